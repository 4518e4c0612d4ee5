/*
 * Binds a selectable company list. Each row shows the company name, and the item's select flag
 * decides whether the check image shows and whether the name is drawn bold. The static setTextBold
 * helper does the bolding by changing the view's paint, and it is public so other views can use it
 * too.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.CompanyListBeanStaff;

public class CompanyListSelectAdapter extends BaseQuickAdapter<CompanyListBeanStaff.DataBean, BaseViewHolder> {
    public CompanyListSelectAdapter() {
        super(R.layout.item_complany_list_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListBeanStaff.DataBean item) {
        try {
            helper.setText(R.id.tv_title, item.getName());
            // Both branches set the same colour, so selection differs only in the image and the
            // bold weight; setVisible false hides the image but keeps its space in the layout.
            if (item.isSelect()) {
                helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.black_333333));
                helper.setVisible(R.id.iv_img, true);
                setTextBold((TextView) helper.getView(R.id.tv_title), true);
            } else {
                helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.black_333333));
                helper.setVisible(R.id.iv_img, false);
                setTextBold((TextView) helper.getView(R.id.tv_title), false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses setFakeBoldText, which thickens the glyph strokes instead of switching typeface. A null
     * view is ignored, postInvalidate queues the redraw so the change appears, and any Throwable
     * is swallowed.
     */
    public static void setTextBold(TextView textView, boolean isBold) {
        if (textView != null) {
            try {
                Paint textPaint = textView.getPaint();
                if (textPaint != null) {
                    textPaint.setFakeBoldText(isBold);
                }
                textView.postInvalidate();
            } catch (Throwable t) {

            }
        }
    }
}
