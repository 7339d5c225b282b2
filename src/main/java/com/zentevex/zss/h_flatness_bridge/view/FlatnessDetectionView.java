/*
 * Draws a slanted measurement area as a black parallelogram and fills it with a grid of
 * parallelogram cells, one per measurement result, each coloured by result state and deviation.
 * setMeasureData must run first. It stores the results, derives the area's extents and slant from
 * the ready data, computes the scale and builds the cells from the grid model's stored lines.
 * onMeasure recomputes the scale for the new size. onDraw maps every data point through toScreenX
 * and toScreenY, which share the scale and centring offsets, and pairs results with cells by
 * index, so the results list must not be longer than the cell list.
 */
package com.zentevex.zss.h_flatness_bridge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.Constants;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.h_flatness_bridge.entity.FbMeasureResult;
import com.zentevex.zss.h_flatness_bridge.entity.FbReadyData;
import com.zentevex.zss.h_flatness_bridge.entity.GridModel;
import com.zentevex.zss.h_flatness_bridge.entity.GridModelLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：平面桥检测
 */

public class FlatnessDetectionView extends View {

    // 画布宽度、高度
    private float viewWidth;
    private float viewHeight;
    // 缩放比例尺
    private double scaleX;
    /**
     * The smaller of the two factors becomes scale, so both axes share one factor and the shape
     * keeps its proportions.
     */
    private double scaleY;
    private double scale; // 实际使用的缩放比例
    // 数据坐标范围
    double minX, maxX, minY, maxY;
    // 偏移量,使图形居中
    private float offsetX = 0f;
    private float offsetY = 0f;

    private Paint fillPaint; // 填充样式
    private Paint boundaryPaint; // 边框样式
    private Paint textPaint;// 文字样式

    List<FbMeasureResult> results;//计算结果

    private double measureV;
    /**
     * Used as the length of the slanted side; together with the vertical rise absHigh it gives
     * horizontalOffset by Pythagoras.
     */
    private double measureH;
    private double absHigh; //测量高度绝对值
    private double horizontalOffset; //真实水平偏移距离
    //所有检测点方框集合
    private List<Cell> cells;

    public FlatnessDetectionView(Context context) {
        super(context);
        initPaints();
    }

