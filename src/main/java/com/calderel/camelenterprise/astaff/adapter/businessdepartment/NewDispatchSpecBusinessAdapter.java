/*
 * Renders a sectioned form of dispatch specs. Header rows show a spec group name, and item rows
 * show a spec item title with an editable field. Text typed into an item's field is written back
 * into that item's placeholder, so the placeholder holds the entered value. For the casts to work,
 * MySection must wrap a SpecListBean for headers and a SpecItemBean for items.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.NewDispatchSpecBean;
import com.fenrilio.helper.util.UtilToast;

public class NewDispatchSpecBusinessAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public NewDispatchSpecBusinessAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MySection item) {
        NewDispatchSpecBean.DataBean.SpecListBean dataBean = (NewDispatchSpecBean.DataBean.SpecListBean) item.getObject();
        helper.setText(R.id.tv_title, dataBean.getSpec_name());
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        NewDispatchSpecBean.DataBean.SpecListBean.SpecItemBean specListBean = (NewDispatchSpecBean.DataBean.SpecListBean.SpecItemBean) item.getObject();
        EditText etContent = (EditText) helper.getView(R.id.et_content);
        // The watcher from a previous bind is stored on the view under the key R.id.et_content. It
        // is removed first so that the setText below, and any later typing, cannot write into the
        // item this recycled row showed before.
        Object oldWatcher = etContent.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.tv_title, specListBean.getSpec_item_name())
                .setText(R.id.et_content, specListBean.getPlaceholder());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text containing | or - only triggers a warning toast; it is still stored.
                if (s.toString().contains("|") || s.toString().contains("-")) {
                    UtilToast.show("填写的内容中不能携带特殊符号哟");
                }
                specListBean.setPlaceholder(s.toString());
            }
        };
        // Attached after setText, so showing the stored value does not fire the watcher.
        etContent.addTextChangedListener(watcher);
        etContent.setTag(R.id.et_content, watcher);
    }
}
