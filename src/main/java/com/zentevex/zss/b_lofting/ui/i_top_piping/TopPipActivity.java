/*
 * Runs the pipe-jacking measurement screen on Android: the user connects a surveying instrument
 * over Bluetooth and picks an alignment, a target prism and either a saved measurement tag or a
 * section model. The user then takes a manual reading or types a point in, and the screen shows
 * the measured, design, result and deviation values with a chart. The activity is only the view.
 * Taps go through myListener to small dialogs, and each choice is handed to TopPipPresenter. The
 * presenter reports back through view callbacks such as showNowMeasurePoint, topPipSuccess,
 * showAlignmentXY and onConnectSuccess. The flags isVisible, remoteControlShowing and
 * pendingAction decide where device data goes and what happens after a connection succeeds.
 */
package com.zentevex.zss.b_lofting.ui.i_top_piping;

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
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.view.ImageDialog;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.floatbutton.FloatWindow;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.view.DialogSectionList;
import com.zentevex.zss.b_design.view.SurveyTipDialog;
import com.zentevex.zss.b_lofting.entity.LoftPointC;
import com.zentevex.zss.b_lofting.entity.MeasurePipResult;
import com.zentevex.zss.b_lofting.entity.TopPipSet;
import com.zentevex.zss.b_lofting.view.DialogMeasureTag;
import com.zentevex.zss.b_lofting.view.DialogSettingLoft;

import custom.c_calculation.coordinate_system_algorithm.Point;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶管测量
 */
public class TopPipActivity extends BaseStationMvpActivity<TopPipPresenter> implements TopPipContract.View{
    @BindView(R.id.change_station)
    TextView topTitleTV;//标题
    @BindView(R.id.top_more)
    IMspinnerListView topMoreWork;//更多界面
    @BindView(R.id.top_control)
    ImageView topControlIV;//控制器
    @BindView(R.id.top_bluetooth)
    ImageView topBluetoothIV;//蓝牙
    @BindView(R.id.top_prism_c)
    TextView topPrismC;//棱镜常数
    @BindView(R.id.top_prism_h)
    TextView topPrismH;//棱镜高
    /**
     * Checked means section-model input: the listener in initListeners swaps the two input layouts
     * and tells the presenter, and showSectionDialog only opens while this is checked.
     */
    @BindView(R.id.top_input_type)
    SwitchButton topPipChangeType;//测量输入切换
    @BindView(R.id.top_input_all_one)
    LinearLayout inputAllOneLayout;//输入内容—第一行
    @BindView(R.id.top_input_all_two)
    LinearLayout inputAllTwoLayout;//输入内容—第二行和第三行
    @BindView(R.id.top_chooseAlignment)
    TextView topPipChooseAlignment;//线路选择
    /**
     * Visible only while the input switch is checked; topPipInputLayout is its counterpart.
     */
    @BindView(R.id.top_change_model)
    LinearLayout topPipModelLayout;//标识输入布局
    //已选标识的结果
    @BindView(R.id.top_chooseMeasureTag)
    TextView topPipChooseMeasureTag;//已选标识
    /**
     * Its id is handled in myListener, which saves the current point result through the presenter.
     */
    @BindView(R.id.surver_layout)
            Button topPipSaveBT;
    @BindView(R.id.top_choose_model)//选择标识类型
            TextView topPipChooseModel;
    @BindView(R.id.top_name)//点号
            EditText topPipName;
    @BindView(R.id.top_ds)//水平偏距
            EditText topPipDs;
    @BindView(R.id.top_dh)//竖向偏距
            EditText topPipDh;
    /**
     * In model mode getInputCenter reads only this field, as the vertical offset.
     */
    @BindView(R.id.top_ds_model)//竖向偏距
            EditText topPipDhModel;
    @BindView(R.id.top_left_right)//左右偏差
            TextView topPipLeftRight;
    /**
     * Shows turn_left or turn_right depending on the sign test in showNowMeasurePoint.
     */
    @BindView(R.id.top_left_right_title)
    ImageView topPipLeftRightTitle;//左右标识
    @BindView(R.id.top_up_down)//上下偏差
            TextView topPipUpDown;
    /**
     * Shows turn_down when the vertical deviation is negative and turn_up otherwise.
     */
    @BindView(R.id.top_up_down_title)
    ImageView topPipUpDownTitle;//上下标识
    @BindView(R.id.image_show_section)//线路视图
            ImageView topPipShowImage;
    //偏差值
    @BindView(R.id.top_sectionHL)
    TextView topPipShowCenterChange;
    /**
     * Header text is set in initPresenter with the unit suffix, so it matches the unitScale
     * conversion of the values below it.
     */
    @BindView(R.id.top_LRH)
    TextView changeLayout;
    /**
     * Receives the converted vertical deviation in showNowMeasurePoint.
     */
    @BindView(R.id.top_to_center_l)
    TextView changeDh;
    /**
     * Receives the converted horizontal deviation in showNowMeasurePoint.
     */
    @BindView(R.id.top_to_center_r)
    TextView changeDs;
    /**
     * changeX, changeY and changeH receive the X, Y and H deviations, each converted with
     * unitScale before formatting.
     */
    @BindView(R.id.top_up)
    TextView changeX;
    @BindView(R.id.top_down)
    TextView changeY;
    @BindView(R.id.top_bottom)
    TextView changeH;
    /**
     * initData sets proportional scaling and zoom; showNowMeasurePoint replaces its data after
     * every result.
     */
    @BindView(R.id.top_image)
    LineChartView topPipChartView;//图像
    /**
     * Visible only while the input switch is unchecked, when the horizontal and vertical offsets
     * are typed by hand.
     */
    @BindView(R.id.surver_layout_input)
    LinearLayout topPipInputLayout;//输入内容布局

