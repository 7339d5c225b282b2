/*
 * Runs a screen for staking out one arbitrary point with a connected survey instrument. A point is
 * given either as coordinates and design height or as stake, offset and vertical distance. Each
 * input can be measured on the instrument or only calculated. Clicks and dialogs on the screen
 * gather the inputs, pick the prism, alignment, tunnel design and machine, and then hand the work
 * to LoftingArbitrarilyPresenter. The presenter calls back through the contract's View methods to
 * read the input fields, show the result and chart, report errors and manage the connection.
 * Connection state, the chosen machine, the target type info and the device interface are
 * inherited fields, shared by this class and its base.
 */
package com.zentevex.zss.b_lofting.ui.g_arbitrarily;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.ui.add_Station.LastStationActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.ui.lofting_arbitrarily.LoftingAPointResult;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.f.database.ScanDataDao;

import java.util.ArrayList;
import java.util.List;

public class LoftingArbitrarilyActivity extends BaseStationMvpActivity<LoftingArbitrarilyPresenter> implements LoftingArbitrarilyActivityContract.View {
//    /*------------------View显示-----------------*/
//    /*Toolbar*/
    @BindView(R.id.lofting_arbitrarily_back)
    ImageView loftArbitrarilyBackIV;
    @BindView(R.id.incloud_name_lofting_arbitrarily_tv)
    TextView TitleNameTV;
//    /*机器*/
    @BindView(R.id.lofting_arbitrarily_machine)
    ImageView loftArbitrarilyMachine;
//    /*测站控制器*/
    @BindView(R.id.lofting_arbitrarily_control)
    ImageView loftArbitrarilyControl;
//    /*放样正上方 测站*/
    @BindView(R.id.lofting_arbitrarily_station_tv)
    TextView loftArbitrarilyStationTV;
    @BindView(R.id.lofting_arbitrarily_new_station_bt)
    Button loftArbitrarilyNewStationBut;
//    /*放样状态 棱柱高度*/
    @BindView(R.id.total_prism_t)
    TextView totalPrismTV;
    @BindView(R.id.total_prism_h)
    TextView totalPrismH;
//    /*设计高程 断面匹配 定线信息*/
    @BindView(R.id.lofting_arbitrarily_choose_design)
    TextView loftArbitrarilyChooseDesign;
    @BindView(R.id.lofting_arbitrarily_choose_alignment)
    TextView loftArbitrarilyChooseAlignment;
//    /*切换布局*/
    @BindView(R.id.lofting_a_change_type_rg)
    RadioGroup loftAChangeTypeRG;
    /**
     * Shown while the presenter is in tunnel mode; toggleLayoutMode keeps this layout and the
     * alignment layout opposite to each other.
     */
    @BindView(R.id.lofting_arbitrarily_layout_tunnel)
    LinearLayout loftArbitrarilyLayoutTunnel;
    @BindView(R.id.lofting_arbitrarily_layout_alignment)
    LinearLayout loftArbitrarilyLayoutAlignment;
//    /*点桩号*/
    @BindView(R.id.lofting_arbitrarily_et_c)
    EditText loftArbitrarilyETC;
    @BindView(R.id.lofting_arbitrarily_broken)
    CheckBox loftArbitrarilyBroken;
    @BindView(R.id.lofting_arbitrarily_et_ds)
    EditText loftArbitrarilyETDS;
    @BindView(R.id.lofting_arbitrarily_et_dh)
    EditText loftArbitrarilyETDH;
//    /*点坐标(X:北坐标)／(Y:东坐标)*/
    @BindView(R.id.lofting_arbitrarily_et_x)
    EditText loftArbitrarilyETX;
    @BindView(R.id.lofting_arbitrarily_et_y)
    EditText loftArbitrarilyETY;
//    /*（设计高程）*/
    @BindView(R.id.lofting_arbitrarily_et_h)
    EditText loftArbitrarilyETH;
    /*放样结果*/
    @BindView(R.id.lofting_arbitrarily_result_cqw_title)
    TextView loftArbitrarilyResultCQWTitle;
    /**
     * This layout and the second point layout are switched by loftArbitrarilyRadioGroup; the third
     * radio button hides both, but this one stays INVISIBLE so it keeps its space.
     */
    @BindView(R.id.lofting_arbitrarily_point_one_layout)
    LinearLayout loftArbitrarilyPointOneLayout;
    @BindView(R.id.lofting_arbitrarily_point_two_layout)
    LinearLayout loftArbitrarilyPointTwoLayout;
    @BindView(R.id.lofting_arbitrarily_radioGroup)
    RadioGroup loftArbitrarilyRadioGroup;
    @BindView(R.id.lofting_arbitrarily_result_height_diff)
    TextView loftArbitrarilyResultHeightDiff;
    @BindView(R.id.lofting_arbitrarily_result_h)
    TextView loftArbitrarilyResultH;
    @BindView(R.id.lofting_arbitrarily_result_x)
    TextView loftArbitrarilyResultX;
    @BindView(R.id.lofting_arbitrarily_result_y)
    TextView loftArbitrarilyResultY;
    @BindView(R.id.lofting_arbitrarily_result_offset)
    TextView loftArbitrarilyResultOffset;
    @BindView(R.id.lofting_arbitrarily_result_mileage)
    TextView loftArbitrarilyResultMileage;
    @BindView(R.id.lofting_arbitrarily_result_cqw)
    TextView loftArbitrarilyResultCQW;
    /*------------------按钮显示-----------------*/
    @BindView(R.id.lofting_arbitrarily_record_bt)
    Button loftArbitrarilyRecordBT;
    @BindView(R.id.lofting_arbitrarily_turn_to_bt)
    Button loftArbitrarilyTurnToBT;
    @BindView(R.id.lofting_arbitrarily_measure_but)
    RightDrawableButton loftArbitrarilyMeasureBut;
    @BindView(R.id.lofting_arbitrarily_save_bt)
    Button loftArbitrarilySaveBT;
    @BindView(R.id.lofting_arbitrarily_calculation_bt)
    Button loftArbitrarilyCalculationBT;
    /*结果图*/
    @BindView(R.id.lofting_arbitrarily_line_char)
    LineChartView loftArbitrarilyLineChar;
    /**
     * Made in initData and used by showResult to build every piece of chart data, so showResult
     * must not run before initData.
     */
    private LoftingArbitrarilyChartBuilder chartHelper;

