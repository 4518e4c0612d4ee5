/*
 * Shows one product's stock change log. The launcher puts a stock id and a name into the intent,
 * and initData copies them onto the request and runs it. The callback then fills the adapter that
 * initView created, so initView must run before any response arrives.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.InventoryVariationRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InventoryVariationRecordBean;
import com.calderel.camelenterprise.conn.InventoryVariationRecordPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 产品库存变动记录：列出一个产品（stock_id）的库存变动（stock/stock_log）
 */
public class InventoryVariationRecordActivity extends BaseActivity {

    private CustomRecycleView rvView;
    private InventoryVariationRecordAdapter inventoryVariationRecordAdapter;

    /**
     * Call this to open the screen. Both extras are read back in initData, where a missing
     * stock_id falls back to 0.
     */
    public static void StartActivity(Context context, int stock_id, String name) {
        context.startActivity(new Intent(context, InventoryVariationRecordActivity.class)
                .putExtra("stock_id", stock_id)
                .putExtra("name", name));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_variation_record;
    }

    @Override
    protected void initView() {
        setTitleName("库存变动记录");
        rvView = findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(inventoryVariationRecordAdapter = new InventoryVariationRecordAdapter());
    }

    @Override
    protected void initData() {
        inventoryVariationRecordPost.stock_id = getIntent().getIntExtra("stock_id", 0);
        inventoryVariationRecordPost.name = getIntent().getStringExtra("name");
        inventoryVariationRecordPost.execute(true);
    }

    /**
     * Created together with the activity instance, so it already exists when initData fills
     * stock_id and name. onSuccess shows the log rows only when status is 1 and otherwise shows
     * the server message.
     */
    private InventoryVariationRecordPost inventoryVariationRecordPost = new InventoryVariationRecordPost(new AsyCallBack<InventoryVariationRecordBean>() {
        @Override
        public void onSuccess(String toast, int type, InventoryVariationRecordBean bean) throws Exception {
            if (bean.getStatus() == 1) {
                inventoryVariationRecordAdapter.setList(bean.getData().getLoglist());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success and after failure, so a load that is empty or that fails ends
            // with the no_data layout as the adapter's empty view.
            inventoryVariationRecordAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
