/*
 * Draws, on every invalidate, grey axes through the centre and the prism dot there. If setData
 * supplied at least two values, it also draws a red line and dot at the scaled offset. setData
 * keeps the array it is given and redraws.
 */
package com.zentevex.zss.b_lofting.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The stakeout guide: the prism (the measured point) at the centre, the line of sight from the
 * instrument pointing up, and the design point at its offset {right, forward} in metres (data[0],
 * data[1]; negative is left or back), scaled so that it stays inside the view. No data: the prism
 * alone.
 */
public class LoftingVisualizationView extends View {
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint prismPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint targetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double[] data;

    public LoftingVisualizationView(Context context) {
        this(context, null);
    }

    public LoftingVisualizationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(2);
        prismPaint.setColor(Color.BLUE);
        targetPaint.setColor(Color.RED);
    }

    public void setData(double[] data) {
        this.data = data;
        invalidate();
    }

    public double[] getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The drawing radius is 80% of the smaller half side, so a 400 by 600 view gives half =
        // 160.
        float half = Math.min(cx, cy) * 0.8f;
        canvas.drawLine(cx, 0, cx, getHeight(), axisPaint);
        canvas.drawLine(0, cy, getWidth(), cy, axisPaint);
        canvas.drawCircle(cx, cy, 8, prismPaint);
        // Before layout the size is 0, so half is 0 and only the prism dot is drawn.
        if (data == null || data.length < 2 || half <= 0) {
            return;
        }
        // The larger of the two offsets sets the scale, and offsets under a metre use 1: in a
        // radius of 160, {0.5, 0} lands 80 px right of centre.
        double reach = Math.max(Math.abs(data[0]), Math.abs(data[1]));
        // A metre of offset spans the view's half width, larger offsets shrink to fit.
        double scale = half / Math.max(reach, 1.0);
        float tx = (float) (cx + data[0] * scale);
        // Forward is subtracted because canvas y grows downward. For example, {2, -1} with half
        // 160 gives scale 80, so the target is 160 px right of centre and 80 px below it.
        float ty = (float) (cy - data[1] * scale);
        canvas.drawLine(cx, cy, tx, ty, targetPaint);
        canvas.drawCircle(tx, ty, 10, targetPaint);
    }
}
