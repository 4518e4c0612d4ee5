/*
 * Binds circle posts into item_my_release_circle rows, with the same content binding as
 * MyCollectCircletAdapter. Each row shows the logo or a default image, title, thup count, time,
 * address, expandable content and a three-column image grid padded by its own MarginDecoration.
 * The title opens PlantDetailsActivity when the account flag is 1, and the same flag shows the
 * iv_qi badge. Unlike MyCollectCircletAdapter, no buttons are hidden.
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

public class MyReleaseCircletAdapter extends BaseQuickAdapter<CircleListBean.DataBean.SocialBean, BaseViewHolder> {
    public MyReleaseCircletAdapter() {
        super(R.layout.item_my_release_circle);
        // Clicks on iv_zd and iv_delete are passed, with the row position, to the owning screen's
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.iv_zd,R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleListBean.DataBean.SocialBean item) {
        try {
            // A null or empty logo shows the bundled default image instead of loading one.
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
            // The list is given to ImgPlantSpaceAdapter empty, and setList then supplies the
            // post's images. A null img leaves the grid empty.
            List<Object> list = new ArrayList<>();
            RecyclerView rv = helper.getView(R.id.rv_view_img);
            ImgPlantSpaceAdapter imgPlantSpaceAdapter = new ImgPlantSpaceAdapter(getContext(), list);
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rv.setAdapter(imgPlantSpaceAdapter);
            // Recycled rows keep their RecyclerView, so the decoration is added only once.
            // Re-adding it on every bind would widen the gaps each time.
            if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(new MarginDecoration(getContext()));
            list.clear();
            if (item.getImg() != null) list.addAll(item.getImg());
            imgPlantSpaceAdapter.setList(list);

            // The listener is set anew on each bind and captures this row's item, so it always
            // targets the post currently shown.
            helper.getView(R.id.tv_title).setOnClickListener(v -> {
                //去种植企业主页
                if (item.getAccount()==1) {
                    PlantDetailsActivity.StartActivity(getContext(), item.getAccount_id(), item.getLogo());
                }
            });
            if (item.getAccount() == 1) {
                helper.setGone(R.id.iv_qi, false);
            } else {
                helper.setGone(R.id.iv_qi, true);
            }

            // Level 0 hides the badge and level 1 shows img_hg. Any other level, for example 2,
            // shows img_yg.
            if (item.getLevel() == 0) {
                helper.setGone(R.id.iv_grade, true);
            } else if (item.getLevel() == 1) {
                helper.setGone(R.id.iv_grade, false);
                helper.setImageResource(R.id.iv_grade, R.mipmap.img_hg);
            } else {
                helper.setGone(R.id.iv_grade, false);
                helper.setImageResource(R.id.iv_grade, R.mipmap.img_yg);
            }
        }
        catch (Exception e){

        }
    }
    /**
     * Insets each grid cell by 4dp on the left and right only, giving 8dp between adjacent images.
     */
    class MarginDecoration extends RecyclerView.ItemDecoration {
        private int margin;

        public MarginDecoration(Context context) {
            margin = ScreenUtils.dip2px(context, 4);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(margin, 0, margin, 0);
        }
    }
}
