/*
 * Shows one user's debt and refund records as a paged list with pull-to-refresh and load-more. The
 * user_id from the launching intent is copied into a single shared request object before every
 * call. The first load and refresh ask for page 1, and load-more asks for the page the server
 * named as next. The callback replaces the list on type 0 and appends on any other type, and turns
 * the paging gestures on or off from each response. The title bar's right text opens the screen
 * for adding a debt or refund for the same user.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.DebtRefundRecordListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.DebtrRefundRecordListBean;
import com.calderel.camelenterprise.conn.DebtRefundRecordListPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class DebtRefundRecordActivity extends BaseActivity {
    private DebtRefundRecordListAdapter debtRefundRecordListAdapter;
    /**
     * nextPagenumber holds the page the server says comes next; 0 means there are no more pages,
     * and load-more then stops.
     */
    private int user_id, nextPagenumber;
    private boolean isClient_exist;
    /**
     * One request object serves all three triggers, so user_id and p must be set right before each
     * execute.
     */
    private DebtRefundRecordListPost debtRefundRecordListPost = new DebtRefundRecordListPost(new AsyCallBack<DebtrRefundRecordListBean>() {
        @Override
        public void onSuccess(String toast, int type, DebtrRefundRecordListBean data) throws Exception {
            if (data.getStatus() == 1) {
                isClient_exist = data.getData().isLog_exist();
                nextPagenumber = data.getData().getNext();
                // When the response reports no log, both refresh and load-more are disabled, so
                // only initData, through the app callback, can reload the list afterwards.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 means a fresh first page, so the list is replaced. Load-more passes 1 to
                // execute, and any non-zero type appends the rows after the existing ones.
                if (type == 0) {
                    debtRefundRecordListAdapter.setList(data.getData().getLog_list());
                } else {
                    debtRefundRecordListAdapter.addData(data.getData().getLog_list());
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
            // Both spinners stop whatever the outcome, so a failed request never leaves the header
            // or footer spinning. The no_data layout is set as the list's empty view.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            debtRefundRecordListAdapter.setEmptyView(R.layout.no_data);
        }
    });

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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_debt_refund_record;
    }

    @Override
    protected void initView() {
        setTitleName("欠款记录");
        setRightName("新增欠还款");
        setAppCallBack(new CallBack());

        // The id defaults to 0 when the extra is absent, and that value is sent as it is.
        user_id = getIntent().getIntExtra("user_id", 0);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(debtRefundRecordListAdapter = new DebtRefundRecordListAdapter());
        debtRefundRecordListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        debtRefundRecordListAdapter.setAnimationFirstOnly(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: if the last response gave next = 3, page 3 is requested. With next = 0,
                // the footer is closed and marked as having no more data instead.
                if (nextPagenumber != 0) {
                    debtRefundRecordListPost.user_id = user_id;
                    debtRefundRecordListPost.p = nextPagenumber;
                    debtRefundRecordListPost.execute(1, false);
                } else {
                    refreshlayout.finishLoadMore();
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    refreshlayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1. Its reply replaces the list, so rows appended by
                // earlier load-more calls are dropped.
                debtRefundRecordListPost.user_id = user_id;
                debtRefundRecordListPost.p = 1;
                debtRefundRecordListPost.execute(false);
            }
        });
    }

    @Override
    protected void initData() {
        debtRefundRecordListPost.user_id = user_id;
        debtRefundRecordListPost.p = 1;
        debtRefundRecordListPost.execute(true);
    }

    /**
     * Registered in initView so that an app-level refresh signal reloads page 1 through initData.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    /**
     * Callers must pass the user id here, because initView reads it back under the same "user_id"
     * key.
     */
    public static void StartActivity(Context mContext, int user_id) {
        mContext.startActivity(new Intent(mContext, DebtRefundRecordActivity.class).putExtra("user_id", user_id));
    }

    /**
     * The binding class routes title_right_name clicks here, and the add screen gets the same
     * user_id this list uses.
     */
    @OnClick(R.id.title_right_name)
    public void onViewClicked() {
        AddDebtRefundActivity.StartActivity(this, user_id);
    }
}
