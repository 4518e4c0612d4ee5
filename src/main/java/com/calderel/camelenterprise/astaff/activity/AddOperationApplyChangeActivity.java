/*
 * Collects a description, two chosen people and an end date, then sends them through
 * AddOperationApplyChangePost when the title bar's right text is tapped. The two people are set by
 * the inner CallBack registered in initView, which shows a name in tvYsSp or tvZjSp and stores an
 * id in emp_id or new_emp. The end date comes from a DatePicker. When a reply has status 1, the
 * screen closes and asks the OperationApplyChangeListActivity callback to refresh, and any failure
 * of that lookup or call is ignored.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AddOperationApplyChangePost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class AddOperationApplyChangeActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_desc)
    EditText tvDesc;
    @BindView(R.id.tv_ys_sp)
    TextView tvYsSp;
    @BindView(R.id.ll_ys_sp)
    LinearLayout llYsSp;
    @BindView(R.id.tv_zj_sp)
    TextView tvZjSp;
    @BindView(R.id.ll_zj_sp)
    LinearLayout llZjSp;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.qmui_end_time)
    QMUIRoundLinearLayout qmuiEndTime;

    /**
     * Id of the person shown in tvYsSp; it stays 0 until CallBack.onSelectOld runs.
     */
    public int emp_id;
    /**
     * Id of the person shown in tvZjSp; it stays 0 until CallBack.onSelectNew runs.
     */
    public int new_emp;
    /**
     * One request object is reused for every submit, and onClick sets its fields before each
     * execute.
     */
    private AddOperationApplyChangePost addOperationApplyChangePost=new AddOperationApplyChangePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            // Only status 1 closes the screen; any other status just shows the toast.
            if (infoBean.getStatus() == 1){
                finish();
                // If the callback lookup yields null or another type, the cast or onRefresh
                // throws, and the empty catch swallows it so the close still stands.
                try {
                    OperationApplyChangeListActivity.CallBack callBack= (OperationApplyChangeListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(OperationApplyChangeListActivity.class);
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
        setTitleName("新增申请转接");
        setRightName("确定");
        // Registers a CallBack whose two methods set the displayed names and the ids of the chosen
        // people.
        setAppCallBack(new CallBack());
    }
    /**
     * Starts this screen with the given task id under the "id" extra.
     */
    public static void StartActivity(Context ctx,int task_id){
        ctx.startActivity(new Intent(ctx,AddOperationApplyChangeActivity.class)
        .putExtra("id",task_id));
    }



    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_operation_apply_change;
    }

    @OnClick({R.id.ll_ys_sp,R.id.ll_zj_sp,R.id.title_right_name,R.id.qmui_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Fields are checked in screen order. The first empty one shows its hint as a
                // toast and stops the submit, so nothing is sent until all four hold text.
                if(!TextUtils.isEmpty(tvDesc.getText().toString())){
                    addOperationApplyChangePost.hand_desc=tvDesc.getText().toString();
                }else {
                    UtilToast.show(tvDesc.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvYsSp.getText().toString())){
                    // Only the label is tested; a non-empty tvYsSp is taken to mean emp_id was set
                    // by the callback.
                    addOperationApplyChangePost.emp_id=emp_id;

                }else {
                    UtilToast.show(tvYsSp.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvZjSp.getText().toString())){
                    addOperationApplyChangePost.new_emp=new_emp;

                }else {
                    UtilToast.show(tvZjSp.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())){
                    addOperationApplyChangePost.end_time=tvEndTime.getText().toString();

                }else {
                    UtilToast.show(tvEndTime.getHint().toString());
                    return;
                }
                addOperationApplyChangePost.execute(true);
                break;
            case R.id.ll_ys_sp:
                // The flag tells SelectApproveActivity which of the two people is being chosen:
                // false for the ll_ys_sp row and true for the ll_zj_sp row.
                SelectApproveActivity.StartActivity(this,false);
                break;
            case R.id.ll_zj_sp:
                SelectApproveActivity.StartActivity(this,true);
                break;
            case R.id.qmui_end_time:
                initTime(tvEndTime);
                break;
        }
    }
    /**
     * Opens a year-month-day picker on today's date, limited to years 2000 to 2050, and writes the
     * picked year, month and day into timeView joined by dashes.
     */
    private void initTime(final TextView timeView) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so in March it reads 2 and the picker gets 3.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                timeView.setText(year + "-" + month + "-" + day);
            }
        });
        // Each handler rebuilds the title from the wheel that moved plus the picker's current
        // picks for the others, so the title follows the date before it is confirmed.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-"
                        + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-"
                        + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-"
                        + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }
    /**
     * An inner, non-static class, so its methods write this activity's views and fields directly.
     */
    public  class CallBack implements AppCallBack {
        public void onSelectOld(String name,int id){
            tvYsSp.setText(name);
            emp_id=id;


        }
        public void onSelectNew(String name,int id){
            tvZjSp.setText(name);
            new_emp=id;

        }
    }
}
