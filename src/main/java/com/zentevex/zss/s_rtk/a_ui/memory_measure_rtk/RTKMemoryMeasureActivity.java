/*
 * Shows each GNSS fix as latitude and longitude and, through the default coordinate template and
 * the pole height, as plane X, Y and H while the refresh switch is on. measure needs a connection
 * and a valid solution; it copies the plane coordinates of the last fix into a pending result and
 * turns refreshing off so those values stay on screen. save attaches that result to a stored point
 * chosen from the list, or else creates a new survey point from the typed name and comment with
 * the result under it. On success it clears the result and turns refreshing back on. The pole
 * height persists in preferences under rtk_prism.
 */
package com.zentevex.zss.s_rtk.a_ui.memory_measure_rtk;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseRTKActivity;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.entity.other.Point;
import com.zentevex.zss.a_community.ui.memory_measure.MeasureDataListActivity;
import com.zentevex.zss.a_community.utils.CommandUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.config.PointRepository;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.gnss.format.GnssInfoFormatter;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;

import custom.a_rtk_device.a_type.RTKDeviceType;
import custom.e_root.b_entity.DeviceGnssInfo;

/**
 * RTK point survey: the receiver's fix is shown live (B, L and the template's X, Y, H of the
 * ground under the pole); "measure" takes the current fix, which must be a solution, and "save"
 * stores it as a new survey point with its name and comment, or as another measurement of a
 * chosen stored point. The stored points open from the result button.
 */
public class RTKMemoryMeasureActivity extends BaseRTKActivity {
    ImageView rtkTopBackIV;
    TextView rtkTopTitleTV;
    TextView rtkTopPrismH;
    ImageView rtkTopBluetooth;
    TextView rtkTopType;
    TextView memoryMeasureB;
    TextView memoryMeasureL;
    TextView memoryMeasureX;
    TextView memoryMeasureY;
    TextView memoryMeasureH;
    EditText memoryMeasureComment;
    RightDrawableButton memoryMeasureButton;
    RadioGroup memoryMeasureRadioGroup;
    EditText memoryMeasureNewPointET;
    TextView memoryMeasureChoosePointTV;
    RelativeLayout memoryMeasureCommentLayout;
    RelativeLayout memoryMeasureRefreshLayout;
    SwitchButton memoryMeasureRefreshButton;
    Button memoryMeasureSaveBT;
    Button memoryMeasureResultBT;

