/*
 * Bottom-anchored dialog that drives an instrument through a DeviceOperator: held direction keys,
 * fixed or typed angle turns, turns toward a point given by distances, distance measurement, prism
 * search, face change, and the laser and tracking-light switches. Each command stores a code in
 * cmd, usually shows a loading indicator with a timeout, and runs the operator call on an xUtils
 * background task. Results come back through onResult, which stores the DeviceReturn and posts its
 * code to messageHandler. The handler closes the progress and reacts according to cmd, so it
 * assumes only the latest command is outstanding. The laser and tracking light are kept mutually
 * exclusive: turning one on while the other is on first switches the other off, and the success
 * path then chains the requested command.
 */
package com.zentevex.zss.a_community.view;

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

import com.zentevex.zss.a_community.R;
import com.zentevex.zss.a_community.entity.RemoteDevice;
import com.zentevex.zss.a_community.utils.Constants;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.ClickFilter;

import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;

import java.util.List;

import org.xutils.x;

/**
 * All command and UI state lives in instance fields; the view fields are bound by ButterKnife in
 * onCreate and are null before the dialog is created.
 */
public class DialogRemoteControl extends BaseDialog {

    // 当前指令
    private int cmd = -1;

    /**
     * Stops the timeout that showProgress started and hides the shared loading indicator; the
     * handler calls it first for every message, success or failure.
     */
    public void dismissProgress() {
        HandlerUtil.stopTimeout();
        LoadingUtil.getInstance().dismiss();
    }

    /**
     * Opening is refused only when the dialog is inactive and has no remote device; the
     * constructor sets isActive to true, so the check passes in that state.
     */
    @Override
    public void show() {
        if (!isActive && null == remoteDevice) {
            ToastUtil.show("选择仪器为空。");
            dismiss();
            return;
        }
        super.show();
    }

    /**
     * The result code becomes Message.what, so 0 is handled as success and any other code as
     * failure; the stored deviceReturn supplies the values and error text that the handler reads.
     */
    public void onResult(DeviceReturn data) {
        deviceReturn = data;
        messageHandler.sendEmptyMessage(data.getCode());
    }

    /** onResult under the names the measuring screens use. */
    public void onDeviceReturn(DeviceReturn data) {
        onResult(data);
    }

    public void handleDeviceReturn(DeviceReturn data) {
        onResult(data);
    }

    // 搜索棱镜、切换
    @BindView(R.id.dialog_rc_SearchPrism) Button dialog_rc_SearchPrism;
    @BindView(R.id.dialog_rc_Swap) Button dialog_rc_Swap;

    // 开关显示
    @BindView(R.id.dialog_rc_Laser) SwitchButton dialog_rc_Laser;
    @BindView(R.id.dialog_rc_TrackLight) SwitchButton dialog_rc_TrackLight;

    // 实例对象
    private Context context;
    /**
     * Performs every instrument command; calls run on background tasks, except held-key moves and
     * the motor stop, which are called directly.
     */
    private DeviceOperator control;
    private RemoteDevice remoteDevice;
    /**
     * Gates every operator call; when false, commands still set cmd, and most still show progress,
     * but nothing is sent.
     */
    private boolean isActive = true;

