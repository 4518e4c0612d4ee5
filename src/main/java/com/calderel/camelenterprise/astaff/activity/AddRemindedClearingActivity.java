/*
 * Records a settlement over a month range: start and end months come from a year-month DatePicker
 * and are shown as year/month. The title bar's right text checks that both months are set and in
 * order, and that the amount and description are filled. It then sends them through
 * AddRemindedClearingPost. When a reply has status 1, the screen closes and asks the
 * DepartmentRemindedClearingListActivity callback to refresh, and any failure of that lookup or
 * call is ignored.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AddRemindedClearingPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class AddRemindedClearingActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.ll_dy_month_one)
    LinearLayout llDyMonthOne;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_desc)
    EditText tvDesc;
    /**
     * One request object is reused for every submit, so fields set during an attempt that stopped
     * early stay on it until they are set again.
     */
    private AddRemindedClearingPost addRemindedClearingPost=new AddRemindedClearingPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            // Only status 1 closes the screen; any other status just shows the toast.
            if (infoBean.getStatus() == 1){
                finish();
                // If the callback lookup yields null or another type, the cast or onRefresh
                // throws, and the empty catch swallows it.
                try {
                    DepartmentRemindedClearingListActivity.CallBack callBack= (DepartmentRemindedClearingListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(DepartmentRemindedClearingListActivity.class);
                    callBack.onRefresh();

                }catch (Exception e){
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {
        setTitleName("提点结算录入");
        setRightName("确定");
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_reminded_claering;
    }

    @OnClick({R.id.tv_start_time,R.id.tv_end_time,R.id.title_right_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_end_time:
                initTime(tvEndTime);
                break;
            case R.id.title_right_name:
                // The empty branch means success; if either month is blank, a toast is shown and
                // the submit stops.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) &&!TextUtils.isEmpty(tvEndTime.getText().toString())){

                }else {
                        UtilToast.show("请选择日期间隔");
                        return;
                }

                String start = tvStartTime.getText().toString();
                String end = tvEndTime.getText().toString();
                // Removing the slash turns year/month into one number, so 2023/10 becomes 202310
                // and 2023/11 becomes 202311. Long.valueOf throws if anything other than digits
                // remains.
                Long start_time = Long.valueOf(start.replaceAll("/", "").trim());
                Long end_time = Long.valueOf(end.replaceAll("/", "").trim());
                // Equal months pass, so a range of a single month is accepted.
                if (start_time > end_time) {
                    UtilToast.show("结束日期不能小于开始日期");
                    return;
                }
                // timegap joins the two texts as shown, e.g. 2023/10 and 2023/11 give
                // 2023/10-2023/11; it is set before the amount and description checks run.
                addRemindedClearingPost.timegap=tvStartTime.getText().toString().trim()+"-"+tvEndTime.getText().toString().trim();
                // The amount is sent as trimmed text, and its number format is not checked here.
                if(!TextUtils.isEmpty(tvPrice.getText().toString().trim())){
                    addRemindedClearingPost.account=tvPrice.getText().toString().trim();
                }else {
                    UtilToast.show(tvPrice.getHint().toString());
                    return;
                }
                if(!TextUtils.isEmpty(tvDesc.getText().toString().trim())){
                    addRemindedClearingPost.desc=tvDesc.getText().toString().trim();
                }else {
                    UtilToast.show(tvDesc.getHint().toString());
                    return;
                }
                addRemindedClearingPost.execute(true);
                break;
        }
    }

    private void initTime(final TextView timeView) {
        // Year-month mode has no day wheel, which is why onDayWheeled below does nothing.
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added to match the picker's months.
        final int month = calendar.get(Calendar.MONTH) + 1;
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The slash written here is the separator that the submit code strips before
                // comparing the two months.
                timeView.setText(year + "/" + month);

            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // The title follows the wheels as they turn, joining the year and month with a
                // dash before the pick is confirmed.
                picker.setTitleText(year + "-" + picker.getSelectedMonth());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month);
            }

            @Override
            public void onDayWheeled(int index, String day) {

            }
        });
        picker.show();
    }

}
