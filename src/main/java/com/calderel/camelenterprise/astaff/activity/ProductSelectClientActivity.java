/*
 * Shows a searchable, paged list of clients and lets the user pick one. A single
 * ProductSelectClientPost request object is reused for every call. initData, pull-to-refresh and
 * the search paths reset it to page 1 with the current keywords, while load-more reuses it with
 * the next page number from the last reply. Its callback either replaces or appends the adapter's
 * list depending on the what code, and records whether more pages exist. Tapping a row marks it
 * selected, offers it to callbacks looked up for three other screens and closes this screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ProductSelectClientListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ProductSelectClientBean;
import com.calderel.camelenterprise.conn.ProductSelectClientPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ProductSelectClientActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ProductSelectClientListAdapter productSelectClientListAdapter;
    /**
     * Page number to request on the next load-more, taken from the last successful reply; 0 means
     * there is no further page.
     */
    private int nextPagenumber;
    private String keywords;
    /**
     * Mirrors the reply's client_exist flag and turns both pull gestures on or off with it.
     */
    private boolean isClient_exist;
    /**
     * Created together with the activity, but its callback uses refreshLayout and the adapter,
     * which only exist after binding and initView, so no request may finish before initView has
     * run.
     */
    public ProductSelectClientPost productSelectClientPost = new ProductSelectClientPost(new AsyCallBack<ProductSelectClientBean>() {
        @Override
        public void onSuccess(String toast, int what, ProductSelectClientBean productSelectClientBean) throws Exception {
            if (productSelectClientBean.getStatus() == 1) {
                isClient_exist = productSelectClientBean.getData().isClient_exist();
                nextPagenumber = productSelectClientBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A what of 0 replaces the list, as for a first page or a new search; any other
                // what, such as the 1 passed by onLoadMore, appends. For example, a reply with
                // next = 3 stores 3 and the next load-more requests page 3. A reply with next = 0
                // makes the following load-more stop with no more data.
                if (what == 0) {
                    productSelectClientListAdapter.setList(productSelectClientBean.getData().getClient_list());
                } else {
                    productSelectClientListAdapter.addData(productSelectClientBean.getData().getClient_list());
                }
            } else {
                // A reply with any other status only shows the server's message; the list and the
                // paging state stay as they were.
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Ends both indicators whichever gesture started the request. It also sets the no_data
            // layout as the empty view, so an empty result shows that layout instead of a blank
            // list.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            productSelectClientListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("选择客户");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        productSelectClientListAdapter = new ProductSelectClientListAdapter();
        rvView.setAdapter(productSelectClientListAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (nextPagenumber != 0) {
                    productSelectClientPost.p = nextPagenumber;
                    // The request keeps the keywords its first page was loaded with.
                    // Boss accounts query with their company id, all others send "-1". The same
                    // rule appears in onRefresh and initData and must stay the same in all three
                    // places.
                    if (BaseApplication.BasePreferences.readIsBoss()) {
                        productSelectClientPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                    } else {
                        productSelectClientPost.corporation_id = "-1";
                    }
                    productSelectClientPost.execute(1, false);
                } else {
                    // With nextPagenumber 0 no request is sent; the footer is closed and marked as
                    // having no more data.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                productSelectClientPost.p = 1;
                productSelectClientPost.keywords = keywords;
                if (BaseApplication.BasePreferences.readIsBoss()) {
                    productSelectClientPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                } else {
                    productSelectClientPost.corporation_id = "-1";
                }
                productSelectClientPost.execute(true);
            }
        });

        productSelectClientListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears the flag on every row before setting it on the tapped one, so exactly one
                // row ends up selected. notifyDataSetChanged then redraws all rows because any of
                // them may have changed.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((ProductSelectClientBean.DataBean.ClientListBean)adapter.getData().get(i)).setSelect(false);
                }
                ((ProductSelectClientBean.DataBean.ClientListBean)adapter.getData().get(position)).setSelect(true);
                productSelectClientListAdapter.notifyDataSetChanged();
                // Each of the three callback lookups sits in its own try block. An exception from
                // one screen's lookup, cast or call is ignored, and the other screens are still
                // tried; the screen then closes in every case.
                try {
                    ((ProcudtCargoStorageActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProcudtCargoStorageActivity.class)).onSelectClient((ProductSelectClientBean.DataBean.ClientListBean)adapter.getData().get(position));
                } catch (Exception e) {
                }
                try {
                    ((SellAndReturnBillsDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(SellAndReturnBillsDetailsActivity.class)).onSelectClient((ProductSelectClientBean.DataBean.ClientListBean)adapter.getData().get(position));
                } catch (Exception e) {
                }
                try {
                    ((AddClientExportationPriceListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddClientExportationPriceListActivity.class)).onSelectClient((ProductSelectClientBean.DataBean.ClientListBean)adapter.getData().get(position));
                } catch (Exception e) {
                }
                finish();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query, but returning true consumes
                // every editor action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = etSearch.getText().toString().trim();
                    initData();
                }
                return true;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // keywords follows every edit, but a new query runs only when the box becomes
                // empty, which reloads the unfiltered list; any other text waits for the search
                // action or the icon.
                keywords = etSearch.getText().toString().trim();
                if (keywords.equals("")) {
                    initData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Starting again at page 1 discards the old paging position; the next load-more then uses
        // the next value from this reply.
        productSelectClientPost.p = 1;
        if (BaseApplication.BasePreferences.readIsBoss()) {
            productSelectClientPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
        } else {
            productSelectClientPost.corporation_id = "-1";
        }
        productSelectClientPost.keywords = keywords;
        productSelectClientPost.execute(true);
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        // Text is trimmed here, as on the other search paths.
        keywords = etSearch.getText().toString().trim();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_select_client;
    }
}
