/*
 * Shows the approval groups returned by ApproveGroupListPost in a pull-to-refresh list, and lets
 * the user open, add or delete them. initData starts the list request, and its callback fills the
 * adapter. When the request ends, the callback stops the spinner and sets the no-data view.
 * Deleting goes through a confirmation popup and then DeleteApproveGroupPost, whose success
 * reloads the list through initData. The CallBack registered in initView also reloads through
 * initData, and both post objects are fields shared by every request made from this screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calderel.camelenterprise.astaff.adapter.ApproveGroupListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ApproveGroupListBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.ApproveGroupListPost;
import com.calderel.camelenterprise.conn.DeleteApproveGroupPost;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 审批组列表
 */
public class ApproveGroupListActivity extends BaseActivity {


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

    /**
     * Assigned in initView; the list callbacks below dereference it, so they rely on initView
     * having run before any response arrives.
     */
    private ApproveGroupListAdapter approveGroupListAdapter;

    private ApproveGroupListPost approveGroupListPost = new ApproveGroupListPost(new AsyCallBack<ApproveGroupListBean>() {
        @Override
        public void onSuccess(String toast, int type, ApproveGroupListBean approveGroupListBean) throws Exception {
            // Only status 1 replaces the rows; any other status shows the toast and leaves the
            // current rows as they were.
            if (approveGroupListBean.getStatus() == 1) {
                approveGroupListAdapter.setList(approveGroupListBean.getData());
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
            // Stops both the refresh and load-more indicators. The no-data layout is attached only
            // here, so before the first request ends an empty list shows no placeholder.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            approveGroupListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    private DeleteApproveGroupPost deleteApproveGroupPost = new DeleteApproveGroupPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The toast is shown whatever the status; only status 1 reloads the list so the
            // deleted row disappears.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_group_list;
    }

    @Override
    protected void initView() {
        setTitleName("审批组列表");
        setRightName("新增审批组");
        // Registers CallBack so code that holds it can call onRefresh to reload this list.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(approveGroupListAdapter = new ApproveGroupListAdapter());
        // Load more is off, so only onRefresh below is reached; it reruns the same list request as
        // initData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                approveGroupListPost.execute(true);
            }
        });
        approveGroupListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is read when the icon is tapped; the popup's onSelect uses this captured
                // bean, so a refresh while the popup is open does not change which group is
                // deleted.
                ApproveGroupListBean.DataBean dataBean = ((ApproveGroupListBean.DataBean) adapter.getData().get(position));
                if (view.getId() == R.id.iv_delete) {
                    new XPopup.Builder(ApproveGroupListActivity.this).autoOpenSoftInput(false).
                            asCustom(new SurePopupView(ApproveGroupListActivity.this,
                                    "您正在进行审批组删除操作,是否确认删除？",
                                    new SurePopupView.OnSelectCallBack() {
                                        @Override
                                        public void onSelect() {
                                            // The id must be set before execute because the shared
                                            // post object carries it; each delete overwrites the
                                            // previous id.
                                            deleteApproveGroupPost.id = dataBean.getId();
                                            deleteApproveGroupPost.execute(true);
                                        }
                                    })
                    ).show();
                }
            }
        });
        approveGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ApproveGroupListBean.DataBean dataBean = ((ApproveGroupListBean.DataBean) adapter.getData().get(position));
                // Opens the add/edit screen with the tapped row's id, whereas the title button
                // passes 0.
                AddEditApproveGroupActivity.StartActivity(ApproveGroupListActivity.this, dataBean.getId());
            }
        });

    }

    @Override
    protected void initData() {
        approveGroupListPost.execute(true);

    }


    @OnClick(R.id.title_right_name)
    public void onClick() {
        // The right-hand title label is set to the add text in initView; tapping it opens the
        // add/edit screen with id 0 rather than a row id.
        AddEditApproveGroupActivity.StartActivity(this, 0);
    }

    /**
     * Handed to setAppCallBack in initView; onRefresh reloads the list through initData.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }
}
