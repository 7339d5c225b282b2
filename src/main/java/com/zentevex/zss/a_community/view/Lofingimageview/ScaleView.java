/*
 * Draws a vertical ruler that compares the elevation of a current point with an optional second
 * point, and lets the user scroll and zoom it by touch. One of three setters stores both heights
 * in metres and resets touchState to NO. While touchState is NO, each onDraw calls computeOffset,
 * which picks a millimetre-per-tick unit and a bottom offset that fit both heights on screen.
 * heightToY turns a height into a pixel row from scrollOffset, scaleUnit and tickSpacing, and both
 * drawing and isOutOfRange rely on it. Drag and pinch gestures change scrollOffset or scaleUnit
 * directly, and the change is reverted when isOutOfRange rejects it.
 */
package com.zentevex.zss.a_community.view.Lofingimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.b_lofting.entity.MeasureBridgeResult;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;

import java.math.BigDecimal;

/**
 * 标尺view
 */
public class ScaleView extends View {

    /** 刻度线的间距 */
    private int tickSpacing = 20;
    /** 标尺移动偏移量 */
    private int scrollOffset = 0;
    /** 标尺单位（mm），默认为500 */
    private int scaleUnit = 500;
    /**
     * primaryMarker is centred on the current height and secondaryMarker on the second point; both
     * are decoded once in initPaints and reused on every draw.
     */
    private Bitmap secondaryMarker, primaryMarker;

    private Paint scalePaint;
    private Paint textPaint;
    private Paint markPaint;
    private Paint dashPaint;

    /**
     * Heights in metres. pointHeight is set to 0 when there is no second point, and onDraw draws
     * the second point only when it is above zero.
     */
    private double startHeight = 0;
    private double pointHeight = 0;
    //绘制标志的X轴
    private int markerX;
    /**
     * Stays NO until a touch arrives. onDraw refits offset and unit only in NO, so the result of a
     * gesture survives later redraws until a setter sets NO again.
     */
    private Touchstate touchState;
    /** 两指按下时的初始距离 */
    private float initialSpan;
    /** 两指按下时的刻度单位 */
    private int initialScaleUnit;
    // 触屏的开始点Y坐标
    private float downY;


    public ScaleView(Context context) {
        super(context);
        // 屏幕初始状态，无触屏操作
        initPaints();
    }

