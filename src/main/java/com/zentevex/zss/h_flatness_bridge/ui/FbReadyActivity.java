/*
 * Runs the ready stage of a beam-face boundary check. The user picks a grid model and a prism,
 * connects a surveying device and measures three of six edge points: left, middle and right on the
 * big side and on the small side. Device replies reach onDeviceReturn, pass the HandlerUtil
 * waiting check and are routed by reply code through a main-thread handler. That handler either
 * continues a connect-then-measure chain or turns the raw values into a point through
 * StationCalculator. Each stored point updates measureList, the radio labels and the pointDone
 * locks, and recalculateMeasures rebuilds the corners, the FbReadyData figures and the generated
 * resultList. submitCalibration saves these through DataStore and opens FbMeasureActivity; once
 * the task state is above 1, measuring, clearing and model changes are refused.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.flatness.calc.BoundaryCalculator;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.h_flatness_bridge.entity.FbMeasureResult;
import com.zentevex.zss.h_flatness_bridge.entity.FbReadyData;
import com.zentevex.zss.h_flatness_bridge.entity.FbReadyMeasure;
import com.zentevex.zss.h_flatness_bridge.entity.FbTask;
import com.zentevex.zss.h_flatness_bridge.entity.GridModel;

import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.robot.DeviceReturn;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * 梁面边界比对 - 待命
 */
