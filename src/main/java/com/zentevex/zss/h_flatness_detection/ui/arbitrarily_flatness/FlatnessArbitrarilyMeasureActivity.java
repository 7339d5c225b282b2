/*
 * Collects survey points on a screen (measured by a connected total station, typed in, picked from
 * saved points or imported from files) and shows their flatness as a coloured chart. Every way of
 * adding or removing a point ends in refreshPointList, which rebuilds the name spinner, refits the
 * plane through FlatnessCalculator and redraws the chart through updateChart. Measuring runs as a
 * chain: startMeasure sends a device command on a background task, onDeviceReturn passes the reply
 * code to messageHandler, and that handler either starts the real measurement or stores the new
 * point. The fields firstMeasure and measureAfterConnect carry state between these steps. The list
 * measurePoints, the field selectedPoint and the map pointGroups are shared by the list, detail
 * and chart code.
 */
package com.zentevex.zss.h_flatness_detection.ui.arbitrarily_flatness;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.listener.OnValueTouchListener;
import com.zentevex.zss.b_lofting.charts.model.Axis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.Viewport;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.entity.MeasureStats;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.ui.choose_file.FileChooser;
import com.zentevex.zss.a_community.utils.Constants;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.flatness.calc.FlatnessCalculator;
import com.zentevex.zss.h_flatness_detection.entity.FArbitrarilyInfo;
import com.zentevex.zss.j_tools.entity.ToolPoint;
import com.zentevex.zss.j_tools.ui.ToolChoosePointActivity;
import com.zentevex.zss.j_tools.utils.SurveyFileReader;
import com.zentevex.zss.j_tools.view.DialogToolsEnterPoint;

