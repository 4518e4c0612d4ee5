/*
 * Shows a searchable list of overdue client reconciliations. initView sets up the recycler view,
 * the adapter and pull-to-refresh. initData copies the two stored search strings onto one reused
 * request object and sends it. The search button, a pull-down refresh and the app-wide CallBack
 * all end in initData, so every fetch uses the keywords and company_name last read from the two
 * edit fields. On success the callback replaces the whole adapter list.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ClientAccountCheckingOverTimeListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientAccountCheckingOverTimeListBean;
import com.calderel.camelenterprise.conn.ClientAccountCheckingOverTimeListPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 客户对账逾期列表
 */

public class ClientAccountCheckingOverTimeListActivity extends BaseActivity {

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

    private ClientAccountCheckingOverTimeListAdapter clientAccountCheckingOverTimeListAdapter;
    /**
     * Both search strings stay null until the first search click, so any fetch before then assigns
     * null to both request fields.
     */
    private String keywords;
    private String company_name;

    /**
     * One request object serves every fetch; initData overwrites its keywords and company_name
     * fields just before each execute.
     */
    private ClientAccountCheckingOverTimeListPost clientAccountCheckingOverTimeListPost
            = new ClientAccountCheckingOverTimeListPost(new AsyCallBack<ClientAccountCheckingOverTimeListBean>() {
        @Override
        public void onSuccess(String toast, int type, ClientAccountCheckingOverTimeListBean clientAccountCheckingOverTimeListBean) throws Exception {
            // Status 1 means success and replaces the list. Any other status only shows the server
            // message and leaves the rows already on screen.
            if (clientAccountCheckingOverTimeListBean.getStatus() == 1) {
                clientAccountCheckingOverTimeListAdapter.setList(clientAccountCheckingOverTimeListBean.getData());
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
            // onEnd stops both spinners whether the request succeeded or failed. Setting the empty
            // view here means the no-data placeholder is never installed before a response has
            // arrived.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            clientAccountCheckingOverTimeListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_account_checking_over_time_list;
    }

    @Override
    protected void initView() {
        setTitleName("客户对账逾期列表");
        setAppCallBack(new CallBack());

        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here rather than at declaration, and the request callbacks above
        // depend on this field being set.
        rvView.setAdapter(clientAccountCheckingOverTimeListAdapter = new ClientAccountCheckingOverTimeListAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

    }

    @Override
    protected void initData() {
        clientAccountCheckingOverTimeListPost.keywords = keywords;
        clientAccountCheckingOverTimeListPost.company_name = company_name;
        clientAccountCheckingOverTimeListPost.execute(true);

    }

    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Both fields are re-read on every click. Clearing a field and searching again
                // therefore sends an empty string, not null.
                keywords = tvClientName.getText().toString();
                company_name = tvCompanyName.getText().toString();
                initData();
                break;
        }
    }

    //广播监听类
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            // An app-wide refresh signal re-runs the last search, because initData reuses the
            // stored strings.
            initData();
        }
    }
}
