/*
 * Runs a point-measurement screen for a surveying instrument. The user connects a machine, picks a
 * prism type and height, and either types a new point name or picks a stored one. They then
 * trigger aim, measure or laser commands through MeasurePresenter, view the returned angles,
 * distances and coordinates, and save the point. A command issued while disconnected is recorded
 * in pendingAction and connects first; showMessage marks the connection as live and replays that
 * command. Device replies go to the remote-control dialog while it is open, otherwise to the
 * presenter.
 */
package com.zentevex.zss.a_community.ui.memory_measure;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.List;

public class MemoryMeasureActivity extends BaseStationMvpActivity<MeasurePresenter> implements MemoryMeasureView {
    @BindView(R.id.back_rl)
    ImageView memoryMeasureBackIV;
    @BindView(R.id.TitleNameTV)
    TextView TitleNameTV;
    @BindView(R.id.bt_right)
    RightDrawableButton memoryMeasureButton;
    @BindView(R.id.machineIV)
    ImageView memoryMeasureMachine;

    @BindView(R.id.refreshLayout)
    RelativeLayout memoryMeasureRefreshLayout;
    @BindView(R.id.refreshSW)
    SwitchButton memoryMeasureRefreshButton;
    @BindView(R.id.IDChooseTV)
    TextView memoryMeasureChoosePointTV;

    @BindView(R.id.etID)
            EditText memoryMeasureNewPointET;
    @BindView(R.id.IDL)
            Button memoryTurnToButton;
    @BindView(R.id.commentEW)
            EditText memoryMeasureComment;
    @BindView(R.id.tv_station)
            TextView memoryMeasureStation;
    @BindView(R.id.measureRG)
            RadioGroup memoryMeasureRadioGroup;
    @BindView(R.id.commentLayout)
            RelativeLayout memoryMeasureCommentLayout;
    @BindView(R.id.angleH)
            TextView memoryMeasureHAngle;
    @BindView(R.id.angleV)
            TextView memoryMeasureVAngle;
    @BindView(R.id.distance)
            TextView memoryMeasureDistance;
    @BindView(R.id.horiDistance)
            TextView memoryMeasureHDistance;
    @BindView(R.id.x)
            TextView memoryMeasureX;
    @BindView(R.id.y)
            TextView memoryMeasureY;
    @BindView(R.id.h)
            TextView memoryMeasureH;
    @BindView(R.id.closeBT)
    Button memoryMeasureCloseBT;
    @BindView(R.id.resultBT)
    Button memoryMeasureResultBT;
    @BindView(R.id.saveBT)
    Button memoryMeasureSaveBT;

    /**
     * Deferred command to replay in showMessage after a connection: 0 none, 1 measureTarget, 2
     * measurePoint, 3 toggleLaser.
     */
    private int pendingAction = 0;
    /**
     * True while the radio group is on the stored-point option; savePoint uses it to choose where
     * the point name comes from.
     */
    private boolean chooseMode = false;
    /**
     * Starts true and is read by the presenter through isNeedChangeTarget. changeTargetSuccess
     * clears it, and a prism-type change in showPrismMenu sets it again.
     */
    private boolean needChangeTarget = true;
    private DialogList<String> pointListDialog;
    /**
     * Set while the remote-control dialog is open so onDeviceReturn2 sends device replies to that
     * dialog instead of the presenter.
     */
    private boolean remoteControlShowing = false;
    private DialogRemoteControl remoteControlDialog;
    @BindView(R.id.totalLaser)
    SwitchButton totalLaser;
    @BindView(R.id.targetRE)
    TextView totalPrismTV;
    @BindView(R.id.track_target)
    TextView totalPrismH;
    private AlertDialog prismHeightDialog; // 修改棱镜高对话框
    private EditText prismHeightEdit; // 棱镜高输入框
    /**
     * Set by TurnLaserFail just before it flips the switch back, so the listener swallows that one
     * change and clears the flag instead of sending another laser command.
     */
    private boolean laserSwitchSuppressed = false;