public class FbReadyActivity
        extends BaseStationActivity {

    /**
     * Header views. BluetoothIV is switched between lanya_on and lanya_off by the code-1 reply, by
     * onConnectionChanged and by the disconnect click.
     */
    @BindView(R.id.TitleNameTV)
    TextView TitleNameTV;
    @BindView(R.id.BluetoothIV)
    ImageView BluetoothIV;
    @BindView(R.id.CoordinateControlIV)
    ImageView CoordinateControlIV;
    @BindView(R.id.BackIV)
    ImageView BackIV;

    /* ---------------- 三义棱镜 ---------------- */
    @BindView(R.id.totalPrismTV)
    TextView totalPrismTV;
    /**
     * Shows the totalPrismH string followed by the prism height. Clicking it opens the height
     * dialog, which only opens for prism type 1.
     */
    @BindView(R.id.totalPrismH)
    TextView totalPrismH;

    /* ---------------- 网格模型 ---------------- */
    @BindView(R.id.fbReadyModelChoose)
    TextView fbReadyModelChoose;
    /**
     * These three show the selected GridModel's hLength, vLength and modelArea as plain numbers.
     * initData and chooseGridModel set them.
     */
    @BindView(R.id.fbReadyModelH)
    TextView fbReadyModelH;
    @BindView(R.id.fbReadyModelV)
    TextView fbReadyModelV;
    @BindView(R.id.fbReadyModelA)
    TextView fbReadyModelA;

    /* ---------------- 计算结果 ---------------- */
    @BindView(R.id.fbReadyMeasureH)
    TextView fbReadyMeasureH;
    /**
     * The measure fields show FbReadyData measureH, measureV and measureArea as plain numbers.
     * recalculateMeasures blanks them, together with the match fields, whenever fewer than three
     * points exist.
     */
    @BindView(R.id.fbReadyMeasureV)
    TextView fbReadyMeasureV;
    @BindView(R.id.fbReadyMeasureA)
    TextView fbReadyMeasureA;
    /**
     * Match ratios are shown times 100 with a percent sign. For example, a matchH of 0.95 is shown
     * as formatDefaultDecimals(95.0) followed by %.
     */
    @BindView(R.id.fbReadyMatchH)
    TextView fbReadyMatchH;
    @BindView(R.id.fbReadyMatchV)
    TextView fbReadyMatchV;
    @BindView(R.id.fbReadyMatchA)
    TextView fbReadyMatchA;

    /* ---------------- 6 个待测点 ---------------- */
    @BindView(R.id.fbReadyRG)
    RadioGroup fbReadyRG;
    /**
     * Buttons 1 to 6 stand for big-left, big-middle, big-right, small-left, small-middle and
     * small-right. The button number is the pointNum, and its pointDone index is that number minus
     * 1.
     */
    @BindView(R.id.fbReadyRb1)
    RadioButton fbReadyRb1;
    @BindView(R.id.fbReadyRb2)
    RadioButton fbReadyRb2;
    @BindView(R.id.fbReadyRb3)
    RadioButton fbReadyRb3;
    @BindView(R.id.fbReadyRb4)
    RadioButton fbReadyRb4;
    @BindView(R.id.fbReadyRb5)
    RadioButton fbReadyRb5;
    @BindView(R.id.fbReadyRb6)
    RadioButton fbReadyRb6;

    /* ---------------- 底部按钮 ---------------- */
    @BindView(R.id.fbReadyModelManager)
    TextView fbReadyModelManager;
    /**
     * Clears only the point that is currently selected. See clearCurrentPoint.
     */
    @BindView(R.id.fbReadyClearData)
    TextView fbReadyClearData;
    @BindView(R.id.fbReadyMeasureData)
    TextView fbReadyMeasureData;
    @BindView(R.id.fbReadySubmit)
    TextView fbReadySubmit;

    /* ---------------- 数据 ---------------- */
    private Station station;
    /**
     * Grid model used for display and for the corner calculations. It comes from the task's grid
     * uuid, or else from the default model, whose name and uuid are then written into the task;
     * chooseGridModel replaces it.
     */
    private GridModel gridModel;
    /**
     * Task received as the measureTask extra. A taskState above 1 blocks measuring, clearing and
     * model changes, and submit sets the state to 1.
     */
    private FbTask task;
    /**
     * Boundary figures for the task. They are loaded from DataStore, or else created fresh and
     * tagged with the task uuid, and are replaced by a new object whenever fewer than three points
     * remain.
     */
    private FbReadyData readyData;
    /**
     * Measured points. applyMeasure keeps at most one entry per pointNum by updating an existing
     * entry in place, and only the first three entries drive the corner calculation.
     */
    private List<FbReadyMeasure> measureList;
    /**
     * Grid points generated from the four corners. This list is not cleared when the points drop
     * below three, so submit relies on its point-count and matchArea checks before using it.
     */
    private List<FbMeasureResult> resultList;

    private DataStore dataManager;
    /**
     * Last reply stored by onDeviceReturn just before its code is posted. handleMessage and
     * onCoordinateReceived read it later on the main thread.
     */
    private DeviceReturn deviceReturn;
    /**
     * Set by startMeasure when no device is connected, so the code-1 reply goes on into
     * startMeasure. A Bluetooth icon click resets it, so a manual connect only shows the success
     * toast.
     */
    private boolean measureAfterConnect = false;
    /**
     * Stays true until the target type has been sent. The first startMeasure on a supported device
     * sends changeTarget; the code-0 reply then clears this flag and calls startMeasure again for
     * the real measurement. Choosing a prism of another type sets it back to true.
     */
    private boolean firstMeasure = true;
    /**
     * Selected point, 1 to 6, starting at 1. It is read when a coordinate reply arrives, not when
     * the command is sent, so the result goes to whichever point is selected at that moment.
     */
    private int pointNum = 1;
    /**
     * One flag per point. refreshRadioEnabled derives all button locks from these flags alone.
     */
    private Boolean[] pointDone = {false, false, false, false, false, false};

    private AlertDialog prismHeightDialog;
    private EditText prismHeightInput;
    /**
     * While this dialog is open and remoteControlShown is true, onDeviceReturn forwards every
     * reply to it instead of to the handler.
     */
    private DialogRemoteControl remoteControlDialog;

    /**
     * Built during construction on the main thread, so handleMessage runs there and may touch
     * views. msg.what is the DeviceReturn code: 1 means connected, 0 means values returned, -2
     * shows the timeout message, -1 shows the status text plus the reply message, and any other
     * code shows the reply message alone.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every reply first ends the pending timeout and the loading spinner. This includes
            // the code-1 case that goes on into startMeasure, which shows the spinner again.
            HandlerUtil.stopTimeout();
            hideLoading();
            switch (msg.what) {
                case 1:
                    setConnected(true);
                    BluetoothIV.setImageResource(R.mipmap.lanya_on);
                    // setConnected(true) has just run, so the re-entered startMeasure passes its
                    // connected check and sends the measurement instead of connecting again.
                    if (measureAfterConnect) {
                        startMeasure();
                    } else {
                        ToastUtil.showSuccessRes(R.string.connectSuccess);
                    }
                    break;
                case 0:
                    // Code 0 answers both changeTarget and a measurement. onCoordinateReceived
                    // tells the two apart through firstMeasure.
                    onCoordinateReceived();
                    break;
                case -2:
                    ToastUtil.showErrorRes(R.string.deviceTimeOut);
                    break;
                case -1:
                    ToastUtil.showError(getString(R.string.status)
                            + deviceReturn.getMessage());
                    break;
                default:
                    ToastUtil.showError(deviceReturn.getMessage());
                    break;
            }
        }
    };

    /**
     * Set when the remote control opens and cleared by its dismiss listener. onDeviceReturn checks
     * it together with a non-null dialog.
     */
    private boolean remoteControlShown = false;

    /**
     * Each call builds a new DialogRemoteControl on the current device. The flag is set before
     * show, so replies are diverted from the moment the dialog appears.
     */
    public void showRemoteControl() {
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
     * The base class handles the reply first. After that, a reply either goes only to the open
     * remote control or is posted to the handler, and only while HandlerUtil.isWaiting() is true;
     * otherwise it is dropped. deviceReturn is assigned before posting, so handleMessage reads
     * this same reply.
     */
    @Override
    public void onDeviceReturn(DeviceReturn reply) {
        super.onDeviceReturn(reply);
        if (remoteControlShown && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(reply);
            return;
        }
        if (HandlerUtil.isWaiting()) {
            deviceReturn = reply;
            handler.sendEmptyMessage(reply.getCode());
        }
    }

    /**
     * Only the icon changes here. In this class the connected flag is changed through
     * setConnected, in the code-1 case and in the disconnect click.
     */
    @Override
    public void onConnectionChanged(boolean success) {
        super.onConnectionChanged(success);
        if (success) {
            BluetoothIV.setImageResource(R.mipmap.lanya_on);
        } else {
            BluetoothIV.setImageResource(R.mipmap.lanya_off);
        }
    }

    /**
     * Loads target types and machines through the base class. With no target type, the prism
     * labels keep their layout text and only an error toast shows. Label example: a prism named P
     * with constant 30 and height 1.5 gives "P(30mm)" and the totalPrismH string followed by
     * "1.5m".
     */
    @Override
    public void initView() {
        boolean hasType = loadTargetTypes();
        if (hasType) {
            totalPrismTV.setText(currentTargetType.getPrismName()
                    + "(" + currentTargetType.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.totalPrismH)
                    + currentTargetType.getPrismH() + "m");
        } else {
            ToastUtil.showErrorRes(R.string.noTargetType);
        }
        if (!loadMachines()) {
            ToastUtil.showErrorRes(R.string.noDevice);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fb_ready;
    }

    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    /**
     * ClickFilter.isFastClick drops rapid repeats per view id before any branch runs. The
     * Bluetooth icon acts as a toggle: when connected it closes the device, and otherwise it opens
     * the machine menu with measureAfterConnect cleared.
     */
    @OnClick
    public void myOnClickListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.return_image_view:
                exit();
                break;
            case R.id.BluetoothIV:
                if (connected && device != null) {
                    device.close();
                    setConnected(false);
                    BluetoothIV.setImageResource(R.mipmap.lanya_off);
                    ToastUtil.showSuccessRes(R.string.disConnectSuccess);
                } else {
                    measureAfterConnect = false;
                    showDeviceMenu();
                }
                break;
            case R.id.CoordinateControlIV:
                // The remote control needs a live connection; without one only a toast appears.
                if (connected && device != null) {
                    showRemoteControl();
                } else {
                    ToastUtil.showErrorRes(R.string.pleaseConnectDevice);
                }
                break;
            case R.id.lofting_prismHeightName:
                showPrismMenu();
                break;
            case R.id.totalPrismH:
                showPrismHeightDialog();
                break;
            case R.id.fbReadyModelManager:
                startActivity(new Intent(this, GridModelListActivity.class));
                break;
            // Clearing, measuring, submitting and choosing a model each check the task state
            // inside their own method.
            case R.id.fbReadyClearData:
                clearCurrentPoint();
                break;
            case R.id.fbReadyMeasureData:
                startMeasure();
                break;
            case R.id.fbReadySubmit:
                submitCalibration();
                break;
            case R.id.fbReadyModelChoose:
                chooseGridModel();
                break;
        }
    }

    /**
     * initData and bindRadioListeners write to the bound views, so they follow super.onCreate.
     * bindRadioListeners still runs when initData has called exit() because the task was absent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        bindRadioListeners();
    }

    /** 初始化数据 */
    private void initData() {
        task = (FbTask) getIntent().getSerializableExtra("measureTask");
        if (task == null) {
            ToastUtil.showError("任务获取失败，请重试");
            exit();
            return;
        }
        TitleNameTV.setText("梁面边界");

        dataManager = new DataStore();
        station = dataManager.getStation();
        // An absent station is replaced by an empty Station, so startMeasure's station check
        // passes once initData has got this far.
        if (station == null) {
            station = new Station();
        }

        // 网格模型
        if (TextUtils.isEmpty(task.getGridUuid())) {
            gridModel = dataManager.getDefaultGridModel();
            if (gridModel != null) {
                task.setGridName(gridModel.getModelName());
                task.setGridUuid(gridModel.getUuid());
            }
        } else {
            gridModel = dataManager.getGridModel(task.getGridUuid());
        }

        if (gridModel == null) {
            ToastUtil.showError("请先新建网格模型");
            return;
        }

        // 网格显示
        fbReadyModelChoose.setText(gridModel.getModelName());
        fbReadyModelH.setText(String.valueOf(gridModel.gethLength()));
        fbReadyModelV.setText(String.valueOf(gridModel.getvLength()));
        fbReadyModelA.setText(String.valueOf(gridModel.getModelArea()));

        // 待测数据
        readyData = dataManager.getReadyData(task.getUuid());
        // Stored figures are shown as saved. When at least three saved points exist, the replay
        // below recomputes and overwrites them.
        if (readyData != null) {
            fbReadyMeasureH.setText(String.valueOf(readyData.getMeasureH()));
            fbReadyMeasureV.setText(String.valueOf(readyData.getMeasureV()));
            fbReadyMeasureA.setText(String.valueOf(readyData.getMeasureArea()));
            fbReadyMatchH.setText(NumberFormatUtils.formatDefaultDecimals(readyData.getMatchH() * 100) + "%");
            fbReadyMatchV.setText(NumberFormatUtils.formatDefaultDecimals(readyData.getMatchV() * 100) + "%");
            fbReadyMatchA.setText(NumberFormatUtils.formatDefaultDecimals(readyData.getMatchArea() * 100) + "%");
        } else {
            readyData = new FbReadyData();
            readyData.setTaskUuid(task.getUuid());
        }

        // 待测点列表
        measureList = dataManager.getReadyMeasures(task.getUuid());
        // Saved points are replayed with upData 0, which restores the labels and the button locks.
        // The boundary is then recomputed once, so submit gets the generated point list again.
        if (measureList == null || measureList.isEmpty()) {
            measureList = new ArrayList<>();
        } else {
            for (FbReadyMeasure m : measureList) {
                applyMeasure(m, 0);
            }
            recalculateMeasures();
        }
    }

    /** RadioButton 点击监听 */
    private void bindRadioListeners() {
        fbReadyRb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pointNum = 1;
                updateRadioSelection();
            }
        });
        fbReadyRb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pointNum = 2;
                updateRadioSelection();
            }
        });
        fbReadyRb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pointNum = 3;
                updateRadioSelection();
            }
        });
        fbReadyRb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pointNum = 4;
                updateRadioSelection();
            }
        });
        fbReadyRb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pointNum = 5;
                updateRadioSelection();
            }
        });
        fbReadyRb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pointNum = 6;
                updateRadioSelection();
            }
        });
    }

    /** 更新选中状态 */
    private void updateRadioSelection() {
        fbReadyRb1.setChecked(false);
        fbReadyRb2.setChecked(false);
        fbReadyRb3.setChecked(false);
        fbReadyRb4.setChecked(false);
        fbReadyRb5.setChecked(false);
        fbReadyRb6.setChecked(false);
        if (pointNum == 1) {
            fbReadyRb1.setChecked(true);
        } else if (pointNum == 2) {
            fbReadyRb2.setChecked(true);
        } else if (pointNum == 3) {
            fbReadyRb3.setChecked(true);
        } else if (pointNum == 4) {
            fbReadyRb4.setChecked(true);
        } else if (pointNum == 5) {
            fbReadyRb5.setChecked(true);
        } else if (pointNum == 6) {
            fbReadyRb6.setChecked(true);
        }
    }

    /** 应用测量结果到对应 RadioButton */
    private void applyMeasure(FbReadyMeasure m, int upData) {
        // Label example: point 4 at X 100.5, Y 20.25 and H 3.1 gets the small-left prefix followed
        // by X:100.5, Y:20.25 and Z:3.1 on separate lines. The height is labelled Z.
        String point = "X:" + m.getX() + "\nY:" + m.getY() + "\nZ:" + m.getH();
        if (m.getPointNum() == 1) {
            fbReadyRb1.setText("大左：\n" + point);
        } else if (m.getPointNum() == 2) {
            fbReadyRb2.setText("大中：\n" + point);
        } else if (m.getPointNum() == 3) {
            fbReadyRb3.setText("大右：\n" + point);
        } else if (m.getPointNum() == 4) {
            fbReadyRb4.setText("小左：\n" + point);
        } else if (m.getPointNum() == 5) {
            fbReadyRb5.setText("小中：\n" + point);
        } else if (m.getPointNum() == 6) {
            fbReadyRb6.setText("小右：\n" + point);
        }
        pointDone[m.getPointNum() - 1] = true;
        refreshRadioEnabled();

        // An existing entry for the same point is overwritten field by field. Remeasuring
        // therefore keeps the entry's position in measureList and its place among the first three
        // entries that recalculateMeasures reads. A new point is appended at the end.
        if (upData == 1) {
            boolean exist = false;
            for (FbReadyMeasure measure : measureList) {
                if (measure.getPointNum() == m.getPointNum()) {
                    measure.setTaskUuid(task.getUuid());
                    measure.setPointNum(m.getPointNum());
                    measure.setX(m.getX());
                    measure.setY(m.getY());
                    measure.setH(m.getH());
                    exist = true;
                }
            }
            if (!exist) {
                measureList.add(m);
            }
            recalculateMeasures();
        }
    }

    /** 刷新 RadioButton 可点击性 */
    private void refreshRadioEnabled() {
        fbReadyRb1.setClickable(true);
        fbReadyRb2.setClickable(true);
        fbReadyRb3.setClickable(true);
        fbReadyRb4.setClickable(true);
        fbReadyRb5.setClickable(true);
        fbReadyRb6.setClickable(true);
        fbReadyRb1.setTextColor(getColor(R.color.color7));
        fbReadyRb2.setTextColor(getColor(R.color.color7));
        fbReadyRb3.setTextColor(getColor(R.color.color7));
        fbReadyRb4.setTextColor(getColor(R.color.color7));
        fbReadyRb5.setTextColor(getColor(R.color.color7));
        fbReadyRb6.setTextColor(getColor(R.color.color7));

        if (pointDone[0] || pointDone[2]) {
            fbReadyRb2.setClickable(false);
            fbReadyRb2.setTextColor(getColor(R.color.color8));
        }
        if (pointDone[1]) {
            fbReadyRb1.setClickable(false);
            fbReadyRb3.setClickable(false);
            fbReadyRb5.setClickable(false);
            fbReadyRb1.setTextColor(getColor(R.color.color8));
            fbReadyRb3.setTextColor(getColor(R.color.color8));
            fbReadyRb5.setTextColor(getColor(R.color.color8));
        }
        if (pointDone[3] || pointDone[5]) {
            fbReadyRb5.setClickable(false);
            fbReadyRb5.setTextColor(getColor(R.color.color8));
        }
        if (pointDone[4]) {
            fbReadyRb4.setClickable(false);
            fbReadyRb2.setClickable(false);
            fbReadyRb6.setClickable(false);
            fbReadyRb4.setTextColor(getColor(R.color.color8));
            fbReadyRb2.setTextColor(getColor(R.color.color8));
            fbReadyRb6.setTextColor(getColor(R.color.color8));
        }
    }

    /** 显示设备选择菜单 */
    private void showDeviceMenu() {
        if (machineDialog != null) {
            String defaultItem = "";
            if (currentMachine != null) {
                defaultItem = currentMachine.getMachineName()
                        + "/" + DeviceType.getDeviceType(currentMachine.getDevice()).getName()
                        + "/" + currentMachine.getBlueName();
            }
            machineDialog.setSelectedItem(defaultItem);
            machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String data, int position, String showData) {
                    selectMachine(position);
                    connectDevice();
                }
            });
        }
    }

    /** 显示棱镜选择菜单 */
    private void showPrismMenu() {
        if (targetTypeDialog != null) {
            String defaultItem = currentTargetType != null
                    ? currentTargetType.getPrismName() : "";
            int preType = currentTargetType != null
                    ? currentTargetType.getPrismType() : 0;
            targetTypeDialog.setSelectedItem(defaultItem);
            targetTypeDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String data, int position, String showData) {
                    TargetTypeInfo info = selectTargetType(position);
                    totalPrismTV.setText(info.getPrismName()
                            + "(" + info.getPrismC() + "mm)");
                    totalPrismH.setText(getString(R.string.totalPrismH)
                            + currentTargetType.getPrismH() + "m");
                    if (preType != info.getPrismType()) {
                        firstMeasure = true;
                    }
                }
            });
        }
    }

    /** 显示三义棱镜高度输入对话框 */
    private void showPrismHeightDialog() {
        if (currentTargetType == null || currentTargetType.getPrismType() != 1) {
            return;
        }
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_bxh, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        prismHeightDialog = builder.create();
        prismHeightDialog.show();

        TextView title = v.findViewById(R.id.DialogTitleTV);
        title.setText(getString(R.string.inputTotalPrismH));
        prismHeightInput = v.findViewById(R.id.DialogInputET);
        Button remove = v.findViewById(R.id.DialogRemoveBtn);
        Button ok = v.findViewById(R.id.DialogOkBtn);

        ok.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                String text = prismHeightInput.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    prismHeightDialog.dismiss();
                    return;
                }
                // Input that is not a number closes the dialog and leaves the height and the
                // label unchanged.
                try {
                    currentTargetType.setPrismH(Double.parseDouble(text));
                } catch (NumberFormatException e) {
                    prismHeightDialog.dismiss();
                    return;
                }
                totalPrismH.setText(getString(R.string.totalPrismH) + text);
                setTargetType(currentTargetType);
                prismHeightDialog.dismiss();
            }
        });
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prismHeightDialog.dismiss();
            }
        });
    }

    /** 连接设备 */
    private void connectDevice() {
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // The handler is registered before the command is sent, so the reply passes the
                // isWaiting check in onDeviceReturn.
                HandlerUtil.startTimeout(handler);
                device.connect(currentMachine);
            }
        });
    }

    /** 开始测量 */
    private void startMeasure() {
        if (task.getTaskState() > 1) {
            ToastUtil.showError("已有检测数据或数据已上传，不能重新测量");
            return;
        }
        if (gridModel == null) {
            ToastUtil.showError("请先选择网格模型");
            return;
        }
        if (station == null) {
            ToastUtil.showErrorRes(R.string.pleaseSetStation);
            return;
        }
        if (device == null) {
            ToastUtil.showErrorRes(R.string.pleaseChoseDevice);
            return;
        }
        if (!connected) {
            measureAfterConnect = true;
            connectDevice();
            return;
        }
        if (measureList == null) {
            measureList = new ArrayList<>();
            return;
        }
        showLoading();
        // The first call on a supported device code sends changeTarget with the prism type. Its
        // code-0 reply returns through onCoordinateReceived, which clears firstMeasure and
        // re-enters here. Other devices go straight to measuring and clear firstMeasure.
        if (firstMeasure && DeviceCodeCheck.isSupportedDeviceCode(currentMachine.getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    HandlerUtil.startTimeout(handler);
                    device.changeTarget(currentTargetType.getPrismType());
                }
            });
        } else {
            firstMeasure = false;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    HandlerUtil.startTimeout(handler);
                    // Prism type 1 on a machine whose isRobot value is non-zero uses
                    // positionAndGetAngleDistance. Every other combination uses
                    // measureAngleDistance.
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

    /** 坐标返回 - 计算并显示 */
    private void onCoordinateReceived() {
        if (deviceReturn == null) {
            return;
        }
        if (firstMeasure) {
            firstMeasure = false;
            startMeasure();
        } else {
            ResultXYH xyh = StationCalculator.computeXyhFromRaw(deviceReturn.getValues(),
                    currentTargetType, station);
            // When no XYH can be computed, only a toast appears and nothing is stored or locked.
            if (xyh == null) {
                ToastUtil.showError("坐标计算失败，请确认仪器返回数据或设站等信息是否正确");
                return;
            }
            FbReadyMeasure m = new FbReadyMeasure();
            m.setTaskUuid(task.getUuid());
            m.setPointNum(pointNum);
            m.setX(NumberFormatUtils.roundToDefaultDecimals(xyh.getX()));
            m.setY(NumberFormatUtils.roundToDefaultDecimals(xyh.getY()));
            m.setH(NumberFormatUtils.roundToDefaultDecimals(xyh.getH()));
            applyMeasure(m, 1);
        }
    }

    /** 选择网格模型 */
    private void chooseGridModel() {
        if (task.getTaskState() > 1) {
            ToastUtil.showError("已有检测数据或数据已上传，不能更换网格模型");
            return;
        }
        final List<GridModel> models = dataManager.getGridModels();
        if (models == null || models.isEmpty()) {
            ToastUtil.showError("暂无网格模型，请先新建网格模型");
            return;
        }
        List<String> names = new ArrayList<>();
        for (GridModel g : models) {
            names.add(g.getModelName());
        }
        DialogList<String> dl = new DialogList<>(this, names, "选择网格模型");
        dl.setSelectedItem(fbReadyModelChoose.getText().toString());
        dl.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String showData) {
                fbReadyModelChoose.setText(showData);
                gridModel = models.get(position);
                task.setGridUuid(gridModel.getUuid());
                task.setGridName(gridModel.getModelName());
                fbReadyModelH.setText(String.valueOf(gridModel.gethLength()));
                fbReadyModelV.setText(String.valueOf(gridModel.getvLength()));
                fbReadyModelA.setText(String.valueOf(gridModel.getModelArea()));
                recalculateMeasures();
            }
        });
    }

    /** 提交检测数据 - 跳转测量页面前生成检测点 */
    private void submitCalibration() {
        if (task.getTaskState() > 1) {
            Intent intent = new Intent(this, FbMeasureActivity.class);
            intent.putExtra("measureTask", task);
            startActivity(intent);
            finish();
            return;
        }
        if (measureList == null || measureList.size() < 3) {
            ToastUtil.showError("请先完成梁面边界的测量");
            return;
        }
        if (readyData == null || readyData.getMatchArea() == 0) {
            ToastUtil.showError("当前边界计算未完成，请先测量完成边界计算");
            return;
        }
        if (resultList == null || resultList.isEmpty()) {
            ToastUtil.showError("网格待测点生成失败，请确认测量边界位置测量正确");
            return;
        }
        // 保存任务状态
        if (!dataManager.saveTask(task)) {
            return;
        }
        // saveTask ran with the state as loaded. The state becomes 1 only in memory here, and this
        // task object is what saveReadyResult and FbMeasureActivity receive.
        task.setTaskState(1);

        // 保存 readyMeasure
        List<FbReadyMeasure> measures = new ArrayList<>();
        for (FbReadyMeasure m : measureList) {
            FbReadyMeasure clean = new FbReadyMeasure();
            clean.setTaskUuid(task.getUuid());
            clean.setPointNum(m.getPointNum());
            clean.setX(m.getX());
            clean.setY(m.getY());
            clean.setH(m.getH());
            measures.add(clean);
        }

        // 保存 readyData（含网格模型数据）
        FbReadyData ready = new FbReadyData();
        ready.setTaskUuid(task.getUuid());
        ready.setModelH(gridModel.gethLength());
        ready.setModelV(gridModel.getvLength());
        ready.setModelArea(gridModel.getModelArea());
        ready.setMeasureHigh(readyData.getMeasureHigh());
        ready.setMeasureH(readyData.getMeasureH());
        ready.setMeasureV(readyData.getMeasureV());
        ready.setMeasureArea(readyData.getMeasureArea());
        ready.setMatchH(readyData.getMatchH());
        ready.setMatchV(readyData.getMatchV());
        ready.setMatchArea(readyData.getMatchArea());

        // On success, the activity finishes after opening FbMeasureActivity, so going back does
        // not return here. On failure, the screen stays open and the task object keeps state 1 in
        // memory.
        if (dataManager.saveReadyResult(task, measures, ready, resultList)) {
            ToastUtil.showSuccess("梁面边界测定成功");
            Intent intent = new Intent(this, FbMeasureActivity.class);
            intent.putExtra("measureTask", task);
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showError("梁面边界数据保存失败，请重试");
        }
    }

    /** 清除当前点数据 */
    private void clearCurrentPoint() {
        if (task.getTaskState() > 1) {
            ToastUtil.showError("已有检测数据或数据已上传，不能清除");
            return;
        }
        String empty = "X:\nY:\nZ:";
        if (pointNum == 1) {
            fbReadyRb1.setText("大左：\n" + empty);
        } else if (pointNum == 2) {
            fbReadyRb2.setText("大中：\n" + empty);
        } else if (pointNum == 3) {
            fbReadyRb3.setText("大右：\n" + empty);
        } else if (pointNum == 4) {
            fbReadyRb4.setText("小左：\n" + empty);
        } else if (pointNum == 5) {
            fbReadyRb5.setText("小中：\n" + empty);
        } else if (pointNum == 6) {
            fbReadyRb6.setText("小右：\n" + empty);
        }
        pointDone[pointNum - 1] = false;
        refreshRadioEnabled();
        if (measureList != null && measureList.size() != 0) {
            int pos = -1;
            for (int i = 0; i < measureList.size(); i++) {
                if (measureList.get(i).getPointNum() == pointNum) {
                    pos = i;
                }
            }
            if (pos != -1) {
                measureList.remove(pos);
                // Recalculation only runs when an entry was actually removed. With fewer than
                // three points left, it blanks the figures.
                recalculateMeasures();
            }
        }
    }

    /** 根据当前已测数据重新计算 */
    private void recalculateMeasures() {
        if (measureList == null || measureList.size() < 3) {
            readyData = new FbReadyData();
            readyData.setTaskUuid(task.getUuid());
            fbReadyMeasureH.setText("");
            fbReadyMeasureV.setText("");
            fbReadyMeasureA.setText("");
            fbReadyMatchH.setText("");
            fbReadyMatchV.setText("");
            fbReadyMatchA.setText("");
            return;
        }
        // 四个角点：1 大左、3 大右、4 小左、6 小右，由已测三点推算缺失的角点
        FbReadyMeasure p1, p3, p4, p6;
        p1 = p3 = p4 = p6 = null;

        StringBuilder pointNumbers = new StringBuilder("");
        pointNumbers.append(measureList.get(0).getPointNum());
        pointNumbers.append(measureList.get(1).getPointNum());
        pointNumbers.append(measureList.get(2).getPointNum());

        // Example for 1, 2 and 4: p1 (0,0,0), p2 (5,0,0) and p4 (0,8,0) give p3 = p2 + (p2 − p1) =
        // (10,0,0) and p6 = p4 + (p3 − p1) = (10,8,0).
        if (pointNumbers.toString().contains("1") && pointNumbers.toString().contains("2") && pointNumbers.toString().contains("4")) {
            p1 = findMeasureByPoint(measureList, 1);
            p4 = findMeasureByPoint(measureList, 4);
            FbReadyMeasure p2 = findMeasureByPoint(measureList, 2);
            p3 = new FbReadyMeasure();
            p3.setTaskUuid(p1.getTaskUuid());
            p3.setPointNum(3);
            p3.setX(p2.getX() + (p2.getX() - p1.getX()));
            p3.setY(p2.getY() + (p2.getY() - p1.getY()));
            p3.setH(p2.getH() + (p2.getH() - p1.getH()));
            p6 = new FbReadyMeasure();
            p6.setTaskUuid(p1.getTaskUuid());
            p6.setPointNum(6);
            p6.setX(p4.getX() + (p3.getX() - p1.getX()));
            p6.setY(p4.getY() + (p3.getY() - p1.getY()));
            p6.setH(p4.getH() + (p3.getH() - p1.getH()));
        } else if (pointNumbers.toString().contains("1") && pointNumbers.toString().contains("2") && pointNumbers.toString().contains("5")) {
            p1 = findMeasureByPoint(measureList, 1);
            FbReadyMeasure p2 = findMeasureByPoint(measureList, 2);
            FbReadyMeasure p5 = findMeasureByPoint(measureList, 5);
            p3 = new FbReadyMeasure();
            p3.setTaskUuid(p1.getTaskUuid());
            p3.setPointNum(3);
            p3.setX(p2.getX() + (p2.getX() - p1.getX()));
            p3.setY(p2.getY() + (p2.getY() - p1.getY()));
            p3.setH(p2.getH() + (p2.getH() - p1.getH()));
            p4 = new FbReadyMeasure();
            p4.setTaskUuid(p1.getTaskUuid());
            p4.setPointNum(4);
            p4.setX(p5.getX() - (p2.getX() - p1.getX()));
            p4.setY(p5.getY() - (p2.getY() - p1.getY()));
            p4.setH(p5.getH() - (p2.getH() - p1.getH()));
            p6 = new FbReadyMeasure();
            p6.setTaskUuid(p1.getTaskUuid());
            p6.setPointNum(6);
            p6.setX(p5.getX() + (p3.getX() - p2.getX()));
            p6.setY(p5.getY() + (p3.getY() - p2.getY()));
            p6.setH(p5.getH() + (p3.getH() - p2.getH()));
        } else if (pointNumbers.toString().contains("1") && pointNumbers.toString().contains("2") && pointNumbers.toString().contains("6")) {
            p1 = findMeasureByPoint(measureList, 1);
            FbReadyMeasure p2 = findMeasureByPoint(measureList, 2);
            p6 = findMeasureByPoint(measureList, 6);
            p3 = new FbReadyMeasure();
            p3.setTaskUuid(p1.getTaskUuid());
            p3.setPointNum(3);
            p3.setX(p2.getX() + (p2.getX() - p1.getX()));
            p3.setY(p2.getY() + (p2.getY() - p1.getY()));
            p3.setH(p2.getH() + (p2.getH() - p1.getH()));
            p4 = new FbReadyMeasure();
            p4.setTaskUuid(p1.getTaskUuid());
            p4.setPointNum(4);
            p4.setX(p6.getX() - (p3.getX() - p1.getX()));
            p4.setY(p6.getY() - (p3.getY() - p1.getY()));
            p4.setH(p6.getH() - (p3.getH() - p1.getH()));
        } else if (pointNumbers.toString().contains("1") && pointNumbers.toString().contains("3") && pointNumbers.toString().contains("4")) {
            p1 = findMeasureByPoint(measureList, 1);
            p3 = findMeasureByPoint(measureList, 3);
            p4 = findMeasureByPoint(measureList, 4);
            p6 = new FbReadyMeasure();
            p6.setTaskUuid(p1.getTaskUuid());
            p6.setPointNum(6);
            p6.setX(p4.getX() + (p3.getX() - p1.getX()));
            p6.setY(p4.getY() + (p3.getY() - p1.getY()));
            p6.setH(p4.getH() + (p3.getH() - p1.getH()));
        } else if (pointNumbers.toString().contains("1") && pointNumbers.toString().contains("3") && pointNumbers.toString().contains("5")) {
            p1 = findMeasureByPoint(measureList, 1);
            p3 = findMeasureByPoint(measureList, 3);
            FbReadyMeasure p5 = findMeasureByPoint(measureList, 5);
            p4 = new FbReadyMeasure();
            p4.setTaskUuid(p1.getTaskUuid());
            p4.setPointNum(4);
            p4.setX(p5.getX() - (p3.getX() - p1.getX()) / 2);
            p4.setY(p5.getY() - (p3.getY() - p1.getY()) / 2);
            p4.setH(p5.getH() - (p3.getH() - p1.getH()) / 2);
            p6 = new FbReadyMeasure();
            p6.setTaskUuid(p1.getTaskUuid());
            p6.setPointNum(6);
            p6.setX(p5.getX() + (p3.getX() - p1.getX()) / 2);
            p6.setY(p5.getY() + (p3.getY() - p1.getY()) / 2);
            p6.setH(p5.getH() + (p3.getH() - p1.getH()) / 2);
        } else if (pointNumbers.toString().contains("1") && pointNumbers.toString().contains("3") && pointNumbers.toString().contains("6")) {
            p1 = findMeasureByPoint(measureList, 1);
            p3 = findMeasureByPoint(measureList, 3);
            p6 = findMeasureByPoint(measureList, 6);
            p4 = new FbReadyMeasure();
            p4.setTaskUuid(p1.getTaskUuid());
            p4.setPointNum(4);
            p4.setX(p6.getX() - (p3.getX() - p1.getX()));
            p4.setY(p6.getY() - (p3.getY() - p1.getY()));
            p4.setH(p6.getH() - (p3.getH() - p1.getH()));
        } else if (pointNumbers.toString().contains("1") && pointNumbers.toString().contains("4") && pointNumbers.toString().contains("5")) {
            p1 = findMeasureByPoint(measureList, 1);
            p4 = findMeasureByPoint(measureList, 4);
            FbReadyMeasure p5 = findMeasureByPoint(measureList, 5);
            p6 = new FbReadyMeasure();
            p6.setTaskUuid(p1.getTaskUuid());
            p6.setPointNum(6);
            p6.setX(p5.getX() + (p5.getX() - p4.getX()));
            p6.setY(p5.getY() + (p5.getY() - p4.getY()));
            p6.setH(p5.getH() + (p5.getH() - p4.getH()));
            p3 = new FbReadyMeasure();
            p3.setTaskUuid(p1.getTaskUuid());
            p3.setPointNum(3);
            p3.setX(p1.getX() + (p6.getX() - p4.getX()));
            p3.setY(p1.getY() + (p6.getY() - p4.getY()));
            p3.setH(p1.getH() + (p6.getH() - p4.getH()));
        } else if (pointNumbers.toString().contains("1") && pointNumbers.toString().contains("4") && pointNumbers.toString().contains("6")) {
            p1 = findMeasureByPoint(measureList, 1);
            p4 = findMeasureByPoint(measureList, 4);
            p6 = findMeasureByPoint(measureList, 6);
            p3 = new FbReadyMeasure();
            p3.setTaskUuid(p1.getTaskUuid());
            p3.setPointNum(3);
            p3.setX(p1.getX() + (p6.getX() - p4.getX()));
            p3.setY(p1.getY() + (p6.getY() - p4.getY()));
            p3.setH(p1.getH() + (p6.getH() - p4.getH()));
        } else if (pointNumbers.toString().contains("1") && pointNumbers.toString().contains("5") && pointNumbers.toString().contains("6")) {
            p1 = findMeasureByPoint(measureList, 1);
            p6 = findMeasureByPoint(measureList, 6);
            FbReadyMeasure p5 = findMeasureByPoint(measureList, 5);
            p4 = new FbReadyMeasure();
            p4.setTaskUuid(p1.getTaskUuid());
            p4.setPointNum(4);
            // The half-side is the 5→6 step.
            p4.setX(p5.getX() - (p6.getX() - p5.getX()));
            p4.setY(p5.getY() - (p6.getY() - p5.getY()));
            p4.setH(p5.getH() - (p6.getH() - p5.getH()));
            p3 = new FbReadyMeasure();
            p3.setTaskUuid(p1.getTaskUuid());
            p3.setPointNum(3);
            p3.setX(p1.getX() + (p6.getX() - p4.getX()));
            p3.setY(p1.getY() + (p6.getY() - p4.getY()));
            p3.setH(p1.getH() + (p6.getH() - p4.getH()));
        } else if (pointNumbers.toString().contains("2") && pointNumbers.toString().contains("4") && pointNumbers.toString().contains("5")) {
            p4 = findMeasureByPoint(measureList, 4);
            FbReadyMeasure p2 = findMeasureByPoint(measureList, 2);
            FbReadyMeasure p5 = findMeasureByPoint(measureList, 5);
            p1 = new FbReadyMeasure();
            p1.setTaskUuid(p4.getTaskUuid());
            p1.setPointNum(1);
            p1.setX(p2.getX() - (p5.getX() - p4.getX()));
            p1.setY(p2.getY() - (p5.getY() - p4.getY()));
            p1.setH(p2.getH() - (p5.getH() - p4.getH()));
            p3 = new FbReadyMeasure();
            p3.setTaskUuid(p4.getTaskUuid());
            p3.setPointNum(3);
            p3.setX(p2.getX() + (p5.getX() - p4.getX()));
            p3.setY(p2.getY() + (p5.getY() - p4.getY()));
            p3.setH(p2.getH() + (p5.getH() - p4.getH()));
            p6 = new FbReadyMeasure();
            p6.setTaskUuid(p4.getTaskUuid());
            p6.setPointNum(6);
            p6.setX(p5.getX() + (p5.getX() - p4.getX()));
            p6.setY(p5.getY() + (p5.getY() - p4.getY()));
            p6.setH(p5.getH() + (p5.getH() - p4.getH()));
        } else if (pointNumbers.toString().contains("2") && pointNumbers.toString().contains("4") && pointNumbers.toString().contains("6")) {
            FbReadyMeasure p2 = findMeasureByPoint(measureList, 2);
            p4 = findMeasureByPoint(measureList, 4);
            p6 = findMeasureByPoint(measureList, 6);
            p1 = new FbReadyMeasure();
            p1.setTaskUuid(p4.getTaskUuid());
            p1.setPointNum(1);
            p1.setX(p2.getX() - (p6.getX() - p4.getX()) / 2);
            p1.setY(p2.getY() - (p6.getY() - p4.getY()) / 2);
            p1.setH(p2.getH() - (p6.getH() - p4.getH()) / 2);
            p3 = new FbReadyMeasure();
            p3.setTaskUuid(p4.getTaskUuid());
            p3.setPointNum(3);
            p3.setX(p2.getX() + (p6.getX() - p4.getX()) / 2);
            p3.setY(p2.getY() + (p6.getY() - p4.getY()) / 2);
            p3.setH(p2.getH() + (p6.getH() - p4.getH()) / 2);
        } else if (pointNumbers.toString().contains("2") && pointNumbers.toString().contains("5") && pointNumbers.toString().contains("6")) {
            p6 = findMeasureByPoint(measureList, 6);
            FbReadyMeasure p2 = findMeasureByPoint(measureList, 2);
            FbReadyMeasure p5 = findMeasureByPoint(measureList, 5);
            p1 = new FbReadyMeasure();
            p1.setTaskUuid(p6.getTaskUuid());
            p1.setPointNum(1);
            p1.setX(p2.getX() - (p6.getX() - p5.getX()));
            p1.setY(p2.getY() - (p6.getY() - p5.getY()));
            p1.setH(p2.getH() - (p6.getH() - p5.getH()));
            p3 = new FbReadyMeasure();
            p3.setTaskUuid(p6.getTaskUuid());
            p3.setPointNum(3);
            p3.setX(p2.getX() + (p6.getX() - p5.getX()));
            p3.setY(p2.getY() + (p6.getY() - p5.getY()));
            p3.setH(p2.getH() + (p6.getH() - p5.getH()));
            p4 = new FbReadyMeasure();
            p4.setTaskUuid(p6.getTaskUuid());
            p4.setPointNum(4);
            p4.setX(p5.getX() - (p6.getX() - p5.getX()));
            p4.setY(p5.getY() - (p6.getY() - p5.getY()));
            p4.setH(p5.getH() - (p6.getH() - p5.getH()));
        } else if (pointNumbers.toString().contains("2") && pointNumbers.toString().contains("3") && pointNumbers.toString().contains("4")) {
            FbReadyMeasure p2 = findMeasureByPoint(measureList, 2);
            p3 = findMeasureByPoint(measureList, 3);
            p4 = findMeasureByPoint(measureList, 4);
            p1 = new FbReadyMeasure();
            p1.setTaskUuid(p3.getTaskUuid());
            p1.setPointNum(1);
            p1.setX(p2.getX() - (p3.getX() - p2.getX()));
            p1.setY(p2.getY() - (p3.getY() - p2.getY()));
            p1.setH(p2.getH() - (p3.getH() - p2.getH()));
            p6 = new FbReadyMeasure();
            p6.setTaskUuid(p3.getTaskUuid());
            p6.setPointNum(6);
            p6.setX(p4.getX() + (p3.getX() - p1.getX()));
            p6.setY(p4.getY() + (p3.getY() - p1.getY()));
            p6.setH(p4.getH() + (p3.getH() - p1.getH()));
        } else if (pointNumbers.toString().contains("2") && pointNumbers.toString().contains("3") && pointNumbers.toString().contains("5")) {
            p3 = findMeasureByPoint(measureList, 3);
            FbReadyMeasure p2 = findMeasureByPoint(measureList, 2);
            FbReadyMeasure p5 = findMeasureByPoint(measureList, 5);
            p1 = new FbReadyMeasure();
            p1.setTaskUuid(p3.getTaskUuid());
            p1.setPointNum(1);
            p1.setX(p2.getX() - (p3.getX() - p2.getX()));
            p1.setY(p2.getY() - (p3.getY() - p2.getY()));
            p1.setH(p2.getH() - (p3.getH() - p2.getH()));
            p4 = new FbReadyMeasure();
            p4.setTaskUuid(p3.getTaskUuid());
            p4.setPointNum(4);
            p4.setX(p5.getX() - (p3.getX() - p2.getX()));
            p4.setY(p5.getY() - (p3.getY() - p2.getY()));
            p4.setH(p5.getH() - (p3.getH() - p2.getH()));
            p6 = new FbReadyMeasure();
            p6.setTaskUuid(p3.getTaskUuid());
            p6.setPointNum(6);
            p6.setX(p5.getX() + (p3.getX() - p2.getX()));
            p6.setY(p5.getY() + (p3.getY() - p2.getY()));
            p6.setH(p5.getH() + (p3.getH() - p2.getH()));
        } else if (pointNumbers.toString().contains("2") && pointNumbers.toString().contains("3") && pointNumbers.toString().contains("6")) {
            FbReadyMeasure p2 = findMeasureByPoint(measureList, 2);
            p3 = findMeasureByPoint(measureList, 3);
            p6 = findMeasureByPoint(measureList, 6);
            p1 = new FbReadyMeasure();
            p1.setTaskUuid(p3.getTaskUuid());
            p1.setPointNum(1);
            p1.setX(p2.getX() - (p3.getX() - p2.getX()));
            p1.setY(p2.getY() - (p3.getY() - p2.getY()));
            p1.setH(p2.getH() - (p3.getH() - p2.getH()));
            p4 = new FbReadyMeasure();
            p4.setTaskUuid(p3.getTaskUuid());
            p4.setPointNum(4);
            p4.setX(p6.getX() - (p3.getX() - p1.getX()));
            p4.setY(p6.getY() - (p3.getY() - p1.getY()));
            p4.setH(p6.getH() - (p3.getH() - p1.getH()));
        } else if (pointNumbers.toString().contains("3") && pointNumbers.toString().contains("4") && pointNumbers.toString().contains("5")) {
            p3 = findMeasureByPoint(measureList, 3);
            p4 = findMeasureByPoint(measureList, 4);
            FbReadyMeasure p5 = findMeasureByPoint(measureList, 5);
            p6 = new FbReadyMeasure();
            p6.setTaskUuid(p3.getTaskUuid());
            p6.setPointNum(6);
            p6.setX(p5.getX() + (p5.getX() - p4.getX()));
            p6.setY(p5.getY() + (p5.getY() - p4.getY()));
            p6.setH(p5.getH() + (p5.getH() - p4.getH()));
            p1 = new FbReadyMeasure();
            p1.setTaskUuid(p3.getTaskUuid());
            p1.setPointNum(1);
            p1.setX(p3.getX() - (p6.getX() - p4.getX()));
            p1.setY(p3.getY() - (p6.getY() - p4.getY()));
            p1.setH(p3.getH() - (p6.getH() - p4.getH()));
        } else if (pointNumbers.toString().contains("3") && pointNumbers.toString().contains("4") && pointNumbers.toString().contains("6")) {
            p3 = findMeasureByPoint(measureList, 3);
            p4 = findMeasureByPoint(measureList, 4);
            p6 = findMeasureByPoint(measureList, 6);
            p1 = new FbReadyMeasure();
            p1.setTaskUuid(p3.getTaskUuid());
            p1.setPointNum(1);
            p1.setX(p3.getX() - (p6.getX() - p4.getX()));
            p1.setY(p3.getY() - (p6.getY() - p4.getY()));
            p1.setH(p3.getH() - (p6.getH() - p4.getH()));
        } else if (pointNumbers.toString().contains("3") && pointNumbers.toString().contains("5") && pointNumbers.toString().contains("6")) {
            p3 = findMeasureByPoint(measureList, 3);
            p6 = findMeasureByPoint(measureList, 6);
            FbReadyMeasure p5 = findMeasureByPoint(measureList, 5);
            p4 = new FbReadyMeasure();
            p4.setTaskUuid(p3.getTaskUuid());
            p4.setPointNum(4);
            p4.setX(p5.getX() - (p6.getX() - p5.getX()));
            p4.setY(p5.getY() - (p6.getY() - p5.getY()));
            p4.setH(p5.getH() - (p6.getH() - p5.getH()));
            p1 = new FbReadyMeasure();
            p1.setTaskUuid(p3.getTaskUuid());
            p1.setPointNum(1);
            p1.setX(p3.getX() - (p6.getX() - p4.getX()));
            p1.setY(p3.getY() - (p6.getY() - p4.getY()));
            p1.setH(p3.getH() - (p6.getH() - p4.getH()));
        }

        // All four corners must be set. calculateReadyData receives readyData itself, and the
        // figures shown below are read from that same object after the call. createMeasurePoints
        // then builds resultList from the same corners, model and data.
        if (p1 != null && p3 != null && p4 != null && p6 != null) {
            GridModel model = gridModel;
            FbReadyData data = readyData;
            BoundaryCalculator.calculateReadyData(p1, p3, p4, p6, model, data);
            readyData = data;
            resultList = BoundaryCalculator.createMeasurePoints(p1, p3, p4, p6, gridModel, data);
            fbReadyMeasureH.setText(String.valueOf(readyData.getMeasureH()));
            fbReadyMeasureV.setText(String.valueOf(readyData.getMeasureV()));
            fbReadyMeasureA.setText(String.valueOf(readyData.getMeasureArea()));
            fbReadyMatchH.setText(NumberFormatUtils.formatDefaultDecimals(readyData.getMatchH() * 100) + "%");
            fbReadyMatchV.setText(NumberFormatUtils.formatDefaultDecimals(readyData.getMatchV() * 100) + "%");
            fbReadyMatchA.setText(NumberFormatUtils.formatDefaultDecimals(readyData.getMatchArea() * 100) + "%");
        }
    }

    /**
     * Returns the first entry with the given point number, or null. The branches above only ask
     * for numbers that occur among the first three entries, so their lookups find a point.
     */
    private FbReadyMeasure findMeasureByPoint(List<FbReadyMeasure> list, int num) {
        for (FbReadyMeasure m : list) {
            if (m.getPointNum() == num) {
                return m;
            }
        }
        return null;
    }
}
