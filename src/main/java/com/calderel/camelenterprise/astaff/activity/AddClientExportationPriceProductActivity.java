/*
 * Adds products to an existing client price list. StartActivity puts a list id and a product list
 * into the intent, and initData loads that list into the editable adapter. The confirm button
 * turns each row into a stock_id/price JSON object and posts the array with the list id read back
 * from the intent. On status 1, the list screen's callback is asked to refresh and this screen
 * closes. The screen has to be launched through StartActivity, because that is the only shown
 * place that writes both extras.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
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
import com.calderel.camelenterprise.conn.AddClientExportationPriceProductPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddClientExportationPriceProductActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private List<ClientExportationPriceSelectProductBean.DataBean.StockListBean> stockListBeans;
    private EditClientExportationPriceSelectProductAdapter editClientExportationPriceSelectProductAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_client_exportation_price_product;
    }

    @Override
    protected void initView() {
        setTitleName("新增产品");
        setRightName("确认");
        // Registers a CallBack with no methods, so this screen offers other screens nothing to
        // call.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(editClientExportationPriceSelectProductAdapter = new EditClientExportationPriceSelectProductAdapter());
        editClientExportationPriceSelectProductAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ClientExportationPriceSelectProductBean.DataBean.StockListBean item = (ClientExportationPriceSelectProductBean.DataBean.StockListBean) adapter.getData().get(position);

                // Deleting a row shifts every later position, so the whole list is rebound.
                if (view.getId() == R.id.iv_delete){
                    adapter.getData().remove(position);
                    editClientExportationPriceSelectProductAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The extra is cast without a check to the row list type. It must have been written by
        // StartActivity under the key "stockListBean".
        stockListBeans = (List<ClientExportationPriceSelectProductBean.DataBean.StockListBean>) getIntent().getSerializableExtra("stockListBean");
        editClientExportationPriceSelectProductAdapter.setList(stockListBeans);
    }

    /**
     * The list is cast to Serializable; a List implementation that is not Serializable throws
     * ClassCastException here before anything starts.
     */
    public static void StartActivity(Context context,int id, List<ClientExportationPriceSelectProductBean.DataBean.StockListBean> stockListBean) {
        Intent intent = new Intent(context, AddClientExportationPriceProductActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("stockListBean", (Serializable) stockListBean);
        context.startActivity(intent);
    }


    /**
     * This handler takes no View because only the confirm view is bound to it.
     */
    @OnClick({R.id.title_right_name})
    public void onClick() {
        // With no rows, only a toast is shown and no request is made.
        if (editClientExportationPriceSelectProductAdapter.getData() == null || editClientExportationPriceSelectProductAdapter.getData().size() <= 0) {
            UtilToast.show("请先选择产品");
        } else {
            try {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < editClientExportationPriceSelectProductAdapter.getData().size(); i++) {
                    ClientExportationPriceSelectProductBean.DataBean.StockListBean item = editClientExportationPriceSelectProductAdapter.getData().get(i);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("stock_id", item.getStock_id());
                    // One blank price aborts the whole submit, so a partial product list is never
                    // posted.
                    if (TextUtils.isEmpty(item.getEditNum())) {
                        UtilToast.show("请填写出库单价");
                        return;
                    }
                    jsonObject.put("price", item.getEditNum());
                    jsonArray.put(jsonObject);
                }

                addClientExportationPricePost.products = jsonArray.toString();
                // Falls back to 0 if the screen was started without an "id" extra.
                addClientExportationPricePost.id = getIntent().getIntExtra("id", 0);
                addClientExportationPricePost.execute(true);
            } catch (Exception e) {
            }
        }
    }

    public class CallBack implements AppCallBack {

    }

    /**
     * One request object serves the activity; products and id are overwritten before each execute.
     */
    public AddClientExportationPriceProductPost addClientExportationPricePost = new AddClientExportationPriceProductPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            // Any status other than 1 leaves the screen open, while the server message still
            // appears in the toast.
            if (info.getStatus() == 1) {
                try {
                    // If no callback for the list screen is registered, or it has another type,
                    // the exception is swallowed and finish still runs.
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
