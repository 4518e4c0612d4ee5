/*
 * Shows a paged, searchable list of staff health records and opens the detail screen for a tapped
 * row. One request object serves every load: initData, pull-to-refresh, the search key, the tv_all
 * reset and the app callback all set page 1 plus the current keyword and execute it, while
 * load-more sends the page number the server returned last. Its callback replaces or appends
 * adapter data, stores that next page and the existence flag, and in onEnd stops both indicators.
 * keywords and nextPagenumber are the state carried between these calls.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.StaffHealthRecordListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.StaffHealthRecordListBean;
import com.calderel.camelenterprise.conn.StaffHealthRecordListPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class StaffHealthRecordActivity extends BaseActivity {


    /**
     * Search text last submitted; null until the first search or reset, and sent with every
     * request including load-more so later pages stay filtered.
     */
    private String keywords;
    /**
     * Page number the server reported as next; 0 means no more pages, which onLoadMore checks
     * before requesting.
     */
    private int nextPagenumber;
    /**
     * Copied from the response's log-exist flag and used to switch pull-to-refresh and load-more
     * on or off.
     */
    private boolean isClient_exist;
    private StaffHealthRecordListAdapter staffHealthRecordListAdapter;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The callback reads refreshLayout and the adapter only when a response arrives, so it relies
     * on initView having bound and created them first.
     */
    private StaffHealthRecordListPost staffHealthRecordListPost = new StaffHealthRecordListPost(new AsyCallBack<StaffHealthRecordListBean>() {
        @Override
        public void onSuccess(String toast, int what, StaffHealthRecordListBean staffHealthRecordListBean) throws Exception {
            // Status 1 counts as success; any other status only shows the server's message and
            // leaves the list and paging state unchanged.
            if (staffHealthRecordListBean.getStatus() == 1) {
                isClient_exist = staffHealthRecordListBean.getData().isLog_exist();
                int next = staffHealthRecordListBean.getData().getNext();
                nextPagenumber = next;
                // When no logs exist both gestures are disabled; a search or the tv_all reset can
                // still reload.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A what of 0 replaces the list; any other value, such as the 1 onLoadMore passes,
                // appends the page.
                if (what == 0) {
                    staffHealthRecordListAdapter.setList(staffHealthRecordListBean.getData().getLog_list());
                } else {
                    staffHealthRecordListAdapter.addData(staffHealthRecordListBean.getData().getLog_list());
                }
            } else {
                UtilToast.show(toast);
            }


        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are finished here whichever gesture started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // The no_data layout appears only while the adapter has no items, so a failed or empty
            // first load ends on it.
            staffHealthRecordListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_health_record;
    }

    @Override
    protected void initView() {
        setTitleName("健康档案");
        // Hands CallBack to the base class; its onRefresh reloads page 1.
        setAppCallBack(new CallBack());

        rvView.setLayoutManager(new LinearLayoutManager(StaffHealthRecordActivity.this));
        // The adapter is created here, so nothing may touch it before initView.
        rvView.setAdapter(staffHealthRecordListAdapter = new StaffHealthRecordListAdapter());
        staffHealthRecordListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // Items animate every time they are bound, not only on first appearance.
        staffHealthRecordListAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: a response with next 3 makes this request page 3 with the current
                // keyword; a response with next 0 ends load-more and marks no more data.
                if (nextPagenumber != 0) {
                    staffHealthRecordListPost.p = nextPagenumber;
                    staffHealthRecordListPost.keywords = keywords;
                    staffHealthRecordListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, matching initData.
                staffHealthRecordListPost.p = 1;
                staffHealthRecordListPost.keywords = keywords;
                staffHealthRecordListPost.execute(true);
            }
        });

        //搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query; the trimmed text becomes
                // the keyword for this and all later page loads.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = etSearch.getText().toString().trim();
                    initData();
                }
                // Returns true for every action, so the editor consumes them all, not only search.
                return true;
            }
        });
        staffHealthRecordListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the clicked row's health id and employee id from the adapter's own data
                // and passes both to the detail screen.
                StaffHealthActivity.StartActivity(StaffHealthRecordActivity.this, ((StaffHealthRecordListBean.DataBean.LogListBean) adapter.getData().get(position)).getHealth_id(),((StaffHealthRecordListBean.DataBean.LogListBean) adapter.getData().get(position)).getEmp_id());
            }
        });
    }

    @Override
    protected void initData() {
        staffHealthRecordListPost.p = 1;
        staffHealthRecordListPost.keywords = keywords;
        staffHealthRecordListPost.execute(true);
    }

    /**
     * Lets code outside this screen trigger a first-page reload through AppCallBack.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    @OnClick(R.id.tv_all)
    public void onViewClicked() {
        // Clears both the stored keyword and the visible text so the next request and the search
        // box agree, then reloads the unfiltered first page.
        keywords = "";
        etSearch.setText("");
        initData();
    }
}
