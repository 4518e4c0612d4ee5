/*
 * Lets the user pick goods attributes. Each row shows a spec title and a TagFlowLayout of that
 * spec's items as tags. A tag tap sends the item text, the spec name and the item id to the
 * OnTagCheckListener given through setTagCheckListener. The TagAdapter's select and unselect
 * callbacks only log the position.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.GetGoodsAttrBean;
import com.calderel.camelenterprise.view.flowlayout.FlowLayout;
import com.calderel.camelenterprise.view.flowlayout.TagAdapter;
import com.calderel.camelenterprise.view.flowlayout.TagFlowLayout;

public class GoodsAttrAdapter extends BaseQuickAdapter<GetGoodsAttrBean.DataBean, BaseViewHolder> {

    public GoodsAttrAdapter() {
        super(R.layout.item_goods_atter);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetGoodsAttrBean.DataBean item) {
        try {
            holder.setText(R.id.tv_title, item.getSpec());

            TagFlowLayout tagFlowLayout = holder.getView(R.id.tag_flowlayout);
            // A fresh TagAdapter is built on each bind over item.getItems(). Each tag view is
            // inflated from item_tag_content against the flow layout without attaching it, leaving
            // the layout to add it.
            tagFlowLayout.setAdapter(new TagAdapter<GetGoodsAttrBean.DataBean.ItemsBean>(item.getItems()) {
                @Override
                public View getView(FlowLayout parent, int position, GetGoodsAttrBean.DataBean.ItemsBean itemsBean) {
                    TextView tag = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag_content, tagFlowLayout, false);
                    tag.setText(itemsBean.getItem());
                    return tag;
                }

                @Override
                public void onSelected(int position, View view) {
                    Log.d("选择", position + "");
                }

                @Override
                public void unSelected(int position, View view) {
                    Log.d("取消", position + "");
                }
            });

            // The handler looks up item.getItems() by the tapped position. With items [{item
            // "Red", id 3}, …], a tap on position 0 passes "Red", this row's spec and 3 to the
            // listener.
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    onTagCheckListener1.TagCheckListener(item.getItems().get(position).getItem(),item.getSpec(), item.getItems().get(position).getItem_id());
                    return true;
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Each GoodsAttrAdapter instance holds its own listener; setting it affects only this instance.
     */
    private OnTagCheckListener onTagCheckListener1;

    public void setTagCheckListener(OnTagCheckListener onTagCheckListener1) {
        this.onTagCheckListener1 = onTagCheckListener1;
    }


    /**
     * Receives, for each tag tap, the chosen item text, its spec name and the item's id.
     */
    public interface OnTagCheckListener {
        void TagCheckListener(String item, String spec,int item_id);
    }
}
