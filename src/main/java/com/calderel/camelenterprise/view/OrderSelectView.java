/*
 * A filter bar for an order list with three rounded buttons: state, search conditions and sort
 * direction. Tapping state or condition opens an XPopup anchored under that button, built on first
 * use and reused afterwards, whose show and dismiss flip the button's arrow icon. Tapping sort
 * toggles between "desc" and "asc". Each choice goes to the OnSelectCallBack listener, which every
 * handler calls directly, so it needs to be registered before the first tap; the state options
 * come from setList.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.dialog.OrderSearchPopupView;
import com.calderel.camelenterprise.dialog.OrderStatePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName OrderSelectView
 */
public class OrderSelectView extends LinearLayout {
    private Context context;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.qmui_state)
    QMUIRoundLinearLayout qmuiState;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.qmui_condition)
    QMUIRoundLinearLayout qmuiCondition;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.qmui_sort)
    QMUIRoundLinearLayout qmuiSort;
    /**
     * Current sort direction passed to onShort; it starts as "desc", so the first sort tap reports
     * "asc".
     */
    private String sort = "desc";
    private String state;
    private OrderSearchPopupView orderSearchPopupView;
    private OrderStatePopupView orderStatePopupView;
    /**
     * Options for the state popup; a selection reads the entry at the chosen position for its
     * title and order type.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    private OnSelectCallBack onSelectCallBack;

    public OrderSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as root attaches the layout here and returns this view, so
        // ButterKnife binds the fields and click handlers to its own children; every bound field
        // is null before this line.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_select, this));
    }

    /**
     * Stores the state and shows it on the state label without notifying the listener.
     */
    public void setState(String state) {
        this.state = state;
        tvState.setText(state);
    }

    /**
     * Replaces the reference rather than copying it; the state popup is built with whatever list
     * is held on its first opening, while the selection handler reads this field when a selection
     * happens.
     */
    public void setList(List<OrderStateSelectBean> list) {
        this.list = list;
    }

    @OnClick({R.id.qmui_state, R.id.qmui_condition, R.id.qmui_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_state:
                showOrderState(qmuiState);
                break;
            case R.id.qmui_condition:
                showSearch(qmuiCondition);
                break;
            case R.id.qmui_sort:

                // From "desc" the icon becomes the down image and sort becomes "asc"; a second tap
                // restores the up image and "desc". The new value is then sent to onShort.
                if (sort.equals("desc")) {
                    ivSort.setImageResource(R.mipmap.img_gray_down_short);
                    sort = "asc";
                } else {
                    ivSort.setImageResource(R.mipmap.img_gray_up_short);
                    sort = "desc";
                }
                onSelectCallBack.onShort(sort);
                break;
        }
    }

    private void showOrderState(View view) {
        // Created once on the first tap and cached, so later taps reopen the same popup.
        if (orderStatePopupView == null) {
            orderStatePopupView = (OrderStatePopupView) new XPopup.Builder(getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        // The arrow points up while the popup is open and back down once it is
                        // dismissed.
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivState.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivState.setImageResource(R.mipmap.img_gray_arrow_down);
                        }

                    })
                    .asCustom(new OrderStatePopupView(getContext(), list));
            orderStatePopupView.OnSelectCallBack(new OrderStatePopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(int position) {
                            // Shows the chosen option's title on the state button and reports its
                            // order type, both looked up by position in the current list.
                            setText(qmuiState, list.get(position).getTitle());
                            onSelectCallBack.onState(list.get(position).getOrdertype());
                        }
                    });
        }
        orderStatePopupView.show();
    }

    private void showSearch(View view) {
        if (orderSearchPopupView == null) {
            orderSearchPopupView = (OrderSearchPopupView) new XPopup.Builder(getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_down);
                        }

                    })
                    .asCustom(new OrderSearchPopupView(getContext()));
            orderSearchPopupView.OnSelectCallBack(new OrderSearchPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(String orderTransCode, String orderSell, String orderBuy, String sort) {
                            onSelectCallBack.onSearch(orderTransCode, orderSell, orderBuy);
                        }
                    });
        }
        orderSearchPopupView.show();
    }

    /**
     * Assumes the rounded button's first child is its TextView label; any other first child makes
     * the cast throw ClassCastException.
     */
    private void setText(ViewGroup qmui, String text) {
        TextView tv = (TextView) qmui.getChildAt(0);
        tv.setText(text);
    }


    public void OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

    /**
     * onState receives the selected option's order type, onSearch the three search fields, and
     * onShort the new direction, "asc" or "desc".
     */
    public interface OnSelectCallBack {
        void onState(String orderType);

        void onSearch(String orderTransCode, String orderSell, String orderBuy);

        void onShort(String sort);
    }


}
