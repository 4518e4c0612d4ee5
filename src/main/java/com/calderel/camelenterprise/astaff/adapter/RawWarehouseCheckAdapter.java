/*
 * Binds raw material stock-check rows into the same row layout the product check list uses,
 * filling spec and item number from material fields. A select marker follows the item's select
 * flag, and taps on the select area go to the host's child click listener. The typed count is
 * copied into the item's editNum on every change.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.RawWarehouseCheckListBean;

public class RawWarehouseCheckAdapter extends BaseQuickAdapter<RawWarehouseCheckListBean.DataBean.StockListBean, BaseViewHolder> {

    public RawWarehouseCheckAdapter() {
        super(R.layout.item_warehouse_check);
        addChildClickViewIds(R.id.ll_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, RawWarehouseCheckListBean.DataBean.StockListBean item) {
        try {
            helper.setText(R.id.tv_name, "产品名称：" + item.getName());
            helper.setText(R.id.tv_warehouse, "存储仓位：" + item.getHouse_name());
            helper.setText(R.id.tv_spec, "产品规格：" + item.getSpec());
            helper.setText(R.id.tv_ser, "产品系列：" + item.getMater_sn());
            helper.setText(R.id.tv_stock, "产品库存：" + item.getNum()+item.getUnit());
            // The watcher from this view's previous binding is kept as a tag under the field's own
            // id; removing it first stops this bind's reset and later typing from writing into a
            // different item.
            EditText editText = (EditText) helper.getView(R.id.et_num);
            Object oldWatcher = editText.getTag(R.id.et_num);
            if (oldWatcher instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The reset runs with no watcher attached, so it changes no item; a count typed
            // earlier is not restored when the row is bound again.
            helper.setText(R.id.et_num, "");

            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.img_regoster_point);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.img_register_quan);
            }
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
            // Added only after the reset, then stored as the tag so the next bind of this view can
            // remove it.
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.et_num, watcher);


        } catch (Exception e) {

        }


    }

}
