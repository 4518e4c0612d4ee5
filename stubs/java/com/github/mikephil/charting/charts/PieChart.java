/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (library not served). Draws the
 * PieData's entries as slices, clockwise from the top, each sized by its share of the sum and coloured by the
 * data set's colours in turn, with the entry label and its value (or its percentage, setUsePercentValues)
 * written in the slice; the hole in the middle is drawn unless setDrawHoleEnabled(false). A tap on a slice
 * selects it (drawn pulled out a little) and hands its PieEntry to the listener; a tap outside the pie or in
 * the hole selects nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.Locale;

public class PieChart extends Chart<PieData> {
    private static final float ROTATION = 270f;
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    @Override
    protected boolean isEmpty() {
        return super.isEmpty() || mData.getYValueSum() <= 0f;
    }

    private float radius() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(w, h) / 2f - dp(8));
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    /** Sweep of slice i in degrees; negative values count as empty slices. */
    private float sweep(int i) {
        return Math.max(0f, mData.getDataSet().getEntryForIndex(i).getValue()) / mData.getYValueSum() * 360f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float r = radius();
        if (r <= 0) return;
        float cx = centerX(), cy = centerY();
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float start = ROTATION;
        Paint text = new Paint(mTextPaint);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(i);
            float mid = (float) Math.toRadians(start + sweep / 2f);
            // The selected slice is moved 6 dp outward along its middle in this stub, while the
            // library draws the selected slice with a radius larger by the data set's selection
            // shift.
            float shift = mHighlight != null && (int) mHighlight.getX() == i ? dp(6) : 0f;
            float sx = (float) Math.cos(mid) * shift, sy = (float) Math.sin(mid) * shift;
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - r + sx, cy - r + sy, cx + r + sx, cy + r + sy), start, sweep, true, mSlicePaint);
            start += sweep;
        }
        // This stub draws only the white hole, while by default the library also draws a
        // translucent ring just outside the hole.
        if (mDrawHole) {
            Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
            hole.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r * mHoleRadiusPercent / 100f, hole);
        }
        start = ROTATION;
        float textR = mDrawHole ? r * (1f + mHoleRadiusPercent / 100f) / 2f : r * 0.65f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(i);
            if (sweep >= 12f) {
                PieEntry e = set.getEntryForIndex(i);
                float mid = (float) Math.toRadians(start + sweep / 2f);
                float tx = cx + (float) Math.cos(mid) * textR, ty = cy + (float) Math.sin(mid) * textR;
                String value = mUsePercentValues
                        ? String.format(Locale.US, "%.1f %%", e.getValue() / sum * 100f)
                        : format(e.getValue());
                if (e.getLabel() != null && !e.getLabel().isEmpty()) {
                    canvas.drawText(e.getLabel(), tx, ty - dp(2), text);
                    canvas.drawText(value, tx, ty + dp(10), text);
                } else {
                    canvas.drawText(value, tx, ty + dp(4), text);
                }
            }
            start += sweep;
        }
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        if (mData == null) return null;
        int i = (int) h.getX();
        return i >= 0 && i < mData.getDataSet().getEntryCount() ? mData.getDataSet().getEntryForIndex(i) : null;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) return null;
        float dx = x - centerX(), dy = y - centerY();
        float dist = (float) Math.sqrt(dx * dx + dy * dy);
        float r = radius();
        if (dist > r || (mDrawHole && dist < r * mHoleRadiusPercent / 100f)) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - ROTATION) % 360f + 720f) % 360f;
        float start = 0f;
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(i);
            if (sweep > 0f && angle >= start && angle < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
            start += sweep;
        }
        return null;
    }
}
