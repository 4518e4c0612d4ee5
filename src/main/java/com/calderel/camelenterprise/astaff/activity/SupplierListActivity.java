/*
 * Shows a paged, searchable list of suppliers fetched through one shared SupplierListPost request.
 * The request's callback either replaces the adapter's rows or appends a page, depending on the
 * int it receives. Keyboard search, the "all" button, pull-to-refresh and the registered app
 * callback all restart at page 1 with the current keywords. Load-more instead asks for the page
 * number saved from the last successful reply. Tapping a row's info view opens
 * AddEditSupplierActivity for that supplier, and the title's right action opens it with id 0.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SupplierListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.SupplierListBean;
import com.calderel.camelenterprise.conn.SupplierListPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class SupplierListActivity extends BaseActivity {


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
    private String keywords;
    private SupplierListAdapter supplierListAdapter;
    /**
     * Copied from the reply's isSup_exist flag; when false, both pull-to-refresh and load-more are
     * switched off until a later reply sets it true.
     */
    private boolean isClient_exist;
    /**
     * Next page number from the last successful reply; 0 means no further page, and onLoadMore
     * checks for it.
     */
    private int nextPagenumber;
    /**
     * One request object serves every load, so each caller must set p and keywords just before
     * execute.
     */
    private SupplierListPost supplierListPost = new SupplierListPost(new AsyCallBack<SupplierListBean>() {
        @Override
        public void onSuccess(String toast, int next, SupplierListBean info) throws Exception {
            if (info.getStatus() == 1) {
                isClient_exist = info.getData().isSup_exist();
                nextPagenumber = info.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A value of 0 replaces the whole list. Any other value, such as the 1 that
                // load-more passes to execute, appends the page after the existing rows.
                if (next == 0) {
                    supplierListAdapter.setList(info.getData().getSup_list());
                } else {
                    supplierListAdapter.addData(info.getData().getSup_list());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs after success or failure, so both spinners always stop. The no-data layout is
            // installed only once a request has finished.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            supplierListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_list;
    }

    @Override
    protected void initView() {
        setTitleName("供应商列表");
        setRightName("新增供应商");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(supplierListAdapter = new SupplierListAdapter());
        supplierListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        supplierListAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: a reply with next = 3 makes the next load-more request page 3. A reply
                // with next = 0 stops here and shows the no-more-data footer without any request.
                if (nextPagenumber != 0) {
                    supplierListPost.p = nextPagenumber;
                    // Reuses the stored keywords so later pages stay filtered by the same search.
                    supplierListPost.keywords = keywords;
                    supplierListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                supplierListPost.p = 1;
                supplierListPost.keywords = keywords;
                supplierListPost.execute(true);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Stores the trimmed text in keywords so that later pages and refreshes keep
                    // this filter.
                    keywords = etSearch.getText().toString().trim();
                    initData();
                }
                // Returns true for every editor action, not only search, so no action reaches the
                // default handling.
                return true;
            }
        });

        supplierListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_see_info) {
                    // Passes the tapped row's suppliers_id with false, whereas the add action
                    // passes 0 with true.
                    AddEditSupplierActivity.StartActivity(SupplierListActivity.this,
                            ((SupplierListBean.DataBean.SupListBean) adapter.getData().get(position)).getSuppliers_id(), false);

                }
            }
        });
    }

    @Override
    protected void initData() {
        // Always starts again from page 1 with the stored keywords. Search, the "all" button and
        // CallBack all reload through this method.
        supplierListPost.p = 1;
        supplierListPost.keywords = keywords;
        supplierListPost.execute(true);
    }

    /**
     * Registered in initView through setAppCallBack, so code holding that callback can make this
     * list reload from page 1.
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
                AddEditSupplierActivity.StartActivity(SupplierListActivity.this, 0, true);
                break;
            case R.id.tv_all:
                // Clears both the stored keywords and the visible field before reloading, so this
                // load and later pages are unfiltered.
                keywords="";
                etSearch.setText("");
                initData();
                break;
        }
    }
}
