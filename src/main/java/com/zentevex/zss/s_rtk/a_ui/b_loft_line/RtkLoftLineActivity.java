/*
 * Runs the RTK stake-out screen for a road alignment. It draws the chosen alignment on a chart
 * along with the receiver's live position, the design point and the measured point, and fills a
 * six-row table of design, actual and difference values. It is the view half of a presenter pair:
 * the presenter reads the user's stake, DS, DH and broken-chain input through peekInputPoint or
 * getInputPoint, and pushes results back through changePoint, showAlignmentXY, showNowMeasurePoint
 * and showGNSSInfo. Device events from the base activity (device change, command returns, GNSS
 * fixes) are handed to the presenter. An orientation-sensor compass and east/north offset labels
 * point the operator toward the design point. Pole height is kept in preferences under
 * "rtk_prism".
 */
package com.zentevex.zss.s_rtk.a_ui.b_loft_line;

import android.app.AlertDialog;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.Axis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.model.Viewport;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseRTKMvpActivity;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.entity.settings.SettingLoft;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_lofting.entity.LoftPointInput;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.ui.a_line.LoftLineChartData;
import com.zentevex.zss.b_lofting.view.DialogSettingLoft;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.loft.chart.LoftCalculator;
import com.zentevex.zss.gnss.format.GnssInfoFormatter;
import com.zentevex.zss.s_rtk.view.MiCompass;

import custom.a_rtk_device.RtkDevice;
import custom.a_rtk_device.a_type.RTKDeviceType;
import custom.e_root.b_entity.DeviceGnssInfo;
import com.zentevex.zss.robot.DeviceReturn;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Connection state and machine selection (connected, rtkDevice, currentMachine, machineDialog) and
 * unitScale are inherited rather than declared here. Every presenter call assumes initView has
 * already created and attached the presenter.
 */
public class RtkLoftLineActivity extends BaseRTKMvpActivity<RtkLoftLinePresenter> implements RtkLoftLineContract.View {
    @BindView(R.id.rtk_loft_line_chart_view)
    LineChartView rtkLoftLineChartView;
    @BindView(R.id.rtk_loft_line_alignment)
    TextView rtkLoftLineAlignment;
    @BindView(R.id.rtk_top_title_tv)
    TextView rtkTopTitleTV;
    @BindView(R.id.rtk_top_type)
    TextView rtkTopType;
    @BindView(R.id.rtk_top_prism_h)
    TextView rtkTopPrismH;
    @BindView(R.id.rtk_loft_line_point_name)
    SpinnerListView rtkLoftLinePointName;
    @BindView(R.id.rtk_loft_line_broken)
    CheckBox rtkLoftLineBroken;
    @BindView(R.id.rtk_loft_line_bluetooth)
    ImageView rtkTopBluetooth;
    @BindView(R.id.rtk_loft_line_top_back_iv)
    ImageView rtkTopBackIV;
    @BindView(R.id.rtk_loft_line_top_more_work)
    IMspinnerListView topMoreWork;
    @BindView(R.id.rtk_loft_line_last_point_tv)
    TextView rtkLoftLineLastPointTV;
    @BindView(R.id.rtk_loft_line_next_point_tv)
    TextView rtkLoftLineNextPointTV;
    @BindView(R.id.rtk_loft_line_measure_but)
    RightDrawableButton rtkLoftLineMeasureBut;
    @BindView(R.id.rtk_loft_line_point_result_lv)
    ListView rtkLoftLinePointResultLV;
    @BindView(R.id.rtk_loft_line_delete_point_tv)
    Button rtkLoftLineDeletePointTV;
    @BindView(R.id.rtk_loft_line_change_layout)
    TextView rtkLoftLineChangeLayout;
    /**
     * The stake, DS and DH fields hold the user's stake-out input as text. The presenter reads
     * them through peekInputPoint or getInputPoint, and changePoint overwrites them after a result
     * with measure state 1.
     */
    @BindView(R.id.rtk_loft_line_stake)
    EditText rtkLoftLineStake;
    @BindView(R.id.rtk_loft_line_ds)
    EditText rtkLoftLineDs;
    @BindView(R.id.rtk_loft_line_dh)
    EditText rtkLoftLineDh;
    /**
     * Holds the step that addStake adds to the stake field.
     */
    @BindView(R.id.rtk_loft_line_stake_add)
    EditText rtkLoftLineStakeAdd;

