/*
 * Shows a list of raw-material warehouses fetched from the server and lets the user pick one.
 * initData starts the list request, and its callback fills the adapter that initView creates, so
 * initView must run before any reply arrives. A tap marks only the tapped row as selected, hands
 * that row to each of three screens' registered callbacks, and then closes this screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.AddRawMaterialActivity;
import com.calderel.camelenterprise.astaff.adapter.SelectWarehouseAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.SelectWarehouseBean;
import com.calderel.camelenterprise.conn.SelectRawWarehousePost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 选择原料仓库
 */
public class SelectRawWarehouseActivity extends BaseActivity {
    //返回按钮
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    //标题
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    //标题-右侧名称
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    //标题所在的布局
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    //展示视图
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;

    /**
     * Null until initView assigns it; every callback of the list request dereferences it.
     */
    private SelectWarehouseAdapter selectProductWarehouseAdapter;

    /**
     * Built when the activity is constructed, so the request object exists before initData runs.
     */
    public SelectRawWarehousePost selectRawWarehousePost = new SelectRawWarehousePost(new AsyCallBack<SelectWarehouseBean>() {
        @Override
        public void onSuccess(String toast, int type, SelectWarehouseBean selectWarehouseBean) throws Exception {
            // Status 1 means the server returned a usable list. Any other status only shows the
            // server's message and leaves the current list unchanged.
            if (selectWarehouseBean.getStatus() == 1) {
                //赋值
                selectProductWarehouseAdapter.setList(selectWarehouseBean.getData());
            } else
                UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after every request ends, on success or failure, so BaseQuickAdapter shows the
            // no_data layout whenever the list is still empty.
            selectProductWarehouseAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_raw_warehouse;
    }

    @Override
    protected void initView() {
        setTitleName("选择存储仓位");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(selectProductWarehouseAdapter = new SelectWarehouseAdapter());
        selectProductWarehouseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clear every row's flag before setting the tapped one, so at most one row stays
                // selected; notifyDataSetChanged then redraws all rows with the new flags.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    SelectWarehouseBean.DataBean item = (SelectWarehouseBean.DataBean) adapter.getData().get(i);
                    item.setSelect(false);
                }
                SelectWarehouseBean.DataBean item = (SelectWarehouseBean.DataBean) adapter.getData().get(position);
                item.setSelect(true);

                selectProductWarehouseAdapter.notifyDataSetChanged();

                item = (SelectWarehouseBean.DataBean) adapter.getData().get(position);

                // Each of the three screens is tried on its own. If looking up its callback or
                // calling it throws, the exception is ignored and the next screen is still tried,
                // so every screen that has registered receives the chosen warehouse.
                try {
                    RawMaterialInventoryDetailsActivity.CallBack raw = BaseApplication.INSTANCE.getAppCallBack(RawMaterialInventoryDetailsActivity.class);
                    raw.onSelectWarehouse(item);
                } catch (Exception ignored) {
                }

                try {
                    PurchaseEnteringActivity.CallBack raw = BaseApplication.INSTANCE.getAppCallBack(PurchaseEnteringActivity.class);
                    raw.onSelectWarehouse(item);
                } catch (Exception ignored) {
                }

                try {
                    AddRawMaterialActivity.CallBack raw = BaseApplication.INSTANCE.getAppCallBack(AddRawMaterialActivity.class);
                    raw.onSelectWarehouse(item);
                } catch (Exception ignored) {
                }

                // Closes only after the screens have been notified, so the choice is passed back
                // before this screen goes away.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the list request; its result arrives through the callbacks above.
        selectRawWarehousePost.execute(true);
    }

}
