/*
 * Shows a drop-down list of OrderStateSelectBean choices and reports which row the user taps. The
 * caller passes the list to the constructor and registers a listener through OnSelectCallBack.
 * onCreate runs once the popup's layout is inflated; it binds the RecyclerView, fills an
 * OrderStateSelectAdapter with the list and installs the click handler. A tap marks that row, and
 * only that row, as selected in the adapter's data, redraws the rows, passes the position to the
 * listener and closes the popup.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.OrderStateSelectAdapter;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;

import java.util.List;

public class StorageFeedbackTypePopupView extends PartShadowPopupView {
    private Context context;
    /**
     * Held from the constructor until onCreate hands it to the adapter, because the RecyclerView
     * does not exist before then.
     */
    private List<OrderStateSelectBean> list;
    private OrderStateSelectAdapter orderStateSelectAdapter;
    private OnSelectCallBack onSelectCallBack;
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    public StorageFeedbackTypePopupView(@NonNull Context context, List<OrderStateSelectBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_storage_feedback_type_state;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created and stored in one step so the click handler below can refresh it
        // through the field.
        rvView.setAdapter(orderStateSelectAdapter = new OrderStateSelectAdapter());
        orderStateSelectAdapter.setList(list);
        orderStateSelectAdapter.setEmptyView(R.layout.no_data);
        // Order matters here. The selection flags are all reset and one is set before
        // notifyDataSetChanged, so every row redraws with the new mark, and the listener runs
        // before dismiss. For three rows and a tap on the second, the flags become false, true,
        // false and onSelect receives 1.
        orderStateSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //更新状态 刷新adapter
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((OrderStateSelectBean) adapter.getData().get(i)).setSelect(false);
                }

                ((OrderStateSelectBean) adapter.getData().get(position)).setSelect(true);
                orderStateSelectAdapter.notifyDataSetChanged();
                onSelectCallBack.onSelect(position);
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Must be called before the user can tap a row, because the click handler calls the stored
     * listener directly.
     */
    public void OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

    public interface OnSelectCallBack {
        void onSelect(int position);
    }
}