    /**************************新蓝牙使用*****************************/
    private DialogList<String> bluetoothDialog;

    /*------------------空间、断面图-----------------*/
    private ScanDataDao dataSource;
    /**
     * Kept as fields so the menu click listeners can index the same list the menu names were built
     * from; the positions match because names are added in list order.
     */
    private List<TunnelDesign> tunnelDesigns;
    private List<Alignment> alignments;

    /**
     * Remembered so onResume can reload its state when the user returns from whatever the guide
     * dialog opened.
     */
    private DesignGuideDialog checkDialog;

    /**
     * Both the dialog and its edit field are reassigned on every showPrismHeightDialog call, and
     * the button listeners read these fields.
     */
    private AlertDialog prismDialog;

    private EditText prismHeightEdit;

    /**
     * Receives device returns instead of the presenter while remoteControlShowing is true.
     */
    private DialogRemoteControl remoteControlDialog;

    /*click_id 0:点击连接，1:TurnTo，2:单点测量*/
    private int pendingAction = 0;
    /**
     * Set to true when the remote control dialog opens and back to false by its dismiss listener;
     * onDeviceReturn uses it to choose where device data goes.
     */
    private boolean remoteControlShowing = false;

    /**
     * Flips the mode from the presenter's current value, not from the checked radio id, so any
     * check change swaps the two layouts. The visibility set here must stay in step with
     * presenter.isTunnelMode, or the radio and layout would appear swapped.
     */
    private void toggleLayoutMode() {
        if (presenter.isTunnelMode()) {
            presenter.setTunnelMode(false);
            this.loftArbitrarilyLayoutTunnel.setVisibility(View.GONE);
            this.loftArbitrarilyLayoutAlignment.setVisibility(View.VISIBLE);
        } else {
            presenter.setTunnelMode(true);
            this.loftArbitrarilyLayoutTunnel.setVisibility(View.VISIBLE);
            this.loftArbitrarilyLayoutAlignment.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the inherited machineDialog is null. Otherwise it highlights the current
     * machine using the label "name/device type name/bluetooth name", so the menu entries are
     * expected to use the same format.
     */
    private void showBluetoothList() {
        if (machineDialog != null) {
            String selectedMachineName = "";//选中的设备
            if (machine != null) selectedMachineName = machine.getMachineName()
                    + "/" + DeviceType.getDeviceType(machine.getDevice()).getName()
                    + "/" + machine.getBlueName()
            ;
            machineDialog.showWithSelected(selectedMachineName);
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String menuName, int position, String menuImage) {
                    // selectMachine maps the menu position to a Machine; connecting it lets
                    // onConnectSuccess run whatever pendingAction holds.
                    final Machine machine = selectMachine(position);
                    presenter.connectMachine(machine);
                }
            });
        }
    }

    private void showAlignmentList() {
        // Mode 4 is used for the alignment check here and mode 0 for the tunnel design check
        // below. When the guide is not ready, it is shown in place of the list and nothing else
        // happens.
        checkDialog = new DesignGuideDialog(LoftingArbitrarilyActivity.this, 4);
        if (!checkDialog.isReady()) {
            checkDialog.showDialog();
            return;
        }

        // Reloaded on each open, so alignments added elsewhere appear without restarting the
        // screen.
        alignments = dataSource.getAlignmentsWithModels();
        if (alignments != null && !alignments.isEmpty()) {
            List<String> alignmentList = new ArrayList<>();
            for (Alignment tunnelDesign : alignments) {
                alignmentList.add(tunnelDesign.getAlignment_name());
            }
            DialogList<String> alignmentMenu =
                    new DialogList<>(this, alignmentList
                            , "定线信息");
            alignmentMenu.showWithSelected(loftArbitrarilyChooseAlignment.getText().toString());
            alignmentMenu.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String menuName, int position, String menuImage) {
                    // The chosen name is written to the label before the presenter gets it, so
                    // reopening the menu preselects it via showWithSelected.
                    final Alignment alignment = alignments.get(position);
                    loftArbitrarilyChooseAlignment.setText(alignment.getAlignment_name());
                    presenter.chooseAlignment(alignment);
                }
            });
        } else {
            ToastUtils.showError("当前没有定线信息，请先下载定线信息");
        }
    }

    private void showTunnelDesignList() {
        checkDialog = new DesignGuideDialog(LoftingArbitrarilyActivity.this, 0);
        if (!checkDialog.isReady()) {
            checkDialog.showDialog();
            return;
        }

        // Same flow as showAlignmentList, but with tunnel designs; an empty or null list only
        // shows a toast.
        tunnelDesigns = dataSource.getTunnelDesigns();
        if (tunnelDesigns != null && !tunnelDesigns.isEmpty()) {
            List<String> tunnelDesignNameList = new ArrayList<>();
            for (TunnelDesign tunnelDesign : tunnelDesigns) {
                tunnelDesignNameList.add(tunnelDesign.getTunnelDesignName());
            }
            DialogList<String> tunnelDesignMenu =
                    new DialogList<>(this, tunnelDesignNameList
                            , "隧道断面匹配");
            tunnelDesignMenu.showWithSelected(loftArbitrarilyChooseDesign.getText().toString());
            tunnelDesignMenu.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String menuName, int position, String menuImage) {
                    final TunnelDesign tunnelDesign = tunnelDesigns.get(position);
                    loftArbitrarilyChooseDesign.setText(tunnelDesign.getTunnelDesignName());
                    presenter.chooseDesign(tunnelDesign);
                }
            });
        } else {
            ToastUtils.showError(R.string.no_lofting_data);
        }
    }

    private void showPrismHeightDialog() {
        // Only a target whose prism type equals 1 gets the height editor; for any other type, or
        // with no target info, the click does nothing.
        if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1) {
            View view = LayoutInflater.from(LoftingArbitrarilyActivity.this).inflate(R.layout.dialog_prism_height, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AlertDialog.Builder builder = new AlertDialog.Builder(LoftingArbitrarilyActivity.this);
            builder.setView(view);
            prismDialog = builder.create();
            prismDialog.show();
            // The views are looked up after show(); the dialog's own view was inflated here, so
            // findViewById on it works either way.
            TextView dialogTitle = view.findViewById(R.id.update_title);
            dialogTitle.setText(getString(R.string.please_input_prism_high));
            prismHeightEdit = view.findViewById(R.id.project_name);
            Button cancelBtn = view.findViewById(R.id.cancel);
            Button submitBtn = view.findViewById(R.id.confirm);
            submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String input = prismHeightEdit.getText().toString();
                    // An empty entry closes the dialog and keeps the old height. Non-empty text
                    // that is not a number shows a message and keeps the dialog open.
                    if (TextUtils.isEmpty(input)) {
                        prismDialog.dismiss();
                        return;
                    }
                    double prismH;
                    try {
                        // For example, "1.65" becomes 1.65 and updates both the label and
                        // targetTypeInfo, while "1,65" throws and leaves both unchanged.
                        prismH = Double.parseDouble(input);
                    } catch (NumberFormatException e) {
                        onError(getString(R.string.please_input_prism_high));
                        return;
                    }
                    totalPrismH.setText(getString(R.string.total_prism_high) + input);
                    targetTypeInfo.setPrismH(prismH);
                    prismDialog.dismiss();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prismDialog.dismiss();
                }
            });
        }
    }

    /**
     * Returning from LastStationActivity triggers onResume, which asks the presenter to refresh
     * the station.
     */
    private void openLastStation() {
        startActivity(new Intent(LoftingArbitrarilyActivity.this, LastStationActivity.class));
    }

    /**
     * Called once from onCreate, after initData, so the presenter already exists when a listener
     * fires.
     */
    private void bindRadioListeners() {
        loftAChangeTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                toggleLayoutMode();
            }
        });

        loftArbitrarilyRadioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Point type 0, 1 or 2 is sent to the presenter before the layouts change;
                        // ids not listed are ignored.
                        switch (checkedId) {
                            case R.id.selectedTwo_RB1:
                                presenter.setPointType(0);
                                loftArbitrarilyPointOneLayout.setVisibility(View.VISIBLE);
                                loftArbitrarilyPointTwoLayout.setVisibility(View.GONE);
                                break;
                            case R.id.selectedTwo_RB2:
                                presenter.setPointType(1);
                                loftArbitrarilyPointOneLayout.setVisibility(View.GONE);
                                loftArbitrarilyPointTwoLayout.setVisibility(View.VISIBLE);
                                break;
                            case R.id.selectedTwo_RB3:
                                presenter.setPointType(2);
                                loftArbitrarilyPointOneLayout.setVisibility(View.INVISIBLE);
                                loftArbitrarilyPointTwoLayout.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    }
                }
        );
    }

    /**
     * Both helpers assume a live connection; myListener and onConnectSuccess call them only when
     * connected is true or right after a connect succeeds.
     */
    private void startMeasureOnePoint() {
        presenter.measureOnePoint();
    }

    private void startTurnTo() {
        presenter.TurnTo();
    }

    /**
     * Order matters here: chartHelper must exist before any result is drawn, and the marked
     * alignment is applied last so the presenter already holds its initial data and station when
     * chooseAlignment runs.
     */
    private void initData() {
        /*Toolbar 数据模型*/
        TitleNameTV.setText(getString(R.string.alonelofting_arbitrarily));

        /*断面与结果图表样式定制*/
        chartHelper = new LoftingArbitrarilyChartBuilder();
        // Proportional axes keep the section shape from being stretched, and zoom lets the user
        // inspect the point against the section lines.
        loftArbitrarilyLineChar.setProportional(true);
        loftArbitrarilyLineChar.setZoomEnabled(true);

        presenter.initData();
        presenter.changeStation();

        /*空间断面数据模型*/
        dataSource = new ScanDataDao();


        /*标记数据*/
        Alignment alignment = (new DesignDao()).getMarkedAlignment();
        if (alignment != null) {
            loftArbitrarilyChooseAlignment.setText(alignment.getAlignment_name());
            presenter.chooseAlignment(alignment);
        }
    }

    @Override
    public void initPresenter() {
        // The presenter gets the activity both in its constructor and through setView.
        presenter = new LoftingArbitrarilyPresenter(this);
        presenter.setView(this);

        /*加载设备信息*/
        boolean isLoadTT = this.loadTargetTypes();
        if (isLoadTT) {
            this.totalPrismTV.setText(this.targetTypeInfo.getPrismName() + "(" + this.targetTypeInfo.getPrismC() + "mm)");
            this.totalPrismH.setText(this.getString(R.string.total_prism_high) + this.targetTypeInfo.getPrismH() + "m");
            presenter.choosePrism(this.targetTypeInfo, true);
        } else ToastUtils.showError(R.string.please_choose_target_type);
        if (!this.loadMachines()) ToastUtils.showError(R.string.please_choose_machine);
    }

    /**
     * Captures the prism type before the menu opens so the listener can tell whether the new
     * selection changes the type.
     */
    public void showPrismList() {
        if (targetTypeDialog != null) {
            String selectedPrismName = "";
            if (targetTypeInfo != null) selectedPrismName = targetTypeInfo.getPrismName();
            int typePrivate = 0;
            if (targetTypeInfo != null) typePrivate = targetTypeInfo.getPrismType();
            // Copied into a final local so the anonymous listener can read the value from before
            // the selection.
            final int type = typePrivate;
            targetTypeDialog.showWithSelected(selectedPrismName);
            targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String menuName, int position, String menuImage) {
                    final TargetTypeInfo targetTypeInfo = selectTargetType(position);
                    totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
                    // The height is read from the activity field by its qualified name, since the
                    // local targetTypeInfo shadows that name inside the listener.
                    totalPrismH.setText(getString(R.string.total_prism_high) + LoftingArbitrarilyActivity.this.targetTypeInfo.getPrismH() + "m");
                    // For example, going from a type 1 prism to a type 0 target gives changeType
                    // true, while a second type 1 prism gives false.
                    boolean changeType = type != targetTypeInfo.getPrismType();
                    presenter.choosePrism(targetTypeInfo, changeType);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_arbitrarily;
    }

    @Override
    public void changeStationView(Station station) {
        if (station != null) loftArbitrarilyStationTV.setText(station.getStationName());
        else ToastUtils.showError(R.string.please_open_station);
    }

    /**
     * Lists the given machines by bluetooth name with nothing preselected; the listener captures
     * the same list, so a menu position maps straight to its Machine.
     */
    @Override
    public void chooseBluetooth(List<Machine> machines) {
        List<String> bluetoothName = new ArrayList<>();
        for (Machine machine : machines) {
            bluetoothName.add(machine.getBlueName());
        }
        bluetoothDialog = new DialogList<>(this, bluetoothName, getString(R.string.please_choose_bluetooth));
        bluetoothDialog.showWithSelected("");
        bluetoothDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String menuName, int position, String menuImage) {
                presenter.connectMachine(machines.get(position));
            }
        });
    }

    /**
     * A new dialog is built on every open, using the inherited device interface; the flag is set
     * before show so device returns go to it at once.
     */
    public void showRemoteControl() {
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(LoftingArbitrarilyActivity.this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                remoteControlShowing = false;
            }
        });
    }

    @Override
    public void getCDsDh() {
        // All three fields must be non-empty before parsing, so empty input gives a message
        // instead of an exception. Non-numeric text such as "1.2.3" gives the same message.
        try {
            // The broken-chain checkbox state is passed as the fourth argument, so the presenter
            // sees it together with the three numbers.
            if (!loftArbitrarilyETC.getText().toString().isEmpty()
                    && !loftArbitrarilyETDS.getText().toString().isEmpty()
                    && !loftArbitrarilyETDH.getText().toString().isEmpty())
                presenter.measureCDsDh(Double.parseDouble(loftArbitrarilyETC.getText().toString())
                        , Double.parseDouble(loftArbitrarilyETDS.getText().toString())
                        , Double.parseDouble(loftArbitrarilyETDH.getText().toString())
                        , loftArbitrarilyBroken.isChecked());
            else onError("请输入点桩号、偏距、垂距。");
        } catch (NumberFormatException e) {
            onError("请输入点桩号、偏距、垂距。");
        }
    }

    /**
     * Type 0 reads the coordinate and height fields and type 1 reads the stake, offset and
     * vertical distance fields; any other type reads nothing and shows no message.
     */
    @Override
    public void getCalculationData(int type) {
        try {
        if (type == 0) {
            if (!loftArbitrarilyETX.getText().toString().isEmpty()
                    && !loftArbitrarilyETY.getText().toString().isEmpty()
                    && !loftArbitrarilyETH.getText().toString().isEmpty())
                presenter.calculationXYH(Double.parseDouble(loftArbitrarilyETX.getText().toString())
                        , Double.parseDouble(loftArbitrarilyETY.getText().toString())
                        , Double.parseDouble(loftArbitrarilyETH.getText().toString()));
            else onError("请输入点坐标。");
        } else if (type == 1) {
            if (!loftArbitrarilyETC.getText().toString().isEmpty()
                    && !loftArbitrarilyETDS.getText().toString().isEmpty()
                    && !loftArbitrarilyETDH.getText().toString().isEmpty()) {
                presenter.calculationCDsDh(Double.parseDouble(loftArbitrarilyETC.getText().toString())
                        , Double.parseDouble(loftArbitrarilyETDS.getText().toString())
                        , Double.parseDouble(loftArbitrarilyETDH.getText().toString())
                        , loftArbitrarilyBroken.isChecked());
            } else onError("请输入点桩号、偏距、垂距。");
        }
        } catch (NumberFormatException e) {
            // The message follows the type, so type 1 with an offset of "abc" asks for stake,
            // offset and vertical distance, not for coordinates.
            onError(type == 0 ? "请输入点坐标。" : "请输入点桩号、偏距、垂距。");
        }
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public void getXYH() {
        // Same checks as getCDsDh, but for X, Y and design height, and the presenter measures
        // instead of only calculating.
        try {
            if (!loftArbitrarilyETX.getText().toString().isEmpty()
                    && !loftArbitrarilyETY.getText().toString().isEmpty()
                    && !loftArbitrarilyETH.getText().toString().isEmpty())
                presenter.measureXYH(Double.parseDouble(loftArbitrarilyETX.getText().toString())
                        , Double.parseDouble(loftArbitrarilyETY.getText().toString())
                        , Double.parseDouble(loftArbitrarilyETH.getText().toString()));
            else onError("请输入点坐标。");
        } catch (NumberFormatException e) {
            onError("请输入点坐标。");
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @OnClick({R.id.lofting_arbitrarily_back, R.id.lofting_arbitrarily_machine
            , R.id.lofting_arbitrarily_control, R.id.lofting_arbitrarily_new_station_bt
            , R.id.lofting_arbitrarily_turn_to_bt
            , R.id.lofting_arbitrarily_measure_but, R.id.lofting_arbitrarily_save_bt, R.id.lofting_arbitrarily_record_bt
            , R.id.total_prism_t, R.id.lofting_arbitrarily_choose_alignment
            , R.id.lofting_arbitrarily_choose_design, R.id.lofting_arbitrarily_calculation_bt
            , R.id.total_prism_h})
    public void myListener(View view) {
        // Repeated fast clicks on the same view id are dropped before any action runs, so one tap
        // never starts two connects or two measurements.
        if (ClickFilter.isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.lofting_arbitrarily_back:/*退出放样*/
                close();
                break;
            case R.id.lofting_arbitrarily_machine:/*连接机器*/
                // When connected, a tap disconnects: it closes the station, marks the screen as
                // not connected, resets the icon and lets the presenter release its resources.
                // This branch checks commonInterface as well, while TurnTo and measure check only
                // connected.
                if (!connected || commonInterface == null) {
                    /*点击连接*/
                    pendingAction = 0;
                    showBluetoothList();
                } else {
                    presenter.closeStation();
                    setConnected(false);
                    loftArbitrarilyMachine.setImageResource(R.mipmap.disconnected);
                    presenter.myDestroy();
                    ToastUtils.showSuccess(R.string.bluetooth_disconnected);
                }
                break;
            case R.id.lofting_arbitrarily_control:/*控制器*/
                if (!connected || commonInterface == null) ToastUtils.showError(R.string.device_not_prepared);
                else showRemoteControl();
                break;
            case R.id.lofting_arbitrarily_new_station_bt:/*打开测站*/
                openLastStation();
                break;
            case R.id.lofting_arbitrarily_turn_to_bt:/*驱动电机*/
                // When not connected but a machine is known, the action is queued in pendingAction
                // and the connect is started; onConnectSuccess then runs TurnTo, so one tap both
                // connects and drives.
                if (!connected) {
                    if (machine != null) {
                        pendingAction = 1;
                        presenter.connectMachine(machine);
                    } else {
                        ToastUtils.showError(R.string.device_not_prepared);
                    }
                    return;
                }

                startTurnTo();
                break;
            case R.id.lofting_arbitrarily_measure_but:/*一测回测量*/
                // Same queueing as TurnTo, with value 2, so the single point measurement runs
                // after the connect succeeds.
                if (!connected) {
                    if (machine != null) {
                        pendingAction = 2;
                        presenter.connectMachine(machine);
                    } else {
                        ToastUtils.showError(R.string.device_not_prepared);
                    }
                    return;
                }

                startMeasureOnePoint();
                break;
            case R.id.lofting_arbitrarily_save_bt:/*保存*/
                // Saving, viewing records and calculating need no connection, so these cases skip
                // the connected check.
                presenter.savePointData();
                break;
            case R.id.lofting_arbitrarily_record_bt:/*结果*/
                Intent intent = new Intent(LoftingArbitrarilyActivity.this, LoftAResultActivity.class);/*查看记录界面*/
                startActivity(intent);
                break;
            case R.id.lofting_arbitrarily_choose_alignment:/*定线信息*/
                showAlignmentList();
                break;
            case R.id.lofting_arbitrarily_choose_design:/*隧道断面匹配*/
                showTunnelDesignList();
                break;
            case R.id.total_prism_h:/*棱柱高度  编辑器*/
                showPrismHeightDialog();
                break;
            case R.id.total_prism_t:/*棱柱选择*/
                showPrismList();
                break;
            case R.id.lofting_arbitrarily_calculation_bt:/*计算*/
                // The presenter decides the type and calls back into getCalculationData with it.
                presenter.requestCalculationData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackOut(String errorMessage) {
        ToastUtils.showError(errorMessage);
        close();
    }

    @Override
    public void onConnectSuccess(int type, String message) {
        setConnected(true);
        loftArbitrarilyMachine.setImageResource(R.mipmap.connected);
        ToastUtils.showSuccess(message);
        if (pendingAction == 1) startTurnTo();
        else if (pendingAction == 2) startMeasureOnePoint();
        else if (pendingAction == 3) onPendingReady();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);/*初始化数据*/
        initData();/*监听Radio*/
        bindRadioListeners();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released on every destroy, including after a manual disconnect has
        // already called myDestroy.
        super.onDestroy();
        presenter.myDestroy();
    }

    @Override
    public void onDialogError(String title, String errorMsg) {
        NoticeUtil.showLogoutDialog(LoftingArbitrarilyActivity.this, errorMsg, title, new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
            }

            @Override
            public void onNo() {
            }
        });
    }

    @Override
    public void onError(String errorMessage) {
        ToastUtils.showError(errorMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checkDialog != null && checkDialog.isShowing()){
            checkDialog.loadState();
        }
        if (presenter != null) presenter.changeStation();
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void showResult(LoftingAPointResult pointResult, List<SectionLine> boundLines, SectionModel sectionModel) {
        // A null result clears every text field and passes null data to all three chart builders,
        // so no stale point stays on screen.
        if (pointResult == null) {
            loftArbitrarilyResultCQWTitle.setText("");
            loftArbitrarilyResultCQW.setText("");
            loftArbitrarilyResultX.setText("");
            loftArbitrarilyResultY.setText("");
            loftArbitrarilyResultH.setText("");
            loftArbitrarilyResultMileage.setText("");
            loftArbitrarilyResultOffset.setText("");
            loftArbitrarilyResultHeightDiff.setText("");
            loftArbitrarilyLineChar.setLineChartData(chartHelper.showSectionLines(null, null));
            loftArbitrarilyLineChar.setLineChartData(chartHelper.showOriginPoint(false, LoftingArbitrarilyActivity.this));
            loftArbitrarilyLineChar.setLineChartData(chartHelper.showResultPoint(null, LoftingArbitrarilyActivity.this));
            return;
        }
        /*绘制断面图*/
        if (boundLines != null) {
            loftArbitrarilyLineChar.setLineChartData(chartHelper.showSectionLines(boundLines, sectionModel));
            loftArbitrarilyLineChar.setLineChartData(chartHelper.showOriginPoint(false, LoftingArbitrarilyActivity.this));
            loftArbitrarilyLineChar.setLineChartData(chartHelper.showResultPoint(pointResult, LoftingArbitrarilyActivity.this));

            /*放样结果*/
            if (pointResult.getOver_under_flg() == 2) {
                loftArbitrarilyResultCQWTitle.setText("正常:");
            } else if (pointResult.getOver_under_flg() == 1) {
                loftArbitrarilyResultCQWTitle.setText("超:");
            } else {
                loftArbitrarilyResultCQWTitle.setText("欠:");
            }
            // The absolute value is shown because the label carries the direction; for example, an
            // under result with qcw -0.035 shows only the magnitude.
            loftArbitrarilyResultCQW.setText(NumberFormatUtils.toDecimalString(Math.abs(pointResult.getQcw())) + "m");
        } else {
            // Without section lines, the origin point is drawn with true and the over and under
            // fields are cleared, because there is no section to compare against.
            loftArbitrarilyLineChar.setLineChartData(chartHelper.showSectionLines(null, null));
            loftArbitrarilyLineChar.setLineChartData(chartHelper.showOriginPoint(true, LoftingArbitrarilyActivity.this));
            loftArbitrarilyLineChar.setLineChartData(chartHelper.showResultPoint(pointResult, LoftingArbitrarilyActivity.this));
            loftArbitrarilyResultCQWTitle.setText("");
            loftArbitrarilyResultCQW.setText("");
        }
        // The six values are written with String.valueOf, so they appear with no rounding, unlike
        // the over and under value.
        loftArbitrarilyResultX.setText(String.valueOf(pointResult.getResultActualX()));
        loftArbitrarilyResultY.setText(String.valueOf(pointResult.getResultActualY()));
        loftArbitrarilyResultH.setText(String.valueOf(pointResult.getResultActualH()));
        loftArbitrarilyResultMileage.setText(String.valueOf(pointResult.getResultActualStake()));
        loftArbitrarilyResultOffset.setText(String.valueOf(pointResult.getResultActualDS()));
        loftArbitrarilyResultHeightDiff.setText(String.valueOf(pointResult.getResultActualDH()));
    }

    @Override
    public void setDeviceOperator(DeviceController deviceController) {
        super.setDeviceOperator(deviceController);
        presenter.setMyDeviceOperator(deviceController);
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // While the remote control dialog is open, all device returns go to it and none reach the
        // presenter; the base class still sees every return first.
        if (remoteControlShowing && remoteControlDialog != null) remoteControlDialog.onDeviceReturn(deviceReturn);
        else presenter.myDeviceReturn(deviceReturn);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        if (isConnected) loftArbitrarilyMachine.setImageResource(R.mipmap.connected);
        else loftArbitrarilyMachine.setImageResource(R.mipmap.disconnected);
    }

    private void onPendingReady() {
    }
}