    //测量点信息-测量结果
    @BindView(R.id.top_measure_x)
    TextView measureXTV;//x
    @BindView(R.id.top_measure_y)
    TextView measureYTV;//y
    @BindView(R.id.top_measure_h)
    TextView measureHTV;//h
    @BindView(R.id.top_measure_stake)
    TextView measureStakeTV;//桩号
    @BindView(R.id.top_measure_ds)
    TextView measureDsTV;//水平
    @BindView(R.id.top_measure_dh)
    TextView measureDhTV;//竖向
    //测量点信息-测量点设计值
    @BindView(R.id.top_design_x)
    TextView designX;//x
    @BindView(R.id.top_design_y)
    TextView designY;//y
    @BindView(R.id.top_design_h)
    TextView designH;//h
    @BindView(R.id.top_design_ds)
    TextView designDs;//水平
    @BindView(R.id.top_design_dh)
    TextView designDh;//竖向
    //测量点信息_计算后的结果
    @BindView(R.id.top_change_x)
    TextView measureX;//x
    @BindView(R.id.top_change_y)
    TextView measureY;//y
    @BindView(R.id.top_change_h)
    TextView measureH;//h
    @BindView(R.id.top_change_ds)
    TextView measureDs;//水平
    @BindView(R.id.top_change_dh)
    TextView measureDh;//竖向
    //手动测量
    @BindView(R.id.top_manual_measure)
    Button topPipMeasureBut;
    //管理标识
    @BindView(R.id.top_manager_chooseMeasureTag)
    TextView topPipManagerMeasureTag;

    /**
     * Created in initData; showNowMeasurePoint feeds it the section lines and the result, and it
     * returns the chart data.
     */
    private TopPipChartHelper chartHelper;