import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.robot.DeviceReturn;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class FlatnessArbitrarilyMeasureActivity extends BaseStationActivity {
    //返回
    @BindView(R.id.backLayout)
    ImageView backIV;
    //连接
    @BindView(R.id.titleBluetoothIv)
    ImageView bluetoothIV;
    //标题
    @BindView(R.id.titleName)
    TextView TitleNameTV;
    //棱镜(名字)
    @BindView(R.id.totalStationPrismType)
    TextView totalPrismTV;
    //棱镜(高度)
    @BindView(R.id.totalStationPrismH)
    TextView totalPrismH;
    //编号
    @BindView(R.id.faMeasureName)
    SpinnerListView faMeasureName;
    //x坐标
    @BindView(R.id.faMeasureNowX)
    TextView faMeasureNowX;
    //y坐标
    @BindView(R.id.faMeasureNowY)
    TextView faMeasureNowY;
    //高程
    @BindView(R.id.faMeasureNowH)
    TextView faMeasureNowH;
    //距离
    @BindView(R.id.faMeasureNowD)
    TextView faMeasureNowD;
    //清空
    @BindView(R.id.faMeasureClearData)
    TextView faMeasureClearData;
    //删除
    @BindView(R.id.faMeasureDelete)
    TextView faMeasureDelete;
    //展示
    @BindView(R.id.faMeasureShowData)
    TextView faMeasureShowData;
    //导入
    @BindView(R.id.faMeasureImport)
    Button faMeasureImport;
    //选择点
    @BindView(R.id.faMeasure_choose_point)
    Button faMeasureChoosePoint;
    //手动录入
    @BindView(R.id.faMeasureEnterPoint)
    Button faMeasureEnterPoint;
    //测量
    @BindView(R.id.faMeasureMeasure)
    RightDrawableButton faMeasureMeasure;
    //图表
    @BindView(R.id.faMeasureLineCharView)
    LineChartView faMeasureLineCharView;
    //结果
    @BindView(R.id.faMeasureResultLayout)
    LinearLayout faMeasureResultLayout;

    private Station station;   //设站点
    private List<FArbitrarilyInfo> measurePoints;   //测量点
    private FArbitrarilyInfo selectedPoint;     //选中点
    private DeviceReturn deviceReturn;
    private LineChartData lineChartData;
    private Map<String, List<PointValue>> pointGroups;
    /**
     * Both limits are read once from SpUtil when the activity is built, falling back to the
     * Constants defaults. exceededValue scales the colour bands in updateChart; flatValue is the
     * deviation beyond which a point is drawn gray.
     */
    private float exceededValue = (Float) SpUtil.get("exceeded_value", Constants.defaultExceededValue);
    private float flatValue = (Float) SpUtil.get("flat_value", Constants.defaultFlatValue);
    private EditText prismHeightInput;
    private AlertDialog prismHeightDialog;
    /**
     * When true, the next successful reply is treated as the answer to changeTarget, not as a
     * measurement. It is set back to true when the chosen prism type changes.
     */
    private boolean firstMeasure = true;
    /**
     * Tells the connect reply (code 1) to go straight on to startMeasure instead of only showing a
     * toast.
     */
    private boolean measureAfterConnect = false;
    private DialogRemoteControl remoteControlDialog;
    /**
     * While true, device replies go to the remote control dialog and never reach messageHandler.
     */
    private boolean remoteControlShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flatness_arbitrarily_measure;
    }

    @Override
    public void initView() {

        // The prism labels are filled only when loadTargetTypes succeeds, because they read
        // currentTargetType.
        if (loadTargetTypes()) {
            totalPrismTV.setText(currentTargetType.getPrismName() + "(" + currentTargetType.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.prism_height) + currentTargetType.getPrismH() + "m");
        } else {
            ToastUtil.showWarning(R.string.no_available_target_types);
        }
        if (!loadMachines()) {
            ToastUtil.showWarning(R.string.no_instrument);
        }

        // A null default adapter means the device has no Bluetooth hardware, so no instrument can
        // be connected.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            ToastUtil.showWarning(R.string.ble_not_supported);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and initData then sets up the chart and spinner on the views.
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // An open remote control dialog takes every reply, so its commands can't be mistaken for a
        // measurement result.
        if (remoteControlShown && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        // Replies are handled only while HandlerUtil reports a pending request. The reply is
        // stored in a field because the Message carries only its code, and handleMessage reads the
        // text and raw values from that field.
        if (HandlerUtil.isWaiting()) {
            this.deviceReturn = deviceReturn;
            messageHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }


    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        if (connected) {
            bluetoothIV.setImageResource(R.mipmap.icon_bluetooth_connected);
        } else {
            bluetoothIV.setImageResource(R.mipmap.icon_bluetooth_not_connected);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clears the registered handler before acting, so one device reply is handled once;
            // every device call re-registers it through HandlerUtil.startTimeout before sending.
            HandlerUtil.stopTimeout();
            hideLoading();
            int what = msg.what;
            if (what == 0) {
                // Example: with a supported instrument, the first tap sends changeTarget. Its
                // code-0 reply clears firstMeasure and calls startMeasure, which sends the angle
                // and distance command. The next code-0 reply then reaches addMeasuredPoint.
                if (firstMeasure) {
                    firstMeasure = false;
                    startMeasure();
                } else {
                    addMeasuredPoint();
                }
            } else if (what == -1) {
                ToastUtil.showText(getString(R.string.device_returns_error) + deviceReturn.getMessage());
            } else if (what == 1) {
                setConnected(true);
                bluetoothIV.setImageResource(R.mipmap.icon_bluetooth_connected);
                // A measure tap made while disconnected set measureAfterConnect, so the
                // measurement goes on once the connection is made.
                if (measureAfterConnect) {
                    startMeasure();
                } else {
                    ToastUtil.showInfo(R.string.bluetooth_connected);
                }
            } else if (what == -2) {
                ToastUtil.showWarning(R.string.bluetooth_disconnected);
            } else {
                ToastUtil.showText(deviceReturn.getMessage());
            }
        }
    };

    /**
     * 初始化数据
     */
    private void initData() {
        // The station is loaded once here. startMeasure refuses to measure while it is null, and
        // addMeasuredPoint uses it to turn raw readings into coordinates.
        station = new DataStore().getStation();    //设站获取
        TitleNameTV.setText(getString(R.string.stakeout_title_name));
        measurePoints = new ArrayList<>();
        // Equal scaling on both axes keeps the plotted areas from looking stretched. The high max
        // zoom lets a single small area fill the view.
        faMeasureLineCharView.setProportional(true);    //设置x,y轴是否有比例限制
        faMeasureLineCharView.setMaxZoom(9999);
        lineChartData = new LineChartData();
        Axis axisX = new Axis();
        Axis axisY = new Axis();
        axisX.setHasLines(false);
        axisY.setHasLines(false);
        axisX.setHasSeparationLine(false);
        axisY.setHasSeparationLine(false);
        axisX.setHasTiltedLabels(false);
        axisY.setHasTiltedLabels(false);
        lineChartData.setAxisYLeft(axisY);
        lineChartData.setAxisXBottom(axisX);
        faMeasureLineCharView.setOnValueTouchListener(new PointTouchListener());
        // The spinner's id is an index into measurePoints. That holds because refreshPointList
        // fills the spinner from the same list in the same order.
        faMeasureName.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String sourceString, int id) {
                if (measurePoints == null || measurePoints.size() <= id) {
                    return;
                }
                showPointInfo(measurePoints.get(id));
                // Mode 2 redraws the lines and zooms onto the chosen point's area.
                updateChart(measurePoints, 2);
            }
        });
    }

    /**
     * 展示测量模式选项
     */
    private void showPrismChooser() {
        // Returns without doing anything when no target type dialog has been built.
        if (targetTypeDialog == null) {
            return;
        }
        String targetType = "";
        if (currentTargetType != null) {
            targetType = currentTargetType.getPrismName();
        }
        // Holds the prism type in effect before the choice, so a later change of type can be
        // detected.
        final int initialType = currentTargetType != null ? currentTargetType.getPrismType() : 0;
        targetTypeDialog.setSelectedItem(targetType);
        targetTypeDialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String sourceString, int id, String item) {
                TargetTypeInfo prismType = selectTargetType(id);
                totalPrismTV.setText(prismType.getPrismName() + "(" + prismType.getPrismC() + "mm)");
                totalPrismH.setText(getString(R.string.prism_height) + currentTargetType.getPrismH() + "m");
                // A different prism type means the instrument must be switched again, so the next
                // measurement starts with changeTarget.
                if (initialType != prismType.getPrismType()) {
                    firstMeasure = true;
                }
            }
        });
    }


    /**
     * 选择设备
     */
    private void showDeviceChooser() {
        if (machineDialog == null) {
            return;
        }
        String machine = "";
        if (currentMachine != null) {
            machine = currentMachine.getMachineName() + "/" + DeviceType.getDeviceType(currentMachine.getDevice()).getName() + "/" + currentMachine.getBlueName();
        }
        machineDialog.setSelectedItem(machine);
        machineDialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String sourceString, int id, String item) {
                // Choosing an instrument connects to it at once. sendMeasureConfig shows the
                // loading view and the reply arrives as code 1 or an error.
                selectMachine(id);
                sendMeasureConfig();
            }
        });
    }

    /**
     * 选择已有点
     */
    private void showChoosePointMenu() {
        // The menu position becomes the chooseType extra (0, 1 or 2, in the order listed). The
        // result comes back to onActivityResult under request code 555.
        String[] menuItem = {getString(R.string.double_point),
                getString(R.string.three_point),
                getString(R.string.border_point)
                };
        DialogList<String> dialogList = new DialogList<>(this,
                menuItem, getString(R.string.point_chose));

        dialogList.setSelectedItem("");
        dialogList.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String sourceString, int id, String item) {
                Intent chosePoint = new Intent(FlatnessArbitrarilyMeasureActivity.this,
                        ToolChoosePointActivity.class);
                chosePoint.putExtra("chooseType", id);
                startActivityForResult(chosePoint, 555);
            }
        });
    }


    /**
     * 连接仪器
     */
    private void sendMeasureConfig() {
        // The connect call runs on an xUtils background task. HandlerUtil.startTimeout registers
        // messageHandler before connecting, so the reply or timeout reaches the handler.
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                HandlerUtil.startTimeout(messageHandler);
                device.connect(currentMachine);
            }
        });
    }

    /**
     * 删除选中点
     */
    private void deleteSelectedPoint() {
        // Does nothing when no point is selected.
        if (selectedPoint == null) {
            return;
        }
        measurePoints.remove(selectedPoint);
        if (measurePoints == null || measurePoints.size() < 1) {
            // After removal the last remaining point becomes the selection, or nothing when the
            // list is empty. Either way the plane fit and the chart are rebuilt.
            refreshPointList(null);
        } else {
            refreshPointList(measurePoints.get(measurePoints.size() - 1));
        }
    }

    // mode: 0 重设图表数据和视口, 1 仅刷新线条, 2 刷新线条并定位到选中点
    private void updateChart(List<FArbitrarilyInfo> points, int mode) {
        // Builds, for each point group, a filled area coloured by deviation and a polygon outline.
        // It then adds an optional highlight of the selected group and finally one line of
        // labelled centre points. The mode decides whether the whole data set and the viewport are
        // replaced or only the lines.
        List<Line> lines = new ArrayList<>();
        List<PointValue> centerPoints = new ArrayList<>();
        // Without groups (fewer than three points) nothing is drawn.
        if (pointGroups == null) {
            return;
        }
        int i = 0;
        for (String groupID : pointGroups.keySet()) {
            List<PointValue> groupPoints = pointGroups.get(groupID);
            // The i-th group in the map's iteration order is paired with points.get(i), and that
            // point supplies the colour and the centre label.
            FArbitrarilyInfo currentPoint = points.get(i);
            int color = getResources().getColor(R.color.gray);
            double distance = Math.sqrt(Math.pow(currentPoint.getActualX() - currentPoint.getX(), 2) + Math.pow(currentPoint.getActualY() - currentPoint.getY(), 2) + Math.pow(currentPoint.getActualH() - currentPoint.getH(), 2));
            if (distance < flatValue) {
                double v = Math.abs(currentPoint.getDistance());
                // Bands are fifths of exceededValue. Example with exceededValue 10: |distance| 1
                // is below 2 and gives lawn green, 5 is below 6 and gives yellow, 9.5 gives red,
                // and 12 is at or above 10 and gives black.
                if (v < exceededValue * 0.2) {
                    color = getResources().getColor(R.color.green_lawn);
                } else if (v < exceededValue * 0.4) {
                    color = getResources().getColor(R.color.green_leaf_yellow);
                } else if (v < exceededValue * 0.6) {
                    color = getResources().getColor(R.color.yellow);
                } else if (v < exceededValue * 0.8) {
                    color = getResources().getColor(R.color.orange);
                } else if (v < exceededValue) {
                    color = getResources().getColor(R.color.red);
                } else {
                    color = getResources().getColor(R.color.black);
                }
            }
            Line group = LineChartUtils.createAreaLine(groupPoints, true, color);
            lines.add(group);

            Line polygon = LineChartUtils.createPolygonLine(groupPoints, getResources().getColor(R.color.section_polygon_line));
            lines.add(polygon);

            // Each centre point sits at the point's plotted dx and dy and is labelled with its
            // name and distance.
            PointValue centerPoint = new PointValue(currentPoint.getDx(), currentPoint.getDy());
            centerPoint.setLabel(currentPoint.getName() + "(" + currentPoint.getDistance() + ")");
            centerPoints.add(centerPoint);
            i++;
        }
        // The selected group gets a closed, thicker outline. It is added before the centre line so
        // that the centre line stays last.
        if (selectedPoint != null) {
            List<PointValue> points1 = pointGroups.get(selectedPoint.getUuid());
            Line line = LineChartUtils.createPolygonLine(points1, getResources().getColor(R.color.deepskyblue));
            line.setStrokeWidth(3);
            line.setClosed(true);
            lines.add(line);
        }

        // The centre line must be the last line, because PointTouchListener accepts only taps on
        // the last line and reads the tapped index as a list index.
        Line centerLine = LineChartUtils.createPointLine(centerPoints, getResources().getColor(R.color.deepskyblue));
        centerLine.setHasLabels(true);
        lines.add(centerLine);

        double minx = 0, maxx = 0, miny = 0, maxy = 0;
        if (mode == 0) {
            lineChartData.setLines(lines);
            faMeasureLineCharView.setLineChartData(lineChartData);
            // Mode 0 relies on points holding at least one entry. analyzeFlatness calls it only
            // with three or more.
            minx = maxx = points.get(0).getDx();
            miny = maxy = points.get(0).getDy();
            for (FArbitrarilyInfo value : points) {
                if (value.getDx() > maxx) {
                    maxx = value.getDx();
                }
                if (value.getDy() > maxy) {
                    maxy = value.getDy();
                }
                if (value.getDx() < minx) {
                    minx = value.getDx();
                }
                if (value.getDy() < miny) {
                    miny = value.getDy();
                }
            }
            double spanX = (maxx - minx) * 0.1;
            double spanY = (maxy - miny) * 0.1;
            // The viewport is inset by 10% of the span on each side. Example: dx from 0 to 10
            // gives spanX 1, so x runs from 1 to 9 and the outer areas are partly cut off.
            Viewport currentViewport = new Viewport(minx + spanX, maxy - spanY, maxx - spanX, miny + spanY);
            faMeasureLineCharView.setCurrentViewport(currentViewport);
        } else if (mode == 1) {
            faMeasureLineCharView.setLineChartUpData(lines);
        } else {
            // Mode 2 redraws the lines and then fits the viewport exactly to the bounding box of
            // the selected group's points, with no margin.
            faMeasureLineCharView.setLineChartUpData(lines);
            if (selectedPoint != null) {
                List<PointValue> points1 = pointGroups.get(selectedPoint.getUuid());
                minx = maxx = points1.get(0).getX();
                miny = maxy = points1.get(0).getY();
                for (PointValue value : points1) {
                    if (value.getX() > maxx) {
                        maxx = value.getX();
                    }
                    if (value.getY() > maxy) {
                        maxy = value.getY();
                    }
                    if (value.getX() < minx) {
                        minx = value.getX();
                    }
                    if (value.getY() < miny) {
                        miny = value.getY();
                    }
                }
                Viewport currentViewport = new Viewport(minx, maxy, maxx, miny);
                faMeasureLineCharView.setCurrentViewport(currentViewport);
            }
        }
    }

    private class PointTouchListener implements OnValueTouchListener {

        @Override
        public void onValueSelected(int line, int point, PointValue value, int count) {
            // Only taps on the last line count. The point index is taken as an index into
            // measurePoints, matching the order in which centre points were added.
            if (measurePoints == null || measurePoints.size() <= point || line != count - 1) {
                return;
            }
            showPointInfo(measurePoints.get(point));
            // Mode 1 redraws the highlight for the new selection without moving the viewport.
            updateChart(measurePoints, 1);
        }

        @Override
        public void onValueDeselected() {

        }
    }

    /**
     * 手动输入点
     */
    private void enterPointManually() {
        // New names continue from the last point's name through NumberFormatUtils.nextName. An
        // empty list starts at "SP01".
        String newPointName = "SP01";
        if (measurePoints != null && measurePoints.size() > 0) {
            // The next name is derived from the last point's name by
            // NumberFormatUtils.incrementSerial.
            newPointName = NumberFormatUtils.incrementSerial(measurePoints.get(measurePoints.size() - 1).getName());
        }
        DialogToolsEnterPoint dialog = new DialogToolsEnterPoint(this, newPointName);
        dialog.setListener(new DialogToolsEnterPoint.OnEnterPointDetermineClick() {
            @Override
            public void onItemClick(ToolPoint data) {
                // Only the measured coordinates are filled in here. The flatness fields are
                // computed later by analyzeFlatness through refreshPointList.
                FArbitrarilyInfo point = new FArbitrarilyInfo();
                point.setName(data.getPointName());
                point.setActualX(data.getPointX());
                point.setActualY(data.getPointY());
                point.setActualH(data.getPointH());
                measurePoints.add(point);
                refreshPointList(point);
            }
        });
        dialog.show();
    }

    /**
     * 从URI导入点
     */
    private void importPointsFromUri(Uri uri) {
        // The points are read from the content URI with this activity as the context. A null or
        // empty result is reported the same way as a file that holds no points.
        List<ToolPoint> toolPoints = SurveyFileReader.loadToolPointsFromUri(uri, this);
        if (toolPoints == null || toolPoints.isEmpty()) {
            ToastUtil.showText(getString(R.string.tools_no_acquirable_data));
        } else {
            for (ToolPoint point : toolPoints) {
                FArbitrarilyInfo p = new FArbitrarilyInfo();
                p.setName(point.getPointName());
                p.setActualX(point.getPointX());
                p.setActualY(point.getPointY());
                p.setActualH(point.getPointH());
                // Imported points are appended after the existing ones, and the last imported
                // point becomes the selection.
                measurePoints.add(p);
            }
            refreshPointList(measurePoints.get(measurePoints.size() - 1));
        }
    }

    /**
     * 从文件导入点
     */
    private void importPointsFromFile(File file) {
        // Same as importPointsFromUri, but the points are read from a local File.
        List<ToolPoint> toolPoints = SurveyFileReader.loadToolPointsFromFile(file);
        if (toolPoints == null || toolPoints.isEmpty()) {
            ToastUtil.showText(getString(R.string.tools_no_acquirable_data));
        } else {
            for (ToolPoint point : toolPoints) {
                FArbitrarilyInfo p = new FArbitrarilyInfo();
                p.setName(point.getPointName());
                p.setActualX(point.getPointX());
                p.setActualY(point.getPointY());
                p.setActualH(point.getPointH());
                measurePoints.add(p);
            }
            refreshPointList(measurePoints.get(measurePoints.size() - 1));
        }
    }


    /**
     * 导入点
     */
    private void showImportChooser() {
        String title = getString(R.string.import_points);
        String cancel = getString(R.string.cancel);
        // The three options map to FileChooser modes 0, 1 and 2. Each result comes back to
        // onActivityResult under the request code FileChooser uses.
        String[] menuItem = {getString(R.string.import_points_camera),
                getString(R.string.import_points_file),
                getString(R.string.import_points_album_image)};

        DialogList<String> dialogList = new DialogList<>(this, menuItem, title, cancel);
        dialogList.setSelectedItem("");
        dialogList.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String sourceString, int id, String item) {
                // The match is made by the item's text, not its position.
                if (item.equals(getString(R.string.import_points_camera))) {
                    FileChooser.openChooser(0, 1, FlatnessArbitrarilyMeasureActivity.this);
                } else if (item.equals(getString(R.string.import_points_file))) {
                    FileChooser.openChooser(1, 1, FlatnessArbitrarilyMeasureActivity.this);
                } else if (item.equals(getString(R.string.import_points_album_image))) {
                    FileChooser.openChooser(2, 1, FlatnessArbitrarilyMeasureActivity.this);
                }
            }
        });
    }

    /**
     * 被动接受导入点
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored before any extra is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 555 returns one saved point from ToolChoosePointActivity as a serialized
        // ToolPoint, which is appended and selected.
        if (requestCode == 555) {
            ToolPoint toolPoint = (ToolPoint) data.getSerializableExtra("toolPoint");
            if (toolPoint != null) {
                FArbitrarilyInfo activeToStationInfo = new FArbitrarilyInfo();
                activeToStationInfo.setName(toolPoint.getPointName());
                activeToStationInfo.setActualX(toolPoint.getPointX());
                activeToStationInfo.setActualY(toolPoint.getPointY());
                activeToStationInfo.setActualH(toolPoint.getPointH());
                this.measurePoints.add(activeToStationInfo);
                refreshPointList(activeToStationInfo);
            }
        } else if (requestCode == FileChooser.FILE_REQUEST) {
            if (data == null) {
                ToastUtil.showText(getString(R.string.error_no_result));
                return;
            }
            // FILE_REQUEST carries a File under the "file_path" key.
            File toolPointFile = (File) data.getSerializableExtra("file_path");
            if (toolPointFile != null) {
                importPointsFromFile(toolPointFile);
            } else {
                ToastUtil.showText(getString(R.string.tools_file_import_failed));
            }
        } else if (requestCode == FileChooser.URI_REQUEST) {
            if (data == null) {
                ToastUtil.showText(getString(R.string.error_no_result));
                return;
            }
            // URI_REQUEST carries the same key as a string, which is parsed into a Uri.
            String toolPointImage = data.getStringExtra("file_path");
            if (toolPointImage != null && !toolPointImage.isEmpty()) {
                importPointsFromUri(Uri.parse(toolPointImage));
            } else {
                ToastUtil.showText(getString(R.string.tools_file_import_failed));
            }
        } else if (requestCode == FileChooser.TREE_REQUEST) {
            // A folder result is passed back to FileChooser with the same mode value 1 used when
            // opening it.
            FileChooser.handleResult(data, 1, this);
        }
    }

    private void addMeasuredPoint() {
        // Reached only through a code-0 reply after the first measurement. It does nothing when no
        // reply has been stored.
        if (deviceReturn == null) {
            return;
        }
        // Converts the instrument's raw angle and distance values into plane coordinates and
        // height, using the current prism settings and the station. A null result means the
        // conversion failed, and no point is added.
        ResultXYH resultXYH = StationCalculator.computeXyhFromRaw(deviceReturn.getValues(), currentTargetType, station);
        if (resultXYH == null) {
            ToastUtil.showText("坐标计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }
        // The naming rule is the same as in enterPointManually: "SP01" for an empty list,
        // otherwise the serial after the last point's name.
        String newPointName = "SP01";
        if (measurePoints != null && measurePoints.size() > 0) {
            newPointName = NumberFormatUtils.incrementSerial(measurePoints.get(measurePoints.size() - 1).getName());
        }
        FArbitrarilyInfo point = new FArbitrarilyInfo();
        point.setName(newPointName);
        point.setActualX(resultXYH.getX());
        point.setActualY(resultXYH.getY());
        point.setActualH(resultXYH.getH());

        measurePoints.add(point);
        refreshPointList(point);
    }

    private void startMeasure() {
        // Checks run in a fixed order: station, instrument, device object, then connection. Only
        // the last one recovers by itself, by connecting and measuring afterwards.
        if (station == null) {
            ToastUtil.showWarning(R.string.need_to_set_up);
            return;
        }
        if (currentMachine == null) {
            ToastUtil.showText(getString(R.string.no_instrument));
            return;
        }
        if (device == null) {
            ToastUtil.showWarning(R.string.need_to_connect_bluetooth);
            return;
        }
        if (!connected) {
            measureAfterConnect = true;
            sendMeasureConfig();
            return;
        }
        showLoading();
        // On the first measurement, instruments whose device code passes DeviceCodeCheck are first
        // switched to the current target type. Its reply restarts this method with firstMeasure
        // false.
        if (firstMeasure && DeviceCodeCheck.isSupportedDeviceCode(currentMachine.getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    HandlerUtil.startTimeout(messageHandler);
                    device.changeTarget(currentTargetType.getPrismType());
                }
            });
        } else {
            // For other instruments there is no switching step, so firstMeasure is cleared and the
            // next success reply is stored as a point.
            firstMeasure = false;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    HandlerUtil.startTimeout(messageHandler);
                    // With prism type 1 on an instrument marked as a robot, the instrument
                    // positions itself before measuring; otherwise it only measures angle and
                    // distance.
                    if (currentTargetType.getPrismType() == 1
                            && currentMachine.getIsRobot() != 0) {
                        device.positionAndGetAngleDistance();
                    } else {
                        device.measureAngleDistance();
                    }
                }
            });
        }
    }

    /**
     * 棱镜高度输入框
     */
    private void showPrismHeightDialog() {
        // The dialog opens only when the current prism type is 1. Otherwise nothing happens.
        if (currentTargetType != null && currentTargetType.getPrismType() == 1) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_input, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            prismHeightDialog = builder.create();
            prismHeightDialog.show();
            TextView title = view.findViewById(R.id.diaInputA);
            title.setText(getString(R.string.prism_height_set));
            prismHeightInput = view.findViewById(R.id.diaInputET);
            Button determine = view.findViewById(R.id.diaInputYesBtn);
            Button cancel = view.findViewById(R.id.diaInputNoBtn);
            determine.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    // An empty entry closes the dialog and changes nothing.
                    String input = prismHeightInput.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        prismHeightDialog.dismiss();
                        return;
                    }
                    // A non-numeric entry closes the dialog and leaves the height and the label
                    // unchanged.
                    try {
                        currentTargetType.setPrismH(Double.parseDouble(input));
                    } catch (NumberFormatException e) {
                        prismHeightDialog.dismiss();
                        return;
                    }
                    // The label shows the text as typed. The parsed value is stored in the target
                    // type and passed to setTargetType.
                    totalPrismH.setText(getString(R.string.prism_height) + input);
                    setTargetType(currentTargetType);
                    prismHeightDialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prismHeightDialog.dismiss();
                }
            });
        }
    }

    private void refreshPointList(FArbitrarilyInfo activePoint) {
        // Rebuilds the spinner from measurePoints in list order, so a spinner index always refers
        // to the same list index.
        List<FArbitrarilyInfo> currentPoints = measurePoints;

        List<String> items = new ArrayList<>();
        for (FArbitrarilyInfo measurePoint : currentPoints) {
            items.add(measurePoint.getName());
        }
        faMeasureName.setItemsDataString(items);
        // The chart outlines selectedPoint, so it is set before the redraw; the values are shown
        // after the plane fit.
        selectedPoint = activePoint;
        analyzeFlatness(currentPoints);
        showPointInfo(activePoint);
    }

    private void analyzeFlatness(List<FArbitrarilyInfo> currentPoints) {
        // Flatness needs at least three points. With fewer, pointGroups is cleared and the chart
        // keeps its previous state.
        if (currentPoints == null || currentPoints.size() < 3) {
            pointGroups = null;
            return;
        }
        // Order matters: statistics over all points come first, then each point's values from
        // those statistics, then the distances, then the projection, then grouping. Each step uses
        // what the step before it wrote.
        MeasureStats stats = FlatnessCalculator.computeStats(currentPoints);
        for (FArbitrarilyInfo currentPoint : currentPoints) {
            FlatnessCalculator.computePoint(currentPoint, stats);
        }
        FlatnessCalculator.computeDistances(currentPoints, stats);
        List<FArbitrarilyInfo> result = FlatnessCalculator.projectPoints(currentPoints, stats);
        // The groups are keyed so that updateChart can look up the selected point's group by its
        // uuid.
        pointGroups = FlatnessCalculator.buildPointGroups(result);
        // Mode 0 replaces the chart data and fits the viewport to the projected points.
        updateChart(result, 0);
    }

    private void showPointInfo(FArbitrarilyInfo selectedPoint) {
        // Also updates the selection field, so later chart redraws highlight this point.
        this.selectedPoint = selectedPoint;
        // A null point clears all detail fields, for example after the last point is deleted.
        if (selectedPoint == null) {
            faMeasureName.setText("");
            faMeasureNowX.setText("");
            faMeasureNowY.setText("");
            faMeasureNowH.setText("");
            faMeasureNowD.setText("");
            return;
        }
        faMeasureName.setText(String.valueOf(selectedPoint.getName()));
        faMeasureNowX.setText(NumberFormatUtils.formatDefaultDecimals(selectedPoint.getActualX()));
        faMeasureNowY.setText(NumberFormatUtils.formatDefaultDecimals(selectedPoint.getActualY()));
        faMeasureNowH.setText(NumberFormatUtils.formatDefaultDecimals(selectedPoint.getActualH()));
        // The distance shown is the value set by the flatness calculation. It has no meaning for
        // lists of fewer than three points.
        faMeasureNowD.setText(NumberFormatUtils.formatDefaultDecimals(selectedPoint.getDistance()));
    }

    @OnClick({R.id.backLayout, R.id.titleBluetoothIv, R.id.faMeasureDelete, R.id.faMeasureImport, R.id.faMeasure_choose_point,
            R.id.faMeasureEnterPoint, R.id.faMeasureMeasure, R.id.totalStationPrismType, R.id.totalStationPrismH, R.id.faShowXYZIV})
    public void myOnClickListener(View view) {
        // ClickFilter drops repeated taps on the same view that come too quickly, so one tap does
        // not start two dialogs or two measurements.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Dispatches by the id of the tapped view.
        switch (view.getId()) {
            case R.id.totalPrismTV:
                showPrismChooser();
                break;
            case R.id.totalPrismH:
                showPrismHeightDialog();
                break;
            case R.id.bluetoothIV:
                // While connected, a tap on the Bluetooth case closes the link. Otherwise it opens
                // the instrument chooser and clears measureAfterConnect, so connecting this way
                // only shows a toast.
                if (connected && device != null) {
                    device.close();
                    setConnected(false);
                    bluetoothIV.setImageResource(R.mipmap.icon_bluetooth_not_connected);
                    ToastUtil.showInfo(R.string.bluetooth_disconnected_active);
                } else {
                    measureAfterConnect = false;
                    showDeviceChooser();
                }
                break;
            case R.id.backIV:
                exit();
                break;
            case R.id.faMeasureChoosePoint:
                showChoosePointMenu();
                break;
            case R.id.faMeasureEnterPoint:
                enterPointManually();
                break;
            case R.id.faMeasureImport:
                showImportChooser();
                break;
            case R.id.bianjibungImage:
                // The remote control needs a live connection, because the dialog sends commands
                // through the shared device.
                if (connected && device != null) {
                    showRemoteControl();
                } else {
                    ToastUtil.showWarning(R.string.no_device_connecting);
                }
                break;
            case R.id.faMeasureMeasure:
                startMeasure();
                break;
            case R.id.faMeasureDelete:
                deleteSelectedPoint();
                break;
            default:
        }
    }

    public void showRemoteControl() {
        // The flag is raised before the dialog shows, so replies from its first command already go
        // to it. The dismiss listener lowers the flag, and replies go to messageHandler again.
        remoteControlShown = true;
        remoteControlDialog = new DialogRemoteControl(this, device);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShown = false;
            }
        });
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        // Uses one shared loading instance. messageHandler hides it on every reply, success or
        // not.
        LoadingUtil.getInstance().show(this);
    }

    /**
     * 取消加载
     */
    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }
}
