/*
 * Shows a shadowed dropdown of OrderStateSelectBean states, inflated from
 * popup_order_client_state, and lets the user pick one. The caller supplies the list at
 * construction and a listener through OnSelectCallBack(...). onCreate binds the RecyclerView and
 * attaches an OrderStateSelectAdapter with a tap handler. A tap makes the tapped state the only
 * selected one, reports its position and dismisses the popup.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.View;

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

public class ClientStatePopupView extends PartShadowPopupView {

    private OrderStateSelectAdapter orderStateSelectAdapter;
    private Context context;
    private List<OrderStateSelectBean> list;

    @BindView(R.id.rv_view)
    RecyclerView rvView;

    /**
     * Redraws the rows after outside changes to the beans. It works only after onCreate has
     * created the adapter.
     */
    public void setnotifyDataSetChanged() {
        orderStateSelectAdapter.notifyDataSetChanged();
    }

    public ClientStatePopupView(Context context, List<OrderStateSelectBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_client_state;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.setAdapter(orderStateSelectAdapter = new OrderStateSelectAdapter());
        orderStateSelectAdapter.setList(list);
        // An empty list shows the no_data layout in place of rows.
        orderStateSelectAdapter.setEmptyView(R.layout.no_data);
        orderStateSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Resetting every flag first keeps a single selection. For example, if item 2 was
                // selected and the user taps position 0, item 2 is cleared and item 0 is set. The
                // beans themselves carry the flag, so the caller's list shows the new choice.
                for (int j = 0; j < adapter.getData().size(); j++) {
                    OrderStateSelectBean aBean = (OrderStateSelectBean) adapter.getData().get(j);
                    aBean.setSelect(false);
                }
                OrderStateSelectBean bean = (OrderStateSelectBean) adapter.getData().get(position);
                bean.setSelect(true);
                orderStateSelectAdapter.notifyDataSetChanged();

                // Expects a listener set through OnSelectCallBack(...) before any tap. The caller
                // gets the position, then the popup closes.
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

    private OnSelectCallBack onSelectCallBack;

    public interface OnSelectCallBack {
        void onSelect(int position);
    }

    public void OnSelectCallBack(OnSelectCallBack callBack) {
        this.onSelectCallBack = callBack;
    }
}
