/*
 * Tunnel face stakeout screen acting as the view for CrosscutPresenter. initPresenter wires the
 * widgets and the instruments and then hands the task to the presenter. The presenter calls back
 * with the face mapping, the section, the list of points and the current point. Clicks go through
 * myListener to presenter commands, and instrument replies go either to the remote control dialog
 * or to the presenter. The activity keeps its own copy of the shown points and the current point
 * so that button clicks can send the current point's index back.
 */
package com.zentevex.zss.b_lofting.ui.lofting_face;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.face.FaceLoftMapping;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.section_chart.SectionChartBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 掌子面放样 (tunnel face stakeout) for a tunnel loft task (extra "measureTask"): measure the face's
 * stake, add design points on it (a row, typed offset/height, or on the centre line) and measure
 * each; the list shows stake, offset and height differences from the design.
 */
public class CrosscutActivity extends BaseStationMvpActivity<CrosscutPresenter> implements CrosscutContract.View {
    /**
     * Widget references used throughout; they must be bound before initPresenter runs, since it
     * uses them at once.
     */
    ImageView crosscutBackIV;
    TextView crosscutTaskName;
    ImageView crosscutMachine;
    SwitchButton crosscutSetLaser;
    EditText crosscutMileageET;
    Button crosscutMileageMeasure;
    RadioGroup crosscutRadioGroup;
    RadioButton crosscut_option1;
    RadioButton crosscut_option2;
    RadioButton crosscut_option3;
    TextView crosscutAllPointNum;
    TextView crosscutNowPointNum;
    TextView crosscutPointNameTV;
    TextView crosscutDeletePointTV;
    TextView crosscutCQWTV;
    LinearLayout crosscutLineTypeLayout;
    EditText crosscutLineSpaceET;
    EditText crosscutLineHeightET;
    Button crosscutLineNewPoint;
    LinearLayout crosscutInputTypeLayout;
    EditText crosscutInputDSET;
    EditText crosscutInputDHET;
    Button crosscutInputNewPoint;
    LinearLayout crosscutOtherTypeLayout;
    Button crosscutOtherNewPoint;
    RadioGroup crosscutPointLocRG;
    LineChartView crosscutLineChartView;
    ListView crosscutPointResultLV;
    Button crosscutStartMeasureBut;
    TextView crosscutLastPointTV;
    TextView crosscutNextPointTV;
    ImageView loftCrosscutControl;

