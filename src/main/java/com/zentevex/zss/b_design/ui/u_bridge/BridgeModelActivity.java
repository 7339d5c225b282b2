/*
 * Lets the user maintain the feature points of one bridge pier template, either for the whole
 * template or, when the template's flag is 1, for a single structure type. initData reads the
 * template (and the type when needed) from the intent and creates the adapter. The adapter's
 * onReload loads points through BridgeDao, shows them in the list and passes a sorted deep copy to
 * updateChart, which projects them onto the chart with rotated reference axes. The add and edit
 * paths set mode and editingPoint, then showPointDialog builds a fresh dialog. savePoint validates
 * the input, writes through the DAO, marks the template as changed and reloads the list. Back
 * presses go through confirmExit, which warns when the template still has no points.
 */
package com.zentevex.zss.b_design.ui.u_bridge;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.d.alignment.AlignmentUtils;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.common.chart.LineChartUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * initData runs right after super.onCreate and writes to the bound title and chart views, so those
 * views must already be bound when it runs.
 */
public class BridgeModelActivity extends BaseActivity {

    @BindView(R.id.bridge_model_back_iv)
    ImageView bridgeModelPointBackIV;
    @BindView(R.id.bridge_model_title)
    TextView bridgeModelTitle;
    @BindView(R.id.bridge_model_point_view)
    LineChartView bridgeModelPointView;
    @BindView(R.id.bridge_point_lv)
    ListView bridgeModelPointLV;
    @BindView(R.id.bridge_point_add_tv)
    TextView bridgeModelPointAddIV;
    /**
     * Created once in setupAdapter; refreshList does nothing while it is still null.
     */
    private BridgeModelPointAdapter adapter;
    /**
     * The list the DAO returned on the last reload; the ListView shows these same instances, so
     * editing a row mutates an element of this list.
     */
    private List<BridgeModelPoint> points;
    private BridgeModel bridgeModel;
    /**
     * Only read from the intent when the template's flag is 1; every use of it is guarded by that
     * same flag check.
     */
    private BridgeModelType bridgeModelType;
    /**
     * Created in initData and again in showPointDialog and confirmExit; the adapter's reload and
     * delete paths use whichever instance is current.
     */
    private BridgeDao bridgeDao;

