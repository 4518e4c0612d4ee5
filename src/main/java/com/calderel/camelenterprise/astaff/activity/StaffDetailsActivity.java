/*
 * Shows and edits one employee's record. On start it requests the details for the emp_id passed in
 * the launching intent, fills the form, and rebuilds four option lists (staff types, departments,
 * managers and class-president candidates) from the response. Radio groups and popup pickers write
 * each choice into string or id fields. The save handler checks required inputs in a fixed order
 * and copies them, with those fields, into the save request. The department name decides which
 * role sections are visible and which role fields are sent; a successful save asks the staff list
 * screen to refresh and closes this one.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DatePicker;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.StaffCreatKeyBean;
import com.calderel.camelenterprise.bean.StaffDetailsBean;
import com.calderel.camelenterprise.conn.StaffCreatKeyPost;
import com.calderel.camelenterprise.conn.StaffDetailsPost;
import com.calderel.camelenterprise.conn.StaffDetailsSavePost;
import com.calderel.camelenterprise.dialog.ClientDetailsStatePopupView;
import com.calderel.camelenterprise.utils.AddressPickTask;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements OnCheckedChangeListener itself, so every radio group registered in initView reports
 * to the single onCheckedChanged switch, which maps button ids to the string codes that save
 * sends.
 */