    /**
     * The timeout is started on messageHandler and stopped again by dismissProgress, so each shown
     * progress is paired with its own timeout.
     */
    public void showProgress() {
        // 定时关闭进度条
        HandlerUtil.startTimeout(messageHandler);
        // 执行命令开始
        LoadingUtil.getInstance().show(context);
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * dialog, so all reactions to results run there.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        // The message only says success or failure; which command finished is read from cmd.
        public void handleMessage(Message message) {
            // Progress is closed first so that a command chained below can show its own progress
            // and timeout without having them closed straight away.
            dismissProgress();
            switch (message.what) {
                case 0:
                    // While a direction key is held, repeated successes are not toasted.
                    if (!isPressing)
                        ToastUtil.showSuccess("操作成功！");
                    // 角度旋转
                    if (cmd == 0)
                        if (currentTab == 0 && isPressing) {
                            // 方向键模式下，按住模式则需要持续执行
                        }
                    // 追踪灯
                    if (cmd == 1 && pendingTrackLight) {
                        // 追踪灯关闭后开启镭射
                        skipTrackCallback = true;
                        // The tracking light was switched off because the user turned the laser
                        // on. Its switch is cleared without re-entering its listener, and then
                        // laser-on is sent, which sets cmd to 2 for the next result.
                        dialog_rc_TrackLight.setChecked((!dialog_rc_TrackLight.isChecked()));
                        setLaser(1);
                        pendingTrackLight = false;
                    }
                    // 开关镭射
                    if (cmd == 2 && pendingLaser) {
                        // 镭射关闭后开启追踪灯
                        skipLaserCallback = true;
                        // Mirror case: the laser was switched off for the tracking light, so its
                        // switch is cleared silently and track-light-on is sent.
                        dialog_rc_Laser.setChecked((!dialog_rc_Laser.isChecked()));
                        setTrackLight(1);
                        pendingLaser = false;
                    }
                    // 镭射切换
                    if (cmd == 4) {
                        // A successful face change flips laserMode between 0 and 1, so the next
                        // swap sends the other value.
                        if (laserMode == 0) laserMode = 1;
                        else laserMode = 0;
                    }
                    // 距离测量数据
                    if (cmd == 6) updateDistance();
                    break;
                // Any non-zero code is a failure. A moved light switch is put back silently. If
                // the device reports the busy message while a direction key is held in the key
                // tab, the step is re-sent instead of toasted, which keeps the motion going as
                // long as the key is down.
                default:
                    // 执行错误后
                    // 开关灯的情况
                    if (cmd == 2) {
                        // A failed laser-off step of a track-light request reverts the track-light
                        // switch the user turned on; any other laser failure reverts the laser
                        // switch itself.
                        if (pendingLaser) {
                            pendingLaser = false;
                            skipTrackCallback = true;
                            dialog_rc_TrackLight.setChecked(!dialog_rc_TrackLight.isChecked());
                        } else {
                            skipLaserCallback = true;
                            dialog_rc_Laser.setChecked((!dialog_rc_Laser.isChecked()));
                        }
                    } else if (cmd == 1) {
                        // Same for the tracking-light command: a failed off step reverts the laser
                        // switch the user turned on, otherwise the track-light switch is reverted.
                        if (pendingTrackLight) {
                            pendingTrackLight = false;
                            skipLaserCallback = true;
                            dialog_rc_Laser.setChecked(!dialog_rc_Laser.isChecked());
                        } else {
                            skipTrackCallback = true;
                            dialog_rc_TrackLight.setChecked(!dialog_rc_TrackLight.isChecked());
                        }
                    }
                    // 错误码
                    if (message.what == -2)
                        ToastUtil.show(context.getString(R.string_7f10.remote_timeout));
                    else if (message.what == -4)
                        ToastUtil.show(deviceReturn.getMessage());
                    else {
                        // 正在移动中【持续移动】
                        if (deviceReturn.getMessage().equals(context.getString(R.string_7f10.device_busy)))
                            if (cmd == 0 && currentTab == 0 && isPressing) moveByDirection();
                            else ToastUtil.show(deviceReturn.getMessage());
                        else ToastUtil.show(deviceReturn.getMessage());
                    }
                    break;
            }
        }
    };
    /**
     * Last result passed to onResult; it is set before the code is posted because the handler
     * reads its values and message.
     */
    private DeviceReturn deviceReturn;
    // 小标签页
    private int currentTab = 0;
    // 移动方式
    private int rotateDirection = -1;
    /* 布局视区 */
    @BindView(R.id.dialog_rc_rcSeekBarL) VerticalSeekBar dialog_rc_rcSeekBarL;
    /**
     * Step sizes for the direction keys: progress 0 to 9 maps to 1 to 10 degrees per move; the L
     * bar is used for left and right, the V bar for up and down.
     */
    @BindView(R.id.dialog_rc_rcSeekBarV) VerticalSeekBar dialog_rc_rcSeekBarV;
    // 中央球
    @BindView(R.id.dialog_rc_rc) ImageView dialog_rc_rc;
    // 移动按钮
    @BindView(R.id.dialog_rc_rcTop) TextView dialog_rc_rcTop;
    @BindView(R.id.dialog_rc_rcBottom) TextView dialog_rc_rcBottom;
    @BindView(R.id.dialog_rc_rcLeft) TextView dialog_rc_rcLeft;
    @BindView(R.id.dialog_rc_rcRight) TextView dialog_rc_rcRight;
    // 是否按住方向键
    private boolean isPressing = false;
    // 根据button的值切换 RadioGroup
    @BindView(R.id.dialog_rc_rcRG) RadioGroup dialog_rc_rcRG;

