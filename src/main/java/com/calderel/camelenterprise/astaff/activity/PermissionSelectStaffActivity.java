/*
 * Lists staff for a permission role and lets the user pick which ones to bind, then hands the
 * picks back to the role edit screen. initData reads role_id and emp_list from the launching
 * intent and runs the staff request, whose callback fills the adapter and sets the select-all
 * icon. Row taps and the select-all button both change the rows' selected flags and keep isAll and
 * the icon in step with them. Confirm joins the selected ids and names with commas, passes them to
 * AddEditPermissionAllotActivity's registered callback and closes the screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.PermisssionSelectStaffAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.PermissionSelectStaffBean;
import com.calderel.camelenterprise.conn.PermissionSelectStaffPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限设置-选择绑定员工
 */
public class PermissionSelectStaffActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.qmui_ll_all)
    QMUIRoundLinearLayout qmuiLlAll;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;

    private PermisssionSelectStaffAdapter permisssionSelectStaffAdapter;
    /**
     * True when every row is selected. It decides whether the next select-all tap clears all rows
     * or sets them.
     */
    private boolean isAll = false;
    /**
     * Names of the selected rows, rebuilt from scratch after each change. Only its size is used,
     * compared with the row count to decide isAll.
     */
    private List<String> selectList = new ArrayList<>();

    @Override
    protected void initView() {
        setTitleName("选择绑定员工");
        setRightName("确定");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(permisssionSelectStaffAdapter = new PermisssionSelectStaffAdapter());
        permisssionSelectStaffAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PermissionSelectStaffBean.DataBean dataBean = (PermissionSelectStaffBean.DataBean) adapter.getData().get(position);
                // Flips the tapped row between 1 and 0. Any value other than 1 becomes 1.
                if (dataBean.getSelected() == 1) {
                    dataBean.setSelected(0);
                } else {
                    dataBean.setSelected(1);
                }
                permisssionSelectStaffAdapter.notifyDataSetChanged();
                // 给数据以选中状态
                selectList.clear();
                // The whole list is rescanned instead of adjusted by one, so selectList always
                // matches the adapter data after the tap.
                for (int i = 0; i < permisssionSelectStaffAdapter.getData().size(); i++) {
                    if (permisssionSelectStaffAdapter.getData().get(i).getSelected() == 1) {
                        selectList.add(permisssionSelectStaffAdapter.getData().get(i).getName());
                    }
                }
                // Example: with 4 rows, selecting the last unselected one makes the count 4 of 4
                // and switches to the img_regoster_point icon. Deselecting any row drops the count
                // to 3 and switches back to img_register_quan.
                if (selectList.size() == permisssionSelectStaffAdapter.getData().size()) {
                    ivState.setImageResource(R.mipmap.img_regoster_point);
                    isAll = true;
                } else {
                    ivState.setImageResource(R.mipmap.img_register_quan);
                    isAll = false;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // These keys must match the ones StartActivity writes. A missing role_id falls back to 0.
        permissionSelectStaffPost.emp_list = getIntent().getStringExtra("emp_list");
        permissionSelectStaffPost.role_id = getIntent().getIntExtra("role_id", 0);
        permissionSelectStaffPost.execute(true);
    }

    /**
     * Builds the intent that initData reads, putting role_id and the emp_list string under the
     * same keys.
     */
    public static void StartActivity(Context context, int role_id, String emp_lsit) {
        Intent intent = new Intent(context, PermissionSelectStaffActivity.class)
                .putExtra("role_id", role_id)
                .putExtra("emp_list", emp_lsit);
        context.startActivity(intent);
    }

    @OnClick({R.id.title_right_name, R.id.qmui_ll_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_ll_all://全选
                // isAll decides the direction. When all rows are selected the tap clears every
                // row; otherwise it selects every row, including when only some were selected.
                // With no rows, the flag and icon still flip.
                if (isAll) {
                    ivState.setImageResource(R.mipmap.img_register_quan);
                    isAll = false;
                    for (int i = 0; i < permisssionSelectStaffAdapter.getData().size(); i++) {
                        permisssionSelectStaffAdapter.getData().get(i).setSelected(0);
                    }
                } else {
                    ivState.setImageResource(R.mipmap.img_regoster_point);
                    isAll = true;
                    for (int i = 0; i < permisssionSelectStaffAdapter.getData().size(); i++) {
                        permisssionSelectStaffAdapter.getData().get(i).setSelected(1);
                    }
                }
                // A single notifyDataSetChanged after the loop redraws the new state of every row.
                permisssionSelectStaffAdapter.notifyDataSetChanged();
                break;
            case R.id.title_right_name://确定
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder stringBuilder1 = new StringBuilder();
                // With no rows loaded, confirm does nothing: no toast appears and the screen stays
                // open.
                if (permisssionSelectStaffAdapter.getData() != null && permisssionSelectStaffAdapter.getData().size() > 0) {
                    for (int i = 0; i < permisssionSelectStaffAdapter.getData().size(); i++) {
                        PermissionSelectStaffBean.DataBean dataBean = permisssionSelectStaffAdapter.getData().get(i);
                        if (dataBean.getSelected() == 1) {
                            // Each selected row appends its id and its name, each followed by a
                            // comma, so both builders end with a trailing comma that is cut off
                            // below. For ids 3 and 7, the text goes from 3,7, to 3,7.
                            stringBuilder.append(dataBean.getEmp_id());
                            stringBuilder.append(",");
                            stringBuilder1.append(dataBean.getName());
                            stringBuilder1.append(",");
                        }
                    }
                    // An empty id builder means no row was selected, so the user is asked to pick
                    // staff and the screen stays open.
                    if (TextUtils.isEmpty(stringBuilder)) {
                        UtilToast.show("请选择绑定员工");
                    } else {
                        // The edit screen's callback is looked up by class in BaseApplication. Any
                        // exception from the lookup, the cast or the call is caught, so the screen
                        // still finishes even if the ids were not delivered.
                        try {
                            ((AddEditPermissionAllotActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddEditPermissionAllotActivity.class))
                                    .onSelectStaff(stringBuilder.toString().substring(0, stringBuilder.length() - 1), stringBuilder1.toString().substring(0, stringBuilder1.length() - 1));
                        } catch (Exception e) {
                        }
                        this.finish();
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_select_staff;
    }

    private PermissionSelectStaffPost permissionSelectStaffPost = new PermissionSelectStaffPost(new AsyCallBack<PermissionSelectStaffBean>() {
        @Override
        public void onSuccess(String toast, int type, PermissionSelectStaffBean permissionSelectStaffBean) throws Exception {
            if (permissionSelectStaffBean.getStatus() == 1) {
                // An empty or missing data list leaves the adapter and isAll as they were. onEnd
                // still sets the empty view.
                if (permissionSelectStaffBean.getData() != null && permissionSelectStaffBean.getData().size() > 0) {
                    permisssionSelectStaffAdapter.setList(permissionSelectStaffBean.getData());
                    // 给数据以选中状态
                    selectList.clear();
                    // Runs the same rescan as a row tap, here on the selected flags the server
                    // returned, so the select-all icon starts out matching them.
                    for (int i = 0; i < permissionSelectStaffBean.getData().size(); i++) {
                        if (permissionSelectStaffBean.getData().get(i).getSelected() == 1) {
                            selectList.add(permissionSelectStaffBean.getData().get(i).getName());
                        }
                    }
                    if (selectList.size() == permissionSelectStaffBean.getData().size()) {
                        ivState.setImageResource(R.mipmap.img_regoster_point);
                        isAll = true;
                    } else {
                        ivState.setImageResource(R.mipmap.img_register_quan);
                        isAll = false;
                    }
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Set when the request ends, so an adapter with no rows shows the no_data layout.
            permisssionSelectStaffAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
