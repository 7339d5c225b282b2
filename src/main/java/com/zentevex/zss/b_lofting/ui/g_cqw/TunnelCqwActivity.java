/*
 * Drives a tunnel measuring screen. The user picks an alignment and then either a tunnel design or
 * a section model, and points reach the presenter from the connected instrument or from typed
 * input. The presenter calls back showInputData and showResult, which fill the over/under-break
 * figures, the offsets to line and to point, and the section chart. The alignment, its tunnel
 * designs and the current design are held in fields that applyAlignment, showDesignList, onResume
 * and onActivityResult all read and refresh. pendingAction holds a turn or measure request until
 * onConnectSuccess, and isVisible and remoteControlShowing decide where instrument returns go.
 */
package com.zentevex.zss.b_lofting.ui.g_cqw;

import android.app.AlertDialog;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.settings.SettingLoft;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.a_community.view.floatbutton.FloatWindow;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.data.calc.tunnel.SectionLineCalculator;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.road_model.TunnelReserve;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.b_design.view.DialogSectionList;
import com.zentevex.zss.b_lofting.entity.MeasureTunnelResult;
import com.zentevex.zss.b_lofting.view.DialogSettingLoft;
import com.zentevex.zss.b_lofting.view.TunnelReserveDialog;

import custom.c_calculation.coordinate_system_algorithm.Point;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 隧道测量界面
 * <p>
 * b_lofting_fragment10
 */
public class TunnelCqwActivity extends BaseStationMvpActivity<TunnelCqwPresenter> implements TunnelCqwActivityContract.View {

    @BindView(R.id.tunnelCqwMeasureBT)
    RightDrawableButton tunnelCqwMeasureBT;
    @BindView(R.id.tunnelCqwChangeType)
    SwitchButton tunnelCqwChangeType;
    @BindView(R.id.tunnelCqwChooseDesignTitle)
    TextView tunnelCqwChooseDesignTitle;
    @BindView(R.id.tunnelCqwChooseDesign)
    TextView tunnelCqwChooseDesign;
    @BindView(R.id.tunnelCqwChooseAlignment)
    TextView tunnelCqwChooseAlignment;
    @BindView(R.id.tunnelCqwChooseModel)
    TextView tunnelCqwChooseModel;
    @BindView(R.id.tunnelCqwChangeInput)
    SwitchButton tunnelCqwChangeInput;
    @BindView(R.id.tunnelCqwInputDs)
    EditText tunnelCqwInputDs;
    @BindView(R.id.tunnelCqwInputDh)
    EditText tunnelCqwInputDh;
    @BindView(R.id.measureXTV)
    TextView measureXTV;
    @BindView(R.id.measureYTV)
    TextView measureYTV;
    @BindView(R.id.measureHTV)
    TextView measureHTV;
    @BindView(R.id.measureStakeTV)
    TextView measureStakeTV;
    @BindView(R.id.measureDsTV)
    TextView measureDsTV;
    @BindView(R.id.measureDhTV)
    TextView measureDhTV;
    @BindView(R.id.tunnelCqwResultCQWTitle)
    TextView tunnelCqwResultCQWTitle;
    @BindView(R.id.tunnelCqwResultCQW)
    TextView tunnelCqwResultCQW;
    @BindView(R.id.tunnelCqwResultCenterDs)
    TextView tunnelCqwResultCenterDs;
    @BindView(R.id.tunnelCqwResultDesignH)
    TextView tunnelCqwResultDesignH;
    @BindView(R.id.tunnelCqwResultReserve)
    TextView tunnelCqwResultReserve;
    @BindView(R.id.tunnelCqwResultCenterDiff)
    TextView tunnelCqwResultCenterDiff;
    @BindView(R.id.tunnelCqwResultThick)
    TextView tunnelCqwResultThick;
    @BindView(R.id.tunnelCqwResultLeftRightTitle)
    TextView tunnelCqwResultLeftRightTitle;
    @BindView(R.id.tunnelCqwResultLeftRight)
    TextView tunnelCqwResultLeftRight;
    @BindView(R.id.tunnelCqwResultUpDownTitle)
    TextView tunnelCqwResultUpDownTitle;
    @BindView(R.id.tunnelCqwResultUpDown)
    TextView tunnelCqwResultUpDown;
    @BindView(R.id.tunnelCqwResultLeftRightToPTitle)
    TextView tunnelCqwResultLeftRightToPTitle;
    @BindView(R.id.tunnelCqwResultLeftRightToP)
    TextView tunnelCqwResultLeftRightToP;
    @BindView(R.id.tunnelCqwResultUpDownToPTitle)
    TextView tunnelCqwResultUpDownToPTitle;
    @BindView(R.id.tunnelCqwResultUpDownToP)
    TextView tunnelCqwResultUpDownToP;
    @BindView(R.id.tunnelCqwTurnToBT)
    Button tunnelCqwTurnToBT;
    @BindView(R.id.tunnelCqwSaveBT)
    Button tunnelCqwSaveBT;
    @BindView(R.id.tunnelCqwLineChar)
    LineChartView tunnelCqwLineChar;

    // 顶部控制条
    @BindView(R.id.topBackIV)
    ImageView topBackIV;
    @BindView(R.id.topTitleTV)
    TextView topTitleTV;
    @BindView(R.id.topBluetoothIV)
    ImageView topBluetoothIV;
    @BindView(R.id.topControlIV)
    ImageView topControlIV;
    @BindView(R.id.topMoreWork)
    IMspinnerListView topMoreWork;
    @BindView(R.id.inputAllOneLayout)
    LinearLayout inputAllOneLayout;
    @BindView(R.id.inputAllTwoLayout)
    LinearLayout inputAllTwoLayout;
    @BindView(R.id.topPrismC)
    TextView topPrismC;
    @BindView(R.id.topPrismH)
    TextView topPrismH;

