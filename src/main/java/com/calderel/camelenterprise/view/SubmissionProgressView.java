/*
 * Draws a grey track with a blue fill for the rate and the rate written as a percentage beside it.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * An order's progress: a bar filled to the order's status rate (per cent), with the rate written on it.
 */
public class SubmissionProgressView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rate;

    public SubmissionProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        track.setColor(0xFFEEEEEE);
        fill.setColor(0xFF1758FD);
        text.setColor(0xFF333333);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The order's status rate, 0 to 100. */
    public void setTag(int rate) {
        // Clamped to 0..100.
        this.rate = Math.max(0, Math.min(100, rate));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is a third of the view's height, centred vertically.
        float barHeight = getHeight() / 3f;
        float top = (getHeight() - barHeight) / 2;
        // The bar uses 85% of the width; the rest holds the label.
        float right = getWidth() * 0.85f;
        canvas.drawRect(0, top, right, top + barHeight, track);
        // Example: width 400 makes the track 340px, and rate 50 fills 170px of it.
        canvas.drawRect(0, top, right * rate / 100f, top + barHeight, fill);
        // The label starts 8px right of the bar; the baseline offset centres it vertically.
        canvas.drawText(rate + "%", right + 8, getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
    }
}
