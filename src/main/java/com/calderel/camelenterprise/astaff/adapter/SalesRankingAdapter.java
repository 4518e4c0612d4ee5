/*
 * Shows one sales ranking row per entry: name, series, stock, amount and VIP amount as text, plus
 * a rank taken from the row's position. The top three ranks use a badge container with its own
 * background image, and later ranks use a plain rank text view instead.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SalesRankingBean;

public class SalesRankingAdapter extends BaseQuickAdapter<SalesRankingBean.DataBean.ListBean, BaseViewHolder> {
    public SalesRankingAdapter() {
        super(R.layout.item_sales_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesRankingBean.DataBean.ListBean item) {
        try {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_serice, item.getSeries())
                    .setText(R.id.tv_sales, item.getStock())
                    .setText(R.id.tv_amount, item.getAmount())
                    .setText(R.id.tv_vip_amount, item.getVip_amount());
            // The rank is the one-based layout position, so the first row (position 0) gets rank
            // 1. Only list order decides the rank; no item field is read for it.
            int index = helper.getLayoutPosition() + 1;
            // Ranks 1 to 3 hide the plain text and show the badge with its number and matching
            // image. For example, position 2 gives rank 3 and the third image.
            switch (index) {
                case 1:
                    helper.setGone(R.id.tv_sort, true);
                    helper.setGone(R.id.rl_sort, false);
                    helper.setText(R.id.tv_sort_one, index + "");
                    helper.setBackgroundResource(R.id.rl_sort, R.mipmap.img_one);
                    break;
                case 2:
                    helper.setGone(R.id.tv_sort, true);
                    helper.setGone(R.id.rl_sort, false);
                    helper.setText(R.id.tv_sort_one, index + "");
                    helper.setBackgroundResource(R.id.rl_sort, R.mipmap.img_two);
                    break;
                case 3:
                    helper.setGone(R.id.tv_sort, true);
                    helper.setGone(R.id.rl_sort, false);
                    helper.setText(R.id.tv_sort_one, index + "");
                    helper.setBackgroundResource(R.id.rl_sort, R.mipmap.img_three);
                    break;
                // Rank 4 and beyond hide the badge and write the number into the plain text view.
                // Both views are toggled on every bind so recycled rows switch correctly.
                default:
                    helper.setGone(R.id.tv_sort, false);
                    helper.setGone(R.id.rl_sort, true);
                    helper.setText(R.id.tv_sort, index + "");
                    break;
            }
        } catch (Exception e) {
        }
    }
}
