/*
 * Collects points on a round object, typed in or measured with the total station, and fits a
 * centre and radius to them with SphereCenterFitter. Every change to the point list passes through
 * refresh, which drops the previous centre, clears its fields and redraws; calculate sets a new
 * centre and draws the circle over the points. A measurement runs through measure, then
 * sendToDevice on a background task, then onDeviceReturn, which measures after a connection made
 * on request. While the remote control dialog is open, every device reply goes to that dialog
 * instead. Export writes a copy of the points, with the centre appended when one has been fitted.
 */
package com.zentevex.zss.j_tools.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.SphereCenterFitter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.other.MyCircleCenter;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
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
 * Circle (sphere) centre fitting: points on a round object, typed in or measured with the total
 * station from the stored set-up station, give the fitted centre X/Y/Z and the radius; the points
 * and the centre are drawn in plan and can be exported.
 */
public class CenterFittingActivity extends BaseStationActivity {
    ImageView BackIV;
    TextView TitleNameTV;
    ImageView CoordinateControlIV;
    ImageView BluetoothIV;
    TextView TotalPrismTV;
    TextView TotalPrismH;
    LineChartView centerFittingLineCharView;
    TextView centerFittingCenterX;
    TextView centerFittingCenterY;
    TextView centerFittingCenterZ;
    TextView centerFittingRadius;
    TextView centerFittingExportPoint;
    TextView centerFittingX;
    TextView centerFittingY;
    TextView centerFittingZ;
    TextView centerFittingDelete;
    Button centerFittingCalculate;
    Button centerFittingEnterPoint;
    RightDrawableButton centerFitting;
    SpinnerListView centerFittingName;

