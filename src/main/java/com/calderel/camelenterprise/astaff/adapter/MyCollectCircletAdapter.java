/*
 * Binds circle posts into item_circle_list rows. Each row shows the logo or a default image,
 * title, thup count, time, address, expandable content text and a three-column image grid. Tapping
 * the title opens PlantDetailsActivity only when the post's account flag is 1. The iv_dz, iv_phone
 * and iv_jb buttons are hidden on every row, and the collect icon is always set to img_uncollect.
 * The nested MarginDecoration pads each grid cell horizontally.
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
import com.calderel.camelenterprise.astaff.activity.PlantDetailsActivity;
import com.calderel.camelenterprise.bean.CircleListBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class MyCollectCircletAdapter extends BaseQuickAdapter<CircleListBean.DataBean.SocialBean, BaseViewHolder> {
    public MyCollectCircletAdapter() {
        super(R.layout.item_circle_list);
        // All four ids reach the OnItemChildClickListener. Because convert hides iv_dz, iv_phone
        // and iv_jb, iv_collect is the only one of them a user can tap.
        addChildClickViewIds(R.id.iv_dz,R.id.iv_phone,R.id.iv_collect,R.id.iv_jb);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleListBean.DataBean.SocialBean item) {
        try {
            // A null or empty logo falls back to the bundled default image and starts no load.
            if (!TextUtils.isEmpty(item.getLogo())) {
                GlideLoader.getInstance().get(getContext(), ImageUrlUtil.changeUrl(item.getLogo()), helper.getView(R.id.iv_img));
            } else {
                helper.setImageResource(R.id.iv_img, R.mipmap.img_cirle_default_tx);
            }
            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_dz, "" + item.getThup())
                    .setText(R.id.tv_time, item.getCreate_time())
                    .setText(R.id.tv_address, item.getAddress());
            ((ExpandableTextView)helper.getView(R.id.tv_content)).bind(item);
            ((ExpandableTextView)helper.getView(R.id.tv_content)).setContent(item.getContent());
            // The list is handed to ImgPlantSpaceAdapter before it is filled, and setList then
            // supplies the post's images. A null img leaves the grid empty.
            List<Object> list = new ArrayList<>();
            RecyclerView rv = helper.getView(R.id.rv_view_img);
            ImgPlantSpaceAdapter imgPlantSpaceAdapter = new ImgPlantSpaceAdapter(getContext(), list);
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rv.setAdapter(imgPlantSpaceAdapter);
            // A recycled row keeps its RecyclerView, so the decoration is added only when none is
            // present. Adding it on every bind would stack the margins.
            if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(new MarginDecoration(getContext()));
            list.clear();
            if (item.getImg() != null) list.addAll(item.getImg());
            imgPlantSpaceAdapter.setList(list);

            // The listener is replaced on each bind and captures this row's item, so a recycled
            // view opens the current post's account.
            helper.getView(R.id.tv_title).setOnClickListener(v -> {
                //去种植企业主页
                if (item.getAccount()==1) {
                    PlantDetailsActivity.StartActivity(getContext(), item.getAccount_id(), item.getLogo());
                }
            });
            // The iv_qi badge follows the same account flag that enables the title click.
            if (item.getAccount() == 1) {
                helper.setGone(R.id.iv_qi, false);
            } else {
                helper.setGone(R.id.iv_qi, true);
            }
            // These three buttons are hidden and the collect icon is reset on every bind, whatever
            // the item holds.
            helper.setGone(R.id.iv_dz, true);
            helper.setGone(R.id.iv_phone, true);
            helper.setGone(R.id.iv_jb, true);
            helper.setImageResource(R.id.iv_collect, R.mipmap.img_uncollect);

            // Level 0 hides the grade badge and level 1 shows img_hg. Every other value, such as 2
            // or -1, shows img_yg.
            if (item.getLevel() == 0) {
                helper.setGone(R.id.iv_grade, true);
            } else if (item.getLevel() == 1) {
                helper.setGone(R.id.iv_grade, false);
                helper.setImageResource(R.id.iv_grade, R.mipmap.img_hg);
            } else {
                helper.setGone(R.id.iv_grade, false);
                helper.setImageResource(R.id.iv_grade, R.mipmap.img_yg);
            }
        } catch (Exception e){

        }
    }
    /**
     * Gives each grid cell a 4dp inset on the left and right and none vertically, so two
     * neighbouring images sit 8dp apart.
     */
    class MarginDecoration extends RecyclerView.ItemDecoration {
        private int margin;

        public MarginDecoration(Context context) {
            // The 4dp value is converted to pixels once, when the decoration is built.
            margin = ScreenUtils.dip2px(context, 4);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(margin, 0, margin, 0);
        }
    }
}
