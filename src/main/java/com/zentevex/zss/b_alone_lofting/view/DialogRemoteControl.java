/*
 * Shows a bottom-anchored dialog for driving a surveying instrument: hold-to-turn direction keys,
 * fixed and typed angle turns, a turn worked out from distances, face change, prism search,
 * distance measurement, and laser and track-light switches. Each action records currentAction,
 * opens a progress dialog with a timeout and sends a command through either a MeasureController
 * built from a RemoteDevice or a supplied DeviceController. Replies arrive as DeviceReturn objects
 * whose code is posted to the handler. The handler closes the progress dialog and, keyed on
 * currentAction, applies the result or rolls back switch changes. Only one currentAction is kept,
 * so each reply is read against the most recently started command.
 */
package com.zentevex.zss.b_alone_lofting.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.RemoteDevice;
import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.common.utils.TimeoutTimer;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.MeasureController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public class DialogRemoteControl extends BaseDialog {
    @BindView(R.id.dialog_rc_angleV_Ninety)
    TextView dialog_rc_angleV_Ninety;
    @BindView(R.id.dialog_rc_angleVNinety)
    TextView dialog_rc_angleVNinety;
    @BindView(R.id.dialog_rc_angleVFortyFive)
    TextView dialog_rc_angleVFortyFive;
    @BindView(R.id.dialog_rc_angleVForty_five)
    TextView dialog_rc_angleVForty_five;
    @BindView(R.id.dialog_rc_angleL_Ninety)
    TextView dialog_rc_angleL_Ninety;
    @BindView(R.id.dialog_rc_angleLNinety)
    TextView dialog_rc_angleLNinety;
    @BindView(R.id.dialog_rc_angleLFortyFive)
    TextView dialog_rc_angleLFortyFive;
    @BindView(R.id.dialog_rc_angleLForty_five)
    TextView dialog_rc_angleLForty_five;
    @BindView(R.id.dialog_rc_SearchPrism)
    Button dialog_rc_SearchPrism;
    @BindView(R.id.dialog_rc_rcTop)
    TextView dialog_rc_rcTop;
    @BindView(R.id.dialog_rc_rcBottom)
    TextView dialog_rc_rcBottom;
    @BindView(R.id.dialog_rc_rcLeft)
    TextView dialog_rc_rcLeft;
    @BindView(R.id.dialog_rc_rcRight)
    TextView dialog_rc_rcRight;
    @BindView(R.id.dialog_rc_rc)
    ImageView dialog_rc_rc;
    @BindView(R.id.dialog_rc_Swap)
    Button dialog_rc_Swap;
    @BindView(R.id.dialog_rc_rcSeekBarL)
    VerticalSeekBar dialog_rc_rcSeekBarL;
    @BindView(R.id.dialog_rc_rcSeekBarV)
    VerticalSeekBar dialog_rc_rcSeekBarV;
    @BindView(R.id.dialog_rc_Laser)
    SwitchButton dialog_rc_Laser;
    @BindView(R.id.dialog_rc_TrackLight)
    SwitchButton dialog_rc_TrackLight;


    @BindView(R.id.dialog_rc_rcLayout)
    LinearLayout dialog_rc_rcLayout;
    @BindView(R.id.dialog_rc_rcTv)
    RadioButton dialog_rc_rcTv;
    @BindView(R.id.dialog_rc_angleTv)
    RadioButton dialog_rc_angleTv;
    @BindView(R.id.dialog_rc_angleLevelIv)
    ImageView dialog_rc_angleLevelIv;
    @BindView(R.id.dialog_rc_angleLevelDegree)
    EditText dialog_rc_angleLevelDegree;
    @BindView(R.id.dialog_rc_angleLevelMinute)
    EditText dialog_rc_angleLevelMinute;
    @BindView(R.id.dialog_rc_angleLevelSecond)
    EditText dialog_rc_angleLevelSecond;
    @BindView(R.id.dialog_rc_angleVerticalIv)
    ImageView dialog_rc_angleVerticalIv;
    @BindView(R.id.dialog_rc_angleVerticalDegree)
    EditText dialog_rc_angleVerticalDegree;
    @BindView(R.id.dialog_rc_angleVerticalMinute)
    EditText dialog_rc_angleVerticalMinute;
    @BindView(R.id.dialog_rc_angleVerticalSecond)
    EditText dialog_rc_angleVerticalSecond;
    @BindView(R.id.dialog_rc_angleTurnTo)
    TextView dialog_rc_angleTurnTo;
    @BindView(R.id.dialog_rc_angleLayout)
    LinearLayout dialog_rc_angleLayout;
    @BindView(R.id.dialog_rc_distanceTv)
    RadioButton dialog_rc_distanceTv;
    @BindView(R.id.dialog_rc_distanceEd)
    EditText dialog_rc_distanceEd;
    @BindView(R.id.dialog_rc_distanceLevelEd)
    EditText dialog_rc_distanceLevelEd;
    @BindView(R.id.dialog_rc_distanceVerticalEd)
    EditText dialog_rc_distanceVerticalEd;
    @BindView(R.id.dialog_rc_distanceTurnTo)
    TextView dialog_rc_distanceTurnTo;
    @BindView(R.id.dialog_rc_distanceMeasure)
    TextView dialog_rc_distanceMeasure;
    @BindView(R.id.dialog_rc_distanceLayout)
    LinearLayout dialog_rc_distanceLayout;
    @BindView(R.id.dialog_rc_rcRG)
    RadioGroup dialog_rc_rcRG;
    /*0,旋转；1,开/关追踪灯；2,开/关激光；3,搜索棱镜；4,切换盘位；6,测距*/
    private int currentAction = -1;


    private int viewMode = 0;// 0,遥控；1,角度；2，距离
    private int rcDirection = -1;// 0,上；1,下；2，左；3，右


    private Context context;

    private RemoteDevice remoteDevice;
    private DeviceReturn deviceReturn;

    private MeasureController measureController;
    private DeviceController deviceController;//仪器


    /**
     * True only between ACTION_DOWN and ACTION_UP/CANCEL on a direction key; it suppresses the
     * success toast and the progress dialog during a hold, and lets a lost-data reply restart the
     * turn.
     */
    private boolean pressed = false;
    private boolean laserUpdating = false;//true时不处理事件
    private boolean trackLightUpdating = false;//true时不处理事件
    /**
     * Multipliers applied to the typed level and vertical distances in applyInput; they stay 1 in
     * this class.
     */
    private int distanceLevelScale = 1;
    private int distanceVerticalScale = 1;
    /**
     * Either 1 or -1, toggled by the sign icons and multiplied into the typed angles before
     * turning.
     */
    private int angleLevelSign = 1;
    private int angleVerticalSign = 1;
    /**
     * Set when switching one light on first requires switching the other off; the handler then
     * finishes or undoes the two-step change.
     */
    private boolean pendingTrackLight = false;
    private boolean pendingLaser = false;
    /**
     * True when built with a DeviceController; chooses which controller each command goes to.
     */
    private boolean useRemoteInterface = false;
    private int swapState = 0;// 盘位，0或1
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideProgress();
            if (msg.what == 0) {
                if (!pressed)
                    ToastUtils.showSuccess("操作成功！");
                if (currentAction == 0) {
                    if (viewMode == 0) {
                        if (pressed) {
                        }
                    }
                }
                if (currentAction == 1) {
                    // Track light has just been switched off to make way for the laser: flip its
                    // switch with trackLightUpdating set so the listener skips sending, then send
                    // the laser-on command that was held back.
                    if (pendingTrackLight) {
                        trackLightUpdating = true;
                        dialog_rc_TrackLight.setChecked(!dialog_rc_TrackLight.isChecked());
                        setLaser(1);
                        pendingTrackLight = false;
                    }
                }
                if (currentAction == 2) {
                    // Mirror case: the laser was switched off first so the track light can now be
                    // turned on.
                    if (pendingLaser) {
                        laserUpdating = true;
                        dialog_rc_Laser.setChecked(!dialog_rc_Laser.isChecked());
                        setTrackLight(1);
                        pendingLaser = false;
                    }
                }
                // The face toggles only after the instrument confirms, so a failed change keeps
                // swapState matching the instrument.
                if (currentAction == 4) {
                    if (swapState == 0) {
                        swapState = 1;
                    } else {
                        swapState = 0;
                    }
                }
                if (currentAction == 6) {
                    showDistanceResult();
                }
            } else {
                // Undo the switch the user moved. With pendingLaser the user flipped the track
                // light, so that switch is reverted and the laser stays as it was; without it the
                // laser switch itself is reverted. The updating flag keeps the revert from sending
                // another command.
                if (currentAction == 2) {
                    if (pendingLaser) {
                        pendingLaser = false;
                        trackLightUpdating = true;
                        dialog_rc_TrackLight.setChecked(!dialog_rc_TrackLight.isChecked());
                    } else {
                        laserUpdating = true;
                        dialog_rc_Laser.setChecked(!dialog_rc_Laser.isChecked());
                    }
                } else if (currentAction == 1) {
                    if (pendingTrackLight) {
                        pendingTrackLight = false;
                        laserUpdating = true;
                        dialog_rc_Laser.setChecked(!dialog_rc_Laser.isChecked());
                    } else {
                        trackLightUpdating = true;
                        dialog_rc_TrackLight.setChecked(!dialog_rc_TrackLight.isChecked());
                    }
                }
                if (msg.what == -2)
                    ToastUtils.showError(context.getString(R.string.data_get_failuer));
                else if (msg.what == -4) {
                    ToastUtils.showError(deviceReturn.getMessage());
                } else if (deviceReturn.getMessage().equals(context.getString(R.string.cannot_receive_device_data))
                        && currentAction == 0 && viewMode == 0 && pressed) {
                    startMove();//长按未松开时继续转动
                } else
                    ToastUtils.showError(deviceReturn.getMessage());
            }
        }
    };


    /**
     * With a null RemoteDevice the controllers stay null and show() refuses to open, so no command
     * can reach a missing controller.
     */
    public DialogRemoteControl(Context context, RemoteDevice remoteDevice) {
        super(context);
        this.context = context;
        this.remoteDevice = remoteDevice;
        if (remoteDevice == null) {
            return;
        }
        // Each reply is stored in deviceReturn before its code is posted, because the handler
        // reads deviceReturn for messages and values.
        measureController = new MeasureController(context, new IMeasureInterface() {
            @Override
            public void onReceive(DeviceReturn deviceReturn) {
                DialogRemoteControl.this.deviceReturn = deviceReturn;
                handler.sendEmptyMessage(DialogRemoteControl.this.deviceReturn.getCode());
            }
        });
        measureController.selectDevice(remoteDevice);
    }

    /**
     * Nothing here registers a callback on deviceController; its replies reach the handler only
     * through onDeviceReturn.
     */
    public DialogRemoteControl(Context context, DeviceController deviceController) {
        super(context);
        this.context = context;
        useRemoteInterface = true;
        this.deviceController = deviceController;
    }

    @Override
    public void show() {
        if (!useRemoteInterface && remoteDevice == null) {
            ToastUtils.showError("选择仪器为空。");
            dismiss();
            return;
        }
        super.show();
    }

    /**
     * Empty fields count as 0, so "30" with empty minutes and seconds is 30°00'00". Non-numeric
     * text makes Integer.parseInt or Double.valueOf throw NumberFormatException, which the turn
     * click catches.
     */
    private double parseDms(String degree, String minute, String second) {
        // Worked example: degree "30", minute "" and second "" become 30°0'0", which
        // AngleUtil.dmsToRadians turns into the radian value passed to turnTo.
        if (degree.isEmpty()) degree = "0";
        if (minute.isEmpty()) minute = "0";
        if (second.isEmpty()) second = "0";
        AngleDMS angleDms = new AngleDMS();
        angleDms.setDegree(Integer.parseInt(degree));
        angleDms.setMinute(Integer.parseInt(minute));
        angleDms.setSecond(Double.valueOf(second));
        return AngleUtil.dmsToRadians(angleDms);
    }

    /**
     * Called on key release; only the DeviceController path has a motor stop here.
     */
    private void stopRemote() {
        if (useRemoteInterface) {
            deviceController.closeMotor();
        }
    }

    /**
     * Speed comes from the seek bar matching the direction: progress 0..9 plus one gives 1..10
     * degrees, converted to radians and rounded by NumberFormatUtils. Example: initial progress 4
     * pressing right gives toRadians(5) ≈ 0.087 before rounding. Down and left use the negated
     * value.
     */
    private void startMove() {
        double lx = 0;
        double ly = 0;
        if (rcDirection == 0) {
            ly = NumberFormatUtils.roundToTwoDecimals(Math.toRadians(dialog_rc_rcSeekBarV.getProgress() + 1));
        } else if (rcDirection == 1) {
            ly = NumberFormatUtils.roundToTwoDecimals(Math.toRadians(-(dialog_rc_rcSeekBarV.getProgress() + 1)));
        } else if (rcDirection == 2) {
            lx = NumberFormatUtils.roundToTwoDecimals(Math.toRadians(-(dialog_rc_rcSeekBarL.getProgress() + 1)));
        } else if (rcDirection == 3) {
            lx = NumberFormatUtils.roundToTwoDecimals(Math.toRadians(dialog_rc_rcSeekBarL.getProgress() + 1));
        }

        currentAction = 0;
        double flx = lx;
        // The vertical value is sent negated, the same convention turnTo uses, so "up" reaches the
        // controller as a negative vertical rate.
        double fly = ly * -1;
        // Continuous turning is only sent through the DeviceController; with a MeasureController
        // this only sets currentAction.
        if (useRemoteInterface)
            deviceController.keepTurnAngle(flx, fly);
    }

    /**
     * viewMode set here steers applyInput and the handler's hold-retry check; values other than
     * 0..2 change viewMode but no visibility.
     */
    private void showPanel(int sel) {
        viewMode = sel;
        if (sel == 0) {
            dialog_rc_rcLayout.setVisibility(View.VISIBLE);
            dialog_rc_angleLayout.setVisibility(View.GONE);
            dialog_rc_distanceLayout.setVisibility(View.GONE);
        } else if (sel == 1) {
            dialog_rc_rcLayout.setVisibility(View.GONE);
            dialog_rc_angleLayout.setVisibility(View.VISIBLE);
            dialog_rc_distanceLayout.setVisibility(View.GONE);
        } else if (sel == 2) {
            dialog_rc_rcLayout.setVisibility(View.GONE);
            dialog_rc_angleLayout.setVisibility(View.GONE);
            dialog_rc_distanceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result is shown by showDistanceResult when the handler gets code 0 with currentAction 6;
     * only the DeviceController path sends a measurement.
     */
    private void measureDistance() {
        currentAction = 6;//操作选择
        if (useRemoteInterface) {
            showProgress();
            deviceController.measureDistance();
        }
    }

    /**
     * Expects exactly three values, with the distance as the third; that number fills the distance
     * field that the distance panel later uses as the instrument-to-target distance. A non-numeric
     * third value makes parseDouble throw.
     */
    private void showDistanceResult() {
        List<String> results = deviceReturn.getValues();
        if (results != null && results.size() == 3) {
            double distance = Double.parseDouble(results.get(2));
            dialog_rc_distanceEd.setText("" + distance);
        } else {
            ToastUtils.showError(R.string.read_distance_failed);
        }
    }

    private void setLaser(int open) {
        showProgress();
        currentAction = 2;
        if (useRemoteInterface)
            deviceController.turnLaser(open);
        else
            measureController.turnLaser(open);
    }

    /**
     * Relative turn in radians. During a hold no progress dialog is shown, only the timeout is
     * armed, so key presses stay responsive.
     */
    private void turnTo(double lx, double ly) {
        if (!pressed)
            showProgress();
        else {
            TimeoutTimer.startTimeout(handler);
        }
        double flx = lx;
        // The vertical value is negated before sending, so positive input means the opposite sign
        // at the controller.
        double fly = ly * -1;
        currentAction = 0;
        if (useRemoteInterface)
            deviceController.rotationAngle(flx, fly);
        else
            measureController.rotationAngle(flx, fly);
    }

    /**
     * Sends the current face (0 or 1); the handler flips swapState only on success.
     */
    private void swap() {
        showProgress();
        currentAction = 4;
        if (useRemoteInterface)
            deviceController.changeFace(swapState);
        else
            measureController.changeFace(swapState);
    }

    private void searchPrism() {
        showProgress();
        currentAction = 3;
        if (useRemoteInterface)
            deviceController.targetPosition();
        else
            measureController.targetPosition();
    }

    private void setTrackLight(int open) {
        showProgress();
        currentAction = 1;
        if (useRemoteInterface)
            deviceController.trackLight(open);
        else
            measureController.trackLight(open);
    }

    @OnClick(
            {R.id.dialog_rc_angleLevelIv,
                    R.id.dialog_rc_angleV_Ninety,
                    R.id.dialog_rc_angleVNinety,
                    R.id.dialog_rc_angleVFortyFive,
                    R.id.dialog_rc_angleVForty_five,
                    R.id.dialog_rc_angleL_Ninety,
                    R.id.dialog_rc_angleLNinety,
                    R.id.dialog_rc_angleLFortyFive,
                    R.id.dialog_rc_angleLForty_five,
                    R.id.dialog_rc_Swap,
                    R.id.dialog_rc_SearchPrism,
                    R.id.dialog_rc_angleVerticalIv,
                    R.id.dialog_rc_angleTurnTo,
                    R.id.dialog_rc_distanceMeasure,
                    R.id.dialog_rc_distanceTurnTo
            })
    public void myListener(View v) {
        // Repeated taps on the same view in quick succession are dropped so one command is not
        // sent twice.
        if (ClickFilter.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.dialog_rc_angleLevelIv:
                angleLevelSign *= -1;
                if (angleLevelSign == 1)
                    dialog_rc_angleLevelIv.setImageResource(R.mipmap.model_round_positive);
                else
                    dialog_rc_angleLevelIv.setImageResource(R.mipmap.model_round_negative);
                break;
            case R.id.dialog_rc_angleVerticalIv:
                angleVerticalSign *= -1;
                if (angleVerticalSign == 1)
                    dialog_rc_angleVerticalIv.setImageResource(R.mipmap.angle_plus);
                else
                    dialog_rc_angleVerticalIv.setImageResource(R.mipmap.angle_minus);
                break;
            // Each preset sends a fixed ±90° or ±45° turn on one axis with the other axis 0.
            case R.id.dialog_rc_angleV_Ninety:
                turnTo(0, Math.toRadians(-90));
                break;
            case R.id.dialog_rc_angleVNinety:
                turnTo(0, Math.toRadians(90));
                break;
            case R.id.dialog_rc_angleVFortyFive:
                turnTo(0, Math.toRadians(-45));
                break;
            case R.id.dialog_rc_angleVForty_five:
                turnTo(0, Math.toRadians(45));
                break;
            case R.id.dialog_rc_angleL_Ninety:
                turnTo(Math.toRadians(-90), 0);
                break;
            case R.id.dialog_rc_angleLNinety:
                turnTo(Math.toRadians(90), 0);
                break;
            case R.id.dialog_rc_angleLFortyFive:
                turnTo(Math.toRadians(-45), 0);
                break;
            case R.id.dialog_rc_angleLForty_five:
                turnTo(Math.toRadians(45), 0);
                break;
            case R.id.dialog_rc_Swap:
                swap();
                break;
            case R.id.dialog_rc_SearchPrism:
                searchPrism();
                break;
            case R.id.dialog_rc_angleTurnTo:
            case R.id.dialog_rc_distanceTurnTo:
                // Both turn buttons share applyInput, which branches on viewMode; bad numbers from
                // either panel surface here as NumberFormatException.
                try {
                    applyInput();
                } catch (NumberFormatException e) {
                    ToastUtils.showError("请输入正确的数值！");
                }
                break;
            case R.id.dialog_rc_distanceMeasure:
                measureDistance();
                break;
        }
    }

    private void applyInput() {
        // Angle panel: blank fields count as zero, but all six blank is rejected. Each axis is
        // converted from DMS and multiplied by its sign before turning.
        if (viewMode == 1) {
            String degreeH = dialog_rc_angleLevelDegree.getText().toString();
            String minuteH = dialog_rc_angleLevelMinute.getText().toString();
            String secondH = dialog_rc_angleLevelSecond.getText().toString();

            String degreeV = dialog_rc_angleVerticalDegree.getText().toString();
            String minuteV = dialog_rc_angleVerticalMinute.getText().toString();
            String secondV = dialog_rc_angleVerticalSecond.getText().toString();
            if (degreeH.isEmpty() && minuteH.isEmpty() && secondH.isEmpty()
                    &&
                    degreeV.isEmpty() && minuteV.isEmpty() && secondV.isEmpty()
            ) {
                ToastUtils.showError(context.getString(R.string.remote_angle_empty));
                return;
            }
            turnTo(parseDms(degreeH, minuteH, secondH) * angleLevelSign, parseDms(degreeV, minuteV, secondV) * angleVerticalSign);


        } else if (viewMode == 2) {
            // Distance panel: needs the instrument distance and at least one of level or vertical
            // offset; a missing offset counts as 0.
            String sL = dialog_rc_distanceLevelEd.getText().toString();
            String sV = dialog_rc_distanceVerticalEd.getText().toString();
            String sPjj = dialog_rc_distanceEd.getText().toString();
            if (sPjj.isEmpty() || (sL.isEmpty() && sV.isEmpty())) {
                ToastUtils.showError(context.getString(R.string.remote_angle_empty));
                return;
            }

            if (sV.isEmpty())
                sV = "0";

            double dspl = 0;
            if (!sL.isEmpty())
                dspl = Double.parseDouble(sL) * distanceLevelScale;

            double dspv = Double.parseDouble(sV) * distanceVerticalScale;
            double dspjj = Double.parseDouble(sPjj);
            // Each offset must not exceed the instrument distance, so the square roots below stay
            // real.
            if (dspjj < Math.abs(dspv) || dspjj < Math.abs(dspl)) {
                ToastUtils.showError("距仪器距离需大于水平或竖直距离！");
                return;
            }
            // Each angle's sine is its offset over the distance projected out of the other axis.
            // Example: level 3, vertical 0, distance 5 gives sinA = 3/√(25−0) = 0.6, asin ≈ 0.6435
            // rad, and sinB = 0/√(25−9) = 0.
            double sinA = dspl / Math.sqrt(Math.pow(dspjj, 2) - Math.pow(dspv, 2));

            // Here distance equals the vertical offset and there is no level offset, so the
            // formula would be 0/0 (NaN); this pins it to 0.
            if (dspjj == dspv && dspl == 0)
                sinA = 0;

            double sinB = dspv / Math.sqrt(Math.pow(dspjj, 2) - Math.pow(dspl, 2));
            if (dspjj == dspl && dspv == 0)
                sinB = 0;

            // A zero denominator with a non-zero offset gives an infinite sine, which this check
            // rejects along with any value outside asin's range.
            if (Math.abs(sinA) > 1 || Math.abs(sinB) > 1) {
                ToastUtils.showError("距仪器距离不能与水平或竖直距离构成正确计算值！");
                return;
            }
            turnTo(Math.asin(sinA), Math.asin(sinB));
        }
    }

    /**
     * Called first by the handler for every reply, so the timeout is cancelled whenever any answer
     * or timeout message arrives.
     */
    public void hideProgress() {
        TimeoutTimer.cancelTimeout();
        ProgressDialogManager.getInstance().dismiss();
    }

    /**
     * Entry point for replies in the DeviceController mode; it stores the reply before posting its
     * code, like the MeasureController callback.
     */
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        this.deviceReturn = deviceReturn;
        handler.sendEmptyMessage(deviceReturn.getCode());
    }

    /**
     * Arms the timeout on the same handler that receives replies, then shows the shared progress
     * dialog.
     */
    public void showProgress() {
        TimeoutTimer.startTimeout(handler);
        ProgressDialogManager.getInstance().show(context);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remotecontrol);
        ButterKnife.bind(this);
        Window win = this.getWindow();
        // The dialog is pinned to the bottom, full width and content height, with a half-dimmed
        // background.
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
            win.setDimAmount(0.5f);
            // 获取和 Window 关联的布局参数
            WindowManager.LayoutParams lp = win.getAttributes();
            // 赋值窗口所占屏幕宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 赋值窗口所占屏幕高度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 把 LayoutParams 设置给窗口
            win.setAttributes(lp);
        }
        // Both speed bars run 0..9 and start at 4; startMove adds one, so speeds are 1..10 degrees
        // and start at 5.
        dialog_rc_rcSeekBarL.setMaxProgress(9);
        dialog_rc_rcSeekBarL.setProgress(4);
        dialog_rc_rcSeekBarL.setUnSelectColor(context.getColor(R.color.color_bg));
        dialog_rc_rcSeekBarL.setSelectColor(context.getColor(R.color.appTheme));
        dialog_rc_rcSeekBarL.setThumbSize(25, 25);
        dialog_rc_rcSeekBarL.setmInnerProgressWidth(3);
        dialog_rc_rcSeekBarV.setMaxProgress(9);
        dialog_rc_rcSeekBarV.setProgress(4);
        dialog_rc_rcSeekBarV.setUnSelectColor(context.getColor(R.color.color_bg));
        dialog_rc_rcSeekBarV.setSelectColor(context.getColor(R.color.appTheme));
        dialog_rc_rcSeekBarV.setThumbSize(25, 25);
        dialog_rc_rcSeekBarV.setmInnerProgressWidth(3);

        // Switching tabs swaps the visible panel and viewMode together.
        dialog_rc_rcRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dialog_rc_rcTv:
                        showPanel(0);
                        break;
                    case R.id.dialog_rc_angleTv:
                        showPanel(1);
                        break;
                    case R.id.dialog_rc_distanceTv:
                        showPanel(2);
                        break;
                }
            }
        });
        dialog_rc_rcTop.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Set on every touch event, so the direction belongs to the key most recently
                // touched. Returning false leaves the event unconsumed.
                rcDirection = 0;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pressed = true;
                    dialog_rc_rc.setImageResource(R.mipmap.remote_pressed);
                    startMove();

                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    pressed = false;
                    dialog_rc_rc.setImageResource(R.mipmap.vector76);
                    stopRemote();
                }
                return false;
            }
        });
        dialog_rc_rcBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                rcDirection = 1;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pressed = true;
                    dialog_rc_rc.setImageResource(R.mipmap.vector73);
                    startMove();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    pressed = false;
                    dialog_rc_rc.setImageResource(R.mipmap.vector76);
                    stopRemote();
                }
                return false;
            }
        });
        dialog_rc_rcLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                rcDirection = 2;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pressed = true;
                    dialog_rc_rc.setImageResource(R.mipmap.vector74);
                    startMove();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    pressed = false;
                    dialog_rc_rc.setImageResource(R.mipmap.vector76);
                    stopRemote();
                }
                return false;
            }
        });
        dialog_rc_rcRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                rcDirection = 3;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pressed = true;
                    dialog_rc_rc.setImageResource(R.mipmap.vector77);
                    startMove();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    pressed = false;
                    dialog_rc_rc.setImageResource(R.mipmap.vector76);
                    stopRemote();
                }
                return false;
            }
        });

        // Switch states are restored from the static AppConstants.isLoggedIn and
        // AppConstants.isVip, so they carry over between dialog instances; they are set before the
        // listeners, so restoring sends no command.
        dialog_rc_Laser.setChecked(AppConstants.isLoggedIn);
        dialog_rc_TrackLight.setChecked(AppConstants.isVip);
        dialog_rc_Laser.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The static is stored before the updating check, so programmatic flips and
                // rollbacks are saved too.
                AppConstants.isLoggedIn = isChecked;
                // Laser and track light are kept exclusive: turning the laser on while the track
                // light is on first sends track-light-off with pendingTrackLight set, and the
                // handler sends laser-on after that succeeds. When laserUpdating is set, this call
                // only clears it.
                if (!laserUpdating) {
                    if (isChecked) {
                        if (dialog_rc_TrackLight.isChecked()) {
                            pendingTrackLight = true;
                            setTrackLight(0);
                        } else {
                            setLaser(1);
                        }
                    } else {
                        setLaser(0);
                    }
                } else
                    laserUpdating = false;
            }
        });

        dialog_rc_TrackLight.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                AppConstants.isVip = isChecked;
                // Mirror of the laser listener: with the laser on, it is switched off first and
                // the handler then turns the track light on.
                if (!trackLightUpdating) {
                    if (isChecked) {
                        if (dialog_rc_Laser.isChecked()) {
                            pendingLaser = true;
                            setLaser(0);
                        } else {
                            setTrackLight(1);
                        }
                    } else {
                        setTrackLight(0);
                    }
                } else
                    trackLightUpdating = false;
            }
        });
    }
}
