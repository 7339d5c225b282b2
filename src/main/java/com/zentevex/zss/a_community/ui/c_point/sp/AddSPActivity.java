/*
 * Screen for creating a new survey point, or for editing the one passed in as the "sp" extra. Its
 * X/Y/H can be typed, copied from a saved point or measured with a connected instrument. initData
 * loads the first station and the saved points from PointDao and picks create mode (operateType 0)
 * or modify mode (1); submitPoint checks the fields and saves through UploadPointStore. Instrument
 * commands run off the main thread through x.task(), and each one starts a 20-second Timer. The
 * device reply, or the timeout, comes back as a Message whose what is the reply code, and handler
 * deals with it on the main thread. One tap on measure may chain a connect, then a target change
 * on the first run, then the angle-distance measurement; pendingMeasure, firstRun and laserMode
 * decide each next step.
 */
package com.zentevex.zss.a_community.ui.c_point.sp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.PointDao;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.other.Point;
import com.zentevex.zss.a_community.ui.add_Station.LastStationActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.DialogSinglePointList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * 添加或修改测量点界面
 */
public class AddSPActivity extends BaseStationActivity {

    /**
     * Posts the timeout message. stopTimeout cancels and nulls both this and timerTask, so
     * startTimeout builds fresh ones for the next command.
     */
    Timer timer;
    TimerTask timerTask;

    /**
     * 0 creates a new point and 1 edits the point handed in as the "sp" extra. It is read from the
     * intent in initData and decides the branches in submitPoint and nextPointName.
     */
    private int operateType = 0;

    /**
     * Points from PointDao offered by the copy dialog; reloaded after each successful save in
     * create mode.
     */
    private List<Point> points;// 已保存的点位

    /**
     * Milliseconds a device command may run before handler receives code -2.
     */
    private int timeoutMillis = 20000;
    /**
     * Set when measure finds no connection, so that the connect reply (code 1) goes on into
     * measure instead of only reporting success.
     */
    private boolean pendingMeasure = false;
    /**
     * While true, the next measure on a supported device first sends changeTarget for the current
     * prism type, and its reply then triggers the real measurement. It is set again when the prism
     * type changes.
     */
    private boolean firstRun = true;
    /**
     * True while the pending command is a laser toggle. A code 0 reply is then not read as
     * coordinates, and a code -1 reply flips the switch back.
     */
    private boolean laserMode = false;

    @BindView(R.id.add_s_p_back)
    ImageView addSPBackIV;//返回按钮,关闭按钮
    @BindView(R.id.add_s_p_machine)
    ImageView addSPMachine;//仪器操作按钮
    @BindView(R.id.total_prism_H)
    TextView totalPrismH;//棱镜高显示及修改按钮
    @BindView(R.id.total_prism_tv)
    TextView totalPrismTV;//棱镜类型显示及修改按钮
    @BindView(R.id.total_laser)
    SwitchButton totalLaser;//开启激光,关闭激光按钮 开关形式
    @BindView(R.id.add_s_p_Station)
    TextView adSPStation;//设站所选点的点名
    @BindView(R.id.add_s_p_new_station)
    TextView addSPNewStation;//前往设站按钮,变名  上次设站
    @BindView(R.id.add_s_p_title)
    TextView addSPTitle;//标题,新建测点,修改测点
    @BindView(R.id.add_s_p_name)
    EditText addSPName;//编号
    @BindView(R.id.add_s_p_X)
    EditText addSPX;
    @BindView(R.id.add_s_p_Y)
    EditText addSPY;
    @BindView(R.id.add_s_p_H)
    EditText addSPH;
    @BindView(R.id.add_s_p_clear_button)
    Button addSPClearButton;//清空按钮
    @BindView(R.id.add_s_p_measure_button)
    RightDrawableButton addSPMeasureButton;//测设按钮
    @BindView(R.id.add_s_p_copy_point)
    Button addSPCopyPoint;//复制
    @BindView(R.id.add_s_p_comment)
    EditText addSPComment;//注释
    @BindView(R.id.add_s_p_submit_new)
    Button addSPSubmitNew;//提交保存按钮

