/*
 * Draws a red pill-shaped count over a corner of another view. bindTarget puts the target inside a
 * BadgeContainer, a FrameLayout that takes the target's slot and layout params in its parent, and
 * stacks the badge over it at full size. The setters store the number, corner or text size and
 * call invalidate. onDraw then sizes and places the pill from the current text paint. Binding the
 * same target again reuses its container.
 */
package com.calderel.camelenterprise.view.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 数字角标：bindTarget 把目标视图放进一个同样大小的容器，角标画在它的一角（默认右上）；
 * 数字为 0 时不显示，大于 99 显示 “99+”。同一目标再次绑定时替换旧的角标。
 */
public class QBadgeView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw rather than allocated for each frame.
     */
    private final RectF badgeRect = new RectF();
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.parseColor("#FE534B"));
        textPaint.setColor(Color.WHITE);
        // With CENTER alignment, the x passed to drawText is the middle of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(10));
    }

    /** 绑定到目标视图；目标须已在一个父布局中 */
    public QBadgeView bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof BadgeContainer) {
            BadgeContainer container = (BadgeContainer) parent;
            // Scans backward so that removing a child does not shift the indexes still to be
            // visited; every old badge goes, so only this one remains.
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                if (container.getChildAt(i) instanceof QBadgeView) {
                    container.removeViewAt(i);
                }
            }
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (parent != null) {
            // The index and params are read before removal so the container takes the target's
            // exact slot and size.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            parent.removeView(target);
            BadgeContainer container = new BadgeContainer(getContext());
            if (parent instanceof RelativeLayout || parent instanceof ConstraintLayout) {
                // Layout rules in these parents that name the target's id then apply to the
                // container, which now sits in the target's slot.
                container.setId(target.getId());
            }
            parent.addView(container, index, targetParams);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the target, so the badge draws on top of it.
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public QBadgeView setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        // Zero hides the view; any other value, negative included, shows it.
        setVisibility(badgeNumber == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    /** 角标显示的文字，数字为 0 时为空 */
    public String getBadgeText() {
        if (badgeNumber == 0) return "";
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        invalidate();
        return this;
    }

    /** isDpValue 为 true 时 size 是 dp，否则是 px */
    public QBadgeView setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(isDpValue ? dp(size) : size);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getBadgeText();
        if (text.isEmpty()) return;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        // Example at density 1 with a text box 12 px tall: height is 14. A "5" measuring 6 px
        // gives 6 + 6 = 12, so width is lifted to 14 and the pill is a circle of radius 7.
        float height = textHeight + dp(2);
        float width = Math.max(height, textPaint.measureText(text) + dp(6));
        // Only a left-side gravity (LEFT, or START, which masks to the same bits) puts the pill at
        // x 0; every other value, center included, puts it flush right.
        float left = (badgeGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START
                || (badgeGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0 : getWidth() - width;
        // Only BOTTOM moves it down; TOP and center both leave it at y 0.
        float top = (badgeGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? getHeight() - height : 0;
        badgeRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, backgroundPaint);
        // Ascent is negative, so subtracting the mean of ascent and descent lowers the baseline
        // until the glyph box is centred in the pill.
        canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** 目标视图和角标的容器，大小同目标原来的布局参数 */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
