/*
 * Shows an employee's reported commission records for a time range, with settled and unsettled
 * totals, and lets the user adjust one record's commission. StartActivity passes the employee id,
 * name and range as intent extras, and initData sends them through reportedRecordPost. That
 * request's success callback fills the totals, the list and the two date labels. Searching with
 * picked dates, or finishing an adjustment, sends the same request again, and an adjustment also
 * asks PiecewiseCommissionSettlementActivity's registered callback to refresh. The timegap field
 * is shared state: each response and each search rewrites it, and initData sends whatever value it
 * holds at the time.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ReportedRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.ReportedRecordBean;
import com.calderel.camelenterprise.conn.AdjustCommissionsPost;
import com.calderel.camelenterprise.conn.ReportedRecordPost;
import com.calderel.camelenterprise.dialog.ReportedRecordPopupView;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class ReportedRecordActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_yjs)
    TextView tvYjs;
    @BindView(R.id.tv_djs)
    TextView tvDjs;
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    private int emp_id;
    private String name;
    /**
     * Range text in start-dash-end form, sent as the request's timegap and rebuilt from the date
     * labels.
     */
    private String timegap;
    private ReportedRecordAdapter reportedRecordAdapter;
    /**
     * Loads the records: success fills the two totals, the list and the date labels, and onEnd
     * installs the empty layout.
     */
    private ReportedRecordPost reportedRecordPost = new ReportedRecordPost(new AsyCallBack<ReportedRecordBean>() {
        @Override
        public void onSuccess(String message, int code, ReportedRecordBean infoBean) throws Exception {
            // Only status 1 updates the screen; any other status just shows the server message as
            // a toast.
            if(infoBean.getStatus() == 1){
                tvYjs.setText("已结算："+infoBean.getData().getPayed());
                tvDjs.setText("待结算："+infoBean.getData().getUnpay());
                reportedRecordAdapter.setList(infoBean.getData().getList());
                try{
                    // The range is split at its first dash: the text before it is the start, and
                    // everything after that dash is the end, each trimmed. For "S - E" this gives
                    // "S" and "E". If the range has no dash, substring throws before either label
                    // is set, so the catch leaves both labels and timegap unchanged.
                    String time = infoBean.getData().getTimegap().substring(0, infoBean.getData().getTimegap().indexOf("-"));
                    String end_time = infoBean.getData().getTimegap().substring(time.length()+1, infoBean.getData().getTimegap().length());
                    tvStartTime.setText(time.trim());
                    tvEndTime.setText(end_time.trim());
                    // Rebuilds timegap from the trimmed labels, so a later initData sends the
                    // range without spaces around the dash.
                    timegap = tvStartTime.getText().toString().trim() + "-" +tvEndTime.getText().toString().trim();
                }catch (Exception e){

                }
            }else {
                UtilToast.show(message);
            }
        }

        @Override
        public void onFail(String message, int code, Object obj) throws Exception {
            UtilToast.show(message);
        }

        @Override
        public void onEnd(String message, int code) throws Exception {
            // Runs after every request, so the no_data layout is in place whenever the list ends
            // up empty.
            reportedRecordAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Sends one record's adjusted amounts; on success it reloads this screen and asks the
     * settlement screen to refresh.
     */
    public AdjustCommissionsPost adjustCommissionsPost = new AdjustCommissionsPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String message, int code, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                // Reloads with the current timegap so the totals and list reflect the adjusted
                // amounts.
                initData();
                try{
                    // Looks up the callback stored under PiecewiseCommissionSettlementActivity's
                    // class. Any exception from the lookup, the cast or onRefresh is swallowed,
                    // and the reload above has already been sent.
                    PiecewiseCommissionSettlementActivity.CallBack back = (PiecewiseCommissionSettlementActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(PiecewiseCommissionSettlementActivity.class);
                    back.onRefresh();
                }catch (Exception e){

                }
            }else {
                UtilToast.show(message);
            }
        }

        @Override
        public void onFail(String message, int code, Object obj) throws Exception {
            UtilToast.show(message);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reported_record;
    }

    @Override
    protected void initView() {
        setTitleName("上报记录");
        setRightImage(R.mipmap.img_white_gantan);
        // Reads the extras written by StartActivity; a missing emp_id becomes 0, and a missing
        // name or timegap stays null.
        emp_id = getIntent().getIntExtra("emp_id", 0);
        name = getIntent().getStringExtra("name");
        timegap = getIntent().getStringExtra("timegap");

        rvView.setLayoutManager(new LinearLayoutManager(ReportedRecordActivity.this));
        // reportedRecordPost's callbacks call this adapter, so it must exist before that request
        // completes.
        reportedRecordAdapter = new ReportedRecordAdapter();
        rvView.setAdapter(reportedRecordAdapter);
        reportedRecordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // Plays the slide-in animation every time an item is bound, not only on its first
        // appearance.
        reportedRecordAdapter.setAnimationFirstOnly(false);
        reportedRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Takes the record from the adapter's current data at the tapped position.
                ReportedRecordBean.DataBean.ListBean listBean = (ReportedRecordBean.DataBean.ListBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tv_adjust:
                        // The popup opens with the record's money, pro_money and ex_money. On
                        // confirm, the two chosen amounts and the record id are copied into
                        // adjustCommissionsPost and the request is sent.
                        ReportedRecordPopupView reportedRecordPopupView = new ReportedRecordPopupView(ReportedRecordActivity.this, "上报记录提成调整"
                                , listBean.getMoney(), listBean.getPro_money(), listBean.getEx_money(), new ReportedRecordPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect(String pro_money, String ex_money) {
                                adjustCommissionsPost.pro_money = pro_money;
                                adjustCommissionsPost.ex_money = ex_money;
                                // Appending "" turns the numeric id into the string field the
                                // request holds.
                                adjustCommissionsPost.id = listBean.getId() + "";
                                adjustCommissionsPost.execute(true);
                            }
                        });

                        // Opens the keyboard automatically so the amounts can be typed at once.
                        new XPopup.Builder(ReportedRecordActivity.this)
                                .autoOpenSoftInput(true)
                                .asCustom(reportedRecordPopupView)
                                .show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Sends the same three parameters a search sends, using the timegap currently held.
        reportedRecordPost.timegap = timegap;
        reportedRecordPost.name = name;
        reportedRecordPost.emp_id = emp_id;
        reportedRecordPost.execute(true);
    }

    /**
     * The extra keys must match those read in initView.
     */
    public static void StartActivity(Context context, int emp_id, String name, String timegap) {
        context.startActivity(new Intent(context, ReportedRecordActivity.class)
                .putExtra("emp_id", emp_id)
                .putExtra("name", name)
                .putExtra("timegap", timegap));
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search, R.id.title_right_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_end_time:
                initTime(tvEndTime);
                break;
            case R.id.tv_search:
                // A search needs both labels filled. The existing check then rejects an end date
                // earlier than the start before anything is sent.
                if(TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())){
                    UtilToast.show("请选择日期");
                    return;
                }else{
                    String startTime = tvStartTime.getText().toString();
                    String endTime = tvEndTime.getText().toString();

                    // Each year/month/day text is read as one number, so a later date gives a
                    // larger value.
                    if(DateUtil.dateKey(startTime) > DateUtil.dateKey(endTime)){
                        UtilToast.show("结束日期不能小于开始日期");
                        return;
                    }
                }
                // Joins the dates with a dash, the form the success callback splits. Picked dates
                // use '/', so the joined text holds a single dash.
                timegap = tvStartTime.getText().toString().trim() + "-" +tvEndTime.getText().toString().trim();
                reportedRecordPost.timegap = timegap;
                reportedRecordPost.name = name;
                reportedRecordPost.emp_id = emp_id;
                reportedRecordPost.execute(true);
                break;
            case R.id.title_right_image:
                // Shows the tip popup anchored to the title bar.
                showPartShadow(titleBarLayout);
                break;
        }
    }

    /**
     * 选择时间
     *
     * @param textView
     */
    private void initTime(TextView textView) {
        //选择日期
        DatePicker picker = new DatePicker(this);
        // Touching outside does not dismiss the picker, so it closes only through its own buttons.
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        //默认选中当天
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months count from 0, so January reads 0 and becomes 1 here to match the
        // picker's 1-based month.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        // Limits the year wheels to 2000 through 2050.
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the confirmed date into whichever label was passed in, as year/month/day
                // built from the picker's strings.
                textView.setText(year + "/" + month + "/" + day);
            }
        });
        // While the wheels turn, only the picker title previews the date, joined with dashes. The
        // target label changes only when a date is confirmed.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * 局部阴影
     *
     * @param view
     */
    private void showPartShadow(View view) {
        XPopup.Builder builder = new XPopup.Builder(this);
        TipsPopupView tipsPopupView = new TipsPopupView(this, "温馨提示：\n" +
                "①仅显示或导出本员工在查询时间段内由生产部审批通过的提成上报记录,操作人员可对未结算上报记录进行提成调整！");
        // Shows the tip anchored to the given view, with no dimmed background and no keyboard.
        builder.hasShadowBg(false)
               .atView(view)
                .autoOpenSoftInput(false)
                .asCustom(tipsPopupView).show();
    }

}
