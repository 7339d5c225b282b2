/*
 * Screen for lofting a cone slope with a total station. The activity owns the widgets and forwards
 * taps, the device connection and instrument replies to LoftConicalPresenter. The presenter
 * answers through the LoftConicalContract.View methods: showAlignmentAndSet when a cone is chosen,
 * chooseZjPoint when a foot point is chosen, and changePointData plus startDraw to show a
 * measurement. The presenter is created in initPresenter, and loadMachines and the click handlers
 * use it without a null check.
 */
package com.zentevex.zss.b_lofting.ui.g_loft_conical;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.entity.MeasureConicalResult;
import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;

/**
 * 锥坡放样: pick a cone (designed under Design), pick one of its foot points, measure a point with
 * the total station and see how far it lies off the cone surface, the apex-to-foot line and the
 * foot point; save it to the records (LoftConicalResultActivity).
 */
public class LoftConicalActivity extends BaseStationMvpActivity<LoftConicalPresenter> implements LoftConicalContract.View {
    /**
     * The widget fields are used from initPresenter on without null checks, so they have to be
     * bound before it runs.
     */
    ImageView topBackIV;
    TextView topTitleTV;
    TextView topPrismC;
    TextView topPrismH;
    ImageView topBluetoothIV;
    ImageView topControlIV;
    IMspinnerListView topMoreWork;
    TextView loftConicalChooseModel;
    Button loftConicalInfoBut;
    SpinnerListView loftConicalChooseZj;
    LinearLayout loftConicalZjLayout;
    TextView loftConicalZjName;
    TextView loftConicalZjXTV;
    TextView loftConicalZjYTV;
    TextView loftConicalZjHTV;
    TextView loftConicalLeftRightTitle;
    TextView loftConicalLeftRight;
    TextView loftConicalResultCQWTitle;
    TextView loftConicalResultCQW;
    TextView loftConicalUpDownTitle;
    TextView loftConicalUpDown;
    TextView loftConicalLeftRightToPTitle;
    TextView loftConicalLeftRightToP;
    TextView loftConicalUpDownToPTitle;
    TextView loftConicalUpDownToP;
    LineChartView loftConicalChartFlat;
    LineChartView loftConicalChartVertical;
    Button loftConicalShowH;
    RightDrawableButton loftStartMeasureBT;
    Button loftConicalSaveData;
    LinearLayout inputAllOneLayout;
    TextView measureXTV;
    TextView measureYTV;
    TextView measureHTV;
    LinearLayout inputAllTwoLayout;
    TextView measureStakeTV;
    TextView measureDsTV;
    TextView measureDhTV;