    /**
     * Does nothing when machineDialog is null. The preselected label is built as machine name /
     * device type name / Bluetooth name, for example "A/B/C", so it can match an entry in the
     * list. Picking an entry selects the machine at that position and connects it.
     */
    private void showMachineMenu() {
        if (machineDialog != null) {
            String currentSelected = "";
            if (machine != null) {
                currentSelected = machine.getMachineName() + "/" +
                        DeviceType.getDeviceType(machine.getDevice()).getName() + "/" +
                        machine.getBlueName();
            }
            machineDialog.showWithSelected(currentSelected);
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String tag, int position, String item) {
                    Machine selectedMachine = selectMachine(position);
                    presenter.connectMachine(selectedMachine); // 连接机器
                }
            });
        }
    }

    /**
     * The prism type is captured before the dialog opens, and 0 is used when no target info is
     * loaded. Example: the original type is 1 and the user picks a type-2 prism, so
     * needChangeTarget becomes true. Picking another type-1 prism leaves the flag unchanged,
     * though both labels are still rewritten.
     */
    private void showPrismMenu() {
        if (targetTypeDialog != null) {
            String currentSelected = "";
            TargetTypeInfo currentTargetTypeInfo = targetTypeInfo;
            if (currentTargetTypeInfo != null) {
                currentSelected = currentTargetTypeInfo.getPrismName();
            }
            int currentPrismType = 0;
            if (currentTargetTypeInfo != null) {
                currentPrismType = currentTargetTypeInfo.getPrismType();
            }
            final int originalPrismType = currentPrismType;
            targetTypeDialog.showWithSelected(currentSelected);
            targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String tag, int position, String item) {
                    TargetTypeInfo selectedTargetTypeInfo = selectTargetType(position);
                    totalPrismTV.setText(selectedTargetTypeInfo.getPrismName() + "(" + selectedTargetTypeInfo.getPrismC() + "mm)");
                    totalPrismH.setText(getString(R.string.tv_prism_height) + selectedTargetTypeInfo.getPrismH() + "m");  //一定显示
                    if (originalPrismType != selectedTargetTypeInfo.getPrismType()) {
                        needChangeTarget = true;  //棱镜类型改变
                    }
                }
            });
        }
    }



    /**
     * The presenter answers asynchronously through showPoints, which builds the selection dialog.
     */
    private void loadPointList() {
        presenter.showPointNames();
    }

    /**
     * If not connected, this either asks the user to pick a machine or connects to the last one
     * and resumes this action through pendingAction 2. If connected, it turns the instrument to the
     * chosen point; targetTypeInfo must already be loaded here.
     */
    private void measurePoint() {
        if (!connected) {
            if (machine != null) {
                pendingAction = 2;
                presenter.connectMachine(machine);
            } else {
                ToastUtils.showError(R.string.hint_connect_machine);
            }
            return;
        }
        // changeTargetSuccess clears needChangeTarget and, when told to continue, calls this
        // method again, so the prism-type rotation can come back here a second time.
        presenter.startTargetRotation(targetTypeInfo.getPrismType());
    }

    /**
     * Opens only when a prism of type 1 is loaded; for other types, tapping the height label does
     * nothing. A new dialog is inflated on each call, replacing the previous prismHeightDialog and
     * prismHeightEdit.
     */
    private void showPrismHeightDialog() {
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_jcommon, null);
            dialogView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            prismHeightDialog = builder.create();
            prismHeightDialog.show();

            TextView titleTV = dialogView.findViewById(R.id.tvTitle);
            titleTV.setText(getString(R.string.hint_prism_height_mm));

            prismHeightEdit = dialogView.findViewById(R.id.editValue);
            Button cancelButton = dialogView.findViewById(R.id.bt_no);
            Button confirmButton = dialogView.findViewById(R.id.bt_confirm);

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String input = prismHeightEdit.getText().toString();
                    // Input that is not a number closes the dialog and leaves both the label and
                    // the stored height unchanged.
                    if (NumberUtils.isNumber(input)) {
                        totalPrismH.setText(getString(R.string.tv_prism_height) + input);
                        targetTypeInfo.setPrismH(Double.parseDouble(input));
                        prismHeightDialog.dismiss();
                    } else {
                        prismHeightDialog.dismiss();
                    }
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prismHeightDialog.dismiss();
                }
            });
        }
    }



    /**
     * Defers through pendingAction 3 when not connected.
     */
    private void toggleLaser() {
        if (!connected) {
            if (machine != null) {
                pendingAction = 3;
                presenter.connectMachine(machine);
            } else {
                ToastUtils.showError(R.string.hint_connect_machine);
            }
            return;
        }
        // 开启或者关闭激光
        presenter.startLaser(totalLaser.isChecked() ? 1 : 0);
    }

    /**
     * Wires the laser switch, the sync switch and the mode radio group. Each listener calls
     * straight into the presenter or into a local action method.
     */
    private void setListeners() {
        totalLaser.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The normal path: a user toggle sends the command. The suppressed path only
                // consumes the flag.
                if (!laserSwitchSuppressed) {
                    toggleLaser();
                    return;
                }
                laserSwitchSuppressed = false;
            }
        });
        memoryMeasureRefreshButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // While on, the presenter is told to keep the selected stored point in sync; this
                // switch is only visible in stored-point mode.
                presenter.setShouldSyncPoint(isChecked);
            }
        });

        memoryMeasureRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Rapid repeats for the same checked id are dropped before any views or presenter
                // state change.
                if (ClickFilter.isFastClick(checkedId)) return;
                // New-point mode makes the name field editable, disables the point picker and
                // shows the comment row. The refresh switch and turn-to button are hidden.
                if (checkedId == R.id.modeNew) {
                    memoryMeasureChoosePointTV.setText("");
                    memoryMeasureChoosePointTV.setClickable(false);
                    memoryMeasureNewPointET.setFocusable(true);
                    memoryMeasureNewPointET.setFocusableInTouchMode(true);
                    memoryMeasureCommentLayout.setVisibility(View.VISIBLE);
                    memoryMeasureRefreshLayout.setVisibility(View.INVISIBLE);
                    memoryTurnToButton.setVisibility(View.INVISIBLE);
                    presenter.setPointMode(false);
                    chooseMode = false;
                    return;
                }
                // Stored-point mode clears and locks the typed name, enables the picker, hides the
                // comment row and shows the refresh and turn-to controls.
                memoryMeasureNewPointET.setText("");
                memoryMeasureNewPointET.setFocusable(false);
                memoryMeasureNewPointET.setFocusableInTouchMode(false);
                memoryMeasureChoosePointTV.setClickable(true);
                memoryMeasureCommentLayout.setVisibility(View.GONE);
                memoryMeasureRefreshLayout.setVisibility(View.VISIBLE);
                memoryTurnToButton.setVisibility(View.VISIBLE);
                presenter.setPointMode(true);
                chooseMode = true;
            }
        });
    }

    /**
     * The name is trimmed from the picked-point label or the typed field, depending on chooseMode.
     * The comment field is read in both modes. The presenter reports back through onSaveResult.
     */
    private void savePoint() {
        String comment = memoryMeasureComment.getText().toString();
        String pointName = chooseMode ? memoryMeasureChoosePointTV.getText().toString().trim()
                : memoryMeasureNewPointET.getText().toString().trim();
        presenter.savePoint(pointName, comment);
    }

    /**
     * Resumes through pendingAction 1 after connecting; when connected it asks the presenter to
     * measure the prism.
     */
    private void measureTarget() {
        if (!connected) {
            if (machine != null) {
                pendingAction = 1;
                presenter.connectMachine(machine);
            } else {
                ToastUtils.showError(R.string.hint_connect_machine);
            }
            return;
        }
        presenter.turnToPoint();
    }


    @Override
    public void initViews() {
        // The presenter is created here, before onCreate calls presenter.initData. Example: a
        // prism named P with constant -30 and height 1.5 shows "P(-30mm)" and the prism-height
        // text followed by "1.5m".
        presenter = new MeasurePresenter(this);
        presenter.setView(this);
        if (loadTargetTypes()) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.tv_prism_height) + targetTypeInfo.getPrismH() + "m");  //一定显示
        } else {
            ToastUtils.showError(R.string.hint_prism_info_load_fail);
        }
        // A failed machine load only shows a toast; the screen still opens.
        if (!loadMachines()) {
            ToastUtils.showError(R.string.hint_machine_info_load_fail);
        }
    }

    @Override
    public void TurnLaserFail() {
        // The flag must be set before setChecked, because setChecked fires the listener, which
        // would otherwise send the laser command again. The switch ends in its opposite state,
        // reverting the toggle that failed.
        laserSwitchSuppressed = true;
        totalLaser.setChecked(totalLaser.isChecked() ? false : true);
    }

    /**
     * Builds a new dialog over commonInterface on each call. The dismiss listener clears
     * remoteControlShowing so device replies go back to the presenter.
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
    public void changeTargetSuccess(boolean shouldContinue) {
        needChangeTarget = false;
        if (shouldContinue) {
            measurePoint();
        }
    }

    @Override
    public void onSaveResult(boolean success, String pointName) {
        if (success) {
            memoryMeasureNewPointET.setText(NumberFormatUtils.incrementSerial(pointName));
        }
        memoryMeasureHAngle.setText("");
        memoryMeasureVAngle.setText("");
        memoryMeasureDistance.setText("");
        memoryMeasureHDistance.setText("");
        memoryMeasureX.setText("");
        memoryMeasureY.setText("");
        memoryMeasureH.setText("");
    }

    @Override
    public void showMemoryPointResult(MemoryPointResult result) {
        // Angles are shown in degree-minute-second form. The slope and horizontal distances are
        // shown as raw numbers, and the coordinates go through toDecimalString.
        memoryMeasureHAngle.setText(AngleUtil.formatDms(result.getOriginalHAngle()));
        memoryMeasureVAngle.setText(AngleUtil.formatDms(result.getOriginalVAngle()));
        memoryMeasureDistance.setText(result.getOriginalDistance() + "");
        memoryMeasureHDistance.setText(result.gethOriginalDistance() + "");
        memoryMeasureX.setText(NumberFormatUtils.toDecimalString(result.getResultX()));
        memoryMeasureY.setText(NumberFormatUtils.toDecimalString(result.getResultY()));
        memoryMeasureH.setText(NumberFormatUtils.toDecimalString(result.getResultH()));
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public TargetTypeInfo getTargetType() {
        return targetTypeInfo;
    }

    @Override
    public void showStation(Station s) {
        memoryMeasureStation.setText(s.getStationName());
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    public boolean isNeedChangeTarget() {
        return needChangeTarget;
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        hideLoading();
        onDeviceReturn2(deviceReturn);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The machine icon starts from the connected flag held by the base class; later changes
        // arrive through onConnectionChanged and showMessage.
        TitleNameTV.setText(getString(R.string.point_meas));
        presenter.initData();
        memoryMeasureChoosePointTV.setClickable(false);
        setListeners();
        if (connected) {
            memoryMeasureMachine.setImageResource(R.drawable.ic_machine_connected);
        } else {
            memoryMeasureMachine.setImageResource(R.drawable.ic_machine_disconnected);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(String content) {
        ToastUtils.showError(content);
    }

    @Override
    public void onSuccess(String content) {
        ToastUtils.showSuccess(content);
    }

    @OnClick({R.id.a_community_header_back, R.id.btn_measure, R.id.a_censu_head_machine_select, R.id.measure_choose_point_tv,
            R.id.btn_turn_to, R.id.measure_save, R.id.measure_result, R.id.measure_back, R.id.a_rt_footer,
            R.id.memory_total_prism_tv, R.id.memory_total_prism_h})
    public void setMyListener(View view) {
        // Repeated taps on the same view within the filter window are ignored.
        if (ClickFilter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.measure_choose_point_tv: // 选择点号
                if (memoryMeasureChoosePointTV.isClickable()) {
                    loadPointList();
                }
                break;
            case R.id.a_censu_head_machine_select: // 切换机器
                // While connected, this button disconnects: it closes the station, marks the
                // screen disconnected and calls presenter.myDestroy.
                if (connected && commonInterface != null) {
                    presenter.closeStation(); //先关闭
                    setConnected(false);
                    memoryMeasureMachine.setImageResource(R.drawable.ic_machine_disconnected);
                    presenter.myDestroy();
                    ToastUtils.showSuccess(R.string.tv_close_success);
                } else { //没有连接则选择机器连接
                    // pendingAction is reset so that a connection made from the menu does not
                    // replay an older deferred command.
                    pendingAction = 0;
                    showMachineMenu();
                }
                break;
            case R.id.a_community_header_back: // 返回
                close();
                break;
            case R.id.btn_measure: // 遥控
                // Remote control needs both a live connection and a device interface.
                if (!connected || commonInterface == null) {
                    ToastUtils.showError(R.string.hint_connect_machine);
                } else {
                    showRemoteControl(); // 控制机器
                }
                break;
            // The aim button runs measurePoint, not measureTarget; measureTarget is bound to the
            // a_rt_footer button.
            case R.id.btn_turn_to: // 照准
                measurePoint(); // 瞄准点
                break;
            case R.id.measure_back: //退出测量
                close();
                break;
            case R.id.measure_result: //测量结果
                // Opens the stored measurement list in a separate activity; no data is passed with
                // the intent.
                Intent i = new Intent(MemoryMeasureActivity.this, MeasureDataListActivity.class);
                startActivity(i);
                break;
            case R.id.measure_save: //保存到点库
                savePoint();
                break;

            case R.id.a_rt_footer: //测量棱镜
                measureTarget();
                break;
            case R.id.memory_total_prism_h: // 棱镜高
                // Has an effect only for type-1 prisms, as checked inside showPrismHeightDialog.
                showPrismHeightDialog();
                break;
            case R.id.memory_total_prism_tv: //棱镜类型
                showPrismMenu();
                break;
        }
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void showPoints(List<String> pointNames) {
        // A new dialog is built from the latest names on each call, with the current picker text
        // preselected. Picking an entry updates the label and passes the index to the presenter.
        pointListDialog = new DialogList<>(this, pointNames, getString(R.string.table_head_id));
        pointListDialog.showWithSelected(memoryMeasureChoosePointTV.getText().toString());
        pointListDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String tag, int position, String item) {
                memoryMeasureChoosePointTV.setText(item);
                presenter.selectPoint(position);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        setConnected(true);
        memoryMeasureMachine.setImageResource(R.drawable.ic_machine_connected);
        ToastUtils.showSuccess(message);
        if (pendingAction == 1) {
            measureTarget();
        } else if (pendingAction == 2) {
            measurePoint();
        } else if (pendingAction == 3) {
            toggleLaser();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_measure;
    }

    @Override
    public void setDeviceOperator(DeviceController myDeviceController) {
        super.setDeviceOperator(myDeviceController);
        presenter.setMyDeviceOperator(myDeviceController);
    }

    /**
     * While the remote-control dialog is open, it receives every device reply and the presenter
     * receives none.
     */
    public void onDeviceReturn2(DeviceReturn dr) {
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(dr);
        } else {
            presenter.myDeviceReturn(dr);
        }
    }



    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        if (isConnected) {
            memoryMeasureMachine.setImageResource(R.drawable.ic_machine_connected);
        } else {
            memoryMeasureMachine.setImageResource(R.drawable.ic_machine_disconnected);
        }
    }
}
