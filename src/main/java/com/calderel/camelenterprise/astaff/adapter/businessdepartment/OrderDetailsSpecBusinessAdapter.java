/*
 * Renders the spec section of an order's details. Header rows show a spec title, and item rows
 * show an attribute name with an editable value. Edits are written back into the attribute's
 * spec_item_val, so the list data holds the current values. The row's watcher is kept in the
 * EditText's plain tag and detached before each rebind.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.fenrilio.helper.util.UtilToast;

//订单详情的订单具体规格的adapter

public class OrderDetailsSpecBusinessAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public OrderDetailsSpecBusinessAdapter(int layoutResId, int headResId) {
        super(headResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MySection item) {
        OrderDetailsBean.DataBean.SpecBean dataBean = (OrderDetailsBean.DataBean.SpecBean) item.getObject();
        helper.setText(R.id.tv_title, dataBean.getTitle());
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        OrderDetailsBean.DataBean.SpecBean.AttrBean attrBean = (OrderDetailsBean.DataBean.SpecBean.AttrBean) item.getObject();
        EditText etContent = (EditText) helper.getView(R.id.et_content);
        // Detaching before setText stops the old watcher from copying this row's value into the
        // attribute the recycled view showed before.
        if (etContent.getTag() instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
        }

        helper.setText(R.id.tv_title, attrBean.getSpec_item_name())
                .setText(R.id.et_content, attrBean.getSpec_item_val());

        //规格属性里面文本框的内容
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values containing | or - trigger a warning but are still stored.
                if (s.toString().contains("|") || s.toString().contains("-")) {
                    UtilToast.show("填写的内容中不能携带特殊符号哟");
                }
                attrBean.setSpec_item_val(s.toString());
            }
        };
        // Attached only after the stored value is displayed, so binding itself does not write the
        // value back into the bean.
        etContent.addTextChangedListener(watcher);
        etContent.setTag(watcher);
    }
}
