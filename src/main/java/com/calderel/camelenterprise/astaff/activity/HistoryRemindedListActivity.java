/*
 * Shows the history list from HistoryRemindedListPost in a recycler view. initData sends the
 * request, and a status-1 response hands its data to the adapter. onEnd stops the refresh and
 * load-more indicators and sets the no_data empty view. Pull-to-refresh and the AppCallBack hook
 * both call initData. Load-more is turned off, so refreshing is the only way to reload.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.HistoryRemindedListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.HistoryRemindedListBean;
import com.calderel.camelenterprise.conn.HistoryRemindedListPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 提点历史记录
 **/

public class HistoryRemindedListActivity extends BaseActivity {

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
     * Created in initView and used by every response callback; each request reuses this one
     * adapter.
     */
    private HistoryRemindedListAdapter historyClearingListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_reminded_list;
    }

    private HistoryRemindedListPost historyRemindedListPost = new HistoryRemindedListPost(new AsyCallBack<HistoryRemindedListBean>() {
        @Override
        public void onSuccess(String toast, int type, HistoryRemindedListBean historyRemindedListBean) throws Exception {
            // Only status 1 updates the list; any other status shows the server's message and
            // keeps the current rows.
            if (historyRemindedListBean.getStatus() == 1) {
                historyClearingListAdapter.setList(historyRemindedListBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped, so whichever one started the request stops spinning.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // The empty view is set only here, after a response, so no "no data" layout shows
            // while the first request is pending.
            historyClearingListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("提点历史");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        historyClearingListAdapter = new HistoryRemindedListAdapter();
        rvView.setAdapter(historyClearingListAdapter);
        // Load-more is turned off, which leaves onLoadMore empty and makes pull-to-refresh the
        // only gesture that loads data.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull re-sends the same request; no page or offset is set on it.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // No parameters are set before execute, so every call requests the same list.
        historyRemindedListPost.execute(true);
    }

    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }
}
