/*
 * Shows a paged, searchable list of client records with pull-to-refresh and load-more. One shared
 * AddClientRecordPost carries the page number and keywords. initData, pull-to-refresh, the search
 * key and the "all" button reset it to page 1 before executing, while load-more sends the page
 * number the server last returned. Its callback replaces or appends adapter rows depending on the
 * request's what value, and it enables or disables both gestures from the response. A CallBack
 * whose onRefresh reloads page one is handed to setAppCallBack, so other screens can reach it.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.calderel.camelenterprise.astaff.adapter.AddClientRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.AddClientRecordBean;
import com.calderel.camelenterprise.conn.AddClientRecordPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class AddClientRecordActivity extends BaseActivity {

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
     * Created in initView; the request callback dereferences it, so requests must not complete
     * before initView has run.
     */
    private AddClientRecordAdapter addClientRecordAdapter;
    /**
     * Copied from isInvite_exist on each successful response, and switches both refresh and
     * load-more on or off.
     */
    private boolean isClient_exist;
    /**
     * The next page number from the last successful response; onLoadMore treats 0 as "no further
     * page".
     */
    private int nextPagenumber;
    /**
     * Null until the user searches or taps "all", and sent as-is with every request.
     */
    private String keywords;

    /**
     * The only request object on this screen, so p and keywords must be set immediately before
     * each execute; the last values set are what gets sent.
     */
    private AddClientRecordPost addClientRecordPost = new AddClientRecordPost(new AsyCallBack<AddClientRecordBean>() {
        @Override
        public void onSuccess(String toast, int what, AddClientRecordBean info) throws Exception {
            // Status 1 is success; any other status only shows the server's message and leaves the
            // list untouched.
            if (info.getStatus() == 1) {
                isClient_exist = info.getData().isInvite_exist();
                nextPagenumber = info.getData().getNext();
                // When isInvite_exist is false, pull-to-refresh is also disabled, so only the
                // search key or the "all" button can reload the list.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Load-more executes with what 1, so its page is appended; a response with what 0
                // replaces the whole list with this page.
                if (what == 0) {
                    addClientRecordAdapter.setList(info.getData().getInvite_list());
                } else {
                    addClientRecordAdapter.addData(info.getData().getInvite_list());
                }
            } else
                UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int what, Object e) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {

            // Runs after both success and failure, so both spinners always stop and the empty
            // layout is in place whenever the list ends up empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            addClientRecordAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_client_record;
    }

    @Override
    protected void initView() {
        setTitleName("客户新增记录");
        setRightName("新增客户");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        addClientRecordAdapter = new AddClientRecordAdapter();
        rvView.setAdapter(addClientRecordAdapter);

        // Passing false to setAnimationFirstOnly makes rows slide in every time they are bound,
        // not only on their first appearance.
        addClientRecordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        addClientRecordAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, if the server returned next = 3, this requests p = 3 with what 1
                // and the rows are appended; a next of 0 ends paging.
                if (nextPagenumber != 0) {
                    addClientRecordPost.p = nextPagenumber;
                    addClientRecordPost.keywords = keywords;
                    addClientRecordPost.execute(1, false);
                } else {
                    // With no further page, the footer is closed and marked as having no more data
                    // instead of firing a request.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1 but keeps the current keywords.
                addClientRecordPost.p = 1;
                addClientRecordPost.keywords = keywords;
                addClientRecordPost.execute(true);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes every editor action,
                // not only search.
                if (actionId == 3) {
                    // Trimmed, so a query of spaces becomes an empty keyword.
                    keywords = etSearch.getText().toString().trim();
                    initData();
                }
                return true;

            }
        });
    }

    @Override
    protected void initData() {
        addClientRecordPost.p = 1;
        addClientRecordPost.keywords = keywords;
        addClientRecordPost.execute(true);
    }


    /**
     * Handed to setAppCallBack in initView; onRefresh reloads page one with the current keywords.
     */
    public class CallBack implements AppCallBack {

        public void onRefresh() {
            initData();
        }
    }

    @OnClick({R.id.title_right_name, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                startVerifyActivity(AddClientActivity.class);
                break;
            case R.id.tv_all:
                // Clears both the stored keyword and the field, so the reload sends an empty
                // keyword rather than the old query.
                keywords = "";
                etSearch.setText("");
                initData();
                break;
        }
    }
}
