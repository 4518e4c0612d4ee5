/*
 * Adapter for the rows of a new craft, each with an item name and a default value in two
 * EditTexts. convert fills both boxes from the row's bean and attaches watchers that copy every
 * change back into that bean. This lets the caller read the edited values straight from the
 * adapter's data list. Because views are recycled, each watcher is kept in the view's tag and
 * removed on the next bind.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.AddCustomProductTypeCraftBean;

/**
 * 新增工艺：每行填写工艺项名称和默认值，输入直接写回该行的bean
 */
public class AddCustomProductTypeCraftAdapter extends BaseQuickAdapter<AddCustomProductTypeCraftBean, BaseViewHolder> {

    public AddCustomProductTypeCraftAdapter() {
        super(R.layout.item_add_custom_product_type_craft);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddCustomProductTypeCraftBean item) {
        EditText etItem = helper.getView(R.id.et_item);
        EditText etPlaceholder = helper.getView(R.id.et_placeholder);
        //复用的行先去掉上一个bean的监听，再填入本行的内容
        if (etItem.getTag() instanceof TextWatcher) {
            etItem.removeTextChangedListener((TextWatcher) etItem.getTag());
        }
        if (etPlaceholder.getTag() instanceof TextWatcher) {
            etPlaceholder.removeTextChangedListener((TextWatcher) etPlaceholder.getTag());
        }
        // The text is set while no watcher is attached, so filling a recycled row does not write
        // into any bean.
        etItem.setText(item.getItem());
        etPlaceholder.setText(item.getPlaceholder());
        // Captures this row's item, so edits reach the bean the row shows now.
        TextWatcher itemWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole text on each change, so the bean stays current without a save
                // step.
                item.setItem(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        TextWatcher placeholderWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setPlaceholder(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        etItem.addTextChangedListener(itemWatcher);
        // The plain view tag holds the watcher so the next convert on this view can find and
        // remove it.
        etItem.setTag(itemWatcher);
        etPlaceholder.addTextChangedListener(placeholderWatcher);
        etPlaceholder.setTag(placeholderWatcher);
    }
}
