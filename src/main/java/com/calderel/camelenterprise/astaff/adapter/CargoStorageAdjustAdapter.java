/*
 * Adapter for the product rows of an outbound adjustment. convert shows each product's recorded
 * price, quantity and self-made and bought counts as labels, then hands four EditTexts to bind.
 * bind removes the watcher left by the view's previous row, sets the text and attaches a new
 * watcher that writes back through a setter. The edited values therefore live in the product beans
 * themselves.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.CargoStorageRecordDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 出库调整的产品行：显示产品名称和出库时的单价、数量、自产/外采件数，四个输入框填写调整后的数量（chstock）、
 * 自产件数（ch_pro）、外采件数（ch_buy）和单价（ch_price），输入随时写回该产品
 */
public class CargoStorageAdjustAdapter extends BaseQuickAdapter<CargoStorageRecordDetailsBean.DataBean.ProductsBean, BaseViewHolder> {

    public CargoStorageAdjustAdapter() {
        super(R.layout.item_cargo_storage_adjust);
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoStorageRecordDetailsBean.DataBean.ProductsBean item) {
        helper.setText(R.id.tv_product_name, item.getName())
                .setText(R.id.tv_unit_price, "单价：" + item.getPrice())
                .setText(R.id.tv_number, "数量：" + item.getStock())
                .setText(R.id.tv_zi_number, "自产：" + item.getPro_num())
                .setText(R.id.tv_wai_number, "外采：" + item.getBuy_num());
        // Method references pick which field of this product each box writes to.
        bind(helper.getView(R.id.et_chstock), item.getChstock(), item::setChstock);
        bind(helper.getView(R.id.et_ch_pro), item.getCh_pro(), item::setCh_pro);
        bind(helper.getView(R.id.et_ch_buy), item.getCh_buy(), item::setCh_buy);
        bind(helper.getView(R.id.et_ch_price), item.getCh_price(), item::setCh_price);
    }

    /**
     * One-method callback so that bind can serve all four fields.
     */
    private interface Setter {
        void set(String value);
    }

    /**
     * Shows the row's value and writes edits back into it; the watcher of the row this view showed
     * before is removed first, so a recycled view writes only to its current row.
     */
    private void bind(EditText editText, String value, Setter setter) {
        // R.id.et_chstock is only the tag key; each EditText keeps its own tags, so the four boxes
        // never see each other's watchers.
        Object old = editText.getTag(R.id.et_chstock);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        // Set before the new watcher is attached, so the fill is not written back.
        editText.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes after the change completes, passing the box's full text, an empty string
                // included.
                setter.set(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_chstock, watcher);
    }
}
