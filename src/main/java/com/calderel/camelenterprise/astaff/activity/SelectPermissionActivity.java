/*
 * Loads a tree of permissions for the role id passed in the start intent, and lets the user tick
 * entries and save. On save, every entry at the third level whose selected flag is 1 is gathered.
 * The ids and names are joined with commas and passed to the permission-allotment screen's
 * registered callback, and this screen then closes. If nothing is ticked, a prompt is shown and
 * the screen stays open.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SelectPermisssionAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.PermissionListBean;
import com.calderel.camelenterprise.conn.SelectPermissionPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class SelectPermissionActivity extends BaseActivity {
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    private SelectPermisssionAdapter selectPermisssionAdapter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private boolean isAll = false;
    private SelectPermissionPost selectPermissionPost = new SelectPermissionPost(new AsyCallBack<PermissionListBean>() {
        @Override
        public void onSuccess(String toast, int type, PermissionListBean permissionListBean) throws Exception {
            if (permissionListBean.getStatus() == 1) {
                // Only a non-empty list replaces the adapter data. A null or empty list leaves the
                // data as it was, and onEnd's empty view then covers it.
                if (permissionListBean.getData() != null && permissionListBean.getData().size() > 0) {
                    selectPermisssionAdapter.setList(permissionListBean.getData());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object fail_t) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            selectPermisssionAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("通用权限分配");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvView.setLayoutManager(linearLayoutManager);
        selectPermisssionAdapter = new SelectPermisssionAdapter();
        rvView.setAdapter(selectPermisssionAdapter);
    }

    @Override
    protected void initData() {
        // If the intent has no role_id, the request is sent with 0.
        selectPermissionPost.role_id = getIntent().getIntExtra("role_id", 0);
        selectPermissionPost.execute(true);
    }


    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                StringBuilder selectId = new StringBuilder();
                StringBuilder selectName = new StringBuilder();
                // When the adapter has no data, the save tap does nothing: no prompt and no
                // finish.
                if(selectPermisssionAdapter.getData() != null && selectPermisssionAdapter.getData().size() > 0){
                    for(int i = 0; i<selectPermisssionAdapter.getData().size(); i++){
                        for(int j = 0; j<selectPermisssionAdapter.getData().get(i).getList().size(); j++){
                            for(int k = 0; k<selectPermisssionAdapter.getData().get(i).getList().get(j).getList().size(); k++){
                                // Only the innermost entries are read. A selected flag of 1 means
                                // ticked, and any other value is skipped.
                                if(selectPermisssionAdapter.getData().get(i).getList().get(j).getList().get(k).getSelected() == 1){
                                    selectId.append(selectPermisssionAdapter.getData().get(i).getList().get(j).getList().get(k).getId());
                                    selectId.append(",");
                                    selectName.append(selectPermisssionAdapter.getData().get(i).getList().get(j).getList().get(k).getName());
                                    selectName.append(",");
                                }
                            }
                        }
                    }
                    // TextUtils.isEmpty takes the builder as a CharSequence. An empty builder
                    // means no entry was ticked.
                    if(TextUtils.isEmpty(selectId)){
                        UtilToast.show("请选择权限");
                    }else {
                        // Ticked ids end with a trailing comma, and substring removes that last
                        // character. For example, ids 3 and 7 build "3,7," and are sent as "3,7".
                        // The names are trimmed the same way.
                        try {
                            ((AddEditPermissionAllotActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack
                                    (AddEditPermissionAllotActivity.class)).onSelectPermission(selectId.toString().substring(0, selectId.length() - 1), selectName.toString().substring(0, selectName.length() - 1));
                        } catch (Exception e) {}
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_permission;
    }

    /**
     * Puts role_id and emp_list into the intent as extras. initData reads role_id back with a
     * default of 0.
     */
    public static void StartActivity(Context context, int role_id, String emp_list) {
        context.startActivity(new Intent(context, SelectPermissionActivity.class)
                .putExtra("role_id", role_id)
                .putExtra("emp_list", emp_list));
    }
}
