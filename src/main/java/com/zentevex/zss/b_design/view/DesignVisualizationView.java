/*
 * Draws a light square grid and, over it, a smooth curve through a list of design points. The
 * points given to setLinedataList are rescaled on every onDraw by convertPoints into screenPoints.
 * buildCurvePath then joins screenPoints in order with cubic Bézier segments. The mapping fills
 * the pixel area that onMeasure stores in viewWidth and viewHeight, so points can only be placed
 * after measurement. Screen Y is flipped so that larger data values sit higher.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.zentevex.zss.R;
import com.zentevex.zss.b_design.entity.Linedata;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 自定义View，曲线视图
 */
public class DesignVisualizationView extends View {

    /**
     * Rebuilt from scratch by buildCurvePath on each draw; guidePath receives the polyline through
     * every control point and anchor of the same curve.
     */
    private Path curvePath;
    private Path guidePath;
    /**
     * Set in onMeasure and read by drawGrid and convertPoints as the pixel area; both stay 0 until
     * the first measure.
     */
    private float viewHeight, viewWidth;
    private double maxScale;

    private Paint curvePaint;   // 画曲线的Paint
    private Paint gridPaint;   // 画方格的Paint

    private float zoom = 1.0f;

    /**
     * Pixel step between grid lines, used for both rows and columns.
     */
    private int gridSpacing = 30; // 方格间距
    /**
     * Data units per pixel along each axis, computed in convertPoints from the padded data range.
     */
    private float xScale, yScale;
    /**
     * Held by reference from setLinedataList; it must hold at least one point whenever
     * convertPoints runs.
     */
    private List<Linedata> dataPoints;  //设计数据点列表
    /**
     * Cleared and refilled by each convertPoints call, so after that call it holds one entry per
     * data point.
     */
    private List<Linedata> screenPoints; //屏幕数据点列表

    public DesignVisualizationView(Context context) {
        super(context);
        initPaints();
    }

    public DesignVisualizationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DesignVisualizationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // Allocated here because convertPoints only clears and refills it, and every constructor
        // routes through this method.
        screenPoints = new ArrayList<>();

        curvePaint = new Paint();
        curvePaint.setColor(getResources().getColor(R.color.colorAccent2));
        curvePaint.setAntiAlias(true);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(4.0f);

