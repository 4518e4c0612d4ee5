/*
 * Lets staff open a stock check on a warehouse. initView reads the starting warehouse id and the
 * product flag from the launching intent, and initData then asks the server for the warehouse list
 * of that kind. The reply fills two parallel lists of names and ids and preselects the entry the
 * server marks as selected. Taps on the bound views open a warehouse picker or a date picker, or
 * validate the form and submit it. A successful submit asks both warehouse check screens to
 * refresh and then closes this screen.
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
import cn.qqtheme.framework.picker.OptionPicker;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.CheckWarehouseListBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.CheckWarehouseListPost;
import com.calderel.camelenterprise.conn.OpenChecktPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OpenCheckActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_check_name)
    EditText etCheckName;
    @BindView(R.id.et_check_agin_name)
    EditText etCheckAginName;
    @BindView(R.id.tv_select_house)
    TextView tvSelectHouse;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_check_in_name)
    EditText etCheckInName;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    /**
     * Display names for the warehouse picker; index i here matches index i in selectHouseId, since
     * both are cleared and filled together in one loop.
     */
    private List<String> selectHouseList=new ArrayList<>();
    private  List<Integer> selectHouseId=new ArrayList<>();
    /**
     * Warehouse id sent as house_id on submit; it starts as the intent extra (0 if absent) and is
     * overwritten by the server's selected entry or by a picker choice.
     */
    private int id;

    private boolean isProduct;

    /**
     * Request for the warehouse list; its type and house_id are set in initData before it runs.
     */
    private CheckWarehouseListPost checkWarehouseListPost= new CheckWarehouseListPost(new AsyCallBack<CheckWarehouseListBean>() {
        @Override
        public void onSuccess(String toast, int type, CheckWarehouseListBean info) throws Exception {

            // Clearing both lists first keeps them aligned and drops earlier entries if the
            // request runs again.
            selectHouseList.clear();
            selectHouseId.clear();
            if(info.getStatus()==1){
                if(info.getData()!=null&&info.getData().size()>0){
                    for(int i=0;i<info.getData().size();i++){

                        selectHouseList.add(info.getData().get(i).getName());
                        selectHouseId.add(info.getData().get(i).getId());
                        // An entry flagged selected == 1 becomes the current choice; if several
                        // are flagged, the last one wins.
                        if(info.getData().get(i).getSelected()==1){
                            id=info.getData().get(i).getId();
                            tvSelectHouse.setText(info.getData().get(i).getName());
                        }

                    }

                }


            }else{
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Submits the new check; its fields are filled by the tv_open branch of onViewClicked just
     * before execute.
     */
    private OpenChecktPost openChecktPost=new OpenChecktPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            // The server's message is shown whether or not the status is 1, but the screen closes
            // only on status 1.
            UtilToast.show(toast);
            if(info.getStatus()==1){
                // Each refresh runs in its own try so that an exception from one lookup or call is
                // ignored and neither blocks the other refresh nor the finish below.
                try {
                    ((ProductWarehouseCheckActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProductWarehouseCheckActivity.class)).onRefesh();
                } catch (Exception e) {

                }
                try {
                    ((RawWarehouseCheckActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(RawWarehouseCheckActivity.class)).onRefesh();
                } catch (Exception e) {

                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_check;
    }

    @Override
    protected void initView() {
        setTitleName("开启盘点");

        // Must run before initData, which copies these two values into the list request.
        id=getIntent().getIntExtra("id",0);
        isProduct=getIntent().getBooleanExtra("isProduct",false);
    }



    @Override
    protected void initData() {
        // The same product flag chooses "prohouse" or "mathouse" here and again on submit, so the
        // list and the new check target the same kind of warehouse.
        if(isProduct){
            checkWarehouseListPost.type="prohouse";
        }else{
            checkWarehouseListPost.type="mathouse";
        }
        checkWarehouseListPost.house_id=id;
        checkWarehouseListPost.execute(true);
    }

    /**
     * Launch helper; id and isProduct travel as the extras that initView reads.
     */
    public static void StartActivity(Context context,int id,boolean isProduct) {
        context.startActivity(new Intent(context, OpenCheckActivity.class).putExtra("id",id).putExtra("isProduct",isProduct));
    }




    @OnClick({R.id.tv_select_house, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_house:
                // The picker shows the names; the chosen index is mapped back to an id through the
                // parallel selectHouseId list.
                OptionPicker  picker = new OptionPicker(this, selectHouseList);
                picker.setSelectedIndex(0);
                picker.setCanceledOnTouchOutside(false);
                picker.setDividerRatio(0.0F);
                picker.setCycleDisable(true);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        id=selectHouseId.get(index);
                        tvSelectHouse.setText(selectHouseList.get(index));

                    }
                });
                picker.show();
                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_end_time:

                initTime(tvEndTime);
                break;
            case R.id.tv_open:
                // Fields are checked in form order and the first empty one stops the submit, with
                // its hint text shown as the message.
                if(TextUtils.isEmpty(etCheckName.getText().toString())){
                    UtilToast.show(etCheckName.getHint().toString());
                    return;
                }else{
                    openChecktPost.check_name=etCheckName.getText().toString();
                }
                openChecktPost.check_again=etCheckAginName.getText().toString();
                // Only the warehouse label is checked for emptiness, not id; the label is filled
                // only when id is set from the list reply or the picker.
                if(TextUtils.isEmpty(tvSelectHouse.getText().toString())){
                    UtilToast.show(tvSelectHouse.getHint().toString());
                    return;
                }else{
                    openChecktPost.house_id=id;
                }
                if(TextUtils.isEmpty(tvStartTime.getText().toString())||TextUtils.isEmpty(tvEndTime.getText().toString())){
                    UtilToast.show("请选择日期");
                    return;
                }
                String startTime=tvStartTime.getText().toString();
                String endTime=tvEndTime.getText().toString();
                // Both dates are in the year/month/day form written by initTime; removing the
                // slashes leaves only digits, which are parsed and compared as numbers to reject
                // an end before the start.
                if(Long.valueOf(startTime.replaceAll("/","").trim())>Long.valueOf(endTime.replaceAll("/","").trim())){
                    UtilToast.show("结束日期不能小于开始日期");
                    return;
                }

                // The range is sent as one string: the start text, a hyphen, then the end text.
                openChecktPost.check_time=tvStartTime.getText().toString().trim()+"-"+tvEndTime.getText().toString().trim();


                if(TextUtils.isEmpty(etCheckInName.getText().toString())) {
                    UtilToast.show(etCheckInName.getHint().toString());
                    return;
                }else{
                    openChecktPost.check_in=etCheckInName.getText().toString();
                }

                // The type is set on every submit, so the request follows the flag this screen was
                // opened with.
                if(isProduct){
                    openChecktPost.type="prohouse";
                }else{
                    openChecktPost.type="mathouse";
                }

                openChecktPost.execute(true);
                break;
            default:
                break;
        }

    }
    /**
     * Opens a date picker that starts on today, with years limited to 2000–2050, and writes the
     * picked date into timeView as year/month/day.
     */
    private void initTime(TextView timeView){
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        //获取当前年月日
        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to give the picker a month from 1 to 12.
        int month=(calendar.get(Calendar.MONTH)+1);
        int day=calendar.get(Calendar.DAY_OF_MONTH);
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                timeView.setText(year+"/"+month+"/"+day);
            }
        });
        // While the wheels turn, the title shows the date as it stands, taking the turned wheel's
        // new value and the other two from the picker's current selection.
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

}
