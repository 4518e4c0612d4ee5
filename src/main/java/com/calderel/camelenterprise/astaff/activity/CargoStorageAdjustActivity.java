/*
 * Shows the products of one outbound storage record so they can be adjusted, then submits the
 * changes together with a required remark. StartActivity passes the record id as the log_id extra.
 * initData reads it (0 if absent) and requests the record details, whose products fill the
 * adapter. On confirm, the adapter's current products are serialized into a JSON array and posted
 * with the remark and log_id. On a status-1 reply, the record list and record details screens are
 * asked to refresh through callbacks held by the application, and this screen closes.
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

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.CargoStorageAdjustAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.CargoStorageRecordDetailsBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AdjustCargoStoragePost;
import com.calderel.camelenterprise.conn.CargoStorageRecordDetailsPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 出库调整
 */

public class CargoStorageAdjustActivity extends BaseActivity {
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
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private CargoStorageAdjustAdapter cargoStorageAdjustAdapter;
    /**
     * Record id read from the launching intent in initData and sent again with the adjustment.
     */
    private int log_id;

    /**
     * Passes log_id as an int extra. Launching without it makes initData request record 0.
     */
    public static void StartActivity(Context context, int log_id) {
        Intent intent = new Intent(context, CargoStorageAdjustActivity.class);
        intent.putExtra("log_id", log_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_storage_adjust;
    }

    @Override
    protected void initView() {
        setTitleName("出库调整");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // Both request callbacks and the confirm handler dereference this adapter, so they rely on
        // initView having created it first.
        rvView.setAdapter(cargoStorageAdjustAdapter = new CargoStorageAdjustAdapter());
    }

    @Override
    protected void initData() {
        // Also stored in a field because the adjustment request sent from onViewClicked needs the
        // same id.
        log_id = getIntent().getIntExtra("log_id", 0);
        cargoStorageRecordDetailsPost.log_id = log_id;
        cargoStorageRecordDetailsPost.execute(true);
    }

    /**
     * A status other than 1 only shows the server message and leaves the list as it was.
     */
    public CargoStorageRecordDetailsPost cargoStorageRecordDetailsPost = new CargoStorageRecordDetailsPost(new AsyCallBack<CargoStorageRecordDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, CargoStorageRecordDetailsBean cargoStorageRecordDetailsBean) throws Exception {
            if (cargoStorageRecordDetailsBean.getStatus() == 1) {
                cargoStorageAdjustAdapter.setList(cargoStorageRecordDetailsBean.getData().getProducts());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * The server message is shown on every success reply. Only status 1 triggers the refreshes and
     * closes the screen; otherwise the user stays here and can retry.
     */
    public AdjustCargoStoragePost adjustCargoStoragePost = new AdjustCargoStoragePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                // Any exception from looking up, casting or calling the list screen's callback
                // skips that refresh. The details refresh and finish below still run.
                try {
                    CargoStorageRecordActivity.CallBack cargoStorageRecordActivity = (CargoStorageRecordActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(CargoStorageRecordActivity.class);
                    cargoStorageRecordActivity.onRefresh();
                } catch (Exception e) {
                }
                // Guarded separately, so a failure with one screen does not block the other or the
                // close.
                try {
                    CargoStorageRecordDetailsActivity.CallBack cargoStorageRecordDetailsActivity = (CargoStorageRecordDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(CargoStorageRecordDetailsActivity.class);
                    cargoStorageRecordDetailsActivity.onRefresh();
                } catch (Exception e) {
                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @OnClick({R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_sure:
                // With no products loaded, the tap does nothing: no request is sent and no message
                // is shown.
                if (cargoStorageAdjustAdapter.getData() != null && cargoStorageAdjustAdapter.getData().size() > 0) {
                    // JSONObject.put declares JSONException. It and any other exception in this
                    // block are caught, which leaves the tap without effect.
                    try {
                        JSONArray jsonArray = new JSONArray();
                        // Each row becomes one object carrying its stock_id and k unchanged, plus
                        // four change fields. An empty or null change field is sent as an empty
                        // string, so every key is always present. For example, a row with chstock
                        // "5" and nothing else yields chstock "5", ch_pro "", ch_buy "" and
                        // ch_price "".
                        for (int i = 0; i < cargoStorageAdjustAdapter.getData().size(); i++) {
                            CargoStorageRecordDetailsBean.DataBean.ProductsBean productsBean = cargoStorageAdjustAdapter.getData().get(i);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("stock_id", productsBean.getStock_id());
                            if (!TextUtils.isEmpty(productsBean.getChstock()))
                                jsonObject.put("chstock", productsBean.getChstock());
                            else
                                jsonObject.put("chstock", "");
                            if (!TextUtils.isEmpty(productsBean.getCh_pro()))
                                jsonObject.put("ch_pro", productsBean.getCh_pro());
                            else
                                jsonObject.put("ch_pro", "");
                            if (!TextUtils.isEmpty(productsBean.getCh_buy()))
                                jsonObject.put("ch_buy", productsBean.getCh_buy());
                            else
                                jsonObject.put("ch_buy", "");
                            if (!TextUtils.isEmpty(productsBean.getCh_price()))
                                jsonObject.put("ch_price", productsBean.getCh_price());
                            else
                                jsonObject.put("ch_price", "");
                            jsonObject.put("k", productsBean.getK());
                            jsonArray.put(jsonObject);
                        }
                        // products is assigned before the remark check, so a rejected attempt
                        // leaves it set but unsent. The next tap rebuilds it from the adapter.
                        adjustCargoStoragePost.products = jsonArray.toString();
                        // The remark is required, and the field's hint text is reused as the
                        // prompt shown when it is empty.
                        if (TextUtils.isEmpty(tvRemark.getText().toString())) {
                            UtilToast.show(tvRemark.getHint().toString());
                            return;
                        }
                        adjustCargoStoragePost.chdesc = tvRemark.getText().toString();
                        adjustCargoStoragePost.log_id = log_id;
                        adjustCargoStoragePost.execute(true);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }
}