    // 对应的button
    @BindView(R.id.dialog_rc_rcTv) RadioButton dialog_rc_rcTv;
    @BindView(R.id.dialog_rc_angleTv) RadioButton dialog_rc_angleTv;
    @BindView(R.id.dialog_rc_distanceTv) RadioButton dialog_rc_distanceTv;
    // 对应的布局
    @BindView(R.id.dialog_rc_rcLayout) LinearLayout dialog_rc_rcLayout;
    @BindView(R.id.dialog_rc_angleLayout) LinearLayout dialog_rc_angleLayout;
    @BindView(R.id.dialog_rc_distanceLayout) LinearLayout dialog_rc_distanceLayout;
    // 按钮
    @BindView(R.id.dialog_rc_angleLFortyFive) TextView dialog_rc_angleLFortyFive;
    @BindView(R.id.dialog_rc_angleLForty_five) TextView dialog_rc_angleLForty_five;
    @BindView(R.id.dialog_rc_angleLNinety) TextView dialog_rc_angleLNinety;
    @BindView(R.id.dialog_rc_angleL_Ninety) TextView dialog_rc_angleL_Ninety;
    @BindView(R.id.dialog_rc_angleVFortyFive) TextView dialog_rc_angleVFortyFive;
    @BindView(R.id.dialog_rc_angleVForty_five) TextView dialog_rc_angleVForty_five;
    @BindView(R.id.dialog_rc_angleVNinety) TextView dialog_rc_angleVNinety;
    @BindView(R.id.dialog_rc_angleV_Ninety) TextView dialog_rc_angleV_Ninety;
    @BindView(R.id.dialog_rc_angleTurnTo) TextView dialog_rc_angleTurnTo;
    // 距离按钮
    @BindView(R.id.dialog_rc_distanceMeasure) TextView dialog_rc_distanceMeasure;
    @BindView(R.id.dialog_rc_distanceTurnTo) TextView dialog_rc_distanceTurnTo;
    // 水平度数
    @BindView(R.id.dialog_rc_angleLevelDegree) EditText dialog_rc_angleLevelDegree;
    @BindView(R.id.dialog_rc_angleLevelMinute) EditText dialog_rc_angleLevelMinute;
    @BindView(R.id.dialog_rc_angleLevelSecond) EditText dialog_rc_angleLevelSecond;
    /* 垂直 */
    @BindView(R.id.dialog_rc_angleVerticalDegree) EditText dialog_rc_angleVerticalDegree;
    @BindView(R.id.dialog_rc_angleVerticalMinute) EditText dialog_rc_angleVerticalMinute;
    @BindView(R.id.dialog_rc_angleVerticalSecond) EditText dialog_rc_angleVerticalSecond;
    // 用于标识正负
    @BindView(R.id.dialog_rc_angleLevelIv) ImageView dialog_rc_angleLevelIv;
    @BindView(R.id.dialog_rc_angleVerticalIv) ImageView dialog_rc_angleVerticalIv;
    // 水平距离
    @BindView(R.id.dialog_rc_distanceLevelEd) EditText dialog_rc_distanceLevelEd;
    // 垂直距离
    @BindView(R.id.dialog_rc_distanceVerticalEd) EditText dialog_rc_distanceVerticalEd;
    // 斜距
    @BindView(R.id.dialog_rc_distanceEd) EditText dialog_rc_distanceEd;
    // 镭射灯即追踪灯需要使用的flag
    private boolean skipLaserCallback = false;
    /**
     * Set just before a switch is changed from code. The switch's listener then consumes the flag
     * once and sends no command, and that next callback clears the flag.
     */
    private boolean skipTrackCallback = false;

