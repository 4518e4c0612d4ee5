/*
 * Draws three concentric rings and, while running, a rotating beam filled with a sweep gradient.
 * start posts a runnable that turns the angle a little and redraws on each run. stop and detaching
 * from the window end it.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达扫描动画：三道同心圆，start() 后扇形光束不停旋转，stop() 停住
 */
public class RadarView extends View {
    private static final int COLOR = 0xFF01FDA7;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private float degrees;
    private boolean running;

    /**
     * Advances 3° every 16ms, so a full turn takes 120 steps, about 1.9s.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick already queued when stop was called ends here without reposting.
            if (!running) {
                return;
            }
            degrees = (degrees + 3) % 360;
            invalidate();
            postDelayed(this, 16);
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        circlePaint.setColor(COLOR);
    }

    /** 开始扫描 */
    public void start() {
        // Guarded so a second start does not queue a second chain of ticks, which would double the
        // speed.
        if (!running) {
            running = true;
            post(tick);
        }
    }

    /** 停止扫描 */
    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is centred on the view, so it is rebuilt whenever the size changes. Going
        // from transparent to the colour around the circle gives the beam its fading tail.
        sweepPaint.setShader(new SweepGradient(w / 2f, h / 2f, Color.TRANSPARENT, COLOR));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks, so a detached view does not keep posting redraws.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The stroke width is taken off the radius so the outer ring is not cut at the edge.
        float radius = Math.min(cx, cy) - circlePaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        for (int i = 1; i <= 3; i++) {
            // Rings at one third, two thirds and the full radius.
            canvas.drawCircle(cx, cy, radius * i / 3f, circlePaint);
        }
        if (running) {
            // Rotating the gradient about the centre turns the beam.
            matrix.setRotate(degrees, cx, cy);
            canvas.save();
            canvas.concat(matrix);
            canvas.drawCircle(cx, cy, radius, sweepPaint);
            canvas.restore();
        }
    }
}