    private AlertDialog prismDialog;
    private EditText prismHeightInput;

    /**
     * First station from PointDao. It is required before measuring or saving and is reloaded in
     * onResume.
     */
    private Station station;
    private PointDao stationStore;

    /**
     * Point being edited. Its coordinates come from a measurement, a copy or the text fields, and
     * in create mode it is replaced by a new object after each save.
     */
    private SurveyPoint sp;
    private UploadPointStore surveyPointStore;

    private ProgressDialog pd;
    /**
     * onDeviceReturn passes replies to handler only while this is true. stopTimeout clears it, so
     * replies that arrive after a timeout are dropped.
     */
    private boolean measuring = false;
    /**
     * Reply read by handler for the error text and by applyMeasureResult for the raw values.
     */
    private DeviceReturn lastReturn;

    /**
     * Name preselected when the copy dialog is opened again.
     */
    private String selectedPointName = "";

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            stopTimeout();
            showProgress(false);

            switch (m.what) {
                // Code 0 is success, whether for a target change, a measurement or a laser toggle;
                // applyMeasureResult tells these apart.
                case 0:
                    applyMeasureResult();
                    break;
                case -1:
                    ToastUtils.showError(getString(R.string.measure_fail) + lastReturn.getMessage());
                    // The switch already shows the new state, so a failed laser command flips it
                    // back. ignoreCheckChange stops that flip from sending another laser command.
                    if (laserMode) {
                        ignoreCheckChange = true;
                        totalLaser.setChecked(!totalLaser.isChecked());
                    }
                    break;
                // Code 1 is a connect reply. The handler resumes the action that needed the
                // connection, or else just reports success.
                case 1:
                    setConnected(true);
                    addSPMachine.setImageResource(R.drawable.connect_1);
                    if (pendingMeasure) {
                        measure();
                    } else if (laserMode) {
                        measureLaser();
                    } else {
                        ToastUtils.showSuccess(R.string.connect_success);
                    }
                    break;
                // Sent by timerTask after timeoutMillis.
                case -2:
                    ToastUtils.showError(R.string.timeout);
                    break;
                default:
                    ToastUtils.showError(lastReturn.getMessage());
                    break;
            }
        }
    };

    /**
     * Lists the machines with the current one preselected, shown as name/device type/getBlueName.
     * Picking an entry selects that machine and starts connecting at once. Returns quietly when
     * there is no machine dialog.
     */
    private void showMachineMenu() {
        if (machineDialog == null) {
            return;
        }
        String selected = "";
        if (machine != null) {
            selected = machine.getMachineName() + "/"
                    + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
        }
        machineDialog.showWithSelected(selected);
        machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String text, int position, String icon) {
                selectMachine(position);
                startMeasure();
            }
        });
    }

    /**
     * Lets the user pick a prism type. saveType holds the type in use before the dialog opened, so
     * changing to a different type sets firstRun, and the next measurement switches the
     * instrument's target first.
     */
    private void showPrismMenu() {
        if (targetTypeDialog == null) {
            return;
        }

        String selected = targetTypeInfo != null ? targetTypeInfo.getPrismName() : "";
        int saveType = targetTypeInfo != null ? targetTypeInfo.getPrismType() : 0;
        targetTypeDialog.showWithSelected(selected);
        targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String text, int position, String icon) {
                TargetTypeInfo targetTypeInfo = selectTargetType(position);
                totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
                totalPrismH.setText(getString(R.string.prism_h) + AddSPActivity.this.targetTypeInfo.getPrismH() + "m");

                if (saveType != targetTypeInfo.getPrismType()) {
                    firstRun = true;
                }
            }
        });
    }

    /**
     * 提交编辑的点位
     */
    private void submitPoint() {
        if (station == null) {
            ToastUtils.showError(R.string.add_sp_error_5);
            return;
        }

        String name = addSPName.getText().toString().trim();
        String comment = addSPComment.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {//判断编辑的测量点是否合规
            ToastUtils.showError(R.string.add_sp_error_1);
            return;
        }

        // Only emptiness is checked here; the text itself is converted by
        // NumberFormatUtils.parseToDefaultDecimals.
        if (addSPX.getText().toString().isEmpty() || addSPY.getText().toString().isEmpty() || addSPH.getText().toString().isEmpty()) {
            ToastUtils.showError(R.string.add_sp_error_2);
            return;
        }
        sp.setSpX(NumberFormatUtils.parseToDefaultDecimals(addSPX.getText().toString()));
        sp.setSpY(NumberFormatUtils.parseToDefaultDecimals(addSPY.getText().toString()));
        sp.setSpH(NumberFormatUtils.parseToDefaultDecimals(addSPH.getText().toString()));
        sp.setSpName(name);
        sp.setComment(comment);

        boolean success;
        if (surveyPointStore == null) {
            surveyPointStore = new UploadPointStore();
        }

        // Create mode saves only when the name is free. A taken name falls through to the last
        // branch and shows add_sp_error_6. New points start with upload state and measure state 0.
        if (operateType == 0 && surveyPointStore.isSurveyPointNameAvailable(name)) {
            sp.setUploadState(0);
            sp.setMeasureState(0);
            success = surveyPointStore.saveSurveyPoint(sp);
            if (success) {
                ToastUtils.showSuccess(getString(R.string.add_sp_success_1) + name + getString(R.string.add_sp_success_2));
                // After a successful create, the name field advances through incrementSerial and
                // the form resets for the next point, so the user stays on this screen. The saved
                // points are reloaded for the copy dialog.
                addSPName.setText(NumberFormatUtils.incrementSerial(name));
                points = stationStore.getAllPoints();
                nextPointName();
            } else {
                ToastUtils.showError(R.string.add_sp_error_3);
            }

        } else if (operateType == 1) {
            sp.setUploadState(0);
            success = surveyPointStore.saveSurveyPoint(sp);
            if (success) {
                ToastUtils.showSuccess(getString(R.string.add_sp_success_1) + name + getString(R.string.add_sp_success_3));
                close();
            } else {
                ToastUtils.showError(R.string.add_sp_error_4);
            }

        } else {
            ToastUtils.showError(R.string.add_sp_error_6);
        }
    }

    /**
     * Copy dialog: choosing a saved point copies its X/Y/H into sp and into the fields, while the
     * name and comment stay as typed.
     */
    private void showPointList() {
        if (points == null || points.isEmpty()) {
            ToastUtils.showError(R.string.no_save_point);
            return;
        }

        List<String> pointList = new ArrayList<>();
        for (Point p : points) {
            pointList.add(p.getPointName());
        }
        DialogSinglePointList<String> dialog = new DialogSinglePointList<String>(this, pointList, getString(R.string.selected_point));
        dialog.showWithData(selectedPointName);
        dialog.setOnMenuItemClickListener(new DialogSinglePointList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String text, int position, String icon) {
                Point p = points.get(position);
                selectedPointName = p.getPointName();
                sp.setSpX(p.getPointX());
                sp.setSpY(p.getPointY());
                sp.setSpH(p.getPointH());
                addSPX.setText(sp.getSpX() + "");
                addSPY.setText(sp.getSpY() + "");
                addSPH.setText(sp.getSpH() + "");
            }
        });
    }

    /**
     * Clears coordinates for the next point. In create mode a fresh SurveyPoint replaces sp. In
     * modify mode the same object is kept with its name; its coordinates are zeroed and its
     * comment is cleared on the object only, not in the comment field.
     */
    private void nextPointName() {
        if (operateType == 0) {
            sp = new SurveyPoint();
        } else {
            sp.setSpX(0.0);
            sp.setSpY(0.0);
            sp.setSpH(0.0);
            sp.setComment("");
        }
        addSPX.setText("");
        addSPY.setText("");
        addSPH.setText("");
    }

    /**
     * Connects to the selected machine off the main thread. The connect reply arrives as code 1,
     * and handler picks what follows from pendingMeasure and laserMode.
     */
    private void startMeasure() {
        showProgress(true);
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                commonInterface.connect(machine);//开始连接仪器
            }
        });
    }

    /**
     * Handles a code 0 reply, and ignores it for laser commands. On the first run the reply came
     * from changeTarget, so firstRun is cleared and the real measurement is sent. Otherwise the
     * raw values are turned into X/Y/H using the prism and the station, rounded, and shown.
     */
    private void applyMeasureResult() {
        if (laserMode) {
            return;
        }
        if (lastReturn == null) {
            return;
        }
        if (firstRun) {
            firstRun = false;
            // 是第一次测量,是通道切换,则测量角度距离
            measure();
        } else {

            // A null result means the values could not be converted; it is shown as an error
            // below.
            ResultXYH xyh = StationCalculator.computeXyhFromRaw(lastReturn.getValues(), targetTypeInfo, station);
            if (xyh != null) {
                if (sp == null) {
                    sp = new SurveyPoint();
                }
                sp.setSpX(NumberFormatUtils.roundToDefaultDecimals(xyh.getX()));
                sp.setSpY(NumberFormatUtils.roundToDefaultDecimals(xyh.getY()));
                sp.setSpH(NumberFormatUtils.roundToDefaultDecimals(xyh.getH()));

                addSPX.setText(sp.getSpX() + "");
                addSPY.setText(sp.getSpY() + "");
                addSPH.setText(sp.getSpH() + "");
            } else {
                ToastUtils.showError("坐标计算失败，请确认仪器返回数据或设站等信息是否正确");
            }
        }
    }

    /**
     * Entry point for the measure button; it needs a station and a chosen machine, and with no
     * connection it connects first and comes back here through pendingMeasure. Path on a supported
     * device after a prism change: measure, changeTarget, code 0, applyMeasureResult, measure,
     * measureAngleDistance, code 0, coordinates.
     */
    private void measure() {
        laserMode = false;

        if (station == null) {
            ToastUtils.showError(R.string.add_sp_error_5);
            return;
        }

        if (commonInterface == null) {
            ToastUtils.showError(R.string.not_choose_machine);
            return;
        }

        if (!connected) {
            pendingMeasure = true;
            startMeasure();
            return;
        }

        showProgress(true);
        // Devices that DeviceCodeCheck does not accept skip the target change and clear firstRun
        // at once.
        if (firstRun && DeviceCodeCheck.isSupportedDeviceCode((machine.getDevice()))) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    commonInterface.changeTarget(targetTypeInfo.getPrismType());
                }
            });
        } else {
            firstRun = false;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    // Prism type 1 on a robot machine asks the instrument to aim at the target
                    // before it reads angle and distance.
                    if (targetTypeInfo.getPrismType() == 1 && machine.getIsRobot() != 0) {
                        commonInterface.positionAndGetAngleDistance();
                    } else {
                        commonInterface.measureAngleDistance();
                    }
                }
            });
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_survey_point;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initData, which writes to the bound views.
        ButterKnife.bind(this);
        initData();
    }


    /**
     * The progress dialog cannot be cancelled, so it closes only when handler receives a reply or
     * the timeout.
     */
    @Override
    public void initViews() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.data_measuring));
        pd.setIndeterminate(true);
        pd.setCancelable(false);

        // 绑定激光开关控件
        totalLaser.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // ignoreCheckChange swallows exactly one callback, the one caused by handler
                // reverting the switch.
                if (!ignoreCheckChange) {
                    // 调用开启激光方法
                    measureLaser();
                } else {
                    ignoreCheckChange = false;
                }
            }
        });

        // When target types load, shows the selected prism's name, its constant in mm and its
        // height in m.
        if (loadTargetTypes()) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.prism_h) + targetTypeInfo.getPrismH() + "m");
        } else {
            ToastUtils.showError(R.string.missing_target);
        }

        if (!loadMachines()) {
            ToastUtils.showError(R.string.missing_machine);
        }
    }

    /**
     * Reads the station and the saved points, then picks the mode. Modify mode needs both
     * operateType 1 and a non-null "sp" extra; otherwise the screen falls back to creating a new
     * point.
     */
    private void initData() {
        //获取第一个设站点
        stationStore = new PointDao();
        station = stationStore.findFirstStation();
        if (station == null) {
            ToastUtils.showError(R.string.add_sp_error_5);
        } else {
            adSPStation.setText(station.getStationName());//设置测站点标识名称
        }
        points = stationStore.getAllPoints();//获取已经测量的点

        //获取点位对象
        surveyPointStore = new UploadPointStore();
        operateType = getIntent().getIntExtra("operateType", 0);//获取操作类型,sp测点
        sp = (SurveyPoint) getIntent().getSerializableExtra("sp");
        if (operateType == 1 && sp != null) {
            //1,直接显示,所有内容,如果加载 历史测点,操作类型
            addSPTitle.setText(R.string.modify_point);
            addSPName.setText(sp.getSpName());
            // The name is locked in modify mode.
            addSPName.setFocusable(false);
            addSPX.setText(sp.getSpX() + "");
            addSPY.setText(sp.getSpY() + "");
            addSPH.setText(sp.getSpH() + "");
            addSPComment.setText(sp.getComment());
            addSPSubmitNew.setText(getString(R.string.save));
        } else {
            //0 新建测点
            sp = new SurveyPoint();
            addSPTitle.setText(R.string.add_point);
        }
    }

    /**
     * 修改棱镜高
     */
    private void showPrismHeightDialog() {
        // Only prism type 1 allows editing the height; for other types this does nothing. An empty
        // entry closes the dialog unchanged, a non-number keeps it open with an error, and a valid
        // value is stored in targetTypeInfo for the next measurement.
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            // 非手动改棱镜高，修改棱镜类型后也可以改棱镜高，下次测量会直接使用改后的
            View dialogPH = LayoutInflater.from(this).inflate(R.layout.dialog_prism_height, null);
            dialogPH.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogPH);
            prismDialog = builder.create();
            prismDialog.show();
            TextView dialog_year_TV = dialogPH.findViewById(R.id.update_title);
            dialog_year_TV.setText(getString(R.string.please_in_prism_h));

            prismHeightInput = dialogPH.findViewById(R.id.project_name);

            Button dialog_year_cancel = dialogPH.findViewById(R.id.cancel);
            Button dialog_year_ok = dialogPH.findViewById(R.id.confirm);

            dialog_year_ok.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    String input = prismHeightInput.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        prismDialog.dismiss();
                        return;
                    }
                    try {
                        targetTypeInfo.setPrismH(Double.parseDouble(input));
                    } catch (NumberFormatException e) {
                        ToastUtils.showError(R.string.please_in_prism_h);
                        return;
                    }
                    totalPrismH.setText(getString(R.string.prism_h) + input);
                    prismDialog.dismiss();
                }
            });

            dialog_year_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prismDialog.dismiss();
                }
            });

        }
    }

    /**
     * 去上次设站
     */
    private void openLastStation() {
        Intent addSP = new Intent(this, LastStationActivity.class);
        startActivity(addSP);
    }

    /**
     * Turns the laser on (1) or off (0) to match the switch. It clears pendingMeasure so that,
     * when a connection must be made first, the code 1 reply goes on with measureLaser instead of
     * measure.
     */
    private void measureLaser() {
        pendingMeasure = false;
        laserMode = true;
        if (commonInterface == null) {
            ToastUtils.showError(R.string.not_choose_machine);
            return;
        }

        if (!connected) {
            startMeasure();
            return;
        }

        showProgress(true);
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                commonInterface.turnLaser(totalLaser.isChecked() ? 1 : 0);
            }
        });
    }

    private void showProgress(boolean show) {
        if (show) {
            pd.show();
        } else {
            pd.dismiss();
        }
    }

    /**
     * Called on the worker thread just before each device command. It sets measuring so replies
     * are accepted, and schedules timerTask to post -2 after timeoutMillis (20000 ms, that is 20
     * s).
     */
    private void startTimeout() {
        measuring = true;
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(-2);
                }
            };
        }

        // A TimerTask can be scheduled only once, so this relies on stopTimeout having nulled the
        // previous task.
        timer.schedule(timerTask, timeoutMillis);
    }

    /**
     * Called by handler for every message, including the timeout itself. It clears measuring so
     * later replies are ignored, and lets the interface react through handleTimeout.
     */
    private void stopTimeout() {
        measuring = false;
        commonInterface.handleTimeout();
        if (timer != null) {
            // The Timer thread is cancelled here and the reference dropped.
            timer.cancel();
            // A cancelled Timer refuses new tasks, so it is dropped here and recreated in
            // startTimeout.
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private DialogRemoteControl remoteControlDialog;

    /**
     * While this dialog is open, onDeviceReturn sends every reply to it instead of to handler.
     */
    public void showRemoteControl() {
        remoteControlShown = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShown = false;
            }
        });
    }

    private boolean remoteControlShown = false;
    private boolean ignoreCheckChange = false;

    @OnClick({R.id.add_s_p_back, R.id.add_s_p_machine, R.id.add_s_p_new_station, R.id.add_s_p_clear_button, R.id.total_prism_tv, R.id.total_prism_H, R.id.add_s_p_measure_button, R.id.add_s_p_copy_point, R.id.add_s_p_submit_new, R.id.remote_control})
    public void myOnClickListener(View v) {
        // A repeated tap on the same view within ClickFilter's window is dropped.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.add_s_p_back:
                close();
                break;
            case R.id.add_s_p_machine:
                // The machine button toggles. When connected it disconnects; otherwise both modes
                // are cleared, so the connect reply after a machine is picked only reports
                // success.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                    addSPMachine.setImageResource(R.drawable.connect_0);
                    ToastUtils.showSuccess(R.string.disconnect_device_tip);
                    return;
                }

                laserMode = false;
                pendingMeasure = false;

                showMachineMenu();
                break;
            case R.id.remote_control:
                if (!connected || commonInterface == null) {
                    ToastUtils.showError(R.string.not_connected_device);
                    return;
                }
                showRemoteControl();
                break;
            case R.id.total_prism_tv:
                showPrismMenu();
                break;
            case R.id.total_prism_H:
                showPrismHeightDialog();// 修改棱镜高
                break;
            case R.id.add_s_p_new_station:
                openLastStation();
                break;
            case R.id.add_s_p_clear_button:
                nextPointName();
                break;
            case R.id.add_s_p_measure_button:
                measure();
                break;
            case R.id.add_s_p_copy_point://复制按钮
                showPointList();
                break;
            case R.id.add_s_p_submit_new:
                submitPoint();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running timeout so that timerTask cannot post to handler after the activity
        // is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first station each time the screen comes back to the foreground, so the
        // station label follows what PointDao now holds. This is skipped while there is no store.
        if (stationStore == null) {
            return;
        }
        station = stationStore.findFirstStation();
        if (station == null) {
            ToastUtils.showError(R.string.add_sp_error_5);
        } else {
            adSPStation.setText(station.getStationName());
        }
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // While the remote control dialog is shown, every reply goes to it. Otherwise replies are
        // taken only while a command is pending, and the reply code becomes the message what that
        // handler switches on.
        if (remoteControlShown && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        if (measuring) {
            lastReturn = deviceReturn;//接收到的数据
            handler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    @Override
    public void onConnectionChanged(boolean connectionSuccess) {
        super.onConnectionChanged(connectionSuccess);
        // Only updates the connect icon here; handler also calls setConnected(true) on code 1.
        if (connectionSuccess) {
            addSPMachine.setImageResource(R.drawable.connect_1);
        } else {
            addSPMachine.setImageResource(R.drawable.connect_0);
        }
    }
}