    /**
     * Reads the marked alignment, the full alignment list and the tunnel designs that belong to an
     * alignment; it is created in initData and used in the later refreshes.
     */
    private DesignDao dataManager;
    /**
     * Holds the list last shown by showAlignmentList, so the position the menu reports indexes the
     * same entries that built its labels.
     */
    private List<Alignment> alignments;
    /**
     * Tunnel designs of the current alignment. showDesignList indexes it by menu position, and
     * applyAlignment, onResume and onActivityResult reload it.
     */
    private List<TunnelDesign> tunnelDesigns;
    private Alignment currentAlignment;
    private TunnelDesign currentDesign;
    /**
     * A new guide dialog is made for each list request. If it is still showing when the screen
     * resumes, onResume closes it and reloads the alignment and design data.
     */
    private DesignGuideDialog waitDialog;
    /**
     * Set to 1 (turn) or 2 (measure) when that button is pressed while disconnected and a machine
     * is known; onConnectSuccess then runs that action. Opening the machine menu from the
     * Bluetooth icon sets it to 0, so a connection made through the menu starts nothing.
     */
    private int pendingAction = 0; // 0=无, 1=转向, 2=测量
    /**
     * Builds the section, point and reserve data that the chart view shows.
     */
    private TunnelChartHelper chartHelper;
    private DialogRemoteControl remoteControlDialog;
    private AlertDialog prismHeightDialog;
    /** 棱镜高度输入框 */
    private EditText prismHeightInput;
    /**
     * True from showRemoteControl until the remote dialog is dismissed; while it is true,
     * onDeviceReturn hands instrument returns to that dialog instead of the presenter.
     */
    private boolean remoteControlShowing = false;
    /**
     * onResume also sets it to true. While it is false, onDeviceReturn stops after the base class
     * has handled the return.
     */
    private boolean isVisible = true; // 页面是否可见（onRestart 设为 true，onStop 设为 false）

    // =====================================================
    // 数据加载
    // =====================================================

    private void initData() {
        topTitleTV.setText("隧道测量");
        // 初始化隧道图表绘制辅助类
        chartHelper = new TunnelChartHelper();
        // Proportional scaling keeps the section shape undistorted, and zoom lets the user enlarge
        // it.
        tunnelCqwLineChar.setProportional(true);
        tunnelCqwLineChar.setZoomEnabled(true);

        // The manual offset fields start read-only; the tunnelCqwChangeInput listener makes them
        // editable only when that switch is on.
        tunnelCqwInputDs.setFocusable(false);
        tunnelCqwInputDs.setFocusableInTouchMode(false);
        tunnelCqwInputDh.setFocusable(false);
        tunnelCqwInputDh.setFocusableInTouchMode(false);

        // presenter must already exist here, so initPresenter has to have run before initData.
        presenter.initData();
        presenter.changeStation();

        // 线路初始化
        dataManager = new DesignDao();
        // Starts from the marked alignment. If there is none, applyAlignment returns at once and
        // the alignment and design pickers stay empty.
        currentAlignment = dataManager.getMarkedAlignment();
        applyAlignment(currentAlignment);
    }

    /**
     * Makes an alignment current, tells the presenter, reloads its tunnel designs and selects the
     * first one. A null alignment changes nothing. With no designs it clears the design and
     * switches to section-model mode, and the presenter gets a null design.
     */
    private void applyAlignment(Alignment alignment) {
        if (alignment == null) return;
        currentAlignment = alignment;
        tunnelCqwChooseAlignment.setText(alignment.getAlignment_name());
        presenter.chooseAlignment(currentAlignment);

        tunnelDesigns = dataManager.getTunnelDesignsByAlignment(currentAlignment.getUuid());
        if (tunnelDesigns == null || tunnelDesigns.isEmpty()) {
            currentDesign = null;
            tunnelCqwChooseDesign.setText("");
            // Checked means section-model mode: the change listener hides the design picker and
            // enables the model picker.
            tunnelCqwChangeType.setChecked(true);
            presenter.chooseDesign(null);
            return;
        }
        // The first design becomes the default; with three designs, index 0 is shown and sent to
        // the presenter.
        currentDesign = tunnelDesigns.get(0);
        tunnelCqwChooseDesign.setText(currentDesign.getTunnelDesignName());
        // setChecked also fires the change listener registered in initListeners, which updates the
        // presenter and view state.
        tunnelCqwChangeType.setChecked(false);
        presenter.chooseDesign(currentDesign);
    }

