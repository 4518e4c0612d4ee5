/*
 * Screen for creating or editing an approval group. A zero id opens an empty form; any other id
 * loads the group from the server and fills the name, description, member label and purpose label.
 * Member and purpose choices come back through the inner CallBack, which stores emp_list and type
 * and updates the two labels. The confirm button checks the four inputs in order and sends one
 * save request. A success closes the screen and asks the group list to refresh.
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
import com.calderel.camelenterprise.bean.ApproveGroupDetailsBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.ApproveGroupDetailsPost;
import com.calderel.camelenterprise.conn.SaveApproveGroupPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 创建审批组
 */

public class AddEditApproveGroupActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_select_use)
    TextView tvSelectUse;

    /**
     * Group id from the intent, where 0 means add mode. It is sent with the save request and
     * passed to both selection screens.
     */
    private int id;
    /**
     * Purpose type sent on save. It starts at 0 and is set either by the loaded details or by
     * CallBack.onSelectUse.
     */
    private int type;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_select_staff)
    TextView tvSelectStaff;
    /**
     * Member list string sent as-is on save. Only the label in tvSelectStaff is checked before
     * saving, so this value comes from the loaded details or from onSelectStaff.
     */
    public String emp_list;
    public String name;
    public String team_desc;

    @Override
    protected void initView() {
        // A missing extra also yields 0, which opens the empty add form without a details request.
        id = getIntent().getIntExtra("id", 0);
        if (id == 0) {
            setTitleName("新增审批组");
        } else {
            setTitleName("详情");
            // The post object is created by a field initializer, so it already exists when
            // initView runs.
            approveGroupDetailsPost.id = id;
            approveGroupDetailsPost.execute(true);
        }
        setRightName("确定");
        // Registers the inner CallBack, whose methods update emp_list, type and the two labels.
        setAppCallBack(new CallBack());
    }

    private ApproveGroupDetailsPost approveGroupDetailsPost = new ApproveGroupDetailsPost(new AsyCallBack<ApproveGroupDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, ApproveGroupDetailsBean approveGroupDetailsBean) throws Exception {
            // Status 1 fills the form. Any other status only shows the server's message.
            if (approveGroupDetailsBean.getStatus() == 1) {
                etName.setText(approveGroupDetailsBean.getData().getName());
                etDesc.setText(approveGroupDetailsBean.getData().getTeam_desc());
                tvSelectStaff.setText(approveGroupDetailsBean.getData().getName_str());
                // Picks the first entry with selected == 1. For example, with selected flags 0, 1,
                // 1 the second entry's type and name are used. With no selected entry, type stays
                // 0 and the purpose label stays empty.
                if (approveGroupDetailsBean.getData().getType_list() != null && approveGroupDetailsBean.getData().getType_list().size() > 0) {
                    for (int i = 0; i < approveGroupDetailsBean.getData().getType_list().size(); i++) {
                        if (approveGroupDetailsBean.getData().getType_list().get(i).getSelected() == 1) {
                            // The qualified name is needed because the callback's type parameter
                            // shadows the field.
                            AddEditApproveGroupActivity.this.type = approveGroupDetailsBean.getData().getType_list().get(i).getType();
                            tvSelectUse.setText(approveGroupDetailsBean.getData().getType_list().get(i).getName());
                            break;
                        }
                    }
                }
                emp_list = approveGroupDetailsBean.getData().getEmp_list();
                name = approveGroupDetailsBean.getData().getName();
                team_desc = approveGroupDetailsBean.getData().getTeam_desc();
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
     * Passing id 0 opens the add form; any other value opens the details of that group.
     */
    public static void StartActivity(Context context, int id) {
        context.startActivity(new Intent(context, AddEditApproveGroupActivity.class)
                .putExtra("id", id));
    }

    /**
     * The server message is shown for every status, and only status 1 closes the screen.
     */
    private SaveApproveGroupPost saveApproveGroupPost = new SaveApproveGroupPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                finish();
                // Any exception from looking up or calling the list's callback is swallowed, so
                // the screen still closes when the list refresh cannot run.
                try {
                    ApproveGroupListActivity.CallBack callBack = BaseApplication.INSTANCE.getAppCallBack(ApproveGroupListActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @OnClick({R.id.title_right_name, R.id.tv_select_staff, R.id.tv_select_use})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Checks run in screen order and stop at the first gap: name, description, member
                // label, purpose label. Text is trimmed, so spaces alone count as empty. Each
                // missing field shows its hint or a fixed prompt, and nothing is sent.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    UtilToast.show(etName.getHint().toString());
                    return;
                }
                saveApproveGroupPost.name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(etDesc.getText().toString().trim())) {
                    UtilToast.show(etDesc.getHint().toString());
                    return;
                }
                saveApproveGroupPost.team_desc = etDesc.getText().toString().trim();
                if (TextUtils.isEmpty(tvSelectStaff.getText().toString().trim())) {
                    UtilToast.show("选择审批组成员");
                    return;
                }
                saveApproveGroupPost.emp_list = emp_list;
                if (TextUtils.isEmpty(tvSelectUse.getText().toString().trim())) {
                    UtilToast.show("请选择审批用途");
                    return;
                }
                // type and id are copied only after every check passes. In add mode, id 0 goes out
                // with the request.
                saveApproveGroupPost.type = type;
                saveApproveGroupPost.id = id;
                saveApproveGroupPost.execute(true);
                break;
            case R.id.tv_select_staff:
                ApproveGroupSelectStaffActivity.StartActivity(this, id, emp_list);
                break;
            case R.id.tv_select_use:
                ApproveGroupSelecUseActivity.StartActivity(this, id, type);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_approve_group;
    }

    @Override
    protected void initData() {

    }

    /**
     * The two ways selections re-enter this screen. Each method stores the value sent on save and
     * shows the readable name in the matching label, which is what the save checks look at.
     */
    public class CallBack implements AppCallBack {
        public void onSelectStaff(String emp_list, String name) {
            AddEditApproveGroupActivity.this.emp_list = emp_list;
            tvSelectStaff.setText(name);
        }

        public void onSelectUse(int type, String name) {
            AddEditApproveGroupActivity.this.type = type;
            tvSelectUse.setText(name);
        }
    }
}
