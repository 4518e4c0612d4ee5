/*
 * Shows selectable products for a client price list and tracks the selection in a flag on each
 * item. Products the server marks as already priced always show the filled marker and cannot be
 * toggled; tapping them shows a toast instead. Tapping any other row flips its flag and redraws
 * the whole list, so the screen reads the selection from the items.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientExportationPriceSelectProductBean;
import com.fenrilio.helper.util.UtilToast;

public class ClientExportationPriceSelectProductAdapter extends BaseQuickAdapter<ClientExportationPriceSelectProductBean.DataBean.StockListBean, BaseViewHolder> {
    public ClientExportationPriceSelectProductAdapter() {
        super(R.layout.item_select_product_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientExportationPriceSelectProductBean.DataBean.StockListBean item) {
        try {
            holder.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_series, "序列号：" + item.getSeries())
                    .setText(R.id.tv_spec, "规格：" + item.getProduct_spec())
                    .setText(R.id.tv_price, item.getPrice())
                    .setText(R.id.tv_number, "数量：" + item.getNum() + item.getUnit())
                    .setText(R.id.tv_time, item.getAdd_time());

            // Only checked 0 uses the local select flag; any other value means already priced and
            // always shows the filled marker.
            if (item.getChecked() == 0) {
                if (item.isSelect()) holder.setImageResource(R.id.iv_state, R.mipmap.img_regoster_point);
                else holder.setImageResource(R.id.iv_state, R.mipmap.img_register_quan);
            } else
                holder.setImageResource(R.id.iv_state, R.mipmap.img_regoster_point);

            // The listener sits on the top row and is reset on every bind, so it always acts on
            // this row's current item.
            holder.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getChecked() == 0) {
                        // The selection lives on the item itself, so it outlives recycling and is
                        // what the screen reads back.
                        item.setSelect(!item.isSelect());
                        // Redraws every row rather than one, which is enough to update this row's
                        // marker.
                        notifyDataSetChanged();
                    } else
                        UtilToast.show("该产品本客户已设置价格可前往修改栏目调整");
                }
            });
        } catch (Exception e) {
        }
    }
}
