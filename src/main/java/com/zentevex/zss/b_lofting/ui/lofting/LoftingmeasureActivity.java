/*
 * Runs the stake-out measuring screen as the view half of an MVP pair. initView creates and
 * attaches LoftingmeasurePresenter and gives it the task from the intent; the presenter then calls
 * back through the contract methods (initData, startDraw, changePointData, onSuccess, onError) to
 * fill the screen. Clicks are filtered for rapid repeats and mostly turned into presenter calls.
 * Device replies reach onDeviceReturn and go either to the remote-control dialog while it shows or
 * to the presenter. Prism data lives in the base activity's targetTypeInfo, and a pole-height
 * dialog edits and saves its height.
 */
package com.zentevex.zss.b_lofting.ui.lofting;

import android.app.Activity;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.SetPrismBean;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.utils.ChooseBluetoothUntil;
import com.zentevex.zss.a_community.utils.LoadingDialogUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.PrismSetUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.Lofingimageview.ScaleView;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.b_lofting.helper.ChartDataHelper;
import com.zentevex.zss.b_lofting.ui.addtask.ChoosePointLoftActivity;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 放样测量
 */

public class LoftingmeasureActivity extends BaseStationMvpActivity<LoftingmeasurePresenter> implements LoftingmeasureContract.View{


    /**
     * Views are bound by ButterKnife from the layout in getLayoutId; the top bar holds the back
     * button, task name, point-picking link and connection icon, whose image updateMachineImage
     * and setImageBluetooth swap.
     */
    @BindView(R.id.lofting_back)    ImageView loftBackIV;
    @BindView(R.id.lofting_taskName)TextView loftTaskName;
    @BindView(R.id.lofting_changeCoordinate)TextView loftChoosePoint;
    @BindView(R.id.lofting_chooseBluetooth) ImageView loftMachine;

    @BindView(R.id.lofting_scaleView)       ScaleView loftScale;
    @BindView(R.id.lofting_spinner)         SpinnerListView loftPointName;
    @BindView(R.id.lofting_Visualizationview)LinearLayout lofing_Visualizationview;
    /**
     * Offset panel: shown by startDraw only when a reference point and a station both exist, and
     * filled with the side and distance of each offset component.
     */
    @BindView(R.id.lofting_Visualization)   LoftingVisualizationView lofing_Visualization;
    @BindView(R.id.lofting_aboutIV)         ImageView lofing_aboutIV;
    @BindView(R.id.lofting_aboutTV)         TextView lofing_aboutTV;
    @BindView(R.id.lofting_about)           TextView lofing_about;
    @BindView(R.id.lofting_aroundIV)        ImageView lofing_aroundIV;
    @BindView(R.id.lofting_aroundTV)        TextView lofing_aroundTV;
    @BindView(R.id.lofting_around)          TextView lofing_around;

    @BindView(R.id.lofting_pointUpper)      TextView lofing_pointUpper;
    @BindView(R.id.lofting_pointNext)       TextView lofing_pointNext;

    @BindView(R.id.lofting_totalPrismTV)    TextView totalPrismTV;
    @BindView(R.id.lofting_totalPrismHTV)   TextView totalPrismH;
    @BindView(R.id.lofting_coordinateControl)ImageView CoordinateControlIV;

    /**
     * Design (theory), measured (actual) and difference values of the current point, all written
     * by changePointData; dashes mean no data.
     */
    @BindView(R.id.lofting_theoryX)         TextView loftTheoryX;
    @BindView(R.id.lofting_theoryY)         TextView loftTheoryY;
    @BindView(R.id.lofting_theoryH)         TextView loftTheoryH;
    @BindView(R.id.lofting_actualX)         TextView loftActualX;
    @BindView(R.id.lofting_actualY)         TextView loftActualY;
    @BindView(R.id.lofting_actualH)         TextView loftActualH;
    @BindView(R.id.lofting_changeX)         TextView loftChangeX;
    @BindView(R.id.lofting_changeY)         TextView loftChangeY;
    @BindView(R.id.lofting_changeH)         TextView loftChangeH;
    @BindView(R.id.lofting_startMeasureBT)  RightDrawableButton loftStartMeasureBT;
    @BindView(R.id.lofting_turnToBT)        Button loftTurnToBT;
    @BindView(R.id.lofting_clearData)       Button loftClearData;

