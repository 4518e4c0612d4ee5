/*
 * Shows OrderStateSelectBean items as a single-select list in a partial-shadow popup that uses the
 * popup_my_piecework_right layout. The list is fixed at construction and given to the adapter in
 * onCreate, which shows the no_data layout for an empty list; there is no method to replace the
 * list later. A row click selects only that item, refreshes the rows, sends the position to the
 * callback registered through OnSelectCallBack, and dismisses.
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

public class MyPieceWorkRightPopupView extends PartShadowPopupView {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private OnSelectCallBack onSelectCallBack;
    private Context context;
    private List<OrderStateSelectBean> list;
    private OrderStateSelectAdapter orderStateSelectAdapter;


    public MyPieceWorkRightPopupView(Context context, List<OrderStateSelectBean> list) {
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
        orderStateSelectAdapter.setEmptyView(R.layout.no_data);
        orderStateSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Every flag is cleared before the clicked one is set: with items 0 and 1 where 1
                // was selected, clicking 0 leaves 0 selected and 1 cleared.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((OrderStateSelectBean) adapter.getData().get(i)).setSelect(false);
                }
                ((OrderStateSelectBean) adapter.getData().get(position)).setSelect(true);

                orderStateSelectAdapter.notifyDataSetChanged();
                // onSelectCallBack is null until OnSelectCallBack has been called; the popup
                // closes only after the callback returns.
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
        return R.layout.popup_my_piecework_right;
    }


    /**
     * Registers the row-click listener; it must be called before a row is clicked, because the
     * handler uses it without a null check.
     */
    public void OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }


    public interface OnSelectCallBack {
        void onSelect(int position);
    }
}
