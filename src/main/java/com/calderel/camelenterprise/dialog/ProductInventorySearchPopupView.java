/*
 * Shows a partial-shadow popup with two text fields and two buttons, then reports the chosen
 * filter through a listener. ButterKnife binds the fields and click handler in onCreate. Clicking
 * either button calls the listener stored by the OnSelectCallBack setter, then dismisses the
 * popup. The "all" button clears both fields and reports two empty strings, while search reports
 * the current text of both fields.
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

public class ProductInventorySearchPopupView extends PartShadowPopupView {

    private Context context;
    private OnSelectCallBack onSelectCallBack;
    @BindView(R.id.et_inventory_name)
    EditText etInventoryName;
    @BindView(R.id.et_series)
    EditText etSeries;
    @BindView(R.id.qmui_all)
    QMUIRoundLinearLayout qmuiAll;
    @BindView(R.id.qmui_search)
    QMUIRoundLinearLayout qmuiSearch;

    public ProductInventorySearchPopupView(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the @BindView fields and wires onViewClicked; nothing may touch the fields before
        // this runs.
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

    /**
     * Stores the listener that onViewClicked calls on every button click.
     */
    public void OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

    public interface OnSelectCallBack {
        void onSelect(String inventoryName, String series);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_inventory_search;
    }


    @OnClick({R.id.qmui_all, R.id.qmui_search})
    public void onViewClicked(View view) {
        // Both cases fall through to dismiss, so the popup closes after either button.
        switch (view.getId()) {
            case R.id.qmui_all:
                // Clearing the fields makes the next opening start empty, which matches the empty
                // strings reported below.
                etInventoryName.setText("");
                etSeries.setText("");
                onSelectCallBack.onSelect("","");
                break;
            case R.id.qmui_search:
                onSelectCallBack.onSelect(etInventoryName.getText().toString(), etSeries.getText().toString());
                break;
        }
        dismiss();
    }
}
