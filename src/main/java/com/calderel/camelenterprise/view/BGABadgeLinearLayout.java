/*
 * Draws an optional text badge over the top-right corner after the children are drawn.
 * showTextBadge sets the text and hiddenBadge clears it, and each call redraws. A null text means
 * no badge is shown.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可带角标的 LinearLayout：右上角红底白字显示一段文字（如未读数）
 */
public class BGABadgeLinearLayout extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeText;

    public BGABadgeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void showTextBadge(String text) {
        badgeText = text;
        invalidate();
    }

    /**
     * An empty string still counts as shown, because only null hides the badge.
     */
    public boolean isShowBadge() {
        return badgeText != null;
    }

    public void hiddenBadge() {
        badgeText = null;
        invalidate();
    }

    /** 角标文字，未显示时为 null */
    public String getBadgeText() {
        return badgeText;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The badge is drawn after the children, so it sits on top of them.
        super.dispatchDraw(canvas);
        if (badgeText == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
        // The circle is at least 8dp in radius, or half the text width plus 4dp padding. Example
        // at density 2: the minimum is 16px; text 40px wide gives 20+8=28px.
        float radius = Math.max(8 * density, paint.measureText(badgeText) / 2 + 4 * density);
        // Inset by the radius, so the circle touches the right and top edges.
        float cx = getWidth() - radius, cy = radius;
        paint.setColor(0xFFFC5555);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextAlign(Paint.Align.CENTER);
        // Moving the baseline down by half of (ascent+descent) centres the text vertically on cy.
        canvas.drawText(badgeText, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
