/*
 * Draws a rotatable compass dial and tilts it in 3D while the user drags across it. The measured
 * side length sets the dial radius and inner radius, setVal sets the dial rotation, and onDraw
 * builds a Camera tilt matrix before calling the ring, inner circle, image and scale helpers,
 * which share the canvas field and the rotation angle. Touch events turn finger offsets from the
 * view centre into tilt angles and shifts. Lifting the finger starts an animator that springs
 * those values back to zero and redraws on each frame. The show flags and image id take effect on
 * the next redraw.
 */
package com.zentevex.zss.s_rtk.view;

import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import com.zentevex.zss.R;

public class MiCompass extends View {

    /**
     * Side of the square the view measures to, in pixels; the radii and the touch ratios are all
     * derived from it.
     */
    private int size;

    //是否显示文字
    private boolean showText = false;
    //是否显示外圆
    private boolean showOuterCircle = true;
    //是否显示内圆
    private boolean showInnerCircle = false;
    //是否显示图片
    private boolean showImage = false;
    //设置是否显示刻度
    private boolean showDegreeScale = false;

    //图片资源ID
    private int imageResId;

    /**
     * Vertical shift added to every dial y coordinate; it stays 0 here, so the dial centre sits at
     * y = radius.
     */
    private int offsetY = 0;

    //绘制画笔
    private Paint strokePaint = new Paint();

    //刻度画笔
    private Paint tickPaint;

    //指针画笔
    private Paint needlePaint;

    //指针绘制Path
    private Path needlePath;

    //文字画笔，如：北、西
    private Paint northTextPaint;

    //文字画笔，如：东、南、西
    private Paint labelPaint;

    //文字绘制区域，如：北
    private Rect textBounds;

    //刻度线画笔
    private Paint scalePaint;

    //刻度线文字绘制区域，如：30
    private Rect scaleTextBounds;

    //刻度线文字绘制区域，如：30
    private Rect secondScaleTextBounds;

    //内圆画笔
    private Paint innerCirclePaint;

    //弧线占位画笔
    private Paint arcPaint;

    //表盘大外圆的半径
    private int radius;
    //表盘圆心x坐标
    private int centerX;
    //表盘圆心y坐标
    private int centerY;
    //表盘内圆的半径
    private int innerRadius;

    /**
     * 旋转速度系数
     */
    private float rotateScale = 10;
    /**
     * 绕X轴旋转角度
     */
    private float cameraRotateX;

    /**
     * 绕Y轴旋转角度
     */
    private float cameraRotateY;

    /**
     * 平移速度系数
     */
    private float translateScale;

    /**
     * X轴平移距离
     */
    private float canvasTranslateX;
    /**
     * Y轴平移距离
     */
    private float canvasTranslateY;

    /**
     * Holds the tilt computed from camera each frame; it is reset before reuse so tilts don't
     * compound.
     */
    private Matrix matrix;

    /**
     * Produces the 3D rotation about the X and Y axes that becomes the tilt matrix.
     */
    private Camera camera;

    /**
     * Canvas of the frame being drawn, stored by onDraw so the draw helpers can use it; it is only
     * meaningful during onDraw.
     */
    private Canvas canvas;

    //表盘转动的角度
    private float angle = 0;

    /**
     * Spring-back animator from the last finger lift, kept so that a new press can cancel it.
     */
    private ValueAnimator animator;

    /**
     * Size in degrees of the shorter arc between the rotated marker and the top, set by
     * drawOuterRing; for angle 270 it is 90.
     */
    private float lastAngle;

    public MiCompass(Context context) {
        this(context, null);
    }