    /**
     * The last face mapping from the presenter; while it is null, typed points get a design height
     * of 0.
     */
    private FaceLoftMapping face;
    /**
     * Mirrors the presenter's list in the same order as the adapter rows; indexes into it are the
     * point indices sent back to the presenter.
     */
    private final List<MeasurePointResult> shown = new ArrayList<>();
    private ArrayAdapter<String> resultAdapter;
    /**
     * The point shown in the detail area; it is null until changePoint runs, which makes the
     * measure button send -2.
     */
    private MeasurePointResult current;
    /**
     * Kept so that onDeviceReturn can route replies to it while it is open.
     */
    private DialogRemoteControl remoteControlDialog;
    private SectionChartBuilder chartBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crosscut;
    }

    @Override
    public void initPresenter() {
        presenter = new CrosscutPresenter();
        presenter.attachView(this);
        // A missing task leaves the title unchanged, but the presenter still receives null.
        LoftMeasureTask task = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        if (task != null) {
            crosscutTaskName.setText(task.getTaskName());
        }
        // presenter must already exist at this point, because the overridden loadMachines passes
        // the controller to it.
        if (!loadMachines()) {
            ToastUtil.showTextRes(R.string.no_instrument);
        }
        resultAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        crosscutPointResultLV.setAdapter(resultAdapter);
        chartBuilder = new SectionChartBuilder();
        crosscutLineChartView.setProportional(true);
        crosscutLineChartView.setZoomEnabled(true);
        crosscutRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The type is the child index of the checked button: 0 is a row of points, 1 is a
                // typed offset and height, 2 is a centre-line point; only the matching layout is
                // shown.
                int type = group.indexOfChild(group.findViewById(checkedId));
                crosscutLineTypeLayout.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
                crosscutInputTypeLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                crosscutOtherTypeLayout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
                presenter.setLoftType(type);
            }
        });
        crosscutPointLocRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                presenter.setPointLoc(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        crosscutSetLaser.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                presenter.openOrCloseLaser(isChecked ? 1 : 0);
            }
        });
        // The listeners are set first, so this check also shows the typed-point layout and sets
        // loft type 1 before initData runs.
        crosscut_option2.setChecked(true);
        presenter.initData(task, this);
    }

    public void myListener(View view) {
        // Repeated fast clicks on the same view are ignored.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.crosscut_back:
                presenter.myDestroy();
                finish();
                break;
            case R.id.crosscut_machine:
                // Works as a toggle: a connected instrument is closed locally at once; otherwise
                // the instrument list opens.
                if (connected) {
                    presenter.closeMachine();
                    setConnected(false);
                    crosscutMachine.setImageResource(R.mipmap.bluetooth_end);
                } else {
                    chooseBluetooth(null);
                }
                break;
            case R.id.crosscut_mileage_measure:
                // Measures the face itself to get its stake, using the presenter's FACE index.
                presenter.measureOnePoint(CrosscutPresenter.FACE);
                break;
            case R.id.crosscut_delete_point_TV:
                presenter.deleteNowPoint();
                break;
            case R.id.crosscut_line_new_point:
                // Empty or invalid entries reach the presenter as 0, through number().
                presenter.newLinePoint(number(crosscutLineSpaceET), number(crosscutLineHeightET), 0);
                break;
            case R.id.crosscut_input_new_point:
                presenter.newInputPoint(number(crosscutInputDSET), number(crosscutInputDHET), face == null ? 0 : face.getDesignHeight());
                break;
            case R.id.crosscut_other_new_point:
                presenter.newOtherPoint(0);
                break;
            case R.id.crosscut_start_measure_but:
                // Sends the index of the current point in shown, or -2 when there is no point; -1
                // results if current is no longer in the list.
                presenter.measureOnePoint(current == null ? -2 : shown.indexOf(current));
                break;
            case R.id.crosscut_last_point_TV:
                presenter.lastOrNextPoint(true);
                break;
            case R.id.crosscut_next_point_TV:
                presenter.lastOrNextPoint(false);
                break;
            case R.id.loft_crosscut_control:
                // The remote control needs both a connection and a controller.
                if (!connected || commonInterface == null) {
                    ToastUtil.showTextRes(R.string.connect_instrument_first);
                } else {
                    showRemoteControl();
                }
                break;
            default:
                break;
        }
    }

    /** While the remote control is open, the instrument's replies go to it, not the presenter. */
    private void showRemoteControl() {
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
    }

    /**
     * Blank or non-numeric text parses as 0, so a missing entry becomes a zero value rather than
     * an error.
     */
    private static double number(EditText et) {
        try {
            return Double.parseDouble(et.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public boolean loadMachines() {
        // The base class picks the controller, which is then handed to the presenter and may be
        // null.
        boolean loaded = super.loadMachines();
        presenter.setMyDeviceOperator(commonInterface);
        return loaded;
    }

    @Override
    public void setDeviceOperator(DeviceController operator) {
        super.setDeviceOperator(operator);
        // This can run before initPresenter has created the presenter, hence the null check.
        if (presenter != null) {
            presenter.setMyDeviceOperator(operator);
        }
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // Replies go to the dialog only while it is showing; once it is closed they reach the
        // presenter again.
        if (remoteControlDialog != null && remoteControlDialog.isShowing()) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
        } else {
            presenter.myDeviceReturn(deviceReturn);
        }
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
    public void onSuccess(String msg) {
        ToastUtil.showSuccess(msg);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void onDialogError(String title, String msg) {
        NoticeUtil.showTip(this, msg, title);
    }

    @Override
    public void onBackOut(String msg) {
        ToastUtil.showText(msg);
        finish();
    }

    @Override
    public void onConnectSuccess(int type, String name) {
        // Sets the connected flag that the machine toggle and the remote control check.
        setConnected(true);
        crosscutMachine.setImageResource(R.mipmap.bluetooth_start);
        onSuccess(name);
    }

    /** The instruments come from the base class's list; list is not needed here. */
    @Override
    public void chooseBluetooth(List<Machine> list) {
        // machineDialog is null when no instruments were loaded.
        if (machineDialog == null) {
            ToastUtil.showTextRes(R.string.no_instrument);
            return;
        }
        machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String name, int position, String stateCode) {
                // selectMachine takes the position in the dialog's list, and the presenter
                // connects in the background.
                presenter.connectMachine(selectMachine(position));
            }
        });
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public void showFaceLoftMapping(FaceLoftMapping mapping) {
        face = mapping;
        // Only the stake is shown; the mapping is kept for the design height of typed points.
        crosscutMileageET.setText(NumberFormatUtils.formatDefaultDecimals(mapping.getStake()));
    }

    @Override
    public void showNowMeasurePoint(MeasurePointResult point) {
        changePoint(point);
    }

    @Override
    public void changePoint(MeasurePointResult point) {
        current = point;
        crosscutPointNameTV.setText(point.getSpName());
        // Shown as a 1-based number, so a point missing from shown displays 0.
        crosscutNowPointNum.setText(String.valueOf(shown.indexOf(point) + 1));
        // Differences appear only once the point is measured (state 1).
        crosscutCQWTV.setText(point.getMeasureState() == 1 ? differences(point) : "--");
        // The section's chart with the point's design point and, once measured, its measured point.
        crosscutLineChartView.setLineChartData(chartBuilder.buildSpChart(point));
        crosscutLineChartView.setLineChartData(chartBuilder.buildMeasureChart(point));
    }

    private static String differences(MeasurePointResult p) {
        // Shows the stake, offset and height changes, each with the default number of decimals.
        return "ΔK " + NumberFormatUtils.formatDefaultDecimals(p.getChangeC())
                + " ΔS " + NumberFormatUtils.formatDefaultDecimals(p.getChangeDS())
                + " ΔH " + NumberFormatUtils.formatDefaultDecimals(p.getChangeDH());
    }

    @Override
    public void showAllMeasurePoint(List<MeasurePointResult> list, int type) {
        // shown is rebuilt from list every time, so its indexes match the new rows.
        shown.clear();
        shown.addAll(list);
        crosscutAllPointNum.setText(String.valueOf(list.size()));
        resultAdapter.clear();
        for (MeasurePointResult p : list) {
            // Measured points get their differences appended; unmeasured rows show only the design
            // offset and height.
            resultAdapter.add(p.getSpName() + "  S " + NumberFormatUtils.formatDefaultDecimals(p.getSpDS())
                    + "  H " + NumberFormatUtils.formatDefaultDecimals(p.getSpH())
                    + (p.getMeasureState() == 1 ? "  " + differences(p) : ""));
        }
    }

    /** The face's section (none when the task's tunnel design has none at its stake). */
    @Override
    public void showSectionLine(List<SectionLine> lines, final SectionModel model) {
        // Replaces the chart with the section alone; the point charts are drawn later by
        // changePoint.
        crosscutLineChartView.setLineChartData(chartBuilder.buildSectionChart(lines, model));
    }

    @Override
    protected void onDestroy() {
        // Presenter cleanup runs before the base class teardown.
        presenter.myDestroy();
        super.onDestroy();
    }
}
