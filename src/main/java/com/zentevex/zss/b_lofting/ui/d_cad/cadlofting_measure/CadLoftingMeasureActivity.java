package com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_measure;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.ui.choose_file.FileChooser;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.listener.LineChartOnValueSelectListener;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.Viewport;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_record.CadloftingRecordActivity;
import com.zentevex.zss.b_lofting.view.cad_view.FloatMarker;
import com.zentevex.zss.cad_lofting.view.CadLoftingDialog;
import com.zentevex.zss.cad_lofting.view.DialogLayerList;
import com.zentevex.zss.cad_lofting.view.FloatFragInterface;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.kabeja.dxf.DXFViewport;

/**
 * CAD (DXF) stakeout of a loft task ("measureTask"): the drawing's layers are drawn on the chart;
 * a tapped vertex, or the vertex under the dragged marker, becomes the design point. In the flat
 * mode the drawing is in survey coordinates (drawing x = Y east, drawing y = X north); in the
 * alignment mode the drawing's point (X, Y) stands at the given stake on the task's alignment,
 * drawing x runs along the alignment and y across it, times the scale. The point dialog turns the
 * instrument to the point, measures it (actual and difference values) and records it.
 */
public class CadLoftingMeasureActivity extends BaseStationMvpActivity<CadLoftingMeasurePresenter>
        implements CadLoftingMeasureContract.View {
    ImageView loftBackIV;
    TextView loftTaskName;
    ImageView loftMachine;
    ImageView CoordinateControlIV;
    RelativeLayout myMainView;
    Button myGetLayerBut;
    Button cadLoftingCloseLayer;
    Button cadLoftingRecord;
    LineChartView dxfModeView;
    RadioGroup cadLoftingTypeRG;
    RadioButton cadLoftingFlatRB;
    RadioButton cadLoftingAlignmentRB;
    TextView cadLoftingAlignment;
    LinearLayout cadLoftingAlignmentLayout;
    LinearLayout cadLoftingAlignmentSetLayout;
    EditText cadLoftingAlignmentSetStake;
    CheckBox cadLoftingBroken;
    EditText cadLoftingAlignmentSetScale;
    EditText cadLoftingAlignmentSetX;
    EditText cadLoftingAlignmentSetY;

    private LoftMeasureTask task;
    private CadLoftingDialog pointDialog;
    private DialogRemoteControl remoteControlDialog;
    private CurveH curveH;
    private CurveV curveV;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cad_lofting_measure;
    }

    @Override
    public void initPresenter() {
        presenter = new CadLoftingMeasurePresenter();
        presenter.setView(this);
    }

    @Override
    public void initViews() {
        task = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        if (task == null) {
            ToastUtils.showError(R.string.no_choose_loft_task);
            close();
            return;
        }
        loftTaskName.setText(task.getTaskName());
        dxfModeView.setProportional(true);
        dxfModeView.setMaxZoom(9999999f);
        dxfModeView.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                choosePoint(value.getX(), value.getY());
            }
        });
        FloatMarker.create(this, myMainView, new FloatFragInterface() {
            @Override
            public void onImageViewTouch(int x, int y) {
            }

            @Override
            public void onReceive(int x, int y) {
                pickUnderMarker(x, y);
            }
        });
        cadLoftingTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                cadLoftingAlignmentLayout.setVisibility(checkedId == R.id.cadLoftingAlignmentRB ? View.VISIBLE : View.GONE);
            }
        });
        cadLoftingFlatRB.setChecked(true);
        cadLoftingAlignmentLayout.setVisibility(View.GONE);
        if (task.getAlignmentUuid() != null) {
            loadAlignment(new LoftDao().findAlignmentByUuid(task.getAlignmentUuid()));
        }
        if (!loadTargetTypes()) {
            ToastUtils.showError(R.string.no_target_type);
        }
        if (!loadMachines()) {
            ToastUtils.showError(R.string.no_instrument);
        }
        presenter.initData(task, this);
    }

    public void myListener(View view) {
        if (view.getId() == R.id.ZLoftingActivity_backIV) {
            close();
        } else if (view.getId() == R.id.ZLoftingActivity_machine) {
            chooseMachine();
        } else if (view.getId() == R.id.ZLoftingActivity_CoordinateControlIV) {
            if (!connected || commonInterface == null) {
                ToastUtils.showError(R.string.unconnected);
                return;
            }
            remoteControlDialog = new DialogRemoteControl(this, commonInterface);
            remoteControlDialog.show();
        } else if (view.getId() == R.id.cadLoftingGetLayer) {
            FileChooser.openChooser(2, 2, this);
        } else if (view.getId() == R.id.cadLoftingCloseLayer) {
            showLayers();
        } else if (view.getId() == R.id.cadLoftingRecord) {
            Intent intent = new Intent(this, CadloftingRecordActivity.class);
            intent.putExtra("measureTask", task);
            startActivity(intent);
        } else if (view.getId() == R.id.cadLoftingAlignment) {
            chooseAlignment();
        }
    }

    private void chooseMachine() {
        if (connected) {
            presenter.closeMachine();
            setConnected(false);
            setImageBluetooth(R.mipmap.blue_tooth);
        } else if (machineDialog != null) {
            machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String text) {
                    presenter.connectMachine(selectMachine(position));
                }
            });
        }
    }

    private void showLayers() {
        if (presenter.getLayer() == null || presenter.getLayer().isEmpty()) {
            ToastUtils.showError("请先打开dxf文件");
            return;
        }
        DialogLayerList<String> dialog = new DialogLayerList<>(this, presenter.getLayer(), "图层选择");
        dialog.setItemClickListener((name, value) -> presenter.setOnclickLayer(name, value));
        dialog.showWithTitle();
    }

    private void chooseAlignment() {
        final List<Alignment> alignments = new LoftDao().loadAlignmentsWithXYAndH();
        if (alignments == null || alignments.isEmpty()) {
            ToastUtils.showError("当前没有定线信息，请先下载定线信息");
            return;
        }
        List<String> names = new ArrayList<>();
        for (Alignment a : alignments) {
            names.add(a.getAlignment_name());
        }
        new DialogList<String>(this, names, "定线信息").showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String text) {
                Alignment alignment = alignments.get(position);
                presenter.saveChooseAlignment(alignment.getUuid());
                loadAlignment(alignment);
            }
        });
    }

    private void loadAlignment(Alignment alignment) {
        if (alignment == null) {
            return;
        }
        cadLoftingAlignment.setText(alignment.getAlignment_name());
        LoftDao dao = new LoftDao();
        if (dao.loadXYModelsByAlignment(alignment.getUuid()) == null) {
            ToastUtils.showError(R.string.no_xy_model);
            return;
        }
        curveH = new CurveH(dao.loadXYModelsByAlignment(alignment.getUuid()), dao.loadBrokenModelsByAlignment(alignment.getUuid()));
        curveV = dao.loadHModelsByAlignment(alignment.getUuid()) == null ? null
                : new CurveV(dao.loadHModelsByAlignment(alignment.getUuid()), dao.loadBrokenModelsByAlignment(alignment.getUuid()));
    }

    /** The chart point nearest to the marker's tip (its top-left corner in the main layout). */
    private void pickUnderMarker(int x, int y) {
        int[] chart = new int[2];
        int[] main = new int[2];
        dxfModeView.getLocationOnScreen(chart);
        myMainView.getLocationOnScreen(main);
        double vx = dxfModeView.getChartComputator().pixelToValueX(x + main[0] - chart[0]);
        double vy = dxfModeView.getChartComputator().pixelToValueY(y + main[1] - chart[1]);
        PointValue nearest = null;
        double best = Double.MAX_VALUE;
        for (Line line : dxfModeView.getLineChartData().getLines()) {
            for (PointValue v : line.getValues()) {
                double d = Math.hypot(v.getX() - vx, v.getY() - vy);
                if (d < best) {
                    best = d;
                    nearest = v;
                }
            }
        }
        if (nearest != null) {
            choosePoint(nearest.getX(), nearest.getY());
        }
    }

    /** Makes the drawing point (x, y) the design point and opens its dialog. */
    void choosePoint(double x, double y) {
        MeasurePointResult point = new MeasurePointResult();
        if (cadLoftingAlignmentRB.isChecked()) {
            double[] xyh = alignmentPoint(x, y);
            if (xyh == null) {
                return;
            }
            point.setSpX(NumberFormatUtils.roundToDefaultDecimals(xyh[0]));
            point.setSpY(NumberFormatUtils.roundToDefaultDecimals(xyh[1]));
            point.setSpH(NumberFormatUtils.roundToDefaultDecimals(xyh[2]));
        } else {
            point.setSpX(y);
            point.setSpY(x);
        }
        if (pointDialog != null && pointDialog.isShowing()) {
            pointDialog.dismiss();
        }
        pointDialog = new CadLoftingDialog(this, point);
        pointDialog.setItemClickListener((type, result) -> presenter.operation(type, result));
        pointDialog.show();
    }

    /** Survey X, Y, H of the drawing point placed along the alignment; null when it cannot be. */
    private double[] alignmentPoint(double x, double y) {
        String stake = cadLoftingAlignmentSetStake.getText().toString().trim();
        String scale = cadLoftingAlignmentSetScale.getText().toString().trim();
        String baseX = cadLoftingAlignmentSetX.getText().toString().trim();
        String baseY = cadLoftingAlignmentSetY.getText().toString().trim();
        if (curveH == null) {
            ToastUtils.showError(R.string.no_alignment_by_task);
            return null;
        }
        if (TextUtils.isEmpty(stake) || TextUtils.isEmpty(scale) || TextUtils.isEmpty(baseX) || TextUtils.isEmpty(baseY)) {
            ToastUtils.showError(R.string.input_is_empty);
            return null;
        }
        try {
            double k = Double.parseDouble(scale);
            double mileage = StakeCalculator.getActualStake(curveH, Double.parseDouble(stake), cadLoftingBroken.isChecked())
                    + (x - Double.parseDouble(baseX)) * k;
            double offset = (y - Double.parseDouble(baseY)) * k;
            return curveV == null ? StakeCalculator.getXYZNullable(curveH, null, mileage, offset, 0)
                    : StakeCalculator.getXYZ(curveH, curveV, mileage, offset, 0);
        } catch (Exception e) {
            ToastUtils.showError(e.getMessage());
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = null;
        if (requestCode == FileChooser.FILE_REQUEST) {
            File file = (File) data.getSerializableExtra("file_path");
            path = file == null ? null : file.getPath();
        } else if (requestCode == FileChooser.URI_REQUEST) {
            path = data.getStringExtra("file_path");
        } else if (requestCode == FileChooser.TREE_REQUEST) {
            FileChooser.handleResult(data, 2, this);
            return;
        }
        if (path == null || !path.toLowerCase().endsWith(".dxf")) {
            ToastUtils.showError("当前只支持dxf文件");
            return;
        }
        presenter.readDxf(path);
    }

    @Override
    public void showDXF(List<Line> lines, int scaleType, DXFViewport viewport) {
        // 0: a newly read drawing, fitted to the active viewport; else a layer was switched.
        if (scaleType != 0) {
            dxfModeView.setLineChartUpData(lines);
            return;
        }
        dxfModeView.setLineChartData(new LineChartData(lines));
        if (viewport != null && viewport.getHeight() > 0) {
            double cx = viewport.getCenterPoint().getX();
            double cy = viewport.getCenterPoint().getY();
            double half = viewport.getHeight() / 2;
            dxfModeView.setCurrentViewport(new Viewport(cx - half * viewport.getRatio(), cy + half,
                    cx + half * viewport.getRatio(), cy - half));
        }
    }

    @Override
    public void setLoftingDialogMeasureData(MeasurePointResult result) {
        if (pointDialog != null) {
            pointDialog.updateData(result);
        }
    }

    @Override
    public void backActivity() {
        close();
    }

    @Override
    public Machine getMachine() {
        return machine;
    }

    @Override
    public void onSuccess(String result) {
        ToastUtils.showSuccess(result);
    }

    @Override
    public void setImageBluetooth(int resourceId) {
        loftMachine.setImageResource(resourceId);
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    public void onError(String message) {
        ToastUtils.showError(message);
    }

    @Override
    public void setDeviceOperator(DeviceController operator) {
        super.setDeviceOperator(operator);
        presenter.setMyDeviceOperator(operator);
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        if (deviceReturn.getCode() == 1) {
            setConnected(true);
        }
        if (remoteControlDialog != null && remoteControlDialog.isShowing()) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
        } else {
            presenter.myDeviceReturn(deviceReturn);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.myDestroy();
        }
        hideLoading();
        super.onDestroy();
    }
}
