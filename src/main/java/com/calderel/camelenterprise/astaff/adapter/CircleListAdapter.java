/*
 * Binds one social-feed post per row: the avatar (or a default image), the text fields, an
 * expandable body, a three-column image grid and several state icons. Each bind builds a fresh
 * grid adapter for the row's nested RecyclerView, while the spacing decoration is attached only
 * once per recycled holder. Taps on four icon views are handed to the library's item-child-click
 * listener, while a tap on the title opens a details screen for account type 1. Any exception
 * stops the rest of that row's binding and is caught without effect.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.PlantDetailsActivity;
import com.calderel.camelenterprise.bean.CircleListBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class CircleListAdapter extends BaseQuickAdapter<CircleListBean.DataBean.SocialBean, BaseViewHolder> {

    public CircleListAdapter() {
        super(R.layout.item_circle_list);
        // Registering these ids makes the library forward taps on them to the
        // OnItemChildClickListener set on this adapter.
        addChildClickViewIds(R.id.iv_dz, R.id.iv_phone, R.id.iv_collect, R.id.iv_jb);
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleListBean.DataBean.SocialBean item) {
        try {
            // A null or empty logo falls back to the default image; setting it explicitly also
            // replaces a picture left over from a recycled row.
            if (!TextUtils.isEmpty(item.getLogo()))
                GlideLoader.getInstance().get(getContext(), ImageUrlUtil.changeUrl(item.getLogo()), (ImageView) holder.getView(R.id.iv_img));
            else holder.setImageResource(R.id.iv_img, R.mipmap.img_cirle_default_tx);
            // Concatenating with an empty string turns the like count into text; an int passed
            // bare would pick the overload that treats it as a string resource id.
            holder.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_dz, "" + item.getThup())
                    .setText(R.id.tv_time, item.getCreate_time())
                    .setText(R.id.tv_address, item.getAddress());

            ((ExpandableTextView) holder.getView(R.id.tv_content)).bind(item);
            ((ExpandableTextView) holder.getView(R.id.tv_content)).setContent(item.getContent());

            // The list is handed to the grid adapter here and filled further down, after the grid
            // is wired.
            List<Object> objects = new ArrayList<>();
            RecyclerView rv_img = (RecyclerView) holder.getView(R.id.rv_view_img);
            ImgPlantSpaceAdapter imgPlantSpaceAdapter = new ImgPlantSpaceAdapter(getContext(), objects);
            // Three columns, so seven images fill two full rows and one cell of a third.
            rv_img.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rv_img.setAdapter(imgPlantSpaceAdapter);

            // Holders are reused, so without this check every rebind would stack one more
            // decoration and widen the gaps each time.
            if (rv_img.getItemDecorationCount() == 0) rv_img.addItemDecoration(new MarginDecoration(getContext()));

            objects.clear();
            // If getImg() returns null, the grid stays empty and the remaining bindings still run.
            if (item.getImg() != null) objects.addAll(item.getImg());

            // setList gives the grid its final contents and refreshes it.
            imgPlantSpaceAdapter.setList(objects);

            // The listener is set again on every bind so that it captures the current row's item
            // rather than one from a recycled row.
            holder.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Other account values leave the tap with no effect.
                    if (item.getAccount() == 1)
                        PlantDetailsActivity.StartActivity(getContext(), item.getAccount_id(), item.getLogo());
                }
            });

            // The flag image is shown only for account type 1 and gone otherwise, so recycled rows
            // never keep a stale state.
            if (item.getAccount() == 1) {
                holder.setGone(R.id.iv_qi, false);
            } else {
                holder.setGone(R.id.iv_qi, true);
            }

            // Only 0 counts as not liked; any other value shows the liked icon.
            if (item.getIs_up() == 0) holder.setImageResource(R.id.iv_dz, R.mipmap.img_gray_undz);
            else holder.setImageResource(R.id.iv_dz, R.mipmap.img_gray_dz);

            // Same rule as the like icon: 0 shows it unmarked, any other value marked.
            if (item.getIs_cole() == 0) holder.setImageResource(R.id.iv_collect, R.mipmap.img_gray_uncollect);
            else holder.setImageResource(R.id.iv_collect, R.mipmap.img_gray_collect);

            // Level 0 hides the badge, 1 shows one image, and every other value, including
            // negatives, shows the second image.
            if (item.getLevel() == 0) holder.setGone(R.id.iv_grade, true);
            else if (item.getLevel() == 1) {
                holder.setGone(R.id.iv_grade, false);
                holder.setImageResource(R.id.iv_grade, R.mipmap.img_hg);
            } else {
                holder.setGone(R.id.iv_grade, false);
                holder.setImageResource(R.id.iv_grade, R.mipmap.img_yg);
            }
        } catch (Exception e) {
        }
    }

    class MarginDecoration extends RecyclerView.ItemDecoration {
        private int margin;

        public MarginDecoration(Context context) {
            // The 4 dp margin is converted to pixels once, for example about 8 px on a screen of
            // density 2.0.
            margin = ScreenUtils.dip2px(context, 4);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only left and right offsets are set, so neighbouring cells end up two margins apart
            // and rows have no vertical gap.
            outRect.set(margin, 0, margin, 0);
        }
    }
}
