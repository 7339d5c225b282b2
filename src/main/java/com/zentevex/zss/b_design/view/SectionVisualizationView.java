/*
 * Custom view that draws a fixed-spacing grid and then a set of section lines given through
 * setLinedataList. Each line is either a straight segment (type 0) or a circular arc around a
 * centre point. onMeasure records the view size, and on every draw computeBounds uses that size to
 * fit the bounding box of all endpoints and arc circles, widened by a fifth, into the view with
 * one uniform scale and centring offsets. toScreenX and toScreenY then map an offset and a height
 * difference to pixels, and onDraw flips Y by subtracting the result from the view height.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zentevex.zss.R;
import com.zentevex.zss.b_design.entity.SectionLine;

import java.util.ArrayList;
import java.util.List;

public class SectionVisualizationView extends View {
    private Paint gridPaint;      // 网格画笔
    private Paint linePaint;      // 线条画笔
    /**
     * Read on every onDraw; null or empty draws only the grid.
     */
    private List<SectionLine> sectionLines;   // 存储断面线 参数对象
    private float viewHeight;     // 视图高度
    private float viewWidth;      // 视图宽度
    /**
     * Overwritten for each arc in onDraw; the initial value is never drawn.
     */
    private float startAngle = -180F;     // 绘制圆弧起始角度
    /**
     * Grid spacing is in pixels and does not change with the data scale.
     */
    private int gridSpacing = 30; // 网格间距

    // 以下参数用于控制断面线显示比例和平移控制
    private double scaleX;
    private double scaleY;
    /**
     * The smaller of scaleX and scaleY, so one world unit has the same pixel length on both axes.
     */
    private double scale;
    /**
     * The four bounds below are padded in computeBounds and then used by toScreenX and toScreenY
     * as the world origin and extent.
     */
    double maxOffset;
    double maxHeightDiff;
    double minOffset ;
    double minHeightDiff ;
    /**
     * Centring shifts, in pixels, added after scaling.
     */
    private float offsetX = 0f;
    private float offsetY = 0f;

    public SectionVisualizationView(Context context) {
        super(context);
        initPaints();
    }

    public SectionVisualizationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SectionVisualizationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 初始化绘制颜色以及画笔
     */
    private void initPaints() {
        new ArrayList<>();

        // 线条画笔配置
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.blue));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4f); // 线条宽度稍微加粗

        // 网格画笔配置
        gridPaint = new Paint();
        gridPaint.setColor(getResources().getColor(R.color.grid_line)); // 网格颜色
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f);
    }

    /**
     * The loops translate the canvas and draw each line at its local origin. The first restore
     * pops the save made in onDraw, which is why onDraw must save before calling this.
     */
    private void drawGrid(Canvas canvas) {

        // 绘制水平方向网格线
        for (int i = 0; i < viewHeight; i += gridSpacing) {
            canvas.drawLine(0, 0, viewWidth, 0, gridPaint);
            canvas.translate(0, gridSpacing);
        }
        canvas.restore();

        canvas.save();

        // 绘制垂直方向网格线
        for (int i = 0; i < viewWidth; i += gridSpacing) {
            canvas.drawLine(gridSpacing, 0, gridSpacing, viewHeight, gridPaint);
            canvas.translate(gridSpacing, 0);
        }
        canvas.restore();
    }

    /**
     * EXACTLY and AT_MOST both return specSize, since min with Integer.MAX_VALUE never changes it.
     * UNSPECIFIED returns Integer.MAX_VALUE.
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result;
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(Integer.MAX_VALUE, specSize);
                break;
            default:
                result = Integer.MAX_VALUE;
                break;
        }
        return (result);
    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result;
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(Integer.MAX_VALUE, specSize);
                break;
            default:
                result = Integer.MAX_VALUE;
                break;
        }
        return (result);
    }

    /**
     * The maxima start at 0, so the box always reaches 0 on the high side. The minima start from
     * the first line's start point, which requires a non-empty list, and onDraw checks this first.
     */
    private void computeBounds() {
        maxOffset = 0;
        maxHeightDiff = 0;
        minOffset = sectionLines.get(0).getStart_offset();
        minHeightDiff = sectionLines.get(0).getStart_height_diff();

        for (SectionLine line : sectionLines) {
            // 计算最大值
            if (line.getStart_offset() > maxOffset) maxOffset = line.getStart_offset();
            if (line.getEnd_offset() > maxOffset) maxOffset = line.getEnd_offset();
            // For arcs the whole circle around the centre, plus or minus the radius, is included,
            // not just the drawn sweep.
            if (line.getAngle_offset() + line.getRadius() > maxOffset)
                maxOffset = line.getAngle_offset() + line.getRadius();

            if (line.getStart_height_diff() > maxHeightDiff)
                maxHeightDiff = line.getStart_height_diff();
            if (line.getEnd_height_diff() > maxHeightDiff)
                maxHeightDiff = line.getEnd_height_diff();
            if (line.getAngle_height_diff() + line.getRadius() > maxHeightDiff)
                maxHeightDiff = line.getAngle_height_diff() + line.getRadius();

            // 计算最小值
            if (line.getStart_offset() < minOffset) minOffset = line.getStart_offset();
            if (line.getEnd_offset() < minOffset) minOffset = line.getEnd_offset();
            if (line.getAngle_offset() - line.getRadius() < minOffset)
                minOffset = line.getAngle_offset() - line.getRadius();

            if (line.getStart_height_diff() < minHeightDiff)
                minHeightDiff = line.getStart_height_diff();
            if (line.getEnd_height_diff() < minHeightDiff)
                minHeightDiff = line.getEnd_height_diff();
            if (line.getAngle_height_diff() - line.getRadius() < minHeightDiff)
                minHeightDiff = line.getAngle_height_diff() - line.getRadius();
        }

        // 给予边界一定的边距，防止线条贴边
        maxOffset += (maxOffset - minOffset) / 5;
        minOffset -= (maxOffset - minOffset) / 5;

        maxHeightDiff += (maxHeightDiff - minHeightDiff) / 5;
        minHeightDiff -= (maxHeightDiff - minHeightDiff) / 5;

        // 根据边界计算缩放比例
        scaleX = viewWidth / (maxOffset - minOffset);
        scaleY = viewHeight / (maxHeightDiff - minHeightDiff);

        // 取最小缩放比例，以保持宽高比
        scale = Math.min(scaleX, scaleY);

         // 计算平移量，将线条图居中显示
         offsetX = (float) ((viewWidth - (maxOffset - minOffset) * scale) / 2.0);
         offsetY = (float) ((viewHeight - (maxHeightDiff - minHeightDiff) * scale) / 2.0);

    }

    // 辅助方法：用于从逻辑坐标转换到屏幕坐标
    private float toScreenX(double offsetValue) {
        // Maps a world offset to pixels: subtract minOffset, scale, then shift by offsetX.
        return (float) ((offsetValue - minOffset) * scale + offsetX);
    }

    private float toScreenY(double heightDiffValue) {
        // 注意：Y轴需要翻转，因为屏幕坐标系是y向下增长的
        return (float) ((heightDiffValue - minHeightDiff) * scale + offsetY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds are recomputed on every draw, so a changed list or size is picked up without
        // further calls.
        super.onDraw(canvas);
        //保存状态
        canvas.save();
        // 绘制网格
        drawGrid(canvas);
        if (sectionLines == null || sectionLines.isEmpty()) {
            return;
        }
        // 1. 计算边界和缩放比例
        computeBounds();

        // 2. 遍历并绘制 section_line
        for (SectionLine line : sectionLines) {
            if(line.getSection_line_type()==0){ //断面线为直线
                float startX = toScreenX(line.getStart_offset()); //开始偏移量
                // Each y value is flipped by subtracting it from viewHeight after mapping.
                float startY = viewHeight - toScreenY(line.getStart_height_diff()); // 开始高度差
                float endX = toScreenX(line.getEnd_offset()); //结束偏移量
                float endY = viewHeight - toScreenY(line.getEnd_height_diff()); // 结束高度差
                canvas.drawLine(startX, startY, endX, endY, linePaint);
            }
            else{ //断面线为弧线
                //angle_offset angle_height_diff; 为圆心
                double L = line.getStart_offset();
                double H = line.getStart_height_diff();
                // The start angle is taken from atan2 of the start point's offset and height
                // difference relative to the arc centre, converted to degrees, minus 90.
                startAngle = (float)(Math.atan2(L-line.getAngle_offset(),H-line.getAngle_height_diff())*(180/Math.PI)) -90; //计算角度
                // The oval bounds the full circle. Its top edge comes from centre height plus
                // radius, because the y flip turns the highest world value into the smallest
                // screen y.
                RectF arcRect = new RectF(
                        toScreenX(line.getAngle_offset() - line.getRadius()),
                        viewHeight - toScreenY(line.getAngle_height_diff() + line.getRadius()),
                        toScreenX(line.getAngle_offset() + line.getRadius()),
                        viewHeight - toScreenY(line.getAngle_height_diff() - line.getRadius())
                );
                // getAngle is treated as radians and converted to degrees for the sweep; the arc
                // is drawn from startAngle with that sweep and no centre fill.
                canvas.drawArc(arcRect, startAngle, (float) Math.toDegrees(line.getAngle()), false, linePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This replaces the size set by super.onMeasure with the values from the two helpers.
        int w = measureWidth(widthMeasureSpec);
        int h = measureHeight(heightMeasureSpec);
        //设置测量尺寸并存储宽高
        setMeasuredDimension(w, h);
        // The measured size is cached here for computeBounds and drawGrid, so drawing depends on a
        // prior measure pass.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    public void setLinedataList(List<SectionLine> linedataList) {
        // Only the reference is stored and no redraw is requested here; the list is read on the
        // next onDraw.
        this.sectionLines = linedataList;
    }

}
