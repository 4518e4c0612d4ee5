/*
 * Binds one chronic illness as a labelled RoundCheckBox and keeps the item's select value in step
 * with the box. The old listener, which may belong to a record this recycled view showed before,
 * is removed before the state is set from the item. Without that, the setChecked call would write
 * into that other record.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MyHealthDetailsBean;
import com.calderel.camelenterprise.view.RoundCheckBox;

public class ChronicListAdapter extends BaseQuickAdapter<MyHealthDetailsBean.DataBean.IllBean, BaseViewHolder> {

    public ChronicListAdapter() {
        super(R.layout.item_chronic_list);
    }

    @Override
    protected void convert( BaseViewHolder helper, MyHealthDetailsBean.DataBean.IllBean item) {
        try {
            RoundCheckBox cb_view = helper.getView(R.id.cb_view);

            // The illness name is set as the checkbox's own text, so there is no separate label
            // view.
            helper.setText(R.id.cb_view, item.getName());

            // Only 0, 1 and 2 change the box. Any other value leaves the checkbox in its current,
            // possibly recycled, state.
            cb_view.setOnCheckedChangeListener(null);
            switch (item.getSelect()) {
                case 0:
                case 2:
                    cb_view.setChecked(false);
                    break;
                case 1:
                    cb_view.setChecked(true);
                    break;

            }

            // Checking stores 1 and unchecking stores 2. After any user toggle the value is
            // therefore 1 or 2, never 0 again.
            cb_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        //改变改项 为选择
                        item.setSelect(1);

                    } else {
                        item.setSelect(2);
                    }
                }
            });

        } catch (Exception e) {

        }

    }
}