public class StaffDetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    /**
     * ButterKnife fills these fields when binding runs; before that they are null, so code that
     * touches them belongs in initView or later.
     */
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_new_pasword)
    EditText etNewPasword;
    @BindView(R.id.et_sure_pasword)
    EditText etSurePasword;
    @BindView(R.id.et_pc_pasword)
    EditText etPcPasword;
    @BindView(R.id.et_app_pasword)
    EditText etAppPasword;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.et_ethnic)
    EditText etEthnic;
    @BindView(R.id.et_native_place)
    EditText etNativePlace;
    @BindView(R.id.et_now_living)
    EditText etNowLiving;
    @BindView(R.id.et_education)
    EditText etEducation;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.et_create_key)
    EditText etCreateKey;
    @BindView(R.id.et_about_key)
    EditText etAboutKey;
    @BindView(R.id.tv_entry_time)
    TextView tvEntryTime;
    @BindView(R.id.tv_birth_time)
    TextView tvBirthTime;
    @BindView(R.id.tv_select_province)
    TextView tvSelectProvince;
    @BindView(R.id.tv_graduate_time)
    TextView tvGraduateTime;
    @BindView(R.id.tv_create_key)
    TextView tvCreateKey;
    @BindView(R.id.tv_select_staff_type)
    TextView tvSelectStaffType;
    @BindView(R.id.tv_select_department)
    TextView tvSelectDepartment;
    @BindView(R.id.rb_sex_one)
    RadioButton rbSexOne;
    @BindView(R.id.rb_sex_two)
    RadioButton rbSexTwo;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rb_freeze_one)
    RadioButton rbFreezeOne;
    @BindView(R.id.rb_freeze_two)
    RadioButton rbFreezeTwo;
    @BindView(R.id.rg_freeze)
    RadioGroup rgFreeze;
    @BindView(R.id.rb_guard_one)
    RadioButton rbGuardOne;
    @BindView(R.id.rb_guard_two)
    RadioButton rbGuardTwo;
    @BindView(R.id.rb_guard_three)
    RadioButton rbGuardThree;
    @BindView(R.id.rg_guard)
    RadioGroup rgGuard;
    @BindView(R.id.rb_in_work_one)
    RadioButton rbInWorkOne;
    @BindView(R.id.rb_in_work_two)
    RadioButton rbInWorkTwo;
    @BindView(R.id.rg_in_work)
    RadioGroup rgInWork;
    @BindView(R.id.rb_is_operation_manager_one)
    RadioButton rbIsOperationManagerOne;
    @BindView(R.id.rb_is_operation_manager_two)
    RadioButton rbIsOperationManagerTwo;
    @BindView(R.id.rg_is_operation_manager)
    RadioGroup rgIsOperationManager;
    @BindView(R.id.rb_director_of_operations_one)
    RadioButton rbDirectorOfOperationsOne;
    @BindView(R.id.rb_director_of_operations_two)
    RadioButton rbDirectorOfOperationsTwo;
    @BindView(R.id.rg_director_of_operations)
    RadioGroup rgDirectorOfOperations;
    @BindView(R.id.rb_is_the_department_one)
    RadioButton rbIsTheDepartmentOne;
    @BindView(R.id.rb_is_the_department_two)
    RadioButton rbIsTheDepartmentTwo;
    @BindView(R.id.rb_is_the_department_three)
    RadioButton rbIsTheDepartmentThree;
    @BindView(R.id.rg_is_the_department)
    RadioGroup rgIsTheDepartment;
    @BindView(R.id.rb_production_of_duties_one)
    RadioButton rbProductionOfDutiesOne;
    @BindView(R.id.rb_production_of_duties_two)
    RadioButton rbProductionOfDutiesTwo;
    @BindView(R.id.rg_production_of_duties)
    RadioGroup rgProductionOfDuties;
    /**
     * Visible only while the is_manage code is "0"; both the response handler and onCheckedChanged
     * toggle it.
     */
    @BindView(R.id.ll_select_operation_manager)
    LinearLayout llSelectOperationManager;
    /**
     * Visible only for the third department-role button: paid "4" from a radio change, or any
     * server value other than 0 and 3.
     */
    @BindView(R.id.ll_select_class_president)
    LinearLayout llSelectClassPresident;
    /**
     * These three role sections are toggled together by setFunctionVis, so at most one of them is
     * visible at a time.
     */
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.ll_ministry_of_workers)
    LinearLayout llMinistryOfWorkers;
    @BindView(R.id.tv_select_operation_manager)
    TextView tvSelectOperationManager;
    @BindView(R.id.tv_select_class_president)
    TextView tvSelectClassPresident;


    /**
     * Codes sent to the server as strings. The defaults apply until the details response or a
     * radio change overwrites them. Each mirrors one radio group: sex 1/2, is_lock 1/0,
     * is_position 1 to 3, is_work 1/2, is_manage 0/1, is_operation 0/1, paid 0/3/4 and pro_role
     * 0/1.
     */
    private String sex = "1";
    private String is_lock = "0";
    private String is_position = "1";
    private String is_work = "1";
    private String is_manage = "0";
    private String is_operation = "0";
    private String paid = "0";
    private String pro_role = "0";
    /**
     * Region defaults used until the response supplies the employee's own region. They are also
     * handed to the address picker task and sent apart on save.
     */
    private String province = "北京市";
    private String city = "北京市";
    private String district = "东城区";
    /**
     * Option lists for the selection popups. Each entry keeps the display name as its title and
     * the server id, as a string, in ordertype; the popup handlers copy that id back into
     * emp_cate, apartment_id, parent_id or banz.
     */
    private List<OrderStateSelectBean> departmentList = new ArrayList<>();
    private List<OrderStateSelectBean> staffTypeList = new ArrayList<>();
    private List<OrderStateSelectBean> operationManagerList = new ArrayList<>();
    /**
     * Ids of the chosen staff type and department. They stay null until the response matches an
     * entry or the user picks one in a popup.
     */
    private String emp_cate;
    private String apartment_id;
    /**
     * Read from the launching intent in initView, 0 when the extra is absent. The same id goes
     * into the details request and the save request.
     */
    private int emp_id;
    private String parent_id; //部门负责人
    private String banz; //班长id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_details;
    }

    @Override
    protected void initView() {
        setTitleName("员工详情");
        setRightName("保存");
        // Listeners are registered here, before initData sends the details request. Because of
        // that, the setChecked calls in the response handler also run onCheckedChanged and update
        // the codes and section visibility.
        rgDirectorOfOperations.setOnCheckedChangeListener(this);
        rgFreeze.setOnCheckedChangeListener(this);
        rgGuard.setOnCheckedChangeListener(this);
        rgInWork.setOnCheckedChangeListener(this);
        rgIsOperationManager.setOnCheckedChangeListener(this);
        rgIsTheDepartment.setOnCheckedChangeListener(this);
        rgProductionOfDuties.setOnCheckedChangeListener(this);
        rgSex.setOnCheckedChangeListener(this);
        // The key must match the one StartActivity writes.
        emp_id = getIntent().getIntExtra("emp_id", 0);
    }

    @Override
    protected void initData() {
        // emp_id must already have been read by initView. The request is executed with true, and
        // its result arrives in callBack.
        staffDetailsPost.emp_id = emp_id;
        staffDetailsPost.execute(true);
    }

    /**
     * Launches this screen for one employee; the id travels as the int extra "emp_id" that
     * initView reads back.
     */
    public static void StartActivity(Context context, int emp_id) {
        context.startActivity(new Intent(context, StaffDetailsActivity.class)
                .putExtra("emp_id", emp_id)
        );
    }


    /**
     * Candidates for the class-president picker, rebuilt from banz_list on each successful details
     * response.
     */
    private List<OrderStateSelectBean> classPresidentList = new ArrayList<>();
    /**
     * Handles the details response. On status 1 it clears and rebuilds the four option lists,
     * fills every input and syncs the radio groups and code fields. On any other status it only
     * shows the toast text.
     */
    private AsyCallBack<StaffDetailsBean> callBack = new AsyCallBack<StaffDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, StaffDetailsBean info) throws Exception {
            if (info.getStatus() == 1) {
                // Clearing first keeps a repeated response from appending duplicate options.
                departmentList.clear();
                staffTypeList.clear();
                operationManagerList.clear();
                classPresidentList.clear();
                etName.setText(info.getData().getInfo().getName());
                tvAccount.setText(info.getData().getInfo().getMobile());
                etPcPasword.setText(info.getData().getInfo().getPc_password());
                etAppPasword.setText(info.getData().getInfo().getApp_password());
                etAboutKey.setText(info.getData().getInfo().getSelfcode());
                etPosition.setText(info.getData().getInfo().getPosition());
                etEthnic.setText(info.getData().getInfo().getNation());
                etNativePlace.setText(info.getData().getInfo().getBirth());
                tvEntryTime.setText(info.getData().getInfo().getWork_time());
                tvBirthTime.setText(info.getData().getInfo().getBirthday());
                // The region label joins province, city and district with no separator, the same
                // way the address picker writes it.
                tvSelectProvince.setText(info.getData().getInfo().getProvince()+info.getData().getInfo().getCity()+info.getData().getInfo().getDistrict());
                etNowLiving.setText(info.getData().getInfo().getAddress());
                etEducation.setText(info.getData().getInfo().getHight_xueli());
                tvGraduateTime.setText(info.getData().getInfo().getGraduation_time());
                etSchool.setText(info.getData().getInfo().getSchool());
                // The region parts are kept separately so that save sends them apart rather than
                // parsing the joined label.
                province = info.getData().getInfo().getProvince();
                city = info.getData().getInfo().getCity();
                district = info.getData().getInfo().getDistrict();
                // The raw server value is stored first. If checking a button changes the group's
                // selection, onCheckedChanged then overwrites sex with "1" or "2"; if that button
                // was already checked, the value copied here stays. The same pattern holds for
                // every code below.
                sex = info.getData().getInfo().getSex()+"";
                // Any sex value other than 1 checks the second button.
                if (info.getData().getInfo().getSex() == 1){
                    rbSexOne.setChecked(true);
                }else {
                    rbSexTwo.setChecked(true);
                }
                is_lock = info.getData().getInfo().getIs_lock()+"";
                if (info.getData().getInfo().getIs_lock() == 1){
                    rbFreezeOne.setChecked(true);
                }else {
                    rbFreezeTwo.setChecked(true);
                }
                // 1 checks the first guard button, 2 the second, and any other value (3, or 0) the
                // third.
                is_position = info.getData().getInfo().getIs_position()+"";
                if (info.getData().getInfo().getIs_position() == 1){
                    rbGuardOne.setChecked(true);
                }else if (info.getData().getInfo().getIs_position() == 2){
                    rbGuardTwo.setChecked(true);
                }else {
                    rbGuardThree.setChecked(true);
                }
                is_work = info.getData().getInfo().getIs_work()+"";
                if (info.getData().getInfo().getIs_work() == 1){
                    rbInWorkOne.setChecked(true);
                }else {
                    rbInWorkTwo.setChecked(true);
                }
                // 0 checks the first button and shows the manager picker row; any other value
                // checks the second and hides it, the same as onCheckedChanged does for these
                // buttons.
                is_manage = info.getData().getInfo().getIs_manage()+"";
                if (info.getData().getInfo().getIs_manage() == 0){
                    rbIsOperationManagerOne.setChecked(true);
                    llSelectOperationManager.setVisibility(View.VISIBLE);
                }else {
                    rbIsOperationManagerTwo.setChecked(true);
                    llSelectOperationManager.setVisibility(View.GONE);
                }
                is_operation = info.getData().getInfo().getIs_operation()+"";
                if (info.getData().getInfo().getIs_operation() == 0){
                    rbDirectorOfOperationsOne.setChecked(true);
                }else {
                    rbDirectorOfOperationsTwo.setChecked(true);
                }
                // 0 and 3 keep the class-president row hidden. Any other value, such as 4, checks
                // the third button and shows the row.
                paid = info.getData().getInfo().getPaid()+"";
                if (info.getData().getInfo().getPaid() == 0){
                    rbIsTheDepartmentOne.setChecked(true);
                    llSelectClassPresident.setVisibility(View.GONE);
                }else if (info.getData().getInfo().getPaid() == 3){
                    rbIsTheDepartmentTwo.setChecked(true);
                    llSelectClassPresident.setVisibility(View.GONE);
                }else {
                    rbIsTheDepartmentThree.setChecked(true);
                    llSelectClassPresident.setVisibility(View.VISIBLE);
                }
                pro_role = info.getData().getInfo().getPro_role()+"";
                if (info.getData().getInfo().getPro_role() == 0){
                    rbProductionOfDutiesOne.setChecked(true);
                }else {
                    rbProductionOfDutiesTwo.setChecked(true);
                }
                // Each staff type becomes an option. When its id equals the employee's emp_cate,
                // the label and emp_cate are set; if several match, the last one wins. If none
                // matches, the label and emp_cate keep their previous values.
                if (info.getData().getEmpcate_list() != null && info.getData().getEmpcate_list().size() > 0){
                    for (int i = 0; i < info.getData().getEmpcate_list().size(); i++) {
                        if (info.getData().getEmpcate_list().get(i).getId() == info.getData().getInfo().getEmp_cate()){
                            tvSelectStaffType.setText(info.getData().getEmpcate_list().get(i).getName());
                            emp_cate = info.getData().getEmpcate_list().get(i).getId()+"";
                        }
                        OrderStateSelectBean bean = new OrderStateSelectBean();
                        bean.setTitle(info.getData().getEmpcate_list().get(i).getName());
                        bean.setOrdertype(info.getData().getEmpcate_list().get(i).getId()+"");
                        // The server's selected flag of 1 marks the option as selected; any other
                        // value leaves it unselected.
                        if (info.getData().getEmpcate_list().get(i).getSelected() == 1){
                            bean.setSelect(true);
                        }else {
                            bean.setSelect(false);
                        }
                        staffTypeList.add(bean);
                    }
                }
                // Departments are handled before the manager and class-president lists because
                // those loops test the department label set here.
                if (info.getData().getDepart_list() != null && info.getData().getDepart_list().size() > 0){
                    for (int i = 0; i < info.getData().getDepart_list().size(); i++) {
                        if (info.getData().getDepart_list().get(i).getId() == info.getData().getInfo().getApartment_id()){
                            tvSelectDepartment.setText(info.getData().getDepart_list().get(i).getName());
                            // Shows the role section that belongs to the employee's own department
                            // as soon as it is found.
                            setFunctionVis(info.getData().getDepart_list().get(i).getName());
                            apartment_id = info.getData().getDepart_list().get(i).getId()+"";
                        }
                        OrderStateSelectBean bean = new OrderStateSelectBean();
                        bean.setTitle(info.getData().getDepart_list().get(i).getName());
                        bean.setOrdertype(info.getData().getDepart_list().get(i).getId()+"");
                        if (info.getData().getDepart_list().get(i).getSelected() == 1){
                            bean.setSelect(true);
                        }else {
                            bean.setSelect(false);
                        }
                        departmentList.add(bean);
                    }
                }
                // A manager is matched against the employee's parent_id only while the department
                // label contains "业务部". Every manager still becomes an option, whatever the
                // department.
                if (info.getData().getManage_list() != null && info.getData().getManage_list().size() > 0){
                    for (int i = 0; i < info.getData().getManage_list().size(); i++) {
                        if (tvSelectDepartment.getText().toString().contains("业务部")){
                            if(info.getData().getManage_list().get(i).getEmp_id() == info.getData().getInfo().getParent_id()){
                                tvSelectOperationManager.setText(info.getData().getManage_list().get(i).getName());
                                parent_id = info.getData().getManage_list().get(i).getEmp_id()+"";
                            }
                        }
                        OrderStateSelectBean bean = new OrderStateSelectBean();
                        bean.setTitle(info.getData().getManage_list().get(i).getName());
                        bean.setOrdertype(info.getData().getManage_list().get(i).getEmp_id()+"");
                        if (info.getData().getManage_list().get(i).getSelected() == 1){
                            bean.setSelect(true);
                        }else {
                            bean.setSelect(false);
                        }
                        operationManagerList.add(bean);
                    }
                }
                // The class-president match also compares against parent_id, and only while the
                // department label contains "工人部". Every entry is still added to the list.
                if (info.getData().getBanz_list() != null && info.getData().getBanz_list().size() > 0){
                    for (int i = 0; i < info.getData().getBanz_list().size(); i++) {
                        if (tvSelectDepartment.getText().toString().contains("工人部")){
                            if(info.getData().getBanz_list().get(i).getEmp_id() == info.getData().getInfo().getParent_id()){
                                tvSelectClassPresident.setText(info.getData().getBanz_list().get(i).getName());
                                banz = info.getData().getBanz_list().get(i).getEmp_id()+"";
                            }
                        }
                        OrderStateSelectBean bean = new OrderStateSelectBean();
                        bean.setTitle(info.getData().getBanz_list().get(i).getName());
                        bean.setOrdertype(info.getData().getBanz_list().get(i).getEmp_id()+"");
                        if (info.getData().getBanz_list().get(i).getSelected() == 1){
                            bean.setSelect(true);
                        }else {
                            bean.setSelect(false);
                        }
                        classPresidentList.add(bean);
                    }
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String messege, int type, Object info) throws Exception {
            UtilToast.show(messege);
        }
    };
    /**
     * Declared after callBack because field initializers run in textual order and this one needs
     * callBack already assigned.
     */
    private StaffDetailsPost staffDetailsPost = new StaffDetailsPost(callBack);


    /**
     * Writes the generated key into both the create-key input and the associated-key input. Save
     * reads only the latter, as selfcode.
     */
    private AsyCallBack<StaffCreatKeyBean> creatKeyCallBack = new AsyCallBack<StaffCreatKeyBean>() {
        @Override
        public void onSuccess(String toast, int type, StaffCreatKeyBean info) throws Exception {
            if (info.getStatus() == 1) {
                etCreateKey.setText(info.getData().getKey());
                etAboutKey.setText(info.getData().getKey());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String messege, int type, Object info) throws Exception {
            UtilToast.show(messege);
        }
    };
    private StaffCreatKeyPost staffCreatKeyPost = new StaffCreatKeyPost(creatKeyCallBack);


    /**
     * On status 1 it looks up the staff list's callback through the application object and asks it
     * to refresh, then closes this screen. Otherwise it shows the toast text and stays open.
     */
    private AsyCallBack<InfoBean> saveCallBack = new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            if (info.getStatus() == 1) {
                // Any exception from the lookup, the cast or onRefesh is caught and ignored, so
                // finish still runs.
                try {
                    ((StaffListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(StaffListActivity.class)).onRefesh();
                }catch (Exception e){

                }
                finish();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String messege, int type, Object info) throws Exception {
            UtilToast.show(messege);
        }
    };
    private StaffDetailsSavePost staffDetailsSavePost = new StaffDetailsSavePost(saveCallBack);

    /**
     * Routes taps on the pickers, the key generator and the title save button. Each picker writes
     * its result into the TextView passed to it.
     */
    @OnClick({R.id.tv_create_key, R.id.tv_select_department, R.id.tv_select_staff_type, R.id.tv_select_province,
            R.id.tv_entry_time, R.id.tv_graduate_time, R.id.tv_birth_time, R.id.tv_select_operation_manager,
            R.id.tv_select_class_president, R.id.title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_create_key:
                // Each tap sends a new key request; the result arrives in creatKeyCallBack.
                staffCreatKeyPost.execute(true);
                break;
            case R.id.tv_select_department:
                showDepartmentState(tvSelectDepartment);
                break;
            case R.id.tv_select_operation_manager:
                showOperationManagerState(tvSelectOperationManager);
                break;
            case R.id.tv_select_class_president:
                showClassPresidentState(tvSelectClassPresident);
                break;
            case R.id.tv_select_staff_type:
                showStaffTypeState(tvSelectStaffType);
                break;
            case R.id.tv_select_province:
                onAddressPicker(tvSelectProvince);
                break;
            case R.id.tv_entry_time:
                initTime(tvEntryTime);
                break;
            case R.id.tv_graduate_time:
                initTime(tvGraduateTime);
                break;
            case R.id.tv_birth_time:
                initTime(tvBirthTime);
                break;
            // Checks required fields in this fixed order, stops at the first empty one and shows
            // its hint (or a fixed message for the key). Values are copied into the shared request
            // object as each check passes, so a save that stops early leaves the earlier fields
            // already assigned.
            case R.id.title_right_name:
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    UtilToast.show(etName.getHint().toString());
                    return;
                }
                staffDetailsSavePost.name = etName.getText().toString();
                // The new and confirm password fields are copied as typed with no check. Only the
                // PC and app passwords are required.
                staffDetailsSavePost.password = etNewPasword.getText().toString();
                staffDetailsSavePost.password2 = etSurePasword.getText().toString();
                if (TextUtils.isEmpty(etPcPasword.getText().toString())) {
                    UtilToast.show(etPcPasword.getHint().toString());
                    return;
                }
                staffDetailsSavePost.pc_password = etPcPasword.getText().toString();
                if (TextUtils.isEmpty(etAppPasword.getText().toString())) {
                    UtilToast.show(etAppPasword.getHint().toString());
                    return;
                }
                staffDetailsSavePost.app_password = etAppPasword.getText().toString();
                if (TextUtils.isEmpty(etAboutKey.getText().toString())) {
                    UtilToast.show("请输入关联秘钥");
                    return;
                }
                staffDetailsSavePost.selfcode = etAboutKey.getText().toString();
                staffDetailsSavePost.sex = sex;
                staffDetailsSavePost.is_lock = is_lock;
                staffDetailsSavePost.is_work = is_work;
                staffDetailsSavePost.is_position = is_position;
                // The staff type and department are checked through their labels, but the ids sent
                // are emp_cate and apartment_id, set by response matching or by the popups.
                if (TextUtils.isEmpty(tvSelectStaffType.getText().toString())) {
                    UtilToast.show(tvSelectStaffType.getHint().toString());
                    return;
                }
                staffDetailsSavePost.emp_cate = emp_cate;
                if (TextUtils.isEmpty(tvSelectDepartment.getText().toString())) {
                    UtilToast.show(tvSelectDepartment.getHint().toString());
                    return;
                }
                staffDetailsSavePost.apartment_id = apartment_id;
                // This is an exact match on the label, unlike the contains checks in the response
                // handler. Only the three names below add their role fields; any other department
                // assigns none of them.
                switch (tvSelectDepartment.getText().toString()) {
                    case "业务部":
                        staffDetailsSavePost.is_manage = is_manage;
                        staffDetailsSavePost.parent_id = parent_id;
                        staffDetailsSavePost.is_operation = is_operation;
                        break;
                    case "生产部":
                        staffDetailsSavePost.pro_role = pro_role;
                        break;
                    case "工人部":
                        staffDetailsSavePost.banz = banz;
                        staffDetailsSavePost.paid = paid;
                        break;
                }
                if (TextUtils.isEmpty(etPosition.getText().toString())) {
                    UtilToast.show(etPosition.getHint().toString());
                    return;
                }
                staffDetailsSavePost.position = etPosition.getText().toString();
                if (TextUtils.isEmpty(etEthnic.getText().toString())) {
                    UtilToast.show(etEthnic.getHint().toString());
                    return;
                }
                staffDetailsSavePost.nation = etEthnic.getText().toString();
                if (TextUtils.isEmpty(etNativePlace.getText().toString())) {
                    UtilToast.show(etNativePlace.getHint().toString());
                    return;
                }
                staffDetailsSavePost.birth = etNativePlace.getText().toString();
                if (TextUtils.isEmpty(tvEntryTime.getText().toString())) {
                    UtilToast.show(tvEntryTime.getHint().toString());
                    return;
                }
                staffDetailsSavePost.work_time = tvEntryTime.getText().toString();
                if (TextUtils.isEmpty(tvBirthTime.getText().toString())) {
                    UtilToast.show(tvBirthTime.getHint().toString());
                    return;
                }
                staffDetailsSavePost.birthday = tvBirthTime.getText().toString();
                if (TextUtils.isEmpty(tvSelectProvince.getText().toString())) {
                    UtilToast.show(tvSelectProvince.getHint().toString());
                    return;
                }
                // The region is sent from the stored parts, not parsed from the label; the label
                // only has to be non-empty.
                staffDetailsSavePost.province = province;
                staffDetailsSavePost.city = city;
                staffDetailsSavePost.district = district;
                if (TextUtils.isEmpty(etNowLiving.getText().toString())) {
                    UtilToast.show(etNowLiving.getHint().toString());
                    return;
                }
                staffDetailsSavePost.address = etNowLiving.getText().toString();
                if (TextUtils.isEmpty(etEducation.getText().toString())) {
                    UtilToast.show(etEducation.getHint().toString());
                    return;
                }
                staffDetailsSavePost.hight_xueli = etEducation.getText().toString();
                if (TextUtils.isEmpty(tvGraduateTime.getText().toString())) {
                    UtilToast.show(tvGraduateTime.getHint().toString());
                    return;
                }
                staffDetailsSavePost.graduation_time = tvGraduateTime.getText().toString();
                if (TextUtils.isEmpty(etSchool.getText().toString())) {
                    UtilToast.show(etSchool.getHint().toString());
                    return;
                }
                staffDetailsSavePost.school = etSchool.getText().toString();
                // The same id used for the details request, so the save applies to the employee
                // that was loaded.
                staffDetailsSavePost.emp_id = emp_id;
                staffDetailsSavePost.execute(true);
                break;

        }
    }

    //展示班长
    private void showClassPresidentState(View view) {
        // Builds a fresh popup over classPresidentList, anchored below the tapped view with no
        // shadow. The position that onSelect reports indexes that same list, so pos maps straight
        // to the entry shown.
        ClientDetailsStatePopupView TipDialog = (ClientDetailsStatePopupView) new XPopup.Builder(this)
                .atView(view)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(new ClientDetailsStatePopupView(this, classPresidentList));
        TipDialog.OnSelectCallBack(new ClientDetailsStatePopupView.OnSelectCallBack() {
            @Override
            public void onSelect(int pos) {
                tvSelectClassPresident.setText(classPresidentList.get(pos).getTitle());
                // ordertype holds the candidate's emp_id as a string; it is sent as banz when the
                // department is "工人部".
                banz = classPresidentList.get(pos).getOrdertype();
            }
        });
        TipDialog.show();
    }


    //展示部门负责人
    private void showOperationManagerState(View view) {
        // Same popup pattern over operationManagerList. The picked manager's emp_id becomes
        // parent_id, which save sends only for "业务部".
        ClientDetailsStatePopupView TipDialog = (ClientDetailsStatePopupView) new XPopup.Builder(this)
                .atView(view)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(new ClientDetailsStatePopupView(this, operationManagerList));
        TipDialog.OnSelectCallBack(new ClientDetailsStatePopupView.OnSelectCallBack() {
            @Override
            public void onSelect(int pos) {
                tvSelectOperationManager.setText(operationManagerList.get(pos).getTitle());
                parent_id = operationManagerList.get(pos).getOrdertype();
            }
        });
        TipDialog.show();
    }

    //展示员工类型
    private void showStaffTypeState(View view) {
        // Same popup pattern over staffTypeList. The pick updates both the label, which save
        // checks, and emp_cate, which save sends.
        ClientDetailsStatePopupView TipDialog = (ClientDetailsStatePopupView) new XPopup.Builder(this)
                .atView(view)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(new ClientDetailsStatePopupView(this, staffTypeList));
        TipDialog.OnSelectCallBack(new ClientDetailsStatePopupView.OnSelectCallBack() {
            @Override
            public void onSelect(int pos) {
                tvSelectStaffType.setText(staffTypeList.get(pos).getTitle());
                emp_cate = staffTypeList.get(pos).getOrdertype();
            }
        });
        TipDialog.show();
    }

    //展示部门
    private void showDepartmentState(View v) {
        // Same popup pattern over departmentList. A pick first switches the visible role section,
        // then sets the label and apartment_id. Role codes chosen earlier are kept even when their
        // section becomes hidden.
        ClientDetailsStatePopupView TipDialog = (ClientDetailsStatePopupView) new XPopup.Builder(this)
                .atView(v)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(new ClientDetailsStatePopupView(this, departmentList));
        TipDialog.OnSelectCallBack(new ClientDetailsStatePopupView.OnSelectCallBack() {
            @Override
            public void onSelect(int pos) {
                setFunctionVis(departmentList.get(pos).getTitle());
                tvSelectDepartment.setText(departmentList.get(pos).getTitle());
                apartment_id = departmentList.get(pos).getOrdertype();
            }
        });
        TipDialog.show();
    }

    //根据部门名称设置各个角色显示隐藏
    private void setFunctionVis(String departmentName) {
        // Shows exactly one role section for each of the three known department names and hides
        // all three for any other name, for example an empty label.
        switch (departmentName) {
            case "业务部"://业务部

                llBusiness.setVisibility(View.VISIBLE);
                llProduct.setVisibility(View.GONE);
                llMinistryOfWorkers.setVisibility(View.GONE);
                break;
            case "生产部"://生产部

                llBusiness.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                llMinistryOfWorkers.setVisibility(View.GONE);
                break;
            case "工人部": //工人部
                llBusiness.setVisibility(View.GONE);
                llProduct.setVisibility(View.GONE);
                llMinistryOfWorkers.setVisibility(View.VISIBLE);
                break;
            default:
                llBusiness.setVisibility(View.GONE);
                llProduct.setVisibility(View.GONE);
                llMinistryOfWorkers.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Called for every registered group, including when the response handler calls setChecked.
        // It switches on the button id alone, so the ids must be unique across groups.
        switch (checkedId) {
            case R.id.rb_sex_one:
                sex = "1";
                break;
            case R.id.rb_sex_two:
                sex = "2";
                break;
            case R.id.rb_freeze_one:
                is_lock = "1";
                break;
            case R.id.rb_freeze_two:
                is_lock = "0";
                break;
            case R.id.rb_guard_one:
                is_position = "1";
                break;
            case R.id.rb_guard_two:
                is_position = "2";
                break;
            case R.id.rb_guard_three:
                is_position = "3";
                break;
            case R.id.rb_in_work_one:
                is_work = "1";
                break;
            case R.id.rb_in_work_two:
                is_work = "2";
                break;
            // "0" shows the manager picker row and "1" hides it; parent_id is left as it was in
            // both cases.
            case R.id.rb_is_operation_manager_one:
                is_manage = "0";
                llSelectOperationManager.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_is_operation_manager_two:
                is_manage = "1";
                llSelectOperationManager.setVisibility(View.GONE);
                break;
            case R.id.rb_director_of_operations_one:
                is_operation = "0";
                break;
            case R.id.rb_director_of_operations_two:
                is_operation = "1";
                break;
            // Only the third choice, paid "4", shows the class-president row; "0" and "3" hide it.
            case R.id.rb_is_the_department_one:
                paid = "0";
                llSelectClassPresident.setVisibility(View.GONE);
                break;
            case R.id.rb_is_the_department_two:
                paid = "3";
                llSelectClassPresident.setVisibility(View.GONE);
                break;
            case R.id.rb_is_the_department_three:
                paid = "4";
                llSelectClassPresident.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_production_of_duties_one:
                pro_role = "0";
                break;
            case R.id.rb_production_of_duties_two:
                pro_role = "1";
                break;
        }
    }

    /**
     * 选择省市区
     *
     * @param view
     */
    public void onAddressPicker(final TextView view) {
        // Region picker with both the province and county columns shown. A failure to load the
        // region data only shows a toast and changes nothing.
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                UtilToast.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // When no county is returned, the district is cleared to an empty string and the
                // label ends with the city name.
                if (county == null) {
                    view.setText(province.getAreaName() + city.getAreaName());
                    StaffDetailsActivity.this.province = province.getAreaName();
                    StaffDetailsActivity.this.city = city.getAreaName();
                    StaffDetailsActivity.this.district = "";
                } else {
                    view.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                    StaffDetailsActivity.this.province = province.getAreaName();
                    StaffDetailsActivity.this.city = city.getAreaName();
                    StaffDetailsActivity.this.district = county.getAreaName();
                }

            }
        });
        // The current province, city and district are passed to execute. The picked parts replace
        // them through the callback above.
        task.execute(province, city, district);
    }


    //时间选择 (年-月-日)
    private void initTime(final TextView textView) {
        // Opens a date picker on today's date with years from 1900 to 2050 and writes the picked
        // date as year-month-day into the given label. Tapping outside does not dismiss it.
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added: March (2) becomes 3 for setSelectedItem.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        picker.setRange(1900, 2050);//年份范围
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The strings are joined as given. For example, year "1990", month "05" and day
                // "12" give "1990-05-12"; any padding comes from the picker.
                textView.setText(year + "-" + month + "-" + day);
            }
        });
        // While a wheel turns, the title shows that wheel's new value alongside the other two
        // current selections, previewing the date before it is confirmed.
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
