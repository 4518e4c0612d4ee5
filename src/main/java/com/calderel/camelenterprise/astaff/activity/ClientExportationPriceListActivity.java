/*
 * Shows a paged, filterable list of client outbound price lists and sends its actions on to other
 * screens. initView sets up the list, the pull-to-refresh and load-more gestures, and the row
 * buttons. initData, the search bar and the registered CallBack all start again from page 1 with
 * the current keyword and product filters. Every request goes through one shared post object. Its
 * callback records the next page number, turns both gestures on or off from the response, then
 * replaces or extends the adapter list.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.calderel.camelenterprise.astaff.adapter.ClientExportationPriceListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientExportationPriceListBean;
import com.calderel.camelenterprise.conn.ClientExportationPriceListPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ClientExportationPriceListActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;

    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.et_search_product_name)
    EditText etSearchProductName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page to request on load-more, copied from each successful response. 0 means there is no
     * further page, and it stays 0 until the first response arrives.
     */
    private int nextPagenumber;

    /**
     * Filters sent with every request. They are null until the search or all button sets them, and
     * empty strings after the all button.
     */
    private String keywords;
    private String product_name;
    /**
     * Mirrors the response's price_exist flag and decides whether both pull gestures are allowed.
     */
    private boolean isClient_exist;
    private ClientExportationPriceListAdapter clientExportationPriceListAdapter;
    @Override
    protected void initView() {
        setTitleName("客户出库价格表");
        setRightImage(R.mipmap.img_white_add);
        // Registers a CallBack whose onRefresh reloads page 1, so code holding this AppCallBack
        // can force the list to refresh.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));

        rvView.setAdapter(clientExportationPriceListAdapter = new ClientExportationPriceListAdapter());
        clientExportationPriceListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        clientExportationPriceListAdapter.setAnimationFirstOnly(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A zero next page means the last page is already shown, so the spinner is closed
                // and marked as having no more data instead of sending a request.
                if (nextPagenumber != 0) {
                    // Filters are copied again because the post object is shared and a search may
                    // have changed them since the last call.
                    clientExportationPriceListPost.p = nextPagenumber;
                    clientExportationPriceListPost.product_name = product_name;
                    clientExportationPriceListPost.keywords = keywords;

                    // The leading 1 sets this call apart from the refresh calls. onSuccess appends
                    // rows whenever ti is non-zero instead of replacing them.
                    clientExportationPriceListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                clientExportationPriceListPost.p = 1;
                clientExportationPriceListPost.product_name = product_name;
                clientExportationPriceListPost.keywords = keywords;

                clientExportationPriceListPost.execute(true);
            }
        });

        clientExportationPriceListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the cast holds only while the
                // adapter is filled with PriceListBean rows.
                ClientExportationPriceListBean.DataBean.PriceListBean itemList = (ClientExportationPriceListBean.DataBean.PriceListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_edit:
                        EditClientExportationPriceActivity.StartActivity(ClientExportationPriceListActivity.this, itemList.getId());
                        break;
                    case R.id.tv_add:
                        // false marks an existing price list. The picker then opens the product
                        // add screen for this id rather than handing products back.
                        ClientExportationPriceSelectProductActivity.StartActivity(ClientExportationPriceListActivity.this, itemList.getId(), false);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        clientExportationPriceListPost.p = 1;
        clientExportationPriceListPost.product_name = product_name;
        clientExportationPriceListPost.keywords = keywords;

        clientExportationPriceListPost.execute(true);
    }

    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_exportation_price_list;
    }

    @OnClick({R.id.title_right_image, R.id.tv_all, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_image:
                startVerifyActivity(AddClientExportationPriceListActivity.class);
                break;
            case R.id.tv_all:
                // The all button clears both filters and both inputs before reloading, so later
                // load-more pages also use the empty filters.
                keywords = "";
                product_name = "";
                etSearchName.setText("");
                etSearchProductName.setText("");
                initData();
                break;
            case R.id.tv_search:
                // The inputs are read only on this tap. Typing alone changes nothing that is sent.
                keywords = etSearchName.getText().toString();
                product_name = etSearchProductName.getText().toString();
                initData();
                break;
        }
    }

    /**
     * Built as a field initializer, so it exists before initView and initData use it.
     */
    private ClientExportationPriceListPost clientExportationPriceListPost = new ClientExportationPriceListPost(new AsyCallBack<ClientExportationPriceListBean>() {
        @Override
        public void onSuccess(String msg, int ti, ClientExportationPriceListBean returnContent) throws Exception {
            // A status other than 1 only shows the server message. The list and page state are
            // left as they were.
            if (returnContent.getStatus() == 1) {
                isClient_exist = returnContent.getData().isPrice_exist();
                nextPagenumber = returnContent.getData().getNext();
                // When the response reports no price data, both gestures are switched off, leaving
                // the buttons as the only way to reload.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A ti of 0 replaces the whole list, as for refresh and the first load. Any other
                // ti appends the page's rows.
                if (ti == 0) {
                    clientExportationPriceListAdapter.setList(returnContent.getData().getPrice_list());

                } else {
                    clientExportationPriceListAdapter.addData(returnContent.getData().getPrice_list());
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
            // Runs after success and failure alike, so the refresh and load-more spinners never
            // stay open. Setting the empty view here makes it appear whenever the list ends up
            // with no rows.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            clientExportationPriceListAdapter.setEmptyView(R.layout.no_data);

        }
    });
}
