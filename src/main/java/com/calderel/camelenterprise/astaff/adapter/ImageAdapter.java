/*
 * Shows each item as an image, using the item's toString result as the URL after
 * ImageUrlUtil.changeUrl. Glide shows a loading placeholder until the image arrives and an error
 * image if it fails.
 */
package com.calderel.camelenterprise.astaff.adapter;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.utils.ImageUrlUtil;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private Context context;
    private List<Object> list;

    public ImageAdapter(Context context, List<Object> list) {
        super(R.layout.item_image_view);
        this.context = context;
        this.list = list;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object bannerBean) {
        try {

            // SIZE_ORIGINAL in both dimensions makes Glide decode the image at its own pixel size
            // rather than scaling it down to the view's size.
            Glide.with(getContext()).load(ImageUrlUtil.changeUrl(bannerBean.toString()))
                    .placeholder(R.mipmap.img_loding)
                    .error(R.mipmap.img_erro)
                    .override(SIZE_ORIGINAL, SIZE_ORIGINAL).into((ImageView) baseViewHolder.getView(R.id.iv_img));
            baseViewHolder.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } catch (Exception e) {
        }
    }
}
