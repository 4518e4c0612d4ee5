/*
 * Screen for creating a role or editing one. A role_id of 0 means a new role, and any other value
 * loads that role's name, description, permissions and staff. The permission and staff rows open
 * selection screens, and the CallBack registered with the base class stores the chosen id lists
 * and shows the chosen text. Pressing the right title text validates name, description and both
 * selections, then sends them with role_id in a save request. On success the screen closes and the
 * role list screen is asked to refresh.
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

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.PermisiionAllotDetailsBean;
import com.calderel.camelenterprise.conn.PermissionAllotDetailsPost;
import com.calderel.camelenterprise.conn.SavePermissionAllotPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class AddEditPermissionAllotActivity extends BaseActivity {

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
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_select_permission)
    TextView tvSelectPermission;
    @BindView(R.id.tv_select_staff)
    TextView tvSelectStaff;
    private int role_id;
    /**
     * On status 1 both the visible text and the four backing fields are filled, so a later save
     * without reselection resends the loaded id lists.
     */
    private PermissionAllotDetailsPost permissionAllotDetailsPost = new PermissionAllotDetailsPost(new AsyCallBack<PermisiionAllotDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, PermisiionAllotDetailsBean response) throws Exception {
            if (response.getStatus() == 1) {
                etName.setText(response.getData().getRole_name());
                etDesc.setText(response.getData().getRole_desc());
                tvSelectPermission.setText(response.getData().getCommon_str());
                tvSelectStaff.setText(response.getData().getName_str());
                common_list = response.getData().getCommon_list();
                common_str = response.getData().getCommon_str();
                emp_list = response.getData().getEmp_list();
                name_str = response.getData().getName_str();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * The server message is shown whatever the status. Only status 1 closes the screen and
     * notifies the list, and a failure in that notification is ignored.
     */
    private SavePermissionAllotPost savePermissionAllotPost = new SavePermissionAllotPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean response) throws Exception {
            UtilToast.show(toast);
            if (response.getStatus() == 1) {
                finish();
                try {
                    ((PermissionAllotListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(PermissionAllotListActivity.class)).onRefresh();
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * emp_list and common_list hold the id lists sent on save; common_str and name_str hold the
     * display text returned by the details request.
     */
    public String emp_list;
    public String common_list;
    public String common_str;
    public String name_str;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_permission_allot;
    }

    @Override
    protected void initView() {
        role_id = getIntent().getIntExtra("role_id", 0);
        // A missing extra defaults to 0, so the screen opens in create mode without a details
        // request.
        if (role_id == 0) {
            setTitleName("新增角色");
        } else {
            setTitleName("详情");
            permissionAllotDetailsPost.role_id = role_id;
            permissionAllotDetailsPost.execute(true);
        }
        setRightName("确定");
        // Registers this CallBack object with the base class so it can be looked up later; its two
        // methods overwrite the stored ids and the shown text.
        setAppCallBack(new CallBack());
    }

    @Override
    protected void initData() {

    }

    public static void StartActivity(Context context, int role_id) {
        Intent intent = new Intent(context, AddEditPermissionAllotActivity.class);
        intent.putExtra("role_id", role_id);
        context.startActivity(intent);
    }

    public class CallBack implements AppCallBack {
        public void onSelectStaff(String ID, String name) {
            emp_list = ID;
            tvSelectStaff.setText(name);
        }

        public void onSelectPermission(String trim, String text) {
            common_list = trim;
            tvSelectPermission.setText(text);
        }
    }

    @OnClick({R.id.tv_select_permission, R.id.tv_select_staff, R.id.title_right_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_permission:
                // The current role id and stored list are passed along; common_list is null here
                // until details load or a selection is made.
                SelectPermissionActivity.StartActivity(this, role_id, common_list);
                break;
            case R.id.tv_select_staff:
                PermissionSelectStaffActivity.StartActivity(this, role_id, emp_list);
                break;
            case R.id.title_right_name:
                // Name and description are trimmed before the empty check, and each failure shows
                // that field's hint. The two selection checks test the shown text, not the stored
                // id list.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    UtilToast.show(etName.getHint().toString());
                    return;
                } else {
                    savePermissionAllotPost.role_name = etName.getText().toString().trim();
                }
                if (TextUtils.isEmpty(etDesc.getText().toString().trim())) {
                    UtilToast.show(etDesc.getHint().toString());
                    return;
                } else {
                    savePermissionAllotPost.role_desc = etDesc.getText().toString().trim();
                }
                if (TextUtils.isEmpty(tvSelectPermission.getText().toString().trim())) {
                    UtilToast.show("请选择角色权限");
                    return;
                } else {
                    savePermissionAllotPost.common_list = common_list;
                }
                if (TextUtils.isEmpty(tvSelectStaff.getText().toString().trim())) {
                    UtilToast.show("请选择员工");
                    return;
                } else {
                    savePermissionAllotPost.emp_list = emp_list;
                }
                // role_id stays 0 for a new role, so the same request is sent for create and edit,
                // differing only in role_id.
                savePermissionAllotPost.role_id = role_id;
                savePermissionAllotPost.execute(true);
                break;
        }
    }
}
