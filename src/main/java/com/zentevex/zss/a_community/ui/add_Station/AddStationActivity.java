/*
 * Builds, computes and saves a station for a connected surveying instrument. Points picked from
 * stored base points and survey points go into basePoints, which the list adapter shows, and each
 * measurement fills the row at selectedIndex. Device commands run on xUtils background tasks, and
 * each one arms a timeout. Replies come in through onDeviceReturn and are posted as codes to
 * measureHandler, which uses pendingAction, awaitingAngle and needsReset to tell a measurement
 * from a turn, a target switch or the end of sending the station. submitStation checks the inputs
 * for the station type, computes coordinates through StationCalculator and shows a result dialog.
 * Confirming that dialog either sends the station to the instrument first or saves it directly.
 */
package com.zentevex.zss.a_community.ui.add_Station;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.config.StationStore;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogAddSurveyPoint;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.DialogSinglePointList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Station types used throughout: 2 needs no station point and at least two measured points. Type 1
 * needs a chosen station point and at least one measured point. Type 3 needs a chosen station
 * point, a typed angle and one measurement, which is held in measuredPoint.
 */
public class AddStationActivity extends BaseStationMvpActivity<Object> implements AddStationContract.View {

    @BindView(R.id.addStation_machine)
    ImageView addStationMachine;
    @BindView(R.id.addStation_back_iv)
    ImageView addStationBackIV;
    @BindView(R.id.addStation_projectName)
    TextView addStationProjectName;
    @BindView(R.id.addStation_name)
    EditText addStationName;
    @BindView(R.id.addStation_type)
    TextView addStationType;
    @BindView(R.id.addStation_machine_h)
    EditText addStationMachineH;
    @BindView(R.id.addStation_machine_h_use)
    CheckBox addStationMachineHUse;
    @BindView(R.id.addStation_points)
    TextView addStationPoints;
    @BindView(R.id.addStation_add_BP)
    Button addStationAddBP;
    @BindView(R.id.addStation_add_SP)
    Button addStationAddSP;
    @BindView(R.id.addStation_Clear)
    Button addStationClear;
    @BindView(R.id.addStation_measure)
    RightDrawableButton addStationMeasure;
    @BindView(R.id.addStation_measure_angle_degreeET)
    EditText addStationMeasureAngleDegreeET;
    @BindView(R.id.addStation_measure_angle_minuteET)
    EditText addStationMeasureAngleMinuteET;
    @BindView(R.id.addStation_measure_angle_secondET)
    EditText addStationMeasureAngleSecondET;
    @BindView(R.id.addStation_measure_angle_TV)
    TextView addStationMeasureAngleTV;
    @BindView(R.id.addStation_turn_to_BT)
    Button addStationTurnToBT;
    @BindView(R.id.addStation_set_CB)
    CheckBox addStationSetCB;
    @BindView(R.id.addStation_submit)
    Button addStationSubmit;
    @BindView(R.id.totalPrismTV)
    TextView totalPrismTV;
    @BindView(R.id.totalPrismH)
    TextView totalPrismH;
    @BindView(R.id.stationBPListView)
    ListView stationBPListView;
    @BindView(R.id.addStationPointsTitle)
    LinearLayout addStationPointsTitle;
    @BindView(R.id.addStationMeasureAngleLay)
    LinearLayout addStationMeasureAngleLay;
    @BindView(R.id.addStationMeasurePointLay)
    LinearLayout addStationMeasurePointLay;

    private AlertDialog prismDialog;
    private EditText prismHeightEdit;
    private StationStore stationStore;
    private Station station;
    /**
     * A station computed from the current measurements without touching station. It is non-null
     * only when buildStation succeeds, and it is the basis for turning to a point.
     */
    private Station previewStation;
    private String stationTypeNames[];
    /**
     * Target points shown in the list and measured one at a time. Entries are either shared
     * candidatePoints objects or new copies made from survey points.
     */
    private List<BasePoint> basePoints;
    /**
     * Stored base points offered as targets and as the station point. basePointChecked must stay
     * index-aligned with this list.
     */
    private List<BasePoint> candidatePoints;
    private List<SurveyPoint> surveyPoints;
    /**
     * Tick flags from the multi-select dialog, one per candidatePoints entry. Null until that
     * dialog first returns.
     */
    private List<Boolean> basePointChecked;
    /**
     * Tick flags aligned with surveyPoints. Null until the survey point dialog first returns.
     */
    private List<Boolean> surveyPointChecked;
    private DialogAddSurveyPoint<String> surveyPointDialog;
    /**
     * The base point chosen as station point. While chosen, it is kept out of candidatePoints and
     * basePoints.
     */
    private BasePoint selectedBasePoint;
    /**
     * The row of basePoints that measure, clear and turn act on. It is reset to 0 whenever the
     * list changes, so it stays in range.
     */
    private int selectedIndex;
    private StationPointAdapter stationPointAdapter;
    private AlertDialog resultDialog;
    /**
     * 0 means a plain connect that ends with a success toast. 1 means startMeasure started the
     * connect, so measuring resumes once connected.
     */
    private int measureMode = 0;
    /**
     * True when the instrument's target type must be switched before the next measurement. It
     * starts true, so the first measurement on a supported device sends the target type.
     */
    private boolean needsReset = true;
    /**
     * Tells the handler what a successful reply completes: 0 is a measurement, 2 is sending the
     * station to the instrument.
     */
    private int pendingAction = 0;
    /**
     * Set by rotateToBasePoint so that the reply to a turn command is consumed without being read
     * as a measurement.
     */
    private boolean awaitingAngle = false;
    /**
     * Milliseconds to wait for a device reply. initData replaces it with the project's timeout,
     * which is stored in seconds, times 1000.
     */
    private int timeoutMs = 20000;
    private int stationType = 2;
    /**
     * Result of the single measurement taken in type 3. It is kept outside basePoints.
     */
    private BasePoint measuredPoint;
    private DeviceReturn lastReturn;
    private DialogRemoteControl remoteControlDialog;
    private boolean remoteControlShowing = false;
    /**
     * True from startTimeout until stopTimeout. Device replies outside that window are ignored.
     */
    private boolean waitingDevice = false;
    Timer timeoutTimer;
    TimerTask timeoutTask;