    private final List<ToolPoint> points = new ArrayList<>();
    /** The point shown under the list, -1 when none. */
    private int selected = -1;
    /**
     * The last fitted centre, or null when none has been fitted since the point list last changed;
     * draw and export use it only when it is set.
     */
    private MyCircleCenter center;
    /** A measurement asked for while not connected runs once the connection is made. */
    private boolean measureAfterConnect = false;
    private Station station;
    /**
     * Created only while connected; while it is showing, onDeviceReturn hands device replies to
     * it.
     */
    private DialogRemoteControl remoteControlDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_center_fitting;
    }

    @Override
    public void initViews() {
        TitleNameTV.setText(R.string.center_fitting_title);
        // showTargetType reads targetTypeInfo, so it runs only when the target types have loaded.
        if (loadTargetTypes()) {
            showTargetType();
        } else {
            ToastUtils.showError(R.string.can_not_get_target);
        }
        if (!loadMachines()) {
            ToastUtils.showError(R.string.machine_can_not_use);
        }
        // Picking a name only shows that point's coordinates; unlike refresh, it neither redraws
        // nor clears the centre.
        centerFittingName.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String data, int position) {
                select(position);
            }
        });
        refresh();
    }

    public void onClick(View view) {
        // Taps that ClickFilter reports as too fast for this view id are ignored, so a double tap
        // cannot, for example, remove two points.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.center_fitting_back_iv:
                close();
                break;
            case R.id.center_fitting_enter_point:
                // Suggests the next default name, for example P6 when five points exist; measured
                // points use the same scheme.
                DialogToolsEnterPoint dialog = new DialogToolsEnterPoint(this, "P" + (points.size() + 1));
                dialog.setListener(new DialogToolsEnterPoint.OnEnterPointDetermineClick() {
                    @Override
                    public void onItemClick(ToolPoint newPoint) {
                        addPoint(newPoint);
                    }
                });
                dialog.show();
                break;
            case R.id.center_fitting:
                measure();
                break;
            case R.id.center_fitting_delete:
                if (selected >= 0) {
                    points.remove(selected);
                    // The selection keeps its index, so the following point takes its place; it
                    // moves back only when the last point was removed. With five points, deleting
                    // index 2 leaves 2 selected, deleting index 4 leaves 3, and deleting the only
                    // point leaves -1.
                    selected = Math.min(selected, points.size() - 1);
                    refresh();
                }
                break;
            case R.id.center_fitting_Calculate:
                calculate();
                break;
            case R.id.center_fitting_export_point:
                export();
                break;
            case R.id.center_fitting_bluetooth_iv:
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
            case R.id.center_fitting_totalPrismTV:
            // The prism name field and the prism height field both open the same target menu.
            case R.id.center_fitting_totalPrismH:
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
            case R.id.center_fitting_coordinate_control_iv:
                // Remote control needs a live connection, because the dialog is given
                // commonInterface to drive.
                if (connected && commonInterface != null) {
                    remoteControlDialog = new DialogRemoteControl(this, commonInterface);
                    remoteControlDialog.show();
                } else {
                    ToastUtils.showError(R.string.plz_connect_device);
                }
                break;
            default:
                break;
        }
    }

    private void addPoint(ToolPoint point) {
        // Appends the point at the end and selects it; refresh then clears any centre fitted from
        // the old list.
        points.add(point);
        selected = points.size() - 1;
        refresh();
    }

    private void select(int position) {
        selected = position;
        // position must be a valid index into points; callers pass a list position or the current
        // selection.
        ToolPoint p = points.get(position);
        centerFittingX.setText(String.valueOf(p.getPointX()));
        centerFittingY.setText(String.valueOf(p.getPointY()));
        centerFittingZ.setText(String.valueOf(p.getPointH()));
    }

    /** Shows the list, the chosen point and the plan; a changed list drops the old centre. */
    private void refresh() {
        centerFittingName.setItemsDataArea(points);
        // The centre is dropped on every refresh, so a drawn circle or an exported centre always
        // belongs to the current list.
        center = null;
        centerFittingCenterX.setText("");
        centerFittingCenterY.setText("");
        centerFittingCenterZ.setText("");
        centerFittingRadius.setText("");
        // With no selection, the coordinate fields are blanked instead of indexing the list.
        if (selected >= 0) {
            centerFittingName.setSpinnerName(points.get(selected).getPointName());
            select(selected);
        } else {
            centerFittingName.setSpinnerName("");
            centerFittingX.setText("");
            centerFittingY.setText("");
            centerFittingZ.setText("");
        }
        draw();
    }

    private void calculate() {
        if (points.size() < 3) {
            ToastUtils.showError(R.string.center_fitting_three_points);
            return;
        }
        try {
            // Any RuntimeException from the fitter is treated like a null result, so both end in
            // the same failure message.
            center = SphereCenterFitter.fitSphereCenter(points);
        } catch (RuntimeException e) {
            // The fit has no solution for points on one line.
            center = null;
        }
        if (center == null) {
            ToastUtils.showError(R.string.calculation_failed);
            return;
        }
        centerFittingCenterX.setText(String.valueOf(center.getCenterX()));
        centerFittingCenterY.setText(String.valueOf(center.getCenterY()));
        centerFittingCenterZ.setText(String.valueOf(center.getCenterH()));
        centerFittingRadius.setText(String.valueOf(center.getRadius()));
        // Redraws so the fitted circle appears over the points; refresh is not used here because
        // it would clear the centre just set.
        draw();
    }

    /** Plan view, east to the right and north up: the points, and the fitted circle. */
    private void draw() {
        List<Line> lines = new ArrayList<>();
        List<PointValue> values = new ArrayList<>();
        for (ToolPoint p : points) {
            // Chart x is the east coordinate Y and chart y is the north coordinate X, which is why
            // the circle below is centred at Y first, then X.
            values.add(new PointValue(p.getPointY(), p.getPointX()));
        }
        lines.add(LineChartUtils.createPointLine(values, Color.BLUE));
        if (center != null) {
            lines.add(LineChartUtils.createCircle(center.getCenterY(), center.getCenterX(), center.getRadius(), false, Color.RED));
        }
        centerFittingLineCharView.setLineChartData(new LineChartData(lines));
    }

    /** Exports the points, with the fitted centre last. */
    private void export() {
        if (points.isEmpty()) {
            ToastUtils.showError(R.string.no_point_here);
            return;
        }
        // The list is copied when the dialog opens, so changes made before OK is pressed are not
        // exported, and adding the centre leaves points untouched.
        final List<ToolPoint> data = new ArrayList<>(points);
        if (center != null) {
            ToolPoint c = new ToolPoint();
            // The centre goes last, under a fixed name from the resources, with the fitted
            // centre's height as H.
            c.setPointName(getString(R.string.center_fitting_center));
            c.setPointX(center.getCenterX());
            c.setPointY(center.getCenterY());
            c.setPointH(center.getCenterH());
            data.add(c);
        }
        final EditText name = new EditText(this);
        new android.app.AlertDialog.Builder(this).setTitle(R.string.exceltitle).setView(name)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        String fileName = name.getText().toString().trim();
                        // A blank name only shows a message; the dialog still closes, so the
                        // export has to be started again.
                        if (fileName.isEmpty()) {
                            ToastUtils.showError(R.string.exceltitle);
                        } else {
                            DataExporter.exportToolPoints(CenterFittingActivity.this, fileName, data, "zss35");
                        }
                    }
                }).show();
    }

    private void showTargetType() {
        TotalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
        TotalPrismH.setText(getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
    }

    /** Measures a point from the stored set-up station (connecting first when needed). */
    private void measure() {
        // The station is read again on every measurement, so a station set up in the meantime is
        // used.
        station = new LocalDbQuery().findStation();
        if (station == null) {
            ToastUtils.showError(R.string.plz_input_station_param);
            return;
        }
        if (machine == null || commonInterface == null) {
            ToastUtils.showError(R.string.no_device);
            return;
        }
        // Marks the request so that, if sendToDevice only connects, the reply to the connection
        // goes on to measure.
        measureAfterConnect = true;
        sendToDevice();
    }

    /** Connects, or measures once connected; the reply comes to onDeviceReturn. */
    private void sendToDevice() {
        ProgressDialogManager.getInstance().show(this);
        // The connection state is read on the UI thread when the request is made; the device call
        // then runs on an xUtils background task, and the reply arrives in onDeviceReturn.
        final boolean link = !connected;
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
        // While the remote control dialog is showing, it receives every reply and nothing below
        // runs, so no point is added from that reply.
        if (remoteControlDialog != null && remoteControlDialog.isShowing()) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        ProgressDialogManager.getInstance().dismiss();
        // Code 1 is a finished connection. A connection requested by measure runs sendToDevice
        // again, which now measures because connected is true.
        if (deviceReturn.getCode() == 1) {
            setConnected(true);
            if (measureAfterConnect) {
                sendToDevice();
            } else {
                ToastUtils.showSuccess(R.string.connect_success);
            }
        } else if (deviceReturn.getCode() == 0 && station != null) {
            // Code 0 carries a measurement and is used only after measure has loaded a station; a
            // null result means the raw values could not be turned into coordinates.
            ResultXYH xyh = StationCalculator.computeXyhFromRaw(deviceReturn.getValues(), targetTypeInfo, station);
            if (xyh == null) {
                ToastUtils.showError(R.string.back_param_is_null);
                return;
            }
            ToolPoint point = new ToolPoint();
            point.setPointName("P" + (points.size() + 1));
            // Values are rounded before they are stored, so the fit uses the rounded coordinates.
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
        BluetoothIV.setImageResource(isConnected ? R.drawable.measure_bluetooth_connect : R.drawable.measure_bluetooth_unconnect);
    }
}
