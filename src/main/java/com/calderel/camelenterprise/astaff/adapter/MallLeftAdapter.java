/*
 * Binds one category row in the mall's left-hand list and highlights the row whose select flag is
 * set.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MallBean;

public class MallLeftAdapter extends BaseQuickAdapter<MallBean.DataBean.CateListBean, BaseViewHolder> {
    public MallLeftAdapter() {
        super(R.layout.item_mall_left);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MallBean.DataBean.CateListBean cateListBean) {
        try {
            baseViewHolder.setText(R.id.tv_title, cateListBean.getName());
            // Selected rows get a white background and orange text, the others a grey background
            // and dark text. Both branches set both colours, so a recycled row never keeps an old
            // highlight.
            if (cateListBean.isSelect()) {
                baseViewHolder.setBackgroundColor(R.id.ll_top,getContext().getResources().getColor(R.color.white));
                baseViewHolder.setTextColor(R.id.tv_title,getContext().getResources().getColor(R.color.yelow_FFA317));

            } else {
                baseViewHolder.setTextColor(R.id.tv_title,getContext().getResources().getColor(R.color.black_333333));
                baseViewHolder.setBackgroundColor(R.id.ll_top,getContext().getResources().getColor(R.color.gray_EAEAEA));
            }
        } catch (Exception e) {
        }
    }


}
