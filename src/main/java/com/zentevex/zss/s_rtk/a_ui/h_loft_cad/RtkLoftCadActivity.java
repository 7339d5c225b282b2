/*
 * Runs a CAD stake-out screen: a DXF drawing is loaded through the presenter and drawn on a line
 * chart, the user places a target point on it, and GNSS fixes from a connected RTK device are
 * plotted against that target with east/west and north/south offsets. User actions are passed to
 * the presenter: file and layer choice, device connect or disconnect, pole height, and measure and
 * record. The presenter calls back through showDXF, showGNSSInfo and setLoftingDialogMeasureData
 * to redraw. chartLines is state shared by these methods: showGNSSInfo draws from a copy of it,
 * while addMeasurePoint appends the target marker to it directly. The compass is fed by an
 * orientation sensor listener registered in initView and removed in onDestroy.
 */
package com.zentevex.zss.s_rtk.a_ui.h_loft_cad;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.listener.OnValueTouchListener;
import com.zentevex.zss.b_lofting.charts.model.Axis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.SelectedValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.model.Viewport;

import com.zentevex.zss.R;
import com.zentevex.zss.core.data.AppDataUtil;
import com.zentevex.zss.a_community.base.BaseRTKMvpActivity;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.ui.choose_file.FileChooser;
import com.zentevex.zss.a_community.utils.Constants;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.PermissionUtil;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.view.cad_view.FloatMarker;
import com.zentevex.zss.cad_lofting.view.DialogLayerList;
import com.zentevex.zss.cad_lofting.view.FloatFragInterface;
import com.zentevex.zss.loft.chart.LoftCalculator;
import com.zentevex.zss.gnss.format.GnssInfoFormatter;
import com.zentevex.zss.s_rtk.view.MiCompass;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import custom.a_rtk_device.RtkDevice;
import custom.e_root.a_type.DeviceType;
import custom.e_root.b_entity.DeviceGnssInfo;
import com.zentevex.zss.robot.DeviceReturn;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kabeja.dxf.DXFViewport;

