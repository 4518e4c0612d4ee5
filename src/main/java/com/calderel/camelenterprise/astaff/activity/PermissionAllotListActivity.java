/*
 * Shows the list of common permission roles and lets the user add, open or delete one. initData
 * runs the list request, and its callback fills the adapter. Pull-to-refresh, the registered
 * CallBack and a successful delete all reload through that same request. Both request objects are
 * fields built when the activity is constructed, so they already exist when initView wires the
 * listeners that use them. Each one is reused for every call.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.PermissionAllotListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.PermissionAllotListBean;
import com.calderel.camelenterprise.conn.DeletePermissionAllotPost;
import com.calderel.camelenterprise.conn.PermissionAllotListPost;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 通用权限角色设置-列表
 */
public class PermissionAllotListActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PermissionAllotListAdapter permissionAllotListAdapter;

    @Override
    protected void initView() {
        setTitleName("通用权限角色设置");
        setRightName("新增角色");
        // Registers a CallBack with the base activity, so anything that invokes its onRefresh
        // makes this screen reload its roles through initData.
        setAppCallBack(new CallBack());
        // 列表
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(permissionAllotListAdapter = new PermissionAllotListAdapter());
        // 刷新控件
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                permissionAllotListPost.execute(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // 列表item子控件消息
        permissionAllotListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bean is read from the adapter data at the tapped position, so the role id
                // used below belongs to the row that was tapped.
                final PermissionAllotListBean.DataBean dataBean = (PermissionAllotListBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_delete://删除
                        new XPopup.Builder(PermissionAllotListActivity.this)
                                .autoOpenSoftInput(false)
                                .asCustom(new SurePopupView(PermissionAllotListActivity.this, "您正在进行角色删除操作,此操作会同步清除绑定此角色的员工权限,是否确认删除？", new SurePopupView.OnSelectCallBack() {
                                    @Override
                                    public void onSelect() {
                                        // The delete request object is shared, so role_id must be
                                        // set on it right before each execute. The dialog callback
                                        // captures this row's bean, so the id is read only when
                                        // the user confirms.
                                        deletePermissionAllotPost.role_id = dataBean.getRole_id();
                                        deletePermissionAllotPost.execute(true);
                                    }
                                })).show();
                        break;
                }
            }
        });
        // 列表item消息
        permissionAllotListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PermissionAllotListBean.DataBean dataBean = (PermissionAllotListBean.DataBean) adapter.getData().get(position);
                // Opens the add/edit screen with the tapped role's id, so that screen works on
                // this existing role.
                AddEditPermissionAllotActivity.StartActivity(PermissionAllotListActivity.this, dataBean.getRole_id());
            }
        });
    }

    @Override
    protected void initData() {
        permissionAllotListPost.execute(true);
    }

    @OnClick({R.id.title_right_name})
    public void onClick() {
        // Passes 0 as the role id, unlike a row tap, which passes a real role id, so the same
        // screen opens for adding a new role.
        AddEditPermissionAllotActivity.StartActivity(this, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_allot_list;
    }

    /**
     * Hook handed to the base activity in initView. Its onRefresh reloads the list by calling
     * initData.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    // 通用权限角色设置列表
    private PermissionAllotListPost permissionAllotListPost = new PermissionAllotListPost(new AsyCallBack<PermissionAllotListBean>() {
        @Override
        public void onSuccess(String toast, int type, PermissionAllotListBean permissionAllotListBean) throws Exception {
            // A status of 1 replaces the adapter's list with the returned roles. Any other status
            // shows the server's toast and leaves the current list in place.
            if (permissionAllotListBean.getStatus() == 1) {
                permissionAllotListAdapter.setList(permissionAllotListBean.getData());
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
            // Both refresh and load-more are finished, so the pull indicator stops whichever way
            // the request began. The empty view is set so that a list with no roles shows the
            // no_data layout.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            permissionAllotListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    // 通用权限角色设置删除
    private DeletePermissionAllotPost deletePermissionAllotPost = new DeletePermissionAllotPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The server's message is shown for every reply, but the list reloads only when status
            // is 1, so a refused delete leaves the rows unchanged.
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
}
