/*
 * Renders the sectioned spec form for a new order. Headers show a spec group name, and item rows
 * show a title and an editable field whose text is copied into the item's placeholder. A
 * change_limit value supplied by the caller disables every input field when it equals 1. MySection
 * must wrap a SpecListBean for headers and a SpecItemBean for items.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.NewOrderSpecBusinessBean;
import com.fenrilio.helper.util.UtilToast;

public class NewOrderSpecBusinessAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public NewOrderSpecBusinessAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    /**
     * Zero by default, so fields stay editable; only 1 disables them, and any other value enables
     * them.
     */
    private int change_limit = 0;

    /**
     * Affects only rows bound after the call, so set it before the data or refresh the list
     * afterwards.
     */
    public void setChange_limit(int change_limit) {
        this.change_limit = change_limit;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MySection item) {
        NewOrderSpecBusinessBean.DataBean.SpecListBean dataBean = (NewOrderSpecBusinessBean.DataBean.SpecListBean) item.getObject();
        helper.setText(R.id.tv_title, dataBean.getSpec_name());
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        NewOrderSpecBusinessBean.DataBean.SpecListBean.SpecItemBean specListBean =
                (NewOrderSpecBusinessBean.DataBean.SpecListBean.SpecItemBean) item.getObject();

        helper.setText(R.id.tv_title, specListBean.getSpec_item_name());
        EditText etContent = (EditText) helper.getView(R.id.et_content);
        // Removing the previous watcher before setText keeps both the programmatic text and later
        // typing from being saved into the item this recycled row showed before.
        Object oldWatcher = etContent.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.et_content, specListBean.getPlaceholder());

        //是否不允许编辑
        if (change_limit == 1) {
            ((EditText) helper.getView(R.id.et_content)).setEnabled(false);
        } else {
            ((EditText) helper.getView(R.id.et_content)).setEnabled(true);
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
                if (s.toString().contains("|") || s.toString().contains("-")) {
                    UtilToast.show("填写的内容中不能携带特殊符号哟");
                }
                specListBean.setPlaceholder(s.toString());
            }
        };
        // Added after the stored value is shown, so binding does not fire it; the tag keeps it so
        // the next bind can remove it.
        etContent.addTextChangedListener(watcher);
        etContent.setTag(R.id.et_content, watcher);
    }
}