    /**
     * Keeps the context for toasts, strings and the loading indicator, and keeps the operator for
     * all commands; no view exists until onCreate.
     */
    public DialogRemoteControl(Context context, DeviceOperator control) {
        super(context);
        this.context = context;
        this.control = control;
        this.isActive = true;
    }

    // 距离数值修改
    private int distanceLevelFactor = 1;
    /**
     * Multipliers applied to the typed horizontal and vertical distances in submitAngle; both
     * start at 1.
     */
    private int distanceVerticalFactor = 1;
    // 标记正负
    private int levelSign = 1;
    /**
     * Signs of the typed horizontal and vertical angles, toggled between 1 and -1 by the sign
     * images in myListener.
     */
    private int verticalSign = 1;

    /**
     * 解析角度字符串
     */
    private double parseAngle(String degreeStr, String minStr, String secondStr) {
        // Empty fields count as zero, so only part of degree, minute and second needs typing;
        // non-numeric text throws NumberFormatException, which myListener catches.
        degreeStr = degreeStr.isEmpty() ? "0" : degreeStr;
        minStr = minStr.isEmpty() ? "0" : minStr;
        secondStr = secondStr.isEmpty() ? "0" : secondStr;

        AngleDMS angleDMS = new AngleDMS();
        angleDMS.setDegree(Integer.parseInt(degreeStr));
        angleDMS.setMinute(Integer.parseInt(minStr));
        angleDMS.setSecond(Double.valueOf(secondStr));
        return AngleFormat.toRadians(angleDMS);
    }

    /**
     * 停止移动
     */
    private void stopMove() {
        // Called directly on key release, with no progress and no change to cmd, so a result that
        // arrives later is still handled as a rotation result.
        if (isActive) control.closeMotor();
    }

    /**
     * 根据方向键进行移动
     */
    private void moveByDirection() {
        // Builds one step from the held key: up gives V = +(progress+1) degrees, down the
        // negative, left gives A = -(progress+1), right the positive. For example, V bar progress
        // 4 gives 5 degrees, about 0.0873 rad before NumberFormatUtils rounds it. With
        // rotateDirection still -1, both values stay 0.
        double A, V;
        A = V = 0;
        // 上下按钮移动
        if (rotateDirection == 0) V = NumberFormatUtils.roundToDefaultDecimals(Math.toRadians(dialog_rc_rcSeekBarV.getProgress() + 1));
        else if (rotateDirection == 1) V = NumberFormatUtils.roundToDefaultDecimals(Math.toRadians(0 - (dialog_rc_rcSeekBarV.getProgress() + 1)));
            // 左右按钮移动
        else if (rotateDirection == 2) A = NumberFormatUtils.roundToDefaultDecimals(Math.toRadians(0 - (dialog_rc_rcSeekBarL.getProgress() + 1)));
        else if (rotateDirection == 3) A = NumberFormatUtils.roundToDefaultDecimals(Math.toRadians(dialog_rc_rcSeekBarL.getProgress() + 1));
        // cmd is set so that a busy reply to keepTurnAngle is recognized by the handler and the
        // step is re-sent while the key is held.
        cmd = 0;
        // V is negated before sending, the same flip that rotateAngle applies, so an up step goes
        // out as a negative vertical value.
        V *= -1;
        // Sent on the calling thread, with no progress indicator.
        if (isActive) control.keepTurnAngle(A, V);
    }

    // 通过左边按钮进行切换RadioGroup
    private void switchLayout(int type) {
        // currentTab is read by the handler for the held-key retry and by submitAngle to choose
        // between angle and distance input; a type outside 0 to 2 changes only currentTab.
        currentTab = type;
        if (type == 0) {
            dialog_rc_rcLayout.setVisibility(View.VISIBLE);
            dialog_rc_angleLayout.setVisibility(View.GONE);
            dialog_rc_distanceLayout.setVisibility(View.GONE);
        } else if (type == 1) {
            dialog_rc_rcLayout.setVisibility(View.GONE);
            dialog_rc_angleLayout.setVisibility(View.VISIBLE);
            dialog_rc_distanceLayout.setVisibility(View.GONE);
        } else if (type == 2) {
            dialog_rc_rcLayout.setVisibility(View.GONE);
            dialog_rc_angleLayout.setVisibility(View.GONE);
            dialog_rc_distanceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 测量距离。单位 米
     */
    private void measureDistance() {
        cmd = 6;
        // Unlike the other commands, progress is shown only when the dialog is active.
        if (isActive) {
            showProgress();
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    control.measureDistance();
                }
            };
            x.task().run(task);
        }
    }

