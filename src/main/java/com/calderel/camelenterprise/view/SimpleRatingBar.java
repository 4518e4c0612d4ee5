/*
 * Draws five grey stars spread evenly across the view. It then draws the same stars in orange
 * again, clipped to the rating's share, so part of a star can be filled.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 只读星级：5 颗星，按评分（可有小数）从左到右填色
 */
public class SimpleRatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        // Clamped to 0..5; out-of-range values are stored at the nearest end.
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        // Wants five stars plus four half-star gaps. At density 2 a star is 28px, so 28×5 + 14×4 =
        // 196px wide and 28px high.
        setMeasuredDimension(resolveSize(size * STARS + size / 2 * (STARS - 1), widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Star size comes from the real height; whatever width is left over is shared out as equal
        // gaps.
        float size = getHeight();
        float gap = STARS > 1 ? (getWidth() - size * STARS) / (STARS - 1) : 0;
        for (int i = 0; i < STARS; i++) {
            float left = i * (size + gap);
            makeStar(left, size);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            // How much of star i is filled. With rating 3.4, star index 3 gets 0.4 and star index
            // 4 gets 0.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // Clips to the left part of the star and redraws it in orange over the grey.
                canvas.clipRect(left, 0, left + size * fill, size);
                paint.setColor(0xFFFFA317);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void makeStar(float left, float size) {
        star.reset();
        // The inner points sit at 0.4 of the outer radius.
        float cx = left + size / 2, cy = size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points 36° apart alternate between the outer and inner radius, starting straight
            // up. y is subtracted because screen y grows downward.
            double a = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(a));
            float y = cy - (float) (r * Math.sin(a));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
