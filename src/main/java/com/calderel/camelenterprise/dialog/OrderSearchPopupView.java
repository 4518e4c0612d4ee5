/*
 * Shows a drop-down filter panel with four text inputs for company, client, product name and
 * product spec, and reports the entered filter to a listener. onCreate binds the views, and a tap
 * on either button reaches onViewClicked. For one button it wipes the inputs and reports empty
 * values; for the other it reports the current texts. In both cases it then closes the panel.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class OrderSearchPopupView extends PartShadowPopupView {
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_client_name)
    EditText etClientName;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.qmui_all)
    QMUIRoundLinearLayout qmuiAll;
    @BindView(R.id.qmui_search)
    QMUIRoundLinearLayout qmuiSearch;
    @BindView(R.id.et_product_spec)
    EditText etProductSpec;

    private Context context;
    private OnSelectCallBack onSelectCallBack;

    public OrderSearchPopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views exist only after the panel's layout is inflated, so binding happens here and
        // not in the constructor.
        ButterKnife.bind(this);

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
        return R.layout.popup_order_search;
    }


    public interface OnSelectCallBack {
        void onSelect(String companyName, String clientName, String productName, String productSpec);
    }

    /**
     * Registers the listener that onViewClicked calls; it must be set before either button is
     * tapped.
     */
    public void OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }


    @OnClick({R.id.qmui_all, R.id.qmui_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reset: the inputs are emptied and the listener gets four empty strings, meaning no
            // filter.
            case R.id.qmui_all:

                etCompanyName.setText("");
                etClientName.setText("");
                etProductName.setText("");
                etProductSpec.setText("");
                onSelectCallBack.onSelect("", "", "", "");
                break;

            case R.id.qmui_search:

                onSelectCallBack.onSelect(etCompanyName.getText().toString(), etClientName.getText().toString(), etProductName.getText().toString(), etProductSpec.getText().toString());
                break;
        }
        // For either button, the panel closes only after the listener returns.
        dismiss();
    }
}
