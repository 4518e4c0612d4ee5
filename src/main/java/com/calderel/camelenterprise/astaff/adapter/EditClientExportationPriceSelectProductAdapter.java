/*
 * Shows each selected product with its name and an editable price. Every edit is written back into
 * the item through setEditNum, so the owner can read typed prices from the data list. Each holder
 * keeps its current TextWatcher as a view tag, which is why the remove, set-text, add order below
 * matters. The delete icon reports to the item child click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientExportationPriceSelectProductBean;

public class EditClientExportationPriceSelectProductAdapter  extends BaseQuickAdapter<ClientExportationPriceSelectProductBean.DataBean.StockListBean, BaseViewHolder> {

    public EditClientExportationPriceSelectProductAdapter() {
        super(R.layout.item_edit_client_exprotation_price_select_product);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientExportationPriceSelectProductBean.DataBean.StockListBean item) {
        try {
            EditText editText=holder.getView(R.id.et_price);
            // The old watcher must be removed before setText. Otherwise, filling the recycled
            // field with this item's value would fire the previous item's watcher and overwrite
            // that item's price.
            if (editText.getTag(R.id.et_price) instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.et_price));
            }
            holder.setText(R.id.tv_name,item.getName())
                    .setText(R.id.et_price,item.getEditNum());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setEditNum(s.toString());
                }
            };
            editText.addTextChangedListener(watcher);
            // Storing the watcher under the et_price id lets the next bind of this holder find it
            // and remove it.
            editText.setTag(R.id.et_price, watcher);

        } catch (Exception e) {
        }
    }
}
