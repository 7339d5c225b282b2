/*
 * Presenter for a CAD-based stake-out screen: it loads a DXF drawing into chart shapes and drives
 * a total station to turn toward, measure and save design points. A DXF file is parsed on a
 * background task, and each visible layer's entities become chart Line objects, translated by
 * block and dimension insert points. The result is posted to dxfHandler, which hands the visible
 * layers' shapes to the view. Device commands also run on background tasks and arm a timeout
 * first, and only replies that arrive while that timeout is armed reach resultHandler. There the
 * flags laserPending, turnPending and firstMeasure decide whether a success reply is a
 * measurement. initData must run before operation or readDxf, since both use the task, database
 * and context it sets.
 */
package com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_measure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.section_chart.ColorUtils;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.kabeja.dxf.DXFArc;
import org.kabeja.dxf.DXFBlock;
import org.kabeja.dxf.DXFCircle;
import org.kabeja.dxf.DXFDimension;
import org.kabeja.dxf.DXFDocument;
import org.kabeja.dxf.DXFEntity;
import org.kabeja.dxf.DXFInsert;
import org.kabeja.dxf.DXFLWPolyline;
import org.kabeja.dxf.DXFLayer;
import org.kabeja.dxf.DXFLine;
import org.kabeja.dxf.DXFPoint;
import org.kabeja.dxf.DXFPolyline;
import org.kabeja.dxf.DXFSolid;
import org.kabeja.dxf.DXFText;
import org.kabeja.dxf.DXFVertex;
import org.kabeja.dxf.DXFViewport;
import org.kabeja.dxf.helpers.Point;
import org.kabeja.parser.ParseException;
import org.kabeja.parser.Parser;
import org.kabeja.parser.ParserBuilder;
import org.xutils.x;

public class CadLoftingMeasurePresenter extends BasePresenter<CadLoftingMeasureContract.View> implements CadLoftingMeasureContract.Presenter {

    /**
     * Parsed document from the latest load; each call to loadDxfFile replaces it.
     */
    private DXFDocument dxfDocument;
    /**
     * Layer name to display flag, filled with 1 for each visible layer on load; showDxfLayers
     * draws only layers whose value is exactly 1.
     */
    private Map<String, Integer> layerVisibility;
    /**
     * Shapes built once per visible layer at load time, keyed by the same names as
     * layerVisibility, so toggling a layer needs no re-parse.
     */
    private Map<String, List<Line>> layerShapes;
    /**
     * Last visible viewport met while iterating the document; passed to the view together with the
     * shapes.
     */
    private DXFViewport viewport;

    private CadLoftingMeasureContract.Model model;
    private MeasurePointResult measureResult;
    private Station station;
    private LoftMeasureTask loftTask;
    private LoftDao database;
    /**
     * Stays true until the first measurement path runs; it is never set back to true, so a target
     * change is sent at most once per presenter.
     */
    private boolean firstMeasure = true;
    private boolean laserPending = false; // 激光操作后忽略下一次设备上报
    private boolean turnPending = false; // 转向操作的设备回复不作为测量结果
    /**
     * Number used as the name of the next saved point; initData starts it after the points already
     * saved for the task, and each save increments it.
     */
    private int spIndex = 1;
    private Context context;


