/*
 * Shows a company's product cases as a three-column grid below a horizontal strip of categories,
 * loaded page by page through one shared ProductCasePost request. initData reads company_id from
 * the launching Intent and requests page 1 of category 0. Pull-to-refresh, load-more and category
 * taps all set cate_id and p on that same request object before executing it. The callback builds
 * the category strip once, replaces or appends grid items and stops the spinners, and
 * nextPagenumber carries the server's next page from one response to the following load-more.
 * Tapping a grid item opens its detail screen with the company and item ids.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.PrductCaseAdapter;
import com.calderel.camelenterprise.astaff.adapter.ProductCaseTopAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ProductCaseBean;
import com.calderel.camelenterprise.conn.ProductCasePost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ProductCaseActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.recyclerView_top)
    RecyclerView recyclerViewTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True until the first successful response. The category strip is built only from that
     * response, and later category lists are ignored.
     */
    private boolean isFirst = true;
    private ProductCaseTopAdapter productCaseTopAdapter;
    private PrductCaseAdapter prductCaseAdapter;
    /**
     * The selected category. Its starting value of 0 matches both the first request and the id of
     * the prepended all-categories entry.
     */
    private int cate_id;
    /**
     * The page the next load-more will request, taken from the server's next value. A value of 0,
     * including the initial one before any response, means there is nothing more to load.
     */
    private int nextPagenumber;
    /**
     * Kept here for the detail screen. The request object holds its own copy.
     */
    private int company_id;

    /**
     * One request object serves every call, so its cate_id and p hold whatever the latest caller
     * set. onSuccess and onEnd use both adapters, so no response may arrive before initView has
     * created them.
     */
    private ProductCasePost productCasePost = new ProductCasePost(new AsyCallBack<ProductCaseBean>() {
        @Override
        public void onSuccess(String toast, int actionType, ProductCaseBean arrayBean) throws Exception {
            // Status 1 is the only success case. Any other status shows the server's message and
            // leaves both lists untouched.
            if (arrayBean.getStatus() == 1) {
                nextPagenumber = arrayBean.getData().getNext();
                if (isFirst) {
                    // Prepends a selected entry with id 0 named 全部 (All), so the strip starts out
                    // matching cate_id 0.
                    ProductCaseBean.DataBean.AlbumCateBean albumCateBean = new ProductCaseBean.DataBean.AlbumCateBean();
                    albumCateBean.setId(0);
                    albumCateBean.setSelect(true);
                    albumCateBean.setName("全部");
                    arrayBean.getData().getAlbum_cate().add(0, albumCateBean);
                    productCaseTopAdapter.setList(arrayBean.getData().getAlbum_cate());
                    isFirst = false;
                }
                // Action type 0 replaces the grid contents with this page, and any other value
                // appends the page after the existing items.
                if (actionType == 0) {
                    prductCaseAdapter.setList(arrayBean.getData().getAlbum_list());
                } else {
                    prductCaseAdapter.addData(arrayBean.getData().getAlbum_list());
                }
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int actionType, Object obj) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String str, int i) throws Exception {
            // Stops both spinners, because either a refresh or a load-more may have started this
            // request. The empty layout appears only while the grid has no items.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            prductCaseAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("产品案例");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(prductCaseAdapter = new PrductCaseAdapter());
        recyclerViewTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTop.setAdapter(productCaseTopAdapter = new ProductCaseTopAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: if the last response gave next=3, this requests page 3 of the currently
                // selected category.
                if (nextPagenumber != 0) {
                    productCasePost.cate_id = cate_id;
                    productCasePost.p = nextPagenumber;
                    productCasePost.execute(1, false);
                } else {
                    // There is no next page, so the spinner stops and the layout is marked as
                    // fully loaded.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 of the current category.
                productCasePost.cate_id = cate_id;
                productCasePost.p = 1;
                productCasePost.execute(true);
            }
        });

        productCaseTopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ProductCaseBean.DataBean.AlbumCateBean albumCateBean = (ProductCaseBean.DataBean.AlbumCateBean) adapter.getData().get(position);
                // Clears every entry's selection and then marks the tapped one, so exactly one
                // category is highlighted.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ProductCaseBean.DataBean.AlbumCateBean ab = (ProductCaseBean.DataBean.AlbumCateBean) adapter.getData().get(i);
                    ab.setSelect(false);
                }
                albumCateBean.setSelect(true);
                productCaseTopAdapter.notifyDataSetChanged();
                // Storing cate_id here keeps later refreshes and load-mores in this category. The
                // grid then reloads from page 1.
                cate_id = albumCateBean.getId();
                productCasePost.cate_id = cate_id;
                productCasePost.p = 1;
                productCasePost.execute(true);
            }
        });

        prductCaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ProductCaseBean.DataBean.AlbumListBean albumListBean = (ProductCaseBean.DataBean.AlbumListBean) adapter.getData().get(position);
                // Opens the detail screen for the tapped item, passing the company id read in
                // initData.
                ProductCaseDetailsActivity.StartActivity(ProductCaseActivity.this, company_id, albumListBean.getId());
            }
        });

    }

    @Override
    protected void initData() {
        // A missing extra gives 0 for both copies of the company id.
        company_id = getIntent().getIntExtra("company_id", 0);
        productCasePost.company_id = getIntent().getIntExtra("company_id", 0);
        productCasePost.cate_id = 0;
        productCasePost.p = 1;
        productCasePost.execute(true);

    }

    public static void StartActivity(Context context, int company_id) {
        Intent intent = new Intent(context, ProductCaseActivity.class);
        // Stored under the same key that initData reads back.
        intent.putExtra("company_id", company_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_case;
    }
}
