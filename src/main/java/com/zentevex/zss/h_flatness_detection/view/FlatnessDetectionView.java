/*
 * Draws an inspection area as a grid of coloured cells: a rectangle, or a parallelogram whose rows
 * slide sideways when detectMode is 2. setDetectionData works out the model size from corner
 * points, builds one cell centre per grid slot and fits the model to the view through
 * computeScale; onMeasure repeats the fit whenever a size arrives. onDraw fills the outline, then
 * paints each cell inset by one pixel, coloured from the info at the same list index. So infos
 * must follow the cell order, and cells must hold at least infos.size() entries.
 */
package com.zentevex.zss.h_flatness_detection.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.flatness.calc.FlatnessCalculator;
import com.zentevex.zss.h_flatness_detection.entity.FlatnessDetectionInfo;

import java.util.ArrayList;
import java.util.List;

public class FlatnessDetectionView extends View {
    private Paint cellPaint;
    private Paint linePaint;
    private Paint textPaint;
    private List<Cell2> cells;
    private int columnCount;
    private int rowCount;
    private float viewWidth, viewHeight;
    double minX, maxX, minY, maxY;
    private double scaleX, scaleY, scale;
    private float paddingX = 0;
    private float paddingY = 0;
    private int detectMode;
    private double diagonal; //对角线
    private double baseLength;//底边长
    /**
     * Horizontal slide from one row to the next, in model units. It is zero for the rectangle
     * layout and is also read when placing cell corners and label text.
     */
    private double rowShift = 0;
    private double cellWidth; //每格宽度
    private double cellHeight;//每格高度
    private double peakHeight;//夹角顶点到底边的垂距
    private double offsetX;   //腰长在底边上的投影的长度
    List<FlatnessDetectionInfo> infos;

    public FlatnessDetectionView(Context context) {
        super(context);
        initPaints();
    }

    private float toViewX(double x) {
        return (float) (paddingX + (x - minX) * scale);
    }

    /**
     * Subtracts from viewHeight because canvas y grows downward while model y grows upward; model
     * minY lands paddingY pixels above the bottom edge.
     */
    private float toViewY(double y) {
        return (float) (viewHeight - (paddingY + (y - minY) * scale));
    }

    /**
     * Builds a cell's outline: the bottom corners slide left and the top corners slide right by
     * half a row shift, so stacked cells follow the lean of the outline. Each corner is pulled one
     * pixel inward, which leaves a two-pixel gap between neighbours where the filled outline shows
     * through as grid lines.
     */
    private Path createCellPath(Cell2 cell) {
        double w = cellWidth / 2.0;
        double h = cellHeight / 2.0;
        double shift = rowShift / 2.0;
        //计算中心点平移的腰长在底边上的投影的长度
        float p1x = (float) (cell.getCenterX() - w + shift);
        float p1y = (float) (cell.getCenterY() + h);

        float p2x = (float) (cell.getCenterX() + w + shift);
        float p2y = (float) (cell.getCenterY() + h);

        float p3x = (float) (cell.getCenterX() + w - shift);
        float p3y = (float) (cell.getCenterY() - h);

        float p4x = (float) (cell.getCenterX() - w - shift);
        float p4y = (float) (cell.getCenterY() - h);

        Path path = new Path();
        path.moveTo(toViewX(p1x) + 1, toViewY(p1y) + 1);
        path.lineTo(toViewX(p2x) - 1, toViewY(p2y) + 1);
        path.lineTo(toViewX(p3x) - 1, toViewY(p3y) - 1);
        path.lineTo(toViewX(p4x) + 1, toViewY(p4y) - 1);
        path.lineTo(toViewX(p1x) + 1, toViewY(p1y) + 1);
        return path;

    }

    /**
     * Rows are produced top first, so index 0 is the top-left cell and indexes run left to right,
     * row by row. With baseLength 3 and columnCount 3, cellWidth is 1 and the centres sit at x
     * 0.5, 1.5 and 2.5.
     */
    private List<Cell2> buildCells(double baseLength, double diagonal) {
        cellWidth = baseLength / columnCount;
        cellHeight = diagonal / rowCount;
        List<Cell2> list = new ArrayList<>();
        for (int i = rowCount; i > 0; i--) {
            for (int j = 1; j <= columnCount; j++) {
                Cell2 cell = new Cell2();
                cell.setCenterY(i * cellHeight - cellHeight / 2);
                cell.setCenterX(j * cellWidth - cellWidth / 2);
                list.add(cell);
            }
        }
        return list;
    }