    /**
     * Shared by all three constructors, so paints and bitmaps exist before the first onDraw.
     */
    private void initPaints() {
        touchState = Touchstate.NO;

        scalePaint = new Paint();
        scalePaint.setColor(getResources().getColor(R.color.line_color));
        scalePaint.setAntiAlias(true);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setStrokeWidth(4);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(48);

        dashPaint = new Paint();
        dashPaint.setColor(getResources().getColor(R.color.line_color));
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(2);
        PathEffect pathEffect = new DashPathEffect(
                new float[]{4, 4}, 0);
        dashPaint.setPathEffect(pathEffect);

        // 画笔标志
        markPaint = new Paint();
        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        markPaint.setColor(Color.RED);
        markPaint.setStrokeWidth(4);

        primaryMarker = BitmapFactory.decodeResource(getResources(), R.mipmap.scale_end);
        secondaryMarker = BitmapFactory.decodeResource(getResources(), R.mipmap.point_gray);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Refitting here can also change scaleUnit, so every later row computed in this draw uses
        // the fitted unit.
        if (Touchstate.NO.equals(touchState)) {
            scrollOffset = computeOffset();
        }

        canvas.save();
        // Ticks sit at fixed pixel rows, one every tickSpacing pixels upward from the bottom,
        // reached by translating the canvas; scrolling never moves them and only changes which
        // heights heightToY maps to those rows. With spacing 20, rows at i = 0, 100, 200 get the
        // longer orange line.
        for (int i = 0; i < getMeasuredHeight(); i += tickSpacing) {
                if ((i / tickSpacing) % 5 == 0) {
                    scalePaint.setColor(getResources().getColor(R.color.color_orange));
                    // 每5个画一个长线
                    canvas.drawLine(0, getMeasuredHeight() - 5, 75, getMeasuredHeight() - 5, scalePaint);
                    // Restores the normal colour so the following short ticks are not drawn
                    // orange.
                    scalePaint.setColor(getResources().getColor(R.color.line_color));
                } else {
                    canvas.drawLine(0, getMeasuredHeight() - 5, 48, getMeasuredHeight() - 5, scalePaint);
                }
                canvas.translate(0, -tickSpacing);
        }
        canvas.restore();
        // 底部显示当前偏移量（cm），右上角显示刻度单位（mm）
        BigDecimal bg = new BigDecimal(scrollOffset / 10);
        // The value wrapped above comes from integer division, so an offset of 7505 mm becomes 750
        // and prints as 750.0cm.
        BigDecimal centiMetre = bg.setScale(1, BigDecimal.ROUND_HALF_UP);
        textPaint.setTextSize(20);
        canvas.drawText(centiMetre.floatValue() + "cm", 100, getMeasuredHeight() - 5, textPaint);
        canvas.drawText("["+scaleUnit + "mm", getMeasuredWidth() - 100, 20, textPaint);

        //测量点的y
        textPaint.setTextSize(16);
        dashPaint.setColor(Color.GRAY);
        // The dashed baseline for the current height spans the full width, with its label to the
        // right of markerX.
        canvas.drawLine(0, (float) heightToY(startHeight), getMeasuredWidth(), (float) heightToY(startHeight), dashPaint);
        canvas.drawText(startHeight + "m", markerX + 15, (float) heightToY(startHeight) + 15, textPaint);
        if (pointHeight > 0) {
            canvas.drawText(pointHeight + "m", markerX + 15, (float) heightToY(pointHeight) + 15, textPaint);
            canvas.drawLine(0, (float) heightToY(pointHeight), getMeasuredWidth(), (float) heightToY(pointHeight), dashPaint);

            //测量点的高程差线
            dashPaint.setColor(Color.RED);
            // The red vertical joins both heights at markerX; dashPaint keeps this colour until
            // the next draw sets it back to gray. Bitmaps are centred on their row by subtracting
            // half their size, and the current-point marker is drawn after everything else so it
            // lies on top.
            canvas.drawLine(markerX, (float) heightToY(startHeight), markerX, (float) heightToY(pointHeight), dashPaint);
            //同名点的坐标点
            canvas.drawBitmap(secondaryMarker, markerX - secondaryMarker.getWidth() / 2, (float) heightToY(pointHeight) - secondaryMarker.getHeight() / 2, new Paint());
        }

        //当前测量点的图标
        canvas.drawBitmap(primaryMarker, markerX - primaryMarker.getWidth() / 2, (float) heightToY(startHeight) - primaryMarker.getHeight() / 2, new Paint());
    }

    /**
     * 手势事件所有状态
     */
    enum Touchstate {
        /**
         * Only NO lets onDraw refit the ruler; DOWN and POINTER_DOWN choose which gesture
         * ACTION_MOVE performs.
         */
        DOWN, POINTER_DOWN, MOVE, UP, NO
    }