    public FlatnessDetectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public FlatnessDetectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        //灰色
        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.res_color_gray_non_qualification));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(4f);

        //边框处理
        boundaryPaint = new Paint();
        boundaryPaint.setColor(getResources().getColor(R.color.res_color_black));
        boundaryPaint.setAntiAlias(true);
        boundaryPaint.setStyle(Paint.Style.FILL);
        boundaryPaint.setStrokeWidth(3f);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.self_color_f7f7f7));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(24);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super is replaced at once. Both resolve helpers apply the same rule, so
        // each dimension comes from its own spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 自适应大小
        setMeasuredDimension(resolveHeightSpec(widthMeasureSpec), resolveWidthSpec(heightMeasureSpec));
        // 获取测量后的宽高
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // The min/max range comes from setMeasureData; if measuring happens first the range is all
        // zero, and the scales come out infinite or NaN until setMeasureData recomputes them.
        computeScale();
    }

    /**
     * 计算宽度
     *
     * @param measureSpec MeasureSpec
     * @return 宽度
     */
    private int resolveWidthSpec(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size;
        // EXACTLY and AT_MOST both yield the spec size, since taking the min with
        // Integer.MAX_VALUE never changes it. UNSPECIFIED yields Integer.MAX_VALUE.
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                size = specSize;
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(Integer.MAX_VALUE, specSize);
                break;
            default:
                size = Integer.MAX_VALUE;
                break;
        }
        return size;
    }

    /**
     * 计算高度
     *
     * @param measureSpec MeasureSpec
     * @return 高度
     */
    private int resolveHeightSpec(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size;
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                size = specSize;
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(Integer.MAX_VALUE, specSize);
                break;
            default:
                size = Integer.MAX_VALUE;
                break;
        }
        return size;
    }

    /**
     * 计算缩放比例
     */
    private void computeScale() {
        // Example: a 700 by 300 view and a 14 by 3 data range give scaleX 50 and scaleY 100, so
        // scale is 50. offsetX is then (700 − 700) / 2 = 0 and offsetY is (300 − 150) / 2 = 75,
        // which centres the shape vertically.
        scaleX = viewWidth / (maxX - minX);
        scaleY = viewHeight / (maxY - minY);
        // 缩放到能放得下
        scale = Math.min(scaleX, scaleY);
        // 让数据在画布中居中
        offsetX = (float) ((viewWidth - (maxX - minX) * scale) / 2);
        offsetY = (float) ((viewHeight - (maxY - minY) * scale) / 2);
    }

    /**
     * 填充数据
     *
     * @param measureResults 数据
     */
    public void setMeasureData(List<FbMeasureResult> measureResults, GridModel mGridModel, FbReadyData mFbReadyData) {
        // 数据
        results = measureResults;
        //检测范围
        minX = 0;
        minY = 0;
        measureV = mFbReadyData.getMeasureV();
        measureH = mFbReadyData.getMeasureH();
        double measureHigh = mFbReadyData.getMeasureHigh();
        absHigh = Math.abs(measureHigh);
        // The run is sqrt(measureH² − absHigh²), and abs keeps sqrt off negative input. Example:
        // measureH 5 and measureHigh −3 give sqrt(25 − 9) = 4, which becomes −4, so the sign of
        // the height picks the slant direction.
        horizontalOffset = Math.sqrt(Math.abs(Math.pow(measureH, 2) - Math.pow(absHigh, 2)));
        if (measureHigh < 0) {
            horizontalOffset = horizontalOffset * -1;
        }
        maxY = absHigh;
        // The shape spans the edge length plus the run, e.g. 10 + 4 = 14, whichever way it slants;
        // minX and minY stay 0.
        maxX = measureV + Math.abs(horizontalOffset);
        computeScale();
        cells = buildCells(measureV, absHigh, horizontalOffset, mGridModel);

        // When no cells could be built, nothing is invalidated, even though the results and the
        // scale have already been replaced.
        if (cells == null || cells.isEmpty()) {
            return;
        } else {
            // 重绘
            invalidate();
        }
    }


    /**
     * 绘制外框及各检测点方框
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (results == null || cells == null) return;
        //绘制外框
        canvas.save();

        Path path = new Path();
        // With a negative slant the top edge starts at x 0 and the bottom edge is shifted right by
        // the run; with a positive slant the top edge is shifted instead. Either way the shape
        // fills x from 0 to maxX.
        if (horizontalOffset < 0) {
            path.moveTo(toScreenX(0), toScreenY(absHigh));
            path.lineTo(toScreenX(measureV), toScreenY(absHigh));
            path.lineTo(toScreenX(Math.abs(horizontalOffset) + measureV), toScreenY((float) 0));
            path.lineTo(toScreenX(Math.abs(horizontalOffset)), toScreenY(0));
            path.lineTo(toScreenX(0), toScreenY(absHigh));
        } else {
            path.moveTo(toScreenX(horizontalOffset), toScreenY(absHigh));
            path.lineTo(toScreenX(horizontalOffset + measureV), toScreenY(absHigh));
            path.lineTo(toScreenX(measureV), toScreenY(0));
            path.lineTo(toScreenX(0), toScreenY(0));
            path.lineTo(toScreenX(horizontalOffset), toScreenY(absHigh));
        }
        // boundaryPaint fills, so the whole shape is painted black, and cells drawn inset by one
        // pixel leave that black showing as grid lines.
        canvas.drawPath(path, boundaryPaint);

        // Both thresholds are read from preferences on every draw, falling back to the defaults in
        // Constants.
        float exceededValue = (float) SpUtil.get("exceeded_value", Constants.defaultExceededValue);
        float flatValue = (float) SpUtil.get("flat_value", Constants.defaultFlatValue);

        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).getResultState() == 3) {
                if (Math.sqrt(Math.pow(results.get(i).getDesignX() - results.get(i).getMeasureX(), 2) + Math.pow(results.get(i).getDesignY() - results.get(i).getMeasureY(), 2) +
                        Math.pow(results.get(i).getDesignH() - results.get(i).getMeasureH(), 2)) < flatValue) {
                    if (Math.abs(results.get(i).getDistance()) < exceededValue) {
                        fillPaint.setColor(getResources().getColor(R.color.res_color_aproval));
                    } else {
                        fillPaint.setColor(getResources().getColor(R.color.res_color_redVideo_nor));
                    }
                } else {
                    fillPaint.setColor(getResources().getColor(R.color.res_color_gray_non_qualification));
                }
            } else if (results.get(i).getResultState() == 1) {
                fillPaint.setColor(getResources().getColor(R.color.res_color_aproval));
            } else if (results.get(i).getResultState() == 2) {
                fillPaint.setColor(getResources().getColor(R.color.res_color_yellow_qualification));
            } else {
                fillPaint.setColor(getResources().getColor(R.color.res_color_none));
            }
            //绘制梯形
            canvas.drawPath(buildCellPath(cells.get(i)), fillPaint);

            // Only state 3 shows its distance. The text sits at the centre height and shifts by
            // (depth − width) / 8, e.g. width 2 and depth 0.5 move it 0.1875 data units left.
            if (results.get(i).getResultState() == 3) {
                //绘制文字
                canvas.drawText(results.get(i).getDistance() + "",
                        toScreenX(cells.get(i).getCenterX() + (cells.get(i).getDepth() - cells.get(i).getWidth()) / 8.0),
                        toScreenY(cells.get(i).getCenterY()),
                        textPaint);
            }
        }

    }


    /**
     * 数据的X坐标转换为画布的X坐标
     * 画布的X坐标=(值-最小值) * scale + 偏移量
     */
    private float toScreenX(double x) {
        return (float) ((x - minX) * scale + offsetX);
    }

    /**
     * 数据的Y坐标转换为画布的Y坐标
     * 画布的Y坐标=画布高度-((值-最小值) * scale + 偏移量)
     */
    private float toScreenY(double y) {
        // Screen y grows downward, so data y is flipped: in the example above, y 0 lands at 225
        // and y 3 at 75.
        return (float) (viewHeight - ((y - minY) * scale + offsetY));
    }

    private List<Cell> buildCells(double measureV, double absHigh, double horizontalOffset, GridModel mGridModel) {
        double hOffset = 0;
        if (horizontalOffset < 0) {
            // A negative slant puts the bottom edge at x = |offset|, so cells shift right by the
            // same amount to line up with the outline.
            hOffset = Math.abs(horizontalOffset);
        }
        List<Cell> res = new ArrayList<>();
        DataStore mDataStore = new DataStore();
        // Type 0 lines divide the height and type 1 lines divide the edge length. Their lineLength
        // values are positions that get normalised by hLength and vLength.
        List<GridModelLine> xList = mDataStore.getLines(mGridModel.getUuid(), 0);
        List<GridModelLine> yList = mDataStore.getLines(mGridModel.getUuid(), 1);
        // Each list needs at least one line. With exactly one, the loops below run zero times and
        // an empty list is returned.
        if (xList == null || yList == null || xList.isEmpty() || yList.isEmpty()) {
            return null;
        }
        // Rows run from the last pair of height lines down to the first, and columns run from the
        // first pair up. The results list must follow this same order.
        for (int i = xList.size() - 2; i >= 0; i--) {
            for (int j = 0; j < yList.size() - 1; j++) {
                // cellX and cellY are the cell's midpoint as a fraction of hLength and vLength.
                // Example: height lines at 0 and 2 with hLength 4 give cellX (0 + 1) / 4 = 0.25,
                // so with absHigh 3 the centre sits at y 0.75 and cellHigh is 2 × 3 / 4 = 1.5.
                double cellX = (xList.get(i).getLineLength() + (xList.get(i + 1).getLineLength() - xList.get(i).getLineLength()) / 2) / mGridModel.gethLength();
                double cellY = (yList.get(j).getLineLength() + (yList.get(j + 1).getLineLength() - yList.get(j).getLineLength()) / 2) / mGridModel.getvLength();
                double cellWidth = (yList.get(j + 1).getLineLength() - yList.get(j).getLineLength()) * measureV / mGridModel.getvLength();
                double cellHigh = (xList.get(i + 1).getLineLength() - xList.get(i).getLineLength()) * absHigh / mGridModel.gethLength();
                //方格距离
                {
                    Cell cell = new Cell();
                    cell.setCenterY(absHigh * cellX);
                    // Each step up the height moves the centre sideways by horizontalOffset times
                    // that fraction, which keeps the cells in line with the slanted sides.
                    cell.setCenterX(hOffset + cellY * measureV + horizontalOffset * cellX);
                    cell.setWidth(cellWidth);
                    cell.setHeight(cellHigh);
                    // Depth is the sideways drift across one cell's height: with offset 4,
                    // cellHigh 1.5 and absHigh 3 it is 2.
                    cell.setDepth((horizontalOffset * cellHigh) / absHigh);
                    res.add(cell);
                }
            }
        }
        return res;
    }

    /**
     * Holds one cell in data units: its centre, its width along the edge, its vertical height, and
     * its depth, which is the horizontal shift between its bottom and top edges.
     */
    class Cell {


        double centerX;
        double centerY;
        double width;
        double height;
        double depth;

        public double getDepth() {
            return depth;
        }

        public double getWidth() {
            return width;
        }

        public double getHeight() {
            return height;
        }

        public double getCenterX() {
            return centerX;
        }

        public double getCenterY() {
            return centerY;
        }

        public void setDepth(double depth) {
            this.depth = depth;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public void setCenterX(double centerX) {
            this.centerX = centerX;
        }

        public void setCenterY(double centerY) {
            this.centerY = centerY;
        }
    }

    /**
     * 计算平行四边形path
     *
     * @return 方框的path
     */
    private Path buildCellPath(Cell cell) {
        // Top corners move right by half the depth and bottom corners move left by half, so the
        // cell leans with the outline. Corners run top-left, top-right, bottom-right, bottom-left.
        double width = cell.getWidth() / 2;
        double height = cell.getHeight() / 2;
        double depth = cell.getDepth() / 2;
        double p1X = (float) (cell.getCenterX() - width + depth);
        double p1Y = (float) (cell.getCenterY() + height);
        double p2X = (float) (cell.getCenterX() + width + depth);
        double p2Y = (float) (cell.getCenterY() + height);
        double p3X = (float) (cell.getCenterX() + width - depth);
        double p3Y = (float) (cell.getCenterY() - height);
        double p4X = (float) (cell.getCenterX() - width - depth);
        double p4Y = (float) (cell.getCenterY() - height);
        Path cellPath = new Path();
        //各顶点向内收缩1像素
        cellPath.moveTo(toScreenX(p1X) + 1, toScreenY(p1Y) + 1);
        cellPath.lineTo(toScreenX(p2X) - 1, toScreenY(p2Y) + 1);
        cellPath.lineTo(toScreenX(p3X) - 1, toScreenY(p3Y) - 1);
        cellPath.lineTo(toScreenX(p4X) + 1, toScreenY(p4Y) - 1);
        cellPath.lineTo(toScreenX(p1X) + 1, toScreenY(p1Y) + 1);
        return cellPath;
    }
}