    // what: 0 = command finished, 1 = connected, -1 = device error, -2 = timeout
    @SuppressLint("HandlerLeak")
    Handler measureHandler = new Handler() {
        // Runs on the main thread, because the handler is created with the no-argument constructor
        // during activity construction. Every message first ends the wait and hides the spinner.
        // Replies that arrive after this are dropped by onDeviceReturn until the next command arms
        // a new timeout.
        @Override
        public void handleMessage(Message msg) {
            stopTimeout();
            hideLoading();
            switch (msg.what) {
                case 0:
                    // A turn reply needs nothing beyond clearing the flag.
                    if (awaitingAngle) {
                        awaitingAngle = false;
                    } else {
                        // pendingAction 0 reads the reply values as a measurement. 2 means the
                        // station was sent to the instrument and is now saved.
                        if (pendingAction == 0) {
                            handleMeasureResult();
                        } else if (pendingAction == 1) {
                        } else if (pendingAction == 2) {
                            finishStation();
                        }
                    }
                    break;
                case -1:
                    // onDeviceReturn sets lastReturn before posting, so this message is the
                    // device's own error text.
                    ToastUtils.showError(getString(R.string.error_device) + lastReturn.getMessage());
                    break;
                case 1:
                    setConnected(true);
                    addStationMachine.setImageResource(R.mipmap.connected);
                    // measureMode 1 means startMeasure asked for this connection, so the
                    // measurement it wanted starts now.
                    if (measureMode == 1) {
                        startMeasure();
                    } else if (measureMode != 2) {
                        ToastUtils.showSuccess(R.string.connect_success);
                    }
                    break;
                case -2:
                    ToastUtils.showError(R.string.measure_timeout);
                    break;
                default:
                    // Any other reply code shows the device message as it is.
                    ToastUtils.showError(lastReturn.getMessage());
                    break;
            }
        }
    };

    @SuppressLint("SetTextI18n")
    public void refreshDeviceStatus() {
        // Without an open project this screen cannot work, so it closes at once.
        if (!DatabaseManager.hasProject()) {
            close();
            return;
        }
        // loadTargetTypes and loadMachines come from the base class and report success. A failure
        // only shows a toast, and the screen stays open.
        boolean flag = loadTargetTypes();
        if (flag) {
            // Shows the prism name with its constant, e.g. name(30mm), and the height with an m
            // suffix.
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
        } else {
            ToastUtils.showError(R.string.get_rower_fail);
        }
        flag = loadMachines();
        if (!flag) {
            ToastUtils.showError(R.string.get_machine_null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_station;
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        stationType = intent.getIntExtra("stationType", 2);

        stationStore = new StationStore();
        // Only a warning; the screen continues even when no base point is found.
        if (stationStore.findFirstUnuploadedBasePoint() == null) {
            ToastUtils.showError(R.string.load_BP_null);
        }
        ProjectStore projectStore = new ProjectStore();
        ZmosItem zmosItem = projectStore.getZmosItem();
        if (zmosItem != null) {
            // The stored timeout is in seconds, so 30 gives 30000 ms. Without a ZmosItem the 20000
            // ms default stays.
            timeoutMs = zmosItem.getCurrentOutTime() * 1000;
        }

        basePoints = new ArrayList<>();
        candidatePoints = stationStore.findOtherBasePoints("");
        surveyPoints = stationStore.findUnuploadedSurveyPoints();
        stationTypeNames = getResources().getStringArray(R.array.station_type_name);
        station = new Station();
        Time time = new Time();
        time.setToNow();
        String t = time.format("%m%d-%H%M");
        addStationName.setText(t);
        // Runs before initAdapter, so stationPointAdapter is still null here and
        // refreshStationType skips its reload.
        refreshStationType();
    }

    @OnClick({R.id.add_station_back_iv, R.id.add_station_machine, R.id.station_total_prism, R.id.station_total_prism_h,
            R.id.add_station_points, R.id.add_station_add_bp, R.id.add_station_add_sp, R.id.add_station_clear, R.id.add_station_measure,
            R.id.add_station_turn_to_bt, R.id.add_station_submit, R.id.add_station_type, R.id.add_station_layout})
    public void setMyListener(View v) {
        // Repeated taps on the same view within ClickFilter's interval are dropped, so a double
        // tap cannot start two device commands.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.add_station_back_iv:
                close();
                break;
            case R.id.add_station_machine:
                // The machine icon acts as a toggle. When connected it disconnects; otherwise it
                // opens the picker for a fresh connect.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                    addStationMachine.setImageResource(R.mipmap.disconnected);
                    ToastUtils.showSuccess(R.string.http_connect_null);
                } else {
                    // A plain connect: the handler will show a success toast instead of starting a
                    // measurement.
                    measureMode = 0;
                    showMachinePicker();
                }
                break;
            case R.id.add_station_layout:
                if (connected && commonInterface != null) {
                    showRemoteControl();
                } else {
                    ToastUtils.showError(R.string.connect_null);
                }
                break;
            case R.id.station_total_prism:
                showPrismPicker();
                break;
            case R.id.station_total_prism_h:
                showPrismHeightDialog();
                break;
            case R.id.add_station_points:
                // Only types 1 and 3 use a station point. Type 2 leaves this field unclickable.
                if (station != null && stationType != 2) {
                    showStationPointPicker();
                }
                break;
            case R.id.add_station_add_bp:
                showBasePointPicker();
                break;
            case R.id.add_station_add_sp:
                showSurveyPointPicker();
                break;
            case R.id.add_station_clear:
                clearMeasure();
                break;
            case R.id.add_station_measure:
                startMeasure();
                break;
            case R.id.add_station_turn_to_bt:
                rotateToBasePoint();
                break;
            case R.id.add_station_submit:
                submitStation();
                break;
            case R.id.add_station_type:
                showStationTypePicker(addStationType.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Preselects the current machine using the same name/device type/getBlueName label the dialog
     * lists. Tapping a machine selects it and connects to it.
     */
    private void showMachinePicker() {
        if (machineDialog != null) {
            String selMachine = "";
            if (machine != null) {
                selMachine = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
            }
            machineDialog.showWithSelected(selMachine);
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String dataItem) {
                    selectMachine(position);
                    startDeviceTask();
                }
            });
        }
    }

    /**
     * connect runs on an xUtils background task. The outcome comes back through onDeviceReturn as
     * code 1 or an error code; if nothing arrives within timeoutMs, the timeout message fires.
     */
    private void startDeviceTask() {
        showLoading();
        org.xutils.x.task().run(new Runnable() {
            @Override
            public void run() {
                // Armed before the call, so a connect that never answers still ends in the timeout
                // message.
                startTimeout();
                commonInterface.connect(machine);
            }
        });
    }

