/*
 * Loads a DXF drawing on a worker thread and turns it into chart lines per layer, plus its visible
 * viewports. The view is then redrawn from the layers whose value is 1 each time a layer is
 * toggled. Each GNSS fix is kept as lastFix and converted to plane coordinates through the
 * project's default coordinate template and the pole height read from the view. Fixes reach the
 * view only once a drawing has loaded. operation then uses lastFix to fill a measured result, sets
 * the target shown with later fixes, or stores a result. Device replies are handled only while a
 * connect started by connectMachine is pending.
 */
package com.zentevex.zss.s_rtk.a_ui.h_loft_cad;

import android.content.Context;
import android.net.Uri;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.utils.CommandUtil;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.gnss.format.GnssInfoFormatter;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.section_chart.ColorUtils;

import custom.a_rtk_device.RtkDevice;
import custom.c_calculation.coordinate_system_algorithm.Point;
import custom.e_root.b_entity.DeviceGnssInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.kabeja.dxf.DXFArc;
import org.kabeja.dxf.DXFBlock;
import org.kabeja.dxf.DXFCircle;
import org.kabeja.dxf.DXFDimension;
import org.kabeja.dxf.DXFDocument;
import org.kabeja.dxf.DXFEntity;
import org.kabeja.dxf.DXFInsert;
import org.kabeja.dxf.DXFLayer;
import org.kabeja.dxf.DXFLine;
import org.kabeja.dxf.DXFPoint;
import org.kabeja.dxf.DXFPolyline;
import org.kabeja.dxf.DXFSolid;
import org.kabeja.dxf.DXFText;
import org.kabeja.dxf.DXFVertex;
import org.kabeja.dxf.DXFViewport;
import org.kabeja.parser.Parser;
import org.kabeja.parser.ParserBuilder;
import org.xutils.x;

/**
 * RTK CAD stake-out. The chosen DXF is read into chart lines per visible layer (the drawing's x is
 * east, its y north); a layer shows while its value is 1. A point placed on the drawing is the
 * target: each fix, through the default coordinate template and the pole height, is shown against
 * it. Measuring takes the last fix as the staked point (deviations design minus actual); recording
 * stores it among the CAD results (deviceType 1, measureType 1).
 */
public class RtkLoftCadPresenter extends BasePresenter<RtkLoftCadContract.View> implements RtkLoftCadContract.Presenter {
    private Context context;
    private RtkDevice rtkDevice;
    /**
     * Set by connectMachine and cleared by the first reply myDeviceReturn accepts, so any later
     * reply is ignored.
     */
    private boolean connecting;
    private final LoftDao dao = new LoftDao();
    private final ProjectStore store = new ProjectStore();
    /**
     * Layer name mapped to 1 (shown) or to whatever value setOnclickLayer sets. The order follows
     * the DXF layer iterator. This stays null until a file has loaded, and myDeviceGnssInfo tests
     * that null to skip fixes while no drawing is loaded.
     */
    private Map<String, Integer> layerVisibility;
    /**
     * Lines built once per layer at load time; showLayers looks them up by the keys of
     * layerVisibility, so both maps are filled with the same keys.
     */
    private Map<String, List<Line>> layerShapes;
    private List<DXFViewport> viewports;
    private String cadFileName;
    /**
     * Point set by operation type 2; it goes to the view with each fix only while pointMarkState
     * is 1.
     */
    private MeasurePointResult target;
    private int pointMarkState;
    /**
     * The most recent fix, stored before any conversion; operation type 1 converts it again at
     * measure time with the pole height current then.
     */
    private DeviceGnssInfo lastFix;

    @Override
    public void initData(Context context) {
        this.context = context;
    }

    @Override
    public void setMyDeviceOperator(RtkDevice rtkDevice) {
        this.rtkDevice = rtkDevice;
    }

    @Override
    public void connectMachine(MachineRtk machine) {
        // The flag is raised before connecting, so a reply that comes back during the connect call
        // is still accepted.
        connecting = true;
        view.showLoading("连接设备中...");
        rtkDevice.connect(CommandUtil.buildConnect(machine));
    }

    @Override
    public void closeMachine() {
        rtkDevice.disconnect();
    }

