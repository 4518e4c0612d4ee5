/*
 * Lists reviews. Each row loads the reviewer's head picture through GlideLoader after
 * ImageUrlUtil.changeUrl, sets the name, creation time and review text, and passes the star score
 * to the custom SimpleRatingBar.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PlantEvaluateBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.calderel.camelenterprise.view.SimpleRatingBar;
import com.fenrilio.helper.glide.GlideLoader;

public class PlantEvaluateAdapter extends BaseQuickAdapter<PlantEvaluateBean.DataBean.CommentBean, BaseViewHolder> {

    public PlantEvaluateAdapter() {
        super(R.layout.item_plant_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlantEvaluateBean.DataBean.CommentBean item) {
        try {
            GlideLoader.getInstance().get(getContext(), ImageUrlUtil.changeUrl(item.getHead_pic()), (ImageView) helper.getView(R.id.qmui_img));
            helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_time, item.getCreate_time()).setText(R.id.tv_content, item.getContent());
            ((SimpleRatingBar) helper.getView(R.id.sp_rating_bar)).setRating(item.getStar());

        } catch (Exception e) {
        }
    }
}
