/*
 * Binds conversation summaries for private messages: avatar, chat name, time of the last message
 * and the last message text, plus an unread badge. The last message is set only after
 * FaceConversionUtil.getExpressionString has turned it into the display string for tv_content.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PrivateLetterListBean;
import com.calderel.camelenterprise.face.FaceConversionUtil;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.calderel.camelenterprise.view.BGABadgeLinearLayout;
import com.fenrilio.helper.glide.GlideLoader;

public class PrivateLetterListAdapter extends BaseQuickAdapter<PrivateLetterListBean.DataBean.ListBean, BaseViewHolder> {

    public PrivateLetterListAdapter() {
        super(R.layout.item_private_letter_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PrivateLetterListBean.DataBean.ListBean item) {
        try {
           GlideLoader.getInstance().get(getContext(), ImageUrlUtil.changeUrl(item.getChat_head()),  holder.getView(R.id.iv_img));
            holder.setText(R.id.tv_name, item.getChat_name()).setText(R.id.tv_time, item.getLast_time()).setText(R.id.tv_content, FaceConversionUtil.getInstace().getExpressionString(getContext(), item.getLast_msg()));

            BGABadgeLinearLayout bllMainTest = holder.getView(R.id.bll_main_test);
            // The badge shows the count only when it is above zero. Zero or a negative count hides
            // it, which also clears a badge left by an earlier conversation on a reused holder.
            // The count is made a String so it is shown as text, not taken as a resource id.
            if (item.getUnread_count() > 0) {
                bllMainTest.showTextBadge(item.getUnread_count() + "");
                bllMainTest.isShowBadge();
            } else {
                bllMainTest.hiddenBadge();
            }
        } catch (Exception e) {

        }
    }
}
