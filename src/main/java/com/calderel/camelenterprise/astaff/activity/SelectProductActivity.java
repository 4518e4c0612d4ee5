/*
 * Shows the company's stock items in a paged, pull-to-refresh list and lets the user narrow the
 * list by keywords and series through a popup anchored to the condition bar. On save, it passes
 * the ids of the ticked items to whichever calling screen has registered a callback. initData,
 * onRefresh and onLoadMore each fill the same productInventoryPost request with a corporation id,
 * keywords, series and page before running it. A single response handler then either replaces the
 * adapter's list or extends it. The page number returned by the server is kept in nextPagenumber,
 * and it decides whether load-more sends another request or ends with no more data.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SelectProductListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ProductInventoryBean;
import com.calderel.camelenterprise.conn.ProductInventoryPost;
import com.calderel.camelenterprise.dialog.ProductInventorySearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class SelectProductActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.qmui_condition)
    QMUIRoundLinearLayout qmuiCondition;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private ProductInventorySearchPopupView productInventorySearchPopupView;
    private SelectProductListAdapter selectProductListAdapter;
    /**
     * Next page reported by the last successful response. A value of 0 makes onLoadMore stop
     * instead of requesting, and the field stays 0 until the first response arrives.
     */
    private int nextPagenumber;
    /**
     * Last stock_exist flag from the server, which switches both refresh and load-more on or off
     * together.
     */
    private boolean isClient_exist;
    /**
     * Search filters chosen in the popup. They are null until the first selection and are sent
     * with every request as they stand.
     */
    private String keywords;
    private String series;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_product;
    }

    @Override
    protected void initView() {
        setTitleName("选择产品");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        selectProductListAdapter = new SelectProductListAdapter();
        rvView.setAdapter(selectProductListAdapter);
        // Refresh always restarts at page 1. Load-more asks for nextPagenumber and passes an extra
        // 1 to execute. The handler below replaces the list when type is 0 and appends otherwise.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (nextPagenumber != 0) {
                    // Users for whom readIsBoss is true query their own company id, and everyone
                    // else sends "-1". The same branch is repeated in onRefresh and initData, so a
                    // change to this rule has to be made in all three places.
                    if (BaseApplication.BasePreferences.readIsBoss()) {
                        productInventoryPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                    } else {
                        productInventoryPost.corporation_id = "-1";
                    }
                    productInventoryPost.keywords = keywords;
                    productInventoryPost.series = series;
                    productInventoryPost.p = 1;
                    productInventoryPost.p = nextPagenumber;
                    productInventoryPost.execute(1,false);
                } else {
                    // With nextPagenumber at 0 no request is sent, so onEnd never runs. The
                    // spinners are therefore stopped here, and the footer is switched to its
                    // no-more-data state.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (BaseApplication.BasePreferences.readIsBoss()) {
                    productInventoryPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                } else {
                    productInventoryPost.corporation_id = "-1";
                }
                productInventoryPost.keywords = keywords;
                productInventoryPost.series = series;
                productInventoryPost.p = 1;
                productInventoryPost.execute(false);
            }
        });
    }

    @Override
    protected void initData() {
        if (BaseApplication.BasePreferences.readIsBoss()) {
            productInventoryPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
        } else {
            productInventoryPost.corporation_id = "-1";
        }
        productInventoryPost.keywords = keywords;
        productInventoryPost.series = series;
        productInventoryPost.p = 1;
        productInventoryPost.execute(true);
    }

    @OnClick({R.id.qmui_condition, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_condition:
                showSearch(qmuiCondition);
                break;
            case R.id.tv_save:
                // Builds a comma-joined id string: with ids 5 and 9 ticked it becomes "5,9,", and
                // the trailing comma is cut off below to give "5,9". If the adapter list is empty
                // nothing happens at all. If nothing is ticked, a toast asks the user to pick a
                // product and the screen stays open.
                StringBuilder stringBuilder = new StringBuilder();
                if (selectProductListAdapter.getData() != null && selectProductListAdapter.getData().size() > 0) {
                    for (int i = 0; i < selectProductListAdapter.getData().size(); i++) {
                        ProductInventoryBean.DataBean.StockListBean stockListBean = selectProductListAdapter.getData().get(i);
                        if (stockListBean.isSelect()) {
                            stringBuilder.append(stockListBean.getStock_id());
                            stringBuilder.append(",");
                        }
                    }
                    if (TextUtils.isEmpty(stringBuilder)) {
                        UtilToast.show("请先选择产品");
                    } else {
                        // 通知已注册回调的调用页面，去掉末尾的逗号
                        try {
                            // Each callback is fetched and called in its own try block. An
                            // exception from one, such as a failed cast, neither blocks the other
                            // nor prevents finish.
                            ProcudtCargoStorageActivity.CallBack callBack = (ProcudtCargoStorageActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProcudtCargoStorageActivity.class);
                            callBack.onSelectProduct(stringBuilder.toString().substring(0, stringBuilder.length() - 1));
                        } catch (Exception e) {
                        }
                        try {
                            SellAndReturnBillsDetailsActivity.CallBack callBack = (SellAndReturnBillsDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(SellAndReturnBillsDetailsActivity.class);
                            callBack.onSelectProduct(stringBuilder.toString().substring(0, stringBuilder.length() - 1));
                        } catch (Exception e) {
                        }
                        finish();
                    }

                }
                break;
        }
    }


    private void showSearch(View view) {
        // The popup is built once and reused. Its callbacks are attached only on the first call,
        // and later calls just show it again.
        if (productInventorySearchPopupView == null) {
            productInventorySearchPopupView = (ProductInventorySearchPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The arrow icon points up while the popup is open and turns back down
                            // on dismiss.
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new ProductInventorySearchPopupView(this));
            productInventorySearchPopupView.OnSelectCallBack(new ProductInventorySearchPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(String keyWords, String series) {
                    SelectProductActivity.this.keywords = keyWords;
                    SelectProductActivity.this.series = series;
                    // The parameter series shadows the field, hence the qualified names. The
                    // filters are stored on the activity, then the list is reloaded from page 1.
                    initData();
                }
            });
        }
        productInventorySearchPopupView.show();
    }

    /**
     * Created at field initialization, so the request object already exists when initView and
     * initData fill and run it.
     */
    public ProductInventoryPost productInventoryPost = new ProductInventoryPost(new AsyCallBack<ProductInventoryBean>() {

        @Override
        public void onSuccess(String message, int type, ProductInventoryBean sCData) throws Exception {
            // Status 1 marks success. Any other status shows the server message and leaves the
            // list unchanged.
            if (sCData.getStatus() == 1) {
                isClient_exist = sCData.getData().isStock_exist();
                int nextpage = sCData.getData().getNext();
                nextPagenumber = nextpage;
                // When stock_exist is false, both pull gestures are disabled, so only a new filter
                // from the popup can reload the list.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the list with this page; any other type appends the page to the
                // items already shown.
                if (type == 0) {
                    selectProductListAdapter.setList(sCData.getData().getStock_list());
                } else {
                    selectProductListAdapter.addData(sCData.getData().getStock_list());
                }
            } else {
                UtilToast.show(message);
            }
        }

        @Override
        public void onFail(String message, int error, Object errorMsg) throws Exception {
            UtilToast.show(message);
        }

        @Override
        public void onEnd(String message, int type) throws Exception {
            // Stops both spinner animations and sets the empty-state layout, which the adapter
            // shows whenever its list is empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            selectProductListAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
