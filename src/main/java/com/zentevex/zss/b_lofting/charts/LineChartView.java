/*
 * Renders line series in a pannable, zoomable plot area and turns taps into point selections.
 * Values map to pixels through ChartComputator, using currentViewport and the plot rectangle.
 * maxViewport holds the padded bounds of all points, and pinch zoom is limited against it. Data
 * setters either refit the view or keep it; gestures move currentViewport and notify listeners;
 * onDraw lays out the plot, then draws the axes, the clipped lines and the points. selectedValue,
 * selectedX and selectedY are shared between tapping, data updates and point drawing, and the plot
 * only has a size after a size change or a draw.
 */
package com.zentevex.zss.b_lofting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zentevex.zss.b_lofting.charts.listener.LineChartOnValueSelectListener;
import com.zentevex.zss.b_lofting.charts.listener.OnValueTouchListener;
import com.zentevex.zss.b_lofting.charts.model.Axis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.SelectedValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.model.Viewport;

import java.math.BigDecimal;
import java.util.List;

/**
 * Draws the lines, points and labels of a {@link LineChartData} over its axes, and lets the user
 * pan and pinch-zoom the view and pick a point by tapping it. With proportional on, one unit takes
 * as many pixels across as up, so plans keep their true shape.
 */
public class LineChartView extends View {
    /**
     * Pixels per dp; every dp size here (margins, widths, radii, the tap distance) is multiplied
     * by it.
     */
    private final float density;
    private LineChartData data = new LineChartData();
    /**
     * Padded bounds of all data points, rebuilt by computeMaxViewport; setLineChartData fits to it
     * and zoom measures its limits against it. Viewports are given as left, top, right, bottom,
     * with top the larger value.
     */
    private final Viewport maxViewport = new Viewport(0, 1, 1, 0);
    /**
     * The value range on screen; ChartComputator reads it, and pan and zoom change it in place.
     */
    private final Viewport currentViewport = new Viewport(0, 1, 1, 0);
    /**
     * Set once the view has been fitted to non-empty data or placed by setCurrentViewport; while
     * it is set, setLineChartUpData keeps the current view instead of refitting.
     */
    private boolean fitted;
    private boolean proportional;
    private boolean zoomEnabled = true;
    /**
     * Zoom-in limit: the larger side of the view may not drop below the larger side of maxViewport
     * divided by this.
     */
    private double maxZoom = 20;
    /**
     * Only values below 1 matter, since zoom takes the smaller of this and 1; by default the view
     * cannot grow past the whole data.
     */
    private double minZoom = 1;
    private final SelectedValue selectedValue = new SelectedValue();
    /**
     * Values of the picked point, kept so setLineChartUpData can tell whether the same point still
     * sits at the picked indexes.
     */
    private double selectedX, selectedY;
    private LineChartOnValueSelectListener selectListener;
    private OnValueTouchListener touchListener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by axis labels and point labels; drawPoints puts back the axis colour and size when
     * it is done.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draws faint grid lines and the full-strength edge lines.
     */
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel area for data, inside the margins left for axis labels; set by layoutPlot.
     */
    private final RectF plot = new RectF();
    /**
     * Drawables by resource id, so each point image is loaded only once.
     */
    private final SparseArray<Drawable> images = new SparseArray<>();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final ChartComputator computator = new ChartComputator();

    /** Converts between pixels of the view and values of the chart. */
    public class ChartComputator {
        public double pixelToValueX(float x) {
            return currentViewport.left + (x - plot.left) * currentViewport.width() / plot.width();
        }

        public double pixelToValueY(float y) {
            return currentViewport.top - (y - plot.top) * currentViewport.height() / plot.height();
        }

        public float valueToPixelX(double x) {
            return (float) (plot.left + (x - currentViewport.left) * plot.width() / currentViewport.width());
        }