    /**
     * 測量結果
     */
    private void updateDistance() {
        // A reading must have exactly three values, the third being the distance. A null list or
        // any other size shows the read-failed message and leaves the field unchanged.
        List<String> datas = deviceReturn.getValues();
        if (null == datas || datas.size() != 3) {
            ToastUtil.showRes(R.string_7f10.remote_read_failed);
            return;
        }
        // 距离数据
        double D = Double.parseDouble(datas.get(2));
        // The value goes into the slant-distance field that submitAngle reads, so a measurement
        // can feed a distance turn directly.
        dialog_rc_distanceEd.setText(D + "");
    }

    /**
     * 开启镭射，0关闭，1开启
     */
    private void setLaser(final int flag) {
        // flag 0 switches the laser off and 1 switches it on. cmd 2 tells the handler to check
        // pendingLaser on success, or to revert a switch on failure.
        showProgress();
        cmd = 2;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (isActive) control.turnLaser(flag);
            }
        };
        x.task().run(task);
    }

    // 角度旋转 A V单位是Rad
    private void rotateAngle(final double A, final double V) {
        // A single rotation shows progress and runs in the background. While a direction key is
        // held, it only restarts the timeout and calls the operator on the current thread. V is
        // negated in both cases.
        if (!isPressing) {
            showProgress();
            cmd = 0;
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    if (isActive) control.rotationAngle(A, V * -1);
                }
            };
            x.task().run(task);
        } else {
            HandlerUtil.startTimeout(messageHandler);
            cmd = 0;
            if (isActive) control.rotationAngle(A, V * -1);
        }
    }

    // 镭射切换
    private int laserMode = 0;

    /**
     * Sends the current laserMode as the face value; the handler toggles laserMode only after
     * success, so a failed swap resends the same value next time.
     */
    private void swap() {
        showProgress();
        cmd = 4;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (isActive) {
                    control.changeFace(laserMode);
                }
            }
        };
        x.task().run(task);
    }

    // 执行搜索棱镜
    private void searchPrism() {
        // cmd 3 has no special success handling, so the result only produces the success toast or
        // the error message.
        showProgress();
        cmd = 3;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (isActive) control.targetPosition();
            }
        };
        x.task().run(task);
    }

    // 需先关闭另一盏灯时的标记
    private boolean pendingTrackLight = false;
    /**
     * Set when the user turns one light on while the other is on. The other light is switched off
     * first, and the flag tells the handler to send the requested on command once that succeeds.
     */
    private boolean pendingLaser = false;

    /**
     * 追踪灯指令，0关闭，1开启
     */
    private void setTrackLight(int flag) {
        // flag 0 switches the tracking light off and 1 switches it on; cmd 1 routes the result to
        // the track-light branches of the handler.
        showProgress();
        cmd = 1;
        final int nFlag = flag;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (isActive) control.trackLight(nFlag);
            }
        };
        x.task().run(task);
    }

    /**
     * 角度旋转
     */
    private void submitAngle() {
        // Only the angle tab (1) and distance tab (2) submit; in the key tab the call does
        // nothing.
        if (currentTab == 1) {
            // 水平degree
            String degreeStrParam = dialog_rc_angleLevelDegree.getText().toString();
            String minStrParam = dialog_rc_angleLevelMinute.getText().toString();
            String secondStrParam = dialog_rc_angleLevelSecond.getText().toString();
            // 垂直degree
            String degreeStrParamV = dialog_rc_angleVerticalDegree.getText().toString();
            String minStrParamV = dialog_rc_angleVerticalMinute.getText().toString();
            String secondStrParamV = dialog_rc_angleVerticalSecond.getText().toString();
            // 判断是否为空
            if (degreeStrParam.isEmpty() && minStrParam.isEmpty() && secondStrParam.isEmpty() && degreeStrParamV.isEmpty() && minStrParamV.isEmpty() && secondStrParamV.isEmpty()) {
                // Nothing is sent only when all six fields are empty; one filled field is enough,
                // and the rest count as zero.
                ToastUtil.show(context.getString(R.string_7f10.remote_values_empty));
                return;
            }
            // A V单位是RAD
            double A = parseAngle(degreeStrParam, minStrParam, secondStrParam);
            double V = parseAngle(degreeStrParamV, minStrParamV, secondStrParamV);
            // 正负
            A *= levelSign;
            // For example, a typed 90 degrees with the horizontal sign set to -1 becomes -π/2 rad.
            V *= verticalSign;
            // 角度旋转
            rotateAngle(A, V);
        } else if (currentTab == 2) {
            // 水平
            String levelDStrParam = dialog_rc_distanceLevelEd.getText().toString();
            // 垂直
            String verticalDStrParam = dialog_rc_distanceVerticalEd.getText().toString();
            // 倾斜
            String SStrParam = dialog_rc_distanceEd.getText().toString();
            // 判断是否为空
            if (SStrParam.isEmpty() || (verticalDStrParam.isEmpty() && levelDStrParam.isEmpty())) {
                // The slant distance is required, together with at least one of the horizontal and
                // vertical distances; the missing one is taken as 0.
                ToastUtil.show(context.getString(R.string_7f10.remote_values_empty));
                return;
            }
            // 单位是Rad
            double A = 0;
            double V = 0;
            // 水平
            levelDStrParam = levelDStrParam.isEmpty() ? "0" : levelDStrParam;
            // 垂直
            verticalDStrParam = verticalDStrParam.isEmpty() ? "0" : verticalDStrParam;
            // 水平、垂直距离
            double L = Double.parseDouble(levelDStrParam) * distanceLevelFactor;
            double Lv = Double.parseDouble(verticalDStrParam) * distanceVerticalFactor;
            // 斜距
            double S = Double.parseDouble(SStrParam);
            // 三角形两边数据不能超过斜边
            if (S < Math.abs(Lv) || S < Math.abs(L)) {
                // Neither distance, taken in absolute value, may exceed the slant distance.
                ToastUtil.show("距仪器距离需大于水平或竖直距离！");
                return;
            }
            // 计算角度
            A = L / Math.sqrt(Math.pow(S, 2) - Math.pow(Lv, 2));
            // A is L over the root of S² minus Lv². When S equals Lv and L is 0, that is 0/0, so A
            // is set to 0 directly; V below is guarded the same way.
            if (S == Lv && L == 0) A = 0;
            V = Lv / Math.sqrt(Math.pow(S, 2) - Math.pow(L, 2));
            // Example: S 5, L 3, Lv 0 gives A = 3/5 = 0.6 and V = 0/4 = 0, so asin yields about
            // 0.6435 rad and 0. With S 4.5, L 3, Lv 4, A = 3/√4.25 ≈ 1.455, which the next check
            // rejects.
            if (S == L && Lv == 0) V = 0;
            // 超出反正弦定义域时无法计算
            if (Math.abs(A) > 1 || Math.abs(V) > 1) {
                // asin is defined only for values from -1 to 1, so such input is refused.
                ToastUtil.show("距仪器距离不能与水平或竖直距离构成正确计算值！");
                return;
            }
            // 反函数算角度
            A = Math.asin(A);
            // The angles go through rotateAngle, so V is negated there just like a typed angle.
            V = Math.asin(V);
            // 角度旋转
            rotateAngle(A, V);
        }
    }

    /**
     * The layout must be set and bound before any bound field is used, because everything below
     * touches the views.
     */
    @SuppressLint("ClickableViewAccessibility") @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置弹出窗口的width和height
        setContentView(R.layout.dialog_remote_control);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        // Docks the dialog to the bottom at full width and content height, with the background
        // dimmed by half.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setDimAmount(0.5f);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
        }
        // 创建长度为10的区间，初始为5。
        dialog_rc_rcSeekBarL.setMaxProgress(9);
        // Ten steps (0 to 9) starting at 4, which moveByDirection turns into a 5-degree step.
        dialog_rc_rcSeekBarL.setProgress(4);
        dialog_rc_rcSeekBarL.setUnSelectColor(context.getColor(R.color.white));
        dialog_rc_rcSeekBarL.setSelectColor(context.getColor(R.color.deep_blue));
        dialog_rc_rcSeekBarL.setThumbSize(25, 25);
        dialog_rc_rcSeekBarL.setmInnerProgressWidth(3);

        // Same range and start for the vertical bar.
        dialog_rc_rcSeekBarV.setMaxProgress(9);
        dialog_rc_rcSeekBarV.setProgress(4);
        dialog_rc_rcSeekBarV.setUnSelectColor(context.getColor(R.color.white));
        dialog_rc_rcSeekBarV.setSelectColor(context.getColor(R.color.deep_blue));
        dialog_rc_rcSeekBarV.setThumbSize(25, 25);
        dialog_rc_rcSeekBarV.setmInnerProgressWidth(3);
        // RC模式切换监听
        dialog_rc_rcRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio button shows its own panel; switchLayout also records the tab for
                // submitAngle and the handler.
                switch (checkedId) {
                    // 方向键Layout切换
                    case R.id.dialog_rc_rcTv:
                        switchLayout(0);
                        break;
                    // 按角度移动
                    case R.id.dialog_rc_angleTv:
                        switchLayout(1);
                        break;
                    // 按距离移动
                    case R.id.dialog_rc_distanceTv:
                        switchLayout(2);
                        break;
                }
            }
        });
        // 方向键监听 上
        dialog_rc_rcTop.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // The direction is recorded on every touch event, including moves, before down or
                // up is checked.
                rotateDirection = 0;
                // Down marks the key as held and sends the first step. Up or cancel clears the
                // flag and stops the motor, which also stops further busy retries in the handler.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isPressing = true;
                    dialog_rc_rc.setImageResource(R.drawable.rc_top);
                    moveByDirection();
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isPressing = false;
                    dialog_rc_rc.setImageResource(R.mipmap.remote_released);
                    stopMove();
                }
                // Returning false leaves the event unconsumed, so the view still gets its own
                // touch handling.
                return false;
            }
        });
        // 下
        dialog_rc_rcBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // Same handling for the down key, which moves V the negative way.
                rotateDirection = 1;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isPressing = true;
                    dialog_rc_rc.setImageResource(R.drawable.rc_down);
                    moveByDirection();
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isPressing = false;
                    dialog_rc_rc.setImageResource(R.mipmap.remote_released);
                    stopMove();
                }
                return false;
            }
        });
        // 左
        dialog_rc_rcLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // Same handling for the left key, which moves A the negative way.
                rotateDirection = 2;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isPressing = true;
                    dialog_rc_rc.setImageResource(R.drawable.rc_left);
                    moveByDirection();
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isPressing = false;
                    dialog_rc_rc.setImageResource(R.mipmap.remote_released);
                    stopMove();
                }
                return false;
            }
        });
        // 右
        dialog_rc_rcRight.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // Same handling for the right key, which moves A the positive way.
                rotateDirection = 3;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isPressing = true;
                    dialog_rc_rc.setImageResource(R.drawable.rc_right);
                    moveByDirection();
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isPressing = false;
                    dialog_rc_rc.setImageResource(R.mipmap.remote_released);
                    stopMove();
                }
                return false;
            }
        });
        // 从上一次ui状态下恢复状态
        dialog_rc_Laser.setChecked(Constants.laserOn);
        // Switch states are restored from Constants before the listeners are attached, so
        // restoring them sends no command.
        dialog_rc_TrackLight.setChecked(Constants.trackLightOn);
        dialog_rc_Laser.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(SwitchButton view, boolean isEnabled) {
                // The stored state follows the switch even when the change came from code and was
                // skipped.
                Constants.laserOn = isEnabled;
                if (!skipLaserCallback) {
                    if (isEnabled) {
                        // Turning the laser on while the tracking light is on sends
                        // track-light-off with pendingTrackLight set; the handler then clears the
                        // track switch and sends laser-on.
                        if (dialog_rc_TrackLight.isChecked()) {
                            pendingTrackLight = true;
                            setTrackLight(0);
                        } else setLaser(1);
                    } else setLaser(0);
                } else skipLaserCallback = false;
            }
        });
        dialog_rc_TrackLight.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(SwitchButton view, boolean isEnabled) {
                // Mirror of the laser listener: turning the tracking light on while the laser is
                // on sends laser-off first, with pendingLaser set.
                Constants.trackLightOn = isEnabled;
                if (!skipTrackCallback) {
                    if (isEnabled) {
                        if (dialog_rc_Laser.isChecked()) {
                            pendingLaser = true;
                            setLaser(0);
                        } else setTrackLight(1);
                    } else setTrackLight(0);
                } else skipTrackCallback = false;
            }
        });
    }

    /**
     * All listed views are routed here; ClickFilter drops rapid repeats per view id before any
     * command is sent.
     */
    @OnClick({R.id.dialog_rc_SearchPrism, R.id.dialog_rc_Swap, R.id.dialog_rc_angleLFortyFive, R.id.dialog_rc_angleLForty_five, R.id.dialog_rc_angleLNinety, R.id.dialog_rc_angleL_Ninety, R.id.dialog_rc_angleLevelIv, R.id.dialog_rc_angleTurnTo,
            R.id.dialog_rc_angleVFortyFive, R.id.dialog_rc_angleVForty_five, R.id.dialog_rc_angleVNinety, R.id.dialog_rc_angleV_Ninety, R.id.dialog_rc_angleVerticalIv, R.id.dialog_rc_distanceMeasure, R.id.dialog_rc_distanceTurnTo})
    public void myListener(View v) {
        if (ClickFilter.isFastClick(v.getId())) return;
        switch (v.getId()) {
            // 角度模式一些按钮点击
            case R.id.dialog_rc_angleLFortyFive:
                // The preset buttons turn one axis by ±45 or ±90 degrees; the sign comes from each
                // case, so for example angleLFortyFive turns by -45 degrees.
                rotateAngle(Math.toRadians(-45), 0);
                break;
            case R.id.dialog_rc_angleLForty_five:
                rotateAngle(Math.toRadians(45), 0);
                break;
            case R.id.dialog_rc_angleLNinety:
                rotateAngle(Math.toRadians(90), 0);
                break;
            case R.id.dialog_rc_angleL_Ninety:
                rotateAngle(Math.toRadians(-90), 0);
                break;
            case R.id.dialog_rc_angleVFortyFive:
                rotateAngle(0, Math.toRadians(-45));
                break;
            case R.id.dialog_rc_angleVForty_five:
                rotateAngle(0, Math.toRadians(45));
                break;
            case R.id.dialog_rc_angleVNinety:
                rotateAngle(0, Math.toRadians(90));
                break;
            case R.id.dialog_rc_angleV_Ninety:
                rotateAngle(0, Math.toRadians(-90));
                break;
            // 切换正负 1 -1
            case R.id.dialog_rc_angleLevelIv:
                // Only the sign and its image change here; the sign is applied the next time the
                // angle is submitted.
                levelSign *= -1;
                if (levelSign == 1) dialog_rc_angleLevelIv.setImageResource(R.drawable.dialog_rc_angle_ninety_plus);
                else dialog_rc_angleLevelIv.setImageResource(R.drawable.dialog_rc_angle_ninety_minus);
                break;
            case R.id.dialog_rc_angleVerticalIv:
                verticalSign *= -1;
                if (verticalSign == 1)
                    dialog_rc_angleVerticalIv.setImageResource(R.mipmap.vertical_plus);
                else dialog_rc_angleVerticalIv.setImageResource(R.mipmap.vertical_minus);
                break;
            // 执行角度旋转
            case R.id.dialog_rc_angleTurnTo:
            // Both submit buttons run submitAngle, which chooses angle or distance input from
            // currentTab; bad number text ends in a toast rather than an exception.
            case R.id.dialog_rc_distanceTurnTo:
                try {
                    submitAngle();
                } catch (NumberFormatException e) {
                    ToastUtil.show("请输入正确的数值！");
                }
                break;
            // 距离移动-测量距离。
            case R.id.dialog_rc_distanceMeasure:
                // The result fills the slant-distance field when the handler sees cmd 6.
                measureDistance();
                break;
            // 切换
            case R.id.dialog_rc_Swap:
                swap();
                break;
            // 搜索棱镜
            case R.id.dialog_rc_SearchPrism:
                searchPrism();
                break;
        }
    }
}