    /**
     * The dialog view fields below are reassigned each time showPointDialog inflates a new layout,
     * so savePoint and clearInputs always act on the dialog shown last.
     */
    private Button cancelButton;
    private TextView dialogTitle;
    private EditText nameEdit;
    private EditText xEdit;
    private EditText yEdit;
    private TextView typeText;
    private LinearLayout diameterLayout;
    private EditText diameterEdit;
    private LinearLayout checkLayout;
    private CheckBox mirrorHCheck;
    private CheckBox mirrorVCheck;
    private Button saveContinueButton;
    private Button saveButton;
    private AlertDialog dialog;
    private int pointType = 0;//0圆柱，1角点
    /**
     * Written by showAddPointDialog or showEditPointDialog before showPointDialog reads it;
     * savePoint treats any value other than 0 as an edit.
     */
    private int mode;
    /**
     * The adapter's own row object; an edit save writes the new values straight into it before
     * passing it to the DAO.
     */
    private BridgeModelPoint editingPoint;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bridge_model;
    }

    /**
     * Back icon and add button share one handler; back goes through the same exit check as the
     * hardware back key.
     */
    @OnClick({R.id.bridge_model_back_iv, R.id.bridge_point_add_tv})
    public void myClickListener(View v) {
        switch (v.getId()) {
            case R.id.bridge_point_add_tv:
                showAddPointDialog();
                break;
            case R.id.bridge_model_back_iv:
                confirmExit();
                break;
        }
    }

    private void showAddPointDialog() {
        setMode(0);
        showPointDialog();
    }

    /**
     * The point passed in is the instance held by the adapter, so the edit dialog later changes
     * that object rather than a copy.
     */
    private void showEditPointDialog(BridgeModelPoint point) {
        setMode(1);
        setBridgeModel(bridgeModel);
        setEditingPoint(point);
        showPointDialog();
    }

    /**
     * Lets the screen close only once the template has at least one point, or after the user
     * declines to add one. When the flag is 1 only points under the current structure type count,
     * otherwise any point of the template counts. Choosing yes in the prompt opens the add dialog
     * instead of closing the screen.
     */
    private void confirmExit() {
        if (this.bridgeModel == null) {
            finish();
            return;
        }
        if (this.bridgeDao == null) {
            this.bridgeDao = new BridgeDao();
        }
        boolean hasPoint;
        if (this.bridgeModel.getFlag() == 1) {
            // bridgeModelType is non-null here, because initData closes the screen when the flag
            // is 1 and no type was passed.
            hasPoint = this.bridgeDao.hasPointsForType(this.bridgeModel.getUuid(), this.bridgeModelType.getUuid());
        } else {
            hasPoint = this.bridgeDao.hasPointsForModel(this.bridgeModel.getUuid());
        }
        if (hasPoint) {
            finish();
        } else {
            String noticeMessage = "确认返回吗？当前墩台模板还没有墩台特征点，具体功能中无法使用当前墩台模板哟。";
            NoticeUtil.showYesNoDialog(this, noticeMessage, "设计检查提示", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    showAddPointDialog();
                }

                @Override
                public void onNo() {
                    finish();
                }
            });
        }
    }

    /**
     * The chosen label drives both pointType and whether the diameter row is visible, so a corner
     * point never shows a diameter field. The dialog preselects whatever label the type field
     * currently shows.
     */
    private void showPointTypeDialog() {
        String[] typeNames = new String[]{"圆柱", "角点"};
        DialogList typeDialog = new DialogList(this, typeNames, "选择特征点类型");
        typeDialog.showWithSelected(this.typeText.getText().toString());
        typeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String tag, int position, String selectedItem) {
                BridgeModelActivity.this.typeText.setText(selectedItem);
                if (selectedItem.equals("圆柱")) {
                    BridgeModelActivity.this.pointType = 0;
                    BridgeModelActivity.this.diameterLayout.setVisibility(View.VISIBLE);
                } else {
                    BridgeModelActivity.this.pointType = 1;
                    BridgeModelActivity.this.diameterLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Type and mirror checkboxes are left as they are, so after "save and continue" the next point
     * keeps the same type and mirror choices.
     */
    private void clearInputs() {
        this.nameEdit.setText("");
        this.xEdit.setText("");
        this.yEdit.setText("");
        this.diameterEdit.setText("");
    }

    /**
     * Builds a new dialog on every call and rebinds all view fields to it. The dialog is shown and
     * its listeners are attached before the template checks, so on a missing template the toast
     * and finish happen with the dialog already created.
     */
    private void showPointDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bridge_model_point, null);
        // Both -1 values are MATCH_PARENT, making the dialog content fill its window.
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        this.dialog = builder.create();
        this.dialog.show();
        this.cancelButton = dialogView.findViewById(R.id.cancel_btn);
        this.dialogTitle = dialogView.findViewById(R.id.dialog_title);
        this.nameEdit = dialogView.findViewById(R.id.point_name_et);
        this.xEdit = dialogView.findViewById(R.id.point_x_et);
        this.yEdit = dialogView.findViewById(R.id.point_y_et);
        this.typeText = dialogView.findViewById(R.id.point_type_tv);
        this.diameterLayout = dialogView.findViewById(R.id.point_diameter_layout);
        this.diameterEdit = dialogView.findViewById(R.id.point_diameter_et);
        this.checkLayout = dialogView.findViewById(R.id.check_layout);
        this.mirrorHCheck = dialogView.findViewById(R.id.mirror_h_checkbox);
        this.mirrorVCheck = dialogView.findViewById(R.id.mirror_v_checkbox);
        this.saveContinueButton = dialogView.findViewById(R.id.save_continue_btn);
        this.saveButton = dialogView.findViewById(R.id.save_btn);

        this.cancelButton.setOnClickListener(v -> dismissDialog(v));
        this.typeText.setOnClickListener(v -> onTypeClick(v));
        this.saveContinueButton.setOnClickListener(v -> onSaveContinueClick(v));
        this.saveButton.setOnClickListener(v -> onSaveClick(v));
        if (this.bridgeModel == null) {
            ToastUtils.showError("墩台模板信息获取错误，请重试");
            finish();
            return;
        }
        // Only the add path needs the structure type, because a new point takes its type UUID from
        // it; an edit keeps the type UUID already stored on the point.
        if (this.bridgeModel.getFlag() == 1 && this.mode == 0 && this.bridgeModelType == null) {
            ToastUtils.showError("墩台结构信息获取错误，请重试");
            finish();
            return;
        }
        this.bridgeDao = new BridgeDao();
        // Mode 0 is add and mode 1 is edit. Add starts as a column point, with pointType reset
        // to 0.
        if (this.mode == 0) {
            this.typeText.setText("圆柱");
            this.pointType = 0;
        } else if (this.mode == 1) {
            if (this.editingPoint == null) {
                ToastUtils.showError("墩台特征点信息获取错误，请重试");
                return;
            }
            this.dialogTitle.setText("修改墩台特征点");
            this.checkLayout.setVisibility(View.GONE);
            this.saveContinueButton.setVisibility(View.GONE);
            this.nameEdit.setText(this.editingPoint.getPointName());
            this.xEdit.setText(String.valueOf(this.editingPoint.getPointInputX()));
            this.yEdit.setText(String.valueOf(this.editingPoint.getPointInputY()));
            // Type comes from the stored point rather than the default; the diameter is only
            // filled in for a column point, so a corner point's stored diameter is never shown
            // here.
            this.pointType = this.editingPoint.getPointInputType();
            if (this.pointType == 0) {
                this.diameterLayout.setVisibility(View.VISIBLE);
                this.diameterEdit.setText(String.valueOf(this.editingPoint.getPointInputDiameter()));
                this.typeText.setText("圆柱");
            } else {
                this.diameterLayout.setVisibility(View.GONE);
                this.typeText.setText("角点");
            }
        }
    }

    /**
     * Returns the source first, then up to three mirrored copies that share its template UUID,
     * type UUID, point type and diameter. The horizontal mirror negates Y, the vertical mirror
     * negates X, and when both boxes are checked a third copy negates both. For a source at X=3,
     * Y=2 with both boxes checked the list holds (3,2), (3,-2), (-3,2) and (-3,-2), with the names
     * suffixed "_横", "_纵" and "_横纵".
     */
    private List<BridgeModelPoint> buildMirroredPoints(BridgeModelPoint source, boolean mirrorHori, boolean mirrorVert) {
        List<BridgeModelPoint> result = new ArrayList();
        result.add(source);
        if (mirrorHori) {
            BridgeModelPoint hMirror = new BridgeModelPoint();
            hMirror.setBridgeModelUuid(source.getBridgeModelUuid());
            hMirror.setPointName(source.getPointName() + "_横");
            hMirror.setPointInputX(source.getPointInputX());
            hMirror.setPointInputY(-source.getPointInputY());
            hMirror.setPointInputType(source.getPointInputType());
            hMirror.setPointInputDiameter(source.getPointInputDiameter());
            hMirror.setBridgeTypeUuid(source.getBridgeTypeUuid());
            result.add(hMirror);
        }
        if (mirrorVert) {
            BridgeModelPoint vMirror = new BridgeModelPoint();
            vMirror.setBridgeModelUuid(source.getBridgeModelUuid());
            vMirror.setPointName(source.getPointName() + "_纵");
            vMirror.setPointInputX(-source.getPointInputX());
            vMirror.setPointInputY(source.getPointInputY());
            vMirror.setPointInputType(source.getPointInputType());
            vMirror.setPointInputDiameter(source.getPointInputDiameter());
            vMirror.setBridgeTypeUuid(source.getBridgeTypeUuid());
            result.add(vMirror);
        }
        if (mirrorHori && mirrorVert) {
            BridgeModelPoint hvMirror = new BridgeModelPoint();
            hvMirror.setBridgeModelUuid(source.getBridgeModelUuid());
            hvMirror.setPointName(source.getPointName() + "_横纵");
            hvMirror.setPointInputX(-source.getPointInputX());
            hvMirror.setPointInputY(-source.getPointInputY());
            hvMirror.setPointInputType(source.getPointInputType());
            hvMirror.setPointInputDiameter(source.getPointInputDiameter());
            hvMirror.setBridgeTypeUuid(source.getBridgeTypeUuid());
            result.add(hvMirror);
        }
        return result;
    }

    private void dismissDialog(View view) {
        this.dialog.dismiss();
    }

    private void onTypeClick(View view) {
        showPointTypeDialog();
    }

    /**
     * Save type 0 keeps the dialog open and clears the inputs for the next point; save type 1
     * closes it.
     */
    private void onSaveContinueClick(View view) {
        savePoint(0);
    }

    private void onSaveClick(View view) {
        savePoint(1);
    }

    /**
     * Any missing intent extra shows an error and closes the screen before the DAO or the adapter
     * exist. The DAO has to be created before setupAdapter, because the adapter's first reload
     * queries it straight away.
     */
    private void initData() {
        this.bridgeModel = (BridgeModel) getIntent().getSerializableExtra("bridgeModel");
        if (this.bridgeModel == null) {
            ToastUtils.showError("墩台模板获取错误，请重试");
            close();
            return;
        }
        this.bridgeModelTitle.setText(this.bridgeModel.getBridgeModelName());

        if (this.bridgeModel.getFlag() == 1) {
            this.bridgeModelType = (BridgeModelType) getIntent().getSerializableExtra("bridgeModelType");
            if (this.bridgeModelType == null) {
                ToastUtils.showError("墩台模板结构获取错误，请重试");
                close();
                return;
            }
        }

        this.bridgeDao = new BridgeDao();
        this.bridgeModelPointView.setProportional(true);
        this.bridgeModelPointView.setZoomEnabled(true);
        setupAdapter();
    }

    /**
     * The first load happens here; onResume calls refreshList again so the list picks up changes
     * made while the screen was in the background.
     */
    private void setupAdapter() {
        this.adapter = new BridgeModelPointAdapter(this);
        this.bridgeModelPointLV.setAdapter(this.adapter);
        this.adapter.onReload();
    }

    /**
     * Draws column points as circles, with a solid line joining their centres, and corner points
     * as a dashed polyline, then adds the mileage axis and the rotated X and Y axes. A null or
     * empty list returns early and leaves the chart's current data as it is.
     */
    private void updateChart(List<BridgeModelPoint> completePoints) {
        if (completePoints == null || completePoints.isEmpty()) {
            return;
        }

        double includedAngle = this.bridgeModel.getIncludedAngle();
        // An included angle of π/2 gives a rotation of 0, so the X/Y axes stay aligned with the
        // chart; π/3 gives -π/6.
        double rotationAngle = includedAngle - Math.PI / 2;
        List<Line> lineList = new ArrayList();

        List<PointValue> circlePointList = new ArrayList();
        List<PointValue> cornerPointList = new ArrayList();

        for (BridgeModelPoint point : completePoints) {
            // The input Y is passed before the input X; the returned pair is used as chart x
            // (index 0) and chart y (index 1).
            double[] coord = AlignmentUtils.backProjectPoint(includedAngle, point.getPointInputY(), point.getPointInputX(), this.bridgeModel.getBridgeModelType());
            if (point.getPointInputType() == 0) {
                // The circle radius is half the stored diameter, so a 1.5 diameter gives a 0.75
                // circle around the projected centre.
                Line circleLine = LineChartUtils.createCircle(coord[0], coord[1], point.getPointInputDiameter() / 2.0, false, Color.BLACK);
                lineList.add(circleLine);

                PointValue circleValue = new PointValue(coord[0], coord[1]);
                circleValue.setLabel(point.getPointName());
                circlePointList.add(circleValue);
            } else {
                PointValue cornerValue = new PointValue(coord[0], coord[1]);
                cornerValue.setLabel(point.getPointName());
                cornerPointList.add(cornerValue);
            }
        }

        // Centres are joined in the order of the incoming list. onReload sorts that list by angle
        // when it holds more than three points, so the line then runs around the outline.
        if (!circlePointList.isEmpty()) {
            Line circleCenterLine = LineChartUtils.createLine(circlePointList, Color.BLACK);
            circleCenterLine.setHasLines(true);
            circleCenterLine.setPointRadius(28.0F);
            lineList.add(circleCenterLine);
        }

        if (!cornerPointList.isEmpty()) {
            Line cornerLine = LineChartUtils.createPointLine(cornerPointList, Color.BLACK);
            cornerLine.setHasPoints(true);
            cornerLine.setHasLines(true);
            cornerLine.setPointRadius(28.0F);
            // Dash pattern of 4 drawn and 3 skipped, the same pattern used by all three reference
            // axes below.
            LineChartUtils.setDashEffect(cornerLine, new float[]{4.0f, 3.0f});
            lineList.add(cornerLine);
        }

        List<PointValue> allPointList = new ArrayList();
        allPointList.addAll(circlePointList);
        allPointList.addAll(cornerPointList);

        // Every point ended up in one of the two lists and the input was non-empty, so index 0
        // exists. The result is the largest absolute coordinate on either axis; points (2,-5) and
        // (4,1) give 5.
        double maxDistance = Math.abs(allPointList.get(0).getX());
        double maxAbsY = Math.abs(allPointList.get(0).getY());
        for (PointValue pv : allPointList) {
            if (Math.abs(pv.getX()) > maxDistance) {
                maxDistance = Math.abs(pv.getX());
            }
            if (Math.abs(pv.getY()) > maxAbsY) {
                maxAbsY = Math.abs(pv.getY());
            }
        }
        maxDistance = Math.max(maxDistance, maxAbsY);

        // The mileage axis runs vertically through the origin to 1.6 times that extent, labelled
        // as the large and small mileage ends; an extent of 5 puts its ends at y=8 and y=-8.
        double extendRatio = 1.6;
        List<PointValue> xAxisPointList = new ArrayList();
        PointValue backPoint = new PointValue(0.0, maxDistance * extendRatio);
        backPoint.setLabel("大里程");
        PointValue frontPoint = new PointValue(0.0, -maxDistance * extendRatio);
        frontPoint.setLabel("小里程");
        xAxisPointList.add(backPoint);
        xAxisPointList.add(frontPoint);

        Line xAxisLine = LineChartUtils.createLine(xAxisPointList, Color.BLACK);
        LineChartUtils.setDashEffect(xAxisLine, new float[]{4.0f, 3.0f});
        xAxisLine.setHasLines(true);

        // The X and Y axes reach 1.4 times the extent, so they sit inside the mileage axis. Before
        // rotation the +X end is (0, r) and the +Y end is (r, 0); an extent of 5 gives r=7.
        // rotateVector then turns each end by rotationAngle.
        double axisRatio = 1.4;
        List<PointValue> yAxisPointList = new ArrayList();
        double rightX = maxDistance * axisRatio;
        double leftDeltaX = 0.0;
        double leftDeltaY = rightX;
        double[] rotatedLeft = AlignmentUtils.rotateVector(leftDeltaX, leftDeltaY, rotationAngle);
        PointValue leftEndPoint = new PointValue(rotatedLeft[0], rotatedLeft[1]);
        leftEndPoint.setLabel("+X");
        double rightDeltaX = 0.0;
        double rightDeltaY = -rightX;
        double[] rotatedRight = AlignmentUtils.rotateVector(rightDeltaX, rightDeltaY, rotationAngle);
        PointValue rightEndPoint = new PointValue(rotatedRight[0], rotatedRight[1]);
        rightEndPoint.setLabel("-X");
        yAxisPointList.add(leftEndPoint);
        yAxisPointList.add(rightEndPoint);

        Line yAxisLine = LineChartUtils.createLine(yAxisPointList, Color.BLACK);
        LineChartUtils.setDashEffect(yAxisLine, new float[]{4.0f, 3.0f});
        yAxisLine.setHasLines(true);

        List<PointValue> lateralAxisPointList = new ArrayList();
        double topDeltaX = rightX;
        double topDeltaY = 0.0;
        double[] rotatedTop = AlignmentUtils.rotateVector(topDeltaX, topDeltaY, rotationAngle);
        PointValue topEndPoint = new PointValue(rotatedTop[0], rotatedTop[1]);
        topEndPoint.setLabel("+Y");
        double bottomDeltaX = -rightX;
        double bottomDeltaY = 0.0;
        double[] rotatedBottom = AlignmentUtils.rotateVector(bottomDeltaX, bottomDeltaY, rotationAngle);
        PointValue bottomEndPoint = new PointValue(rotatedBottom[0], rotatedBottom[1]);
        bottomEndPoint.setLabel("-Y");
        lateralAxisPointList.add(topEndPoint);
        lateralAxisPointList.add(bottomEndPoint);

        Line lateralAxisLine = LineChartUtils.createLine(lateralAxisPointList, Color.BLACK);
        LineChartUtils.setDashEffect(lateralAxisLine, new float[]{4.0f, 3.0f});
        lateralAxisLine.setHasLines(true);

        // Axes are appended after the point geometry, so they come last in the chart's line list.
        lineList.add(xAxisLine);
        lineList.add(yAxisLine);
        lineList.add(lateralAxisLine);

        LineChartData chartData = new LineChartData(lineList);
        ChartAxis yAxis = new ChartAxis();
        ChartAxis xAxis = new ChartAxis();
        yAxis.setVisible(true);
        xAxis.setVisible(true);
        chartData.setAxisXBottom(xAxis);
        chartData.setAxisYLeft(yAxis);

        this.bridgeModelPointView.setLineChartData(chartData);
    }

    private void setBridgeModel(BridgeModel model) {
        this.bridgeModel = model;
    }

    private void setMode(int mode) {
        this.mode = mode;
    }

    private void setEditingPoint(BridgeModelPoint point) {
        this.editingPoint = point;
    }

    /**
     * Name, X and Y are required and must parse as numbers. A diameter is only read for a column
     * point and must be greater than 0; a corner point is saved with diameter 0.0. Any failed
     * check shows a toast and returns with the dialog still open. After a write, a template whose
     * upload state is not 0 is set to 2 and saved, and the list is reloaded.
     */
    private void savePoint(int saveType) {
        String pointName = this.nameEdit.getText().toString().trim();
        String xValue = this.xEdit.getText().toString().trim();
        String yValue = this.yEdit.getText().toString().trim();
        if (TextUtils.isEmpty(pointName) || !NumberUtils.isValidNumber(xValue) || !NumberUtils.isValidNumber(yValue)) {
            ToastUtils.showError("请先填写特征点名和正确的横纵坐标");
            return;
        }

        double diameterValue = 0.0;
        if (this.pointType == 0) {
            String diameterText = this.diameterEdit.getText().toString().trim();
            if (!NumberUtils.isValidNumber(diameterText)) {
                ToastUtils.showError("请先填写正确的桩直径");
                return;
            }
            diameterValue = Double.parseDouble(diameterText);
            if (diameterValue <= 0.0) {
                ToastUtils.showError("桩直径需要大于0");
                return;
            }
        }

        if (this.mode == 0) {
            // The name is checked across the whole template, not just the current structure type.
            // Passing an empty UUID means no existing point is excluded from the check.
            boolean nameDuplicate = this.bridgeDao.isPointNameDuplicate(this.bridgeModel.getUuid(), pointName, "");
            if (nameDuplicate) {
                ToastUtils.showError("当前桥梁模板已存在该特征点名，请重新命名");
                return;
            }
            BridgeModelPoint newPoint = new BridgeModelPoint();
            newPoint.setBridgeModelUuid(this.bridgeModel.getUuid());
            newPoint.setPointName(pointName);
            newPoint.setPointInputX(NumberFormatUtils.parseToDefaultDecimals(xValue));
            newPoint.setPointInputY(NumberFormatUtils.parseToDefaultDecimals(yValue));
            newPoint.setPointInputType(this.pointType);
            newPoint.setPointInputDiameter(diameterValue);
            if (this.bridgeModel.getFlag() == 1) {
                newPoint.setBridgeTypeUuid(this.bridgeModelType.getUuid());
            }

            // Only the entered name is checked for duplicates; the suffixed names of the mirrored
            // copies are saved without a check.
            List<BridgeModelPoint> pointsToSave = buildMirroredPoints(newPoint, this.mirrorHCheck.isChecked(), this.mirrorVCheck.isChecked());
            this.bridgeDao.saveBridgeModelPoints(pointsToSave);
            ToastUtils.showSuccess("添加成功");
        } else {
            // Passing the edited point's own UUID keeps it from clashing with its current name.
            boolean nameDuplicate = this.bridgeDao.isPointNameDuplicate(this.bridgeModel.getUuid(), pointName, this.editingPoint.getUuid());
            if (nameDuplicate) {
                ToastUtils.showError("当前桥梁模板已存在该特征点名，请重新命名");
                return;
            }
            this.editingPoint.setPointName(pointName);
            this.editingPoint.setPointInputX(NumberFormatUtils.parseToDefaultDecimals(xValue));
            this.editingPoint.setPointInputY(NumberFormatUtils.parseToDefaultDecimals(yValue));
            this.editingPoint.setPointInputType(this.pointType);
            this.editingPoint.setPointInputDiameter(diameterValue);
            this.bridgeDao.saveBridgeModelPoint(this.editingPoint);
            ToastUtils.showSuccess("修改成功");
        }

        if (this.bridgeModel.getUploadState() != 0) {
            this.bridgeModel.setUploadState(2);
            this.bridgeDao.saveBridgeModel(this.bridgeModel);
        }

        // Save type 0 clears the inputs and leaves the dialog open; any other value dismisses it.
        if (saveType == 0) {
            clearInputs();
        } else {
            this.dialog.dismiss();
        }
        refreshList();
    }

    public void refreshList() {
        if (this.adapter != null) {
            this.adapter.onReload();
        }
    }

    /**
     * Back is routed through confirmExit and never reaches the superclass handler, so closing
     * depends on that check.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    /**
     * Inner class so it can read the activity's template, type, DAO and points; items and inflater
     * come from ListDataAdapter.
     */
    class BridgeModelPointAdapter extends ListDataAdapter<BridgeModelPoint> {

        public BridgeModelPointAdapter(Context context) {
            super(context);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Views are reused through the ViewHolder, but the spinner items and listener are set
            // again on every call, so the menu always acts on the point now in this row.
            final BridgeModelPoint point = items.get(position);
            final ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_bridge_model_point, parent, false);
                holder = new ViewHolder();
                holder.nameText = convertView.findViewById(R.id.item_point_name);
                holder.xText = convertView.findViewById(R.id.item_point_x);
                holder.yText = convertView.findViewById(R.id.item_point_y);
                holder.typeText = convertView.findViewById(R.id.item_point_type);
                holder.diameterText = convertView.findViewById(R.id.item_point_diameter);
                holder.spinner = convertView.findViewById(R.id.item_pile_point_im);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameText.setText(point.getPointName());
            holder.xText.setText(String.valueOf(point.getPointInputX()));
            holder.yText.setText(String.valueOf(point.getPointInputY()));
            // Any type other than 0 is shown as a corner point, matching how the dialog and chart
            // treat the type.
            if (point.getPointInputType() == 0) {
                holder.typeText.setText("圆柱");
            } else {
                holder.typeText.setText("角点");
            }
            holder.diameterText.setText(String.valueOf(point.getPointInputDiameter()));
            holder.spinner.setItemsData(new String[]{getString(R.string.lv_item_edit),
                    getString(R.string.lv_item_delete)});
            holder.spinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String selectedItem) {
                    if (selectedItem.equals(getString(R.string.lv_item_edit))) {
                        showEditPointDialog(point);
                    } else if (selectedItem.equals(getString(R.string.lv_item_delete))) {
                        // A point is deleted only after confirmation. On success the template's
                        // upload state is updated the same way as in savePoint and the list
                        // reloads; on failure only an error toast is shown.
                        NoticeUtil.showLogoutDialog(BridgeModelActivity.this,
                                getString(R.string.logout_cont),
                                getString(R.string.notice_title),
                                new NoticeUtil.NoticeCallback() {
                                    @Override
                                    public void onYes() {
                                        boolean deleteResult = bridgeDao.deleteBridgeModelPoint(point);
                                        if (deleteResult) {
                                            if (bridgeModel.getUploadState() != 0) {
                                                bridgeModel.setUploadState(2);
                                                bridgeDao.saveBridgeModel(bridgeModel);
                                            }
                                            ToastUtils.showSuccess(getString(R.string.delete_success));
                                            refreshList();
                                        } else {
                                            ToastUtils.showError(getString(R.string.delete_fail));
                                        }
                                    }

                                    @Override
                                    public void onNo() {
                                    }
                                });
                    }
                }
            });
            return convertView;
        }

        /**
         * When the flag is 1 only points of the current structure type are loaded; otherwise null
         * is passed as the type. The list shows the DAO order, while the chart gets a deep copy
         * that may be reordered.
         */
        @Override
        public void onReload() {
            if (bridgeModel.getFlag() == 1) {
                points = bridgeDao.getBridgeModelPointsByType(bridgeModel.getUuid(), bridgeModelType.getUuid());
            } else {
                points = bridgeDao.getBridgeModelPointsByType(bridgeModel.getUuid(), null);
            }

            // Working on a copy keeps the hAngle writes and the sort away from the objects shown
            // in the list.
            List<BridgeModelPoint> tempList = NumberFormatUtils.deepCopyList(points);
            // order the copied points by their angle around the centroid
            if (tempList != null && tempList.size() > 3) {
                double xSum = 0.0;
                double ySum = 0.0;
                for (BridgeModelPoint p : tempList) {
                    xSum += p.getPointInputX();
                    ySum += p.getPointInputY();
                }
                // The centre is the plain mean of the inputs; corners at (0,0), (4,0), (4,2) and
                // (0,2) give (2,1). Each point's azimuth from that centre is stored in hAngle
                // before the sort.
                double centerX = xSum / tempList.size();
                double centerY = ySum / tempList.size();
                for (BridgeModelPoint p : tempList) {
                    double angle = AngleUtil.azimuth(centerX, centerY, p.getPointInputX(), p.getPointInputY());
                    p.sethAngle(angle);
                }
                // Uses BridgeModelPoint's natural ordering on the copied list.
                Collections.sort(tempList);
            }
            setItems(points);
            updateChart(tempList);
        }

        /**
         * Caches the row's views so a recycled row skips the findViewById lookups.
         */
        class ViewHolder {
            TextView nameText;
            TextView xText;
            TextView yText;
            TextView typeText;
            TextView diameterText;
            IMspinnerListView spinner;
        }
    }
}
