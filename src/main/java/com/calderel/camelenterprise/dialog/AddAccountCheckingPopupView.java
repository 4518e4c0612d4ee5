/*
 * Centered popup for adding an account-checking entry for one client. It shows the client's name
 * and current balance, and lets the user pick a start date and an end date from wheel date
 * pickers. On submit it checks that both dates are set and in order. It then sends them as one
 * period string with the user id. When the server answers with status 1, the new record's id goes
 * to the OnSelectCallBack and the popup closes.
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
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.ClientAccountCheckingRecordActivity;
import com.calderel.camelenterprise.bean.AddAccountCheckingSubmitBean;
import com.calderel.camelenterprise.conn.AddAccountCheckingSubmitPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class AddAccountCheckingPopupView extends CenterPopupView {

    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_dq_qk)
    TextView etDqQk;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * user_id, name and account come from the constructor. The two strings are shown in onCreate,
     * and user_id is sent with the submit request.
     */
    private int user_id;
    private String name;
    private String account;
    /**
     * The hosting activity is kept so that each DatePicker can be built on it.
     */
    private ClientAccountCheckingRecordActivity clientAccountCheckingRecordActivity;
    private OnSelectCallBack onSelectCallBack;

    public AddAccountCheckingPopupView(ClientAccountCheckingRecordActivity clientAccountCheckingRecordActivity, String name, String account, int user_id, OnSelectCallBack onSelectCallBack) {
        super(clientAccountCheckingRecordActivity);
        this.clientAccountCheckingRecordActivity = clientAccountCheckingRecordActivity;
        this.name = name;
        this.account = account;
        this.user_id = user_id;

        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_account_checking;
    }

    @Override
    protected void onCreate() {
        // ButterKnife.bind must run after super.onCreate has inflated popup_add_account_checking,
        // or the bound views would not exist yet.
        super.onCreate();
        ButterKnife.bind(this);
        etName.setText(name);
        etDqQk.setText(account);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * The close icon is also listed in onClick, so a tap on it runs this method and then onClick,
     * and each of them calls dismiss.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Replaces the callback given to the constructor; the submit response reads whichever callback
     * is current when it arrives.
     */
    public void OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

    @OnClick({R.id.iv_close, R.id.tv_end_time, R.id.tv_start_time, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_end_time:
                initTime(tvEndTime);
                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_submit:
                // Both date fields start empty, so submitting before picking both dates only shows
                // a toast.
                if(TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())){
                    UtilToast.show("请选择日期");
                    return;
                }else{
                  // Slashes are stripped and the remaining digits are compared as numbers. For
                  // example, "2023/05/01" becomes 20230501 and "2023/06/15" becomes 20230615, so
                  // this pair passes the check.
                  if( Long.valueOf(tvStartTime.getText().toString().replaceAll("/","").trim())>
                          Long.valueOf(tvEndTime.getText().toString().replaceAll("/","").trim())){
                      UtilToast.show("结束日期不能小于开始日期");
                      return;
                  }
                }



                //提交 获取 ID
                addAccountCheckingSubmitPost.timegap = tvStartTime.getText().toString().trim()+"-"+ tvEndTime.getText().toString().trim();
                addAccountCheckingSubmitPost.user_id = user_id;
                addAccountCheckingSubmitPost.execute(true);


                break;
        }
    }


    /**
     * Opens a wheel date picker on the activity, preset to today and limited to the years
     * 2000–2050. The chosen date is written into the given TextView as year/month/day.
     */
    private void initTime(TextView textView) {
        DatePicker picker = new DatePicker(clientAccountCheckingRecordActivity);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        //月份下标从0开始
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        picker.setRange(2000, 2050);

        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                textView.setText(year + "/" + month + "/" + day);
            }
        });
        // While the wheels turn, the title shows the date being formed with dashes, mixing the
        // wheeled value with the other current selections.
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
     * Receives the id of the record the server created, after a successful submit.
     */
    public interface OnSelectCallBack {


        void onSelect(int id);
    }

    /**
     * Built as a field initializer, so it exists before the constructor body runs. Its callbacks
     * read onSelectCallBack only when a response arrives. A status other than 1 only shows the
     * server's message and leaves the popup open.
     */
    private AddAccountCheckingSubmitPost addAccountCheckingSubmitPost = new AddAccountCheckingSubmitPost(new AsyCallBack<AddAccountCheckingSubmitBean>() {
        @Override
        public void onSuccess(String toast, int type, AddAccountCheckingSubmitBean addAccountCheckingSubmitBean) throws Exception {
            if (addAccountCheckingSubmitBean.getStatus() == 1) {
                UtilToast.show(toast);
                onSelectCallBack.onSelect(addAccountCheckingSubmitBean.getData().getId());
                dismiss();
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object object) throws Exception {
            UtilToast.show(toast);
        }
    });
}
