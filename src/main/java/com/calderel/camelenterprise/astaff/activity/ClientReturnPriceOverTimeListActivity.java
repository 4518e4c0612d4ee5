/*
 * Shows a refreshable list of clients with overdue repayments, filtered by client keywords and
 * company name. Every load goes through initData, which copies the current filter strings into a
 * shared ClientReturnPriceOverTimeListPost and runs it; the search button, pull-to-refresh and the
 * registered CallBack all call it. The request callback fills the adapter on success and, in
 * onEnd, stops the refresh indicators and sets the empty-state layout.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ClientReturnPriceOverTimeListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientReturnPriceOverTimeListBean;
import com.calderel.camelenterprise.conn.ClientReturnPriceOverTimeListPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ClientReturnPriceOverTimeListActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_client_name)
    EditText tvClientName;
    @BindView(R.id.tv_company_name)
    EditText tvCompanyName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Filter values; both stay null until the first search, after which empty boxes send empty
     * strings.
     */
    private String keywords,company_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_account_checking_over_time_list;
    }

    @Override
    protected void initData() {
        // The filters are copied on each call because the same post object is reused for every
        // load.
        clientReturnPriceOverTimeListPost.keywords = keywords;
        clientReturnPriceOverTimeListPost.company_name = company_name;

        clientReturnPriceOverTimeListPost.execute(true);
    }

    @Override
    protected void initView() {
        setTitleName("客户回款逾期列表");
        // Registers CallBack so another screen can ask for a reload through the application's
        // callback lookup.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        clientReturnPriceOverTimeListAdapter = new ClientReturnPriceOverTimeListAdapter();
        rvView.setAdapter(clientReturnPriceOverTimeListAdapter);
        // Pull-to-refresh reloads the whole list with the filters from the last search.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private ClientReturnPriceOverTimeListAdapter clientReturnPriceOverTimeListAdapter;
    private ClientReturnPriceOverTimeListPost clientReturnPriceOverTimeListPost = new ClientReturnPriceOverTimeListPost(new AsyCallBack<ClientReturnPriceOverTimeListBean>() {
        @Override
        public void onSuccess(String toast, int type, ClientReturnPriceOverTimeListBean clientReturnPriceOverTimeListBean) throws Exception {
            // Status 1 replaces the adapter's list with the response data; any other status shows
            // the toast and leaves the previous list on screen.
            if (clientReturnPriceOverTimeListBean.getStatus() == 1) {
                clientReturnPriceOverTimeListAdapter.setList(clientReturnPriceOverTimeListBean.getData());
            }else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped here whichever one started the load; the empty-state
            // layout is set each time so an empty result shows the no-data view.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            clientReturnPriceOverTimeListAdapter.setEmptyView(R.layout.no_data);

        }
    });

    @OnClick(R.id.tv_search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Both boxes are read at tap time, so later refreshes reuse these filters until
                // the next search.
                keywords = tvClientName.getText().toString();
                company_name = tvCompanyName.getText().toString();
                initData();
                break;
        }
    }

    /**
     * Reload hook for other screens; it reuses the last searched filters instead of reading the
     * boxes.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }
}