    @Override
    public void myDeviceReturn(DeviceReturn reply) {
        // Replies outside a pending connect are dropped; the first one clears the flag and closes
        // the loading dialog.
        if (!connecting) {
            return;
        }
        connecting = false;
        view.hideLoading();
        HandlerUtil.stopTimeout();
        // Code 1 means connected; any other code shows the failure text with the reply's message
        // appended.
        if (reply.getCode() == 1) {
            view.onConnectSuccess(1, context.getString(R.string.machine_connected_success));
        } else {
            view.onError(context.getString(R.string.machine_connected_failed) + reply.getMessage());
        }
    }

    public String getCadFileName() {
        return cadFileName;
    }

    public void setCadFileName(String cadFileName) {
        this.cadFileName = cadFileName;
    }

    public void setPointMarkState(int pointMarkState) {
        this.pointMarkState = pointMarkState;
    }

    // ---- drawing -------------------------------------------------------------------------------

    @Override
    public Map<String, Integer> getLayer() {
        return layerVisibility;
    }

    @Override
    public void readDxf(final String path) {
        view.showLoading();
        // Parsing runs on the xUtils task pool; the outcome is posted back to the main thread,
        // where the loading dialog closes and the view is updated.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                final boolean read = load(path);
                x.task().post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideLoading();
                        if (read) {
                            // Type 0 tells the view this is a new drawing rather than a redraw.
                            showLayers(0);
                        } else {
                            view.onError("文件读取错误。");
                        }
                    }
                });
            }
        });
    }

    /** Worker thread: the layers of the file replace those of the last one. */
    private boolean load(String path) {
        Parser parser = ParserBuilder.createDefaultParser();
        // Any parse or stream failure makes the load return false before a field is touched, so
        // the previous drawing stays in place.
        try {
            // The system picker hands a content URI, read through the ContentResolver.
            if (path.startsWith("content://")) {
                // try-with-resources closes the content stream after parsing.
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                    parser.parse(in, "UTF-8");
                }
            } else {
                parser.parse(path, "UTF-8");
            }
        } catch (Exception e) {
            return false;
        }
        DXFDocument doc = parser.getDocument();
        if (doc == null) {
            return false;
        }
        Map<String, Integer> visibility = new LinkedHashMap<>();
        Map<String, List<Line>> shapes = new LinkedHashMap<>();
        // Only visible layers are kept; every entity type of a layer is gathered into one list and
        // converted with no offset at top level.
        for (Iterator it = doc.getDXFLayerIterator(); it.hasNext(); ) {
            DXFLayer layer = (DXFLayer) it.next();
            if (layer.isVisible()) {
                List<DXFEntity> entities = new ArrayList<>();
                for (Iterator types = layer.getDXFEntityTypeIterator(); types.hasNext(); ) {
                    entities.addAll(layer.getDXFEntities(types.next().toString()));
                }
                // Every loaded layer starts out shown.
                visibility.put(layer.getName(), 1);
                shapes.put(layer.getName(), shapes(entities.iterator(), layer, 0, 0));
            }
        }
        List<DXFViewport> ports = new ArrayList<>();
        for (Iterator it = doc.getDXFViewportIterator(); it.hasNext(); ) {
            DXFViewport port = (DXFViewport) it.next();
            if (port.isVisibile()) {
                ports.add(port);
            }
        }
        // All three fields are replaced only after the whole file has converted. layerVisibility
        // goes last because it is the field myDeviceGnssInfo tests for a loaded drawing.
        layerShapes = shapes;
        viewports = ports;
        layerVisibility = visibility;
        return true;
    }

    /**
     * The chart lines of the entities, shifted by the enclosing insert or dimension (ox, oy); an
     * entity of colour 0 takes its layer's colour. Block contents keep the insert's layer.
     */
    private List<Line> shapes(Iterator entities, DXFLayer layer, double ox, double oy) {
        List<Line> lines = new ArrayList<>();
        while (entities.hasNext()) {
            DXFEntity e = (DXFEntity) entities.next();
            // Hidden entities are skipped here and, through the recursion, inside blocks too.
            if (!e.isVisibile()) {
                continue;
            }
            // Colour 0 falls back to the layer colour; for example an entity of colour 0 on a
            // layer of colour 5 is drawn with 5. Both values go through ColorUtils into a chart
            // colour.
            int color = ColorUtils.toColor(ColorUtils.toRgb(e.getColor() == 0 ? layer.getColor() : e.getColor()));
            List<PointValue> points = new ArrayList<>();
            // Entity types not listed below add no line.
            switch (e.getType()) {
                case "LINE":
                    DXFLine l = (DXFLine) e;
                    points.add(value(l.getStartPoint().getX() + ox, l.getStartPoint().getY() + oy));
                    points.add(value(l.getEndPoint().getX() + ox, l.getEndPoint().getY() + oy));
                    lines.add(LineChartUtils.createLine(points, color));
                    break;
                case "LWPOLYLINE":
                case "POLYLINE":
                    DXFPolyline pl = (DXFPolyline) e;
                    for (Iterator v = pl.getVertexIterator(); v.hasNext(); ) {
                        DXFVertex vertex = (DXFVertex) v.next();
                        // Spline control vertices are left out, so only the vertices on the
                        // polyline itself are joined.
                        if (!vertex.is2DSplineControlVertex()) {
                            points.add(value(vertex.getPoint().getX() + ox, vertex.getPoint().getY() + oy));
                        }
                    }
                    // A polyline with spline- or curve-fit vertices is drawn as a smooth curve and
                    // any other as straight segments; the closed flag carries over.
                    Line poly = pl.isSplineFitVerticesAdded() || pl.isCurveFitVerticesAdded()
                            ? LineChartUtils.createCurveLine(points, color) : LineChartUtils.createLine(points, color);
                    poly.setClosed(pl.isClosed());
                    lines.add(poly);
                    break;
                case "CIRCLE":
                    DXFCircle c = (DXFCircle) e;
                    lines.add(LineChartUtils.createCircle(c.getCenterPoint().getX() + ox, c.getCenterPoint().getY() + oy,
                            c.getRadius(), false, color));
                    break;
                case "ARC":
                    DXFArc a = (DXFArc) e;
                    // The chart turns clockwise for a positive angle; DXF sweeps counter-clockwise.
                    double sweep = a.isCounterClockwise() ? a.getTotalAngle() : -a.getTotalAngle();
                    // The DXF angle is in degrees. For example, a counter-clockwise arc of 90
                    // gives a sweep of 90 and a chart angle of -π/2; a clockwise one gives +π/2.
                    lines.add(LineChartUtils.createArcLine(a.getStartPoint().getX() + ox, a.getStartPoint().getY() + oy,
                            a.getCenterPoint().getX() + ox, a.getCenterPoint().getY() + oy,
                            -Math.toRadians(sweep), a.getRadius(), color));
                    break;
                case "POINT":
                    DXFPoint p = (DXFPoint) e;
                    points.add(value(p.getX() + ox, p.getY() + oy));
                    lines.add(LineChartUtils.createPointLine(points, color));
                    break;
                case "SOLID":
                    DXFSolid s = (DXFSolid) e;
                    // Unlike the other types, the solid's four corners are not rounded through
                    // value(); they form an area line.
                    points.add(new PointValue(s.getPoint1().getX() + ox, s.getPoint1().getY() + oy));
                    points.add(new PointValue(s.getPoint2().getX() + ox, s.getPoint2().getY() + oy));
                    points.add(new PointValue(s.getPoint3().getX() + ox, s.getPoint3().getY() + oy));
                    points.add(new PointValue(s.getPoint4().getX() + ox, s.getPoint4().getY() + oy));
                    lines.add(LineChartUtils.createAreaLine(points, true, color));
                    break;
                case "TEXT":
                    DXFText t = (DXFText) e;
                    PointValue label = value(t.getInsertPoint().getX() + ox, t.getInsertPoint().getY() + oy);
                    label.setLabel(t.getText());
                    // The text rotation is negated in the same way as the arc sweep.
                    label.setRotation(-t.getRotation());
                    points.add(label);
                    lines.add(LineChartUtils.createPointLine(points, color).setHasLabels(true));
                    break;
                case "INSERT":
                    DXFInsert in = (DXFInsert) e;
                    // The block's entities are moved so its reference point lands on the insert
                    // point, plus any outer offset. For example, an insert at (100, 50) of a block
                    // with reference point (10, 10) shifts them by (90, 40). Nested inserts add
                    // their offsets through the recursion, and the contents keep the insert's
                    // layer and its colour fallback.
                    DXFBlock block = layer.getDXFDocument().getDXFBlock(in.getBlockID());
                    lines.addAll(shapes(block.getDXFEntitiesIterator(), layer,
                            in.getPoint().getX() - block.getReferencePoint().getX() + ox,
                            in.getPoint().getY() - block.getReferencePoint().getY() + oy));
                    break;
                case "DIMENSION":
                    DXFDimension d = (DXFDimension) e;
                    // A dimension draws its generated block shifted by its insert point, with no
                    // reference point subtracted.
                    DXFBlock drawn = layer.getDXFDocument().getDXFBlock(d.getDimensionBlock());
                    lines.addAll(shapes(drawn.getDXFEntitiesIterator(), layer,
                            d.getInsertPoint().getX() + ox, d.getInsertPoint().getY() + oy));
                    break;
            }
        }
        return lines;
    }

    /**
     * Both coordinates are rounded to the default decimals before they become chart values.
     */
    private static PointValue value(double x, double y) {
        return new PointValue(NumberFormatUtils.roundToDefaultDecimals(x), NumberFormatUtils.roundToDefaultDecimals(y));
    }

    /** The lines of every layer whose value is 1; type 0 is a new drawing, 1 a redraw. */
    private void showLayers(int type) {
        // This reads both maps without a null check, so it is called only after a successful load.
        // Lines are collected in the map's order, which is the file's layer order.
        List<Line> lines = new ArrayList<>();
        for (Map.Entry<String, Integer> layer : layerVisibility.entrySet()) {
            if (layer.getValue() == 1) {
                lines.addAll(layerShapes.get(layer.getKey()));
            }
        }
        view.showDXF(lines, type, viewports);
    }

    @Override
    public void setOnclickLayer(String layer, int layerValue) {
        // Any value other than 1 hides the layer; the whole set of shown layers is then sent again
        // as a redraw (type 1).
        layerVisibility.put(layer, layerValue);
        showLayers(1);
    }

    // ---- fix, measure, record -----------------------------------------------------------------

    private Point plane(DeviceGnssInfo fix) {
        // The pole height is read from the view on every conversion; text that is not a number
        // counts as 0.
        String pole = view.getRtkTopPrismH();
        return GnssInfoFormatter.toPoint(store.getDefaultCoordConfig(), fix,
                NumberFormatUtils.isNumber(pole) ? Double.parseDouble(pole) : 0);
    }

    /** Each fix in plane coordinates, against the marked target; nothing is drawn before a drawing. */
    @Override
    public void myDeviceGnssInfo(DeviceGnssInfo fix) {
        // The fix is stored before the checks, so a measure can use it even while no drawing is
        // loaded.
        lastFix = fix;
        Point p = plane(fix);
        if (p == null || layerVisibility == null) {
            return;
        }
        // The fix object itself is overwritten with the plane X, Y and H before it goes to the
        // view.
        fix.setX(p.getX());
        fix.setY(p.getY());
        fix.setH(p.getH());
        view.showGNSSInfo(fix, pointMarkState == 1 ? target : null);
    }

    /** 1 measures the point from the last fix, 2 makes it the target, 3 records it. */
    @Override
    public void operation(int type, MeasurePointResult result) {
        // Type 2 only replaces the target; nothing is drawn until the next fix.
        if (type == 2) {
            target = result;
        } else if (type == 1) {
            // With no fix yet, or when the fix does not convert, the view reports that there is no
            // data and the result is left unchanged.
            Point actual = lastFix == null ? null : plane(lastFix);
            if (actual == null) {
                view.onError("当前没有数据");
                return;
            }
            result.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(actual.getX()));
            result.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(actual.getY()));
            result.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(actual.getH()));
            // Deviations are design minus actual; for example, design X 100.000 and actual 99.985
            // give a ChangeX of 0.015.
            result.setChangeX(NumberFormatUtils.subtract2(result.getSpX(), result.getResultActualX()));
            result.setChangeY(NumberFormatUtils.subtract2(result.getSpY(), result.getResultActualY()));
            result.setChangeH(NumberFormatUtils.subtract2(result.getSpH(), result.getResultActualH()));
            result.setMeasureState(1);
            view.setLoftingDialogMeasureData(result);
        } else if (type == 3) {
            // The stored CAD results (arguments 1, 1, matching the deviceType and measureType set
            // below) number an unnamed point. With four saved, it is named 5; with none, or a null
            // list, it is named 1. A name already set is kept.
            List<MeasurePointResult> saved = dao.findMeasurePointResultsByDevice(1, 1);
            if (result.getSpName() == null) {
                result.setSpName(String.valueOf(saved == null ? 1 : saved.size() + 1));
            }
            result.setChooseStatus(1);
            result.setDeviceType(1);
            result.setMeasureType(1);
            dao.persistMeasurePointResult(result);
            view.onSuccess("保存成功！");
        }
    }
}
