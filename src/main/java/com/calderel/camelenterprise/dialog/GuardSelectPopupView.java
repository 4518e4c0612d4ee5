/*
 * Shows a list of OrderStateSelectBean items in a partial-shadow popup using the popup_guard_state
 * layout and reports the chosen position. The list comes through the constructor and the listener
 * through OnSelectCallBack. onCreate binds the RecyclerView and fills a new adapter with the list.
 * A row tap marks only that item as selected, refreshes the rows, calls the listener with the
 * position and dismisses.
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

public class GuardSelectPopupView extends PartShadowPopupView {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private Context context;
    private OrderStateSelectAdapter orderStateSelectAdapter;
    private List<OrderStateSelectBean> list;
    private OnSelectCallBack onSelectCallBack;
    /**
     * Relies on the adapter that onCreate builds, so it must not be called before the popup has
     * been created.
     */
    public void setnotifyDataSetChanged(){
        orderStateSelectAdapter.notifyDataSetChanged();
    }
    public GuardSelectPopupView(Context context, List<OrderStateSelectBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Must precede the rvView calls, since ButterKnife is what assigns that field.
        ButterKnife.bind(this);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        orderStateSelectAdapter = new OrderStateSelectAdapter();
        rvView.setAdapter(orderStateSelectAdapter);
        orderStateSelectAdapter.setList(list);
        // The no_data layout is shown when the list has no items.
        orderStateSelectAdapter.setEmptyView(R.layout.no_data);
        orderStateSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every flag before setting the tapped one, so exactly one item is selected
                // afterwards. For example, with items 0 and 3 previously selected, tapping 1
                // leaves only item 1 selected.
                for (int i=0; i<adapter.getData().size(); i++){
                    ((OrderStateSelectBean)adapter.getData().get(i)).setSelect(false);
                }
                ((OrderStateSelectBean)adapter.getData().get(position)).setSelect(true);
                orderStateSelectAdapter.notifyDataSetChanged();
                // The listener has to be registered before the first tap.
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
        return R.layout.popup_guard_state;
    }
    public interface OnSelectCallBack{
        void onSelect(int position);
    }
    /**
     * Stores the listener used on row taps; calling again replaces it.
     */
    public void OnSelectCallBack(OnSelectCallBack l){
        onSelectCallBack=l;
    }

}
