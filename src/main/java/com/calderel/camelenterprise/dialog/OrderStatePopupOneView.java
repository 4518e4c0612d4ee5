/*
 * Shows a drop-down list of order states in a RecyclerView and reports which row the user picks.
 * onCreate hands the caller's list to the adapter. A tap clears every row's selected flag, marks
 * the tapped row and refreshes the list. It then calls the listener with that row's position and
 * closes the popup.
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

public class OrderStatePopupOneView extends PartShadowPopupView {


    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private OrderStateSelectAdapter orderStateSelectAdapter;
    private List<OrderStateSelectBean> list;
    private Context context;
    private OnSelectCallBack onSelectCallBack;

    /**
     * Redraws the rows after the caller edits the beans. The adapter exists only once onCreate has
     * run, so call this only after the popup is created.
     */
    public void setnotifyDataSetChanged() {
        orderStateSelectAdapter.notifyDataSetChanged();
    }

    public OrderStatePopupOneView(@NonNull Context context, List<OrderStateSelectBean> list) {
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
        // An empty list shows the no_data layout instead of blank space.
        orderStateSelectAdapter.setEmptyView(R.layout.no_data);

        orderStateSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Keeps exactly one row selected. With three rows and a tap on row 1, the flags
                // become false, true, false and the listener receives 1.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((OrderStateSelectBean) adapter.getData().get(i)).setSelect(false);
                }
                ((OrderStateSelectBean) adapter.getData().get(position)).setSelect(true);
                orderStateSelectAdapter.notifyDataSetChanged();
                // Needs a listener registered through OnSelectCallBack before any row is tapped.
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
        return R.layout.popup_order_state_one;
    }


    public interface OnSelectCallBack {
        void onSelect(int sourcePosition);
    }

    public void OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

}
