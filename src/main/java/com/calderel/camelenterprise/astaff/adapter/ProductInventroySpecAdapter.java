/*
 * Shows product spec groups as a sectioned list. Header rows carry a spec title, and normal rows
 * carry one attribute with a name and an editable value. Each MySection wraps its data as a plain
 * object, which is cast to the spec type for headers and to the attribute type for rows, so a
 * section wrapping any other object fails the cast. Edits are written straight back into the
 * attribute object, so the list data itself holds the user's input.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.ProductInventoryDetailsBean;
import com.fenrilio.helper.util.UtilToast;

public class ProductInventroySpecAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {


    /**
     * The superclass receives the header layout, and the row layout is registered as the normal
     * layout. Note the parameter order: the row layout comes first, the header layout second.
     */
    public ProductInventroySpecAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }


    @Override
    protected void convertHeader(BaseViewHolder helper, MySection item) {

        helper.setText(R.id.tv_title, ((ProductInventoryDetailsBean.DataBean.SpecBean) item.getObject()).getTitle());

    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        final ProductInventoryDetailsBean.DataBean.SpecBean.AttrBean attrBean = (ProductInventoryDetailsBean.DataBean.SpecBean.AttrBean) item.getObject();
        EditText etContent = helper.getView(R.id.et_content);
        // 复用的输入框先移除上一条数据的监听，避免改写其他条目
        Object oldWatcher = etContent.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Text is set after the old watcher is removed and before the new one is added, so filling
        // the field triggers neither watcher and writes nothing back into any item.
        helper.setText(R.id.tv_title, attrBean.getSpec_item_name()).setText(R.id.et_content, attrBean.getSpec_item_val());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The toast only warns, and the value is stored anyway. It shows on every change
                // while a | or - stays in the text.
                if (s.toString().contains("|") || s.toString().contains("-")) {
                    UtilToast.show("填写的内容中不能携带特殊符号哟");
                }
                attrBean.setSpec_item_val(s.toString());
            }
        };
        etContent.addTextChangedListener(watcher);
        // The watcher is stored on the view so that the next bind of this reused view can remove
        // it first.
        etContent.setTag(R.id.et_content, watcher);
    }
}
