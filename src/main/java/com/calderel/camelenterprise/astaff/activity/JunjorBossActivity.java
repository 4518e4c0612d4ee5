/*
 * Lists employees from junjorBossListPost and lets each row open EditJunjorBossDetailsActivity
 * with that row's emp_id. Three paths run the same request: initData, pull-to-refresh and the
 * registered CallBack. The request's callback replaces the adapter's list and then stops the
 * refresh indicator. Load-more is switched off, so one request supplies the whole list.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.JunjorBossListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.JunjorBossListBean;
import com.calderel.camelenterprise.conn.JunjorBossListPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 副老板设置-列表
 */
public class JunjorBossActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView and read by the request callback, so initView must have run before the
     * first response.
     */
    private JunjorBossListAdapter junjorBossListAdapter;

    @Override
    protected void initView() {
        setTitleName("副老板设置");
        // EditJunjorBossDetailsActivity calls CallBack.onRefresh after a save.
        setAppCallBack(new CallBack());
        // 列表
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(junjorBossListAdapter = new JunjorBossListAdapter());
        // 刷新控件
        refreshLayout.setEnableLoadMore(false);
        // Only onRefresh does any work. Load-more is disabled just above, so onLoadMore is left
        // empty.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                junjorBossListPost.execute(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // 列表item子控件消息
        junjorBossListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast relies on the adapter holding ListBean rows. position is the adapter
                // position of the row whose child view was tapped.
                JunjorBossListBean.DataBean.ListBean listBean = (JunjorBossListBean.DataBean.ListBean) adapter.getData().get(position);
                // Only iv_edit is handled. A tap on any other child view the adapter registers
                // does nothing here.
                switch (view.getId()) {
                    case R.id.iv_edit://修改
                        EditJunjorBossDetailsActivity.StartActivity(JunjorBossActivity.this, listBean.getEmp_id());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        junjorBossListPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_junjor_boss;
    }

    /**
     * Registered in initView through setAppCallBack. onRefresh reloads the list by rerunning
     * initData, which lets another screen ask this list to refresh.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    // 副老板列表
    private JunjorBossListPost junjorBossListPost = new JunjorBossListPost(new AsyCallBack<JunjorBossListBean>() {
        @Override
        public void onSuccess(String toast, int type, JunjorBossListBean junjorBossListBean) throws Exception {
            // Status 1 with null data leaves the current list as it is. Any other status shows the
            // server's message instead.
            if (junjorBossListBean.getStatus() == 1) {
                if (junjorBossListBean.getData() != null) {
                    junjorBossListAdapter.setList(junjorBossListBean.getData().getList());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        // Runs once the request ends. It stops both the refresh and the load-more indicators and
        // sets no_data as the empty view for an empty list.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            junjorBossListAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