    // 方向
    @BindView(R.id.rtk_loft_line_compass_view)
    LinearLayout rtkLoftLineCompassView;
    @BindView(R.id.direction_east_iv)
    ImageView directionEastIV;
    @BindView(R.id.direction_east_tv)
    TextView directionEastTV;
    @BindView(R.id.direction_east_distance)
    TextView directionEastDistance;
    @BindView(R.id.direction_north_iv)
    ImageView directionNorthIV;
    @BindView(R.id.direction_north_tv)
    TextView directionNorthTV;
    @BindView(R.id.direction_north_distance)
    TextView directionNorthDistance;
    @BindView(R.id.direction_compass)
    MiCompass directionCompass;

    /* 线路放样 */
    private PointAdapter pointAdapter;
    /**
     * Backs PointAdapter. It stays null until the first changePoint call, which is also where the
     * adapter is created, so the list is never queried before it exists. After each changePoint it
     * holds exactly six rows: X, Y, H, stake, DS, DH.
     */
    private List<PointRow> pointRows;
    /**
     * Created in initData before presenter.initData runs, so chart callbacks from the presenter
     * can use it.
     */
    private LoftLineChartData lineHelper;
    /**
     * Holds the alignment's chart series from the last showAlignmentXY. While it is null or empty,
     * showGNSSInfo updates only the direction panel and draws nothing on the chart.
     */
    private List<Line> alignmentLines;
    // compass
    private SensorManager sensorManager;
    /**
     * Kept as a field so onDestroy can unregister the same listener that initCompass registered.
     */
    private SensorEventListener sensorListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rtk_loft_line;
    }

    @Override
    public void initView() {
        // The presenter must be attached before initData, which calls presenter.initData and
        // may call back into this view.
        presenter = new RtkLoftLinePresenter();
        presenter.attachView(this);
        rtkTopTitleTV.setText("线路放样");

        // Restores the saved pole height, defaulting to "0". showPrismHeightDialog writes the same
        // key, and getRtkTopPrismH reads this label back for the presenter.
        rtkTopPrismH.setText((String) SpUtil.get("rtk_prism", "0"));

        // If no machines load, the user sees a tip, but setup continues so the screen still works
        // without a device.
        if (!loadMachines()) {
            ToastUtil.showTip(R.string.machine_friend_tip);
        }

        // The unit suffix matches the unitScale conversion that changePoint applies to the
        // difference column.
        rtkLoftLineChangeLayout.setText("偏差值" + getUnitSuffix());

        initCompass();

        // Builds the chart helper before the presenter loads data, because presenter callbacks may
        // draw on the chart right away.
        initData();
        initPointNameSpinner();
    }

    /**
     * 补桩
     */
    @Override
    public void addStake() {
        // Text that is not a number counts as 0. The stake changes only when both values are
        // non-zero. For example, stake "100" with step "20" becomes "120.0", while stake "0" or an
        // empty step leaves the field as it is.
        double stakeAdd = NumberFormatUtils.isNumber(rtkLoftLineStakeAdd.getText().toString()) ? Double.parseDouble(rtkLoftLineStakeAdd.getText().toString()) : 0.0;
        double stake = NumberFormatUtils.isNumber(rtkLoftLineStake.getText().toString()) ? Double.parseDouble(rtkLoftLineStake.getText().toString()) : 0.0;
        if (stakeAdd != 0 && stake != 0) {
            rtkLoftLineStake.setText(String.valueOf(stake + stakeAdd));
        }
    }

    /**
     * One table row. The name labels the quantity, followed by its design value, measured value
     * and difference.
     */
    public class PointRow {
        public String name;
        public double designValue;
        public double actualValue;
        public double changeValue;

        PointRow(String name, double designValue, double actualValue, double changeValue) {
            this.name = name;
            this.designValue = designValue;
            this.actualValue = actualValue;
            this.changeValue = changeValue;
        }
    }

    @Override
    public void changePoint(MeasurePointResult r) {
        // The list and adapter are created lazily on the first call. Later calls clear and refill
        // the same list so the attached adapter keeps its data source.
        if (this.pointRows == null) {
            this.pointRows = new ArrayList<>();
        }
        pointRows.clear();
        if (this.pointAdapter == null) {
            this.pointAdapter = new PointAdapter();
            this.rtkLoftLinePointResultLV.setAdapter(this.pointAdapter);
        }
        // Without a result, six zero rows are shown. getView prints the design column as "0.0" and
        // the actual and change columns as "--".
        if (r == null) {
            this.pointRows.add(new PointRow("X", 0.0, 0.0, 0.0));
            this.pointRows.add(new PointRow("Y", 0.0, 0.0, 0.0));
            this.pointRows.add(new PointRow("H", 0.0, 0.0, 0.0));
            this.pointRows.add(new PointRow(getString(R.string.stake), 0.0, 0.0, 0.0));
            this.pointRows.add(new PointRow(getString(R.string.dev_s), 0.0, 0.0, 0.0));
            this.pointRows.add(new PointRow(getString(R.string.dev_h), 0.0, 0.0, 0.0));
        } else {
            rtkLoftLinePointName.setText(r.getSpName());
            // Only the difference is converted with unitScale. The design and actual columns stay
            // in their source units.
            this.pointRows.add(new PointRow("X", r.getSpX(), r.getResultActualX(), NumberFormatUtils.convertUnit(r.getChangeX(), unitScale)));
            this.pointRows.add(new PointRow("Y", r.getSpY(), r.getResultActualY(), NumberFormatUtils.convertUnit(r.getChangeY(), unitScale)));
            this.pointRows.add(new PointRow("H", r.getSpH(), r.getResultActualH(), NumberFormatUtils.convertUnit(r.getChangeH(), unitScale)));
            // The stake row shows the alignment's running mileage of the design and staked points.
            this.pointRows.add(new PointRow(getString(R.string.stake), r.getSpC(), r.getResultActualC(), NumberFormatUtils.convertUnit(r.getChangeC(), unitScale)));
            this.pointRows.add(new PointRow(getString(R.string.dev_s), r.getSpDS(), r.getResultActualDS(), NumberFormatUtils.convertUnit(r.getChangeDS(), unitScale)));
            this.pointRows.add(new PointRow(getString(R.string.dev_h), r.getSpDH(), r.getResultActualDH(), NumberFormatUtils.convertUnit(r.getChangeDH(), unitScale)));

            // 更新 stake, ds, dh
            if (r.getMeasureState() == 1) {
                // The running mileage goes back into the stake field with "broken chain" cleared.
                rtkLoftLineStake.setText(String.valueOf(r.getSpC()));
                rtkLoftLineDs.setText(String.valueOf(r.getSpDS()));
                rtkLoftLineDh.setText(String.valueOf(r.getSpDH()));
                rtkLoftLineBroken.setChecked(false);
            }
        }
        // Refreshes the list for both the placeholder rows and the result rows.
        this.pointAdapter.notifyDataSetChanged();
    }

    @Override
    public LoftPointInput peekInputPoint() {
        String stake = rtkLoftLineStake.getText().toString();
        String ds = rtkLoftLineDs.getText().toString();
        if (!NumberFormatUtils.isNumber(stake) || !NumberFormatUtils.isNumber(ds)) {
            return null;
        }
        LoftPointInput lp = new LoftPointInput();
        lp.setInputStake(stake);
        lp.setInputDs(ds);
        lp.setInputDh(rtkLoftLineDh.getText().toString());
        lp.setLong(rtkLoftLineBroken.isChecked());
        return lp;
    }

    @Override
    public LoftPointInput getInputPoint() {
        String stake = rtkLoftLineStake.getText().toString();
        String ds = rtkLoftLineDs.getText().toString();
        String dh = rtkLoftLineDh.getText().toString();
        if (NumberFormatUtils.isNumber(stake) && NumberFormatUtils.isNumber(ds)) {
            LoftPointInput lp = new LoftPointInput();
            lp.setInputStake(stake);
            lp.setInputDs(ds);
            lp.setInputDh(dh);
            lp.setLong(rtkLoftLineBroken.isChecked());
            return lp;
        } else {
            onError(getString(R.string.please_input_true_data));
        }
        return null;
    }

    @Override
    public String getRtkTopPrismH() {
        return rtkTopPrismH.getText().toString();
    }

    class PointAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the activity's pointRows directly. It is only attached after changePoint has
            // filled that list.
            return pointRows.size();
        }

        @Override
        public PointRow getItem(int position) {
            return pointRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PointRow stake = getItem(position);
            ViewHolder holder;
            // Inflates a row and caches its four text views in a ViewHolder the first time.
            // Recycled rows reuse the holder kept in the view tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(RtkLoftLineActivity.this).inflate(R.layout.listview_item_layout_loft_line, parent, false);
                holder = new ViewHolder();
                holder.nameView = convertView.findViewById(R.id.loft_line_name_tv);
                holder.designView = convertView.findViewById(R.id.loft_line_design_tv);
                holder.actualView = convertView.findViewById(R.id.loft_line_actual_tv);
                holder.changeView = convertView.findViewById(R.id.loft_line_change_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameView.setText(stake.name);
            holder.designView.setText(String.valueOf(stake.designValue));
            // A value of exactly zero is shown as "--" in the actual and change columns. The
            // change value is also passed through the default decimal formatting.
            holder.actualView.setText(stake.actualValue == 0 ? "--" : String.valueOf(stake.actualValue));
            holder.changeView.setText(stake.changeValue == 0 ? "--" : String.valueOf(NumberFormatUtils.formatDefaultDecimals(stake.changeValue)));
            return convertView;
        }
    }

    static class ViewHolder {
        TextView nameView;
        TextView designView;
        TextView actualView;
        TextView changeView;
    }

    /**
     * 设备操作
     */
    @OnClick({R.id.rtk_loft_line_measure_but,
            R.id.rtk_loft_line_alignment,
            R.id.rtk_loft_line_last_point_tv,
            R.id.rtk_loft_line_next_point_tv,
            R.id.rtk_loft_line_delete_point_tv,
            R.id.rtk_loft_line_bluetooth,
            R.id.rtk_loft_line_top_back_iv,
            R.id.rtk_top_prism_h})
    public void myListener(View view) {
        // ClickFilter drops repeated fast taps, keyed by view id, before any action runs.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rtk_loft_line_top_back_iv:
                exit();
                break;
            case R.id.rtk_loft_line_measure_but:
                measure();
                break;
            case R.id.rtk_top_prism_h:
                // 输入杆高
                showPrismHeightDialog();
                break;
            case R.id.rtk_loft_line_alignment:
                showAlignmentDialog();
                break;
            case R.id.rtk_loft_line_delete_point_tv:
                confirmDeleteNowPoint();
                break;
            case R.id.rtk_loft_line_bluetooth:
                // When a device is connected, tapping disconnects through the presenter, clears
                // the connected flag and swaps the icon. Otherwise it opens the machine picker.
                if (connected && rtkDevice != null) {
                    presenter.closeMachine();
                    setConnected(false);
                    rtkTopBluetooth.setImageResource(R.mipmap.bluetooth_disconnect);
                    ToastUtil.showInfo(R.string.break_off);
                } else {
                    showMachineDialog();
                }
                break;
            case R.id.rtk_loft_line_last_point_tv:
                // true steps to the previous point and false to the next one, as wired to the
                // last-point and next-point buttons.
                presenter.lastOrNextPoint(true);
                break;
            case R.id.rtk_loft_line_next_point_tv:
                presenter.lastOrNextPoint(false);
                break;
        }
    }

    @Override
    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    @Override
    public void showLoading(String msg) {
        LoadingUtil.getInstance().show(this, msg);
    }

    @Override
    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    @Override
    public void onDialogError(String errTitle, String errMsg) {
        // An information-only dialog: both callbacks are empty, so either answer just closes it.
        NoticeUtil.showConfirmDialog(this, errMsg, errTitle, new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
            }

            @Override
            public void onNo() {
            }
        });
    }

    private void initPointNameSpinner() {
        rtkLoftLinePointName.setOnConfirmClickListener(new SpinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String chooseData, int position) {
                // Only the position is passed on. It indexes the list given to the spinner in
                // setPointResultList.
                presenter.changePointListener(position);
            }
        });
    }

    /**
     * 确认删除当前测量的点
     */
    private void confirmDeleteNowPoint() {
        // Does nothing when the presenter has no current point. Otherwise deletion happens only
        // after the user confirms.
        if (!presenter.hasNowPoint()) {
            return;
        }
        NoticeUtil.showConfirmDialog(this, getString(R.string.confirm_dis_cu), getString(R.string.confirm), new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                presenter.deleteNowPoint();
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showError(errorMsg);
    }

    @Override
    public void onSuccess(String successStr) {
        // Also dismisses the loading indicator. onError leaves it showing.
        ToastUtil.showSuccess(successStr);
        hideLoading();
    }

    @Override
    public void onBackOut(String errorMsg) {
        ToastUtil.showError(errorMsg);
        // Shows the error, then leaves the screen.
        exit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the manager and listener exist only after initCompass has run in
        // initView.
        if (this.sensorManager != null && this.sensorListener != null) {
            this.sensorManager.unregisterListener(this.sensorListener);
        }
    }

    /**
     * 显示录入杆高弹出框
     */
    private void showPrismHeightDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_set_prism, null);
        // Set to fill the parent before the view is given to the dialog builder.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // 标题文字
        TextView dialogText = view.findViewById(R.id.dialog_text);
        dialogText.setText("修改杆高");
        final EditText prismHEdit = view.findViewById(R.id.dialog_set_prism_edit);
        // Allows signed decimal input so negative or fractional heights can be typed.
        prismHEdit.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | EditorInfo.TYPE_NUMBER_FLAG_SIGNED);
        prismHEdit.setText(rtkTopPrismH.getText());
        // 取消
        Button cancelBtn = view.findViewById(R.id.dialog_set_prism_cancel);
        // 确认
        Button sureBtn = view.findViewById(R.id.dialog_set_prism_sure);

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String prismStr = prismHEdit.getText().toString();
                // A non-numeric entry keeps the dialog open. A valid one is saved to preferences
                // and shown in the top bar, which is where getRtkTopPrismH reads it.
                if (!NumberFormatUtils.isNumber(prismStr)) {
                    ToastUtil.showError(getString(R.string.check_prism_height));
                    return;
                }
                SpUtil.put("rtk_prism", prismStr);
                rtkTopPrismH.setText(prismStr);
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    private void showMachineDialog() {
        // machineDialog comes from the base activity. When it is missing, only a tip is shown.
        if (machineDialog != null) {
            // Builds the current machine's label as name, device type name and Bluetooth name
            // joined by "/" so it can be marked as selected. It is empty when no machine is
            // chosen.
            String s = currentMachine != null ? currentMachine.getMachineName() + "/" + RTKDeviceType.getDeviceType(currentMachine.getDevice()).getName() + "/" + currentMachine.getBlueName() : "";
            machineDialog.setSelectedItem(s);
            machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String datum, int position, String s) {
                    // Updates the chosen machine through selectMachine, then asks the presenter to
                    // connect to it.
                    MachineRtk mr = selectMachine(position);
                    presenter.connectMachine(mr);
                }
            });
        } else {
            ToastUtil.showTip(R.string.machine_friend_tip);
        }
    }

    private void showAlignmentDialog() {
        // Alignments are loaded again each time the dialog opens. Names are added in the same
        // order, so the picked position indexes the alignments list directly.
        final List<Alignment> alignments = new LoftDao().loadAlignmentsWithXY();
        if (alignments == null || alignments.isEmpty()) {
            ToastUtil.showError(getString(R.string.new_alignment_tip));
        } else {
            final List<String> alignmentStrings = new ArrayList<>();
            for (Alignment a : alignments) {
                alignmentStrings.add(a.getAlignment_name());
            }
            DialogList<String> sd = new DialogList<>(this, alignmentStrings, getString(R.string.select_alignment));
            sd.setSelectedItem(rtkLoftLineAlignment.getText().toString());
            sd.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String data, int position, String menuItem) {
                    Alignment a = alignments.get(position);
                    // Shows the name at once. showAlignmentXY sets it again when the presenter
                    // answers.
                    rtkLoftLineAlignment.setText(a.getAlignment_name());
                    presenter.changeAlignment(a);
                }
            });
        }
    }

    /**
     * 显示点的坐标
     *
     * @param plist
     */
    @Override
    public void showAlignmentXY(List<PointValue> plist, Alignment a) {
        rtkLoftLineAlignment.setText(a.getAlignment_name());
        // Stored so that each later GNSS fix can redraw the alignment under the moving position
        // marker.
        alignmentLines = lineHelper.updateAlignmentSeries(plist);
        LineChartData lcd = new LineChartData(alignmentLines);
        // Both axes draw grid lines.
        Axis xax = new Axis();
        Axis yax = new Axis();
        xax.setHasLines(true);
        yax.setHasLines(true);
        lcd.setAxisYLeft(yax);
        lcd.setAxisXBottom(xax);
        rtkLoftLineChartView.setLineChartData(lcd);
    }

    /**
     * 当前的位置信息
     *
     * @param gga
     */
    @Override
    public void showGNSSInfo(DeviceGnssInfo gga, MeasurePointResult mpr) {
        // The direction panel updates on every fix, even before an alignment has been chosen.
        updateDirection(gga, mpr);
        if (alignmentLines == null || alignmentLines.isEmpty()) {
            return;
        }
        // 当前点的位置
        List<Line> lineList = new ArrayList<>();
        // Copies the alignment series into a new list so that adding the marker and guide line
        // leaves alignmentLines unchanged for the next fix.
        lineList.addAll(alignmentLines);
        List<PointValue> list = new ArrayList<>();
        // Points are built as (Y, X), so Y is plotted horizontally and X vertically. The design
        // point below uses the same order.
        PointValue pv = new PointValue(gga.getY(), gga.getX());
        pv.setImageResource(R.mipmap.current_point);
        list.add(pv);
        Line l = new Line(list);
        l.setShape(ValueShape.IMAGE);
        l.setHasLines(false);
        l.setHasPoints(true);
        l.setHasLabels(false);
        lineList.add(l);

        // When a design point exists, a dashed line runs from the current position to it, with no
        // point markers or labels.
        if (mpr != null) {
            List<PointValue> fps = new ArrayList<>();
            fps.add(pv);
            fps.add(new PointValue(mpr.getSpY(), mpr.getSpX()));
            Line fl = new Line(fps);
            fl.setHasLines(true);
            fl.setHasPoints(false);
            fl.setHasLabels(false);
            fl.setDashed(true);
            lineList.add(fl);
        }

        // Replaces the chart series on every fix with the alignment, the position marker and, if
        // present, the guide line.
        rtkLoftLineChartView.setLineChartUpData(lineList);
    }

    /**
     * 显示当前测量点的信息
     *
     * @param mpr
     */
    @Override
    public void showNowMeasurePoint(MeasurePointResult mpr) {
        // The design-point series is always refreshed. The measured series is cleared unless the
        // result has measure state 1.
        lineHelper.updateSpSeries(mpr);

        if (mpr == null || mpr.getMeasureState() != 1) {
            rtkLoftLineChartView.setLineChartUpData(lineHelper.updateActualSeries(null));
        } else {
            rtkLoftLineChartView.setLineChartUpData(lineHelper.updateActualSeries(mpr));
            // The viewport reaches 100 units on either side of the measured X and Y values.
            double top = mpr.getResultActualY() - 100;
            double right = mpr.getResultActualX() + 100;
            double bottom = mpr.getResultActualY() + 100;
            double left = mpr.getResultActualX() - 100;
            Viewport v = new Viewport(
                    top,
                    right,
                    bottom,
                    left
            );
            rtkLoftLineChartView.setCurrentViewport(v);
        }
    }

    @Override
    public void setPointResultList(List<MeasurePointResult> mprs) {
        // The spinner's confirm position indexes this same list in changePointListener.
        rtkLoftLinePointName.setItemsData(mprs);
    }

    private void initData() {
        this.lineHelper = new LoftLineChartData();
        // 线路放样
        rtkLoftLineChartView.setProportional(true);// 真实缩放
        rtkLoftLineChartView.setZoomEnabled(true);// 允许缩放
        rtkLoftLineChartView.setMaxZoom(999999f);

        // lineHelper must already exist here, because the presenter may call back into the chart
        // methods during initialisation.
        presenter.initData(this);

        topMoreWork.setVisibility(View.VISIBLE);
        topMoreWork.setIsChangeImage(false);
        // The menu has a single entry, so any confirmation opens the settings dialog.
        topMoreWork.setItemsData(new String[]{"超限设置"});
        topMoreWork.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
            @Override
            public void onConfirm(String chooseData) {
                showLoftSettingDialog();
            }
        });
    }

    /**
     * 展示超限设置
     */
    private void showLoftSettingDialog() {
        DialogSettingLoft dsl = new DialogSettingLoft(this, 1, new DialogSettingLoft.OnSettingLoftClick() {
            @Override
            public void onItemClick(SettingLoft s) {
                // A chosen setting goes straight to the presenter.
                presenter.setSettingLoft(s);
            }
        });
        dsl.show();
    }

    /**
     * 接受到当前坐标， 更新方向
     * 
     * @param gga
     * @param mpr
     */
    private void updateDirection(DeviceGnssInfo gga, MeasurePointResult mpr) {
        // Without a design point, the direction panel is hidden.
        if (mpr == null) {
            this.rtkLoftLineCompassView.setVisibility(View.GONE);
            return;
        }
        this.rtkLoftLineCompassView.setVisibility(View.VISIBLE);
        // The code treats dd[0] as the east–west component and dd[1] as the north–south one. A
        // positive value picks east or north, and zero or negative picks west or south.
        double[] dd = LoftCalculator.computeOffset(gga.getX(), gga.getY(), mpr.getSpX(), mpr.getSpY());
        if (dd[0] > 0) {
            this.directionEastIV.setImageResource(R.mipmap.ic_dx);
            this.directionEastTV.setText("东");
        } else {
            this.directionEastIV.setImageResource(R.mipmap.ic_xx);
            this.directionEastTV.setText("西");
        }
        if (dd[1] > 0) {
            this.directionNorthIV.setImageResource(R.mipmap.ic_pbx);
            this.directionNorthTV.setText("北");
        } else {
            this.directionNorthIV.setImageResource(R.mipmap.ic_pnx);
            this.directionNorthTV.setText("南");
        }
        // Only magnitudes are shown, rounded; the sign is carried by the icon and label. For
        // example, dd = {-1.2, 0.5} shows west 1.2 and north 0.5.
        this.directionEastDistance.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(dd[0] > 0 ? dd[0] : Math.abs(dd[0]))));
        this.directionNorthDistance.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(dd[1] > 0 ? dd[1] : Math.abs(dd[1]))));
    }

    private void initCompass() {
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        directionCompass.setIsImage(true);
        directionCompass.setImage(R.mipmap.arrow02);
        this.sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                // For the orientation sensor, values[0] is the azimuth in degrees. It turns the
                // compass image.
                final float degress = sensorEvent.values[0];
                directionCompass.setVal(degress);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        // Registered once in initView at game rate and unregistered only in onDestroy.
        this.sensorManager.registerListener(this.sensorListener, this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    /*** 蓝牙 返回事件回调*/
    @Override
    public void onRtkDeviceChanged(RtkDevice rtk) {
        super.onRtkDeviceChanged(rtk);
        // The base class handles the new device first, then the presenter gets it as its operator.
        this.presenter.setMyDeviceOperator(rtk);
    }

    /*** 设备指令 返回事件回调*/
    @Override
    public void onDeviceReturn(DeviceReturn dr) {
        super.onDeviceReturn(dr);
        // The base activity processes the command reply first, then the presenter gets it.
        this.presenter.myDeviceReturn(dr);
    }

    /*** 设备坐标信息*/
    @Override
    public void onGnssInfo(DeviceGnssInfo gga) {
        super.onGnssInfo(gga);
        // The status text is built from the fix and the current machine's device type before the
        // presenter processes the position.
        this.rtkTopType.setText(GnssInfoFormatter.formatStatus(gga, currentMachine.getDevice()));
        this.presenter.myDeviceGnssInfo(gga);
    }

    @Override
    public void onConnectionChanged(boolean isConnect) {
        super.onConnectionChanged(isConnect);
        // Keeps the Bluetooth icon in step with connection changes reported by the base activity.
        if (isConnect) {
            rtkTopBluetooth.setImageResource(R.mipmap.bluetooth_connect);
        } else {
            rtkTopBluetooth.setImageResource(R.mipmap.bluetooth_disconnect);
        }
    }

    /**
     * 测一测点
     */
    private void measure() {
        // Measuring requires both the connected flag and a device. Otherwise only a toast is
        // shown.
        if (connected && rtkDevice != null) {
            presenter.measurePoint();
        } else {
            ToastUtil.showError("请先连接蓝牙设备");
        }
    }

    @Override
    public void onConnectSuccess(int code, String message) {
        // Setting the connected flag here lets measure and the Bluetooth toggle treat the device
        // as connected.
        setConnected(true);
        rtkTopBluetooth.setImageResource(R.mipmap.bluetooth_connect);
        ToastUtil.showSuccess(message);
    }
}