    @BindView(R.id.charts)          LineChartView loftLineChartView; //折线图
    @BindView(R.id.lofting_flatLayout)  LinearLayout loftFlatLayout; //直接测量提示

    /**
     * Rebuilt from scratch on every startDraw through buildChartSeries; stays null until the first
     * draw.
     */
    private List<Line> chartSeries; //折线图的数据

    private DialogRemoteControl remoteControlDialog; //遥控器
    /**
     * Decides where onDeviceReturn sends replies; set in showRemoteControl and cleared by that
     * dialog's dismiss listener.
     */
    boolean remoteControlShowing = false; //遥控器是否在显示


    @Override
    public int getLayoutId() {
        return R.layout.activity_lofting_measure;
    }

    @Override
    public void initView() {
        // The view is attached before initData so the presenter can already call back into this
        // activity while it loads the task.
        presenter = new LoftingmeasurePresenter();
        presenter.attachView(this);
        // The task travels under the key "measureTask", the same key used when opening
        // ChoosePointLoftActivity.
        presenter.initData((LoftMeasureTask) getIntent().getSerializableExtra("measureTask"), this);
        // When a prism is loaded the labels show its name with the constant in mm and the height
        // in m, and the presenter receives the same prism object.
        if (loadTargetTypes()) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.reflectHigh) + targetTypeInfo.getPrismH() + "m");
            presenter.choosePrism(targetTypeInfo);
        } else {
            ToastUtil.showShort(R.string.choose_prism);
        }
        // A missing station only warns; the screen still loads.
        if (!isStationSet()) ToastUtil.showShort(R.string.mustSetStation);
    }

    @Override
    public void initData(LoftMeasureTask task) {
        loftTaskName.setText(task.getTaskName());
        // Listeners are bound once the presenter has delivered the task.
        bindListeners();

    }

    @Override
    public void setDeviceOperator(final DeviceController deviceOperator) {
        // The base class keeps the operator first, because showRemoteControl checks the inherited
        // deviceOperator; the presenter then receives the same instance.
        super.setDeviceOperator(deviceOperator);
        presenter.setMyDeviceOperator(deviceOperator);
    }

    /**
     * 点击事件
     *
     * @param view 被点击的View
     */
    @Optional
    @OnClick({R.id.lofting_back, R.id.view_choose_machine, R.id.lofting_prism, R.id.lofting_coordinateControl,
            R.id.lofting_changeCoordinate, R.id.lofting_clearData, R.id.lofting_pointUpper, R.id.lofting_pointNext,
            R.id.lofting_startMeasureBT, R.id.lofting_turnToBT, R.id.lofting_totalPrismHTV})
    public void myListener(View view) {
        // A click that comes too soon after the previous one is dropped before the switch.
        if(ClickFilter.isFastClick()) return;
        switch (view.getId()) {
            case R.id.lofting_back:         closeActivity(); break;//返回
            case R.id.view_choose_machine: presenter.chooseBluetooth(); break;//选择蓝牙
            case R.id.lofting_prism:        showPrismDialog(); break;//按钮：配置棱镜
            // The remote control needs both a connection flag and an operator; if either is
            // missing only a toast appears.
            case R.id.lofting_coordinateControl: if (isConnected&&deviceOperator!=null) showRemoteControl(); else ToastUtil.showShort(R.string.noticePulseDeviceConnect); break;//遥控器
            case R.id.lofting_changeCoordinate: //选点放样
                Intent intent = new Intent(this , ChoosePointLoftActivity.class);
                intent.putExtra("measureTask", presenter.getMeasureTask());
                // Request code 222 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 222);
                break;
            case R.id.lofting_clearData://清除测量数据
                showClearDataDialog();
                break;
            case R.id.lofting_pointUpper://上一个点
                // 0 asks the presenter for the previous point and 1 for the next.
                presenter.changePoint(0);
                break;
            case R.id.lofting_pointNext: //下一个点
                presenter.changePoint(1);
                break;
            // 1 starts a manual measurement and 0 only turns the instrument to the point;
            // changeTargetSuccess also uses 1.
            case R.id.lofting_startMeasureBT: presenter.startMeasure(1); break;//开始测量（手动）
            case R.id.lofting_turnToBT: presenter.startMeasure(0); break;//旋转到点
            // Lets the user enter the pole height by hand; the dialog opens only for prism type 1.
            case R.id.lofting_totalPrismHTV: showHeightInputDialog(); break;//点击输入杆高手动取值
        }
    }

    private void showClearDataDialog() {
        // presenter.clearData runs only when the user confirms; cancelling leaves data and states
        // as they are.
        NoticeUtil.showConfirmDialog(LoftingmeasureActivity.this, "\u662f\u5426\u786e\u5b9a\u6e05\u9664\u70b9\u6d4b\u91cf\u6570\u636e\u53ca\u6d4b\u91cf\u72b6\u6001\uff1f", "\u6e05\u9664\u70b9\u6570\u636e",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.clearData();
                    }
                });
    }




    /**
     * 显示遥控器
     */
    public void showRemoteControl() {
        // The flag is set before the dialog shows so replies arriving at once already go to it;
        // each call builds a new dialog.
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this,deviceOperator);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // The base class sees every reply first; after that the reply goes to the dialog or the
        // presenter, never both.
        super.onDeviceReturn(deviceReturn);
        if(remoteControlShowing && remoteControlDialog!=null){
            remoteControlDialog.handleDeviceReturn(deviceReturn);
        }else{
            presenter.myDeviceReturn(deviceReturn);
        }

    }

    @Override
    public void updateMachineImage(boolean is) {
        super.updateMachineImage(is);
        if(is){
            loftMachine.setImageResource(R.mipmap.ic_connect_on);
        }else{
            loftMachine.setImageResource(R.mipmap.ic_connect_off);
        }
    }

    @Override
    public boolean getMyIsConnect() {
        // These two let the presenter read and change the base activity's connection state.
        return isConnected;
    }

    @Override
    public void setMyConnect(boolean isConnect) {
        setConnected(isConnect);
    }

    /**
     * 棱镜选择
     */
    public void showPrismDialog() {
        // Nothing happens if the base class has no prism helper.
        if (prismSetUtil != null) {
            // With no prism loaded the dialog gets an empty preselected name and the old type
            // counts as 0.
            String prismName = targetTypeInfo != null ? targetTypeInfo.getPrismName() : "";
            final int prismType = targetTypeInfo != null ? targetTypeInfo.getPrismType() : 0;
            prismSetUtil.showDialog(prismName);
            prismSetUtil.setSelectListener(new PrismSetUtil.SelectListener() {
                @Override
                public void selectListener(final SetPrismBean aPrism) {
                    presenter.choosePrism(aPrism);
                    // The height dialog opens only when switching into type 1 from another type:
                    // old 0 and new 1 opens it, old 1 and new 1 does not.
                    if (aPrism.getPrismType() != prismType && aPrism.getPrismType() == 1) {
                        showHeightInputDialog();
                    }

                }
            });
        }
    }

    /**
     * Kept as fields so the button listeners can reach the latest dialog and input; each call
     * replaces them.
     */
    AlertDialog heightInputDialog;

    EditText heightInput;
    /**
     * 显示输入杆高的dialog
     */
    private void showHeightInputDialog() {
        // No prism means nothing to edit, and for types other than 1 no dialog is built.
        if (targetTypeInfo == null) return;
        if (targetTypeInfo.getPrismType() == 1) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View flatView = inflater.inflate(R.layout.dialog_input_higher, null);
            flatView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(flatView);
            heightInputDialog = builder.create();
            heightInputDialog.show();
            TextView reflectHeight = flatView.findViewById(R.id.reflectHeight);
            reflectHeight.setText(getString(R.string.reflectHeight));
            heightInput = flatView.findViewById(R.id.hight_import);
            Button left = flatView.findViewById(R.id.input_left);
            Button right = flatView.findViewById(R.id.input_right);
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    heightInputDialog.dismiss();
                }
            });
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String inputStr = heightInput.getText().toString();
                    try {
                        // The input is rounded half-up to three decimals, so "1.2345" becomes
                        // 1.235; empty or non-numeric text throws NumberFormatException, which
                        // shows an error and keeps the dialog open.
                        double height = BigDecimal.valueOf(Double.parseDouble(inputStr))
                                .setScale(3,BigDecimal.ROUND_HALF_UP)
                                .doubleValue();
                        // Only the in-memory prism and its labels change here;
                        // presenter.saveHeightData stores just the height.
                        targetTypeInfo.setPrismH(height);//设置到内存对象中
                        totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
                        totalPrismH.setText(getString(R.string.reflectHigh) + targetTypeInfo.getPrismH() + "m");
                        ToastUtil.showShort(R.string.setDataSuccess);
                        heightInputDialog.dismiss();
                        //只保存杆高信息，不改变棱镜的其他信息
                        presenter.saveHeightData(height);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ToastUtil.showError(getString(R.string.numberFormatError));
                    }
                }
            });
        }
    }

    @Override
    public void choosebluetooth() {
        if (bluetoothChooser != null) {
            String machineName = "";
            if (machine != null) {
                // The dialog preselects a "machine/device type/bluetooth name" label, or an empty
                // label when no machine is known.
                machineName = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
            }
            bluetoothChooser.showDialog(machineName);
            bluetoothChooser.setSelectListener(new ChooseBluetoothUntil.SelectGJZListener() {
                @Override
                public void getGJZ() {
                    // Picking a device in the dialog hands control back to the presenter.
                    presenter.choosebluetooth();
                }
            });
        }
    }

    @Override
    public void setImageBluetooth(int id) {
        loftMachine.setImageResource(id);
    }

    @Override
    public void changePointData(int position, MeasurePointResult pointdata) {
        // A null point resets every field; for a point whose state is not 1 only the design values
        // are shown.
        if (pointdata != null) {
            loftPointName.setText(pointdata.getSpName());
            loftTheoryX.setText(String.valueOf(pointdata.getSpX()));
            loftTheoryY.setText(String.valueOf(pointdata.getSpY()));
            loftTheoryH.setText(String.valueOf(pointdata.getSpH()));
            if(pointdata.getMeasureState()==1){
                //点未测量得情况不给予数据显示
                loftActualX.setText(String.valueOf(pointdata.getResultActualX()));
                loftActualY.setText(String.valueOf(pointdata.getResultActualY()));
                loftActualH.setText(String.valueOf(pointdata.getResultActualH()));
                // Differences use five decimals with an English locale so the separator is always
                // a dot: 0.0123 shows as 0.01230.
                loftChangeX.setText(String.format(Locale.ENGLISH,"%.5f",pointdata.getChangeX()));
                loftChangeY.setText(String.format(Locale.ENGLISH,"%.5f",pointdata.getChangeY()));
                loftChangeH.setText(String.format(Locale.ENGLISH,"%.5f",pointdata.getChangeH()));
            }else {
                loftActualX.setText("--");
                loftActualY.setText("--");
                loftActualH.setText("--");
                loftChangeX.setText("--");
                loftChangeY.setText("--");
                loftChangeH.setText("--");
            }
        } else {
            loftPointName.setText("");
            loftTheoryX.setText("--");
            loftTheoryY.setText("--");
            loftTheoryH.setText("--");
            loftActualX.setText("--");
            loftActualY.setText("--");
            loftActualH.setText("--");
            loftChangeX.setText("--");
            loftChangeY.setText("--");
            loftChangeH.setText("--");
        }
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    /**
     * 绑定事件监听
     */
    private void bindListeners() {
        //折线图选择事件
        loftLineChartView.setOnValueTouchListener(new LineChartOnValueSelectTooltipListener(this));
        loftPointName.setOnConfirmClickListener(new SpinnerListView.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(int position, Object data) {
                notifyPointChanged(position);
            }
        });
    }



    @Override
    public void startDraw(List<MeasurePointResult> pointlist, MeasurePointResult selectPoint,
                          NeedMeasurePoint firstPoint,Station station) {
        // The spinner list is refreshed on every draw.
        loftPointName.setItemsData(pointlist);

        //点绘图
        loftScale.drawPoints(selectPoint, firstPoint);

        // In this branch selectPoint must be non-null, since its coordinates feed the offset
        // calculation.
        if(firstPoint!=null && station!=null){
            lofing_Visualizationview.setVisibility(View.VISIBLE);
            double[] offsets = LoftingOffsetUtil.calculateOffset(station.getStationX(), station.getStationY(),
                    firstPoint.getPointX(), firstPoint.getPointY(), selectPoint.getSpX(), selectPoint.getSpY());
            lofing_Visualization.setData(offsets);
            // Only a value above zero takes the first icon and label; zero or a negative value
            // takes the second branch and shows its absolute value, so -0.0123 shows as 0.01230
            // with the meter suffix.
            if (offsets[0]>0.0){
                lofing_aboutIV.setImageResource(R.mipmap.choose);
                lofing_aboutTV.setText("\u53f3");
                lofing_about.setText(String.format(Locale.ENGLISH,"%.5f",offsets[0])+getString(R.string.meter));
            }else{
                lofing_aboutIV.setImageResource(R.mipmap.dif);
                lofing_aboutTV.setText("\u5de6");
                lofing_about.setText(String.format(Locale.ENGLISH,"%.5f",Math.abs(offsets[0]))+getString(R.string.meter));
            }
            // The second component is handled the same way, again with zero falling into the else
            // branch.
            if(offsets[1]>0.0){
                lofing_aroundIV.setImageResource(R.mipmap.chooseup);
                lofing_aroundTV.setText("\u524d");
                lofing_around.setText(String.format(Locale.ENGLISH,"%.5f",offsets[1])+getString(R.string.meter));
            }else{
                lofing_aroundIV.setImageResource(R.mipmap.difdown);
                lofing_aroundTV.setText("\u540e");
                lofing_around.setText(String.format(Locale.ENGLISH,"%.5f",Math.abs(offsets[1]))+getString(R.string.meter));
            }
        }else{
            lofing_Visualizationview.setVisibility(View.GONE);
        }

        //折线图绘制
        buildChartSeries(pointlist, selectPoint, firstPoint,station);
        // An empty series list leaves the chart's previous data in place; otherwise both axes get
        // grid lines and zoom is enabled.
        if (chartSeries != null && !chartSeries.isEmpty()) {
            LineChartData data = new LineChartData(chartSeries);
            ChartAxis axisY = new ChartAxis();
            ChartAxis axisX = new ChartAxis();
            axisY.setHasLines(true);
            axisX.setHasLines(true);
            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
            loftLineChartView.setZoomEnabled(true);
            loftLineChartView.setLineChartData(data);
        }
    }

    /**
     * 让外部类对点改变事件监听
     */
    final void notifyPointChanged(int type) {
        // The presenter decides what the index means and redraws through startDraw or
        // changePointData.
        presenter.changePointListener(type);
    }



    /**
     * 生成各类绘图算法所用到的基础数据
     *
     * @param pointList 观测点集合
     * @param curPoint  当前点
     * @param firstPoint    参考点
     */
    private void buildChartSeries(List<MeasurePointResult> pointList, MeasurePointResult curPoint,
                                     NeedMeasurePoint firstPoint, Station station) {
        // A fresh list each time, so series from an earlier point never remain.
        chartSeries = new ArrayList<>();
        //所有已经放样观测的点
        if (pointList != null && !pointList.isEmpty()) {
            // Every point in the list goes into a single series.
            List<PointValue> series = ChartDataHelper.resultsToValues(pointList);
            Line chartSeries = ChartDataHelper.createMeasuredSeries(series);
            this.chartSeries.add(chartSeries);
        }
        //当前观测点
        if (firstPoint == null && curPoint != null) {
            List<MeasurePointResult> oneList = new ArrayList<>();
            oneList.add(curPoint);
            List<PointValue> oneSeries = ChartDataHelper.resultsToValues(oneList);
            //当前点图标
            oneSeries.get(0).setImageResource(R.mipmap.charts_oval);
            Line chartSeries = ChartDataHelper.createCurrentSeries(oneSeries);
            this.chartSeries.add(chartSeries);
        }
        //设计点
        if(firstPoint!=null && curPoint!=null){
            List<NeedMeasurePoint> dsPoint = new ArrayList<>();
            dsPoint.add(firstPoint);
            // The current point's design coordinates are copied into a NeedMeasurePoint so that
            // both line ends pass through the same helper.
            NeedMeasurePoint doPoint = new NeedMeasurePoint();
            doPoint.setPointName(curPoint.getSpName());
            doPoint.setPointX(curPoint.getSpX());
            doPoint.setPointY(curPoint.getSpY());
            doPoint.setPointH(curPoint.getSpH());
            dsPoint.add(doPoint);
            List<PointValue> dssc = ChartDataHelper.needPointsToValues(dsPoint);
            Line chartSeries = ChartDataHelper.createDesignSeries(dssc);
            this.chartSeries.add(chartSeries);
        }

        //测站点
        if (station != null) {
            List<PointValue> linePoints = new ArrayList<>();
            PointValue point = new PointValue();
            // Station coordinates are plotted with Y on the horizontal axis and X on the vertical
            // axis, and the dashed line below uses the same order.
            point.set((float) station.getStationY(),(float) station.getStationX());
            point.setImageResource(R.mipmap.cmfz);
            linePoints.add(point);
            Line cz = new Line(linePoints);
            cz.setShape(ValueShape.IMAGE);
            cz.setHasLines(false);
            cz.setHasPoints(true);
            cz.setHasLabels(false);
            this.chartSeries.add(cz);
            //控制点到测站点的线
            if (firstPoint != null) {
                // Dashed orange line from the station, the first value, to the reference point,
                // the second.
                List<PointValue> linePoint = new ArrayList<>();
                PointValue kzPoint = new PointValue();
                kzPoint.set(new Float(station.getStationY()),new Float(station.getStationX()));
                PointValue czPoint = new PointValue();
                czPoint.set(new Float(firstPoint.getPointY()),new Float(firstPoint.getPointX()));
                linePoint.add(kzPoint);
                linePoint.add(czPoint);
                Line fc = new Line(linePoint);
                fc.setDashed(true);
                fc.setHasLines(true);
                fc.setHasPoints(false);
                fc.setHasLabels(false);
                fc.setHighlighted(true);
                fc.setColor(getColor(R.color.charts_orange));
                this.chartSeries.add(fc);
            }
        }
    }

    /**
     * 当一个点测量成功后应该是需要切换的
     */
    boolean needChangeTarget = true;

    @Override
    public boolean isNeedChangeTarget() {
        return needChangeTarget;
    }

    @Override
    public void changeTargetSuccess(boolean isRotating) {
        needChangeTarget = false;
        // When the target change happened during a turn, a manual measurement follows right away.
        if(isRotating) presenter.startMeasure(1);
    }

    /**
     * 用于接收选点界面返回过来的值，需要刷新数据了
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 222 and a non-null intent reloads; the presenter then reads
        // its own task again, not the returned intent.
        if (resultCode == Activity.RESULT_OK){
            if(requestCode==222 && data!=null){
                presenter.initData(presenter.getMeasureTask(), this);
            }
        }
    }

    @Override
    public void onSuccess(String msg) {
        // Success and error both close the loading dialog, so one opened by showLoading ends on
        // either outcome.
        ToastUtil.showShort(msg);
        hideLoading();
    }
    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // A shared singleton dialog, so show and dismiss act on the same instance.
        LoadingDialogUtil.getInstance().show(this);
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        LoadingDialogUtil.getInstance().dismiss();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showError(msg);
        hideLoading();
    }

    @Override
    public void backActivity() {
        // The presenter can close the screen the same way the back button does.
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared loading dialog so it does not outlive the activity.
        hideLoading();
    }
}