        gridPaint = new Paint();
        gridPaint.setColor(getResources().getColor(R.color.LightGray));
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1.0f);

    }

    /**
     * 测量View的宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));

        // Cached for drawGrid and convertPoints, which read these fields rather than querying the
        // view size.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                // The min against Integer.MAX_VALUE always returns specSize; only UNSPECIFIED mode
                // reaches the default.
                return Math.min(Integer.MAX_VALUE, specSize);
            default:
                return specSize;
        }
    }

    /**
     * Same rule as measureHeight: the spec size is returned in every mode.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                return Math.min(Integer.MAX_VALUE, specSize);
            default:
                return specSize;
        }
    }

    /**
     * 重写draw方法，先画一个网格，再画曲线
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Pairs with the first restore in drawGrid, which undoes the row translations; drawGrid
        // then saves and restores once more, so the canvas stack ends balanced. Without this save,
        // that first restore would pop a level this method never pushed.
        canvas.save();

        drawGrid(canvas);

        // The grid is drawn even when there is no data; convertPoints needs at least one point
        // because it seeds the minimums from index 0.
        if (dataPoints == null || dataPoints.isEmpty()) {
            return;
        }

        // Recomputed on every draw, so a new list or a new size takes effect on the next onDraw.
        convertPoints();

        if (screenPoints == null || screenPoints.isEmpty()) {
            return;
        }
        buildCurvePath();

        float cos = (float) Math.cos(-Math.PI / 6);
        float sin = (float) Math.sin(-Math.PI / 6);
        //定义变换矩阵
        Matrix matrix = new Matrix();
        matrix.setScale(1, 2);
        // The curve is drawn in untranslated coordinates because drawGrid has restored every
        // translation.
        canvas.drawPath(curvePath, curvePaint);
    }

    /**
     * 画一个网格
     */
    private void drawGrid(Canvas canvas) {

        // Each pass draws a line at local y 0 and then shifts the canvas down one spacing; with a
        // height of 100 px and spacing 30, rows land at 0, 30, 60 and 90.
        for (int i = 0; i < viewHeight; i += gridSpacing) {
            canvas.drawLine(0, 0, viewWidth, 0, gridPaint);  // 画横线
            canvas.translate(0, gridSpacing);
        }
        canvas.restore();
        canvas.save();
        // Each column is drawn at local x equal to one spacing before the shift, so the first sits
        // at 30 px, not 0; a 100 px width gives columns at 30, 60, 90 and 120.
        for (int i = 0; i < viewWidth; i += gridSpacing) {
            canvas.drawLine(gridSpacing, 0, gridSpacing, viewHeight, gridPaint); // 画竖线
            canvas.translate(gridSpacing, 0);
        }
        canvas.restore();


    }

    /**
     * 传入设计数据的接口
     * @param points 设计数据点
     */
    public void setLinedataList(List<Linedata> points) {
        // Keeps the caller's list itself without copying or redrawing; it is read again on each
        // later onDraw.
        dataPoints = points;
    }

    /**
     * 设计数据映射到屏幕的方法
     */
    public void convertPoints() {
        screenPoints.clear();

        // The maxima start at 0 rather than at the first point, so for all-negative data the upper
        // bound stays 0; the minima start at the first point.
        float maxX = 0, maxY = 0, minX, minY;
        minX = (float) dataPoints.get(0).getX();
        minY = (float) dataPoints.get(0).getY();

        for (Linedata p : dataPoints) {
            if (p.getX() > maxX) {
                maxX = (float) p.getX();
            }
            if (p.getY() > maxY) {
                maxY = (float) p.getY();
            }
            if (p.getX() < minX) {
                minX = (float) p.getX();
            }
            if (p.getY() < minY) {
                minY = (float) p.getY();
            }
        }

        //四周留出约 1/5 数据范围的边距
        float xrange = (maxX - minX) / 5f;
        float yrange = (maxY - minY) / 5f;

        // The lower margin is taken from the range after the upper margin was added, so it comes
        // out larger: for X from 0 to 100, xrange is 20, maxX becomes 120 and minX becomes 0 −
        // 120/5 = −24.
        maxX += xrange;
        minX -= (maxX - minX) / 5f;
        maxY += yrange;
        minY -= (maxY - minY) / 5f;
        // Data units per pixel. If every point shares one X (or one Y), the range is 0 and the
        // mapping centres that axis instead of dividing.
        xScale = (maxX - minX) / viewWidth;
        yScale = (maxY - minY) / viewHeight;
        maxScale = Math.max(xScale, yScale);

        //映射到屏幕坐标，原点在左下
        for (Linedata p : dataPoints) {
            Linedata spoint = new Linedata();
            // The scaled height is subtracted from viewHeight because screen Y grows downward,
            // which puts the smallest data value at the bottom edge.
            spoint.setY(viewHeight - (yScale == 0 ? viewHeight / 2 : (p.getY() - minY) / yScale));
            // Continuing the X example on a 720 px wide view, xScale is 144/720 = 0.2, and a point
            // at X = 50 maps to (50 + 24) / 0.2 = 370 px.
            spoint.setX(xScale == 0 ? viewWidth / 2 : (p.getX() - minX) / xScale);
            screenPoints.add(spoint);
        }

    }

    /**
     * 画线的方法
     */
    private void buildCurvePath() {
        // Both paths are recreated so that a redraw never appends to the previous curve.
        curvePath = new Path();
        guidePath = new Path();

        // NaN marks an empty slot. The slots are filled on the first pass and then carried forward
        // by the shift at the end of the loop. Each pass therefore sees the point two back, the
        // previous point, the current point and the next point.
        float xLastPoint = Float.NaN;
        float yLastPoint = Float.NaN;

        float xLastPoint2 = Float.NaN;
        float yLastPoint2 = Float.NaN;

        float xThisPoint = Float.NaN;
        float yThisPoint = Float.NaN;

        float xNextPoint = Float.NaN;
        float yNextPoint = Float.NaN;

        final int pointCount = screenPoints.size();
        for (int i = 0; i < pointCount; i++) {
            if (Float.isNaN(xThisPoint)) { // current point

                Linedata p = screenPoints.get(i);
                xThisPoint = (float) p.getX();
                yThisPoint = (float) p.getY();
            }
            if (Float.isNaN(xLastPoint)) { // previous
                if (i > 0) {
                    Linedata p = screenPoints.get(i - 1);
                    xLastPoint = (float) p.getX();
                    yLastPoint = (float) p.getY();
                } else {
                    // 如果没有前点，用当前点代替
                    xLastPoint = xThisPoint;
                    yLastPoint = yThisPoint;
                }
            }

            if (Float.isNaN(xLastPoint2)) {
                if (i > 1) {
                    Linedata p = screenPoints.get(i - 2);
                    xLastPoint2 = (float) p.getX();
                    yLastPoint2 = (float) p.getY();
                } else {
                    xLastPoint2 = xLastPoint;
                    yLastPoint2 = yLastPoint;
                }
            }
            // 下一点: 如果有, 否则是当前位置
            if (i < pointCount - 1) {
                Linedata p = screenPoints.get(i + 1);
                xNextPoint = (float) p.getX();
                yNextPoint = (float) p.getY();
            } else {
                xNextPoint = xThisPoint;
                yNextPoint = yThisPoint;
            }
            // 第一个点作为起点，其余点用三次贝塞尔曲线连接
            if (i == 0) {
                curvePath.moveTo(xThisPoint, yThisPoint);
                guidePath.moveTo(xThisPoint, yThisPoint);
            } else {
                // The segment into the current point gets control points at fraction k of
                // neighbouring chords. cx1 follows the chord from two back to current, and cx2 the
                // chord from previous to next. For (0,0), (10,0), (20,10), the segment into (10,0)
                // has controls (1.6, 0) and (6.8, −1.6).
                float k = 0.16f;
                float cx1 = (xThisPoint - xLastPoint2) * k + xLastPoint;
                float cy1 = (yThisPoint - yLastPoint2) * k + yLastPoint;
                float cx2 = xThisPoint - (xNextPoint - xLastPoint) * k;
                float cy2 = yThisPoint - (yNextPoint - yLastPoint) * k;
                curvePath.cubicTo(cx1, cy1, cx2, cy2, xThisPoint, yThisPoint);
                // guidePath draws straight lines through both control points and then the anchor
                // of the same segment.
                guidePath.lineTo(cx1, cy1);
                guidePath.lineTo(cx2, cy2);
                guidePath.lineTo(xThisPoint, yThisPoint);
            }

            //更新辅助点
            xLastPoint2 = xLastPoint;
            yLastPoint2 = yLastPoint;

            xLastPoint = xThisPoint;
            yLastPoint = yThisPoint;

            xThisPoint = xNextPoint;
            yThisPoint = yNextPoint;
        }
    }
}