    /**
     * 测量该View的宽度和高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // markerX is a fixed 80 px column used for the markers, the vertical line and the labels.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = resolveWidth(widthMeasureSpec);
        int measuredHeight = resolveHeight(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        markerX = 80;
    }

    /**
     * EXACTLY and AT_MOST both return the spec size unchanged; UNSPECIFIED returns
     * Integer.MAX_VALUE.
     */
    private int resolveHeight(int measureSpec) {
        int mode, size;
        mode = MeasureSpec.getMode(measureSpec);
        size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY: {
                //android:height="20px"
                // 或 android:height="@*android:dimen/height" height match_parent
                size = size;
                break;
            }
            case MeasureSpec.AT_MOST: {
                // android:height="wrap_content"
                size = Math.min(Integer.MAX_VALUE, size);
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                size = Integer.MAX_VALUE;
                break;
            }
        }
        return size;
    }

    /**
     * Applies the same rule as resolveHeight to the width spec.
     */
    private int resolveWidth(int measureSpec) {
        int mode, size;
        mode = MeasureSpec.getMode(measureSpec);
        size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY: {
                //android:width="20px"
                // 或 android:width="@*android:dimen/height" width match_parent
                size = size;
                break;
            }
            case MeasureSpec.AT_MOST: {
                // android:width="wrap_content"
                size = Math.min(Integer.MAX_VALUE, size);
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                size = Integer.MAX_VALUE;
                break;
            }
        }
        return size;
    }

    /**
     * 触摸屏幕，动态调整标尺,支持向上向下两指缩放动态调整标尺测量精度
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Masking drops the pointer index bits, so a second finger going down matches
        // ACTION_POINTER_DOWN whichever index it has.
        int eventcode = action & MotionEvent.ACTION_MASK;
        switch (eventcode) {
            case MotionEvent.ACTION_DOWN:
                touchState = Touchstate.DOWN;
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    // Each move event shifts the ruler by exactly one scaleUnit, whatever the
                    // distance moved. The direction is the sign of the total travel since downY,
                    // which is never updated. Example: with unit 500, three move events below the
                    // down point add 1500 mm.
                    if (touchState.equals(Touchstate.DOWN)) {
                        float newY = event.getY();
                        int oldOffset = scrollOffset;
                        scrollOffset += (newY - downY > 0) ? scaleUnit : (-scaleUnit);
                        // Reverts the step and returns before invalidate, so a rejected move draws
                        // nothing.
                        if (isOutOfRange()) {
                            scrollOffset = oldOffset;
                            return true;
                        }
                    } else if (touchState.equals(Touchstate.POINTER_DOWN)) {
                        float newSpan = spacing(event);
                        if (newSpan > 10) { // 小于10的话可能只是抖动, 没必要理睬它
                            // Example: initialScaleUnit 500 with the fingers twice as far apart
                            // gives 250, and stepForScale(250) keeps 250 mm per tick; at half the
                            // distance the unit becomes 1000.
                            float ratio = newSpan / initialSpan;  // 尺度放缩的比例
                            int oldScaleUnit = scaleUnit;
                            scaleUnit = stepForScale(initialScaleUnit / ratio);
                            if (isOutOfRange()) {
                                scaleUnit = oldScaleUnit;
                                return true;
                            }
                        }
                    }
                    invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("erron===", e.getMessage());
                }
                break;
            // UP is not NO, so the user's offset and unit stay in place on later redraws.
            case MotionEvent.ACTION_UP:
                touchState = Touchstate.UP;
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchState = Touchstate.POINTER_DOWN;
                // Span and unit are captured at the second finger's down; each later move scales
                // that unit by its span's ratio to this span.
                initialSpan = spacing(event);
                initialScaleUnit = scaleUnit;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
        }
        return true;
    }

    /**
     * 计算最佳的标尺偏移量
     *
     * @return int
     */
    private int computeOffset() {
        // Example with two heights: start 10.0 m, point 9.0 m, height 800 px. diff is 1000 mm, so
        // scaleUnit = stepForScale(100) = 100. The view holds 800/2/20 = 20 ticks per half, i.e.
        // 2000 mm. Centring the 9500 mm midpoint gives 9500 - 2000 = 7500, which is returned as
        // the offset.
        if (startHeight > 0 && pointHeight > 0) {
            // 计算两点高程差（mm），据此确定刻度单位和偏移量
            double diff = startHeight * 1000 - pointHeight * 1000;
            scaleUnit = stepForScale(Math.abs(diff) / 10);
            // Midpoint in mm minus the millimetres covered by half the view. The pixel part uses
            // integer division before it is multiplied by scaleUnit. A result of zero or less
            // falls through to offset 0.
            double temp = startHeight * 1000 - diff / 2 - getMeasuredHeight() / 2/tickSpacing * scaleUnit ;

            if (temp > 0) {
                return stepForScale(temp);
            }
        }else if(startHeight>0 &&pointHeight==0){
            // Single point: offset stays 0 and the unit is chosen so the height lands about
            // mid-view. Example: 10 m with 20 half-view ticks gives 10000/20 = 500 mm per tick,
            // and heightToY(10) = 800 - 5 - 10000/500*20 = 395.
            scaleUnit = stepForScale(startHeight * 1000 / (getMeasuredHeight() / 2/tickSpacing));
        }
        return 0;
    }

    /**
     * stepForScale 输入标尺偏移量，得到合适的标尺刻度单位
     *
     * @param measurement
     * @return int
     */
    private int stepForScale(double measurement) {
        // Rounds down to a multiple of 5 for inputs of 5 or more (23 gives 5*4 = 20). Inputs from
        // 1 up to 5 give 5, and inputs below 1, including negatives, give 1.
        int step = 5;
        double sc = measurement / 5;
        if (sc >= 1) {
            step *= (int) sc;
        } else if (sc < 0.2) {
            step = 1;
        }
        return step;
    }