    /**
     * Cleared in onStop and set again in onRestart and onResume; while false, onDeviceReturn drops
     * incoming device data.
     */
    private boolean isVisible = true;
    /**
     * True from showRemoteControl until that dialog is dismissed; while true, device data goes to
     * the dialog instead of the presenter.
     */
    private boolean remoteControlShowing = false;
    private DialogRemoteControl remoteControlDialog;
    /**
     * Kept as fields so the button listeners can reach them; showPrismHeightDialog replaces both
     * each time it opens.
     */
    private AlertDialog prismDialog;
    private EditText prismHeightInput;
    //连接成功后要执行的操作，2为手动测量
    private int pendingAction = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_piping;
    }
    /**
     * 显示蓝牙设备选择器
     */
    private void showBluetoothDialog() {
        // machineDialog is null until the base class has loaded the machine list, so the user gets
        // a loading toast instead of a picker.
        if (machineDialog != null) {
            // The label has the form name/device type name/Bluetooth name so the current machine
            // is highlighted; it is empty when no machine is selected.
            String title = "";
            if(currentMachine != null) {
                title = currentMachine.getMachineName() + "/" + DeviceType.getDeviceType(currentMachine.getDevice()).getName() + "/" + currentMachine.getBlueName();
            }
            machineDialog.setSelectedItem(title);
            machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String name, int position, String stateCode) {
                    // The base class maps the tapped row to a Machine, and the presenter connects
                    // to it.
                    Machine machine = selectMachine(position);
                    presenter.connectMachine(machine);
                }
            });
        } else {
            ToastUtil.showTextRes(R.string.loading_machine);
        }
    }
    /**
     * 显示线路信息选择器
     */
    private void showAlignmentDialog() {
        final List<Alignment> alignments = presenter.getAlignments();
        // A null or empty list stops here with a toast, so no empty picker is shown.
        if (alignments == null || alignments.isEmpty()) {
            ToastUtil.showText("当前没有线路信息，请先下载线路信息");
            return;
        }
        // Names are added in list order, so the tapped position indexes straight back into
        // alignments.
        List<String> names = new ArrayList<>();
        for (Alignment alignment : alignments) {
            names.add(alignment.getAlignment_name());
        }
        DialogList<String> dialog = new DialogList<>(this, names, "线路信息");
        // Preselects the alignment whose name is already shown on screen.
        dialog.setSelectedItem(topPipChooseAlignment.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String name, int position, String stateCode) {
                presenter.selectAlignment(alignments.get(position));
            }
        });
    }
    /**
     * 显示测量标识
     */
    private void showMeasureTagDialog() {
        final List<TopPipSet> sets = presenter.getTopPipSets();
        List<String> names = new ArrayList<>();
        // A null or empty tag list shows a toast pointing to tag management and opens nothing.
        if(sets==null||sets.isEmpty()){
            ToastUtil.showText("当前没有测量标识，请点击标识管理进行添加");
            return;
        }
        for (TopPipSet set : sets) {
            // Label format is name(ds , dh), for example a tag "A1" with ds 0.5 and dh -0.2 shows
            // as "A1(0.5 , -0.2)"; topPipSuccess writes the same format, so preselection by text
            // matches.
            names.add(set.getInputName() + "(" + set.getInputDs() + " , " + set.getInputDh() + ")");
        }
        DialogList<String> dialog = new DialogList<>(this, names, "测量标识");
        dialog.setSelectedItem(topPipChooseMeasureTag.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String name, int position, String stateCode) {
                presenter.selectTopPipSet(sets.get(position));
            }
        });
    }

    private void initData() {
        // The helper must exist before presenter.initData, because a result reported back would be
        // drawn through it.
        chartHelper=new TopPipChartHelper();
        topPipChartView.setProportional(true);
        topPipChartView.setZoomEnabled(true);
        // Hands this view to the presenter so it can load its data and call the view callbacks.
        presenter.initData(this);
    }
    /**
     * 选择断面
     */
    private void showSectionDialog(){
        // Section choice only applies in model mode; with the switch unchecked the tap does
        // nothing.
        if(!topPipChangeType.isChecked()){
            return;
        }
        DialogSectionList dialogSection = new DialogSectionList(this, 1, new DialogSectionList.IOnItemClicked() {
            @Override
            public void onItemClick(SectionModel section, TunnelDesign design) {
                // A dismissal without a chosen section leaves both the label and the presenter
                // unchanged.
                if(section==null){
                    return;
                }
                // The label is updated here rather than by a presenter callback.
                topPipChooseModel.setText(section.getSection_name());
                presenter.selectSectionModel(section);
            }
        });
        dialogSection.showDialog();
    }
    /**
     * 显示手动输入测量值的对话框
     * @param type 0输入坐标值 1输入桩号偏距高差值
     */
    private void showMeasurePointDialog(final int type) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.fragment_imputdata, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // The dialog is shown before its views are wired; the views come from the already inflated
        // layout, so lookups still work.
        dialog.show();
        //断面信息
        LinearLayout section_one=view.findViewById(R.id.surver_layout);
        LinearLayout all_0_layout=view.findViewById(R.id.point_all_layout);
        // The shared input layout is reused, so its section and all-point parts are hidden to
        // leave only three value rows.
        section_one.setVisibility(View.GONE);
        all_0_layout.setVisibility(View.GONE);
        TextView title=view.findViewById(R.id.change_station);
        TextView id1=view.findViewById(R.id.point_id_1);
        TextView id2=view.findViewById(R.id.point_id_2);
        TextView id3=view.findViewById(R.id.point_id_3);
        // Type 0 keeps the layout's coordinate labels; any other type relabels the rows as stake,
        // offset and height difference.
        if(type==0){
            title.setText("输入坐标值");
        }else{
            title.setText("输入桩号偏距高差值");
            id1.setText("桩号：");
            id2.setText("偏距：");
            id3.setText("高差：");
        }
        final EditText ET_id_1 = view.findViewById(R.id.point_ID_1);
        final EditText ET_id_2 = view.findViewById(R.id.point_ID_2);
        final EditText ET_id_3 = view.findViewById(R.id.point_ID_3);
        if(type!=0){
            ET_id_1.setHint(R.string.lbl_mileage);
            ET_id_2.setHint(R.string.lbl_offset);
            ET_id_3.setHint(R.string.lbl_height);
        }
        final Button cancel = view.findViewById(R.id.cancel);
        Button confirm =  view.findViewById(R.id.confirm);
        MeasurePipResult current = presenter.getCurrentResult();
        // Fields are prefilled only when a current result exists with measureState above 0, and
        // the prefilled values follow the same type split as the labels.
        if(current != null && current.getMeasureState() > 0) {
            if(type == 0) {
                ET_id_1.setText(NumberFormatUtils.formatDefaultDecimals(current.getMeasureX()));
                ET_id_2.setText(NumberFormatUtils.formatDefaultDecimals(current.getMeasureY()));
                ET_id_3.setText(NumberFormatUtils.formatDefaultDecimals(current.getMeasureH()));
            }
            else {
                ET_id_1.setText(NumberFormatUtils.formatDefaultDecimals(current.getMeasureStake()));
                ET_id_2.setText(NumberFormatUtils.formatDefaultDecimals(current.getMeasureDs()));
                ET_id_3.setText(NumberFormatUtils.formatDefaultDecimals(current.getMeasureDh()));
            }
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String x=ET_id_1.getText().toString();
                String y=ET_id_2.getText().toString();
                String h=ET_id_3.getText().toString();
                // All three texts must pass isNumber; otherwise an error toast is shown and the
                // dialog stays open.
                if(NumberFormatUtils.isNumber(x)&&NumberFormatUtils.isNumber(y)&&NumberFormatUtils.isNumber(h)){
                    Point point=new Point();
                    // The point status carries the dialog type, so the presenter can tell
                    // coordinates from stake and offset values.
                    point.setPointStatus(type);//0测量 1调查
                    // Type 0 fills X, Y and H. Type 1 fills C, DS and DH, so entries "100.5",
                    // "0.3" and "-0.1" give C=100.5, DS=0.3 and DH=-0.1.
                    if(type==0){
                        point.setX(Double.parseDouble(x));
                        point.setY(Double.parseDouble(y));
                        point.setH(Double.parseDouble(h));
                        presenter.inputMeasurePoint(point);
                    }else{
                        point.setC(Double.parseDouble(x));
                        point.setDS(Double.parseDouble(y));
                        point.setDH(Double.parseDouble(h));
                        presenter.inputMeasurePoint(point);
                    }
                    // Closed only after the point has been handed to the presenter.
                    dialog.dismiss();
                }else{
                    onError("请输入测量值");
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * 显示输入棱镜高的对话框
     */
    private void showPrismHeightDialog() {
        // Opens only for a selected target whose prism type is 1; for any other type, or no
        // target, the tap does nothing.
        if (currentTargetType != null && currentTargetType.getPrismType() == 1) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.dialog_prism_height, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            prismDialog = builder.create();
            prismDialog.show();
            TextView title = view.findViewById(R.id.update_title);
            title.setText(getString(R.string.text_input_prism_height));
            prismHeightInput = view.findViewById(R.id.project_name);
            // Prefilled with the current prism height so the user edits rather than retypes it.
            prismHeightInput.setText(String.valueOf(currentTargetType.getPrismH()));
            final Button cancel = view.findViewById(R.id.cancel);
            Button confirm =  view.findViewById(R.id.confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = prismHeightInput.getText().toString();
                    // Empty input closes the dialog and leaves the height unchanged.
                    if (TextUtils.isEmpty(content)) {
                        prismDialog.dismiss();
                        return;
                    }
                    // Non-empty text that is not a number shows an error and keeps the dialog open.
                    try {
                        currentTargetType.setPrismH(Double.parseDouble(content));
                    } catch (NumberFormatException e) {
                        onError("请输入棱镜高");
                        return;
                    }
                    // The updated target is passed back through setTargetType only after the parse
                    // succeeds, so a bad entry changes nothing.
                    setTargetType(currentTargetType);
                    // The label shows the text as typed, so "1.500" stays "1.500" rather than the
                    // parsed double's form.
                    topPrismH.setText(content);
                    prismDialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prismDialog.dismiss();
                }
            });
        }
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        topMoreWork.setVisibility(View.VISIBLE);
        topMoreWork.setIsChangeImage(false);
        // The confirm listener compares against these exact strings, so changing an item text also
        // needs the matching branch changed.
        String[] items={"参数设置","测量记录","特别鸣谢"};
        topMoreWork.setItemsData(items);
        topMoreWork.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String text) {
                if(text.equals("参数设置")){
                    showLoftSettingDialog();
                }else if(text.equals("测量记录")){
                    Intent intent = new Intent(TopPipActivity.this,PipResultActivity.class);
                    startActivity(intent);
                }else if(text.equals("特别鸣谢")){
                    ImageDialog dialog = new ImageDialog(TopPipActivity.this, R.mipmap.special_thanks);
                    dialog.show();
                }
            }
        });
        topPipChangeType.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The presenter is told the mode first; then checked shows the model layout and
                // hides manual input, and unchecked does the reverse.
                presenter.setModelInput(isChecked);
                if(!isChecked){
                    topPipModelLayout.setVisibility(View.GONE);
                    topPipInputLayout.setVisibility(View.VISIBLE);
                }else{
                    topPipModelLayout.setVisibility(View.VISIBLE);
                    topPipInputLayout.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * 显示参数设置
     */
    private void showLoftSettingDialog () {
        DialogSettingLoft dialog = new DialogSettingLoft(TopPipActivity.this, 4, new DialogSettingLoft.OnSettingLoftClick() {
            @Override
            public void onItemClick(SettingLoft setting) {
                // The chosen settings go straight to the presenter; this screen keeps no copy.
                presenter.saveLoftSetting(setting);
            }
        });
        dialog.show();
    }
    /**
     * 开始测量
     */
    private void startManualMeasure() {
        // Called directly when connected, and from onConnectSuccess when a connection was started
        // for a pending measurement.
        presenter.manualMeasurePoint();
    }
    /*************************************************    父类接口实现     *********************************************************/
    @Override
    public void setDeviceOperator(DeviceController operator) {
        super.setDeviceOperator(operator);
        // The base class and the presenter get the same controller, so both work with one device.
        presenter.setMyDeviceOperator(operator);
    }

    /**
     * 接收从外部设备返回的数据
     * @param deviceReturn 设备返回的数据
     */
    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // The base class handles the data first, even while this screen is stopped.
        super.onDeviceReturn(deviceReturn);
        if(!isVisible) {
            return;
        }
        // While the remote control is open, readings go only to that dialog and the presenter does
        // not process them.
        if(remoteControlShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
        }
        else {
            presenter.myDeviceReturn(deviceReturn);
        }
    }

    @Override
    public void onConnectionChanged(boolean open) {
        super.onConnectionChanged(open);
        // Only the icon reflects the connection here; the connected flag is set by setConnected in
        // the click and connect paths.
        if (open) {
            //蓝牙状态改变
            //蓝牙图标的改变
            topBluetoothIV.setImageResource(R.mipmap.bluetooth_start);
        } else {
            topBluetoothIV.setImageResource(R.mipmap.bluetooth_end);
        }
    }
    /**
     * 初始化presenter
     */
    @Override
    public void initPresenter() {
        // The presenter is created and attached before the prism and machine loading below, which
        // calls into it.
        presenter  =  new TopPipPresenter();
        presenter.attachView(this);
        //加载棱镜参数
        if (loadTargetTypes()) {
            String prismName;
            if (currentTargetType.getPrismType() == 0) {
                prismName = "无";
            } else if (currentTargetType.getPrismType() == 2) {
                prismName = "反";
            } else {
                prismName = currentTargetType.getPrismC() + "";
            }
            topPrismC.setText(prismName);
            topPrismH.setText(currentTargetType.getPrismH() + "");
            // Passes true as the changed flag, the same parameter that showPrismDialog computes
            // from a before and after comparison.
            presenter.choosePrism(currentTargetType, true);
        } else {
            ToastUtil.showTextRes(R.string.import_target_failed_and_use_default);
        }
        //加载仪器
        if (loadMachines()) {
        } else {
            ToastUtil.showTextRes(R.string.loading_machine);
        }
        showDefaultFloatWindow(3);
        topTitleTV.setText("顶管测量");
        // Both headers take the unit suffix from the base class, so they match the unitScale
        // conversion in showNowMeasurePoint.
        topPipShowCenterChange.setText("中心偏差"+getUnitSuffix()+":");
        changeLayout.setText("偏差值"+getUnitSuffix());
    }

    @Override
    public void changeStationView(Station station) {
        // A missing station only produces a toast; a valid station needs no change on this screen.
        if(station==null){
            ToastUtil.showTextRes(R.string.sel_station_error_please_set_station);
        }
    }

    @Override
    public void chooseBluetooth(final List<Machine> machines) {
        // Bluetooth names are added in list order, so the tapped position indexes machines
        // directly.
        List<String> ns=new ArrayList<>();
        for(Machine machine:machines ){
            ns.add(machine.getBlueName());
        }
        DialogList<String> dl=new DialogList<>(this,ns,getString(R.string.please_select_the_machine));
        // Nothing is preselected because this picker lists the machines offered for a new
        // connection.
        dl.setSelectedItem("");
        dl.showMenu(new DialogList.OnMenuItemClick<String>() {

            @Override
            public void onItemClick(String name, int position, String stateCode) {
                Machine machine = machines.get(position);
                presenter.connectMachine(machine);
            }
        });
    }

    @Override
    public LoftPointC getInputCenter(boolean isModel) {
        // Both offsets default to 0.0, so an empty or non-numeric field is used as zero rather
        // than rejected.
        double ds=0.0;
        double dh=0.0;
        // In model mode only the vertical offset is read and ds stays 0.0. In manual mode, ds
        // "0.25" with dh "abc" gives ds 0.25 and dh 0.0.
        if(isModel){
            String changeDH=topPipDhModel.getText().toString().trim();
            if(NumberFormatUtils.isNumber(changeDH)){
                dh=NumberFormatUtils.parseToDefaultDecimals(changeDH);
            }
        }else{
            //输入
            String changeX=topPipDs.getText().toString().trim();
            if(NumberFormatUtils.isNumber(changeX)){
                ds=NumberFormatUtils.parseToDefaultDecimals(changeX);
            }
            String  changeY=topPipDh.getText().toString().trim();
            if(NumberFormatUtils.isNumber(changeY)){
                dh=NumberFormatUtils.parseToDefaultDecimals(changeY);
            }
        }
        LoftPointC pointC=new LoftPointC();
        pointC.setInputDs(ds);
        pointC.setInputDh(dh);
        return pointC;
    }
    @Override
    public String getInputName() {
        // Trimmed, so surrounding spaces never reach the stored point name.
        return topPipName.getText().toString().trim();
    }
    @Override
    public Machine getMachine() {
        return currentMachine;
    }
    @Override
    public int getStationModel() {
        // Delegates to the base class's stored station model.
        return loadStationModel();
    }

    @Override
    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    public void showPrismDialog() {
        // targetTypeDialog is null until the base class has loaded target types, and then the tap
        // does nothing.
        if(targetTypeDialog != null) {
            String currentValue = "";
            int initialPrismType = 0;
            if(currentTargetType != null) {
                currentValue = currentTargetType.getPrismName();
            }
            if(currentTargetType != null) {
                initialPrismType = currentTargetType.getPrismType();
            }
            targetTypeDialog.setSelectedItem(currentValue);
            // The type is captured before the user picks, so the callback can tell whether the
            // prism type changed.
            final int finalInitialPrismType = initialPrismType;
            targetTypeDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String name, int position, String stateCode) {
                    // The base class maps the tapped row to the new current target.
                    TargetTypeInfo targetTypeInfo = selectTargetType(position);
                    // 检查棱镜类型是否改变
                    boolean prismTypeChanged = (finalInitialPrismType != targetTypeInfo.getPrismType());
                    
                    // 更新显示
                    String prismName;
                    // Here the label shows "无" for type 0, "反" for type 3, and otherwise the prism
                    // constant.
                    if (targetTypeInfo.getPrismType() == 0) {
                        prismName = "无";
                    } else if (targetTypeInfo.getPrismType() == 3) {
                        prismName = "反";
                    } else {
                        prismName = targetTypeInfo.getPrismC() + "";
                    }
                    topPrismC.setText(prismName);
                    topPrismH.setText(targetTypeInfo.getPrismH() + "");
                    
                    // 更新设备设置
                    presenter.choosePrism(targetTypeInfo, prismTypeChanged);
                }
            });
        }
    }
    /*************************************************点击事件     *********************************************************/
    @OnClick
    public void myListener(View view){
        // Repeated taps on the same view within the filter's window are dropped, so dialogs and
        // connections are not started twice.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()){
            case R.id.top_control:
                // The remote control needs both a connected flag and a device object, because the
                // dialog is built on device.
                if(!connected || device == null) {
                    ToastUtil.showTextRes(R.string_7f10.no_device_connected);
                }
                else {
                    showRemoteControl();
                }
                break;
            case R.id.top_bluetooth:
                // When connected, the tap disconnects: the presenter closes the machine, the flag
                // and icon are reset, and a success toast is shown.
                if (connected&&device!=null) {
                    presenter.closeMachine();
                    setConnected(false);
                    topBluetoothIV.setImageResource(R.mipmap.bluetooth_end);
                    ToastUtil.showSuccessRes(R.string.closed_machine);
                } else {
                    // Opening the picker from the icon clears any pending measurement, so this
                    // connection will not start one.
                    pendingAction = 0;
                    showBluetoothDialog();
                }
                break;
            case R.id.top_prism://棱镜类型
                showPrismDialog();
                break;
            case R.id.top_prism_c://棱镜高
                showPrismHeightDialog();
                break;
            case R.id.top_chooseAlignment://线路选择
                showAlignmentDialog();
                break;
            case R.id.top_chooseMeasureTag://标识选择
                showMeasureTagDialog();
                break;
            case R.id.top_choose_model:
                //标识类型
                showSectionDialog();
                break;
            case R.id.top_set_change:
                new SurveyTipDialog(this, R.mipmap.top_pipe_tip).show();
                break;
            case R.id.top_manager_chooseMeasureTag:
                new DialogMeasureTag(this).showDialog();//输入标识弹框
                break;
            case R.id.top_manual_measure://手动测量
                // When disconnected with a known machine, the measurement is deferred:
                // pendingAction 2 makes onConnectSuccess start it after connecting.
                if(!connected) {
                    // With no machine chosen there is nothing to reconnect, so a toast is shown
                    // and nothing else happens.
                    if(currentMachine == null) {
                        ToastUtil.showTextRes(R.string_7f10.no_device_connected);
                        return;
                    }
                    pendingAction = 2;
                    presenter.connectMachine(currentMachine);
                } else {
                    startManualMeasure();
                }
                break;
            case R.id.top_measure_point://测量点
                // 0 opens the coordinate entry form and 1 the stake, offset and height entry form.
                showMeasurePointDialog(0);
                break;
            case R.id.top_survey_port://调查值
                showMeasurePointDialog(1);
                break;
            case R.id.surver_layout://保存文件 (topPipSaveBT)
                presenter.savePointResultData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the float window either reapplies the station or reloads the presenter's
        // data, depending on the request code.
        if(requestCode == FloatWindow.REQUEST_LAST_STATION) {
            presenter.changeStation();
        }
        else if(requestCode == FloatWindow.REQUEST_CODE_5503) {
            presenter.reloadData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the bound views exist; the chart helper and data load come
        // before the listeners.
        initData();
        initListeners();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDialogError(String title, String msg) {
        NoticeUtil.showNoticeDialog(this, msg, title, new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    protected void onRestart() {
        // Visibility is restored before the base class runs, so device data arriving during the
        // restart is not dropped.
        isVisible = true;
        super.onRestart();
    }

    @Override
    protected void onResume() {
        isVisible = true;
        super.onResume();
        // The station is rechecked on each resume, since it can change while this screen is in the
        // background.
        if(presenter != null) {
            presenter.changeStation();
        }
    }

    @Override
    protected void onStop() {
        // Cleared before the base class runs, so onDeviceReturn ignores data from then on.
        isVisible = false;
        super.onStop();
    }

    /**
     * 发生错误时，退出界面
     * @param msg 错误信息
     */
    @Override
    public void onBackOut(String msg) {
        // The message is shown before exit so the user sees why the screen closed.
        ToastUtil.showText(msg);
        exit();
    }

    @Override
    public void onConnectSuccess(int position, String message) {
        // The flag and icon are updated before any pending measurement, so startManualMeasure runs
        // on a connected state.
        setConnected(true);
        topBluetoothIV.setImageResource(R.mipmap.bluetooth_start);
        ToastUtil.showSuccess(message);
        if(pendingAction == 2) {
            startManualMeasure();
        }
    }
    @Override
    public void onSuccess(String msg) {
        // Success also dismisses any loading indicator started by showLoading.
        ToastUtil.showSuccess(msg);
        hideLoading();
    }
    /**
     * 显示遥控器
     */
    public void showRemoteControl() {
        // The flag is set before the dialog is built, so device data arriving meanwhile already
        // goes to the dialog branch.
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, device);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the flag on dismiss returns device data to the presenter.
                remoteControlShowing = false;
            }
        });
    }

    @Override
    public void showAlignmentXY(Alignment alignment) {
        // A null alignment clears the label, so no stale name remains.
        if(alignment!=null) {
            topPipChooseAlignment.setText(alignment.getAlignment_name());
        } else {
            topPipChooseAlignment.setText("");
        }
    }

    @Override
    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }
    /**
     * 测量结果
     * @param result 测量结果
     * @param data 断面线
     * @param model 断面
     */
    @Override
    public void showNowMeasurePoint(MeasurePipResult result, List<SectionLine> data, SectionModel model) {
        // A null result returns before the chart update, so the chart keeps its previous drawing.
        if(result==null){
            return;
        }
        // Text fields are filled only when measureState is above 0; otherwise they keep their old
        // values and only the chart is redrawn.
        if(result.getMeasureState() > 0){
            measureXTV.setText(NumberFormatUtils.formatDefaultDecimals(result.getMeasureX()));
            measureYTV.setText(NumberFormatUtils.formatDefaultDecimals(result.getMeasureY()));
            measureHTV.setText(NumberFormatUtils.formatDefaultDecimals(result.getMeasureH()));
            measureStakeTV.setText(NumberFormatUtils.formatDefaultDecimals(result.getMeasureStake()));
            measureDsTV.setText(NumberFormatUtils.formatDefaultDecimals(result.getMeasureDs()));
            measureDhTV.setText(NumberFormatUtils.formatDefaultDecimals(result.getMeasureDh()));
            //点位设计值
            designX.setText(NumberFormatUtils.formatDefaultDecimals(result.getSpX()));
            designY.setText(NumberFormatUtils.formatDefaultDecimals(result.getSpY()));
            designH.setText(NumberFormatUtils.formatDefaultDecimals(result.getSpH()));
            designDs.setText(NumberFormatUtils.formatDefaultDecimals(result.getSpDs()));
            designDh.setText(NumberFormatUtils.formatDefaultDecimals(result.getSpDh()));
            measureX.setText(NumberFormatUtils.formatDefaultDecimals(result.getResultX()));
            measureY.setText(NumberFormatUtils.formatDefaultDecimals(result.getResultY()));
            measureH.setText(NumberFormatUtils.formatDefaultDecimals(result.getResultH()));
            measureDs.setText(NumberFormatUtils.formatDefaultDecimals(result.getResultDs()));
            measureDh.setText(NumberFormatUtils.formatDefaultDecimals(result.getResultDh()));
            //偏差值
            changeX.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(result.getChangeX(), unitScale)));
            changeY.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(result.getChangeY(), unitScale)));
            changeH.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(result.getChangeH(), unitScale)));
            changeDs.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(result.getChangeDs(), unitScale)));
            changeDh.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(result.getChangeDh(), unitScale)));
            //左右偏差
            topPipLeftRight.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(Math.abs(result.getChangeDs()), unitScale)));
            if(result.getChangeDs()*result.getBigMileage()<0){
                topPipLeftRightTitle.setImageResource(R.mipmap.turn_left);
            }else{
                topPipLeftRightTitle.setImageResource(R.mipmap.turn_right);
            }
            //上下偏差
            topPipUpDown.setText(NumberFormatUtils.formatDefaultDecimals(NumberFormatUtils.convertUnit(Math.abs(result.getChangeDh()), unitScale)));
            // A negative vertical deviation shows turn_down; zero or positive shows turn_up.
            if(result.getChangeDh()<0){
                topPipUpDownTitle.setImageResource(R.mipmap.turn_down);
            }else{
                topPipUpDownTitle.setImageResource(R.mipmap.turn_up);
            }
        }
        // The chart is rebuilt even when the text fields were skipped, using the same bigMileage
        // for the section and the result.
        chartHelper.setSectionData(data, model, result.getBigMileage());
        topPipChartView.setLineChartData(chartHelper.buildChartData(result, this, result.getBigMileage()));
    }
    /**
     * 显示已选标识
     */
    @Override
    public void topPipSuccess(TopPipSet set) {
        // A null set leaves the label unchanged; the text uses the same format as the tag picker
        // so it can be preselected there.
        if(set!=null){
            topPipChooseMeasureTag.setText(set.getInputName()+"("+set.getInputDs()+" , "+set.getInputDh()+")");

        }
    }
}