    /**
     * Works like buildCells, but row i also moves by i*rowShift, giving centerX = delta +
     * (j-0.5)*cellWidth + (i-0.5)*rowShift. With offsetX 2 and rowCount 2, rowShift is 1: the top
     * row moves 1.5 to the right and the bottom row 0.5.
     */
    private List<Cell2> buildSkewedCells(double shortEdgeLength, double upperEdgeLength, double offsetX) {
        cellWidth = shortEdgeLength / columnCount;
        cellHeight = upperEdgeLength / rowCount;
        rowShift = offsetX / rowCount;
        //偏移为负时整体右移，使坐标不为负
        double delta = 0;
        // With offsetX -2 and rowCount 2, rowShift is -1 and delta is 2. The top row then moves
        // 2-1.5 = 0.5 and the bottom row 1.5, so the top sits to the left, matching the outline
        // onDraw draws for a negative offset.
        if (offsetX < 0) {
            delta = Math.abs(offsetX);
        }
        List<Cell2> list = new ArrayList<>();
        for (int i = rowCount; i > 0; i--) {
            for (int j = 1; j <= columnCount; j++) {
                Cell2 cell = new Cell2();
                cell.setCenterY(i * cellHeight - cellHeight / 2);
                cell.setCenterX(delta + j * cellWidth + i * rowShift - (cellWidth / 2 + rowShift / 2));
                list.add(cell);
            }
        }
        return list;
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
        cellPaint = new Paint();
        cellPaint.setColor(getResources().getColor(R.color.color_track));
        cellPaint.setAntiAlias(true);
        cellPaint.setStyle(Paint.Style.FILL);
        cellPaint.setStrokeWidth(4);

        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.theme_read_color));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(3);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.white_p));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(16);
    }

    /**
     * EXACTLY and AT_MOST both return the spec size, since the min with Integer.MAX_VALUE never
     * changes it; UNSPECIFIED returns Integer.MAX_VALUE. measureWidth applies the same rule.
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(Integer.MAX_VALUE, specSize);
        } else {
            result = Integer.MAX_VALUE;
        }
        return result;
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(Integer.MAX_VALUE, specSize);
        } else {
            result = Integer.MAX_VALUE;
        }
        return result;
    }

    /**
     * Takes the smaller of the two axis scales so the model keeps its aspect ratio, then centres
     * it along the other axis. For an 800x400 view and a model 4 wide and 1 tall, scaleX is 200
     * and scaleY is 400, so scale is 200, paddingX is 0 and paddingY is (400-200)/2 = 100.
     */
    private void computeScale() {
        scaleX = viewWidth / (maxX - minX);
        scaleY = viewHeight / (maxY - minY);
        scale = Math.min(scaleX, scaleY);
        paddingX = (float) ((viewWidth - (maxX - minX) * scale) / 2.0);
        paddingY = (float) ((viewHeight - (maxY - minY) * scale) / 2.0);
    }

    /**
     * Both lengths are 3D distances measured from leftTop: baseLength to leftBottom, and diagonal
     * to rightBottom. rightTop is read only in mode 2.
     */
    public void setDetectionData(List<FlatnessDetectionInfo> infos, int detectMode, int columnCount, int rowCount, FlatnessDetectionInfo leftBottom, FlatnessDetectionInfo leftTop, FlatnessDetectionInfo rightTop, FlatnessDetectionInfo rightBottom) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.infos = infos;
        this.detectMode = detectMode;
        minX = 0;
        minY = 0;
        baseLength = Math.sqrt(Math.pow(leftTop.getActualX() - leftBottom.getActualX(), 2)
                + Math.pow(leftTop.getActualY() - leftBottom.getActualY(), 2)
                + Math.pow(leftTop.getActualH() - leftBottom.getActualH(), 2));
        diagonal = Math.sqrt(Math.pow(leftTop.getActualX() - rightBottom.getActualX(), 2)
                + Math.pow(leftTop.getActualY() - rightBottom.getActualY(), 2)
                + Math.pow(leftTop.getActualH() - rightBottom.getActualH(), 2));

        if (detectMode == 2) {
            double delta = FlatnessCalculator.signedOffsetFromEdge(leftBottom, rightTop, rightBottom);
            peakHeight = Math.abs(delta);
            //较长的一条腰挤压的长度
            offsetX = Math.sqrt(Math.pow(diagonal, 2) - Math.pow(peakHeight, 2));
            if (delta < 0) {//顶点向外
                offsetX = offsetX * -1.0;
            }
            maxY = peakHeight;
            maxX = baseLength + Math.abs(offsetX);
            cells = buildSkewedCells(baseLength, peakHeight, offsetX);
        } else {
            maxX = baseLength;
            maxY = diagonal;
            // Reset here so that a slide left from an earlier mode-2 call does not skew the cell
            // corners and label positions.
            rowShift = 0;
            cells = buildCells(baseLength, diagonal);
        }
        // Needs the measured size from onMeasure; if called before layout, onMeasure recomputes
        // the scale once the size is known.
        computeScale();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (infos == null || cells == null) {
            return;
        }
        canvas.save();
        Path path = new Path();
        // The outline uses the same extents the cells were built in. For a negative offset the top
        // edge starts at x 0 and the bottom edge at |offsetX|; otherwise the top starts at offsetX
        // and the bottom at 0.
        if (detectMode == 2) {
            if (offsetX < 0) { //顶点向外
                path.moveTo(toViewX(minX), toViewY(peakHeight));
                path.lineTo(toViewX(baseLength), toViewY(peakHeight));
                path.lineTo(toViewX(baseLength + Math.abs(offsetX)), toViewY(minY));
                path.lineTo(toViewX(Math.abs(offsetX)), toViewY(minY));
                path.lineTo(toViewX(minX), toViewY(peakHeight));
            } else { //顶点向内或不偏移
                path.moveTo(toViewX(offsetX), toViewY(peakHeight));
                path.lineTo(toViewX(offsetX + baseLength), toViewY(peakHeight));
                path.lineTo(toViewX(baseLength), toViewY(minY));
                path.lineTo(toViewX(minX), toViewY(minY));
                path.lineTo(toViewX(offsetX), toViewY(peakHeight));
            }
        } else {
            path.moveTo(toViewX(minX), toViewY(diagonal));
            path.lineTo(toViewX(baseLength), toViewY(diagonal));
            path.lineTo(toViewX(baseLength), toViewY(minY));
            path.lineTo(toViewX(minX), toViewY(minY));
            path.lineTo(toViewX(minX), toViewY(diagonal));
        }
        // linePaint has FILL style, so the whole outline is painted in the theme colour; the inset
        // cells drawn on top leave that colour visible only in the gaps between them.
        canvas.drawPath(path, linePaint);
        // Both thresholds are read from stored settings, with AppConstants values passed as
        // defaults. exceededValue limits the reported distance, and flatValue limits the 3D gap
        // between actual and design points.
        float exceededValue = (float) SpUtils.get("exceeded_value", AppConstants.defaultRadius);
        float flatValue = (float) SpUtils.get("flat_value", AppConstants.dimAlpha);
        //画矩形、数字
        for (int i = 0; i < infos.size(); i++) {
            // A measured point farther than flatValue from its design position gets the track
            // colour; otherwise its absolute distance is compared with exceededValue. Types 1 and
            // 2 get fixed colours, and any other type gets a neutral one.
            if (infos.get(i).getMeasureType() == 3) { // 实测
                //计算实测点与设计点的空间距离
                double currentRadius = Math.sqrt(Math.pow(infos.get(i).getActualX() - infos.get(i).getX(), 2)
                        + Math.pow(infos.get(i).getActualY() - infos.get(i).getY(), 2)
                        + Math.pow(infos.get(i).getActualH() - infos.get(i).getH(), 2));
                //距离小于平整值时，偏差小于超限值为合格，否则为预警
                if (currentRadius < flatValue) {
                    if (Math.abs(infos.get(i).getDistance()) < exceededValue) { // 合格
                        cellPaint.setColor(getResources().getColor(R.color.element_color));//合格
                    } else {// 预警
                        cellPaint.setColor(getResources().getColor(R.color.warn_color));//预警
                    }
                } else { //超标/超出检测范围
                    cellPaint.setColor(getResources().getColor(R.color.color_track));
                }
            } else if (infos.get(i).getMeasureType() == 1) {
                cellPaint.setColor(getResources().getColor(R.color.element_color));//合格
            } else if (infos.get(i).getMeasureType() == 2) {
                cellPaint.setColor(getResources().getColor(R.color.workbench_text_color_true));
            } else {
                cellPaint.setColor(getResources().getColor(R.color.edit_text_color));
            }
            canvas.drawPath(createCellPath(cells.get(i)), cellPaint);
            if (infos.get(i).getMeasureType() == 3) { //实测
                // The label starts to the left of the centre by an eighth of the cell width,
                // adjusted by an eighth of the row shift. For example, cellWidth 1 and rowShift 0
                // place it 0.125 model units left of centre; its baseline lies on the centre line.
                canvas.drawText(infos.get(i).getDistance() + "", toViewX(cells.get(i).getCenterX() + (rowShift - cellWidth) / 8.0), toViewY(cells.get(i).getCenterY()), textPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec)
        );
        // The view size is taken from every measure pass, and the scale is recomputed once data
        // has been set.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        if (cells != null) {
            computeScale();
        }
    }

    /**
     * Holds one cell's centre in model units, with the origin at the bottom-left and y pointing
     * up.
     */
    class Cell2 {
        double centerX;
        double centerY;

        public double getCenterX() {
            return centerX;
        }

        public double getCenterY() {
            return centerY;
        }

        public void setCenterX(double centerX) {
            this.centerX = centerX;
        }

        public void setCenterY(double centerY) {
            this.centerY = centerY;
        }
    }
}
