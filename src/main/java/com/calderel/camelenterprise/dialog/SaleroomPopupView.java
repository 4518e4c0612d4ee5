/*
 * Shows a centered dialog, hosted by MyClientBusinessActivity, that queries one client's sales
 * amount over a year-month range. Tapping the start or end label opens a year-month picker that
 * writes "year/month" back into that label. Search checks that both labels are set and that the
 * start is not after the end. It then stores the range and user_id on a single request object and
 * executes it. The request's callback writes the result into tvSell, and cancel and the close icon
 * dismiss.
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

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.MyClientBusinessActivity;
import com.calderel.camelenterprise.bean.SearchDepartmentRemindBean;
import com.calderel.camelenterprise.conn.businessdepartment.MyClientSaleroomBusinessPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class SaleroomPopupView extends CenterPopupView {

    private MyClientBusinessActivity myClientBusinessActivity;
    private java.lang.String user_id;
    private java.lang.String name;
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    /**
     * Built once per popup and reused for each search; on status 1 the returned vip_price fills
     * tvSell after a fixed prefix, and any other status or a failure shows the server's toast
     * text.
     */
    private MyClientSaleroomBusinessPost myClientSaleroomBusinessPost = new MyClientSaleroomBusinessPost(new AsyCallBack<SearchDepartmentRemindBean>() {
        @Override
        public void onSuccess(String toast, int type, SearchDepartmentRemindBean searchDepartmentRemindBean) throws Exception {
            if (searchDepartmentRemindBean.getStatus() == 1) {
                tvSell.setText("销售额："+searchDepartmentRemindBean.getData().getVip_price());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * The activity serves both as the popup's context and as the host for the date picker.
     */
    public SaleroomPopupView(MyClientBusinessActivity myClientBusinessActivity, java.lang.String name, java.lang.String user_id) {
        super(myClientBusinessActivity);
        this.myClientBusinessActivity = myClientBusinessActivity;
        this.name = name;
        this.user_id = user_id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Shows the client name after a fixed label prefix, once the views are bound.
        tvName.setText("客户名称："+name);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_saleroom;
    }

    /**
     * iv_close is also listed in the view-based handler below, and both paths only dismiss.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick({R.id.tv_end_time, R.id.tv_start_time, R.id.qmui_cancle, R.id.qmui_search, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                initTime(tvEndTime);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.qmui_cancle:
                dismiss();
                break;
            case R.id.qmui_search:
                // Both labels must hold a picked value; an empty label means no date was chosen
                // yet.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    String start = tvStartTime.getText().toString();
                    String end = tvEndTime.getText().toString();
                    // compare "yyyy/MM" values as numbers
                    if (Long.valueOf(start.replaceAll("/","").trim()) <= Long.valueOf(end.replaceAll("/","").trim())) {
                        // With both labels set to "2023/05" and "2023/12", the checks above
                        // compare 202305 with 202312 and pass, and timegap becomes
                        // "2023/05-2023/12".
                        myClientSaleroomBusinessPost.timegap=tvStartTime.getText().toString().trim()+"-"+tvEndTime.getText().toString().trim();
                                // user_id is reassigned before every execute, so the reused
                                // request always targets this popup's client.
                                myClientSaleroomBusinessPost.user_id=user_id;
                        myClientSaleroomBusinessPost.execute(true);
                    } else {
                        UtilToast.show("结束日期不能小于开始日期");
                    }

                } else {
                    UtilToast.show("请选择日期");
                }
                break;
        }
    }

    private void initTime(TextView textView) {
        // Builds a new year-month picker each time it is called and writes the picked value into
        // the given label.
        DatePicker picker = new DatePicker(myClientBusinessActivity, DatePicker.YEAR_MONTH);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives the month number the picker expects
        // for preselection.
        int month = calendar.get(Calendar.MONTH) + 1;
        calendar.get(Calendar.DATE);
        // The wheels allow only the years 2000 through 2050.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The text written here is what the search branch strips of "/" and compares.
                textView.setText(year + "/" + month);
            }
        });
        picker.show();
    }

}
