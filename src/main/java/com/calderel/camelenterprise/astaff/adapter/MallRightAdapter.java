/*
 * Binds goods entries into item_mall_right rows. Each row gets an image loaded by GlideLoader from
 * a URL passed through ImageUrlUtil.changeUrl, plus the name, a sales count and a price. Three
 * flag fields then each show or hide a group of badges. Taps on tv_select_spec are not handled
 * here; they go to the adapter's child-click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MallBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class MallRightAdapter extends BaseQuickAdapter<MallBean.DataBean.GoodsBean, BaseViewHolder> {
    public MallRightAdapter() {
        super(R.layout.item_mall_right);
        // Registers tv_select_spec so its clicks reach the OnItemChildClickListener that the
        // owning screen sets, together with the row position.
        addChildClickViewIds(R.id.tv_select_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean.DataBean.GoodsBean item) {
        // If any step throws, the exception is dropped and the rest of this row keeps whatever it
        // showed when it was last bound.
        try {
            GlideLoader.getInstance().get(getContext(), ImageUrlUtil.changeUrl(item.getImg()), helper.getView(R.id.qmui_img));
            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_sale, "已售" + item.getSale() + "件")
                    .setText(R.id.tv_price, "¥" + item.getPrice());
            // Rows are recycled, so each flag sets both the shown and the hidden state. A value of
            // 1 shows its badges; any other value, 0 included, hides them with GONE so they take
            // no space.
            if (item.getIs_ding() == 1) {
                helper.setGone(R.id.iv_d, false);
                helper.setGone(R.id.iv_d_f, false);
            } else {
                helper.setGone(R.id.iv_d, true);
                helper.setGone(R.id.iv_d_f, true);
            }
            if (item.getIs_xian() == 1) {
                helper.setGone(R.id.iv_x, false);
            } else {
                helper.setGone(R.id.iv_x, true);
            }
            if (item.getSample() == 1) {
                helper.setGone(R.id.iv_free_sample, false);
                helper.setGone(R.id.iv_m, false);
            } else {
                helper.setGone(R.id.iv_free_sample, true);
                helper.setGone(R.id.iv_m, true);
            }
        } catch (Exception e) {

        }
    }
}
