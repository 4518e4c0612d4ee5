/*
 * Lists the saved raw-material history entries for one order and lets the user apply one of them.
 * initView reads order_id and series from the launch Intent and installs the adapter with its
 * row-click handler. initData copies those two fields into rawMaterialHistorySettingPost and
 * requests the list, so it depends on initView having read them first. Tapping a row sends that
 * row's history_log_id with the order_id through selectRawMaterialHistorySettingPost. On status 1,
 * that request asks OrderDetailsPurchasingActivity's registered callback to refresh and then
 * closes this screen.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.RawMaterialHistorySettingAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.RawMaterialHistorySettingBean;
import com.calderel.camelenterprise.bean.SelectRawMaterialHistorySettingBean;
import com.calderel.camelenterprise.conn.purchasingdepartment.RawMaterialHistorySettingPost;
import com.calderel.camelenterprise.conn.purchasingdepartment.SelectRawMaterialHistorySettingPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class RawMaterialHistorySettingActivity extends BaseActivity {
    /**
     * Passed through unchanged to the list request; it is null if the launcher supplied no
     * "series" extra.
     */
    private String series;
    /**
     * Defaults to 0 when the Intent carries no "order_id" extra, and that 0 is then sent in both
     * requests.
     */
    private int order_id;
    private RawMaterialHistorySettingAdapter rawMaterialHistorySettingAdapter;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    /**
     * Callback for the history-list request; it fills the adapter that initView created.
     */
    private RawMaterialHistorySettingPost rawMaterialHistorySettingPost = new RawMaterialHistorySettingPost(new AsyCallBack<RawMaterialHistorySettingBean>() {
        @Override
        public void onSuccess(String toast, int type, RawMaterialHistorySettingBean data) throws Exception {
            // Only status 1 replaces the rows; any other status shows the server's toast and
            // leaves the current rows as they are.
            if (data.getStatus() == 1) {
                rawMaterialHistorySettingAdapter.setList(data.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Installs the no_data placeholder after the request; the adapter shows it only while
            // it holds no rows, for example after an empty or failed load.
            rawMaterialHistorySettingAdapter.setEmptyView(R.layout.no_data);
        }
    });


    /**
     * Callback for applying a chosen history entry to the order.
     */
    private SelectRawMaterialHistorySettingPost selectRawMaterialHistorySettingPost = new SelectRawMaterialHistorySettingPost(new AsyCallBack<SelectRawMaterialHistorySettingBean>() {
        @Override
        public void onSuccess(String toast, int type, SelectRawMaterialHistorySettingBean data) throws Exception {
            if (data.getStatus() == 1) {
                // The lookup and cast are wrapped so that a missing or differently typed
                // registered callback cannot stop finish(); any exception here is swallowed.
                try {
                    ((OrderDetailsPurchasingActivity.CallBack)getAppCallBack(OrderDetailsPurchasingActivity.class)).onRefesh();
                }catch (Exception e){}
                finish();
            }
            // Runs for every status, so on success the toast appears as the screen closes, and
            // otherwise it explains why the screen stayed open.
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_raw_material_history_setting;
    }

    @Override
    protected void initView() {
        setTitleName("原料历史设置");
        order_id = getIntent().getIntExtra("order_id", 0);
        series = getIntent().getStringExtra("series");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(rawMaterialHistorySettingAdapter = new RawMaterialHistorySettingAdapter());
        rawMaterialHistorySettingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is read from the adapter's current data by position and cast to the
                // history row type.
                RawMaterialHistorySettingBean.DataBean item = (RawMaterialHistorySettingBean.DataBean) adapter.getData().get(position);
                // The same post object is reused for every tap, so both fields are overwritten
                // just before each execute.
                selectRawMaterialHistorySettingPost.history_log_id = item.getHistory_log_id();
                selectRawMaterialHistorySettingPost.order_id = order_id;
                selectRawMaterialHistorySettingPost.execute(true);

            }
        });
    }

    @Override
    protected void initData() {
        rawMaterialHistorySettingPost.series = series;
        rawMaterialHistorySettingPost.order_id = order_id;
        rawMaterialHistorySettingPost.execute(true);
    }

    /**
     * Puts order_id and series under the same extra keys that initView reads back.
     */
    public static void StartActivity(Context context, int order_id, String series) {
        context.startActivity(new Intent(context, RawMaterialHistorySettingActivity.class)
                .putExtra("order_id", order_id)
                .putExtra("series", series));
    }
}
