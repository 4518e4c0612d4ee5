/*
 * Holds one image cell of a TransformersLayout menu of LocalMedia items. initView looks up the
 * rounded image view, and onBind loads the item's path, rewritten by ImageUrlUtil.changeUrl, into
 * it through GlideLoader.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.zaaach.transformerslayout.holder.Holder;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class NavAdapterViewHolder extends Holder<LocalMedia> {

    private QMUIRadiusImageView icon;

    public NavAdapterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        icon = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_menu_icon);
    }

    @Override
    public void onBind(Context context, List<LocalMedia> data, LocalMedia item, int position) {
        // A null item returns before any load, so the image view keeps whatever it showed last.
        if(item==null){
            return;
        }

        GlideLoader.getInstance().get(context, ImageUrlUtil.changeUrl(item.getPath()), icon);
    }
}