public class RtkLoftCadActivity extends BaseRTKMvpActivity<RtkLoftCadPresenter>
        implements RtkLoftCadContract.View {
    @BindView(R.id.rtk_top_bluetooth)
    ImageView rtkTopBluetooth;
    @BindView(R.id.rtk_top_type)
    TextView rtkTopType;
    @BindView(R.id.rtk_top_back)
    ImageView rtkTopBackIV;
    @BindView(R.id.rtk_top_title)
    TextView rtkTopTitleTV;
    @BindView(R.id.rtk_top_prism_h)
    TextView rtkTopPrismH;
    @BindView(R.id.dialog_lofting_X)
    TextView dialog_lofting_X;
    @BindView(R.id.dialog_lofting_Y)
    TextView dialog_lofting_Y;
    @BindView(R.id.dialog_lofting_Z)
    TextView dialog_lofting_Z;
    @BindView(R.id.change_X)
    TextView changeX;
    @BindView(R.id.change_Y)
    TextView changeY;
    @BindView(R.id.change_Z)
    TextView changeZ;
    @BindView(R.id.dialog_lofting_change_layout)
    TextView dialog_lofting_change_layout;
    @BindView(R.id.result_actual_X)
    TextView resultActualX;
    @BindView(R.id.result_actual_Y)
    TextView resultActualY;
    @BindView(R.id.result_actual_Z)
    TextView resultActualZ;
    @BindView(R.id.MeasureBut)
    Button MeasureBut;
    @BindView(R.id.RecordBut)
    Button RecordBut;
    @BindView(R.id.rtkLoftCADCompassView)
    LinearLayout rtkLoftCADCompassView;
    @BindView(R.id.directionCompass)
    MiCompass directionCompass;
    @BindView(R.id.directionNorthTV)
    TextView directionNorthTV;
    @BindView(R.id.directionNorthDistance)
    TextView directionNorthDistance;
    @BindView(R.id.directionEastTV)
    TextView directionEastTV;
    @BindView(R.id.directionEastIV)
    ImageView directionEastIV;
    @BindView(R.id.directionNorthIV)
    ImageView directionNorthIV;
    @BindView(R.id.directionEastDistance)
    TextView directionEastDistance;
    @BindView(R.id.rtkLoftCADRecord)
    TextView rtkLoftCADRecord;
    @BindView(R.id.rtkLoftCADCloseLayer)
    TextView rtkLoftCADCloseLayer;
    @BindView(R.id.rtkLoftCADBackViewport)
    TextView rtkLoftCADBackViewport;
    @BindView(R.id.DXFModeView)
    LineChartView dxfModeView;
    @BindView(R.id.myMainView)
    RelativeLayout myMainView;

    /**
     * Kept as a field so onDestroy can unregister the compass listener registered in
     * registerCompass.
     */
    private SensorManager sensorManager;
    /**
     * Lines of the loaded drawing as last given to showDXF, plus any target markers appended by
     * addMeasurePoint; null until the first showDXF call, and addMeasurePoint does nothing while
     * it is null or empty.
     */
    private List<Line> chartLines;
    private SensorEventListener compassListener;
    /**
     * Window computed by showDXF on a fresh load; restoreViewport returns the chart to it. It
     * keeps its previous value when showDXF is given no DXF viewports.
     */
    private Viewport savedViewport;

    /**
     * Message 0 is the delayed reset posted by handleBackPress and clears the exit flag two
     * seconds after the first back press; any other message code calls exit().
     */
    @SuppressLint("HandlerLeak")
    Handler backHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                exitPending = false;
            } else {
                exit();
            }
        }
    };

    /**
     * Static, so the flag belongs to the class rather than to one screen instance; it is true only
     * between a first back press and the reset message.
     */
    private static boolean exitPending = false;

    /**
     * The highlight text is built as machine name / device type name / Bluetooth name, so the
     * current machine's row is marked in the dialog. Tapping a row resolves the machine by its
     * index through selectMachine and asks the presenter to connect. With no dialog a
     * no-saved-device error is shown.
     */
    private void showDeviceList() {
        if (machineDialog != null) {
            String tempTitle = (currentMachine != null) ?
                    currentMachine.getMachineName() + "/" +
                            DeviceType.getDeviceType(currentMachine.getDevice()).getName() + "/" +
                            currentMachine.getBlueName() : "";
            machineDialog.setSelectedItem(tempTitle);
            machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String title, int position, String entity) {
                    MachineRtk machineRtk = selectMachine(position);
                    presenter.connectMachine(machineRtk);
                }
            });
        } else {
            ToastUtil.showErrorRes(R.string_7f10.no_device_saved);
        }
    }

    /**
     * Without storage permission this only starts the permission request and returns; the result
     * lands in onRequestPermissionsResult and the user has to tap again to open the menu.
     */
    private void showFileChooser() {
        if (!PermissionUtil.hasPermissions(RtkLoftCadActivity.this)) {
            PermissionUtil.requestPermissions(this);
            return;
        }
        DialogList<String> dialogList = new DialogList<>(RtkLoftCadActivity.this,
                new String[]{"微信接收文件", "QQ接收文件", "任意文件夹"},
                "选择文件");
        dialogList.setSelectedItem("");
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String title, int position, String entity) {
                // The choice is matched on the entry text, so a renamed menu string must be
                // changed here as well. WeChat, QQ and any-folder map to chooser source 0, 1 and
                // 2, all with the same second argument.
                if (entity.equals("微信接收文件")) {
                    FileChooser.openChooser(0, 2, RtkLoftCadActivity.this);
                } else if (entity.equals("QQ接收文件")) {
                    FileChooser.openChooser(1, 2, RtkLoftCadActivity.this);
                } else if (entity.equals("任意文件夹")) {
                    FileChooser.openChooser(2, 2, RtkLoftCadActivity.this);
                }
            }
        });
    }

    /**
     * Called from the floating marker's onReceive with screen pixels. If the chart has a selected
     * value, the target snaps to that drawn vertex; otherwise the pixels are converted to chart
     * values. Chart x carries the survey Y and chart y the survey X, so the two are swapped into
     * the result. For example, a vertex at chart (500.0, 1200.0) gives spX 1200.0 and spY 500.0
     * after rounding.
     */
    private void addMeasurePoint(int x, int y) {
        if (chartLines == null || chartLines.isEmpty()) return;
        double xx, yy;
        SelectedValue selectedValue = dxfModeView.getSelectedValue();
        if (selectedValue.isSet()) {
            Line line = dxfModeView.getLineChartData().getLines().get(selectedValue.getFirstIndex());
            PointValue value = line.getValues().get(selectedValue.getSecondIndex());
            xx = value.getX();
            yy = value.getY();
        } else {
            xx = dxfModeView.getChartComputator().pixelToValueX(x);
            yy = dxfModeView.getChartComputator().pixelToValueY(y);
        }
        MeasurePointResult result = new MeasurePointResult();
        result.setSpX(NumberFormatUtils.roundToDefaultDecimals(yy));
        result.setSpY(NumberFormatUtils.roundToDefaultDecimals(xx));
        // State 0 makes the Record button refuse with a measure-first toast until a result with
        // another state is shown through setLoftingDialogMeasureData.
        result.setMeasureState(0);
        showMeasureResult(result);
        // Operation 2 goes straight to the presenter, without the connection check that
        // sendOperation applies to Measure (1) and Record (3).
        presenter.operation(2, result);

        // The target is drawn as a one-point, labelled image line with no segment. Because it is
        // appended to chartLines itself, later showGNSSInfo copies include it, and each call adds
        // another marker while earlier ones stay.
        List<PointValue> values = new ArrayList<>();
        PointValue middleValue = new PointValue(xx, yy);
        middleValue.setLabel("待测点");
        middleValue.setImageResource(R.mipmap.chart_pending_point);
        values.add(middleValue);
        Line line = new Line(values);
        line.setHasPoints(true);
        line.setHasLabels(true);
        line.setHasLines(false);
        line.setShape(ValueShape.IMAGE);
        presenter.setPointMarkState(1);
        chartLines.add(line);
        dxfModeView.setLineChartUpData(chartLines);
    }

    private void showLayerList() {
        // The presenter supplies the layer map; a null or empty map only raises an error toast. A
        // tapped entry's title and value are passed back to presenter.setOnclickLayer.
        Map<String, Integer> layerMap = presenter.getLayer();
        if (layerMap == null || layerMap.size() == 0) {
            String errTips = "当前没有图层或图层获取错误！";
            onError(errTips);
            return;
        }
        DialogLayerList<String> dialogLayerList = new DialogLayerList<>(this, layerMap, "图层选择");
        dialogLayerList.setItemClickListener((title, value) -> presenter.setOnclickLayer(title, value));
        dialogLayerList.showWithTitle();
    }

    /**
     * Gate for Measure and Record: they are forwarded only when the base class reports a
     * connection and holds a device; otherwise a connect-Bluetooth-first error is shown.
     */
    private void sendOperation(int state, MeasurePointResult result) {
        if (connected && rtkDevice != null) {
            presenter.operation(state, result);
        } else {
            ToastUtil.showError("请先连接蓝牙设备");
        }
    }

    /**
     * The first press arms the flag, shows a press-again toast and posts message 0 for 2000 ms
     * later to disarm it. A second press inside that window exits.
     */
    private void handleBackPress() {
        if (!exitPending) {
            exitPending = true;
            ToastUtil.show("再按一次返回");
            backHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            exit();
        }
    }

    /**
     * Uses the orientation sensor type, whose values[0] is the azimuth in degrees, and passes it
     * straight to the compass view at game rate. The listener is kept in a field so onDestroy can
     * remove it.
     */
    private void registerCompass() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        directionCompass.setIsImage(true);
        directionCompass.setImage(R.mipmap.compass_dial);
        compassListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float a = event.values[0];
                directionCompass.setVal(a);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        sensorManager.registerListener(compassListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }

    private void showPrismHeightDialog() {
        // The dialog is created and shown before its views are looked up. The click listeners
        // capture the dialog so they can dismiss it.
        View view = LayoutInflater.from(RtkLoftCadActivity.this).inflate(
                R.layout.dialog_rtk_prism_height, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(
                RtkLoftCadActivity.this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();

        TextView title = view.findViewById(R.id.title);
        title.setText("修改杆高");
        final EditText input = view
                .findViewById(R.id.inputServer);
        // Signed decimals are allowed, so negative and fractional pole heights can be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // The dialog starts with the height currently shown in the top bar, which initView loaded
        // from the "rtk_prism" preference.
        input.setText(rtkTopPrismH.getText());
        Button positiveButton = view
                .findViewById(R.id.ok);
        Button negativeButton = view
                .findViewById(R.id.cancel);
        // The button with id cancel validates and stores the height; the button with id ok only
        // dismisses without saving.
        negativeButton
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String text = input.getText().toString();
                        // Only text accepted by NumberFormatUtils.isNumber is stored and shown.
                        // Anything else leaves the previous height in place.
                        if (NumberFormatUtils.isNumber(text)) {
                            // The text is stored as typed under "rtk_prism", the same key initView
                            // reads at start-up, and getRtkTopPrismH returns it from the label.
                            SpUtil.put("rtk_prism", text);
                            rtkTopPrismH.setText(text);
                            dialog.dismiss();
                        } else {
                            ToastUtil.showError(getString(R.string_7f10.prism_height_invalid));
                        }
                    }
                });
        positiveButton
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Fills the target, actual and deviation labels. It rebinds Measure and Record to this result
     * object on every call, so both buttons always act on the most recently shown result.
     */
    private void showMeasureResult(final MeasurePointResult result) {
        dialog_lofting_X.setText("X:" + result.getSpX());
        dialog_lofting_Y.setText("Y:" + result.getSpY());
        dialog_lofting_Z.setText("Z:" + result.getSpH());

        MeasureBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOperation(1, result);
            }
        });
        RecordBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A state of 0 means the result has not been measured yet; addMeasurePoint creates
                // targets in that state.
                if (result.getMeasureState() == 0) {
                    ToastUtil.showError("请先测量");
                    return;
                }
                sendOperation(3, result);
            }
        });

        // Actual coordinates are shown as received, while deviations are formatted with unitScale
        // so they match the unit suffix set in initView.
        resultActualX.setText("X:" + result.getResultActualX());
        resultActualY.setText("Y:" + result.getResultActualY());
        resultActualZ.setText("Z:" + result.getResultActualH());
        changeX.setText("X:" + NumberFormatUtils.formatByUnit(result.getChangeX(), unitScale));
        changeY.setText("Y:" + NumberFormatUtils.formatByUnit(result.getChangeY(), unitScale));
        changeZ.setText("Z:" + NumberFormatUtils.formatByUnit(result.getChangeH(), unitScale));
    }

    private void restoreViewport() {
        // Does nothing until showDXF has computed a window for a fresh load.
        if (savedViewport != null) {
            dxfModeView.setCurrentViewport(savedViewport);
        }
    }

    private void initTouchListeners() {
        // Touches on the floating marker are replayed on the chart as a down event at the same
        // coordinates. onReceive places the target point at the coordinates it is given.
        FloatMarker.create(this, myMainView,
                new FloatFragInterface() {
                    @Override
                    public void onImageViewTouch(int x, int y) {
                        dispatchTouch(dxfModeView, x, y);
                    }

                    @Override
                    public void onReceive(int x, int y) {
                        addMeasurePoint(x, y);
                    }
                });

        dxfModeView.setOnValueTouchListener(new ChartValueTouchListener());
    }

    private void updateDirectionIndicator(DeviceGnssInfo info, MeasurePointResult result) {
        // A null target hides the whole direction panel, so arrows show only while a stake-out
        // point exists.
        if (result == null) {
            rtkLoftCADCompassView.setVisibility(View.GONE);
            return;
        }
        rtkLoftCADCompassView.setVisibility(View.VISIBLE);
        // computeOffset takes the current fix and the target. Its first element picks east or west
        // and its second north or south. Distances are shown as rounded absolute values.
        double[] xy = LoftCalculator.computeOffset(info.getX(),
                info.getY(),
                result.getSpX(),
                result.getSpY());
        // Zero is not greater than zero, so an exact match falls into the west and south branches;
        // for example, {-3.2, 0.0} shows west 3.2 and south 0.0.
        if (xy[0] > 0) {
            directionEastIV.setImageResource(R.mipmap.arrow_east);
            directionEastTV.setText("东");
            directionEastDistance.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(xy[0])));
        } else {
            directionEastIV.setImageResource(R.mipmap.arrow_west);
            directionEastTV.setText("西");
            directionEastDistance.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(Math.abs(xy[0]))));
        }
        if (xy[1] > 0) {
            directionNorthIV.setImageResource(R.mipmap.arrow_north);
            directionNorthTV.setText("北");
            directionNorthDistance.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(xy[1])));
        } else {
            directionNorthIV.setImageResource(R.mipmap.arrow_south);
            directionNorthTV.setText("南");
            directionNorthDistance.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(Math.abs(xy[1]))));
        }
    }

    @Override
    public void onRtkDeviceChanged(RtkDevice rtkDevice) {
        // Each base-class device callback runs super first and then forwards to the presenter, so
        // the base class state (connected, rtkDevice) is updated before the presenter sees the
        // event.
        super.onRtkDeviceChanged(rtkDevice);
        presenter.setMyDeviceOperator(rtkDevice);
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        presenter.myDeviceReturn(deviceReturn);
    }

    @Override
    public void onGnssInfo(DeviceGnssInfo basicInfo) {
        super.onGnssInfo(basicInfo);
        // The status text needs currentMachine for its device type, which is set when a machine is
        // selected or loaded.
        rtkTopType.setText(GnssInfoFormatter.formatStatus(basicInfo,
                currentMachine.getDevice()));
        presenter.myDeviceGnssInfo(basicInfo);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        // Only the Bluetooth icon changes here; the connected flag itself is handled by super.
        if (isConnected) {
            rtkTopBluetooth.setImageResource(R.mipmap.rtk_connected);
        } else {
            rtkTopBluetooth.setImageResource(R.mipmap.rtk_disconnected);
        }
    }

    @Override
    public void initView() {
        // Compass and touch listeners are set up first. Then a new presenter is created and
        // attached to this view before its initData runs. The pole height is restored with "0" as
        // the default, and the saved machine list is loaded, with a toast when none exist.
        registerCompass();
        initData();
        initTouchListeners();
        presenter = new RtkLoftCadPresenter();
        presenter.attachView(this);
        presenter.initData(this);
        rtkTopTitleTV.setText("CAD放样");
        rtkTopPrismH.setText((String) SpUtil.get("rtk_prism", "0"));
        if (!loadMachines()) {
            ToastUtil.showErrorRes(R.string_7f10.no_device_saved);
        }
        // The deviation header carries the same unit suffix that showMeasureResult's unitScale
        // formatting uses.
        dialog_lofting_change_layout.setText("偏差值" + getUnitSuffix());
    }

    //MotionEvent触摸派发
    public void dispatchTouch(View view, float x, float y) {
        // Builds a synthetic down event with equal down and event times and no meta state, and
        // hands it straight to the view's onTouchEvent rather than through dispatch.
        long downTime;
        long eventTime;
        downTime = eventTime = SystemClock.uptimeMillis();
        MotionEvent motionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0);
        view.onTouchEvent(motionEvent);
        // Events from MotionEvent.obtain come from a shared pool, so the event is recycled once
        // the view has handled it.
        motionEvent.recycle();
    }

    @Override
    public String getRtkTopPrismH() {
        return this.rtkTopPrismH.getText().toString();
    }

    @Override
    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    public void initData() {
        // The stored value is cast to int, so the preference must hold an Integer; any other
        // stored type throws ClassCastException.
        Object affixP = SpUtil.get("default_decimal", 5);
        if (affixP != null) {
            int decimal = (int) affixP;
        }
    }

    @OnClick({R.id.rtk_top_Back_IV, R.id.rtk_top_bluetooth, R.id.rtk_top_prism_H, R.id.rtk_lofting_CAD_Record, R.id.rtkLoftCADRecordResult, R.id.rtk_lofting_CAD_CloseLayer, R.id.rtk_lofting_CAD_BackViewport})
    public void myListener(View view) {
        // ClickFilter drops rapid repeat clicks on the same view id before any action runs.
        if (ClickFilter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rtk_lofting_CAD_BackViewport:
                restoreViewport();
                break;
            case R.id.rtk_lofting_CAD_CloseLayer:
                showLayerList();
                break;
            case R.id.rtk_lofting_CAD_Record:
                showFileChooser();
                break;
            case R.id.rtkLoftCADRecordResult:
                // The result screen receives the presenter's current CAD file name, device type 1
                // and unitScale under the "showChange" key.
                Intent intent = new Intent(this, CadLoftingResultActivity.class);
                intent.putExtra("cadFileName", presenter.getCadFileName());
                intent.putExtra("deviceType", 1);
                intent.putExtra("showChange",unitScale);
                startActivity(intent);
                break;
            case R.id.rtk_top_Back_IV:
                exit();
                break;
            case R.id.rtk_top_bluetooth:
                // The same icon toggles: with a live device it disconnects through the presenter,
                // clears the connected flag and shows the disconnected icon; otherwise it opens
                // the device list.
                if (connected && rtkDevice != null) {
                    presenter.closeMachine();
                    setConnected(false);
                    rtkTopBluetooth.setImageResource(R.mipmap.rtk_disconnected);
                    ToastUtil.showSuccessRes(R.string_7f10.device_disconnected_ok);
                } else {
                    showDeviceList();
                }
                break;
            case R.id.rtk_top_prism_H:
                showPrismHeightDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; only RESULT_OK results are handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == FileChooser.FILE_REQUEST) {
                if (data == null) {
                    ToastUtil.showError("文件获取失败，请重试");
                    return;
                }
                // The file name is handed to the presenter before the type check, so a rejected
                // file still replaces the stored name.
                File file = (File) data.getSerializableExtra("file_path");
                if (file != null) {
                    presenter.setCadFileName(file.getName());
                    String path = file.getPath();
                    // The check compares the last four characters exactly, so "plan.dxf" is read
                    // while "plan.DXF" is rejected.
                    boolean dxfFile = path.substring(path.length() - 4, path.length()).equals(".dxf");
                    if (dxfFile) {
                        presenter.readDxf(path);
                    } else {
                        ToastUtil.showError("当前只支持dxf文件");
                    }
                } else {
                    ToastUtil.showError("文件为空，请重试");
                }
            } else if (requestCode == FileChooser.URI_REQUEST) {
                if (data == null) {
                    ToastUtil.showError("文件获取失败，请重试");
                    return;
                }
                String path = data.getStringExtra("file_path");
                if (path != null && !path.isEmpty()) {
                    // Read and write URI grants are given to this package. The display name comes
                    // from DocumentFile when it resolves; otherwise the previous file name is
                    // kept.
                    Uri uri = Uri.parse(path);
                    grantUriPermission(getPackageName(), uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    DocumentFile fileDocument = DocumentFile.fromTreeUri(this, uri);
                    if (fileDocument != null) {
                        String fileName = fileDocument.getName();
                        presenter.setCadFileName(fileName);
                    }
                    // The suffix test runs on the URI string itself rather than on the resolved
                    // name, and readDxf receives that URI string as its path.
                    boolean dxfFile = path.substring(path.length() - 4).equals(".dxf");
                    if (dxfFile) {
                        presenter.readDxf(path);
                    } else {
                        ToastUtil.showError("当前只支持dxf文件");
                    }
                } else {
                    ToastUtil.showError("文件为空，请重试");
                }
            } else if (requestCode == FileChooser.TREE_REQUEST) {
                // Tree picks are passed to FileChooser with the same second argument 2 used when
                // opening the chooser.
                FileChooser.handleResult(data, 2, this);
            }
        }
    }

    @Override
    public void onBackOut(String tips) {
        ToastUtil.showError(tips);
        exit();
    }

    @Override
    public void onConnectSuccess(int tag, String tips) {
        // Sets the connected flag that sendOperation and the Bluetooth toggle test, before
        // updating the icon.
        setConnected(true);
        rtkTopBluetooth.setImageResource(R.mipmap.rtk_connected);
        ToastUtil.showSuccess(tips);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rtk_loft_cad;
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops sensor callbacks into a destroyed view, and any loading dialog still
        // showing is dismissed.
        super.onDestroy();
        if (sensorManager != null && compassListener != null) {
            sensorManager.unregisterListener(compassListener);
        }
        hideLoading();
    }

    @Override
    public void onError(String errTips) {
        ToastUtil.showError(errTips);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is routed to the double-press logic and not passed to super, so the
                // Activity's own handling of the back key does not run for it.
                handleBackPress();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.STORAGE_REQUEST) {
            // An empty result array, as for an interrupted request, leaves everything unchanged.
            if (grantResults.length > 0) {
                int granted_nums = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        granted_nums++;
                    }
                }
                // Any single denied permission counts as denial. Only when all are granted is app
                // data initialised and both flags stored.
                if (granted_nums < grantResults.length) {
                    ToastUtil.show(R.string_7f10.permission_denied);
                } else {
                    AppDataUtil.initAppData();
                    SpUtil.put(Constants.KEY_PERMISSION_GRANTED, true);
                    SpUtil.put(Constants.KEY_APP_DATA_READY, true);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(String tips) {
        ToastUtil.showSuccess(tips);
    }

    @Override
    public void setLoftingDialogMeasureData(MeasurePointResult result) {
        showMeasureResult(result);
    }

    @Override
    public void showDXF(List<Line> lines, int state, List<DXFViewport> viewports) {
        // chartLines is replaced on every call, which drops any target markers appended to the
        // previous list.
        chartLines = lines;
        // State 0 is a fresh load: new chart data with hidden axes, proportional scaling and an
        // effectively unlimited zoom. Other states only swap the lines and keep the current
        // window.
        if (state == 0) {
            LineChartData lineChartData = new LineChartData(lines);
            Axis axisX = new Axis();
            Axis axisY = new Axis();
            axisX.setHasLabels(false);
            axisY.setHasLabels(false);
            axisX.setHasLines(false);
            axisY.setHasLines(false);
            axisX.setHasSeparationLine(false);
            axisY.setHasSeparationLine(false);
            lineChartData.setAxisYLeft(axisY);
            lineChartData.setAxisXBottom(axisX);
            dxfModeView.setProportional(true);
            dxfModeView.setMaxZoom(9999999f);
            dxfModeView.setLineChartData(lineChartData);
            // With no DXF viewports the method returns before computing a window, so savedViewport
            // keeps its old value.
            if (viewports == null) {
                return;
            }
            // 获取视见区域的边
            Viewport view = dxfModeView.getCurrentViewport();
            //创建一个新的视见区域用于存储改变
            double newLeft = view.left;
            double newTop = view.top;
            double newRight = view.right;
            double newBottom = view.bottom;

            // The first DXF viewport whose centre point, else view centre, else view target lies
            // strictly inside the chart window sets the new window. Half-height is getHeight and
            // half-width is height times ratio; centre (100, 50), height 20 and ratio 1.5 give
            // left 70, right 130, top 70 and bottom 30. If none matches, the current bounds are
            // kept.
            for (DXFViewport dxfViewport : viewports) {
                if (view.left < dxfViewport.getCenterPoint().getX() &&
                        dxfViewport.getCenterPoint().getX() < view.right &&
                        view.bottom < dxfViewport.getCenterPoint().getY() &&
                        dxfViewport.getCenterPoint().getY() < view.top) {
                    newLeft = dxfViewport.getCenterPoint().getX() - dxfViewport.getHeight() * dxfViewport.getRatio();
                    newTop = dxfViewport.getCenterPoint().getY() + dxfViewport.getHeight();
                    newRight = dxfViewport.getCenterPoint().getX() + dxfViewport.getHeight() * dxfViewport.getRatio();
                    newBottom = dxfViewport.getCenterPoint().getY() - dxfViewport.getHeight();
                    break;
                } else if (view.left < dxfViewport.getViewCenterPoint().getX() &&
                        dxfViewport.getViewCenterPoint().getX() < view.right &&
                        view.bottom < dxfViewport.getViewCenterPoint().getY() &&
                        dxfViewport.getViewCenterPoint().getY() < view.top) {
                    newLeft = dxfViewport.getViewCenterPoint().getX() - dxfViewport.getHeight() * dxfViewport.getRatio();
                    newTop = dxfViewport.getViewCenterPoint().getY() + dxfViewport.getHeight();
                    newRight = dxfViewport.getViewCenterPoint().getX() + dxfViewport.getHeight() * dxfViewport.getRatio();
                    newBottom = dxfViewport.getViewCenterPoint().getY() - dxfViewport.getHeight();
                    break;
                } else if (view.left < dxfViewport.getViewTargetPoint().getX() &&
                        dxfViewport.getViewTargetPoint().getX() < view.right &&
                        view.bottom < dxfViewport.getViewTargetPoint().getY() &&
                        dxfViewport.getViewTargetPoint().getY() < view.top) {
                    newLeft = dxfViewport.getViewTargetPoint().getX() - dxfViewport.getHeight() * dxfViewport.getRatio();
                    newTop = dxfViewport.getViewTargetPoint().getY() + dxfViewport.getHeight();
                    newRight = dxfViewport.getViewTargetPoint().getX() + dxfViewport.getHeight() * dxfViewport.getRatio();
                    newBottom = dxfViewport.getViewTargetPoint().getY() - dxfViewport.getHeight();
                    break;
                }
            }
            //设置新的视见区域
            savedViewport = new Viewport(newLeft, newTop, newRight, newBottom);
            dxfModeView.setCurrentViewport(savedViewport);
        } else {
            dxfModeView.setLineChartUpData(lines);
        }
    }

    @Override
    public void showGNSSInfo(DeviceGnssInfo basicInfo, MeasurePointResult measurePointResult) {
        updateDirectionIndicator(basicInfo, measurePointResult);
        List<Line> lines = new ArrayList<>();
        lines.addAll(chartLines);

        List<PointValue> values = new ArrayList<>();
        // The fix is plotted as (Y, X) to match the swapped axes used for the drawing and the
        // targets.
        PointValue nowValue = new PointValue(basicInfo.getY(), basicInfo.getX());
        nowValue.setImageResource(R.mipmap.chart_now_point);
        values.add(nowValue);
        Line line = new Line(values);
        line.setShape(ValueShape.IMAGE);
        line.setHasLines(false);
        line.setHasPoints(true);
        line.setHasLabels(false);
        lines.add(line);

        // With a target present, a dashed line runs from the current position to the target, also
        // plotted as (spY, spX).
        if (measurePointResult != null) {
            List<PointValue> pointValueList = new ArrayList<>();
            pointValueList.add(nowValue);
            pointValueList.add(new PointValue(measurePointResult.getSpY(), measurePointResult.getSpX()));
            Line directionLine = new Line(pointValueList);
            directionLine.setHasLines(true);
            directionLine.setHasPoints(false);
            directionLine.setHasLabels(false);
            directionLine.setDashed(true);
            lines.add(directionLine);
        }
        dxfModeView.setLineChartUpData(lines);
    }

    @Override
    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    @Override
    public void showLoading(String title) {
        LoadingUtil.getInstance().show(this, title);
    }

    /**
     * Both callbacks are empty, so selecting a value or moving the window triggers nothing here;
     * the selection is read later by addMeasurePoint through getSelectedValue.
     */
    private class ChartValueTouchListener implements OnValueTouchListener {
        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value, int state) {

        }

        @Override
        public void onViewportChanged() {

        }
    }
}
