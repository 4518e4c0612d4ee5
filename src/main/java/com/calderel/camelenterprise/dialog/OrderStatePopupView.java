/*
 * Shows a drop-down list of order states, inflated from popup_order_state, and reports the chosen
 * row's position to a listener. The caller's list reaches the adapter in onCreate. A row tap
 * leaves only that row flagged as selected, refreshes the rows, notifies the listener and
 * dismisses the popup. Apart from the layout it inflates, it behaves like OrderStatePopupOneView.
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

public class OrderStatePopupView extends PartShadowPopupView {


    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private OrderStateSelectAdapter orderStateSelectAdapter;
    private List<OrderStateSelectBean> list;
    private Context context;
    private OnSelectCallBack onSelectCallBack;

    /**
     * Lets the caller redraw after changing the beans. It works only after onCreate has created
     * the adapter.
     */
    public void setnotifyDataSetChanged() {
        orderStateSelectAdapter.notifyDataSetChanged();
    }

    public OrderStatePopupView(@NonNull Context context, List<OrderStateSelectBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.setAdapter(orderStateSelectAdapter = new OrderStateSelectAdapter());
        orderStateSelectAdapter.setList(list);
        // When the list has no items, the no_data layout is shown in place of rows.
        orderStateSelectAdapter.setEmptyView(R.layout.no_data);
        orderStateSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Clearing all flags before setting one keeps a single selection. For example,
                // with rows 0 to 3 and a tap on row 2, only row 2 ends up true.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((OrderStateSelectBean) adapter.getData().get(i)).setSelect(false);
                }
                ((OrderStateSelectBean) adapter.getData().get(position)).setSelect(true);
                orderStateSelectAdapter.notifyDataSetChanged();
                // The position is reported before the popup closes, and a listener must already be
                // set through OnSelectCallBack.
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_state;
    }


    public interface OnSelectCallBack {
        void onSelect(int sourcePosition);
    }

    public void OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

}
