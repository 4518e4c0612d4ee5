/*
 * Centered popup that looks up a customer's figures over a month range. It opens showing the
 * customer name passed at construction, and the two date fields are filled from year-month
 * pickers. The search button checks that both dates are set and in order. It then loads
 * SearchDepartmentRemindPost with the range, mp, name and user_id and executes it. The response
 * callback writes the returned name, vip_price and point_account into the labels, or shows the
 * returned toast when status is not 1.
 */
package com.calderel.camelenterprise.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.productdepartment.DepartmentRemindProductActivity;
import com.calderel.camelenterprise.bean.SearchDepartmentRemindBean;
import com.calderel.camelenterprise.conn.SearchDepartmentRemindPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class CustomRemindSearchPopupView extends CenterPopupView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.qmui_cancle)
    QMUIRoundLinearLayout qmuiCancle;
    @BindView(R.id.qmui_search)
    QMUIRoundLinearLayout qmuiSearch;
    private DepartmentRemindProductActivity departmentRemindProductActivity;
    @BindView(R.id.tv_name)
    TextView tvName;
    private String name;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    private String user_id;
    private String mp;

    /**
     * The popup creates this object once, so every search reuses it. Its fields are overwritten
     * before each execute.
     */
    private SearchDepartmentRemindPost searchDepartmentRemindPost = new SearchDepartmentRemindPost(new AsyCallBack<SearchDepartmentRemindBean>() {
        @Override
        public void onSuccess(String toast, int type, SearchDepartmentRemindBean searchDepartmentRemindBean) throws Exception {
            if (searchDepartmentRemindBean.getStatus() == 1) {
                tvName.setText("客户名称："+searchDepartmentRemindBean.getData().getName());
                tvSell.setText("销售额："+searchDepartmentRemindBean.getData().getVip_price());
                tvPoint.setText("提点额："+searchDepartmentRemindBean.getData().getPoint_account());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    public CustomRemindSearchPopupView(DepartmentRemindProductActivity context, String name, String user_id, String mp) {
        super(context);
        this.departmentRemindProductActivity = context;
        this.mp = mp;
        this.name = name;
        this.user_id = user_id;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_remind_search;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Only the name is known before a search. The sales and point labels keep their layout
        // text until a response arrives.
        tvName.setText("客户名称："+name);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick({R.id.iv_close, R.id.qmui_search, R.id.tv_start_time, R.id.tv_end_time, R.id.qmui_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.qmui_cancle:
                dismiss();
                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_end_time:
                initTime(tvEndTime);
                break;
            case R.id.qmui_search:
                // Both fields must hold text, since an empty one would also make the number parse
                // below throw.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    UtilToast.show("请选择日期");
                    return;
                }
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                // Dropping the slashes turns "2020/11" into 202011 and "2021/10" into 202110, so a
                // plain numeric compare orders the two months. Here 202011 is not greater than
                // 202110, so the search proceeds.
                long starts = Long.valueOf(startTime.replaceAll("/", "").trim());
                long ends = Long.valueOf(endTime.replaceAll("/", "").trim());

                if (starts > ends) {
                    UtilToast.show("结束日期不能小于开始日期");
                    return;
                } else {
                    // The range is sent as start-end with the slashes kept, for example
                    // "2020/11-2021/10". The result arrives in the callback declared above.
                    searchDepartmentRemindPost.timegap = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();
                    searchDepartmentRemindPost.mp=mp;
                    searchDepartmentRemindPost.name=name;
                    searchDepartmentRemindPost.user_id=user_id;
                    searchDepartmentRemindPost.execute(true);
                }
                break;
        }
    }

    private void initTime(TextView textView) {
        // Year-month mode, so each field receives only a year and a month. The picker is shown on
        // the activity passed to the constructor.
        DatePicker picker = new DatePicker(departmentRemindProductActivity, DateTimePicker.YEAR_MONTH);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 preselects the current month in the picker's
        // 1-based terms.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Years outside 2000 to 2050 cannot be picked.
        picker.setRange(2000, 2050); //年份范围
        picker.setSelectedItem(currentYear, currentMonth);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Writes "year/month" into whichever field opened the picker, the form that the
                // search step strips and compares.
                textView.setText(year + "/" + month);
            }
        });
        picker.show();
    }
}
