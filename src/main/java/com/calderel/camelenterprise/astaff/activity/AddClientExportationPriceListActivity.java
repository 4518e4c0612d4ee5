/*
 * Lets staff build a new client price list by choosing one client and a set of products, typing a
 * unit price for each product row, and submitting them together. The client and product picks come
 * back through the inner CallBack, which initView registers with setAppCallBack. Its methods store
 * the chosen client and load the product rows into the adapter. The confirm button checks that a
 * client and at least one row exist, turns the rows into a JSON array of stock_id/price pairs and
 * posts it with the client's user_id. On status 1, the post's callback asks the price-list screen
 * to refresh and then closes this one.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.EditClientExportationPriceSelectProductAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ClientExportationPriceSelectProductBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.ProductSelectClientBean;
import com.calderel.camelenterprise.conn.AddClientExportationPricePost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddClientExportationPriceListActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_select_client)
    TextView tvSelectClient;
    @BindView(R.id.ll_select_client)
    LinearLayout llSelectClient;
    @BindView(R.id.tv_select_product)
    TextView tvSelectProduct;
    @BindView(R.id.ll_select_product)
    LinearLayout llSelectProduct;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private EditClientExportationPriceSelectProductAdapter editClientExportationPriceSelectProductAdapter;
    /**
     * Stays null until onSelectClient runs; while it is null, confirm refuses to submit.
     */
    private ProductSelectClientBean.DataBean.ClientListBean clientListBean;
    private List<ClientExportationPriceSelectProductBean.DataBean.StockListBean> stockListBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_client_exportation_price_list;
    }

    @Override
    protected void initView() {
        setTitleName("新建客户价格表");
        setRightName("确认");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The field is assigned inside the setAdapter call so it is already set when the
        // child-click listener is attached on the next line.
        rvView.setAdapter(editClientExportationPriceSelectProductAdapter = new EditClientExportationPriceSelectProductAdapter());
        editClientExportationPriceSelectProductAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ClientExportationPriceSelectProductBean.DataBean.StockListBean item = (ClientExportationPriceSelectProductBean.DataBean.StockListBean) adapter.getData().get(position);

                // Only the delete icon is handled. After the row is removed, every later position
                // shifts down by one, so the whole list is rebound rather than a single row.
                if (view.getId() == R.id.iv_delete){
                    adapter.getData().remove(position);
                    editClientExportationPriceSelectProductAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_right_name, R.id.ll_select_client, R.id.ll_select_product})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_client:
                // Opens ProductSelectClientActivity through the base class's start helper.
                startVerifyActivity( ProductSelectClientActivity.class);
                break;
            case R.id.ll_select_product:
                ClientExportationPriceSelectProductActivity.StartActivity(this,0,true);
                break;
            case R.id.title_right_name:
                // Submission needs a chosen client and a non-empty row list; otherwise only a
                // toast is shown and nothing is sent.
                if (clientListBean == null || editClientExportationPriceSelectProductAdapter.getData() == null || editClientExportationPriceSelectProductAdapter.getData().size() <= 0) {
                    UtilToast.show("请先选择客户以及产品");
                } else {
                    try {
                        JSONArray jsonArray = new JSONArray();
                        // Builds one JSON object per row, in adapter order, so a list of three
                        // products becomes a three-element array.
                        for (int i = 0; i < editClientExportationPriceSelectProductAdapter.getData().size(); i++) {
                            ClientExportationPriceSelectProductBean.DataBean.StockListBean item = editClientExportationPriceSelectProductAdapter.getData().get(i);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("stock_id", item.getStock_id());
                            // A blank price in any row aborts the whole submit, including rows
                            // already added to the array, so a partial list is never sent.
                            if (TextUtils.isEmpty(item.getEditNum())) {
                                UtilToast.show("请填写出库单价");
                                return;
                            }
                            jsonObject.put("price", item.getEditNum());
                            jsonArray.put(jsonObject);
                        }

                        // The array goes out as a single JSON string, alongside the selected
                        // client's user id.
                        addClientExportationPricePost.products = jsonArray.toString();
                        addClientExportationPricePost.user_id = clientListBean.getUser_id();
                        addClientExportationPricePost.execute(true);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    /**
     * Public so that other screens can reach it through the application's callback lookup, the
     * same way this file reaches ClientExportationPriceListActivity's callback.
     */
    public class CallBack implements AppCallBack {

        public void onSelectClient(ProductSelectClientBean.DataBean.ClientListBean clientListBean) {
            AddClientExportationPriceListActivity.this.clientListBean = clientListBean;
            // The label joins the nickname and the discount with one space, e.g. "Li 0.9".
            tvSelectClient.setText(clientListBean.getNickname()+" "+clientListBean.getDiscount());
        }

        public void onSelectProduct(List<ClientExportationPriceSelectProductBean.DataBean.StockListBean> stockListBeans) {
            AddClientExportationPriceListActivity.this.stockListBeans = stockListBeans;
            // Hands the adapter the list from the product picker as its row data, so the row list
            // after a new pick comes from that list.
            editClientExportationPriceSelectProductAdapter.setList(stockListBeans);
        }
    }

    /**
     * One request object serves the whole activity; its products and user_id fields are
     * overwritten just before each execute.
     */
    public AddClientExportationPricePost addClientExportationPricePost = new AddClientExportationPricePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            // Only status 1 counts as success. Any other status keeps the screen open, but the
            // server message is still shown below.
            if (info.getStatus() == 1) {
                try {
                    // If the list screen has no registered callback or it is of another type, the
                    // exception is swallowed, so finish still runs.
                    ClientExportationPriceListActivity.CallBack callBack = (ClientExportationPriceListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ClientExportationPriceListActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {
                }

                finish();
            }
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
}
