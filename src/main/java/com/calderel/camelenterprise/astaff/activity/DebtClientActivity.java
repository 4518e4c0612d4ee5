/*
 * Lists one company's clients with debts page by page, with pull-to-refresh and load-more.
 * initData reads the company id and asks for page 1; each response supplies the next page number
 * that load-more uses and a client_exist flag that turns both gestures on or off. One request
 * object is shared by all loads: each gesture sets its page and company id and executes it, and
 * the success handler replaces or appends the list depending on the request type.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.DebtClientAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.DebtClientBean;
import com.calderel.camelenterprise.conn.DebtClientPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class DebtClientActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private DebtClientAdapter debtClientAdapter;
    /**
     * Set in initData from the "company_id" extra (0 if absent) and reused by every later page
     * request.
     */
    private int company_id;
    private boolean isClient_exist;
    /**
     * Next page as reported by the server; 0 means there is no further page. For example, after
     * page 2 returns next=3, load-more asks for p=3, and if that returns next=0 the next pull
     * shows no more data.
     */
    private int nextPagenumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_debt_client;
    }

    @Override
    protected void initView() {
        setTitleName("本企业客户欠款名称");

        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(debtClientAdapter = new DebtClientAdapter());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type 1 makes the success handler append this page instead of replacing the list.
                if (nextPagenumber != 0) {
                    debtClientPost.p = nextPagenumber;
                    debtClientPost.id = company_id;
                    debtClientPost.execute(1, false);

                } else {
                    // Nothing left to fetch: stop both indicators and mark the list as having no
                    // more data.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts over at page 1.
                debtClientPost.p = 1;
                debtClientPost.id = company_id;
                debtClientPost.execute(true);
            }
        });
    }

    private DebtClientPost debtClientPost = new DebtClientPost(new AsyCallBack<DebtClientBean>() {
        @Override
        public void onSuccess(String toast, int type, DebtClientBean debtClientBean) throws Exception {
            if (debtClientBean.getStatus() == 1) {
                isClient_exist = debtClientBean.getData().isClient_exist();
                nextPagenumber = debtClientBean.getData().getNext();
                // When the server reports no clients, both gestures are turned off, so neither
                // refresh nor load-more can be triggered.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the adapter contents; any other type appends, which is how
                // load-more pages build up.
                if (type == 0) {
                    debtClientAdapter.setList(debtClientBean.getData().getClient_list());
                } else {
                    debtClientAdapter.addData(debtClientBean.getData().getClient_list());
                }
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
            // Stops both indicators once the request ends and sets the no-data layout as the empty
            // view.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            debtClientAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initData() {
        // Read here, so the refresh and load-more handlers set up in initView rely on this having
        // run to send the right company id.
        company_id = getIntent().getIntExtra("company_id", 0);
        debtClientPost.p = 1;
        debtClientPost.id = company_id;
        debtClientPost.execute(true);

    }

    public static void StartActivity(Context context, int company_id) {
        context.startActivity(new Intent(context, DebtClientActivity.class)
                .putExtra("company_id", company_id));
    }
}
