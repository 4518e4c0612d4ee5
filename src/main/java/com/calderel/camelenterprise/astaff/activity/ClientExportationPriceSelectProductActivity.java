/*
 * Lets the user pick stock products for a client price list. The choice goes back to the list
 * being created, or forward to the add product screen for an existing list. The launching intent
 * supplies a log id and an isNew flag, which are read again on every initData call. Both are sent
 * with each request, together with three filters from a reusable popup. A shared post object loads
 * pages into the adapter, gated by the stock_exist flag and a next page number. Saving collects
 * the rows marked selected among the pages already loaded.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calderel.camelenterprise.astaff.adapter.ClientExportationPriceSelectProductAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ClientExportationPriceSelectProductBean;
import com.calderel.camelenterprise.conn.ClientExportationPriceSelectProductPost;
import com.calderel.camelenterprise.dialog.ThreeSearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class ClientExportationPriceSelectProductActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;

    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_condition)
    QMUIRoundLinearLayout qmuiCondition;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;

    /**
     * Filters from the popup. They are null until it reports a choice, so the first load sends
     * them as null.
     */
    private String keywords;
    private String series;
    private String prospec;
    /**
     * 0 means there is no further page. It is also 0 before any response arrives.
     */
    private int nextPagenumber;
    private boolean isClient_exist;
    private ClientExportationPriceSelectProductAdapter clientExportationPriceSelectProductAdapter;
    /**
     * Set by the launcher. true hands the selection back to the create screen through its
     * registered callback, and false opens the add product screen.
     */
    private boolean isNew;
    /**
     * Price list id sent as the request id. It is 0 when the intent carries none.
     */
    private int log_id;
    /**
     * Rebuilt on every save tap from the adapter's selected rows.
     */
    List<ClientExportationPriceSelectProductBean.DataBean.StockListBean> selectStockListBean = new ArrayList<>();

    @Override
    protected void initView() {
        setTitleName("选择产品");

        rvView.setLayoutManager(new LinearLayoutManager(this));

        rvView.setAdapter(clientExportationPriceSelectProductAdapter = new ClientExportationPriceSelectProductAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A zero next page closes the spinner and flags no more data instead of sending a
                // request.
                if (nextPagenumber != 0) {
                    clientExportationPriceSelectProductPost.keywords = keywords;
                    clientExportationPriceSelectProductPost.series = series;
                    clientExportationPriceSelectProductPost.prospec = prospec;
                    clientExportationPriceSelectProductPost.id = log_id;

                    clientExportationPriceSelectProductPost.p = 1;
                    clientExportationPriceSelectProductPost.p = nextPagenumber;

                    // The leading 1 sets this call apart from the others. onSuccess appends rows
                    // whenever ti is non-zero.
                    clientExportationPriceSelectProductPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                clientExportationPriceSelectProductPost.keywords = keywords;
                clientExportationPriceSelectProductPost.series = series;
                clientExportationPriceSelectProductPost.prospec = prospec;
                clientExportationPriceSelectProductPost.id = log_id;

                clientExportationPriceSelectProductPost.p = 1;
                clientExportationPriceSelectProductPost.execute(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The extras are read here, so each filter change reads them again. The keys must match
        // those written by StartActivity.
        isNew = getIntent().getBooleanExtra("isNew", false);
        log_id = getIntent().getIntExtra("log_id", 0);

        clientExportationPriceSelectProductPost.keywords = keywords;
        clientExportationPriceSelectProductPost.series = series;
        clientExportationPriceSelectProductPost.prospec = prospec;
        clientExportationPriceSelectProductPost.id = log_id;
        clientExportationPriceSelectProductPost.p = 1;
        clientExportationPriceSelectProductPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_product;
    }

    public ClientExportationPriceSelectProductPost clientExportationPriceSelectProductPost = new ClientExportationPriceSelectProductPost(new AsyCallBack<ClientExportationPriceSelectProductBean>() {
        @Override
        public void onSuccess(String msg, int ti, ClientExportationPriceSelectProductBean returnContent) throws Exception {
            // A status other than 1 only shows the message, leaving the list and paging as they
            // were.
            if (returnContent.getStatus() == 1) {
                isClient_exist = returnContent.getData().isStock_exist();
                nextPagenumber = returnContent.getData().getNext();
                // No stock data turns off both gestures. The filter popup can still reload through
                // initData.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A ti of 0 replaces the rows, and with them any selection marks held by the old
                // row objects. Other values append.
                if (ti == 0) {
                    clientExportationPriceSelectProductAdapter.setList(returnContent.getData().getStock_list());

                } else {
                    clientExportationPriceSelectProductAdapter.addData(returnContent.getData().getStock_list());
                }
            } else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int ti, Object returnContent) throws Exception {
            UtilToast.show(msg);
        }

        @Override
        public void onEnd(String msg, int ti) throws Exception {
            // Runs after every outcome so both spinners close. The empty view shows when no rows
            // remain.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            clientExportationPriceSelectProductAdapter.setEmptyView(R.layout.no_data);

        }
    });

    @OnClick({R.id.qmui_condition, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_condition:
                showSearch(qmuiCondition);
                break;
            case R.id.tv_save:
                // Cleared first so repeated save taps do not pile up earlier selections.
                selectStockListBean.clear();
                // Stock ids joined with commas plus a trailing comma; for example, ids 5 and 9
                // give "5,9,". It only serves to test whether anything was picked.
                StringBuilder idStr = new StringBuilder();
                // A null or empty list makes the tap do nothing, not even the prompt shown for an
                // empty selection.
                if (clientExportationPriceSelectProductAdapter.getData() != null) {
                    if (clientExportationPriceSelectProductAdapter.getData().size() > 0) {
                        // Only rows already loaded can be included, so products on pages not yet
                        // scrolled to never are.
                        for (int i = 0; i < clientExportationPriceSelectProductAdapter.getData().size(); i++) {
                            ClientExportationPriceSelectProductBean.DataBean.StockListBean data = clientExportationPriceSelectProductAdapter.getData().get(i);
                            if (data.isSelect()) {
                                idStr.append(data.getStock_id());
                                idStr.append(",");
                                selectStockListBean.add(data);
                            }
                        }
                        if (TextUtils.isEmpty(idStr)) {
                            UtilToast.show("请先选择产品");
                        } else {
                            if (isNew) {
                                // Looks up the callback the create screen registered under its
                                // class. Any exception from the lookup, the cast or
                                // onSelectProduct is swallowed, and this screen still closes.
                                try {
                                    ((AddClientExportationPriceListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddClientExportationPriceListActivity.class)).onSelectProduct(selectStockListBean);
                                } catch (Exception e) {

                                }
                                finish();
                            } else {
                                // For an existing price list, the selection and log id move on to
                                // the add product screen. This picker finishes, so going back
                                // skips past it.
                                AddClientExportationPriceProductActivity.StartActivity(ClientExportationPriceSelectProductActivity.this, log_id, selectStockListBean);
                                finish();
                            }
                        }
                    }
                }


                break;
        }
    }

    /**
     * Writes the two extras that initData reads, under the same keys.
     */
    public static void StartActivity(Context context, int log_id, boolean isNew) {
        context.startActivity(new Intent(context, ClientExportationPriceSelectProductActivity.class).putExtra("log_id", log_id).putExtra("isNew", isNew));
    }

    private ThreeSearchPopupView threeSearchPopupView;

    /**
     * 打开筛选界面
     */
    private void showSearch(View view) {
        // The popup is built once and reused, so its anchor view and listeners are fixed by the
        // first call.
        if (threeSearchPopupView == null) {
            threeSearchPopupView = (ThreeSearchPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The arrow icon follows the popup: it points up while the popup is
                            // shown and down once it is dismissed.
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new ThreeSearchPopupView(this));
            threeSearchPopupView.OnSelectCallBack(new ThreeSearchPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(String keywords, String series, String prospec) {
                    // Storing the three filters and calling initData restarts from page 1, so
                    // later load-more pages keep using them.
                    ClientExportationPriceSelectProductActivity.this.keywords = keywords;
                    ClientExportationPriceSelectProductActivity.this.series = series;
                    ClientExportationPriceSelectProductActivity.this.prospec = prospec;

                    initData();
                }
            });
        }
        threeSearchPopupView.show();
    }
}