    /**
     * A Handler built with no looper binds to the thread that constructs the presenter, so device
     * replies and timeouts are handled there. Every message first hides loading and cancels the
     * timeout, which also clears measuring, so later device replies are dropped until a new wait
     * is started.
     */
    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            view.hideLoading();
            cancelTimeout();
            // msg.what is the code of the device reply, or -2 when the timer fires.
            switch (msg.what) {
                case 0:
                    if (laserPending) {
                        laserPending = false;
                        return;
                    }
                    // The reply to a turn only confirms the turn and is not a measurement.
                    if (turnPending) {
                        turnPending = false;
                        return;
                    }
                    // The first success after a measure request on a supported device is only the
                    // reply to the target change. measureOnePoint is then called again, and this
                    // time it measures, because firstMeasure is now false; the wait for its reply
                    // starts again, since the target change's reply ended the last one.
                    if (firstMeasure) {
                        firstMeasure = false;
                        startTimeout();
                        measureOnePoint();
                    } else {
                        applyMeasureResult();
                    }
                    break;
                // Code 1 is the reply to connectMachine.
                case 1:
                    view.onSuccess("蓝牙连接成功");
                    view.setImageBluetooth(R.drawable.bluetooth2);
                    break;
                // Posted by the timer task in startTimeout when no reply came within
                // timeoutMillis.
                case -2:
                    view.onError(context.getString(R.string.tips_time_out));
                    break;
                case -1:
                    // Code -1 is a connection error; the device's own message is appended to the
                    // reconnect hint.
                    view.onError(context.getString(R.string.re_connect_device) + deviceReturn.getMessage());
                    break;
                default:
                    view.onError(deviceReturn.getMessage());
                    break;
            }
        }
    };

    /**
     * Returns the live map, which is null until the first DXF load; the view changes entries
     * through setOnclickLayer.
     */
    @Override
    public Map<String, Integer> getLayer() {
        return layerVisibility;
    }

    /**
     * Receives the outcome of loadDxfFile on the thread that built the presenter; 0 shows the
     * drawing as an initial display, and any other code shows msg.obj or a default read-error
     * text.
     */
    @SuppressLint("HandlerLeak")
    Handler dxfHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            view.hideLoading();
            switch (msg.what) {
                case 0:
                    showDxfLayers(0);
                    break;
                default:
                    view.onError(msg.obj != null ? (String) msg.obj : "文件读取错误。");
                    break;
            }
        }
    };

    /**
     * The device controller is given to the model later, through setMyDeviceOperator.
     */
    public CadLoftingMeasurePresenter() {
        model = new CadLoftingMeasureModel();
    }

    private Timer timer;
    private TimerTask timerTask;
    private boolean measuring = false;
    /**
     * Default wait of 20 seconds; initData replaces it with the project's value, read in seconds.
     */
    private int timeoutMillis = 20 * 1000;

    @Override
    public void initData(LoftMeasureTask task, Context context) {
        this.context = context;
        this.loftTask = task;
        database = new LoftDao();

        ProjectStore store = new ProjectStore();
        ZmosItem project = store.getZmosItem();
        if (project != null) {
            // Converts seconds to milliseconds, e.g. a project value of 15 gives 15000.
            timeoutMillis = project.getCurrentOutTime() * 1000;
        }

        // A missing station only raises a toast here; operation refuses to turn or measure while
        // it is null.
        station = database.findLatestStation();
        if (station == null) {
            ToastUtils.showError(R.string.not_set_station);
        }

        // With 4 saved results, spIndex becomes 5, so the next saved point is named "5".
        if (database.findTaskMeasurePointResults(task.getUuid()) != null) {
            spIndex = database.findTaskMeasurePointResults(task.getUuid()).size() + 1;
        }

        // 如果任务中保存了 CAD 文件路径，则自动读取该文件
        if (loftTask.getCadFilePath() != null && !loftTask.getCadFilePath().isEmpty()) {
            String path = loftTask.getCadFilePath();
            if (new File(path).exists()) {
                // Takes the last four characters as the extension; the compare is case-sensitive,
                // so only a lower-case ".dxf" path loads automatically.
                String fileType = path.substring(path.length() - 4, path.length());
                if (fileType.equals(".dxf")) {
                    readDxf(path);
                }
            }
        }

    }

    /**
     * Marks the presenter as waiting, then schedules a one-shot task that posts -2 to
     * resultHandler after timeoutMillis.
     */
    private void startTimeout() {
        measuring = true;
        // Timer and task are created afresh after cancelTimeout nulls them, because a cancelled
        // java.util.Timer or TimerTask cannot be scheduled again.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    resultHandler.sendEmptyMessage(-2);
                }
            };
        }
        timer.schedule(timerTask, timeoutMillis);
    }

    /**
     * Clears the waiting flag and discards both timer objects so the next startTimeout builds new
     * ones.
     */
    private void cancelTimeout() {
        measuring = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Stops a pending timeout when the screen goes away, so no -2 message is posted afterwards;
     * unlike the handler path it shows no message.
     */
    @Override
    public void myDestroy() {
        measuring = false;

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * type 3 saves the given result, type 0 turns the instrument toward the design point, and any
     * other type measures. The result object is kept in measureResult, so a later reply fills in
     * the same object.
     */
    @Override
    public void operation(int type, MeasurePointResult result) {
        measureResult = result;

        if (type == 3) {
            // Saving needs no station; it names the point with the current counter and links it to
            // the task before writing it.
            result.setSpName(spIndex + "");

            measureResult.setChooseStatus(1);
            measureResult.setTaskUuid(loftTask.getUuid());

            database.saveMeasurePointResult(measureResult);
            // Saving a point moves a task in state 0 into state 1.
            if (loftTask.getTaskState() == 0) {
                loftTask.setTaskState(1);
            }
            database.saveLoftMeasureTask(loftTask);

            spIndex++;

            view.onSuccess("保存成功！");
            return;
        }

        if (station == null) {
            view.onError("先获取设站");
            return;
        }

        view.showLoading();
        startTimeout();
        // Reset on every turn or measure request, so a measure request never inherits a true flag
        // left by an earlier turn.
        turnPending = type == 0;
        if (type == 0) {
            turnToMeasuredAngle();
        } else {
            measureOnePoint();
        }
    }

    /**
     * Computes the direction from the station to the design point (spX, spY, spH), converts it to
     * horizontal and vertical angles, rounds them with NumberFormatUtils, and sends the turn on a
     * background task.
     */
    private void turnToMeasuredAngle() {
        TotalStationData data = StationCalculator.directionToData(
                StationCalculator.computeDirection(station, measureResult.getSpX(),
                        measureResult.getSpY(),
                        measureResult.getSpH()), null, station);
        if (data == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        double hz = NumberFormatUtils.roundToTwentyDecimals(data.gethAngle());
        double v = NumberFormatUtils.roundToTwentyDecimals(data.getvAngle());
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.TurnTo(hz, v);

            }
        });
    }

    /**
     * On a supported device the first call only sends ChangeTarget(0) and returns; resultHandler
     * calls this method again once that reply arrives. Later calls, and the first call on other
     * devices, send the measurement command. view.getMachine() must be non-null here while
     * firstMeasure is true.
     */
    public void measureOnePoint() {
        if (firstMeasure && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    model.ChangeTarget(0);
                }
            });
            return;
        }
        firstMeasure = false;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.measureOnePoint();
            }
        });
    }

    /**
     * The timeout is armed inside the background task, just before the connect call, so replies
     * count only from then on.
     */
    @Override
    public void connectMachine(final Machine machine) {
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.connectMachine(machine);
            }
        });
    }


    /**
     * Turns the stored device reply into coordinates through the station and fills measureResult
     * with actual values and design-minus-actual differences. The result is only shown in the
     * dialog; it is saved later by operation with type 3.
     */
    private void applyMeasureResult() {
        // 计算得到xyh数据
        if (deviceReturn == null) {
            ToastUtils.showError(R.string.tips_no_return);
        } else if (!deviceReturn.isSuccess()) {
            ToastUtils.showError(R.string.tips_read_return);
        } else {
            if (station == null) {
                ToastUtils.showError("先获取设站");
            } else {
                ResultXYH result = StationCalculator.computeXyhFromRaw(deviceReturn.getValues(), null, station);
                if (result == null) {
                    ToastUtils.showError("坐标计算失败，请确认仪器返回数据或设站等信息是否正确");
                    return;
                }

                // 填充实测信息
                measureResult.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(result.getX()));
                measureResult.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(result.getY()));
                measureResult.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(result.getH()));

                // 填充差值信息
                double changeXDouble = measureResult.getSpX() - measureResult.getResultActualX();
                double changeYDouble = measureResult.getSpY() - measureResult.getResultActualY();
                double changeHDouble = measureResult.getSpH() - measureResult.getResultActualH();
                measureResult.setChangeX(NumberFormatUtils.roundToDefaultDecimals(changeXDouble));
                measureResult.setChangeY(NumberFormatUtils.roundToDefaultDecimals(changeYDouble));
                measureResult.setChangeH(NumberFormatUtils.roundToDefaultDecimals(changeHDouble));

                measureResult.setMeasureState(1);

                view.setLoftingDialogMeasureData(measureResult);
            }
        }
    }

    /**
     * Device callback entry point; replies that arrive while no timeout is armed are dropped
     * before they reach the handler.
     */
    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        // 未在等待设备返回时忽略
        if (!measuring) {
            return;
        }
        // The reply is stored before the message is sent, because the handler reads it for error
        // text and for applyMeasureResult.
        this.deviceReturn = deviceReturn;
        resultHandler.sendEmptyMessage(deviceReturn.getCode());
    }

    @Override
    public void openOrCloseLaser(final int dControl) {
        view.showLoading();
        // Set before the background task starts, so the success reply to the laser command is
        // consumed in resultHandler and not treated as a measurement.
        laserPending = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.OpenLaser(dControl);
            }
        });
    }


    /**
     * No timeout is armed here, so replies to the close command are ignored unless another wait is
     * already running.
     */
    @Override
    public void closeMachine() {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.closeMachine();
            }
        });
    }

    /**
     * Shows loading, then parses off the calling thread; completion and errors come back through
     * dxfHandler.
     */
    @Override
    public void readDxf(final String filePath) {

        view.showLoading();

        x.task().run(new Runnable() {
            @Override
            public void run() {
                loadDxfFile(filePath);
            }
        });
    }


    /**
     * Rebuilds both layer maps from scratch, so layers of a previous drawing do not carry over. It
     * stores the path on the task when it changed, so initData can reopen the same file later.
     */
    private void loadDxfFile(String filePath) {

        String[] parts = filePath.split("/");
        String name = parts[parts.length - 1];

        layerVisibility = new HashMap<>();
        layerShapes = new HashMap<>();

        // 保存 CAD 文件路径到当前任务
        if (loftTask.getCadFilePath() == null || !loftTask.getCadFilePath().equals(filePath)) {
            loftTask.setCadFilePath(filePath);
            database.saveLoftMeasureTask(loftTask);
        }

        Parser parser = ParserBuilder.createDefaultParser();
        try {

            if (filePath.contains("content://com.android")) {
                Uri uri = Uri.parse(filePath);
                InputStream in = context.getContentResolver().openInputStream(uri);
                parser.parse(in, "UTF-8");
            } else {
                parser.parse(filePath, "UTF-8");
            }

            dxfDocument = parser.getDocument();
            if (dxfDocument == null) {
                // A null document is sent with no text, so dxfHandler shows its default read-error
                // message.
                dxfHandler.sendEmptyMessage(1);
                return;
            }
            Iterator layers = dxfDocument.getDXFLayerIterator();
            while (layers.hasNext()) {
                DXFLayer layer = (DXFLayer) layers.next();
                loadLayerShapes(layer);
            }
            // 视图区域
            Iterator it = dxfDocument.getDXFViewportIterator();
            while (it.hasNext()) {
                DXFViewport candidate = (DXFViewport) it.next();
                // When several viewports are visible, the last one returned by the iterator is
                // kept.
                if (candidate.isVisibile()) {
                    viewport = candidate;
                }
            }
            dxfHandler.sendEmptyMessage(0);
        } catch (ParseException e) {
            e.printStackTrace();
            // The parser's message is sent as msg.obj and shown by dxfHandler.
            dxfHandler.obtainMessage(1, e.getMessage()).sendToTarget();
        } catch (FileNotFoundException e) {
            // This exception is only printed; no message is posted for it.
            e.printStackTrace();
        }

    }

    /**
     * Last reply accepted by myDeviceReturn; read by resultHandler and applyMeasureResult.
     */
    private DeviceReturn deviceReturn;


    //*********数据转换工具*****
    /**
     * 加载层中的实体
     */
    private void loadLayerShapes(DXFLayer layer) {

        // 可见层
        if (layer.isVisible()) {
            // Entities are grouped by type inside a layer, so every type's list is merged into one
            // list before conversion.
            Iterator types = layer.getDXFEntityTypeIterator();
            List<DXFEntity> entities = new ArrayList<DXFEntity>();
            while (types.hasNext()) {
                String type = types.next().toString();
                entities.addAll(layer.getDXFEntities(type));
            }
            layerVisibility.put(layer.getName(), 1);
            // Top-level entities get a null offset, which the shape builders treat as the origin.
            layerShapes.put(layer.getName(), collectEntityShapes(entities.iterator(), layer, null));

        }

    }


    /**
     * Converts each visible entity to one or more Lines by its DXF type; types not in the switch
     * produce nothing. The layer passed in stays the outer layer even inside blocks, so block
     * entities whose color is 0 take that layer's color. offset carries the translation built up
     * by enclosing dimensions and inserts.
     */
    private List<Line> collectEntityShapes(Iterator entities, DXFLayer layer, Point offset) {

        List<Line> shapes = new ArrayList<Line>();

        while (entities.hasNext()) {

            DXFEntity entity = (DXFEntity) entities.next();
            if (entity.isVisibile()) {

                switch (entity.getType()) {

                    // 直线
                    case "LINE":
                        shapes.add(lineShape((DXFLine) entity, layer, offset));
                        break;

                    // 多义线
                    case "LWPOLYLINE":
                        shapes.add(lwPolylineShape((DXFLWPolyline) entity, layer, offset));
                        break;
                    case "POLYLINE":
                        shapes.add(polylineShape((DXFPolyline) entity, layer, offset));
                        break;

                    // 标注
                    case "DIMENSION":
                        // A dimension expands to all the shapes of its block, so one entity may
                        // add many Lines.
                        shapes.addAll(collectDimensionShapes((DXFDimension) entity, layer, offset));
                        break;

                    // 圆
                    case "CIRCLE":
                        shapes.add(circleShape((DXFCircle) entity, layer, offset));
                        break;

                    // 圆弧
                    case "ARC":
                        shapes.add(arcShape((DXFArc) entity, layer, offset));
                        break;

                    // 点
                    case "POINT":
                        shapes.add(pointShape((DXFPoint) entity, layer, offset));
                        break;

                    // 填充面
                    case "SOLID":
                        shapes.add(solidShape((DXFSolid) entity, layer, offset));
                        break;

                    // 文本
                    case "TEXT":
                        shapes.add(textShape((DXFText) entity, layer, offset));
                        break;

                    // 区块
                    case "INSERT":
                        // Inserts recurse through collectEntityShapes, so nested blocks add their
                        // offsets to the one passed in.
                        shapes.addAll(collectInsertShapes((DXFInsert) entity, layer, offset));
                        break;

                }
            }
        }
        return shapes;
    }

    /**
     * 直线
     */
    private Line lineShape(DXFLine line, DXFLayer layer, Point offset) {

        // Null means no translation; the same default is used by every shape builder below.
        if (offset == null) {
            offset = new Point();
        }
        // A color of 0 is treated as "use the layer color"; any other value is the entity's own.
        int[] rgb = ColorUtils.toRgb(line.getColor() == 0 ? layer.getColor() : line.getColor());
        List<PointValue> pointList = new ArrayList<PointValue>();
        // 线段起点
        PointValue pv = new PointValue();
        pv.set(
                NumberFormatUtils.roundToDefaultDecimals(line.getStartPoint().getX() + offset.getX()),
                NumberFormatUtils.roundToDefaultDecimals(line.getStartPoint().getY() + offset.getY())
        );
        pointList.add(pv);
        // 线段终点
        pv = new PointValue();
        pv.set(
                NumberFormatUtils.roundToDefaultDecimals(line.getEndPoint().getX() + offset.getX()),
                NumberFormatUtils.roundToDefaultDecimals(line.getEndPoint().getY() + offset.getY())
        );
        pointList.add(pv);
        return LineChartUtils.createLine(pointList, ColorUtils.toColor(rgb));
    }

    /**
     * 多段线
     */
    private Line lwPolylineShape(DXFLWPolyline polyline, DXFLayer layer, Point offset) {

        if (offset == null) {
            offset = new Point();
        }
        int[] rgb = ColorUtils.toRgb(polyline.getColor() == 0 ? layer.getColor() : polyline.getColor());

        List<PointValue> pointList = new ArrayList<PointValue>();
        // 线段顶点
        Iterator vertices = polyline.getVertexIterator();
        while (vertices.hasNext()) {
            DXFVertex vertex = (DXFVertex) vertices.next();
            if (!vertex.is2DSplineControlVertex()) {

                PointValue pv = new PointValue();
                pv.set(
                        NumberFormatUtils.roundToDefaultDecimals(vertex.getPoint().getX() + offset.getX()),
                        NumberFormatUtils.roundToDefaultDecimals(vertex.getPoint().getY() + offset.getY())
                );
                pointList.add(pv);
            }
        }

        Line lineShape = null;
        // Fitted polylines are drawn as a smooth curve through their vertices, and others as
        // straight segments.
        if (polyline.isSplineFitVerticesAdded() || polyline.isCurveFitVerticesAdded()) {
            lineShape = LineChartUtils.createCurveLine(pointList, ColorUtils.toColor(rgb));
        } else {
            lineShape = LineChartUtils.createLine(pointList, ColorUtils.toColor(rgb));
        }

        // 封闭图形
        if (polyline.isClosed()) {
            lineShape.setClosed(true);
        }
        return lineShape;
    }

    /**
     * 多段线
     */
    private Line polylineShape(DXFPolyline polyline, DXFLayer layer, Point offset) {

        if (offset == null) {
            offset = new Point();
        }
        int[] rgb = ColorUtils.toRgb(polyline.getColor() == 0 ? layer.getColor() : polyline.getColor());

        List<PointValue> pointList = new ArrayList<PointValue>();
        // 线段顶点
        Iterator vertices = polyline.getVertexIterator();
        while (vertices.hasNext()) {
            DXFVertex vertex = (DXFVertex) vertices.next();
            if (!vertex.is2DSplineControlVertex()) {

                PointValue pv = new PointValue();
                pv.set(
                        NumberFormatUtils.roundToDefaultDecimals(vertex.getPoint().getX() + offset.getX()),
                        NumberFormatUtils.roundToDefaultDecimals(vertex.getPoint().getY() + offset.getY())
                );
                pointList.add(pv);
            }
        }

        Line lineShape = null;
        if (polyline.isSplineFitVerticesAdded() || polyline.isCurveFitVerticesAdded()) {
            lineShape = LineChartUtils.createCurveLine(pointList, ColorUtils.toColor(rgb));
        } else {
            lineShape = LineChartUtils.createLine(pointList, ColorUtils.toColor(rgb));
        }

        // 封闭图形
        if (polyline.isClosed()) {
            lineShape.setClosed(true);
        }
        return lineShape;
    }

    /**
     * 标注
     */
    private List<Line> collectDimensionShapes(
            DXFDimension dimension, DXFLayer layer, Point offset) {
        if (offset == null) {
            offset = new Point();
        }
        DXFBlock block = layer.getDXFDocument().getDXFBlock(dimension.getDimensionBlock());
        return collectEntityShapes(block.getDXFEntitiesIterator(), layer,
                new Point(
                        dimension.getInsertPoint().getX() + offset.getX(),
                        dimension.getInsertPoint().getY() + offset.getY(),
                        0.0));
    }

    /**
     * 填充面（四个顶点）
     */
    private Line solidShape(DXFSolid solid, DXFLayer layer, Point offset) {

        if (offset == null) {
            offset = new Point();
        }
        int[] rgb = ColorUtils.toRgb(solid.getColor() == 0 ? layer.getColor() : solid.getColor());

        List<PointValue> pointList = new ArrayList<PointValue>();
        pointList.add(new PointValue(
                solid.getPoint1().getX() + offset.getX(),
                solid.getPoint1().getY() + offset.getY()));
        pointList.add(new PointValue(
                solid.getPoint2().getX() + offset.getX(),
                solid.getPoint2().getY() + offset.getY()));
        pointList.add(new PointValue(
                solid.getPoint3().getX() + offset.getX(),
                solid.getPoint3().getY() + offset.getY()));
        pointList.add(new PointValue(
                solid.getPoint4().getX() + offset.getX(),
                solid.getPoint4().getY() + offset.getY()));

        return LineChartUtils.createAreaLine(pointList, true, ColorUtils.toColor(rgb));
    }

    /**
     * 点
     */
    private Line pointShape(DXFPoint point, DXFLayer layer, Point offset) {

        if (offset == null) {
            offset = new Point();
        }
        int[] rgb = ColorUtils.toRgb(point.getColor() == 0 ? layer.getColor() : point.getColor());

        List<PointValue> pointList = new ArrayList<PointValue>();
        PointValue pv = new PointValue();
        pv.set(
                NumberFormatUtils.roundToDefaultDecimals(point.getX() + offset.getX()),
                NumberFormatUtils.roundToDefaultDecimals(point.getY() + offset.getY())
        );
        pointList.add(pv);
        return LineChartUtils.createPointLine(pointList, ColorUtils.toColor(rgb));
    }

    /**
     * 文本
     */
    private Line textShape(DXFText text, DXFLayer layer, Point offset) {

        if (offset == null) {
            offset = new Point();
        }
        int[] rgb = ColorUtils.toRgb(text.getColor() == 0 ? layer.getColor() : text.getColor());
        List<PointValue> pointList = new ArrayList<PointValue>();
        PointValue pv = new PointValue();
        pv.set(
                NumberFormatUtils.roundToDefaultDecimals(text.getInsertPoint().getX() + offset.getX()),
                NumberFormatUtils.roundToDefaultDecimals(text.getInsertPoint().getY() + offset.getY())
        );
        pv.setLabel(text.getText());
        pv.setRotation(-text.getRotation());
        pointList.add(pv);
        return LineChartUtils.createPointLine(pointList, ColorUtils.toColor(rgb)).setHasLabels(true);
    }

    /**
     * 圆弧
     */
    private Line arcShape(DXFArc arc, DXFLayer layer, Point offset) {

        if (offset == null) {
            offset = new Point();
        }
        int rgb[] = ColorUtils.toRgb(arc.getColor() == 0 ? layer.getColor() : arc.getColor());
        // Sweep in degrees, made negative for clockwise arcs; a 90-degree counter-clockwise arc is
        // passed as -pi/2, and a clockwise one as +pi/2.
        double t = arc.getTotalAngle();
        if (!arc.isCounterClockwise()) {
            t *= -1;
        }
        // createArcLine turns clockwise for a positive angle, so the counter-clockwise sweep is negated.
        return LineChartUtils.createArcLine(
                arc.getStartPoint().getX() + offset.getX(),
                arc.getStartPoint().getY() + offset.getY(),
                arc.getCenterPoint().getX() + offset.getX(),
                arc.getCenterPoint().getY() + offset.getY(),
                -Math.toRadians(t),
                arc.getRadius(),
                ColorUtils.toColor(rgb)
        );

    }

    /**
     * 圆形
     */
    private Line circleShape(DXFCircle circle, DXFLayer layer, Point offset) {

        if (offset == null) {
            offset = new Point();
        }
        int rgb[] = ColorUtils.toRgb(circle.getColor() == 0 ? layer.getColor() : circle.getColor());
        return LineChartUtils.createCircle(
                circle.getCenterPoint().getX() + offset.getX(),
                circle.getCenterPoint().getY() + offset.getY(),
                circle.getRadius(),
                false,
                ColorUtils.toColor(rgb)
        );

    }

    /**
     * 区块
     */
    private List<Line> collectInsertShapes(
            DXFInsert insert, DXFLayer layer, Point offset) {

        if (offset == null) {
            offset = new Point();
        }
        // Looks up the block definition by the ID of the insert. Its entities are placed relative
        // to the insert point, less the block's base point, plus any outer offset.
        DXFBlock block = layer.getDXFDocument().getDXFBlock(insert.getBlockID());
        // Example: an insert at (50, 20) of a block with base point (5, 5) and no outer offset
        // shifts the block's entities by (45, 15).
        return collectEntityShapes(block.getDXFEntitiesIterator(), layer,
                new Point(insert.getPoint().getX() - block.getReferencePoint().getX() + offset.getX(),
                        insert.getPoint().getY() - block.getReferencePoint().getY() + offset.getY(),
                        0.0));
    }

    /**
     * Gathers the shapes of every layer whose flag is 1 and sends them with the viewport to the
     * view; type is 0 after a load and 1 after a layer toggle. The order of layers follows HashMap
     * iteration, not their order in the file.
     */
    private void showDxfLayers(int type) {

        List<Line> shapeList = new ArrayList<Line>();
        Iterator it = layerVisibility.keySet().iterator();
        while (it.hasNext()) {
            String layerId = (String) it.next();
            if (layerVisibility.get(layerId) == 1) {
                shapeList.addAll(layerShapes.get(layerId));
            }
        }
        view.showDXF(shapeList, type, viewport);
    }

    /**
     * layer is expected to be a name from getLayer(); only a value of 1 makes it visible, and the
     * whole drawing is resent after each change.
     */
    @Override
    public void setOnclickLayer(String layer, int drawable) {
        layerVisibility.put(layer, drawable);
        showDxfLayers(1);
    }

    /**
     * Passes the controller to the model; the presenter itself keeps no reference to it.
     */
    @Override
    public void setMyDeviceOperator(DeviceController deviceOperator) {
        this.model.setOperator(deviceOperator);
    }

    /**
     * Stores the chosen alignment on the task and writes the task at once.
     */
    @Override
    public void saveChooseAlignment(String alignmentUuid) {
        loftTask.setAlignmentUuid(alignmentUuid);
        database.saveLoftMeasureTask(loftTask);
    }


}