/**
 * 手势获取两指距离
 */
    private float spacing(MotionEvent event) {
        // Reads pointers 0 and 1, so the event must carry at least two pointers.
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 判断标尺是否超出测量范围
     */
    private boolean isOutOfRange() {
        // bottomMeters is the reading one tick above the bottom, truncated to whole metres (offset
        // 7500, unit 600 gives 8). Out of range means any of three cases: the lower height maps
        // within tickSpacing of the top edge or above it, the higher height is below that bottom
        // reading, or the offset is negative.
        int bottomMeters = (scrollOffset + scaleUnit) / 1000;
        if (heightToY(getpointminH()) < tickSpacing || getpointmaxH() < bottomMeters || scrollOffset < 0) {
            return true;
        }
        return false;
    }

    /**
     * 高度到屏幕Y坐标的转换
     */

    private double heightToY(double heigt) {
        // The row is measured up from 5 px above the bottom. Example: height 9.5 m, offset 7500,
        // unit 100 gives (9500 - 7500)/100*20 = 400, so y = 800 - 5 - 400 = 395 in an 800 px view.
        return getMeasuredHeight() - 5 - (heigt * 1000 - scrollOffset) / scaleUnit * tickSpacing;
    }

    /**
     * Returns the larger of the two stored heights, in metres.
     */
    private double getpointmaxH() {
        double pointminheight = startHeight > pointHeight ? startHeight : pointHeight;
        return pointminheight;
    }

    private double getpointminH() {
        double pointminheight = startHeight > pointHeight ? pointHeight : startHeight;
        return pointminheight;
    }


    /**
     * 当前高程，绘图的点
     * 同名点点高程
     */
    public void setLoftPoints(LoftSurveyPoint currentPoint, NeedMeasurePoint otherPoint) {
        // A null current point leaves all state untouched. Otherwise a null second point stores 0,
        // i.e. single-point mode, and touchState is set to NO so the next draw refits the ruler.
        if (currentPoint == null) {
            return;
        }
        startHeight = currentPoint.getSpH();
        if (otherPoint == null) {
            pointHeight = 0;
        } else {
            pointHeight = otherPoint.getPointH();
        }
        touchState = Touchstate.NO;
        invalidate();
    }

    /**
     * 当前高程，绘图的点
     * 同名点点高程
     */
    public void setBridgeResult(MeasureBridgeResult currentPoint, NeedMeasurePoint otherPoint) {
        // Same behaviour as setLoftPoints, taking the current height from a bridge result.
        if (currentPoint == null) {
            return;
        }
        startHeight = currentPoint.getSpH();
        if (otherPoint == null) {
            pointHeight = 0;
        } else {
            pointHeight = otherPoint.getPointH();
        }
        touchState = Touchstate.NO;
        invalidate();
    }

    /**
     * 当前高程，绘图的点
     * 同名点点高程
     */
    public void setMeasureResult(MeasurePointResult currentPoint, NeedMeasurePoint otherPoint) {
        // Same behaviour as setLoftPoints, taking the current height from a measure result.
        if (currentPoint == null) {
            return;
        }
        startHeight = currentPoint.getSpH();
        if (otherPoint == null) {
            pointHeight = 0;
        } else {
            pointHeight = otherPoint.getPointH();
        }
        touchState = Touchstate.NO;
        invalidate();
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 屏幕初始状态，无触屏操作
        initPaints();
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 屏幕初始状态，无触屏操作
        initPaints();
    }

}
