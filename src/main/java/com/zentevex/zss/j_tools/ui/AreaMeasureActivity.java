/*
 * Keeps an ordered list of corner points, typed in or measured with the total station, and turns
 * it into area, mu and perimeter on request. Every change to the list goes through addPoint or the
 * delete branch and then refresh, which redraws the plan and clears the results. calculate fills
 * the results again, and export accepts only a filled area, so a stale result is never exported. A
 * measurement runs through measure, then sendToDevice on a background task, then onDeviceReturn,
 * which loops once through sendToDevice when the first reply is a finished connection.
 */
package com.zentevex.zss.j_tools.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.utils.BitmapUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.excel.DataExporter;
import com.zentevex.zss.j_tools.entity.ToolPoint;
import com.zentevex.zss.j_tools.view.DialogToolsEnterPoint;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Area of a parcel: its corner points, in order round the boundary, typed in or measured with the
 * total station from the stored set-up station, give the plan area (square metres and mu) and the
 * perimeter; the parcel is drawn in plan and can be exported as a document.
 */
public class AreaMeasureActivity extends BaseStationActivity {
    /** Square metres in one mu. */
    private static final double MU = 2000.0 / 3.0;

    /**
     * Corner points in boundary order. The shoelace sum walks them in the order they were entered,
     * so they must be added going round the parcel.
     */
    private final List<ToolPoint> points = new ArrayList<>();
    /**
     * Index of the shown point, or -1 when nothing is shown or the list is empty.
     */
    private int selected = -1;
    /**
     * Set by measure so that the reply to a connection request goes on to measure; connecting
     * through the Bluetooth button clears it.
     */
    private boolean measureAfterConnect = false;
    /**
     * Set-up station loaded by measure; while it is null, measurement replies are ignored in
     * onDeviceReturn.
     */
    private Station station;
    private LineChartView chart;
    private SpinnerListView nameList;
    private TextView pointText;
    private TextView areaText;
    private TextView muText;
    private TextView perimeterText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_area_measure;
    }

    @Override
    public void initViews() {
        chart = findViewById(R.id.area_measure_chart);
        nameList = findViewById(R.id.area_measure_name);
        pointText = findViewById(R.id.area_measure_point);
        areaText = findViewById(R.id.area_measure_area);
        muText = findViewById(R.id.area_measure_mu);
        perimeterText = findViewById(R.id.area_measure_perimeter);
        // Every clickable view shares one listener, which dispatches on the view id in
        // setMyListener.
        int[] clicks = {R.id.area_measure_back_iv, R.id.area_measure_bluetooth_iv, R.id.area_measure_prism_tv,
                R.id.area_measure_delete, R.id.area_measure_enter_point, R.id.area_measure_measure,
                R.id.area_measure_calculate, R.id.area_measure_export};
        for (int id : clicks) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setMyListener(v);
                }
            });
        }
        nameList.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String data, int position) {
                selected = position;
                showSelected();
            }
        });
        // showTargetType reads targetTypeInfo, so it is called only when the target types have
        // loaded.
        if (loadTargetTypes()) {
            showTargetType();
        } else {
            ToastUtils.showError(R.string.can_not_get_target);
        }
        if (!loadMachines()) {
            ToastUtils.showError(R.string.machine_can_not_use);
        }
        refresh();
    }

    public void setMyListener(View v) {
        // Taps that ClickFilter reports as too fast for this view id are dropped, so a double tap
        // cannot, for example, delete two points.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.area_measure_back_iv:
                close();
                break;
            case R.id.area_measure_bluetooth_iv:
                // Works as a toggle: when connected it disconnects; otherwise it connects the
                // chosen machine without a measurement afterwards.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                } else if (machineDialog != null) {
                    machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String name, int index, String item) {
                            selectMachine(index);
                            measureAfterConnect = false;
                            sendToDevice();
                        }
                    });
                }
                break;
            case R.id.area_measure_prism_tv:
                if (targetTypeDialog != null) {
                    targetTypeDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String name, int index, String item) {
                            selectTargetType(index);
                            showTargetType();
                        }
                    });
                }
                break;
            case R.id.area_measure_enter_point:
                // Suggests the next default name, for example P4 when three points exist; measured
                // points follow the same scheme.
                DialogToolsEnterPoint dialog = new DialogToolsEnterPoint(this, "P" + (points.size() + 1));
                dialog.setListener(new DialogToolsEnterPoint.OnEnterPointDetermineClick() {
                    @Override
                    public void onItemClick(ToolPoint newPoint) {
                        addPoint(newPoint);
                    }
                });
                dialog.show();
                break;
            case R.id.area_measure_delete:
                if (selected >= 0) {
                    // After a removal the selection jumps to the last point, or to -1 when none
                    // remain, not to the neighbour of the removed point.
                    points.remove(selected);
                    selected = points.size() - 1;
                    refresh();
                }
                break;
            case R.id.area_measure_measure:
                measure();
                break;
            case R.id.area_measure_calculate:
                calculate();
                break;
            case R.id.area_measure_export:
                export();
                break;
            default:
                break;
        }
    }

    private void addPoint(ToolPoint point) {
        // New points always go to the end of the boundary and become the selected point.
        points.add(point);
        selected = points.size() - 1;
        refresh();
    }

    private void showSelected() {
        if (selected < 0) {
            nameList.setSpinnerName("");
            pointText.setText("");
            return;
        }
        ToolPoint p = points.get(selected);
        nameList.setSpinnerName(p.getPointName());
        pointText.setText("X=" + p.getPointX() + "  Y=" + p.getPointY() + "  H=" + p.getPointH());
    }

    /** A changed boundary clears the results and redraws the parcel. */
    private void refresh() {
        nameList.setItemsDataArea(points);
        showSelected();
        // Blanking the area field also blocks export until calculate runs again.
        areaText.setText("");
        muText.setText("");
        perimeterText.setText("");
        List<PointValue> values = new ArrayList<>();
        for (ToolPoint p : points) {
            // Chart x is the east coordinate Y and chart y is the north coordinate X, so the plan
            // is drawn with north up.
            values.add(new PointValue(p.getPointY(), p.getPointX()));
        }
        List<Line> lines = new ArrayList<>();
        lines.add(LineChartUtils.createPolygonLine(values, Color.BLUE));
        chart.setLineChartData(new LineChartData(lines));
    }

    /** Shoelace area of the closed boundary in plan, and its perimeter. */
    private void calculate() {
        // Fewer than three corners enclose no area, so the calculation stops with a message.
        if (points.size() < 3) {
            ToastUtils.showError(R.string.center_fitting_three_points);
            return;
        }
        double twiceArea = 0;
        double perimeter = 0;
        for (int i = 0; i < points.size(); i++) {
            ToolPoint a = points.get(i);
            // The modulo wraps the last corner back to the first, which closes the boundary; with
            // four points, i = 3 pairs with index 0.
            ToolPoint b = points.get((i + 1) % points.size());
            // This is the cross term of the shoelace sum, and its sign follows the direction of
            // travel round the boundary; the absolute value below removes that sign. Example:
            // corners (0,0), (0,10), (10,10), (10,0) give terms 0, -100, -100 and 0, so twiceArea
            // is -200, the area is 100 m² (0.15 mu) and the perimeter is 40 m.
            twiceArea += a.getPointX() * b.getPointY() - b.getPointX() * a.getPointY();
            perimeter += Math.hypot(b.getPointX() - a.getPointX(), b.getPointY() - a.getPointY());
        }
        double area = Math.abs(twiceArea) / 2;
        areaText.setText(NumberFormatUtils.roundToDefaultDecimals(area) + "㎡");
        muText.setText(NumberFormatUtils.roundToDefaultDecimals(area / MU) + "亩");
        perimeterText.setText(NumberFormatUtils.roundToDefaultDecimals(perimeter) + "m");
    }

    private void export() {
        // An empty area field means nothing has been calculated since the last change, so there is
        // nothing to export yet.
        if (areaText.getText().length() == 0) {
            ToastUtils.showError(R.string.center_fitting_three_points);
            return;
        }
        final EditText name = new EditText(this);
        new AlertDialog.Builder(this).setTitle(R.string.exceltitle).setView(name)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String fileName = name.getText().toString().trim();
                        // A blank name stops the export with a message; the dialog still closes,
                        // so the export has to be started again.
                        if (fileName.isEmpty()) {
                            ToastUtils.showError(R.string.exceltitle);
                            return;
                        }
                        // The unit suffixes are stripped so that the exporter receives bare
                        // numbers; the chart is captured as a bitmap of what it currently shows.
                        DataExporter.exportAreaDocument(AreaMeasureActivity.this, fileName, BitmapUtil.viewToBitmap(chart),
                                areaText.getText().toString().replace("㎡", ""), areaText.getText().toString().replace("㎡", ""),
                                perimeterText.getText().toString().replace("m", ""), "zss40");
                    }
                }).show();
    }

    private void showTargetType() {
        ((TextView) findViewById(R.id.area_measure_prism_tv)).setText(targetTypeInfo.getPrismName() + "("
                + targetTypeInfo.getPrismC() + "mm) " + getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
    }

    /** Measures a corner from the stored set-up station (connecting first when needed). */
    private void measure() {
        // The station is read again on every measurement, so a station set up in the meantime is
        // used without reopening the screen.
        station = new LocalDbQuery().findStation();
        if (station == null) {
            ToastUtils.showError(R.string.verticality_no_station);
            return;
        }
        // Both the machine and its interface must exist; without them there is nothing to connect
        // to or measure with.
        if (machine == null || commonInterface == null) {
            ToastUtils.showError(R.string.no_device);
            return;
        }
        measureAfterConnect = true;
        sendToDevice();
    }

    /** Connects, or measures once connected; the reply comes to onDeviceReturn. */
    private void sendToDevice() {
        ProgressDialogManager.getInstance().show(this);
        // The connection state is read on the UI thread before the task starts, so the task acts
        // on the state at the moment of the request.
        final boolean link = !connected;
        // Device calls run on an xUtils background task so the UI thread stays free; the reply
        // arrives later in onDeviceReturn.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // targetTypeInfo is checked for null because the target types may have failed to
                // load. Only prism type 1 on a robotic machine uses positionAndGetAngleDistance.
                if (link) {
                    commonInterface.connect(machine);
                } else if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1 && machine.getIsRobot() != 0) {
                    commonInterface.positionAndGetAngleDistance();
                } else {
                    commonInterface.measureAngleDistance();
                }
            }
        });
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // Every reply closes the progress dialog opened in sendToDevice, whatever its code.
        ProgressDialogManager.getInstance().dismiss();
        // Code 1 is a finished connection. If measure asked for it, sendToDevice runs again and,
        // now that connected is true, takes the measuring branch.
        if (deviceReturn.getCode() == 1) {
            setConnected(true);
            if (measureAfterConnect) {
                sendToDevice();
            } else {
                ToastUtils.showSuccess(R.string.connect_success);
            }
        } else if (deviceReturn.getCode() == 0 && station != null) {
            // Code 0 carries a measurement and is used only after measure has loaded a station.
            // The raw values become coordinates using the chosen target and the station; a null
            // result means they could not be computed.
            ResultXYH xyh = StationCalculator.computeXyhFromRaw(deviceReturn.getValues(), targetTypeInfo, station);
            if (xyh == null) {
                ToastUtils.showError(R.string.back_param_is_null);
                return;
            }
            ToolPoint point = new ToolPoint();
            point.setPointName("P" + (points.size() + 1));
            // Coordinates are rounded before they are stored, so area and perimeter are computed
            // from the rounded values.
            point.setPointX(NumberFormatUtils.roundToDefaultDecimals(xyh.getX()));
            point.setPointY(NumberFormatUtils.roundToDefaultDecimals(xyh.getY()));
            point.setPointH(NumberFormatUtils.roundToDefaultDecimals(xyh.getH()));
            addPoint(point);
        } else if (deviceReturn.getCode() == -1) {
            // Code -1 reports a failure together with the device's message; any other code only
            // closes the progress dialog.
            ToastUtils.showError(getString(R.string.measure_fail) + deviceReturn.getMessage());
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        ((ImageView) findViewById(R.id.area_measure_bluetooth_iv)).setImageResource(
                isConnected ? R.drawable.measure_bluetooth_connect : R.drawable.measure_bluetooth_unconnect);
    }
}
