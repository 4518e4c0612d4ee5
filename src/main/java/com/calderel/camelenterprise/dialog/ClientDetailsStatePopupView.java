/*
 * Popup attached to an anchor view that lists order state beans in a RecyclerView and reports
 * which one was tapped. The list is passed in at construction and handed to a new adapter in
 * onCreate. The callback is set through the method named OnSelectCallBack and must be set before a
 * row is tapped. A tap clears every bean's select flag, sets the tapped one, redraws, reports the
 * position and dismisses. setnotifyDataSetChanged redraws after the caller changes the beans and
 * needs onCreate to have run.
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
import com.lxj.xpopup.core.AttachPopupView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.OrderStateSelectAdapter;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;

import java.util.List;

/**
 * @Describe 订单详情状态选择弹框
 */
public class ClientDetailsStatePopupView extends AttachPopupView {

    @BindView(R.id.rv_view)
    RecyclerView rvView;

    private OnSelectCallBack onSelectCallBack;

    /**
     * The beans are the caller's own objects, so select flags changed by the tap handler can be
     * seen by the caller.
     */
    private List<OrderStateSelectBean> list;
    private Context context;
    private OrderStateSelectAdapter orderStateSelectAdapter;

    public void setnotifyDataSetChanged()
    {
        orderStateSelectAdapter.notifyDataSetChanged();
    }

    public ClientDetailsStatePopupView(@NonNull Context context,List<OrderStateSelectBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_client_details_state;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created here rather than in the constructor, so setnotifyDataSetChanged
        // only works once onCreate has run.
        rvView.setAdapter(orderStateSelectAdapter = new OrderStateSelectAdapter());
        orderStateSelectAdapter.setList(list);
        // The adapter shows this layout when the list is empty, so an empty list shows a no-data
        // view and has no rows to tap.
        orderStateSelectAdapter.setEmptyView(R.layout.no_data);

        orderStateSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Single choice: every flag is cleared first, so exactly one bean ends up
                // selected. Example: tapping row 2 of 4 leaves only bean 2 with select set to
                // true.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    OrderStateSelectBean orderStateSelectBean = (OrderStateSelectBean) adapter.getData().get(i);
                    orderStateSelectBean.setSelect(false);
                }
                OrderStateSelectBean orderStateSelectBean = (OrderStateSelectBean) adapter.getData().get(position);
                orderStateSelectBean.setSelect(true);
                orderStateSelectAdapter.notifyDataSetChanged();
                // The callback gets the index into the adapter's data, and only then does the
                // popup close.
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
    protected void onDismiss()

    {
        super.onDismiss();

    }

    public interface OnSelectCallBack {
        void onSelect(int position);
    }

    /**
     * A setter despite its capitalised name; it replaces any callback set before.
     */
    public void OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

}
