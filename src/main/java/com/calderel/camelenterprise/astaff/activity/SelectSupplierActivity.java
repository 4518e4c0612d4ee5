/*
 * Lists raw-material suppliers and works in one of two modes, chosen by the "from" extra. With no
 * "from", a tap sends the supplier's name and id to whichever of three screens have registered
 * callbacks, then closes. The entry named 自定义供应商 with id 0 instead asks for a custom name first
 * and sends that name with id 0. With "from" set, a tap posts the supplier name with the order,
 * log and material ids, and a successful reply tells two order-detail screens to refresh before
 * closing.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.productdepartment.ApprovalPendingOrderDetailsProductActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.AddRawMaterialActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.OrderDetailsPurchasingActivity;
import com.calderel.camelenterprise.astaff.adapter.SelectRawMaterialSupplierAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.RawMaterialSupplierBean;
import com.calderel.camelenterprise.conn.SelectRawMaterialSupplierListPost;
import com.calderel.camelenterprise.conn.businessdepartment.AdjustSupplierPost;
import com.calderel.camelenterprise.dialog.OneEdittextPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 选择原料供应商
 */
public class SelectSupplierActivity extends BaseActivity {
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
     * Null until initView assigns it; both list-request callbacks dereference it.
     */
    private SelectRawMaterialSupplierAdapter rawMaterialSupplierAdapter;
    /**
     * Null or empty means pick mode. Any other value switches taps to the adjust request and is
     * also sent with the list request.
     */
    private String from;
    /**
     * This field and the two below are read from the intent in initData, defaulting to 0 when the
     * extra is absent, and are copied into the adjust request on each tap.
     */
    private int order_id;
    private int log_id;
    private int mater_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_supplier;
    }

    @Override
    protected void initView() {
        setTitleName("选择原料供应商");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(rawMaterialSupplierAdapter = new SelectRawMaterialSupplierAdapter());
        rawMaterialSupplierAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every flag and then sets only the tapped row, so exactly one row shows as
                // selected after the redraw.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    RawMaterialSupplierBean.DataBean item = (RawMaterialSupplierBean.DataBean) adapter.getData().get(i);
                    item.setSelect(false);
                }
                RawMaterialSupplierBean.DataBean item = (RawMaterialSupplierBean.DataBean) adapter.getData().get(position);
                item.setSelect(true);

                rawMaterialSupplierAdapter.notifyDataSetChanged();

                item = (RawMaterialSupplierBean.DataBean) adapter.getData().get(position);

                // Example: started with from "a", order_id 5, log_id 7 and mater_id 9, a tap on
                // supplier "B" posts suplier "B" with those three ids. The screen stays open until
                // the reply arrives.
                if (!TextUtils.isEmpty(from)) {
                    adjustSupplierPost.order_id = order_id;
                    adjustSupplierPost.mater_id = mater_id;
                    adjustSupplierPost.log_id = log_id;
                    adjustSupplierPost.suplier = item.getName();
                    adjustSupplierPost.execute(true);
                } else {
                    // Only the entry with this exact name and id 0 opens the custom-name dialog.
                    // An entry with the same name but a non-zero id is passed on directly.
                    if (item.getName().equals("自定义供应商") && item.getSuppliers_id() == 0) {
                        OneEdittextPopupView popupView = new OneEdittextPopupView(SelectSupplierActivity.this, "自定义供应商名称", "请填写自定义供应商名称", new OneEdittextPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect(String name) {
                                // A custom name carries id 0, the same as the placeholder entry.
                                // The screen closes only once the dialog's callback delivers a
                                // name.
                                onSelectClient(name, 0);
                                finish();
                            }
                        });
                        // autoOpenSoftInput brings up the keyboard as the dialog opens, so the
                        // name can be typed at once.
                        XPopup.Builder builder = new XPopup.Builder(SelectSupplierActivity.this)
                                .autoOpenSoftInput(true);
                        builder.asCustom(popupView).show();
                    } else {
                        onSelectClient(item.getName(), item.getSuppliers_id());
                        finish();
                    }
                }

            }
        });
    }

    /**
     * Pushes the choice to each of three screens in turn. A lookup or call that throws is ignored,
     * so a screen without a registered callback is skipped without stopping the others.
     */
    private void onSelectClient(String name, int id) {
        try {
            RawMaterialInventoryDetailsActivity.CallBack raw = BaseApplication.INSTANCE.getAppCallBack(RawMaterialInventoryDetailsActivity.class);
            raw.onSelectClient(name, id);
        } catch (Exception ignored) {
        }

        try {
            PurchaseEnteringActivity.CallBack raw = BaseApplication.INSTANCE.getAppCallBack(PurchaseEnteringActivity.class);
            raw.onSelectClient(name, id);
        } catch (Exception ignored) {
        }

        try {
            AddRawMaterialActivity.CallBack raw = BaseApplication.INSTANCE.getAppCallBack(AddRawMaterialActivity.class);
            raw.onSelectClient(name, id);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void initData() {
        // Read before the list request is sent, so the request carries the same mode value that
        // taps will use.
        from = getIntent().getStringExtra("from");
        order_id = getIntent().getIntExtra("order_id", 0);
        log_id = getIntent().getIntExtra("log_id", 0);
        mater_id = getIntent().getIntExtra("mater_id", 0);

        rawMaterialSupplierListPost.from = from;
        rawMaterialSupplierListPost.execute(true);
    }

    public SelectRawMaterialSupplierListPost rawMaterialSupplierListPost = new SelectRawMaterialSupplierListPost(new AsyCallBack<RawMaterialSupplierBean>() {
        @Override
        public void onSuccess(String toast, int type, RawMaterialSupplierBean rawMaterialSupplierBean) throws Exception {
            // Status 1 replaces the list with the returned data. Any other status keeps the
            // current list and shows the server's message.
            if (rawMaterialSupplierBean.getStatus() == 1) {
                //赋值
                rawMaterialSupplierAdapter.setList(rawMaterialSupplierBean.getData());
            } else
                UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after every list request, so the no_data layout appears whenever the list is
            // still empty.
            rawMaterialSupplierAdapter.setEmptyView(R.layout.no_data);
        }
    });

    private AdjustSupplierPost adjustSupplierPost = new AdjustSupplierPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // Only status 1 refreshes the two order screens and closes this one. The server's
            // message is shown in every case, after finish when the call succeeded.
            if (infoBean.getStatus() == 1) {
                try {
                    OrderDetailsPurchasingActivity.CallBack raw = BaseApplication.INSTANCE.getAppCallBack(OrderDetailsPurchasingActivity.class);
                    raw.onRefesh();
                } catch (Exception ignored) {
                }
                try {
                    ApprovalPendingOrderDetailsProductActivity.CallBack raw = BaseApplication.INSTANCE.getAppCallBack(ApprovalPendingOrderDetailsProductActivity.class);
                    raw.onRefesh();
                } catch (Exception ignored) {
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

    /**
     * Entry point for adjust mode. A null or empty from opens the plain picker instead, because
     * initData reads a missing string extra as null.
     */
    public static void StartActivity(Context context, String from, int order_id, int log_id, int mater_id) {
        context.startActivity(new Intent(context, SelectSupplierActivity.class)
                .putExtra("from", from)
                .putExtra("order_id", order_id)
                .putExtra("log_id", log_id)
                .putExtra("mater_id", mater_id)
        );
    }

}