    /** 采集器选择菜单（弹出列表） */
    private void showMachineMenu() {
        // machineDialog and currentMachine come from the base class; when the dialog is null
        // nothing is shown.
        if (machineDialog != null) {
            String current = "";
            if (currentMachine != null) {
                // The label is built as machine name, device type name and Bluetooth name joined
                // by "/", and is passed to setSelectedItem to mark the current machine.
                String desc = currentMachine.getMachineName() + "/"
                        + DeviceType.getDeviceType(currentMachine.getDevice()).getName() + "/"
                        + currentMachine.getBlueName();
                current = desc;
            }
            machineDialog.setSelectedItem(current);
            machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String pMenu, int pPosition, String pIdentifying) {
                    // selectMachine maps the menu position to a Machine before the presenter
                    // connects to it; success comes back through onConnectSuccess.
                    Machine machine = selectMachine(pPosition);
                    presenter.connectMachine(machine);
                }
            });
        }
    }

    private void showAlignmentList() {
        // Guide mode 4. If the dialog is not ready it shows itself and the list is skipped;
        // onResume closes it later and reloads the data.
        waitDialog = new DesignGuideDialog(this, 4);
        if (!waitDialog.isReady()) {
            waitDialog.showDialog();
            return;
        }
        // Reloaded on every opening and kept in the field, so the callback index matches the
        // labels built just below.
        alignments = dataManager.getAlignmentList();
        if (alignments == null || alignments.isEmpty()) {
            ToastUtil.showText("当前没有线路信息，请先下载线路信息");
            return;
        }
        List<String> list = new ArrayList<>();
        for (Alignment align : alignments) {
            list.add(align.getAlignment_name());
        }
        DialogList dialog = new DialogList(this, list, "线路信息");
        dialog.setSelectedItem(tunnelCqwChooseAlignment.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String menu, int position, String identifying) {
                // Choosing an alignment reloads its designs and resets the design choice to the
                // first one.
                applyAlignment(alignments.get(position));
            }
        });
    }

    private void showSectionModelList() {
        // Only works in section-model mode (switch checked); in design mode the model picker is
        // also disabled by the change listener.
        if (!tunnelCqwChangeType.isChecked()) return;
        DialogSectionList dialog = new DialogSectionList(this, 1,
                new DialogSectionList.IOnItemClicked() {
                    @Override
                    public void onItemClick(SectionModel sectionModel, TunnelDesign design) {
                        if (sectionModel == null) return;
                        tunnelCqwChooseModel.setText(sectionModel.getSection_name());
                        // The switch state is passed along so the presenter knows which mode the
                        // model was chosen in.
                        presenter.chooseSectionModel(sectionModel, tunnelCqwChangeType.isChecked());
                    }
                });
        dialog.showDialog();
    }

    private void showDesignList() {
        // Guide mode 0, with the same ready check as the alignment list.
        waitDialog = new DesignGuideDialog(this, 0);
        if (!waitDialog.isReady()) {
            waitDialog.showDialog();
            return;
        }
        // Uses the designs loaded by the last alignment change or refresh; they are not reloaded
        // here.
        if (tunnelDesigns == null || tunnelDesigns.isEmpty()) {
            ToastUtil.showTextRes(R.string.not_contain_tunnel_design_model);
            return;
        }
        List<String> list = new ArrayList<>();
        for (TunnelDesign design : tunnelDesigns) {
            list.add(design.getTunnelDesignName());
        }
        DialogList dialog = new DialogList(this, list, "隧道断面匹配");
        dialog.setSelectedItem(tunnelCqwChooseDesign.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String menu, int position, String identifying) {
                // Unlike applyAlignment, picking a design here leaves the mode switch as it is.
                currentDesign = tunnelDesigns.get(position);
                tunnelCqwChooseDesign.setText(currentDesign.getTunnelDesignName());
                presenter.chooseDesign(currentDesign);
            }
        });
    }

    /** 显示坐标或桩号/边距输入对话框 */
    private void showPointInputDialog(final int type) {
        // type 0 asks for X, Y and H coordinates; any other value relabels the same three fields
        // as stake, offset and vertical distance.
        View view = LayoutInflater.from(this).inflate(R.layout.b_lofting_dialog_input_cqw_point, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // 创建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        LinearLayout radioLayout = view.findViewById(R.id.b_lofting_dialog_input_tunnel_radio_layout);
        LinearLayout radio_Layout = view.findViewById(R.id.b_lofting_dialog_input_tunnel_out_layout);
        // Both option rows of the shared layout are hidden, because this screen only needs the
        // three number fields.
        radioLayout.setVisibility(View.GONE);
        radio_Layout.setVisibility(View.GONE);
        TextView titleTV = view.findViewById(R.id.b_lofting_dialog_input_tunnel_title);
        TextView xTV = view.findViewById(R.id.b_lofting_dialog_input_tunnel_num_one);
        TextView yTV = view.findViewById(R.id.b_lofting_dialog_input_tunnel_num_two);
        TextView zTV = view.findViewById(R.id.b_lofting_dialog_input_tunnel_num_third);
        if (type == 0) {
            titleTV.setText("输入坐标值");
        } else {
            titleTV.setText("输入桩号偏距垂距值");
            xTV.setText("桩号：");
            yTV.setText("偏距：");
            zTV.setText("垂距：");
        }

        final EditText num1ET = view.findViewById(R.id.b_lofting_dialog_input_tunnel_point_num_one);
        final EditText num2ET = view.findViewById(R.id.b_lofting_dialog_input_tunnel_point_num_two);
        final EditText num3ET = view.findViewById(R.id.b_lofting_dialog_input_tunnel_point_num_third);
        if (type != 0) {
            num1ET.setHint(R.string.lbl_mileage);
            num2ET.setHint(R.string.lbl_offset);
            num3ET.setHint(R.string.lbl_height);
        }
        Button cancelBT = view.findViewById(R.id.b_lofting_dialog_input_tunnel_point_cancel);
        Button okBT = view.findViewById(R.id.b_lofting_dialog_input_tunnel_point_ok);
        // Prefills from the presenter's current result in the matching form; when there is no
        // result the fields stay blank.
        MeasureTunnelResult mtr = presenter.getCurrentResult();
        if (mtr != null) {
            if (type == 0) {
                num1ET.setText(NumberFormatUtils.formatDefaultDecimals(mtr.getResultX()));
                num2ET.setText(NumberFormatUtils.formatDefaultDecimals(mtr.getResultY()));
                num3ET.setText(NumberFormatUtils.formatDefaultDecimals(mtr.getResultH()));
            } else {
                num1ET.setText(NumberFormatUtils.formatDefaultDecimals(mtr.getResultStake()));
                num2ET.setText(NumberFormatUtils.formatDefaultDecimals(mtr.getResultDS()));
                num3ET.setText(NumberFormatUtils.formatDefaultDecimals(mtr.getResultDH()));
            }
        }
        okBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strX = num1ET.getText().toString();
                String strY = num2ET.getText().toString();
                String strH = num3ET.getText().toString();
                // All three fields must parse as numbers. Otherwise an error toast shows and the
                // dialog stays open.
                if (!NumberFormatUtils.isNumber(strX)
                        || !NumberFormatUtils.isNumber(strY)
                        || !NumberFormatUtils.isNumber(strH)) {
                    onError("请输入正确的测量值");
                    return;
                }
                Point point = new Point();
                // pointStatus carries the type, so the presenter can tell whether X/Y/H or
                // stake/offset/vertical values were filled in.
                point.setPointStatus(type);
                if (type == 0) {
                    point.setX(Double.parseDouble(strX));
                    point.setY(Double.parseDouble(strY));
                    point.setH(Double.parseDouble(strH));
                    presenter.inputPoint(point);
                } else {
                    point.setC(Double.parseDouble(strX));
                    point.setDS(Double.parseDouble(strY));
                    point.setDH(Double.parseDouble(strH));
                    presenter.inputPoint(point);
                }
                // The dialog closes only after a valid point has been sent.
                dialog.dismiss();
            }
        });
        cancelBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    // =====================================================
    // UI 事件
    // =====================================================

    private void initListeners() {
        // The overflow menu has two entries, and they are matched by their display text.
        topMoreWork.setVisibility(View.VISIBLE);
        topMoreWork.setIsChangeImage(false);
        String[] workList = {"参数设置", "测量记录"};
        topMoreWork.setItemsData(workList);
        topMoreWork.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String workName) {
                // These strings must stay identical to the entries in workList above, or the click
                // does nothing.
                if (workName.equals("参数设置")) {
                    showSettingLoftDialog();
                } else if (workName.equals("测量记录")) {
                    Intent intent = new Intent(TunnelCqwActivity.this, TunnelResultActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The switch chooses the mode: unchecked uses a tunnel design, checked uses a section
        // model directly.
        tunnelCqwChangeType.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                // The presenter is told first; the branches below only change which picker is
                // visible and enabled.
                presenter.changeType(isChecked);
                if (!isChecked) {
                    tunnelCqwChooseDesignTitle.setVisibility(View.VISIBLE);
                    tunnelCqwChooseDesign.setVisibility(View.VISIBLE);
                    tunnelCqwChooseModel.setBackgroundResource(R.drawable.shape_tunnel_cqw_choose_model_nor_bg);
                    tunnelCqwChooseModel.setEnabled(false);
                    tunnelCqwChooseDesign.setEnabled(true);
                    tunnelCqwChooseDesign.setBackgroundResource(R.drawable.shape_tunnel_cqw_choose_model_press_bg);
                } else {
                    // INVISIBLE rather than GONE keeps the design picker's space, so the layout
                    // does not shift.
                    tunnelCqwChooseDesignTitle.setVisibility(View.INVISIBLE);
                    tunnelCqwChooseDesign.setVisibility(View.INVISIBLE);
                    tunnelCqwChooseModel.setBackgroundResource(R.drawable.shape_tunnel_cqw_choose_model_press_bg);
                    tunnelCqwChooseModel.setEnabled(true);
                    tunnelCqwChooseDesign.setEnabled(false);
                    tunnelCqwChooseDesign.setBackgroundResource(R.drawable.shape_tunnel_cqw_choose_model_nor_bg);
                }
            }
        });
        // Turns manual offset input on or off; getInputPoint reads these two fields.
        tunnelCqwChangeInput.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                presenter.changeInput(isChecked);
                if (isChecked) {
                    tunnelCqwInputDs.setFocusable(true);
                    tunnelCqwInputDs.setFocusableInTouchMode(true);
                    tunnelCqwInputDh.setFocusable(true);
                    tunnelCqwInputDh.setFocusableInTouchMode(true);
                    tunnelCqwInputDs.setBackgroundResource(R.drawable.shape_tunnel_cqw_input_press_bg);
                    tunnelCqwInputDh.setBackgroundResource(R.drawable.shape_tunnel_cqw_input_press_bg);
                } else {
                    // Turning it off clears the text, so getInputPoint then returns 0 for both
                    // values.
                    tunnelCqwInputDs.setText("");
                    tunnelCqwInputDh.setText("");
                    tunnelCqwInputDs.setFocusable(false);
                    tunnelCqwInputDs.setFocusableInTouchMode(false);
                    tunnelCqwInputDh.setFocusable(false);
                    tunnelCqwInputDh.setFocusableInTouchMode(false);
                    tunnelCqwInputDs.setBackgroundResource(R.drawable.shape_tunnel_cqw_choose_model_nor_bg);
                    tunnelCqwInputDh.setBackgroundResource(R.drawable.shape_tunnel_cqw_choose_model_nor_bg);
                }
            }
        });
    }

    /** 弹出参数设置对话框 */
    private void showSettingLoftDialog() {
        // Settings dialog mode 3. The chosen settings go to the presenter, and showResult later
        // reads them back through getSettingLoft to draw the reserve line.
        DialogSettingLoft dialog = new DialogSettingLoft(TunnelCqwActivity.this,
                3, new DialogSettingLoft.OnSettingLoftClick() {
            @Override
            public void onItemClick(SettingLoft settingLoft) {
                presenter.updateSettingLoft(settingLoft);
            }
        });
        dialog.show();
    }

    @OnClick({R.id.topBackIV,
            R.id.topBluetoothIV, R.id.topControlIV,
            R.id.topPrismC, R.id.topPrismH,
            R.id.tunnelCqwChooseAlignment,
            R.id.tunnelCqwChooseDesign, R.id.tunnelCqwChooseModel,
            R.id.inputAllOneLayout, R.id.inputAllTwoLayout,
            R.id.tunnelCqwMeasureBT, R.id.tunnelCqwTurnToBT,
            R.id.tunnelCqwSaveBT})
    public void myListener(View view) {
        // Repeated quick taps on the same view id are dropped before any action runs.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.topBackIV:
                exit();
                break;
            case R.id.topBluetoothIV:
                // A tap while connected disconnects: it closes the station, resets the icon and
                // calls the presenter's destroy hook. A tap while disconnected opens the machine
                // menu.
                if (connected && device != null) {
                    presenter.closeStation();
                    setConnected(false);
                    topBluetoothIV.setImageResource(R.drawable.f_gather_go_header_btn_bluetooth_nor);
                    presenter.myDestroy();
                    ToastUtil.showInfo(R.string.disconnected);
                } else {
                    pendingAction = 0;
                    showMachineMenu();
                }
                break;
            case R.id.topControlIV:
                // The remote dialog needs a live device; otherwise only a toast is shown.
                if (connected && device != null) {
                    showRemoteControl();
                } else {
                    ToastUtil.showTextRes(R.string.not_connected_gather);
                }
                break;
            case R.id.topPrismC:
                showTargetTypeMenu();
                break;
            case R.id.topPrismH:
                showPrismHeightDialog();
                break;
            case R.id.tunnelCqwChooseAlignment:
                showAlignmentList();
                break;
            case R.id.tunnelCqwChooseDesign:
                showDesignList();
                break;
            case R.id.tunnelCqwChooseModel:
                showSectionModelList();
                break;
            case R.id.tunnelCqwMeasureBT:
                // When disconnected but a machine is known, it connects first and records action 2
                // so that onConnectSuccess measures; with no machine only a toast shows.
                if (!connected) {
                    if (currentMachine != null) {
                        pendingAction = 2;
                        presenter.connectMachine(currentMachine);
                    } else {
                        ToastUtil.showTextRes(R.string.not_connected_gather);
                    }
                } else {
                    startSinglePointMeasure();
                }
                break;
            case R.id.inputAllOneLayout:
                // 0 opens the coordinate form and 1 opens the stake/offset form of the same
                // dialog.
                showPointInputDialog(0);
                break;
            case R.id.inputAllTwoLayout:
                showPointInputDialog(1);
                break;
            case R.id.tunnelCqwTurnToBT:
                // Same deferred connect as measuring, with action 1 for turning.
                if (!connected) {
                    if (currentMachine != null) {
                        pendingAction = 1;
                        presenter.connectMachine(currentMachine);
                    } else {
                        ToastUtil.showTextRes(R.string.not_connected_gather);
                    }
                } else {
                    startTurnTo();
                }
                break;
            case R.id.tunnelCqwSaveBT:
                // Saving goes to the presenter whether or not an instrument is connected.
                presenter.savePointData();
                break;
        }
    }

    /** 开始单点测量 */
    private void startSinglePointMeasure() {
        presenter.measureOnePoint();
    }

    /** 开始转向 */
    private void startTurnTo() {
        // An isRobot value of 0 means the machine cannot turn on its own, so an error shows
        // instead. currentMachine is read without a null check.
        if (currentMachine.getIsRobot() == 0) {
            onError(getString(R.string.not_have_robotics_auto));
        } else {
            presenter.TurnTo();
        }
    }

    // =====================================================
    // BaseStationMvpActivity 抽象方法实现
    // =====================================================

    @Override
    public void initPresenter() {
        // The presenter is created and attached before anything below uses it.
        presenter = new TunnelCqwPresenter(this);
        presenter.attachView(this);

        // When prism types load, the header shows the prism constant and height of
        // currentTargetType, and the presenter gets that prism.
        if (loadTargetTypes()) {
            // Prism type 0 shows "无", type 2 shows "反", and any other type shows the prism
            // constant as text.
            String prismText = currentTargetType.getPrismType() == 0 ? "无"
                    : currentTargetType.getPrismType() == 2 ? "反" : ("" + currentTargetType.getPrismC());
            topPrismC.setText(prismText);
            topPrismH.setText("" + currentTargetType.getPrismH());
            // true marks the prism type as changed, since this is the first prism the presenter
            // receives.
            presenter.choosePrism(currentTargetType, true);
        } else {
            ToastUtil.showTextRes(R.string.add_at_least_one_prism);
        }
        // A missing machine list or missing design basics only shows a toast; the screen still
        // opens.
        if (!loadMachines()) {
            ToastUtil.showTextRes(R.string.please_choose_machine);
        }
        if (!loadDesignBasic()) {
            ToastUtil.showTextRes(R.string.not_have_design_basic);
        }
        // 显示悬浮窗
        showDefaultFloatWindow(2);

    }

    @Override
    public void changeStationView(Station station) {
        // Only warns when no station is set; a valid station changes nothing on this view.
        if (station == null) {
            ToastUtil.showTextRes(R.string.not_set_station);
        }
    }

    @Override
    public double[] getInputPoint() {
        // Empty or non-numeric text counts as 0; for example "1.5" and "" give {1.5, 0.0}.
        String ds = tunnelCqwInputDs.getText().toString().trim();
        String dh = tunnelCqwInputDh.getText().toString().trim();
        double dsDouble = NumberFormatUtils.isNumber(ds) ? Double.parseDouble(ds) : 0d;
        double dhDouble = NumberFormatUtils.isNumber(dh) ? Double.parseDouble(dh) : 0d;
        return new double[]{dsDouble, dhDouble};
    }

    @Override
    public Machine getMachine() {
        return currentMachine;
    }

    @Override
    public int getStationModel() {
        return loadStationModel();
    }

    @Override
    public void showLoading() {
        LoadingUtil.getInstance().show(TunnelCqwActivity.this);
    }

    @Override
    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.b_lofting_fragment10;
    }

    @Override
    public void showInputData(MeasureTunnelResult info) {
        // A null result is ignored and the old values stay on screen.
        if (info != null) {
            measureXTV.setText(NumberFormatUtils.formatDefaultDecimals(info.getResultX()));
            measureYTV.setText(NumberFormatUtils.formatDefaultDecimals(info.getResultY()));
            measureHTV.setText(NumberFormatUtils.formatDefaultDecimals(info.getResultH()));
            measureStakeTV.setText(NumberFormatUtils.formatDefaultDecimals(info.getResultStake()));
            measureDsTV.setText(NumberFormatUtils.formatDefaultDecimals(info.getResultDS()));
            measureDhTV.setText(NumberFormatUtils.formatDefaultDecimals(info.getResultDH()));
        }
    }

    /** Empties the centre offset and direction results and resets the direction titles. */
    private void clearCenterAndDirectionResults() {
        tunnelCqwResultCenterDs.setText("");
        tunnelCqwResultCenterDiff.setText("");
        tunnelCqwResultLeftRight.setText("");
        tunnelCqwResultUpDown.setText("");
        tunnelCqwResultLeftRightToP.setText("");
        tunnelCqwResultUpDownToP.setText("");
        // The titles go back to the neutral "左右" and "上下", because showResult replaces them with a
        // direction such as "向左".
        tunnelCqwResultLeftRightTitle.setText("左右");
        tunnelCqwResultLeftRightToPTitle.setText("左右");
        tunnelCqwResultUpDownTitle.setText("上下");
        tunnelCqwResultUpDownToPTitle.setText("上下");
    }

    /**
     * Three cases. A null info clears every field and empties the chart. A non-null info with a
     * section list fills the chart, reserve line and all comparison figures. A non-null info
     * without a list shows only the point and clears the comparison figures. Measured coordinates,
     * design height, reserve and gradient text appear whenever info is non-null.
     */
    @Override
    public void showResult(final MeasureTunnelResult info,
                           final List<SectionLine> list, final SectionModel sectionModel) {
        // The model name is updated even when info is null, so the picker matches the presenter's
        // section model.
        if (sectionModel != null) {
            tunnelCqwChooseModel.setText(sectionModel.getSection_name());
        }
        if (info == null) {
            tunnelCqwResultCQWTitle.setText("");
            tunnelCqwResultCQW.setText("");
            measureXTV.setText("");
            measureYTV.setText("");
            measureHTV.setText("");
            measureStakeTV.setText("");
            measureDsTV.setText("");
            measureDhTV.setText("");
            tunnelCqwResultDesignH.setText("");
            clearCenterAndDirectionResults();
            chartHelper.setSectionData(null, null, 1, null);
            chartHelper.resetChart(false, this);
            // The chart gets point data built from a null result with mileage sign 1, which leaves
            // no point on it.
            tunnelCqwLineChar.setLineChartData(chartHelper.buildPointData(null, this, 1));
        } else {
            String strC = "";
            // An interceptType of 1 appends "(校)" to both the over/under value and the vertical
            // distance.
            if (info.getInterceptType() == 1) {
                strC = "(校)";
            }
            if (list != null) {
                // bigMileage is passed along so the helper can orient the section for the mileage
                // direction.
                chartHelper.setSectionData(
                        list, sectionModel, info.getBigMileage(), presenter.getCurrentSection());
                chartHelper.resetChart(false, this);
                chartHelper.buildPointData(
                        info, this, info.getBigMileage());
                // 绘制隧道预留值
                SettingLoft settingLoft = presenter.getSettingLoft();
                // The reserve outline is drawn only when there is a section model, the settings
                // exist and the reserve is not 0. applyReserve derives it from the section lines
                // and that reserve value.
                if (sectionModel != null && settingLoft != null && settingLoft.getLoftTunnelReserve() != 0d) {
                    List<SectionLine> tunnelReserveList = SectionLineCalculator.applyReserve(
                            list, settingLoft.getLoftTunnelReserve(), sectionModel);
                    tunnelCqwLineChar.setLineChartData(
                            chartHelper.buildReserveData(tunnelReserveList, info.getBigMileage()));
                } else {
                    // Otherwise reserve data is built from null with mileage sign 1, so no reserve
                    // line is drawn.
                    tunnelCqwLineChar.setLineChartData(
                            chartHelper.buildReserveData(null, 1));
                }

                // cqwFlg 2 means normal, 1 means over-break and any other value means under-break;
                // the title and value share the matching colour.
                if (info.getCqwFlg() == 2) {
                    tunnelCqwResultCQWTitle.setText("正常:");
                    tunnelCqwResultCQWTitle.setTextColor(getColor(R.color.result_normal));
                    tunnelCqwResultCQW.setTextColor(getColor(R.color.result_normal));
                } else if (info.getCqwFlg() == 1) {
                    tunnelCqwResultCQWTitle.setText("超:");
                    tunnelCqwResultCQWTitle.setTextColor(getColor(R.color.result_surplus));
                    tunnelCqwResultCQW.setTextColor(getColor(R.color.result_surplus));
                } else {
                    tunnelCqwResultCQWTitle.setText("欠:");
                    tunnelCqwResultCQWTitle.setTextColor(getColor(R.color.result_deficiency));
                    tunnelCqwResultCQW.setTextColor(getColor(R.color.result_deficiency));
                }

                tunnelCqwResultCenterDs.setText(
                        NumberFormatUtils.formatDefaultDecimals(info.getResultCenterDs()));
                tunnelCqwResultCenterDiff.setText(
                        NumberFormatUtils.formatDefaultDecimals(info.getResultCenterDiff()));
                // OUT_OF_RANGE is the presenter's marker for a point outside the section, and it
                // is shown as "超界" instead of a number.
                if (info.getCqw() != TunnelCqwPresenter.OUT_OF_RANGE) {
                    // The absolute value is shown and the title carries the meaning; for example
                    // -0.125 is shown as the formatted 0.125 followed by "m".
                    tunnelCqwResultCQW.setText(
                            NumberFormatUtils.formatDefaultDecimals(Math.abs(info.getCqw())) + "m" + strC);
                } else {
                    tunnelCqwResultCQW.setText("超界");
                }
                if (info.getLrToLine() != TunnelCqwPresenter.OUT_OF_RANGE) {
                    tunnelCqwResultLeftRight.setText(
                            NumberFormatUtils.formatDefaultDecimals(Math.abs(info.getLrToLine())));
                    // The sign of offset times bigMileage gives the side. An offset of 0.2 with
                    // bigMileage -1 gives -0.2 and "向右"; with bigMileage 1 it gives "向左". A
                    // product of 0 also shows "向左".
                    if (info.getLrToLine() * info.getBigMileage() < 0) {
                        tunnelCqwResultLeftRightTitle.setText("向右");
                    } else {
                        tunnelCqwResultLeftRightTitle.setText("向左");
                    }
                } else {
                    tunnelCqwResultLeftRight.setText("超界");
                }
                if (info.getUdToLine() != TunnelCqwPresenter.OUT_OF_RANGE) {
                    tunnelCqwResultUpDown.setText(
                            NumberFormatUtils.formatDefaultDecimals(Math.abs(info.getUdToLine())));
                    // A negative vertical difference shows "向上"; zero or positive shows "向下".
                    if (info.getUdToLine() < 0) {
                        tunnelCqwResultUpDownTitle.setText("向上");
                    } else {
                        tunnelCqwResultUpDownTitle.setText("向下");
                    }
                } else {
                    tunnelCqwResultUpDown.setText("超界");
                }
                // The offsets to the point have no OUT_OF_RANGE check and use the same sign rules
                // as the offsets to the line.
                tunnelCqwResultLeftRightToP.setText(
                        NumberFormatUtils.formatDefaultDecimals(Math.abs(info.getLrToPoint())));
                if (info.getLrToPoint() * info.getBigMileage() < 0) {
                    tunnelCqwResultLeftRightToPTitle.setText("向右");
                } else {
                    tunnelCqwResultLeftRightToPTitle.setText("向左");
                }
                tunnelCqwResultUpDownToP.setText(
                        NumberFormatUtils.formatDefaultDecimals(Math.abs(info.getUdToPoint())));
                if (info.getUdToPoint() < 0) {
                    tunnelCqwResultUpDownToPTitle.setText("向上");
                } else {
                    tunnelCqwResultUpDownToPTitle.setText("向下");
                }
            } else {
                // With no section list the helper is cleared and reset with true before only the
                // measured point is built.
                chartHelper.setSectionData(null, null, 1, null);
                chartHelper.resetChart(true, this);
                tunnelCqwLineChar.setLineChartData(chartHelper.buildPointData(
                        info, this, info.getBigMileage()));
                tunnelCqwLineChar.setLineChartData(
                        chartHelper.buildReserveData(null, 1));
                tunnelCqwResultCQWTitle.setText("");
                tunnelCqwResultCQW.setText("");
                clearCenterAndDirectionResults();
            }
            // The measured values are shown in both branches above, from the same result.
            measureXTV.setText(
                    NumberFormatUtils.formatDefaultDecimals(info.getResultX()));
            measureYTV.setText(
                    NumberFormatUtils.formatDefaultDecimals(info.getResultY()));
            measureHTV.setText(
                    NumberFormatUtils.formatDefaultDecimals(info.getResultH()));
            measureStakeTV.setText(
                    NumberFormatUtils.formatDefaultDecimals(info.getResultStake()));
            measureDsTV.setText(
                    NumberFormatUtils.formatDefaultDecimals(info.getResultDS()));
            measureDhTV.setText(
                    NumberFormatUtils.formatDefaultDecimals(info.getResultDH())
                            + strC);
            tunnelCqwResultDesignH.setText(
                    NumberFormatUtils.formatDefaultDecimals(info.getResultDesignH()));
            tunnelCqwResultReserve.setText(
                    NumberFormatUtils.formatDefaultDecimals(info.getResultReserve()));
            // A null section or gradient type 0 shows "不渐变"; type 1 shows linear blending between
            // two templates; any other type shows the thickness change from info.
            TunnelDesignSection tunnelDesignSection = presenter.getCurrentSection();
            if (tunnelDesignSection != null
                    && tunnelDesignSection.getGradientType() != 0) {
                if (tunnelDesignSection.getGradientType() == 1) {
                    tunnelCqwResultThick.setText("两模板线性渐变");
                } else {
                    tunnelCqwResultThick.setText("厚度渐变(" +
                            NumberFormatUtils.formatDefaultDecimals(info.getChangeThick()) + ")");
                }
            } else {
                tunnelCqwResultThick.setText("不渐变");
            }
        }
    }

    @Override
    public void showDialogTunnelReserve(List<TunnelReserve> reserveList) {
        // The reserve list supplied by the presenter is shown in its own dialog.
        TunnelReserveDialog dialog = new TunnelReserveDialog(this, reserveList);
        dialog.showDialog();
    }

    // =====================================================
    // 生命周期与回调
    // =====================================================

    @Override
    public void setDeviceOperator(DeviceController deviceOperator) {
        // The operator is also passed to the presenter, which drives the measuring and turning
        // commands.
        super.setDeviceOperator(deviceOperator);
        presenter.setMyDeviceOperator(deviceOperator);
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // The base class handles the return first. Returns that arrive after onStop are then
        // dropped, and the rest go to the remote dialog while it is open or to the presenter
        // otherwise.
        super.onDeviceReturn(deviceReturn);
        if (!isVisible) return;
        if (remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
        } else {
            presenter.myDeviceReturn(deviceReturn);
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        // Only the Bluetooth icon changes here; setConnected is called in onConnectSuccess and in
        // the disconnect tap.
        if (connected) {
            topBluetoothIV.setImageResource(R.drawable.f_gather_go_header_btn_bluetooth_press);
        } else {
            topBluetoothIV.setImageResource(R.drawable.f_gather_go_header_btn_bluetooth_nor);
        }
    }

    @Override
    public void onBackOut(String message) {
        // Shows the reason, then leaves the screen through exit.
        ToastUtil.showText(message);
        exit();
    }

    @Override
    public void onConnectSuccess(int type, String message) {
        // Marks the connection, then runs the turn or measure that was pressed before the
        // connection existed.
        setConnected(true);
        topBluetoothIV.setImageResource(R.drawable.f_gather_go_header_btn_bluetooth_press);
        ToastUtil.showInfo(message);
        // 连接成功后继续执行连接前点击的操作
        if (pendingAction == 1) {
            startTurnTo();
        } else if (pendingAction == 2) {
            startSinglePointMeasure();
        }
    }

    @Override
    public void onError(String error) {
        ToastUtil.showText(error);
    }

    @Override
    public void onDialogError(String title, String message) {
        // Both callbacks are empty, so the notice only needs to be acknowledged.
        NoticeUtil.showNotice(this, message, title, new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {}

            @Override
            public void onNo() {}
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's destroy hook runs after the activity has been torn down.
        presenter.myDestroy();
    }

    /** 显示遥控方向对话框 */
    public void showRemoteControl() {
        // The flag is set before the dialog shows, so returns that arrive at once already reach
        // the dialog; the dismiss listener clears it.
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, device);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are registered before initData, so the setChecked call inside applyAlignment
        // reaches the mode-switch listener.
        initListeners();
        initData();
    }

    @Override
    protected void onRestart() {
        isVisible = true;
        super.onRestart();
    }

    @Override
    protected void onStop() {
        isVisible = false;
        super.onStop();
    }

    @Override
    protected void onResume() {
        isVisible = true;
        super.onResume();
        // A guide dialog still showing means the user went to set up data. It is closed, and the
        // alignment and designs are reloaded.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.closeDialog();
            // 刷新线路和隧道设计模型数据
            if (currentAlignment == null) {
                applyAlignment(dataManager.getMarkedAlignment());
            }
            if (currentAlignment != null) {
                tunnelDesigns = dataManager.getTunnelDesignsByAlignment(currentAlignment.getUuid());
                // A first design is chosen only when none is selected yet, so an existing choice
                // is kept.
                if (currentDesign == null
                        && tunnelDesigns != null && !tunnelDesigns.isEmpty()) {
                    currentDesign = tunnelDesigns.get(0);
                    tunnelCqwChooseDesign.setText(currentDesign.getTunnelDesignName());
                    presenter.chooseDesign(currentDesign);
                }
            }
        }
        // The station is refreshed on every resume, because it may have changed on another screen.
        if (presenter != null) {
            presenter.changeStation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the float window screens: REQUEST_LAST_STATION reloads the station, 5503
        // re-applies the marked alignment, 5504 does nothing, and 5505 reloads the designs as
        // onResume does.
        if (requestCode == FloatWindow.REQUEST_LAST_STATION) {
            presenter.changeStation();
        } else if (requestCode == FloatWindow.REQUEST_CODE_5503) {
            applyAlignment(dataManager.getMarkedAlignment());
        } else if (requestCode == FloatWindow.REQUEST_CODE_5504) {
        } else if (requestCode == FloatWindow.REQUEST_CODE_5505) {
            if (currentAlignment != null) {
                tunnelDesigns = dataManager.getTunnelDesignsByAlignment(currentAlignment.getUuid());
                if (currentDesign == null
                        && tunnelDesigns != null && !tunnelDesigns.isEmpty()) {
                    currentDesign = tunnelDesigns.get(0);
                    tunnelCqwChooseDesign.setText(currentDesign.getTunnelDesignName());
                    presenter.chooseDesign(currentDesign);
                }
            }
        }
    }

    /** 点击切换棱镜常量菜单 */
    public void showTargetTypeMenu() {
        // targetTypeDialog and currentTargetType come from the base class. The previous prism type
        // is kept so that a change of type can be reported to the presenter.
        if (targetTypeDialog != null) {
            String current = "";
            if (currentTargetType != null) {
                current = currentTargetType.getPrismName();
            }
            int out_eSDMTargetType = 0;
            if (currentTargetType != null) {
                out_eSDMTargetType = currentTargetType.getPrismType();
            }
            final int pervETargetType = out_eSDMTargetType;
            targetTypeDialog.setSelectedItem(current);
            targetTypeDialog.showMenu(
                    new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String pMenu, int pPosition, String pIdentifying) {
                            // selectTargetType maps the menu position to a TargetTypeInfo; the
                            // flag is true only when the prism type differs from the one before.
                            TargetTypeInfo pieceType = selectTargetType(pPosition);
                            boolean isChangedTargetType = false;
                            if (pervETargetType != pieceType.getPrismType()) {
                                isChangedTargetType = true;
                            }
                            // In this menu, type 0 shows "无", type 3 shows "反", and any other type
                            // shows the prism constant.
                            String prismText = pieceType.getPrismType() == 0 ? "无"
                                    : pieceType.getPrismType() == 3 ? "反" : ("" + pieceType.getPrismC());
                            topPrismC.setText(prismText);
                            topPrismH.setText("" + pieceType.getPrismH());
                            presenter.choosePrism(pieceType, isChangedTargetType);
                        }
                    });
        }
    }

    /** 棱镜高度输入弹窗 */
    private void showPrismHeightDialog() {
        // The height dialog opens only when the current prism type is 1; otherwise the tap does
        // nothing.
        if (currentTargetType == null || currentTargetType.getPrismType() != 1) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_prism_const, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        prismHeightDialog = builder.create();
        prismHeightDialog.show();

        TextView titleTV = view.findViewById(R.id.dialog_input_fixed_prism_const_title);
        titleTV.setText(getString(R.string.prism_h));
        prismHeightInput = view.findViewById(R.id.dialog_input_fixed_prism_const_et);
        Button cancelBT = view.findViewById(R.id.dialog_input_fixed_prism_const_cancel);
        Button okBT = view.findViewById(R.id.dialog_input_fixed_prism_const_ok);
        okBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String valueStr = prismHeightInput.getText().toString();
                // Empty input closes the dialog and keeps the old height.
                if (TextUtils.isEmpty(valueStr)) {
                    prismHeightDialog.dismiss();
                    return;
                }
                // Non-numeric text such as "-" or "." is rejected and the dialog stays open.
                if (!NumberFormatUtils.isNumber(valueStr)) {
                    onError("请输入正确的数值");
                    return;
                }
                // The parsed height is stored on the current target type, and that type is handed
                // to setTargetType.
                currentTargetType.setPrismH(Double.parseDouble(valueStr));
                setTargetType(currentTargetType);
                // The header shows the text as typed, so "1.50" stays "1.50" rather than being
                // reformatted.
                topPrismH.setText(valueStr);
                prismHeightDialog.dismiss();
            }
        });
        cancelBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prismHeightDialog.dismiss();
            }
        });
    }
}