        public float valueToPixelY(double y) {
            return (float) (plot.top + (currentViewport.top - y) * plot.height() / currentViewport.height());
        }
    }

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
        // 10 sp, the axis label size that drawPoints also restores.
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each scale event carries only the change since the previous one, centred between
                // the fingers.
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap picks the nearest point within 24 dp, or clears the pick.
                select(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!zoomEnabled || plot.width() <= 0 || plot.height() <= 0) {
                    return false;
                }
                double ux = currentViewport.width() / plot.width();
                double uy = currentViewport.height() / plot.height();
                currentViewport.set(currentViewport.left + dx * ux, currentViewport.top - dy * uy,
                        currentViewport.right + dx * ux, currentViewport.bottom - dy * uy);
                viewportChanged();
                return true;
            }
        });
    }

    public LineChartData getLineChartData() {
        return data;
    }

    /** Shows new data and fits the view to all its points. */
    public void setLineChartData(LineChartData data) {
        // A null argument shows an empty chart. Empty data leaves fitted false, so the first
        // setLineChartUpData that brings points fits the view to them.
        this.data = data == null ? new LineChartData() : data;
        selectedValue.clear();
        computeMaxViewport();
        fitted = !this.data.getLines().isEmpty();
        // Fitting goes through setViewport, so proportional mode still widens one side.
        setViewport(maxViewport);
    }

    /**
     * Replaces the lines and keeps the part of the chart the user is looking at, and the picked point
     * while the new lines hold the same x and y at its line and value indexes.
     */
    public void setLineChartUpData(List<Line> lines) {
        // The new lines are stored before the check, so the picked indexes are tested against
        // them. The X and Y comparison is exact, so a point moved by any amount loses the pick,
        // and this clearing does not notify listeners.
        data.setLines(lines);
        List<Line> now = data.getLines();
        int line = selectedValue.getFirstIndex(), value = selectedValue.getSecondIndex();
        if (selectedValue.isSet() && (line >= now.size() || value >= now.get(line).getValues().size()
                || now.get(line).getValues().get(value).getX() != selectedX
                || now.get(line).getValues().get(value).getY() != selectedY)) {
            selectedValue.clear();
        }
        // maxViewport is rebuilt even when the view is kept, so the zoom limits follow the new
        // data.
        computeMaxViewport();
        if (!fitted) {
            fitted = !data.getLines().isEmpty();
            setViewport(maxViewport);
        } else {
            invalidate();
        }
    }

    public Viewport getCurrentViewport() {
        // A separate Viewport, so changing it does not move the chart; to move the chart, pass it
        // to setCurrentViewport.
        return new Viewport(currentViewport);
    }

    public void setCurrentViewport(Viewport viewport) {
        // Marks the view as placed, so later setLineChartUpData calls keep it instead of
        // refitting.
        fitted = true;
        setViewport(viewport);
    }

    public void setProportional(boolean proportional) {
        // Turning this on widens the current view to equal units per pixel; turning it off keeps
        // the widened view.
        this.proportional = proportional;
        setViewport(currentViewport);
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        // Also gates panning, since onScroll checks the same flag.
        this.zoomEnabled = zoomEnabled;
    }

    /** How many times the view may be enlarged over the whole data. */
    public void setMaxZoom(double maxZoom) {
        this.maxZoom = maxZoom;
    }

    /** Below 1: how far the view may be shrunk under the whole data (0.1: to a tenth). */
    public void setMinZoom(double minZoom) {
        this.minZoom = minZoom;
    }

    public void setOnValueTouchListener(LineChartOnValueSelectListener listener) {
        // The two listener kinds are stored separately, and each tap is reported to both.
        this.selectListener = listener;
    }

    public void setOnValueTouchListener(OnValueTouchListener listener) {
        this.touchListener = listener;
    }

    public SelectedValue getSelectedValue() {
        // The live object, not a copy; drawPoints reads it on every draw.
        return selectedValue;
    }

    public ChartComputator getChartComputator() {
        return computator;
    }

    /**
     * Empty data leaves the minimum above the maximum and gives the unit box 0..1. Otherwise each
     * side gets a margin of 5% of its range, at least 0.5. Example: X from 0 to 100 gives -5..105;
     * a lone point at X 3 gives 2.5..3.5.
     */
    private void computeMaxViewport() {
        double l = Double.MAX_VALUE, r = -Double.MAX_VALUE, b = Double.MAX_VALUE, t = -Double.MAX_VALUE;
        for (Line line : data.getLines()) {
            for (PointValue v : line.getValues()) {
                l = Math.min(l, v.getX());
                r = Math.max(r, v.getX());
                b = Math.min(b, v.getY());
                t = Math.max(t, v.getY());
            }
        }
        if (l > r) {
            maxViewport.set(0, 1, 1, 0);
            return;
        }
        double mx = Math.max((r - l) * 0.05, 0.5);
        double my = Math.max((t - b) * 0.05, 0.5);
        maxViewport.set(l - mx, t + my, r + mx, b - my);
    }

    /**
     * Copies the values first, so currentViewport itself may be passed. In proportional mode the
     * larger units-per-pixel wins and the other side grows around the centre. Example: 100 by 50
     * units in a 400 by 400 px plot gives max(0.25, 0.125) = 0.25, so the view becomes 100 by 100
     * around the same centre. Before layout the plot has no size and this step is skipped until
     * onSizeChanged; listeners are never told.
     */
    private void setViewport(Viewport v) {
        currentViewport.set(v.left, v.top, v.right, v.bottom);
        if (proportional && plot.width() > 0 && plot.height() > 0) {
            double scale = Math.max(currentViewport.width() / plot.width(), currentViewport.height() / plot.height());
            double cx = (currentViewport.left + currentViewport.right) / 2;
            double cy = (currentViewport.top + currentViewport.bottom) / 2;
            double hw = scale * plot.width() / 2;
            double hh = scale * plot.height() / 2;
            currentViewport.set(cx - hw, cy + hh, cx + hw, cy - hh);
        }
        invalidate();
    }

    /**
     * A factor above 1 enlarges, because the new width and height are the old ones divided by it.
     * A step that crosses a limit is dropped whole rather than clamped. Example: with maxViewport
     * 100 by 50, maxZoom 20 and minZoom 1, the larger side of the view must stay between 5 and
     * 100.
     */
    private void zoom(float factor, float fx, float fy) {
        if (!zoomEnabled || plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        double width = currentViewport.width() / factor;
        double height = currentViewport.height() / factor;
        double limitIn = Math.max(maxViewport.width(), maxViewport.height()) / maxZoom;
        double limitOut = Math.max(maxViewport.width(), maxViewport.height()) / Math.min(minZoom, 1);
        double size = Math.max(width, height);
        if (size < limitIn || size > limitOut) {
            return;
        }
        // The value under the focus stays under it: left and top are chosen so that the same pixel
        // maps to x and y in the new view. Both sides shrink by one factor, so the aspect stays as
        // it was.
        double x = computator.pixelToValueX(fx);
        double y = computator.pixelToValueY(fy);
        double left = x - (fx - plot.left) * width / plot.width();
        double top = y + (fy - plot.top) * height / plot.height();
        currentViewport.set(left, top, left + width, top - height);
        viewportChanged();
    }

    private void viewportChanged() {
        invalidate();
        if (touchListener != null) {
            touchListener.onViewportChanged();
        }
    }

    private void select(float px, float py) {
        List<Line> lines = data.getLines();
        // Distances are compared squared against 24 dp squared; at density 2 that is 48 px, a
        // limit of 2304. The test uses <=, so on ties the later line and point win.
        double best = Math.pow(24 * density, 2);
        int bestLine = -1, bestPoint = -1;
        for (int i = 0; i < lines.size(); i++) {
            List<PointValue> values = lines.get(i).getValues();
            for (int j = 0; j < values.size(); j++) {
                double dx = computator.valueToPixelX(values.get(j).getX()) - px;
                double dy = computator.valueToPixelY(values.get(j).getY()) - py;
                if (dx * dx + dy * dy <= best) {
                    best = dx * dx + dy * dy;
                    bestLine = i;
                    bestPoint = j;
                }
            }
        }
        // Nothing is near enough, so the pick is cleared and both listeners get only a
        // deselection.
        if (bestLine < 0) {
            selectedValue.clear();
            if (selectListener != null) {
                selectListener.onValueDeselected();
            }
            if (touchListener != null) {
                touchListener.onValueDeselected();
            }
        } else {
            selectedValue.set(bestLine, bestPoint);
            PointValue value = lines.get(bestLine).getValues().get(bestPoint);
            // Kept so setLineChartUpData can check that the pick still matches.
            selectedX = value.getX();
            selectedY = value.getY();
            if (selectListener != null) {
                selectListener.onValueSelected(bestLine, bestPoint, value);
            }
            if (touchListener != null) {
                touchListener.onValueSelected(bestLine, bestPoint, value, lines.size());
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scaling is fed only while zoom is on. The gesture detector always runs, so taps still
        // select. Returning true keeps the rest of each gesture coming to this view.
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The plot is laid out first, because setViewport's proportional step needs its size.
        layoutPlot(w, h);
        setViewport(currentViewport);
    }

    /**
     * Leaves 44 dp on the left for Y labels and 22 dp below for X labels when that axis is visible
     * and labelled, and 8 dp otherwise; top and right always get 8 dp. The max calls keep the plot
     * at least 1 px wide and 1 dp high on tiny views. Example: 300 by 200 px at density 1 with
     * both label sets gives 44..292 across and 8..178 down.
     */
    private void layoutPlot(int w, int h) {
        Axis y = data.getAxisYLeft();
        Axis x = data.getAxisXBottom();
        float left = y != null && y.isVisible() && y.hasLabels() ? 44 * density : 8 * density;
        float bottom = x != null && x.isVisible() && x.hasLabels() ? 22 * density : 8 * density;
        plot.set(left, 8 * density, Math.max(left + 1, w - 8 * density), Math.max(9 * density, h - bottom));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Laid out again on every draw, so margin changes from new axes take effect without a size
        // change.
        layoutPlot(getWidth(), getHeight());
        // Axes are drawn before the clip, so labels outside the plot still show.
        drawAxis(canvas, data.getAxisXBottom(), true);
        drawAxis(canvas, data.getAxisYLeft(), false);
        // Lines and points are clipped to the plot; every line is drawn before any point, so
        // points sit on top.
        canvas.save();
        canvas.clipRect(plot);
        List<Line> lines = data.getLines();
        for (Line line : lines) {
            drawLine(canvas, line);
        }
        for (int i = 0; i < lines.size(); i++) {
            drawPoints(canvas, lines.get(i), i);
        }
        canvas.restore();
    }

    private void drawAxis(Canvas canvas, Axis axis, boolean horizontal) {
        if (axis == null || !axis.isVisible()) {
            return;
        }
        double from = horizontal ? currentViewport.left : currentViewport.bottom;
        double to = horizontal ? currentViewport.right : currentViewport.top;
        // Ticks fall on multiples of a rounded step near a fifth of the shown range, starting at
        // the first multiple not below the range start. A zero step or more than 100 ticks draws
        // no ticks, but the edge line still follows.
        double step = niceStep((to - from) / 5);
        if (step > 0 && (to - from) / step < 100) {
            for (double v = Math.ceil(from / step) * step; v <= to; v += step) {
                float p = horizontal ? computator.valueToPixelX(v) : computator.valueToPixelY(v);
                if (axis.hasLines()) {
                    // Grid lines are faint; alpha goes back to full afterwards because the same
                    // paint draws the edge line.
                    axisPaint.setAlpha(60);
                    if (horizontal) {
                        canvas.drawLine(p, plot.top, p, plot.bottom, axisPaint);
                    } else {
                        canvas.drawLine(plot.left, p, plot.right, p, axisPaint);
                    }
                    axisPaint.setAlpha(255);
                }
                if (axis.hasLabels()) {
                    String text = format(v);
                    // X labels are centred under their tick, below the plot. Y labels end 3 dp
                    // left of the plot, with the baseline a third of the text size below the tick
                    // so they sit roughly centred on it.
                    float tx = horizontal ? p - textPaint.measureText(text) / 2 : plot.left - textPaint.measureText(text) - 3 * density;
                    float ty = horizontal ? plot.bottom + textPaint.getTextSize() + 3 * density : p + textPaint.getTextSize() / 3;
                    canvas.save();
                    if (axis.hasTiltedLabels()) {
                        // Tilted labels turn 45 degrees about the right end of the text.
                        canvas.rotate(-45, tx + textPaint.measureText(text), ty);
                    }
                    canvas.drawText(text, tx, ty, textPaint);
                    canvas.restore();
                }
            }
        }
        if (axis.hasSeparationLine()) {
            if (horizontal) {
                canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, axisPaint);
            } else {
                canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, axisPaint);
            }
        }
    }

    private void drawLine(Canvas canvas, Line line) {
        List<PointValue> values = line.getValues();
        // A line needs at least two points and either a stroke or a fill.
        if (values.size() < 2 || (!line.hasLines() && !line.isFilled())) {
            return;
        }
        Path path = new Path();
        float px = computator.valueToPixelX(values.get(0).getX());
        float py = computator.valueToPixelY(values.get(0).getY());
        path.moveTo(px, py);
        for (int i = 1; i < values.size(); i++) {
            float x = computator.valueToPixelX(values.get(i).getX());
            float y = computator.valueToPixelY(values.get(i).getY());
            // Cubic lines use each previous point as the control and end on the midpoint to the
            // next point; a straight piece then reaches the last point. Example: A, B, C gives A
            // to the middle of AB, a curve around B to the middle of BC, then a line to C.
            if (line.isCubic()) {
                path.quadTo(px, py, (px + x) / 2, (py + y) / 2);
                if (i == values.size() - 1) {
                    path.lineTo(x, y);
                }
            } else {
                path.lineTo(x, y);
            }
            px = x;
            py = y;
        }
        // A filled line is closed as well, so its stroke also shows the closing edge.
        if (line.isClosed() || line.isFilled()) {
            path.close();
        }
        if (line.isFilled()) {
            fillPaint.setColor(line.getColor());
            // The fill alpha is fixed at 64 and replaces the alpha of the line colour.
            fillPaint.setAlpha(64);
            canvas.drawPath(path, fillPaint);
        }
        if (line.hasLines()) {
            linePaint.setColor(line.getColor());
            linePaint.setStrokeWidth(line.getStrokeWidth() * density * (line.isHighlighted() ? 2 : 1));
            linePaint.setStrokeCap(line.isRoundCap() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            // A path effect set on the line wins over dashed; dashes are 10 dp on and 5 dp off.
            // Otherwise null is set, which clears a dash left by an earlier line.
            linePaint.setPathEffect(line.getPathEffect() != null ? line.getPathEffect()
                    : line.isDashed() ? new DashPathEffect(new float[]{10 * density, 5 * density}, 0) : null);
            canvas.drawPath(path, linePaint);
        }
    }

    private void drawPoints(Canvas canvas, Line line, int lineIndex) {
        List<PointValue> values = line.getValues();
        // The line's label size, in pixels, overrides the shared text paint until the end of this
        // method.
        textPaint.setTextSize(line.getLabelTextSize());
        for (int j = 0; j < values.size(); j++) {
            PointValue v = values.get(j);
            float x = computator.valueToPixelX(v.getX());
            float y = computator.valueToPixelY(v.getY());
            // The picked point is recognised only by its line and point indexes.
            boolean selected = selectedValue.getFirstIndex() == lineIndex && selectedValue.getSecondIndex() == j;
            // r also offsets the label, so it is computed even when points are hidden.
            float r = line.getPointRadius() * density * (line.isHighlighted() || selected ? 1.5f : 1);
            if (line.hasPoints()) {
                // A point colour of 0 means the line colour is used.
                pointPaint.setColor(v.getColor() != 0 ? v.getColor() : line.getColor());
                // An IMAGE point without a usable drawable falls through to the circle branch.
                Drawable image = line.getShape() == ValueShape.IMAGE ? image(v.getImageResource()) : null;
                if (image != null) {
                    // A drawable without an intrinsic size is drawn 24 dp square, centred on the
                    // point.
                    int w = image.getIntrinsicWidth() > 0 ? image.getIntrinsicWidth() : (int) (24 * density);
                    int h = image.getIntrinsicHeight() > 0 ? image.getIntrinsicHeight() : (int) (24 * density);
                    image.setBounds((int) (x - w / 2f), (int) (y - h / 2f), (int) (x + w / 2f), (int) (y + h / 2f));
                    image.draw(canvas);
                } else if (line.getShape() == ValueShape.SQUARE) {
                    canvas.drawRect(x - r, y - r, x + r, y + r, pointPaint);
                } else if (line.getShape() == ValueShape.DIAMOND) {
                    Path diamond = new Path();
                    diamond.moveTo(x, y - r);
                    diamond.lineTo(x + r, y);
                    diamond.lineTo(x, y + r);
                    diamond.lineTo(x - r, y);
                    diamond.close();
                    canvas.drawPath(diamond, pointPaint);
                } else {
                    canvas.drawCircle(x, y, r, pointPaint);
                }
            }
            if (line.hasLabels() && v.getLabel() != null) {
                textPaint.setColor(v.getColor() != 0 ? v.getColor() : line.getColor());
                canvas.save();
                // Rotation is in degrees about the point; the label starts r to the right of it
                // and r above it.
                canvas.rotate((float) v.getRotation(), x, y);
                canvas.drawText(v.getLabel(), x + r, y - r, textPaint);
                canvas.restore();
            }
        }
        // Puts back the axis label look for the next draw.
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Resource 0 means no image. A load that throws returns null and is not cached, so it is tried
     * again on the next draw.
     */
    private Drawable image(int res) {
        if (res == 0) {
            return null;
        }
        Drawable d = images.get(res);
        if (d == null) {
            try {
                d = getContext().getDrawable(res);
            } catch (RuntimeException e) {
                return null;
            }
            images.put(res, d);
        }
        return d;
    }

    /**
     * Rounds to 1, 2, 5 or 10 times a power of ten. Example: 0.37 has magnitude 0.1 and n 3.7,
     * giving 0.5; 23 gives n 2.3, so 20. Zero, negative, NaN or infinite input returns 0.
     */
    private static double niceStep(double raw) {
        if (!(raw > 0) || Double.isInfinite(raw)) {
            return 0;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        return (n < 1.5 ? 1 : n < 3 ? 2 : n < 7 ? 5 : 10) * magnitude;
    }

    /**
     * Rounds half up to three decimals and drops trailing zeros; toPlainString avoids exponent
     * form, so 100 prints as 100 and 2.50001 as 2.5.
     */
    private static String format(double v) {
        return new BigDecimal(v).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
