/*
 * Collects a new staff member's details in a form and submits them to the server. initData sends
 * addStaffPost, whose success callback fills four option lists (staff type, department, operation
 * manager, class president). The selector popups read these lists and store the chosen id in a
 * field, and the radio groups write string codes into other fields through onCheckedChanged.
 * Saving copies the texts and fields into addStaffSavePost and sends it. On success the screen
 * asks the staff list to refresh and closes. Popups opened before addStaffPost succeeds are built
 * from the still-empty lists.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.calderel.camelenterprise.bean.AddStaffBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.StaffCreatKeyBean;
import com.calderel.camelenterprise.conn.AddStaffPost;
import com.calderel.camelenterprise.conn.AddStaffSavePost;
import com.calderel.camelenterprise.conn.StaffCreatKeyPost;
import com.calderel.camelenterprise.dialog.ClientDetailsStatePopupView;
import com.calderel.camelenterprise.utils.AddressPickTask;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Describe:新增员工
 */
public class AddStaffActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_sex_one)
    RadioButton rbSexOne;
    @BindView(R.id.rb_sex_two)
    RadioButton rbSexTwo;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    /**
     * Despite its name this is an EditText. Its text is validated as the login account and sent as
     * the mobile field.
     */
    @BindView(R.id.et_account)
    EditText tvAccount;
    @BindView(R.id.et_new_pasword)
    EditText etNewPasword;
    @BindView(R.id.et_sure_pasword)
    EditText etSurePasword;
    @BindView(R.id.et_pc_pasword)
    EditText etPcPasword;
    @BindView(R.id.et_app_pasword)
    EditText etAppPasword;
    /**
     * Filled with the generated key together with etAboutKey. Only etAboutKey is validated and
     * sent, as selfcode.
     */
    @BindView(R.id.et_create_key)
    EditText etCreateKey;
    @BindView(R.id.tv_create_key)
    TextView tvCreateKey;
    @BindView(R.id.rb_director_of_operations_one)
    RadioButton rbDirectorOfOperationsOne;
    @BindView(R.id.rb_director_of_operations_two)
    RadioButton rbDirectorOfOperationsTwo;
    @BindView(R.id.rg_director_of_operations)
    RadioGroup rgDirectorOfOperations;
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
    /**
     * The key actually submitted. It can be typed by hand or filled by the create-key request.
     */
    @BindView(R.id.et_about_key)
    EditText etAboutKey;
    @BindView(R.id.rb_is_operation_manager_one)
    RadioButton rbIsOperationManagerOne;
    @BindView(R.id.rb_is_operation_manager_two)
    RadioButton rbIsOperationManagerTwo;
    @BindView(R.id.rg_is_operation_manager)
    RadioGroup rgIsOperationManager;
    @BindView(R.id.tv_select_staff_type)
    TextView tvSelectStaffType;
    @BindView(R.id.tv_select_department)
    TextView tvSelectDepartment;
    /**
     * Shown when rb_is_operation_manager_one is checked and hidden for the other button, in
     * onCheckedChanged.
     */
    @BindView(R.id.ll_select_operation_manager)
    LinearLayout llSelectOperationManager;
    @BindView(R.id.tv_select_operation_manager)
    TextView tvSelectOperationManager;
    @BindView(R.id.rb_is_the_department_one)
    RadioButton rbIsTheDepartmentOne;
    @BindView(R.id.rb_is_the_department_two)
    RadioButton rbIsTheDepartmentTwo;
    @BindView(R.id.rb_is_the_department_three)
    RadioButton rbIsTheDepartmentThree;
    @BindView(R.id.rg_is_the_department)
    RadioGroup rgIsTheDepartment;
    /**
     * Shown only for the third "is the department" button, which sets paid to "4".
     */
    @BindView(R.id.ll_select_class_president)
    LinearLayout llSelectClassPresident;
    @BindView(R.id.tv_select_class_president)
    TextView tvSelectClassPresident;
    @BindView(R.id.rb_production_of_duties_one)
    RadioButton rbProductionOfDutiesOne;
    @BindView(R.id.rb_production_of_duties_two)
    RadioButton rbProductionOfDutiesTwo;
    @BindView(R.id.rg_production_of_duties)
    RadioGroup rgProductionOfDuties;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.et_ethnic)
    EditText etEthnic;
    @BindView(R.id.et_native_place)
    EditText etNativePlace;
    @BindView(R.id.tv_entry_time)
    TextView tvEntryTime;
    @BindView(R.id.tv_birth_time)
    TextView tvBirthTime;
    @BindView(R.id.tv_select_province)
    TextView tvSelectProvince;
    @BindView(R.id.et_now_living)
    EditText etNowLiving;
    @BindView(R.id.et_education)
    EditText etEducation;
    @BindView(R.id.tv_graduate_time)
    TextView tvGraduateTime;
    @BindView(R.id.et_school)
    EditText etSchool;
    /**
     * llBusiness, llProduct and llMinistryOfWorkers are switched by setFunctionVis so that at most
     * one of them is visible for the chosen department.
     */
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.ll_ministry_of_workers)
    LinearLayout llMinistryOfWorkers;

    //性别
    private String sex = "1";
    /**
     * These defaults are what gets sent when the user never touches a group, because
     * onCheckedChanged only runs on a change. For example, an untouched freeze group sends is_lock
     * "0", the same value as rb_freeze_two.
     */
    private String is_lock = "0";
    private String is_position = "1";
    private String is_work = "1";
    private String is_manage = "0";
    /**
     * Sent only when the department title is "业务部", together with is_manage and parent_id.
     */
    private String is_operation = "0";
    /**
     * Sent only for "工人部", as one of "0", "3" or "4" set by the department radio group.
     */
    private String paid = "0";
    /**
     * Sent only for "生产部".
     */
    private String pro_role = "0";

    /**
     * Each entry holds the display name as title and the server id, turned into a string, as
     * ordertype. The popups show the title and the handlers store the ordertype.
     */
    private List<OrderStateSelectBean> departmentList = new ArrayList<>();
    private List<OrderStateSelectBean> staffTypeList = new ArrayList<>();
    private List<OrderStateSelectBean> operationManagerList = new ArrayList<>();
    private List<OrderStateSelectBean> classPresidentList = new ArrayList<>();

    /**
     * Fetches the option lists for the form. Its success callback rebuilds all four lists that
     * back the selector popups.
     */
    private AddStaffPost addStaffPost = new AddStaffPost(new AsyCallBack<AddStaffBean>() {
        @Override
        public void onSuccess(String toast, int type, AddStaffBean data) throws Exception {
            // Status 1 means success. Any other status only shows the server message and leaves
            // the lists unchanged.
            if (data.getStatus() == 1) {
                // The lists are cleared first so a repeated response replaces the entries instead
                // of appending duplicates.
                departmentList.clear();
                staffTypeList.clear();
                operationManagerList.clear();
                classPresidentList.clear();
                // A null or empty list from the server leaves the matching option list empty, and
                // its popup then has nothing to choose from.
                if (data.getData().getEmpcate_list() != null && data.getData().getEmpcate_list().size() > 0) {
                    for (int i = 0; i < data.getData().getEmpcate_list().size(); i++) {
                        OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
                        orderStateSelectBean.setTitle(data.getData().getEmpcate_list().get(i).getName());
                        // The id is made into a string with + "", so an id of 12 is stored as "12"
                        // and later sent as emp_cate.
                        orderStateSelectBean.setOrdertype(data.getData().getEmpcate_list().get(i).getId() + "");
                        orderStateSelectBean.setSelect(false);
                        staffTypeList.add(orderStateSelectBean);
                    }
                }
                if (data.getData().getDepart_list() != null && data.getData().getDepart_list().size() > 0) {
                    for (int i = 0; i < data.getData().getDepart_list().size(); i++) {
                        OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
                        orderStateSelectBean.setTitle(data.getData().getDepart_list().get(i).getName());
                        orderStateSelectBean.setOrdertype(data.getData().getDepart_list().get(i).getId() + "");
                        orderStateSelectBean.setSelect(false);
                        departmentList.add(orderStateSelectBean);
                    }
                }
                // Manager and class-president entries use getEmp_id rather than getId. Their
                // ordertype is therefore an employee id, later sent as parent_id or banz.
                if (data.getData().getManage_list() != null && data.getData().getManage_list().size() > 0) {
                    for (int i = 0; i < data.getData().getManage_list().size(); i++) {
                        OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
                        orderStateSelectBean.setTitle(data.getData().getManage_list().get(i).getName());
                        orderStateSelectBean.setOrdertype(data.getData().getManage_list().get(i).getEmp_id() + "");
                        orderStateSelectBean.setSelect(false);
                        operationManagerList.add(orderStateSelectBean);
                    }
                }
                if (data.getData().getBanz_list() != null && data.getData().getBanz_list().size() > 0) {
                    for (int i = 0; i < data.getData().getBanz_list().size(); i++) {
                        OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
                        orderStateSelectBean.setTitle(data.getData().getBanz_list().get(i).getName());
                        orderStateSelectBean.setOrdertype(data.getData().getBanz_list().get(i).getEmp_id() + "");
                        orderStateSelectBean.setSelect(false);
                        classPresidentList.add(orderStateSelectBean);
                    }
                }

            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Requests a generated key. On success the same key is written into both key fields.
     */
    private StaffCreatKeyPost staffCreatKeyPost = new StaffCreatKeyPost(new AsyCallBack<StaffCreatKeyBean>() {
        @Override
        public void onSuccess(String toast, int type, StaffCreatKeyBean data) throws Exception {

            if (data.getStatus() == 1) {
                etCreateKey.setText(data.getData().getKey());
                etAboutKey.setText(data.getData().getKey());
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * These ids are null until the matching popup item is picked. They are set together with the
     * popup's text, so a non-empty TextView during validation means the id has been set.
     */
    private String apartment_id;
    private String banz;
    private String emp_cate;
    private String parent_id;
    private int emp_id;
    /**
     * Starting values for the address picker. They are sent only after a pick has filled
     * tvSelectProvince, which also overwrites them.
     */
    private String province = "北京市";
    private String city = "北京市";
    private String district = "东城区";

    /**
     * Submits the new staff record. Success triggers a refresh of the staff list and closes this
     * screen.
     */
    private AddStaffSavePost addStaffSavePost = new AddStaffSavePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean data) throws Exception {
            if (data.getStatus() == 1) {
                // Any exception while getting or calling the staff list callback is swallowed, so
                // finish() still runs after a successful save.
                try {
                    ((StaffListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(StaffListActivity.class)).onRefesh();
                } catch (Exception e) {
                }
                finish();
            } else {
                // A non-success status keeps the screen open with the entered data and shows the
                // server message.
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });


    /**
     * One activity-wide listener serves all eight radio groups. onCheckedChanged tells them apart
     * by the checked button id alone.
     */
    @Override
    protected void initView() {
        setTitleName("新增员工");
        setRightName("保存");
        rgDirectorOfOperations.setOnCheckedChangeListener(this);
        rgFreeze.setOnCheckedChangeListener(this);
        rgGuard.setOnCheckedChangeListener(this);
        rgInWork.setOnCheckedChangeListener(this);
        rgIsOperationManager.setOnCheckedChangeListener(this);
        rgIsTheDepartment.setOnCheckedChangeListener(this);
        rgProductionOfDuties.setOnCheckedChangeListener(this);
        rgSex.setOnCheckedChangeListener(this);
        // Falls back to 0 when the intent carries no emp_id extra.
        emp_id = getIntent().getIntExtra("emp_id", 0);
    }

    @Override
    protected void initData() {
        // The option lists are requested as soon as the screen's data setup runs, before any popup
        // can be used.
        addStaffPost.execute(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and the bound views are only usable once this
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_staff;
    }


    /**
     * Handles the save button, the key button, the four selector popups, the three date fields and
     * the address field in one method.
     */
    @OnClick({R.id.tv_create_key, R.id.tv_select_staff_type, R.id.tv_select_operation_manager, R.id.tv_select_class_president,
            R.id.tv_select_department, R.id.tv_entry_time, R.id.tv_birth_time, R.id.tv_select_province, R.id.tv_graduate_time,
            R.id.title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Validation runs top to bottom and stops at the first empty or mismatched field,
                // showing that field's hint or a fixed message. The request is sent only from the
                // innermost branch. Each field is copied into addStaffSavePost as soon as it
                // passes, so a later failure leaves earlier fields already assigned. Every view
                // whose hint is shown here must have a hint in the layout, because
                // getHint().toString() is called on it.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    addStaffSavePost.name = etName.getText().toString();
                    if (!TextUtils.isEmpty(tvAccount.getText().toString())) {
                        addStaffSavePost.mobile = tvAccount.getText().toString();
                        // Both password fields must be non-empty before they are compared. An
                        // empty confirmation therefore gives "请输入密码", not the mismatch message.
                        if (!TextUtils.isEmpty(etNewPasword.getText().toString()) && !TextUtils.isEmpty(etSurePasword.getText().toString())) {
                            // The comparison is exact and case-sensitive, so "Abc1" and "abc1"
                            // count as different.
                            if (etNewPasword.getText().toString().equals(etSurePasword.getText().toString())) {
                                addStaffSavePost.password = etNewPasword.getText().toString();
                                if (!TextUtils.isEmpty(etPcPasword.getText().toString())) {
                                    addStaffSavePost.pc_password = etPcPasword.getText().toString();
                                    if (!TextUtils.isEmpty(etAppPasword.getText().toString())) {
                                        addStaffSavePost.app_password = etAppPasword.getText().toString();
                                        if (!TextUtils.isEmpty(etAboutKey.getText().toString())) {
                                            addStaffSavePost.selfcode = etAboutKey.getText().toString();
                                            // The radio group codes are copied unchecked, since
                                            // each group always has a value, either its default or
                                            // the last checked button.
                                            addStaffSavePost.sex = sex;
                                            addStaffSavePost.is_lock = is_lock;
                                            addStaffSavePost.is_work = is_work;
                                            addStaffSavePost.is_position = is_position;
                                            // The check is on the displayed text, not on emp_cate.
                                            // This works because the popup handler sets both at
                                            // once.
                                            if (!TextUtils.isEmpty(tvSelectStaffType.getText().toString())) {
                                                addStaffSavePost.emp_cate = emp_cate;
                                                if (!TextUtils.isEmpty(tvSelectDepartment.getText().toString())) {
                                                    addStaffSavePost.apartment_id = apartment_id;
                                                    // Only the field group that belongs to the chosen
                                                    // department title is copied. For "生产部" only
                                                    // pro_role is set, while is_manage, parent_id, banz
                                                    // and paid are not written here. A title matching
                                                    // none of the three cases copies none of them.
                                                    switch (tvSelectDepartment.getText().toString()) {
                                                        case "业务部":
                                                            addStaffSavePost.is_manage = is_manage;
                                                            addStaffSavePost.parent_id = parent_id;
                                                            addStaffSavePost.is_operation = is_operation;
                                                            break;
                                                        case "生产部":
                                                            addStaffSavePost.pro_role = pro_role;
                                                            break;
                                                        case "工人部":
                                                            addStaffSavePost.banz = banz;
                                                            addStaffSavePost.paid = paid;
                                                            break;
                                                    }
                                                    if (!TextUtils.isEmpty(etPosition.getText().toString())) {
                                                        addStaffSavePost.position = etPosition.getText().toString();
                                                        if (!TextUtils.isEmpty(etEthnic.getText().toString())) {
                                                            addStaffSavePost.nation = etEthnic.getText().toString();
                                                            if (!TextUtils.isEmpty(etNativePlace.getText().toString())) {
                                                                // The native-place text is sent in the birth field,
                                                                // while the birth date goes in birthday.
                                                                addStaffSavePost.birth = etNativePlace.getText().toString();
                                                                if (!TextUtils.isEmpty(tvEntryTime.getText().toString())) {
                                                                    addStaffSavePost.work_time = tvEntryTime.getText().toString();
                                                                    if (!TextUtils.isEmpty(tvBirthTime.getText().toString())) {
                                                                        addStaffSavePost.birthday = tvBirthTime.getText().toString();
                                                                        // The displayed address text is only a presence
                                                                        // check. The values sent are the separate province,
                                                                        // city and district fields set by the picker.
                                                                        if (!TextUtils.isEmpty(tvSelectProvince.getText().toString())) {
                                                                            addStaffSavePost.province = province;
                                                                            addStaffSavePost.city = city;
                                                                            addStaffSavePost.district = district;
                                                                            if (!TextUtils.isEmpty(etNowLiving.getText().toString())) {
                                                                                addStaffSavePost.address = etNowLiving.getText().toString();
                                                                                if (!TextUtils.isEmpty(etEducation.getText().toString())) {
                                                                                    addStaffSavePost.hight_xueli = etEducation.getText().toString();
                                                                                    if (!TextUtils.isEmpty(tvGraduateTime.getText().toString())) {
                                                                                        addStaffSavePost.graduation_time = tvGraduateTime.getText().toString();
                                                                                        if (!TextUtils.isEmpty(etSchool.getText().toString())) {
                                                                                            addStaffSavePost.school = etSchool.getText().toString();
                                                                                            // Only this innermost branch sends the request,
                                                                                            // after all the fields above have passed.
                                                                                            addStaffSavePost.execute(true);
                                                                                        } else {
                                                                                            UtilToast.show(etSchool.getHint().toString());
                                                                                        }
                                                                                    } else {
                                                                                        UtilToast.show(tvGraduateTime.getHint().toString());
                                                                                    }
                                                                                } else {
                                                                                    UtilToast.show(etEducation.getHint().toString());
                                                                                }
                                                                            } else {
                                                                                UtilToast.show(etNowLiving.getHint().toString());
                                                                            }
                                                                        } else {
                                                                            UtilToast.show(tvSelectProvince.getHint().toString());
                                                                        }
                                                                    } else {
                                                                        UtilToast.show(tvBirthTime.getHint().toString());
                                                                    }
                                                                } else {
                                                                    UtilToast.show(tvEntryTime.getHint().toString());
                                                                }

                                                            } else {
                                                                UtilToast.show(etNativePlace.getHint().toString());
                                                            }
                                                        } else {
                                                            UtilToast.show(etEthnic.getHint().toString());
                                                        }

                                                    } else {
                                                        UtilToast.show(etPosition.getHint().toString());
                                                    }
                                                } else {
                                                    UtilToast.show(tvSelectDepartment.getHint().toString());
                                                }
                                            } else {
                                                UtilToast.show(tvSelectStaffType.getHint().toString());
                                            }
                                        } else {
                                            UtilToast.show("请输入关联秘钥");
                                        }
                                    } else {
                                        UtilToast.show("请输入App二级密码");
                                    }
                                } else {
                                    UtilToast.show("请输入PC二级密码");
                                }
                            } else {
                                UtilToast.show("两次输入密码不一致");
                            }
                        } else {
                            UtilToast.show("请输入密码");
                        }
                    } else {
                        UtilToast.show("请输入登录账户");
                    }
                } else {
                    UtilToast.show(etName.getHint().toString());
                }
                break;
            case R.id.tv_create_key:
                // Each tap sends a new key request, and its response overwrites both key fields.
                staffCreatKeyPost.execute(true);
                break;
            case R.id.tv_select_staff_type:
                showStaffTypeState(tvSelectStaffType);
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
            case R.id.tv_entry_time:
                initTime(tvEntryTime);
                break;
            case R.id.tv_birth_time:
                initTime(tvBirthTime);
                break;
            case R.id.tv_select_province:
                onAddressPicker(tvSelectProvince);
                break;
            case R.id.tv_graduate_time:
                initTime(tvGraduateTime);
                break;
        }
    }

    /**
     * All four selector popups are built the same way: anchored below the tapped view, with no
     * dimmed background, and backed by one of the option lists. The callback's position indexes
     * into that same list.
     */
    private void showClassPresidentState(View view) {
        ClientDetailsStatePopupView clientDetailsStatePopupView = (ClientDetailsStatePopupView)
                new XPopup.Builder(AddStaffActivity.this)
                        .atView(view)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new ClientDetailsStatePopupView(AddStaffActivity.this, classPresidentList));
        clientDetailsStatePopupView.OnSelectCallBack(new ClientDetailsStatePopupView.OnSelectCallBack() {
            @Override
            public void onSelect(int position) {
                tvSelectClassPresident.setText(classPresidentList.get(position).getTitle());
                // Stores the chosen employee id, which is sent as banz only when the department is
                // "工人部".
                banz = classPresidentList.get(position).getOrdertype();
            }
        });
        clientDetailsStatePopupView.show();
    }

    private void showOperationManagerState(View view) {
        ClientDetailsStatePopupView clientDetailsStatePopupView = (ClientDetailsStatePopupView)
                new XPopup.Builder(AddStaffActivity.this)
                        .atView(view)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new ClientDetailsStatePopupView(AddStaffActivity.this, operationManagerList));
        clientDetailsStatePopupView.OnSelectCallBack(new ClientDetailsStatePopupView.OnSelectCallBack() {
            @Override
            public void onSelect(int position) {
                tvSelectOperationManager.setText(operationManagerList.get(position).getTitle());
                // Stores the chosen manager's employee id, which is sent as parent_id only for
                // "业务部".
                parent_id = operationManagerList.get(position).getOrdertype();
            }
        });
        clientDetailsStatePopupView.show();
    }

    private void showStaffTypeState(View view) {
        ClientDetailsStatePopupView clientDetailsStatePopupView = (ClientDetailsStatePopupView)
                new XPopup.Builder(AddStaffActivity.this)
                        .atView(view)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new ClientDetailsStatePopupView(AddStaffActivity.this, staffTypeList));
        clientDetailsStatePopupView.OnSelectCallBack(new ClientDetailsStatePopupView.OnSelectCallBack() {
            @Override
            public void onSelect(int position) {
                tvSelectStaffType.setText(staffTypeList.get(position).getTitle());
                // Sets emp_cate together with the visible text, so the text-based check in
                // validation also guards this id.
                emp_cate = staffTypeList.get(position).getOrdertype();
            }
        });
        clientDetailsStatePopupView.show();
    }

    private void showDepartmentState(View view) {
        ClientDetailsStatePopupView clientDetailsStatePopupView = (ClientDetailsStatePopupView)
                new XPopup.Builder(AddStaffActivity.this)
                        .atView(view)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new ClientDetailsStatePopupView(AddStaffActivity.this, departmentList));
        clientDetailsStatePopupView.OnSelectCallBack(new ClientDetailsStatePopupView.OnSelectCallBack() {
            @Override
            public void onSelect(int position) {
                // The visible section is switched before the text is set, using the same title
                // that the save handler later switches on.
                setFunctionVis(departmentList.get(position).getTitle());
                tvSelectDepartment.setText(departmentList.get(position).getTitle());
                apartment_id = departmentList.get(position).getOrdertype();
            }
        });
        clientDetailsStatePopupView.show();
    }

    /**
     * Shows the extra option section for the department title. Choosing "生产部", for example, shows
     * llProduct and hides the other two. Any other title hides all three.
     */
    private void setFunctionVis(String name) {
        switch (name) {
            case "业务部":
                llBusiness.setVisibility(View.VISIBLE);
                llProduct.setVisibility(View.GONE);
                llMinistryOfWorkers.setVisibility(View.GONE);
                break;
            case "生产部":
                llBusiness.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                llMinistryOfWorkers.setVisibility(View.GONE);
                break;
            case "工人部":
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

    /**
     * The button ids are distinct across groups, so one switch on checkedId is enough and
     * radioGroup is not needed. An id matching no case changes nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_sex_one:
                sex = "1";
                break;
            case R.id.rb_sex_two:
                sex = "2";
                break;
            // Here the first button maps to "0" and the second to "1". The freeze group below uses
            // the opposite order, with its first button mapping to "1".
            case R.id.rb_director_of_operations_one:
                is_operation = "0";
                break;
            case R.id.rb_director_of_operations_two:
                is_operation = "1";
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
            // The first button means "0" for is_manage and shows the manager selector. The second
            // sets "1" and hides it, so the selector appears only for "0".
            case R.id.rb_is_operation_manager_one:
                is_manage = "0";
                llSelectOperationManager.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_is_operation_manager_two:
                is_manage = "1";
                llSelectOperationManager.setVisibility(View.GONE);
                break;
            // The three buttons map to paid codes "0", "3" and "4". Only "4" shows the
            // class-president selector.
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
     * Opens a three-level address picker. The chosen names are written into the text view and into
     * the province, city and district fields that the save handler sends.
     */
    public void onAddressPicker(TextView textView) {
        AddressPickTask task = new AddressPickTask(AddStaffActivity.this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                UtilToast.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // When no county is returned, province and city are updated and district is
                // cleared, so an empty district is sent on save.
                if (county == null) {
                    // The displayed text simply joins the names with no separator, for example the
                    // province, city and county names in one run.
                    textView.setText("" + province.getAreaName() + city.getAreaName());
                    AddStaffActivity.this.province = province.getAreaName();
                    AddStaffActivity.this.city = city.getAreaName();
                    AddStaffActivity.this.district = "";
                } else {
                    textView.setText("" + province.getAreaName() + city.getAreaName() + county.getAreaName());
                    AddStaffActivity.this.province = province.getAreaName();
                    AddStaffActivity.this.city = city.getAreaName();
                    AddStaffActivity.this.district = county.getAreaName();
                }
            }
        });
        // The picker is seeded with the current fields. The first time that is the Beijing
        // defaults, and later it is the last pick.
        task.execute(province, city, district);
    }

    /**
     * Opens a date picker for the given text view. The same method serves the entry, birth and
     * graduation dates, and the result is written straight into that view.
     */
    private void initTime(TextView textView) {
        DatePicker picker = new DatePicker(this);
        // Touches outside the dialog do not dismiss it, so the user has to confirm or cancel.
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar c3 = Calendar.getInstance();
        int thisyear = c3.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to match the picker's 1-based months.
        // March gives 2, which becomes 3.
        int thismonth = c3.get(Calendar.MONTH) + 1;
        int thisday = c3.get(Calendar.DAY_OF_MONTH);
        // Only years 1900 to 2050 can be chosen. This range applies to the birth and graduation
        // dates as well as the entry date.
        picker.setRange(1900, 2050);//年份范围
        // The picker opens on today's date. A today outside 1900 to 2050 cannot be shown as
        // selected.
        picker.setSelectedItem(thisyear, thismonth, thisday);//设置默认日期
        picker.setResetWhileWheel(false);//是否等待滑动停止再更改关联项目
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked values are joined as year-month-day with hyphens, and that text is
                // what the save handler sends.
                textView.setText("" + year + "-" + month + "-" + day);
            }
        });
        //监听滑动报数选择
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
        // Nothing is written to the text view until a date is confirmed in onDatePicked.
        picker.show();
    }
}
