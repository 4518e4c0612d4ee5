/*
 * Binds warehouse stock-check rows for products: label-prefixed product fields, a select marker
 * driven by the item's select flag, and an editable count. The count is copied into the item's
 * editNum as the user types. Taps on the select area go to the host's child click listener and are
 * not handled here.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductWarehouseCheckListBean;

public class ProductWarehouseCheckAdapter extends BaseQuickAdapter<ProductWarehouseCheckListBean.DataBean.StockListBean, BaseViewHolder> {

    public ProductWarehouseCheckAdapter() {
        super(R.layout.item_warehouse_check);
        // Registers the select area so its taps reach the item child click callback that the host
        // sets on this adapter.
        addChildClickViewIds(R.id.ll_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductWarehouseCheckListBean.DataBean.StockListBean item) {
        try {

            helper.setText(R.id.tv_name, "产品名称：" + item.getName());
            helper.setText(R.id.tv_warehouse, "存储仓位：" + item.getHouse_name());
            helper.setText(R.id.tv_spec, "产品规格：" + item.getProduct_spec());
            helper.setText(R.id.tv_ser, "产品系列：" + item.getSeries());
            helper.setText(R.id.tv_stock, "产品库存：" + item.getNum()+item.getUnit());
            // Views are recycled, so this field may still carry the watcher from the item it
            // showed before, kept as a tag under the field's own id; removing it first stops
            // typing from also writing into that old item.
            EditText boundEditText = (EditText) helper.getView(R.id.et_num);
            Object oldWatcher = boundEditText.getTag(R.id.et_num);
            if (oldWatcher instanceof TextWatcher) {
                boundEditText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The field is cleared after the old watcher is gone and before the new one is added,
            // so the reset changes no item's editNum; a count typed earlier is not shown again
            // when the row is rebound.
            helper.setText(R.id.et_num, "");


            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.img_regoster_point);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.img_register_quan);
            }
            EditText editText = (EditText) helper.getView(R.id.et_num);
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
            // The watcher captures this row's item, and the tag below keeps it reachable so the
            // next bind can remove it.
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.et_num, watcher);


        } catch (Exception e) {

        }

    }

}
