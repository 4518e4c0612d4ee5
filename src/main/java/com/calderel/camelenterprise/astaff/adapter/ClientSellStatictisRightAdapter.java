/*
 * Binds one balance-change entry per row on the right side of the client sales statistics: the
 * labelled amount, change time and remark, plus a thumbnail loaded from the entry's image value.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientSellStatisticBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class ClientSellStatictisRightAdapter extends BaseQuickAdapter<ClientSellStatisticBean.DataBean.LogBean.ListBeanXX, BaseViewHolder> {

    private Context context;

    /**
     * Keeps the given Context in a field; convert reads resources through nothing but the base
     * adapter.
     */
    public ClientSellStatictisRightAdapter(Context context) {
        super(R.layout.item_client_sell_statictis_right);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientSellStatisticBean.DataBean.LogBean.ListBeanXX item) {
        try {
            helper.setText(R.id.tv_price, "出库金额：" + item.getAccount())
                    .setText(R.id.tv_time, "变动时间：" + item.getAdd_time())
                    .setText(R.id.tv_desc, "备注说明：" + item.getDesc());
            // The raw image value is first passed through ImageUrlUtil.changeUrl, and the shared
            // GlideLoader instance loads the result into iv_img. That view must be an ImageView,
            // or the cast throws and the try ends the bind.
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getImg()), (ImageView) helper.getView(R.id.iv_img));
            // Each bind sets a new listener, which replaces the one a reused row carried.
            helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } catch (Exception e) {

        }
    }
}