    public MiCompass(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Prepares each paint with its style and a color from resources; text sizes are in pixels, 40
     * for the direction labels and 30 for the scale paint.
     */
    public MiCompass(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(context.getColor(R.color.compass_stroke));

        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(context.getColor(R.color.dark_text));

        needlePaint = new Paint();
        needlePaint.setStyle(Paint.Style.FILL);
        needlePaint.setAntiAlias(true);
        needlePaint.setColor(context.getColor(R.color.level_over_limit_text));

        needlePath = new Path();

        northTextPaint = new Paint();
        northTextPaint.setStyle(Paint.Style.STROKE);
        northTextPaint.setAntiAlias(true);
        northTextPaint.setTextSize(40);
        northTextPaint.setColor(context.getColor(R.color.level_over_limit_text));

        labelPaint = new Paint();
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(40);
        labelPaint.setColor(context.getColor(R.color.highlight_text));
        textBounds = new Rect();

        scalePaint = new Paint();
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setAntiAlias(true);
        scalePaint.setTextSize(30);
        scalePaint.setColor(context.getColor(R.color.dark_text));
        scaleTextBounds = new Rect();
        secondScaleTextBounds = new Rect();

        innerCirclePaint = new Paint();
        innerCirclePaint.setStyle(Paint.Style.FILL);
        innerCirclePaint.setAntiAlias(true);
        innerCirclePaint.setColor(context.getColor(R.color.error_row_plain));

        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(context.getColor(R.color.level_over_limit_text));

        matrix = new Matrix();
        camera = new Camera();
    }

    /**
     * In the frame rotated by angle about the dial centre, draws a triangular marker above the
     * inner circle, the inner circle outline with a 10° gap at the top, and a thicker arc showing
     * how far the dial has turned.
     */
    private void drawOuterRing() {
        if (!showOuterCircle) {
            return;
        }
        canvas.save();
        // The marker fits between the outer and inner radii: with radius 300 and innerRadius 240,
        // margin is 30, so the apex sits at y 30 and the base at y 60.
        int margin = (radius - innerRadius) / 2;
        canvas.rotate(angle, size / 2, radius + offsetY);
        needlePath.moveTo(size / 2, margin + offsetY);
        // A side of 2·margin/√3 makes an equilateral triangle whose height equals margin; margin
        // 30 gives a side of about 34.6.
        float length = (float) (margin / Math.sqrt(3) * 2);
        needlePath.lineTo(size / 2 - length / 2, margin * 2 + offsetY);
        needlePath.lineTo(size / 2 + length / 2, margin * 2 + offsetY);
        needlePath.close();
        canvas.drawPath(needlePath, needlePaint);

        // Android measures arc angles clockwise from 3 o'clock, so starting at -85° and sweeping
        // 350° leaves the gap from -95° to -85° around 12 o'clock.
        canvas.drawArc(size / 2 - innerRadius, offsetY + radius - innerRadius, size / 2 + innerRadius, offsetY + radius
                        + innerRadius, -85, 350, false,
                strokePaint);
        arcPaint.setStrokeWidth(5);
        // The highlight runs the shorter way from the rotated gap back to the screen top. For
        // angle 90 it starts at -85° and sweeps 90° backwards, which after the 90° rotation spans
        // from 5° to -85° on screen.
        if (angle <= 180) {
            lastAngle = angle;
            canvas.drawArc(size / 2 - innerRadius, offsetY + radius - innerRadius, size / 2 + innerRadius, offsetY + radius
                            + innerRadius, -85, -angle, false,
                    arcPaint);
        } else {
            // For angle 270 the arc starts at -95° and sweeps 90° forwards, ending on screen at
            // 265°, just left of the top.
            lastAngle = 360 - angle;
            canvas.drawArc(size / 2 - innerRadius, offsetY + radius - innerRadius, size / 2 + innerRadius, offsetY + radius
                            + innerRadius, -95, 360 - angle, false,
                    arcPaint);
        }
        canvas.restore();
    }

    public void setIsOutCirc(boolean outCircle) {
        this.showOuterCircle = outCircle;
    }

    /**
     * Draws the tick ring and the four direction labels by rotating the canvas in steps rather
     * than computing each tick position.
     */
    private void drawScale() {
        canvas.save();
        // Label sizes are measured once; the north glyph's size is reused for east and south,
        // while west is measured on its own.
        northTextPaint.getTextBounds("北", 0, 1, textBounds);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();

        northTextPaint.getTextBounds("西", 0, 1, textBounds);
        int westTextWidth = textBounds.width();
        int westTextHeight = textBounds.height();

        int scaleTextHeight = 0;
        float scaleTextWidth = 0;
        scalePaint.getTextBounds("30", 0, 1, scaleTextBounds);
        scaleTextHeight = scaleTextBounds.height();
        scaleTextWidth = scaleTextBounds.width();

        int secondScaleTextHeight = 0;
        String secondText = "30";
        scalePaint.getTextBounds(secondText, 0, 1, secondScaleTextBounds);
        float secondScaleTextWidth = secondScaleTextBounds.width();
        secondScaleTextHeight = secondScaleTextBounds.height();
        // This first rotation applies the dial angle so ticks and labels turn with the ring;
        // canvas.restore undoes it and the step rotations together.
        canvas.rotate(angle, size / 2, radius + offsetY);
        // 240 steps of 1.5° cover the full 360°, so i 0, 60, 120 and 180 fall at 0°, 90°, 180° and
        // 270° from the top, where the stroke paint and the north, east, south and west labels are
        // used.
        for (int i = 0; i < 240; ++i) {
            if (showDegreeScale) {
                if (i == 0 || i == 60 || i == 120 || i == 180) {
                    // Each tick is drawn vertically at the top, 10 to 30 px inside the inner
                    // circle's edge, and reaches its place through the accumulated rotation.
                    canvas.drawLine(getWidth() / 2, offsetY + radius - innerRadius + 10, getWidth() / 2, offsetY + radius - innerRadius + 30, strokePaint);
                } else {
                    canvas.drawLine(getWidth() / 2, offsetY + radius - innerRadius + 10, getWidth() / 2, offsetY + radius - innerRadius + 30, tickPaint);
                }
            }
            if (showText) {
                if (i == 0) {
                    // Labels sit 40 px inside the inner circle's edge, below the ticks, centred on
                    // the vertical axis.
                    canvas.drawText("北", size / 2 - textWidth / 2, offsetY + radius - innerRadius + 40 + textHeight, northTextPaint);
                } else if (i == 60) {
                    canvas.drawText("东", size / 2 - textWidth / 2, offsetY + radius - innerRadius + 40 + textHeight, labelPaint);
                } else if (i == 120) {
                    canvas.drawText("南", size / 2 - textWidth / 2, offsetY + radius - innerRadius + 40 + textHeight, labelPaint);
                } else if (i == 180) {
                    canvas.drawText("西", size / 2 - westTextWidth / 2, offsetY + radius - innerRadius + 40 + westTextHeight, labelPaint);
                }
            }
            canvas.rotate(1.5f, centerX, radius + offsetY);
        }
        canvas.restore();
    }

    private void drawInnerCircle() {
        if (showInnerCircle) {
            // Filled disc 40 px smaller than the inner radius, leaving the band where drawScale
            // puts the ticks; it is drawn before the scale, so ticks and labels paint over it.
            canvas.drawCircle(size / 2, radius + offsetY, innerRadius - 40, innerCirclePaint);
        }
    }

    public void setIsInnerCirc(boolean innerCircle) {
        this.showInnerCircle = innerCircle;
    }

    /**
     * Does nothing when the flag is off or no resource id is set; otherwise decodes the resource
     * on every draw and paints it centred on the dial, turned by the dial angle.
     */
    private void drawImage() {
        if (!showImage) {
            return;
        }
        if (imageResId == 0) {
            return;
        }
        canvas.save();
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), imageResId);
        // The dial centre is at y = radius + offsetY rather than size / 2, so centerY is
        // overwritten here before rotating.
        centerY = radius + offsetY;
        canvas.rotate(angle, centerX, centerY);

        canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2, centerY - bitmap.getHeight() / 2, new Paint());
        canvas.restore();
    }

    public void setIsImage(boolean image) {
        this.showImage = image;
    }

    public void setImage(int image) {
        this.imageResId = image;
    }

    public void setIsText(boolean isText) {
        this.showText = isText;
    }

    public void setIsDegreeScale(boolean isDegree) {
        this.showDegreeScale = isDegree;
    }

    /**
     * Sets the dial rotation in degrees, which canvas.rotate applies clockwise, and requests a
     * redraw; 0 puts the marker and the north label at the top.
     */
    public void setVal(float scale) {
        angle = scale;
        invalidate();
    }

    /**
     * Tilts the whole canvas, then draws the ring, inner circle, image and scale in that order, so
     * later parts paint over earlier ones.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.canvas = canvas;

        matrix.reset();
        // save and restore keep the camera's own state unchanged between frames, so each tilt is
        // built from zero.
        camera.save();
        //绕X轴旋转
        camera.rotateX(cameraRotateX);
        //绕Y轴旋转
        camera.rotateY(cameraRotateY);
        camera.getMatrix(matrix);
        camera.restore();
        //作用：matrix.preTranslate(移动到中心点,恢复坐标) 移动画布坐标，使圆点与中心点一致，再拉伸倾斜效果更明显
        matrix.preTranslate(-getWidth() / 2, -getHeight() / 2);
        //作用：移动到中心点
        matrix.postTranslate(getWidth() / 2, getHeight() / 2);

        // The shift to the view centre before the camera matrix and back after it makes the tilt
        // pivot about the centre rather than the top-left corner.
        canvas.concat(matrix);

        drawOuterRing();
        drawInnerCircle();
        drawImage();
        drawScale();
    }

    /**
     * Forces a square of the smaller side; when one dimension is UNSPECIFIED, the other is used
     * alone, because an unspecified size sets no limit.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        this.size = Math.min(widthSize, heightSize);
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            this.size = heightSize;
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            this.size = widthSize;
        }
        centerX = size / 2;
        centerY = size / 2;
        // Size 800 gives radius 300, innerRadius 240 and translateScale 6, so the ring spans y 0
        // to 600 within the 800 square.
        radius = size * 3 / 8;
        innerRadius = radius * 4 / 5;
        translateScale = 0.02f * radius;
        setMeasuredDimension(size, size);
    }

    /**
     * Consumes every event so the view keeps getting the rest of the gesture. A press cancels any
     * running spring-back so it can't overwrite the finger's tilt, moves follow the finger, and
     * lifting starts the spring-back.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                updateRotationFromTouch(event);
                updateTranslationFromTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateRotationFromTouch(event);
                updateTranslationFromTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                startReturnAnimation();
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 通过触摸事件设置旋转参数
     */
    private void updateRotationFromTouch(MotionEvent event) {
        // The negated vertical offset feeds the X rotation and the horizontal offset feeds Y; with
        // size 800, a touch 400 px above centre gives ratio 0.5 and cameraRotateX 5°, and the
        // clamp caps tilt at ±10°.
        float[] percent = clampedRatios(-(event.getY() - getHeight() / 2), event.getX() - getWidth() / 2);
        cameraRotateX = percent[0] * rotateScale;
        cameraRotateY = percent[1] * rotateScale;
    }

    /**
     * 通过触摸事件设置平移参数
     */
    private void updateTranslationFromTouch(MotionEvent event) {
        // Ratios are scaled by translateScale, which is 2% of the radius; radius 300 caps each
        // shift at 6 px.
        float[] percent = clampedRatios(event.getX() - getWidth() / 2, event.getY() - getHeight() / 2);
        canvasTranslateX = percent[0] * translateScale;
        canvasTranslateY = percent[1] * translateScale;
    }

    /**
     * Divides both offsets by the view side and clamps each ratio to [-1, 1]; for size 800,
     * offsets 200 and -1200 give 0.25 and -1.
     */
    private float[] clampedRatios(float x, float y) {
        float[] result = new float[2];
        float xPercent = x / size;
        float yPercent = y / size;
        if (xPercent > 1) {
            xPercent = 1;
        } else if (xPercent < -1) {
            xPercent = -1;
        }
        if (yPercent > 1) {
            yPercent = 1;
        } else if (yPercent < -1) {
            yPercent = -1;
        }
        result[0] = xPercent;
        result[1] = yPercent;
        return result;
    }

    /**
     * 回弹动画
     */
    private void startReturnAnimation() {
        // The property names only key the values read back in the update listener; a ValueAnimator
        // sets no properties itself.
        PropertyValuesHolder rotateXHolder = PropertyValuesHolder.ofFloat("cameraRotateX", cameraRotateX, 0f);
        PropertyValuesHolder rotateYHolder = PropertyValuesHolder.ofFloat("cameraRotateY", cameraRotateY, 0f);

        PropertyValuesHolder translateXHolder = PropertyValuesHolder.ofFloat("canvasTranslateX", canvasTranslateX, 0f);
        PropertyValuesHolder translateYHolder = PropertyValuesHolder.ofFloat("canvasTranslateY", canvasTranslateY, 0f);
        animator = ValueAnimator.ofPropertyValuesHolder(rotateXHolder, rotateYHolder, translateXHolder, translateYHolder);
        // At input 0 the sine term is sin(-π/2), so the value is 0, and at input 1 it is sin(3π),
        // so the value is 1. In between, the value overshoots and oscillates around 1 with an
        // amplitude shrinking as 2^(-2·input), giving a springy return.
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return (float) (Math.pow(2, -2f * input) * Math.sin((input - 0.14285725f) * (2 * Math.PI) / 0.571429f) + 1);
            }
        });
        animator.setDuration(1000);

        // Copies the four animated values back into the fields each frame and redraws, because
        // onDraw reads the fields directly.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                cameraRotateX = (Float) (animation.getAnimatedValue("cameraRotateX"));
                cameraRotateY = (Float) (animation.getAnimatedValue("cameraRotateY"));
                canvasTranslateX = (Float) (animation.getAnimatedValue("canvasTranslateX"));
                canvasTranslateY = (Float) (animation.getAnimatedValue("canvasTranslateY"));
                invalidate();
            }
        });
        animator.start();
    }
}
