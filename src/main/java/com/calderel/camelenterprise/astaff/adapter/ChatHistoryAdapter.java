/*
 * Renders one chat message in one of four layouts. right == 0 picks the left side and any other
 * value the right. msg_type == 0 means text with emoji expressions; any other value means content
 * is an image URL. Each branch shows its own container and sets the other three to GONE. Avatars
 * and images load through GlideLoader with URLs passed through ImageUrlUtil.changeUrl. A time
 * label above the message is shown for the first row, or when more than three minutes have passed
 * since the previous message in the list.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ChatHistoryBean;
import com.calderel.camelenterprise.face.FaceConversionUtil;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatHistoryAdapter extends BaseQuickAdapter<ChatHistoryBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Parses the strings made by getCurrentTime back into Dates. Both sides use the same pattern,
     * so the round trip keeps whole-second precision.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public ChatHistoryAdapter() {
        super(R.layout.item_chat_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatHistoryBean.DataBean.ListBean item) {
        try {
            if (item.getRight() == 0) { //左边布局
                if (item.getMsg_type() == 0) { //文字
                    // For text, the content goes through FaceConversionUtil before display, so the
                    // view gets the converted expression text instead of the raw message.
                    GlideLoader.getInstance().get(this, ImageUrlUtil.changeUrl(item.getHead()), (ImageView) helper.getView(R.id.qmui_left_text));
                    helper.setText(R.id.tv_left_text, FaceConversionUtil.getInstace().getExpressionString(getContext(), item.getContent()));
                    helper.setGone(R.id.ll_left_text, false);
                    helper.setGone(R.id.rl_right_text, true);
                    helper.setGone(R.id.rl_right_img, true);
                    helper.setGone(R.id.ll_left_img, true);
                } else {   //图片
                    GlideLoader.getInstance().get(this, ImageUrlUtil.changeUrl(item.getHead()), (ImageView) helper.getView(R.id.qmui_left_img));
                    GlideLoader.getInstance().get(this, ImageUrlUtil.changeUrl(item.getContent()), (ImageView) helper.getView(R.id.iv_left_img));
                    helper.setGone(R.id.ll_left_text, true);
                    helper.setGone(R.id.rl_right_text, true);
                    helper.setGone(R.id.rl_right_img, true);
                    helper.setGone(R.id.ll_left_img, false);
                }
            } else {                  //右边布局
                if (item.getMsg_type() == 0) { //文字
                    GlideLoader.getInstance().get(this, ImageUrlUtil.changeUrl(item.getHead()), (ImageView) helper.getView(R.id.qmui_right_text));
                    helper.setText(R.id.tv_right_text, FaceConversionUtil.getInstace().getExpressionString(getContext(), item.getContent()));
                    helper.setGone(R.id.ll_left_text, true);
                    helper.setGone(R.id.rl_right_text, false);
                    helper.setGone(R.id.rl_right_img, true);
                    helper.setGone(R.id.ll_left_img, true);
                } else {   //图片
                    GlideLoader.getInstance().get(this, ImageUrlUtil.changeUrl(item.getHead()), (ImageView) helper.getView(R.id.qmui_right_img));
                    GlideLoader.getInstance().get(this, ImageUrlUtil.changeUrl(item.getContent()), (ImageView) helper.getView(R.id.iv_right_img));


                    helper.setGone(R.id.ll_left_text, true);
                    helper.setGone(R.id.rl_right_text, true);
                    helper.setGone(R.id.rl_right_img, false);
                    helper.setGone(R.id.ll_left_img, true);
                }

            }

            try {
                helper.setText(R.id.tv_time, getCurrentTime(item.getSend_time()));
                // Compares with the previous item in the adapter's data, not with the previous
                // visible row. Example: previous send_time 1000 and current 1200 gives 200,000 ms,
                // more than 180,000, so the label shows; with current 1100 it is 100,000 ms and
                // the label is hidden.
                if (helper.getLayoutPosition() > 0) {
                    String send_time = getData().get(helper.getLayoutPosition() - 1).getSend_time();

                    Date end2 = format.parse(getCurrentTime(send_time));
                    Date end1 = format.parse(getCurrentTime(item.getSend_time()));
                    long diff = end1.getTime() - end2.getTime();//这样得到的差值是毫秒级别
                    if (diff > (3 * 60 * 1000)) { //大于三分钟
                        helper.setGone(R.id.tv_time, false);
                    } else {
                        helper.setGone(R.id.tv_time, true);
                    }
                } else {
                    // The first row has nothing to compare with, so its time label is always
                    // shown.
                    helper.setGone(R.id.tv_time, false);
                }

            } catch (ParseException e) {

            }
        } catch (Exception e) {

        }


    }

    /**
     * send_time is in epoch seconds and is multiplied by 1000 to get milliseconds, then formatted
     * in the device's default time zone. A value that is not numeric throws NumberFormatException,
     * not ParseException, so it lands in the outer catch of convert.
     */
    public String getCurrentTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format1 = format.format(new Date(Long.valueOf(time) * 1000));
        Log.d("xxx-------->", "转换后时间: "+format1);
        return format1;
    }
}
