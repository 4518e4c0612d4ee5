/*
 * Shows each item as an image in a grid cell, using the item's toString result as the URL after
 * ImageUrlUtil.changeUrl. Glide loads it at the view's size and falls back to the error image when
 * loading fails.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.utils.ImageUrlUtil;

import java.util.List;

public class ImgPlantSpaceAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private Context context;
    private List<Object> list;

    public ImgPlantSpaceAdapter(Context context, List<Object> list) {
        super(R.layout.item_plant_space_img);
        this.context = context;
        this.list = list;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object s) {
        try {
            // No placeholder is set, so the view is left without an image until the load finishes
            // or fails.
            Glide.with(getContext())
                    .load(ImageUrlUtil.changeUrl(s.toString()))
                    .error(R.mipmap.img_erro)
                    .into((ImageView) baseViewHolder.getView(R.id.iv_img));
            baseViewHolder.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } catch (Exception e) {
        }
    }
}
