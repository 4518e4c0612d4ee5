/*
 * Binds each social post record to a feed row: avatar, name, like count, time, address, expandable
 * text, a three-column grid of attached images, a like icon and a level badge. The like icon is
 * registered as a clickable child, so taps on it go to the adapter's child-click listener rather
 * than to the row click. Each bind builds a new nested image adapter for the row's grid. The
 * spacing decoration is added only once per grid view, because holders and their views are reused.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PlantSpaceBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class PlantSpaceAdapter extends BaseQuickAdapter<PlantSpaceBean.DataBean.SocialBean, BaseViewHolder> {

    public PlantSpaceAdapter() {
        super(R.layout.item_plant_space);
        addChildClickViewIds(R.id.iv_dz);
    }


    @Override
    protected void convert(BaseViewHolder holder, PlantSpaceBean.DataBean.SocialBean item) {
        try {
            if (!TextUtils.isEmpty(item.getLogo())) {
                // A non-empty logo goes through ImageUrlUtil.changeUrl before loading. A null or
                // empty one shows the bundled default image instead, which also replaces any
                // avatar left on a reused holder.
                GlideLoader.getInstance().get(getContext(), ImageUrlUtil.changeUrl(item.getLogo()), holder.getView(R.id.iv_img));
            } else {
                holder.setImageResource(R.id.iv_img, R.mipmap.img_cirle_default_tx);
            }
            // The empty-string prefix turns the like count into a String, so the text overload of
            // setText is used whatever type getThup returns, not an overload that would read a
            // number as a resource id.
            holder.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_dz, "" + item.getThup())
                    .setText(R.id.tv_time, item.getCreate_time())
                    .setText(R.id.tv_address, item.getAddress());

            ((ExpandableTextView) holder.getView(R.id.tv_content)).bind(item);
            ((ExpandableTextView) holder.getView(R.id.tv_content)).setContent(item.getContent());
            //图片列表
            List<Object> imgList = new ArrayList<>();
            RecyclerView recyclerView = holder.getView(R.id.rv_view_img);
            // The nested adapter is created with the still-empty list and filled at the end, so
            // the grid only ever shows this post's images.
            ImgPlantSpaceAdapter mAdapter = new ImgPlantSpaceAdapter(getContext(), imgList);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(mAdapter);
            // The grid view comes from a reused holder, so without this check every bind would add
            // another decoration and the margins would keep growing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new MarginDecoration(getContext()));
            }
            imgList.clear();
            // A null image list leaves the list empty, so the grid shows no cells for that post.
            if (item.getImg() != null) imgList.addAll(item.getImg());
            mAdapter.setList(imgList);

            //点赞
            if (item.getIs_up() == 0) {
                // Only is_up equal to 0 shows the unliked icon; any other value shows the liked
                // one.
                holder.setImageResource(R.id.iv_dz, R.mipmap.img_gray_undz);
            } else {
                holder.setImageResource(R.id.iv_dz, R.mipmap.img_gray_dz);
            }
            //等级图标，0 时不显示
            if (item.getLevel() == 0) {
                // Level 0 hides the badge. 1 shows img_hg, and every other value, negative or
                // above 1, shows img_yg. Each branch sets visibility explicitly because a reused
                // holder may still have it hidden from an earlier item.
                holder.setGone(R.id.iv_grade, true);
            } else if (item.getLevel() == 1) {
                holder.setGone(R.id.iv_grade, false);
                holder.setImageResource(R.id.iv_grade, R.mipmap.img_hg);
            } else {
                holder.setGone(R.id.iv_grade, false);
                holder.setImageResource(R.id.iv_grade, R.mipmap.img_yg);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Puts the same inset on the left and right of every image cell and none above or below.
     * Neighbouring images are therefore two margins apart, and outer cells sit one margin from the
     * edge. For example, if dip2px returns 8 for 4, neighbours are 16 pixels apart. The margin is
     * computed once, when the decoration is built.
     */
    class MarginDecoration extends RecyclerView.ItemDecoration {
        private int margin;

        public MarginDecoration(Context context) {
            margin = ScreenUtils.dip2px(context, 4);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //为每个图片设置左右边距
            outRect.set(margin, 0, margin, 0);
        }
    }

}