    /**
     * Picking a prism type different from the one selected when the dialog opened sets needsReset.
     * The next measurement then first sends the new target type to the instrument.
     */
    private void showPrismPicker() {
        if (targetTypeDialog != null) {
            String selTarget = "";
            if (targetTypeInfo != null) {
                selTarget = targetTypeInfo.getPrismName();
            }
            int initType = 0;
            if (targetTypeInfo != null) {
                initType = targetTypeInfo.getPrismType();
            }
            targetTypeDialog.showWithSelected(selTarget);
            // Captured before the pick changes targetTypeInfo, so the comparison uses the type
            // from before the choice.
            final int finalInitType = initType;
            targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onItemClick(String item, int position, String dataItem) {
                    TargetTypeInfo temp = selectTargetType(position);
                    totalPrismTV.setText(temp.getPrismName() + "(" + temp.getPrismC() + "mm)");
                    totalPrismH.setText(getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
                    if (finalInitType != temp.getPrismType()) {
                        needsReset = true;
                    }
                }
            });
        }
    }

    /**
     * Only prism type 1 has an editable height; for other types this does nothing.
     */
    private void showPrismHeightDialog() {
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_two_button, null);
            view.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            prismDialog = builder.create();
            prismDialog.show();

            TextView dialogMSG = view.findViewById(R.id.dialog_msg_tv);
            dialogMSG.setText(getString(R.string.dialog_title_prism_height));

            prismHeightEdit = view.findViewById(R.id.dialog_two_button_title);
            Button dialogCancel = view.findViewById(R.id.dialog_two_button_cancel);
            Button dialogConfirm = view.findViewById(R.id.dialog_two_button_confirm);
            dialogConfirm.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    String phValue = prismHeightEdit.getText().toString();
                    // Non-numeric input closes the dialog without changing the height.
                    if (NumberUtils.isNumeric(phValue)) {
                        totalPrismH.setText(getString(R.string.prism_height) + phValue);
                        targetTypeInfo.setPrismH(Double.parseDouble(phValue));
                    }
                    prismDialog.dismiss();
                }
            });
            dialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prismDialog.dismiss();
                }
            });
        }
    }

    /**
     * Passes surveyPointChecked so the dialog reopens with the earlier ticks. The returned flags
     * replace it and are applied to basePoints.
     */
    private void showSurveyPointPicker() {
        if (surveyPoints == null || surveyPoints.isEmpty()) {
            ToastUtils.showError(R.string.load_survey_point_null);
            return;
        }
        List<String> surveyPointNames = new ArrayList<>();
        for (SurveyPoint surveyPoint : surveyPoints) {
            surveyPointNames.add(surveyPoint.getSpName());
        }
        surveyPointDialog = new DialogAddSurveyPoint<>(AddStationActivity.this, surveyPointNames, surveyPointChecked, getString(R.string.add_point_chose_survey_point));
        surveyPointDialog.showWithItem("");
        surveyPointDialog.setMenuItemClickListener(new DialogAddSurveyPoint.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String position, List<Boolean> dataItem) {
                surveyPointChecked = dataItem;
                applySurveyPointSelection();
            }
        });
    }

    /**
     * Syncs basePoints with the ticks. Ticked survey points not yet present by uuid are added as
     * new BasePoint copies, and unticked ones are removed by uuid. E.g. survey points A, B, C
     * ticked true, false, true, with A already listed, adds only C and removes B if present. A
     * flag list of the wrong length is ignored.
     */
    private void applySurveyPointSelection() {
        if (surveyPointChecked == null || surveyPointChecked.size() != surveyPoints.size()) {
            return;
        }
        List<SurveyPoint> checkedPoints = new ArrayList<>();
        for (int i = 0; i < surveyPointChecked.size(); i++) {
            if (surveyPointChecked.get(i)) {
                checkedPoints.add(surveyPoints.get(i));
            }
        }
        List<SurveyPoint> addPoints = new ArrayList<>();
        for (SurveyPoint checkedPoint : checkedPoints) {
            boolean has = false;
            for (BasePoint basePoint : basePoints) {
                if (basePoint.getUuid().equals(checkedPoint.getUuid())) {
                    has = true;
                    break;
                }
            }
            if (!has) {
                addPoints.add(checkedPoint);
            }
        }
        List<SurveyPoint> removePoints = new ArrayList<>();
        for (SurveyPoint surveyPoint : surveyPoints) {
            boolean hasRemove = true;
            for (SurveyPoint checkedPoint : checkedPoints) {
                if (surveyPoint.getUuid().equals(checkedPoint.getUuid())) {
                    hasRemove = false;
                    break;
                }
            }
            if (hasRemove) {
                removePoints.add(surveyPoint);
            }
        }
        for (SurveyPoint point : addPoints) {
            BasePoint basePoint = new BasePoint();
            basePoint.setBpName(point.getSpName());
            basePoint.setBpX(point.getSpX());
            basePoint.setBpY(point.getSpY());
            basePoint.setBpH(point.getSpH());
            basePoint.setUuid(point.getUuid());
            basePoints.add(basePoint);
        }
        // Removal matches by uuid only, so any base point sharing a uuid with an unticked survey
        // point also leaves the list.
        for (SurveyPoint removePoint : removePoints) {
            Iterator<BasePoint> basePoint = basePoints.iterator();
            while (basePoint.hasNext()) {
                BasePoint bp = basePoint.next();
                if (removePoint.getUuid().equals(bp.getUuid())) {
                    basePoint.remove();
                }
            }
        }
        // Adding and removing shift the indices, so the selection goes back to the first row.
        selectedIndex = 0;
        stationPointAdapter.onReload();
    }

    /**
     * Same flow as the survey point picker, but over candidatePoints, with ticks kept in
     * basePointChecked.
     */
    private void showBasePointPicker() {
        if (candidatePoints == null || candidatePoints.isEmpty()) {
            ToastUtils.showError(R.string.base_point_list_null);
            return;
        }
        List<String> basePointNames = new ArrayList<>();
        for (BasePoint basePoint : candidatePoints) {
            basePointNames.add(basePoint.getBpName());
        }
        surveyPointDialog = new DialogAddSurveyPoint<>(AddStationActivity.this, basePointNames, basePointChecked, getString(R.string.add_point_chose_base_point));
        surveyPointDialog.showWithItem("");
        surveyPointDialog.setMenuItemClickListener(new DialogAddSurveyPoint.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String position, List<Boolean> dataItem) {
                basePointChecked = dataItem;
                applyBasePointSelection();
            }
        });
    }

    /**
     * Works like applySurveyPointSelection, except the ticked candidate objects themselves are
     * added. Measurements later written into basePoints therefore also appear on the matching
     * candidatePoints entries.
     */
    private void applyBasePointSelection() {
        if (basePointChecked == null || basePointChecked.size() != candidatePoints.size()) {
            return;
        }
        List<BasePoint> checkedPoints = new ArrayList<>();
        for (int i = 0; i < basePointChecked.size(); i++) {
            if (basePointChecked.get(i)) {
                checkedPoints.add(candidatePoints.get(i));
            }
        }
        List<BasePoint> addPoints = new ArrayList<>();
        for (BasePoint checkedPoint : checkedPoints) {
            boolean has = false;
            for (BasePoint basePoint : basePoints) {
                if (basePoint.getUuid().equals(checkedPoint.getUuid())) {
                    has = true;
                    break;
                }
            }
            if (!has) {
                addPoints.add(checkedPoint);
            }
        }
        List<BasePoint> removePoints = new ArrayList<>();
        for (BasePoint basePoint : candidatePoints) {
            boolean hasRemove = true;
            for (BasePoint checkedPoint : checkedPoints) {
                if (basePoint.getUuid().equals(checkedPoint.getUuid())) {
                    hasRemove = false;
                    break;
                }
            }
            if (hasRemove) {
                removePoints.add(basePoint);
            }
        }
        basePoints.addAll(addPoints);
        for (BasePoint point : removePoints) {
            Iterator<BasePoint> candidate = basePoints.iterator();
            while (candidate.hasNext()) {
                BasePoint cand = candidate.next();
                if (point.getUuid().equals(cand.getUuid())) {
                    candidate.remove();
                }
            }
        }
        selectedIndex = 0;
        stationPointAdapter.onReload();
    }

    /**
     * Resets the selected row to unmeasured, and also clears the type 3 angle fields and
     * measuredPoint. It then recomputes the preview station, since that station may have used this
     * row. Expects selectedIndex in range, which the list-changing methods keep by resetting it to
     * 0.
     */
    private void clearMeasure() {
        if (basePoints == null || basePoints.isEmpty()) {
            ToastUtils.showError(R.string.measure_point_null);
            return;
        }
        basePoints.get(selectedIndex).setHAngle(0);
        basePoints.get(selectedIndex).setVAngle(0);
        basePoints.get(selectedIndex).setSlopeDistance(0);
        basePoints.get(selectedIndex).setOriginalHAngle(0);
        basePoints.get(selectedIndex).setOriginalVAngle(0);
        basePoints.get(selectedIndex).setOriginalDistance(0);
        basePoints.get(selectedIndex).setHadMeasure(false);
        stationPointAdapter.onReload();
        addStationMeasureAngleTV.setText("");
        addStationMeasureAngleDegreeET.setText("");
        addStationMeasureAngleMinuteET.setText("");
        addStationMeasureAngleSecondET.setText("");
        measuredPoint = null;
        updateTurnButton();
    }

    /**
     * Resets every row. Used when the instrument height changes after a measurement, because each
     * measurement was computed with the old height.
     */
    private void clearAllMeasures() {
        if (basePoints == null || basePoints.isEmpty()) {
            return;
        }
        for (int i = 0; i < basePoints.size(); i++) {
            basePoints.get(i).setHAngle(0);
            basePoints.get(i).setVAngle(0);
            basePoints.get(i).setSlopeDistance(0);
            basePoints.get(i).setOriginalHAngle(0);
            basePoints.get(i).setOriginalVAngle(0);
            basePoints.get(i).setOriginalDistance(0);
            basePoints.get(i).setHadMeasure(false);
        }
        stationPointAdapter.onReload();
    }

    /**
     * Checks the inputs for the station type, connects first if needed, then either switches the
     * instrument's target type or measures. Both paths end in a code 0 reply. handleMeasureResult
     * turns that reply into a measurement or, after a target switch, calls this method a second
     * time.
     */
    private void startMeasure() {
        // Marks the coming reply as a measurement, replacing a pending station send.
        pendingAction = 0;
        if (station.getStationType() != 3) {
            if (basePoints == null || basePoints.isEmpty()) {
                ToastUtils.showError(R.string.load_point_null);
                return;
            }
        } else {
            if (addStationMeasureAngleDegreeET.getText().toString().equals("") &&
                    addStationMeasureAngleMinuteET.getText().toString().equals("") &&
                    addStationMeasureAngleSecondET.getText().toString().equals("")) {
                ToastUtils.showError(R.string.station_error_msg_2);
                return;
            }
        }
        if (station.getStationType() != 2 && TextUtils.isEmpty(station.getStationBPUuid())) {
            ToastUtils.showError(R.string.station_error_msg_0);
            return;
        }
        if (commonInterface == null) {
            ToastUtils.showError(R.string.select_machine_null);
            return;
        }
        // Remembers that a measurement was requested. The handler calls this method again once the
        // connection reply arrives.
        if (!connected) {
            measureMode = 1;
            startDeviceTask();
            return;
        }
        showLoading();
        // Only supported device codes get a changeTarget command. For other devices the flag is
        // dropped and measuring starts directly.
        if (needsReset && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            org.xutils.x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    commonInterface.changeTarget(targetTypeInfo.getPrismType());
                }
            });
        } else {
            needsReset = false;
            org.xutils.x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    // Prism type 1 on a robotic machine first aims at the prism and then measures.
                    // Other combinations measure wherever the instrument points.
                    if (targetTypeInfo.getPrismType() == 1 && machine.getIsRobot() != 0) {
                        commonInterface.positionAndGetAngleDistance();
                    } else {
                        commonInterface.measureAngleDistance();
                    }
                }
            });
        }
    }

    /**
     * Turns the last device reply into angles and distances for the selected row, or for
     * measuredPoint in type 3. The calculation uses the instrument height typed at this moment,
     * which is why later height changes clear all measurements.
     */
    private void handleMeasureResult() {
        if (lastReturn == null) return;
        // the reply to a target change: now take the actual measurement
        if (needsReset) {
            needsReset = false;
            startMeasure();
            return;
        }
        // From now on, any edit of the height field or its checkbox clears all measurements.
        measureStale = true;
        String machineH = addStationMachineH.getText().toString().trim();
        Station tempStation = new Station();
        double h = 0.0;
        // An empty height field counts as 0.
        if (!TextUtils.isEmpty(machineH)) {
            h = NumberFormatUtils.parseToDefaultDecimals(machineH);
        }
        tempStation.setDeviceHeight(h);
        TotalStationData data = StationCalculator.parseTotalStationData(lastReturn.getValues(), targetTypeInfo, tempStation);
        if (data == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }
        // Splits the slope distance by the vertical angle. E.g. slope distance 100 and vAngle 0.5
        // rad give hSD = 100·sin 0.5 ≈ 47.94 and hD = 100·cos 0.5 ≈ 87.76, both rounded when
        // stored.
        double hSD = Math.abs(data.getSlopeDistance() * Math.sin(data.getvAngle()));
        double hD = data.getSlopeDistance() * Math.cos(data.getvAngle());
        if (station.getStationType() == 3) {
            measuredPoint = new BasePoint();
            measuredPoint.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(hSD));
            measuredPoint.setHd(NumberFormatUtils.roundToDefaultDecimals(hD));
            measuredPoint.setHAngle(data.gethAngle());
            measuredPoint.setVAngle(data.getvAngle());
            measuredPoint.setSlopeDistance(data.getSlopeDistance());
            measuredPoint.setHadMeasure(true);
            // The label shows the raw horizontal angle from reply value 0, not the computed one.
            double hAngle = Double.parseDouble(lastReturn.getValues().get(0));
            addStationMeasureAngleTV.setText(AngleUtil.formatDms(hAngle));
        } else {
            basePoints.get(selectedIndex).sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(hSD));
            basePoints.get(selectedIndex).setHd(NumberFormatUtils.roundToDefaultDecimals(hD));
            basePoints.get(selectedIndex).setHAngle(data.gethAngle());
            basePoints.get(selectedIndex).setVAngle(data.getvAngle());
            basePoints.get(selectedIndex).setSlopeDistance(data.getSlopeDistance());
            basePoints.get(selectedIndex).setHadMeasure(true);
            // Raw reply values 0, 1 and 2 are the horizontal angle, vertical angle and slope
            // distance. They are kept apart from the computed values, and they are what the list
            // rows display.
            double oriHAngle = Double.parseDouble(lastReturn.getValues().get(0));
            double oriVAngle = Double.parseDouble(lastReturn.getValues().get(1));
            double oriSlope = Double.parseDouble(lastReturn.getValues().get(2));
            basePoints.get(selectedIndex).setOriginalHAngle(oriHAngle);
            basePoints.get(selectedIndex).setOriginalVAngle(oriVAngle);
            basePoints.get(selectedIndex).setOriginalDistance(NumberFormatUtils.roundToDefaultDecimals(oriSlope));
            stationPointAdapter.onReload();
            // A new measurement may be enough to make the preview station computable, which
            // enables turning.
            updateTurnButton();
        }
    }

    /**
     * Computes a preview station on a new Station, so station itself is not modified. Returns null
     * for type 3, when the station point or the type's minimum number of measured points is
     * missing, or when any coordinate comes out as exactly 0 or NaN.
     */
    private Station buildStation() {
        String machineH = addStationMachineH.getText().toString().trim();
        List<BasePoint> measuredPoints = new ArrayList<>();
        for (BasePoint p : basePoints) {
            if (p.isHadMeasure()) {
                measuredPoints.add(p);
            }
        }
        Station temp = new Station();
        temp.setDeviceHeight(0);
        // A checked height checkbox or non-numeric text means height 0. Otherwise the height is
        // rounded to five decimals.
        if (NumberUtils.isNumeric(machineH) && !addStationMachineHUse.isChecked()) {
            temp.setDeviceHeight(NumberFormatUtils.roundToFiveDecimals(Double.parseDouble(machineH)));
        }
        if (station.getStationType() == 1) {
            if (TextUtils.isEmpty(station.getStationBPUuid()) || measuredPoints.size() < 1) {
                return null;
            }
            temp.setStationBPUuid(station.getStationBPUuid());
            temp.setStationX(station.getStationX());
            temp.setStationY(station.getStationY());
            temp.setStationH(station.getStationH());
            StationCalculator.computeStationError(temp, measuredPoints, addStationMachineHUse.isChecked());
        } else if (station.getStationType() == 2) {
            if (measuredPoints.size() < 2) {
                return null;
            }
            StationCalculator.adjustStationWithNetwork(temp, machine, measuredPoints);
        } else {
            return null;
        }
        // A coordinate of exactly 0 is treated like NaN, as a failed computation.
        if (temp.getStationX() == 0 || Double.valueOf(temp.getStationX()).isNaN()
                || temp.getStationY() == 0 || Double.valueOf(temp.getStationY()).isNaN()
                || temp.getStationH() == 0 || Double.valueOf(temp.getStationH()).isNaN()) {
            return null;
        }
        return temp;
    }

    /**
     * Called after anything that changes measurements or the station point. Refreshes
     * previewStation and shows the turn button as active only when that preview exists.
     */
    private void updateTurnButton() {
        previewStation = buildStation();
        if (previewStation == null) {
            addStationTurnToBT.setClickable(false);
            addStationTurnToBT.setTextColor(getColor(R.color.base_white));
            addStationTurnToBT.setBackgroundResource(R.drawable.shape_btn_gray_full_bg);
        } else {
            addStationTurnToBT.setClickable(true);
            addStationTurnToBT.setTextColor(getColor(R.color.base_green));
            addStationTurnToBT.setBackgroundResource(R.drawable.shape_btn_green_full);
        }
    }

    /**
     * Turns the instrument toward the selected row's point, as seen from the preview station. The
     * direction from the preview station to the point's coordinates is converted into instrument
     * angles. awaitingAngle makes the handler ignore the reply's values.
     */
    private void rotateToBasePoint() {
        if (previewStation == null) {
            return;
        }
        if (basePoints == null || basePoints.size() <= selectedIndex) {
            return;
        }
        if (commonInterface == null) {
            ToastUtils.showError(R.string.select_machine_null);
            return;
        }
        if (!connected) {
            ToastUtils.showError(R.string.connect_null);
            return;
        }
        BasePoint bp = basePoints.get(selectedIndex);
        TotalStationData data = StationCalculator.directionToData(StationCalculator.computeDirection(previewStation,
                bp.getBpX(), bp.getBpY(), bp.getBpH()), targetTypeInfo, previewStation);
        if (data == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        // Copied into locals so the background Runnable can capture them.
        double hAngle = data.gethAngle();
        double vAngle = data.getvAngle();
        awaitingAngle = true;
        showLoading();
        org.xutils.x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                commonInterface.turnTo(hAngle, vAngle);
            }
        });
    }

    /**
     * Dialog positions map to types: 0 gives 2, 1 gives 1, and any other position gives 3. This
     * follows the order of stationTypeNames that refreshStationType uses.
     */
    public void showStationTypePicker(String current) {
        DialogList<String> dialog = new DialogList<>(AddStationActivity.this, stationTypeNames, getString(R.string.select_station_type));
        dialog.showWithSelected(current);
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String dataItem) {
                // refreshStationType forgets the station point, so a chosen one is first put back
                // among the target points.
                if (selectedBasePoint != null) {
                    basePoints.add(selectedBasePoint);
                }
                if (position == 0) {
                    stationType = 2;
                } else if (position == 1) {
                    stationType = 1;
                } else {
                    stationType = 3;
                }
                refreshStationType();
            }
        });
    }

    /**
     * Applies stationType to the labels and layouts; type 3 shows the angle entry instead of the
     * point list. In every case the station point and coordinates are reset to empty and 0, so a
     * new station point must be picked after any type change.
     */
    private void refreshStationType() {
        if (stationType == 2) {
            addStationType.setText(stationTypeNames[0]);
            addStationProjectName.setText(stationTypeNames[0]);
            selectedBasePoint = null;
            addStationPoints.setClickable(false);
            addStationPoints.setText(getString(R.string.free_station));
            addStationMeasurePointLay.setVisibility(View.VISIBLE);
            addStationMeasureAngleLay.setVisibility(View.GONE);
        } else if (stationType == 1) {
            addStationType.setText(stationTypeNames[1]);
            addStationProjectName.setText(stationTypeNames[1]);
            selectedBasePoint = null;
            addStationPoints.setClickable(true);
            addStationPoints.setText("");
            addStationMeasurePointLay.setVisibility(View.VISIBLE);
            addStationMeasureAngleLay.setVisibility(View.GONE);
        } else {
            addStationType.setText(stationTypeNames[2]);
            addStationProjectName.setText(stationTypeNames[2]);
            selectedBasePoint = null;
            addStationPoints.setClickable(true);
            addStationPoints.setText("");
            addStationMeasurePointLay.setVisibility(View.GONE);
            addStationMeasureAngleLay.setVisibility(View.VISIBLE);
        }
        station.setStationType(stationType);
        station.setStationBPUuid("");
        station.setStationX(0);
        station.setStationY(0);
        station.setStationH(0);
        // Null during initData, where this runs before the adapter exists.
        if (stationPointAdapter != null) {
            stationPointAdapter.onReload();
        }
        updateTurnButton();
    }

    /**
     * Lists candidatePoints for a single choice, preselecting the name of the current station
     * point.
     */
    private void showStationPointPicker() {
        if (candidatePoints == null || candidatePoints.isEmpty()) {
            ToastUtils.showError(R.string.load_BP_null);
            return;
        }
        List<String> pointNames = new ArrayList<>();
        for (BasePoint bp : candidatePoints) {
            pointNames.add(bp.getBpName());
        }
        DialogSinglePointList<String> dialog = new DialogSinglePointList<>(this, pointNames, getString(R.string.prompt_point_select_station_point));
        dialog.showWithData(addStationPoints.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogSinglePointList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String dataItem) {
                selectStationPoint(position, candidatePoints.get(position));
            }
        });
    }

    /**
     * Swaps the station point. The chosen candidate leaves candidatePoints and the previous
     * station point is appended back. basePointChecked gets the same removal and append, so it
     * stays index-aligned and passes the size check in applyBasePointSelection.
     */
    private void selectStationPoint(int position, BasePoint station) {
        if (basePointChecked != null && basePointChecked.size() == candidatePoints.size()) {
            // position is an int, so this removes the flag at that index, not a matching Boolean
            // value.
            basePointChecked.remove(position);
        }
        candidatePoints.remove(position);
        if (selectedBasePoint != null) {
            candidatePoints.add(selectedBasePoint);
            if (basePointChecked != null) {
                basePointChecked.add(false);
            }
        }
        selectedBasePoint = station;
        addStationPoints.setText(selectedBasePoint.getBpName());
        this.station.setStationBPUuid(selectedBasePoint.getUuid());
        this.station.setStationX(selectedBasePoint.getBpX());
        this.station.setStationY(selectedBasePoint.getBpY());
        this.station.setStationH(selectedBasePoint.getBpH());
        // A point cannot be both station and target, so it is dropped from basePoints if it was
        // there.
        int removeIndex = -1;
        for (int i = 0; i < basePoints.size(); i++) {
            if (basePoints.get(i).getUuid().equals(selectedBasePoint.getUuid())) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex != -1) {
            basePoints.remove(removeIndex);
            selectedIndex = 0;
        }
        stationPointAdapter.onReload();
        updateTurnButton();
    }

    /**
     * Checks the inputs for each type, computes the coordinates into station itself, and shows the
     * result dialog. Nothing is saved until that dialog is confirmed. E.g. type 2 with only one
     * measured point stops with the add_station_measure_2 error.
     */
    private void submitStation() {
        String stationName = addStationName.getText().toString().trim();
        String machineH = addStationMachineH.getText().toString().trim();
        if (station == null) {
            ToastUtils.showError(R.string.station_null);
            return;
        }
        if (stationName.equals("")) {
            ToastUtils.showError(R.string.load_station_name_null);
            return;
        }
        if (station.getStationType() != 2 && TextUtils.isEmpty(station.getStationBPUuid())) {
            ToastUtils.showError(R.string.station_error_msg_0);
            return;
        }
        List<BasePoint> measuredPoints = new ArrayList<>();
        for (BasePoint p : basePoints) {
            if (p.isHadMeasure()) {
                measuredPoints.add(p);
            }
        }
        if (station.getStationType() == 2 && measuredPoints.size() < 2) {
            ToastUtils.showError(R.string.add_station_measure_2);
            return;
        }
        if (station.getStationType() == 1 && measuredPoints.isEmpty()) {
            ToastUtils.showError(R.string.add_station_measure_1);
            return;
        }
        if (station.getStationType() == 3) {
            if (addStationMeasureAngleDegreeET.getText().toString().equals("") &&
                    addStationMeasureAngleMinuteET.getText().toString().equals("") &&
                    addStationMeasureAngleSecondET.getText().toString().equals("")) {
                ToastUtils.showError(R.string.station_error_msg_2);
                return;
            }
            // For type 3, a typed angle is not enough; a measurement must also have been taken.
            if (addStationMeasureAngleTV.getText().equals("") || measuredPoint == null) {
                ToastUtils.showError(R.string.station_error_msg_3);
                return;
            }
        }
        station.setStationName(stationName);
        station.setDeviceHeight(0);
        if (NumberUtils.isNumeric(machineH) && !addStationMachineHUse.isChecked()) {
            station.setDeviceHeight(NumberFormatUtils.roundToFiveDecimals(Double.parseDouble(machineH)));
        }
        if (station.getStationType() == 1) {
            StationCalculator.computeStationError(station, measuredPoints, addStationMachineHUse.isChecked());
        } else if (station.getStationType() == 3) {
            AngleDMS dms = new AngleDMS();
            // Empty degree or minute fields count as 0; non-integer text is refused. Seconds fall
            // back to 0 when not numeric.
            int degree;
            int minute;
            try {
                degree = !addStationMeasureAngleDegreeET.getText().toString().equals("")
                        ? Integer.parseInt(addStationMeasureAngleDegreeET.getText().toString()) : 0;
                minute = !addStationMeasureAngleMinuteET.getText().toString().equals("")
                        ? Integer.parseInt(addStationMeasureAngleMinuteET.getText().toString()) : 0;
            } catch (NumberFormatException e) {
                ToastUtils.showError(R.string.station_error_msg_2);
                return;
            }
            double second = NumberUtils.isNumeric(addStationMeasureAngleSecondET.getText().toString())
                    ? Double.parseDouble(addStationMeasureAngleSecondET.getText().toString()) : 0;
            // E.g. degree 12, an empty minute field and second 30.5 give 12° 0' 30.5", which is
            // converted to radians for orientStation.
            dms.setDegree(degree);
            dms.setMinute(minute);
            dms.setSecond(second);
            StationCalculator.orientStation(station, measuredPoint, AngleUtil.dmsToRadians(dms));
        } else {
            // This is the fallback branch, so any type other than 1 and 3 is computed here.
            StationCalculator.adjustStationWithNetwork(station, machine, measuredPoints);
            // Records the uuids of the first two measured points joined by a comma, e.g. u1,u2.
            if (measuredPoints.size() >= 2) {
                String firstUUID = measuredPoints.get(0).getUuid();
                String secondUUID = measuredPoints.get(1).getUuid();
                String allUUID = firstUUID + "," + secondUUID;
                station.setStationAllBPUuid(allUUID);
            }
        }
        // Same rule as buildStation: an exact 0 or NaN in any coordinate counts as failure.
        if (station.getStationX() == 0 || Double.valueOf(station.getStationX()).isNaN()
                || station.getStationY() == 0 || Double.valueOf(station.getStationY()).isNaN()
                || station.getStationH() == 0 || Double.valueOf(station.getStationH()).isNaN()) {
            ToastUtils.showError(R.string.station_fail);
            return;
        }
        showResultDialog(this, measuredPoints);
    }

    /**
     * Shows the computed station's name, coordinates and errors, with per-point distances for type
     * 1 and the measured angle for type 3. Confirm goes on to sendStationToDevice. The dialog
     * stays open meanwhile and is closed by finish or by a failed save.
     */
    @SuppressLint("SetTextI18n")
    private void showResultDialog(Context context, List<BasePoint> measurePoints) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_station_result, null);
        view.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        resultDialog = builder.create();
        resultDialog.show();

        TextView msgTv = view.findViewById(R.id.dialog_result_msg_tv);
        TextView nameTV = view.findViewById(R.id.dialog_result_name_tv);
        TextView coordinateTV = view.findViewById(R.id.dialog_result_coordinate_tv);
        TextView errorTV = view.findViewById(R.id.dialog_result_error_tv);
        Button dialogCancel = view.findViewById(R.id.dialog_result_chose_cancel);
        Button dialogConfirm = view.findViewById(R.id.dialog_result_chose_confirm);

        if (station.getStationType() == 1) {
            msgTv.setVisibility(View.VISIBLE);
            String msg = "";
            // Each measured point adds one line with its hSlopeDistance and hd values.
            for (BasePoint p : measurePoints) {
                msg += (p.getBpName() + getString(R.string.add_station_adjustments_1)
                        + p.gethSlopeDistance() + getString(R.string.add_station_adjustments_distance)
                        + p.getHd() + "\n");
            }
            msgTv.setText(msg);
        } else if (station.getStationType() == 3) {
            msgTv.setVisibility(View.VISIBLE);
            msgTv.setText(getString(R.string.add_station_adjustments_title)
                    + getString(R.string.add_station_adjustments_0)
                    + addStationMeasureAngleTV.getText().toString() + "\n");
        } else {
            msgTv.setVisibility(View.GONE);
        }

        nameTV.setText(station.getStationName());
        coordinateTV.setText(station.getStationX() + " , " + station.getStationY() + " , " + station.getStationH());
        errorTV.setText(station.getErrorX() + " , " + station.getErrorY() + " , " + station.getErrorH());

        dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendStationToDevice();
            }
        });
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultDialog.dismiss();
            }
        });
    }

    @Override
    public void onDeviceReturn(DeviceReturn dr) {
        super.onDeviceReturn(dr);
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(dr);
            return;
        }
        if (waitingDevice) {
            lastReturn = dr;
            measureHandler.sendEmptyMessage(dr.getCode());
        }
    }

    /**
     * Opens the waiting window and schedules a -2 message after timeoutMs. stopTimeout cancels and
     * nulls both objects, so after each reply or timeout the next command gets a new Timer and
     * TimerTask.
     */
    private void startTimeout() {
        waitingDevice = true;
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        if (timeoutTask == null) {
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread; posting through the handler moves the timeout onto
                    // the main thread.
                    measureHandler.sendEmptyMessage(-2);
                }
            };
        }
        timeoutTimer.schedule(timeoutTask, timeoutMs);
    }

    /**
     * Called first for every handler message, so the timer is cancelled as soon as any reply or
     * the timeout arrives.
     */
    private void stopTimeout() {
        waitingDevice = false;
        if (commonInterface != null) commonInterface.handleTimeout();
        if (timeoutTimer != null) { timeoutTimer.cancel(); timeoutTimer = null; }
        if (timeoutTask != null) { timeoutTask.cancel(); timeoutTask = null; }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        if (connected) {
            addStationMachine.setImageResource(R.mipmap.connected);
        } else {
            addStationMachine.setImageResource(R.mipmap.disconnected);
        }
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    public void onError(String message) {
        hideLoading();
    }

    /**
     * While open, this dialog gets all device replies. Its dismiss listener hands them back to the
     * measurement flow.
     */
    public void showRemoteControl() {
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must create basePoints before initAdapter reloads from it.
        super.onCreate(savedInstanceState);
        refreshDeviceStatus();
        initData();
        initAdapter();
        bindListeners();
    }

    private void initAdapter() {
        stationPointAdapter = new StationPointAdapter(this);
        stationBPListView.setAdapter(stationPointAdapter);
        stationPointAdapter.onReload();
    }

    /**
     * Both the height text and its checkbox invalidate earlier measurements once one exists.
     * Checking the box empties and locks the field, and buildStation and submitStation then use
     * height 0.
     */
    private void bindListeners() {
        addStationMachineH.addTextChangedListener(heightWatcher);
        addStationMachineHUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                addStationMachineH.setText("");
                if (isChecked) {
                    addStationMachineH.setFocusable(false);
                    addStationMachineH.setFocusableInTouchMode(false);
                } else {
                    addStationMachineH.setFocusable(true);
                    addStationMachineH.setFocusableInTouchMode(true);
                }
                // measureStale is reset before clearing, so a single change shows the toast once.
                if (measureStale) {
                    measureStale = false;
                    ToastUtils.showError(R.string.machine_h_changed);
                    clearAllMeasures();
                }
            }
        });
    }

    /**
     * Shows basePoints and highlights the selectedIndex row. Tapping a name selects that row.
     */
    class StationPointAdapter extends ListDataAdapter<BasePoint> {

        public StationPointAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            BasePoint basePoint = items.get(position);
            // Rows are reused through the view tag, so every field is set again for each position.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_add_station_points, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.itemStationBPName.setText(basePoint.getBpName());
            if (selectedIndex == position) {
                holder.itemStationBPName.setTextColor(getColor(R.color.base_white));
                holder.itemStationBPName.setBackgroundColor(getColor(R.color.base_green));
            } else {
                holder.itemStationBPName.setTextColor(getColor(R.color.jet_green));
                holder.itemStationBPName.setBackgroundColor(getColor(R.color.base_white));
            }
            // A value of exactly 0 is shown as --. This covers unmeasured rows, since clearing
            // sets these values to 0.
            holder.itemStationBPHorizontal.setText(basePoint.getOriginalHAngle() != 0 ? AngleUtil.formatDms(basePoint.getOriginalHAngle()) + "" : "--");
            holder.itemStationBPVertical.setText(basePoint.getOriginalVAngle() != 0 ? AngleUtil.formatDms(basePoint.getOriginalVAngle()) + "" : "--");
            holder.itemStationBPSlant.setText(basePoint.getOriginalDistance() != 0 ? basePoint.getOriginalDistance() + "" : "--");

            holder.itemStationBPName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the highlight changes and the data list does not, so
                    // notifyDataSetChanged is enough.
                    selectedIndex = position;
                    stationPointAdapter.notifyDataSetChanged();
                }
            });

            return convertView;
        }

        @Override
        public void onReload() {
            // Reloads from basePoints, so call this after changing that list.
            setItems(basePoints);
        }
    }

    /**
     * Any change to the height text after a measurement clears all measurements, since each one
     * was computed with the height typed at that time.
     */
    private TextWatcher heightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            if (measureStale) {
                measureStale = false;
                ToastUtils.showError(R.string.machine_h_changed);
                clearAllMeasures();
            }
        }
    };

    /**
     * Yes finishes without saving; no keeps the screen open.
     */
    private void confirmExit() {
        NoticeUtil.showYesNoDialog(this, getString(R.string.exit_alone_lofting), getString(R.string.title_notice),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        finish();
                    }
                    @Override
                    public void onNo() {}
                });
    }

    /**
     * True once a measurement exists since the last height change. Cleared when the height watcher
     * or the checkbox clears all measurements.
     */
    private boolean measureStale = false;

    /**
     * Sends the station to the instrument only when the checkbox is ticked and the device code is
     * 1, 3, 4 or 5; otherwise it saves straight away. When sending, pendingAction 2 makes the
     * handler save only after the instrument confirms with code 0.
     */
    private void sendStationToDevice() {
        boolean needSend = addStationSetCB.isChecked();
        if (needSend && (machine.getDevice() == 3 || machine.getDevice() == 5
                || machine.getDevice() == 1 || machine.getDevice() == 4)) {
            pendingAction = 2;
            if (commonInterface == null) {
                ToastUtils.showError(R.string.select_machine_null);
                return;
            }
            if (station == null) {
                ToastUtils.showError(R.string.station_null);
                return;
            }
            showLoading();
            org.xutils.x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    // The three error values are divided by 1000 before sending, so 2.5 becomes
                    // 0.0025.
                    commonInterface.setStation(station.getStationX(), station.getStationY(),
                            station.getStationH(), station.getErrorX() / 1000.0, station.getErrorY() / 1000.0,
                            station.getErrorH() / 1000.0, station.getDeviceHeight(), station.getAzimuthDiff());
                }
            });
        } else {
            finishStation();
        }
    }

    /**
     * On success the caller gets RESULT_OK and the screen closes. On failure only the result
     * dialog closes, so submitting again reruns the calculation.
     */
    private void finishStation() {
        boolean success = stationStore.saveStation(station);
        if (success) {
            ToastUtils.showSuccess(R.string.station_success);
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showError(R.string.station_save_fail);
            resultDialog.dismiss();
        }
    }

    /**
     * Holds the four TextViews of one list row; ButterKnife.bind fills them through
     * AddStationActivity$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.itemStationBPName)
        TextView itemStationBPName;
        @BindView(R.id.itemStationBPHorizontal)
        TextView itemStationBPHorizontal;
        @BindView(R.id.itemStationBPVertical)
        TextView itemStationBPVertical;
        @BindView(R.id.itemStationBPSlant)
        TextView itemStationBPSlant;

        private ViewHolder(View view) { ButterKnife.bind(this, view); }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending timeout so the timer stops posting to the handler once the activity is
        // gone.
        if (timeoutTimer != null) { timeoutTimer.cancel(); timeoutTimer = null; }
        if (timeoutTask != null) { timeoutTask.cancel(); timeoutTask = null; }
    }

}
