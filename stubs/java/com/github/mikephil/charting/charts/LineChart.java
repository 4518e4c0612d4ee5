/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (library not served). Draws the
 * LineData's lines scaled to the view: y from min(0, lowest value) to the highest value with grid lines and
 * labels, x from the lowest to the highest entry x labelled through getXAxis()'s formatter, an optional fill
 * below each line (LineDataSet.setDrawFilled / setFillDrawable), point dots and a legend of the data set labels.
 * A tap selects the nearest point (nearest x, then the nearest line there); with setDrawMarkers(true) the
 * selected x shows a marker box with its label and every line's value.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private static final int Y_STEPS = 4;
    private final XAxis mXAxis = new XAxis();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /**
     * The y range always takes in 0 (values 20 to 80 give 0 to 80); by default the library's y
     * axes span the data with some space above and below instead, and they label a right axis as
     * well as the left one, which is the only axis here.
     */
    private float yMin() {
        return Math.min(0f, mData.getYMin());
    }

    private float yMax() {
        float max = Math.max(0f, mData.getYMax());
        return max <= yMin() ? yMin() + 1f : max;
    }

    /** The plotting area inside the view: room for the legend above, y labels left and x labels below. */
    private RectF content() {
        return new RectF(getPaddingLeft() + dp(44), getPaddingTop() + dp(24),
                getWidth() - getPaddingRight() - dp(16), getHeight() - getPaddingBottom() - dp(22));
    }

    private float px(RectF c, float x) {
        float min = mData.getXMin(), max = mData.getXMax();
        if (max <= min) return c.centerX();
        return c.left + (x - min) / (max - min) * c.width();
    }

    private float py(RectF c, float y) {
        return c.bottom - (y - yMin()) / (yMax() - yMin()) * c.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF c = content();
        if (c.width() <= 0 || c.height() <= 0) return;
        // grid and y labels
        mGridPaint.setColor(Color.rgb(230, 230, 230));
        mGridPaint.setStrokeWidth(dp(0.5f));
        Paint yText = new Paint(mTextPaint);
        yText.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= Y_STEPS; i++) {
            float value = yMin() + (yMax() - yMin()) * i / Y_STEPS;
            float y = py(c, value);
            canvas.drawLine(c.left, y, c.right, y, mGridPaint);
            canvas.drawText(format(value), c.left - dp(4), y + dp(3), yText);
        }
        // x labels, thinned out so that they don't overlap
        List<Float> xs = xValues();
        Paint xText = new Paint(mTextPaint);
        xText.setTextAlign(Paint.Align.CENTER);
        float widest = 0f;
        for (float x : xs) widest = Math.max(widest, xText.measureText(mXAxis.getValueFormatter().getFormattedValue(x)));
        int every = Math.max(1, (int) Math.ceil(xs.size() * (widest + dp(6)) / Math.max(1f, c.width())));
        for (int i = 0; i < xs.size(); i += every) {
            String label = mXAxis.getValueFormatter().getFormattedValue(xs.get(i));
            float half = xText.measureText(label) / 2f;
            float x = Math.max(half, Math.min(getWidth() - half, px(c, xs.get(i))));
            // X labels are drawn below the plot here; the library's XAxis sits at the top by
            // default.
            canvas.drawText(label, x, c.bottom + dp(14), xText);
        }
        // lines
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) line.moveTo(px(c, e.getX()), py(c, e.getY()));
                else line.lineTo(px(c, e.getX()), py(c, e.getY()));
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(px(c, set.getEntryForIndex(set.getEntryCount() - 1).getX()), c.bottom);
                fill.lineTo(px(c, set.getEntryForIndex(0).getX()), c.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    p.setStyle(Paint.Style.FILL);
                    // Without a fill drawable, the fill is the line color at alpha 0x41; the
                    // library's data sets default to a fill alpha of 85.
                    p.setColor((set.getColor() & 0x00FFFFFF) | 0x41000000);
                    canvas.drawPath(fill, p);
                }
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            mLinePaint.setColor(set.getColor());
            canvas.drawPath(line, mLinePaint);
            mLinePaint.setStyle(Paint.Style.FILL);
            // Points get dots in the line color but no value text, while the library's data sets
            // draw each value as text by default.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(px(c, e.getX()), py(c, e.getY()), dp(2.5f), mLinePaint);
            }
        }
        drawLegend(canvas);
        if (mHighlight != null) drawHighlight(canvas, c);
    }

    private void drawLegend(Canvas canvas) {
        // The legend sits at the top left here; the library's default legend is at the bottom
        // left, and the library also draws a description label, which is not drawn here.
        float x = getPaddingLeft() + dp(8);
        float y = getPaddingTop() + dp(8);
        Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            box.setColor(set.getColor());
            canvas.drawRect(x, y, x + dp(8), y + dp(8), box);
            x += dp(11);
            canvas.drawText(set.getLabel(), x, y + dp(8), mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + dp(12);
        }
    }

    private void drawHighlight(Canvas canvas, RectF c) {
        float x = px(c, mHighlight.getX());
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.rgb(255, 187, 115));
        p.setStrokeWidth(dp(1));
        // Only a vertical highlight line is drawn; the library's line data sets also draw a
        // horizontal one by default.
        canvas.drawLine(x, c.top, x, c.bottom, p);
        if (!mDrawMarkers) return;
        List<String> rows = new ArrayList<>();
        rows.add(mXAxis.getValueFormatter().getFormattedValue(mHighlight.getX()));
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                if (e.getX() == mHighlight.getX()) rows.add((set.getLabel() == null ? "" : set.getLabel() + "：") + format(e.getY()));
            }
        }
        float w = 0f;
        for (String row : rows) w = Math.max(w, mTextPaint.measureText(row));
        float lineH = dp(14);
        RectF box = new RectF(0, 0, w + dp(12), rows.size() * lineH + dp(8));
        float left = x + dp(6);
        if (left + box.width() > getWidth()) left = x - dp(6) - box.width();
        box.offsetTo(Math.max(0, left), c.top);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(0xCC333333);
        canvas.drawRoundRect(box, dp(4), dp(4), bg);
        Paint text = new Paint(mTextPaint);
        text.setColor(Color.WHITE);
        for (int i = 0; i < rows.size(); i++) {
            canvas.drawText(rows.get(i), box.left + dp(6), box.top + dp(4) + lineH * (i + 1) - dp(3), text);
        }
    }

    private List<Float> xValues() {
        List<Float> xs = new ArrayList<>();
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) if (!xs.contains(e.getX())) xs.add(e.getX());
        }
        java.util.Collections.sort(xs);
        return xs;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) return null;
        RectF c = content();
        float bestX = 0f, bestDx = Float.MAX_VALUE;
        for (float value : xValues()) {
            float d = Math.abs(px(c, value) - x);
            if (d < bestDx) {
                bestDx = d;
                bestX = value;
            }
        }
        int bestSet = -1;
        float bestY = 0f, bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                if (e.getX() != bestX) continue;
                float d = Math.abs(py(c, e.getY()) - y);
                if (d < bestDy) {
                    bestDy = d;
                    bestSet = i;
                    bestY = e.getY();
                }
            }
        }
        return bestSet < 0 ? null : new Highlight(bestX, bestY, bestSet);
    }
}