    /**
     * Assigned only in initView; a null template is reported there and still passed to the
     * conversion.
     */
    private CoordConfigModel coordConfig;
    /**
     * The latest fix, kept whether or not refreshing is on; measure reads it.
     */
    private DeviceGnssInfo lastInfo;
    /**
     * The measurement waiting to be saved; null until "measure".
     */
    private MemoryPointResult result;
    /**
     * The stored point a measurement is saved under; null saves a new point.
     */
    private Point chosenPoint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rtk_memory_measure;
    }

    @Override
    public void initView() {
        rtkTopTitleTV.setText("点测量");
        // The pole height is restored from preferences, defaulting to 0.
        rtkTopPrismH.setText((String) SpUtil.get("rtk_prism", "0"));
        // Refreshing starts on, so fixes show as soon as they arrive.
        memoryMeasureRefreshButton.setChecked(true);
        memoryMeasureNewPointET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed name saves a new point, so the stored point chosen before is let go.
                if (s.length() > 0) {
                    chosenPoint = null;
                    memoryMeasureChoosePointTV.setText("");
                }
            }
        });
        // A missing template is reported, but the screen still opens.
        coordConfig = new ProjectStore().getDefaultCoordConfig();
        if (coordConfig == null) {
            ToastUtil.showError("请先设置默认坐标系统");
        }
        if (!loadMachines()) {
            ToastUtil.showError(getString(R.string.tip_select_machine_first));
        }
        onConnectionChanged(connected);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        rtkTopBluetooth.setImageResource(connected ? R.drawable.blue : R.drawable.no_blue);
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // Code 1 is shown as a success; any other reply is shown only when isSuccess is false.
        if (deviceReturn.getCode() == 1) {
            ToastUtil.showSuccess(deviceReturn.getMessage());
        } else if (!deviceReturn.isSuccess()) {
            ToastUtil.showError(deviceReturn.getMessage());
        }
    }

    @Override
    public void onGnssInfo(DeviceGnssInfo info) {
        lastInfo = info;
        // The status is formatted for the current machine's device type, or 0 when no machine is
        // selected.
        rtkTopType.setText(GnssInfoFormatter.formatStatus(info, currentMachine == null ? 0 : currentMachine.getDevice()));
        if (memoryMeasureRefreshButton.isChecked()) {
            // With refreshing off (after a measure) the measured values stay on screen while
            // lastInfo keeps updating.
            show(info, toPoint(info));
        }
    }

    private double poleHeight() {
        String text = rtkTopPrismH.getText().toString();
        // Text that is not a number counts as a height of 0.
        return NumberFormatUtils.isNumber(text) ? Double.parseDouble(text) : 0;
    }

    private custom.c_calculation.coordinate_system_algorithm.Point toPoint(DeviceGnssInfo info) {
        return GnssInfoFormatter.toPoint(coordConfig, info, poleHeight());
    }

    private void show(DeviceGnssInfo info, custom.c_calculation.coordinate_system_algorithm.Point p) {
        // Latitude and longitude arrive in radians and are shown in degrees to 8 decimals.
        memoryMeasureB.setText(String.valueOf(NumberFormatUtils.round(Math.toDegrees(info.getLatitude()), 8)));
        memoryMeasureL.setText(String.valueOf(NumberFormatUtils.round(Math.toDegrees(info.getLongitude()), 8)));
        // Without a plane point only B and L change; X, Y and H keep their previous text.
        if (p != null) {
            memoryMeasureX.setText(NumberFormatUtils.formatDefaultDecimals(p.getX()));
            memoryMeasureY.setText(NumberFormatUtils.formatDefaultDecimals(p.getY()));
            memoryMeasureH.setText(NumberFormatUtils.formatDefaultDecimals(p.getH()));
        }
    }

    public void setMyListener(View view) {
        // A repeated fast click on the same view is dropped.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.rtk_top_back_iv) {
            close();
        } else if (id == R.id.rtk_top_prism_h) {
            editPoleHeight();
        } else if (id == R.id.rtk_top_bluetooth) {
            chooseReceiver();
        } else if (id == R.id.memoryMeasureButton) {
            measure();
        } else if (id == R.id.memoryMeasureChoosePointTV) {
            choosePoint();
        } else if (id == R.id.memoryMeasureSaveBT) {
            save();
        } else if (id == R.id.memoryMeasureResultBT) {
            // The stored-points list of the total station's point survey.
            startActivity(new Intent(this, MeasureDataListActivity.class));
        }
    }

    private void chooseReceiver() {
        // While connected the button disconnects; otherwise it opens the machine list.
        if (connected) {
            rtkDevice.disconnect();
            setConnected(false);
            return;
        }
        if (machineDialog == null) {
            ToastUtil.showError(getString(R.string.tip_select_machine_first));
            return;
        }
        if (currentMachine != null) {
            RTKDeviceType type = RTKDeviceType.getDeviceType(currentMachine.getDevice());
            // The current machine is preselected by its item text, built as name/type
            // name/Bluetooth name; an unknown type leaves the middle part empty.
            machineDialog.setSelectedItem(currentMachine.getMachineName() + "/" + (type == null ? "" : type.getName())
                    + "/" + currentMachine.getBlueName());
        }
        machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                MachineRtk machine = selectMachine(position);
                rtkDevice.connect(CommandUtil.buildConnect(machine));
            }
        });
    }

    private void editPoleHeight() {
        final EditText input = new EditText(this);
        // Signed decimal input, so a negative height can be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        input.setText(rtkTopPrismH.getText());
        new AlertDialog.Builder(this).setTitle("修改杆高").setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    String text = input.getText().toString();
                    // Only numeric text is saved and shown; anything else leaves the old height in
                    // place.
                    if (NumberFormatUtils.isNumber(text)) {
                        SpUtil.put("rtk_prism", text);
                        rtkTopPrismH.setText(text);
                    } else {
                        ToastUtil.showError(getString(R.string.tip_input_correct_prism));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * Takes the current fix as the measurement; it needs a connection, a solution and a template.
     */
    void measure() {
        if (!connected) {
            ToastUtil.showError(getString(R.string.tip_not_connected));
            return;
        }
        // The fix must convert to plane coordinates, and its position type must be a valid
        // solution according to EnumSolveStatus.
        custom.c_calculation.coordinate_system_algorithm.Point p = lastInfo == null ? null : toPoint(lastInfo);
        if (p == null || !com.cyroto.gnssserver.gnss.data.receiver.EnumSolveStatus.valueOf(lastInfo.getPosType()).isValid()) {
            ToastUtil.showError("当前无定位解，请等待接收机定位");
            return;
        }
        // A new measure replaces any result not yet saved.
        result = new MemoryPointResult();
        result.setResultX(p.getX());
        result.setResultY(p.getY());
        result.setResultH(p.getH());
        show(lastInfo, p);
        // Refreshing stops so the coordinates on screen are the ones just measured.
        memoryMeasureRefreshButton.setChecked(false);
        ToastUtil.showSuccess("测量完成：" + GnssInfoFormatter.formatStatus(lastInfo, 0));
    }

    private void choosePoint() {
        // Points are read again each time the dialog opens; a dialog position maps directly onto
        // this list.
        final List<Point> points = new PointRepository().findAllPoints();
        if (points == null || points.isEmpty()) {
            ToastUtil.showError("没有已测点");
            return;
        }
        List<String> names = new ArrayList<>();
        for (Point p : points) {
            names.add(p.getPointName());
        }
        DialogList<String> dialog = new DialogList<>(this, names, "选择已测点");
        // The current choice is preselected by its name.
        dialog.setSelectedItem(memoryMeasureChoosePointTV.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                chosenPoint = points.get(position);
                memoryMeasureChoosePointTV.setText(chosenPoint.getPointName());
            }
        });
    }

    /**
     * Stores the measurement: under the chosen point, or as a new survey point with the typed name.
     */
    void save() {
        if (result == null) {
            ToastUtil.showError("请先测量");
            return;
        }
        PointRepository repository = new PointRepository();
        String comment = memoryMeasureComment.getText().toString();
        boolean saved;
        String name;
        // A chosen point takes precedence over any typed name; the result is stored under that
        // point's uuid, type and name.
        if (chosenPoint != null) {
            name = chosenPoint.getPointName();
            result.setPointUuid(chosenPoint.getPointUuid());
            result.setPointType(chosenPoint.getPointType());
            result.setPointName(name);
            saved = repository.saveMemoryResult(result);
        } else {
            // The name is trimmed, so an empty name or one of only spaces is refused.
            name = memoryMeasureNewPointET.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showError("请输入点名");
                return;
            }
            SurveyPoint point = new SurveyPoint();
            point.setSpName(name);
            point.setComment(comment);
            point.setSpX(result.getResultX());
            point.setSpY(result.getResultY());
            point.setSpH(result.getResultH());
            // The result is linked to the new point's uuid and given point type 1 before either is
            // saved.
            result.setPointUuid(point.getUuid());
            result.setPointType(1);
            result.setPointName(name);
            // The result is saved only if the point was saved, since && stops at the first false.
            saved = repository.saveSurveyPoint(point) && repository.saveMemoryResult(result);
        }
        if (saved) {
            ToastUtil.showSuccess(name + " 已保存");
            // The result is cleared so the same measurement cannot be saved again, and refreshing
            // resumes.
            result = null;
            memoryMeasureRefreshButton.setChecked(true);
        } else {
            ToastUtil.showError(getString(R.string.save_fail));
        }
    }
}
