/*
 * Shows record times as a vertical timeline, each row with its day and hour. The first row shows
 * only iv_one. Every later row shows iv_two and the connecting view_line instead.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.TopCircleRecordBean;

public class TopCircletRecordAdapter extends BaseQuickAdapter<TopCircleRecordBean.Data, BaseViewHolder> {
    public TopCircletRecordAdapter(){
        super(R.layout.item_top_circle_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopCircleRecordBean.Data data) {

        try {
            holder.setText(R.id.tv_time_day, data.getDay())
                    .setText(R.id.tv_time, data.getHour());
            // Uses getLayoutPosition, so only the row now at the top gets the first-row style.
            // Setting all three views in both branches undoes that style when a holder is recycled
            // to another position.
            if (holder.getLayoutPosition() == 0){
                holder.setGone(R.id.iv_two, true);
                holder.setGone(R.id.view_line, true);
                holder.setGone(R.id.iv_one, false);
            }else {
                holder.setGone(R.id.iv_two, false);
                holder.setGone(R.id.view_line, false);
                holder.setGone(R.id.iv_one, true);
            }

        }catch (Exception e){
        }
    }
}
