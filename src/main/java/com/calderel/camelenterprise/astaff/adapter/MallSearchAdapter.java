/*
 * Binds goods entries for search results, using the same item_mall_right layout and badge rules as
 * MallRightAdapter. The one difference is that this adapter forces the element with id view to be
 * visible in every row. The image, name, sales count and price are filled in first. Each flag then
 * shows its badges when it equals 1 and hides them otherwise.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MallBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class MallSearchAdapter extends BaseQuickAdapter<MallBean.DataBean.GoodsBean, BaseViewHolder> {
    public MallSearchAdapter() {
        super(R.layout.item_mall_right);
        // Clicks on tv_select_spec are passed, with the row position, to the child-click listener
        // that the owning screen registers.
        addChildClickViewIds(R.id.tv_select_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean.DataBean.GoodsBean item) {
        try {
            GlideLoader.getInstance().get(getContext(), ImageUrlUtil.changeUrl(item.getImg()), helper.getView(R.id.qmui_img));
            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_sale, "已售" + item.getSale() + "件")
                    .setText(R.id.tv_price, "¥" + item.getPrice());
            // The view element is set VISIBLE on every bind. MallRightAdapter never touches it, so
            // there its state comes from the layout.
            helper.setVisible(R.id.view, true);
            // Example: is_ding 1, is_xian 0 and sample 1 show iv_d, iv_d_f, iv_free_sample and
            // iv_m and hide iv_x.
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
