/*
 * Lets the user pick one client from a searchable, paged list. The search icon, the keyboard's
 * search key and emptying the box all set keywords and call initData, which restarts at page 1.
 * Load-more then walks the pages using the next page number from each response. Both pull gestures
 * are enabled only while the latest response says clients exist.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.SelectClientListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.SelectClientBean;
import com.calderel.camelenterprise.conn.businessdepartment.SelectClientPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 选择客户：新增订单（AddNewOrderBusinessActivity）的客户从这里选，点中一行交给它的 CallBack.onSelectClient 后关闭。
 */
public class SelectClientActivity extends BaseActivity {

    private EditText etSearch;
    private ImageView ivSearch;
    private CustomRecycleView rvView;
    private SmartRefreshLayout refreshLayout;
    private SelectClientListAdapter selectClientListAdapter;
    //下一页页码，0 表示没有下一页
    private int nextPagenumber;
    /**
     * The last text searched for. It is copied into the request only when page 1 is loaded.
     */
    private String keywords;
    /**
     * Mirrors the latest successful response and gates both pull gestures.
     */
    private boolean isClient_exist;

    public SelectClientPost selectClientPost = new SelectClientPost(new AsyCallBack<SelectClientBean>() {
        @Override
        public void onSuccess(String toast, int what, SelectClientBean selectClientBean) throws Exception {
            if (selectClientBean.getStatus() == 1) {
                // Both gestures follow client_exist. With no clients the user cannot pull to
                // refresh, and another search is the only way to reload.
                isClient_exist = selectClientBean.getData().isClient_exist();
                nextPagenumber = selectClientBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Rows replace the list when what is 0 and are appended otherwise. onLoadMore
                // passes 1 as the first argument to execute, while the page-1 loads call
                // execute(true).
                if (what == 0) {
                    selectClientListAdapter.setList(selectClientBean.getData().getClient_list());
                } else {
                    selectClientListAdapter.addData(selectClientBean.getData().getClient_list());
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
            // Runs when the request ends. Stopping both indicators covers whichever gesture
            // started the request, and no_data becomes the empty view.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            selectClientListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_client;
    }

    @Override
    protected void initView() {
        setTitleName("选择客户");
        etSearch = findViewById(R.id.et_search);
        ivSearch = findViewById(R.id.iv_search);
        rvView = findViewById(R.id.rv_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(selectClientListAdapter = new SelectClientListAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, a response with next = 3 makes this pull request page 3. A response
                // with next = 0 ends paging and marks the list as having no more data.
                if (nextPagenumber != 0) {
                    selectClientPost.p = nextPagenumber;
                    // The request keeps the keywords its first page was loaded with.
                    selectClientPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh is a fresh page-1 load with the current keywords, the same as
                // initData.
                selectClientPost.p = 1;
                selectClientPost.keywords = keywords;
                selectClientPost.execute(true);
            }
        });
        selectClientListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every row's flag before setting the tapped one, so at most one client is
                // marked selected.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((SelectClientBean.DataBean.ClientListBean) adapter.getData().get(i)).setSelect(false);
                }
                SelectClientBean.DataBean.ClientListBean clientListBean = (SelectClientBean.DataBean.ClientListBean) adapter.getData().get(position);
                clientListBean.setSelect(true);
                selectClientListAdapter.notifyDataSetChanged();
                // Any exception from the lookup, the cast or the callback is caught and dropped.
                // The screen therefore still closes below, even when no order screen has
                // registered its callback.
                try {
                    ((AddNewOrderBusinessActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddNewOrderBusinessActivity.class)).onSelectClient(clientListBean);
                } catch (Exception e) {
                }
                finish();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action starts a load, but true is returned for every action, so
                // other editor actions are consumed too.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = etSearch.getText().toString().trim();
                    initData();
                }
                return true;
            }
        });
        //清空搜索框时重新加载全部客户
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keywords = etSearch.getText().toString().trim();
                // Typing non-empty text only updates keywords. A search needs the icon or the
                // search key.
                if (keywords.equals("")) {
                    initData();
                }
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywords = etSearch.getText().toString().trim();
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Resets the request to page 1 with the current keywords. Called at start-up and by every
        // search trigger above.
        selectClientPost.p = 1;
        selectClientPost.keywords = keywords;
        selectClientPost.execute(true);
    }
}