    /**
     * Base plan-chart lines of the current cone, rebuilt by showAlignmentAndSet. startDraw copies
     * them instead of adding to them, so repeated draws never pile up target or measured lines.
     */
    private final List<Line> setLines = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_conical;
    }

    @Override
    public void initPresenter() {
        // Created and attached first because choosePrism, the loadMachines override and initData
        // below all call it.
        presenter = new LoftConicalPresenter();
        presenter.attachView(this);
        topTitleTV.setText("锥坡放样");
        // showPrism reads targetTypeInfo, so it runs only once loadTargetTypes has found target
        // types. The first choosePrism passes true, as if the prism type had changed.
        if (loadTargetTypes()) {
            showPrism();
            presenter.choosePrism(targetTypeInfo, true);
        } else {
            ToastUtil.showTextRes(R.string.no_target_type);
        }
        if (!loadMachines()) {
            ToastUtil.showTextRes(R.string.no_instrument);
        }
        topMoreWork.setIsChangeImage(false);
        // The menu has a single entry, so any confirm opens the records screen with the
        // presenter's DEVICE_TYPE as the deviceType extra.
        topMoreWork.setItemsData(new String[]{"测量记录"});
        topMoreWork.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String text) {
                startActivity(new Intent(LoftConicalActivity.this, LoftConicalResultActivity.class)
                        .putExtra("deviceType", LoftConicalPresenter.DEVICE_TYPE));
            }
        });
        loftConicalChooseZj.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String name, int position) {
                // position indexes the foot point names set in showAlignmentAndSet, in the order
                // of startBoundsPointList.
                presenter.changePointListener(position);
            }
        });
        loftConicalLeftRightTitle.setText("距线左右:");
        loftConicalUpDownTitle.setText("距线上下:");
        loftConicalResultCQWTitle.setText("超欠:");
        loftConicalLeftRightToPTitle.setText("距点平距:");
        loftConicalUpDownToPTitle.setText("距点高差:");
        presenter.initData(this);
    }

    private void showPrism() {
        topPrismC.setText(targetTypeInfo.getPrismC() + "mm");
        topPrismH.setText(targetTypeInfo.getPrismH() + "m");
    }

    public void myListener(View view) {
        // When ClickFilter reports a fast repeat on the same view id, the tap is dropped before
        // any action.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.top_back:
                close();
                break;
            case R.id.top_pm_c:
            case R.id.top_pm_h:
                choosePrism();
                break;
            case R.id.top_bluetooth:
                // Toggles the connection. When connected, it closes the instrument and resets the
                // icon. Otherwise it lists the loaded machines and connects the picked one through
                // the presenter, or reports that there is no instrument.
                if (connected) {
                    presenter.closeMachine();
                    setConnected(false);
                    topBluetoothIV.setImageResource(R.mipmap.bluetooth_end);
                } else if (machineDialog != null) {
                    machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String name, int position, String stateCode) {
                            presenter.connectMachine(selectMachine(position));
                        }
                    });
                } else {
                    ToastUtil.showTextRes(R.string.no_instrument);
                }
                break;
            case R.id.loft_conical_choose_model:
                chooseConical();
                break;
            case R.id.loft_conical_info_but:
                showConicalInfo();
                break;
            case R.id.loft_conical_show_h:
                // Toggles only the elevation chart; the plan chart stays as it is.
                loftConicalChartVertical.setVisibility(loftConicalChartVertical.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.loft_start_measure_bt:
                presenter.startMeasure(0);
                break;
            case R.id.loft_conical_save_data:
                presenter.saveResultData();
                break;
            default:
                break;
        }
    }

    private void choosePrism() {
        if (targetTypeDialog == null) {
            return;
        }
        // Marks the current prism in the list, or nothing when no target type is loaded.
        targetTypeDialog.setSelectedItem(targetTypeInfo == null ? "" : targetTypeInfo.getPrismName());
        targetTypeDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String name, int position, String stateCode) {
                // The old prism type is kept so the presenter learns whether the pick changed the
                // prism type itself.
                int before = targetTypeInfo.getPrismType();
                selectTargetType(position);
                showPrism();
                presenter.choosePrism(targetTypeInfo, before != targetTypeInfo.getPrismType());
            }
        });
    }

    private void chooseConical() {
        // Held final so the picked position maps to the same ConicalSet whose name was listed;
        // with no cones, a toast points the user to the design module.
        final List<ConicalSet> sets = presenter.getConicalSets();
        if (sets == null || sets.isEmpty()) {
            ToastUtil.showText("当前没有锥坡，请先在设计中添加");
            return;
        }
        List<String> names = new ArrayList<>();
        for (ConicalSet set : sets) {
            names.add(set.getConicalName());
        }
        DialogList<String> dialog = new DialogList<>(this, names, "锥坡");
        dialog.setSelectedItem(loftConicalChooseModel.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String name, int position, String stateCode) {
                presenter.changeConicalModel(sets.get(position));
            }
        });
    }

    private void showConicalInfo() {
        ConicalSet set = presenter.getConicalSet();
        if (set == null) {
            return;
        }
        // The slope ratio is shown as V:H, vertical first.
        NoticeUtil.showTip(this, "桩号: " + set.getInputStake() + "\n偏距: " + set.getInputOffset()
                + "\n锥顶高程: " + set.getInputHeight() + "\n坡高: " + set.getInputSlopeHeight()
                + "\n坡比: " + set.getInputRatioV() + ":" + set.getInputRatioH()
                + "\n斜交角: " + set.getInputSlopeAngle() + "\n等分: " + set.getInputDivision(), set.getConicalName());
    }

    @Override
    public void setDeviceOperator(DeviceController operator) {
        super.setDeviceOperator(operator);
        // The check covers a call that arrives before initPresenter has created the presenter.
        if (presenter != null) {
            presenter.setMyDeviceOperator(operator);
        }
    }

    @Override
    public boolean loadMachines() {
        boolean loaded = super.loadMachines();
        // The presenter gets commonInterface after the base load, whether or not loading
        // succeeded.
        presenter.setMyDeviceOperator(commonInterface);
        return loaded;
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        // The base class handles the reply first, then the presenter gets it.
        super.onDeviceReturn(deviceReturn);
        presenter.myDeviceReturn(deviceReturn);
    }

    @Override
    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public void setImageBluetooth(int type) {
        topBluetoothIV.setImageResource(type);
    }

    @Override
    public boolean getMyIsConnect() {
        return connected;
    }

    @Override
    public void setMyConnect(boolean isConnect) {
        setConnected(isConnect);
    }

    /** Measured with a total station only. */
    @Override
    public int getStationModel() {
        return 0;
    }

    @Override
    public void showAlignmentAndSet(List<PointValue> axisPointList, List<PointValue> startBoundsPointList, ConicalSet conicalSet,
                                    CurveV curveV, CurveH curveH) {
        // Shows the chosen cone and refills the foot point picker from the labels of
        // startBoundsPointList. It then replaces the base lines with the labelled alignment as a
        // straight line and the foot as a curve.
        loftConicalChooseModel.setText(conicalSet.getConicalName());
        List<String> names = new ArrayList<>();
        for (PointValue p : startBoundsPointList) {
            names.add(p.getLabel());
        }
        loftConicalChooseZj.setItemsDataString(names);
        setLines.clear();
        setLines.add(LineChartUtils.createLine(axisPointList, ChartColors.LINE_COLOR).setHasLabels(true));
        setLines.add(LineChartUtils.createCurveLine(startBoundsPointList, ChartColors.LINE_COLOR).setHasLabels(true));
    }

    @Override
    public void chooseZjPoint(MeasureConicalResult conicalResult) {
        // The picker and the detail block both show the foot point's name; its coordinates come
        // from spX, spY and spH.
        loftConicalChooseZj.setText(conicalResult.getSpName());
        loftConicalZjName.setText(conicalResult.getSpName());
        loftConicalZjXTV.setText(NumberFormatUtils.formatDefaultDecimals(conicalResult.getSpX()));
        loftConicalZjYTV.setText(NumberFormatUtils.formatDefaultDecimals(conicalResult.getSpY()));
        loftConicalZjHTV.setText(NumberFormatUtils.formatDefaultDecimals(conicalResult.getSpH()));
    }

    /** Plan: the cone with the chosen foot point and the measured point; elevation: along the apex-foot line. */
    @Override
    public void startDraw(MeasureConicalResult result, ConicalSet conicalSet, Station station) {
        // Plan points are given as (y, x), so Y runs along the chart's horizontal axis. The
        // apex-to-foot line L is drawn with the foot labelled.
        List<Line> flat = new ArrayList<>(setLines);
        List<PointValue> target = new ArrayList<>();
        target.add(new PointValue(conicalSet.getResultTopY(), conicalSet.getResultTopX()));
        target.add(new PointValue(result.getSpY(), result.getSpX()).setLabel(result.getSpName()));
        flat.add(LineChartUtils.createLine(target, ChartColors.LINE_COLOR));
        List<Line> vertical = new ArrayList<>();
        // The elevation chart runs along L, from distance 0 at the apex height to length at the
        // foot height spH.
        double length = Math.hypot(result.getSpY() - conicalSet.getResultTopY(), result.getSpX() - conicalSet.getResultTopX());
        List<PointValue> slope = new ArrayList<>();
        slope.add(new PointValue(0, conicalSet.getInputHeight()));
        slope.add(new PointValue(length, result.getSpH()));
        vertical.add(LineChartUtils.createLine(slope, ChartColors.LINE_COLOR));
        // Drawn only after a measurement (measureState 1), at t = length - leftOrRightToP, its
        // distance along L: length 10 with 3 still to go puts it at 7.
        if (result.getMeasureState() == 1) {
            List<PointValue> measured = new ArrayList<>();
            measured.add(new PointValue(result.getResultY(), result.getResultX()));
            flat.add(LineChartUtils.createPointLine(measured, ChartColors.LINE_COLOR));
            List<PointValue> measuredH = new ArrayList<>();
            measuredH.add(new PointValue(length - result.getLeftOrRightToP(), result.getResultH()));
            vertical.add(LineChartUtils.createPointLine(measuredH, ChartColors.LINE_COLOR));
        }
        // The station, when set, is shown in plan only.
        if (station != null) {
            List<PointValue> stationValues = new ArrayList<>();
            stationValues.add(new PointValue(station.getStationY(), station.getStationX()));
            flat.add(LineChartUtils.createPointLine(stationValues, ChartColors.LINE_COLOR));
        }
        loftConicalChartFlat.setLineChartData(new LineChartData(flat));
        loftConicalChartVertical.setLineChartData(new LineChartData(vertical));
    }

    @Override
    public void changePointData(MeasureConicalResult result, ConicalSet conicalSet) {
        // The first six fields line up with values below by index; the last five are written
        // separately with their sign words.
        TextView[] fields = {measureXTV, measureYTV, measureHTV, measureStakeTV, measureDsTV, measureDhTV,
                loftConicalLeftRight, loftConicalUpDown, loftConicalResultCQW, loftConicalLeftRightToP, loftConicalUpDownToP};
        // Before a measurement every field shows --.
        if (result.getMeasureState() != 1) {
            for (TextView field : fields) {
                field.setText("--");
            }
            return;
        }
        double[] values = {result.getResultX(), result.getResultY(), result.getResultH(), result.getResultStake(), result.getResultDS(), result.getResultDH()};
        for (int i = 0; i < values.length; i++) {
            fields[i].setText(NumberFormatUtils.formatDefaultDecimals(values[i]));
        }
        // Zero counts as left and up, so 0 reads 左 or 上; only the magnitude follows the word.
        loftConicalLeftRight.setText((result.getLeftOrRightToL() >= 0 ? "左" : "右") + NumberFormatUtils.formatDefaultDecimals(Math.abs(result.getLeftOrRightToL())));
        loftConicalUpDown.setText((result.getUpOrDownToL() >= 0 ? "上" : "下") + NumberFormatUtils.formatDefaultDecimals(Math.abs(result.getUpOrDownToL())));
        // Flag 2 reads 正常, 1 reads 超 and anything else 欠; here cqw keeps its sign.
        String flag = result.getCqwFlg() == 2 ? "正常" : (result.getCqwFlg() == 1 ? "超" : "欠");
        loftConicalResultCQW.setText(flag + "(" + NumberFormatUtils.formatDefaultDecimals(result.getCqw()) + ")");
        loftConicalLeftRightToP.setText(NumberFormatUtils.formatDefaultDecimals(result.getLeftOrRightToP()));
        loftConicalUpDownToP.setText(NumberFormatUtils.formatDefaultDecimals(result.getUpOrDownToP()));
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtil.showSuccess(msg);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showText(msg);
    }
}
