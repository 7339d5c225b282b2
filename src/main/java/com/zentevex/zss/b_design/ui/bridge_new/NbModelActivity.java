/*
 * Shows one bridge structure template, passed in as the "bridgeModel" intent extra, as a list of
 * its feature points and as a plan-view chart of those points. On create, initData reads the
 * template and builds the DAO, then initAdapter runs the adapter's onReload. Every reload (on
 * create, on resume and after a delete) queries the points by the template uuid, hands them to the
 * list and redraws the chart. The add button and the row spinners open the input dialogs. Leaving
 * through the back icon or the back key goes through confirmExit, which warns when the template
 * still has no points.
 */
package com.zentevex.zss.b_design.ui.bridge_new;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.Axis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.bridge.calculate.PierPointCalculator;
import com.zentevex.zss.bridge.calculate.geometry.SectionLineCalculator;
import com.zentevex.zss.b_design.entity.bridge_new.NbModel;
import com.zentevex.zss.b_design.entity.bridge_new.NbModelPoint;
import com.zentevex.zss.b_design.ui.bridge_new.dialog.CapBeamPierDialog;
import com.zentevex.zss.b_design.ui.bridge_new.dialog.CylindricalPierDialog;
import com.zentevex.zss.b_design.ui.bridge_new.dialog.NbModelPointDialog;
import com.zentevex.zss.b_design.ui.bridge_new.dialog.SoleColumnsPierDialog;
import com.zentevex.zss.b_design.ui.bridge_new.dialog.TPierCapBeamDialog;
import com.zentevex.zss.b_design.ui.bridge_new.dialog.TPierDialog;
import com.zentevex.zss.b_design.ui.bridge_new.dialog.TrianglePierDialog;
import com.zentevex.zss.common.chart.LineChartUtils;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NbModelActivity extends BaseActivity {

    /**
     * Set to this instance in onCreate, so it holds the most recently created instance of this
     * screen.
     */
    public static NbModelActivity currentActivity;
    @BindView(R.id.bridge_model_point_back_iv)
    ImageView bridgeModelPointBackIV;
    @BindView(R.id.bridge_model_title)
    TextView bridgeModelTitle;
    @BindView(R.id.bridge_model_point_view)
    LineChartView bridgeModelPointView;
    @BindView(R.id.bridge_model_point_add_iv)
    TextView bridgeModelPointAddIV;
    @BindView(R.id.bridge_model_point_lv)
    ListView bridgeModelPointLV;
    /**
     * Read once from the intent in initData; every DAO query and update below is keyed by its
     * uuid.
     */
    private NbModel bridgeModel;
    private BridgeDao dbService;
    /**
     * Last list loaded by onReload; the same objects feed both the list rows and drawChart.
     */
    private List<NbModelPoint> points;
    private NbModelPointAdapter pointAdapter;

    /**
     * Holds the last point dialog opened here, either the add form from openModelDialog or the
     * edit form from openPointDialog.
     */
    private NbModelPointDialog pointDialog;

    /**
     * Chooses the input form from the template: a free point-entry dialog when inputFlag is 0,
     * otherwise a pier-specific parameter dialog selected by bridgeModelType.
     */
    private void openModelDialog() {
        //1为简单模型 0为复杂模型
        if (bridgeModel.getInputFlag() == 0) {
            // Mode 0 with a null point is the add form; openPointDialog uses mode 1 with an
            // existing point for editing.
            pointDialog = new NbModelPointDialog(NbModelActivity.this, 0, bridgeModel, null);
            pointDialog.setCanceledOnTouchOutside(false);
            pointDialog.showDialog();
        } else {
            // Only model types 0 to 5 have a dialog; any other value leaves the click with no
            // effect.
            if (bridgeModel.getBridgeModelType() == 0) {
                CylindricalPierDialog cylindricalPierDialog = new CylindricalPierDialog(NbModelActivity.this, bridgeModel);
                cylindricalPierDialog.setCanceledOnTouchOutside(false);
                cylindricalPierDialog.showDialog();
            } else if (bridgeModel.getBridgeModelType() == 1) {
                CapBeamPierDialog dialog = new CapBeamPierDialog(NbModelActivity.this, bridgeModel);
                dialog.setCanceledOnTouchOutside(false);
                dialog.showDialog();
            } else if (bridgeModel.getBridgeModelType() == 2) {
                TPierDialog tPierDialog = new TPierDialog(NbModelActivity.this, bridgeModel);
                tPierDialog.setCanceledOnTouchOutside(false);
                tPierDialog.showDialog();
            } else if (bridgeModel.getBridgeModelType() == 3) {
                TPierCapBeamDialog TPierCapDialog = new TPierCapBeamDialog(NbModelActivity.this, bridgeModel);
                TPierCapDialog.setCanceledOnTouchOutside(false);
                TPierCapDialog.showDialog();
            } else if (bridgeModel.getBridgeModelType() == 4) {
                SoleColumnsPierDialog soleColumnsPierDialog = new SoleColumnsPierDialog(NbModelActivity.this, bridgeModel);
                soleColumnsPierDialog.setCanceledOnTouchOutside(false);
                soleColumnsPierDialog.showDialog();
            } else if (bridgeModel.getBridgeModelType() == 5) {
                TrianglePierDialog trianglePierDialog = new TrianglePierDialog(NbModelActivity.this, bridgeModel);
                trianglePierDialog.setCanceledOnTouchOutside(false);
                trianglePierDialog.showDialog();
            }
        }

    }

    /**
     * 点击
     */
    @OnClick({R.id.bridge_model_point_back_iv, R.id.bridge_model_point_add_iv})
    public void myClickListener(View view) {
        // The back icon shares the back key's exit check, and the add button opens the same form
        // that confirmExit offers.
        switch (view.getId()) {
            case R.id.bridge_model_point_back_iv:
                confirmExit();
                break;
            case R.id.bridge_model_point_add_iv:
                openModelDialog();

                break;
        }
    }

    /**
     * Opens the point dialog in mode 1 with the chosen row's point, for editing it.
     */
    private void openPointDialog(NbModelPoint point) {
        pointDialog = new NbModelPointDialog(NbModelActivity.this, 1, bridgeModel, point);
        pointDialog.setCanceledOnTouchOutside(false);
        pointDialog.showDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bridge_nb_model_point;
    }

    @Override
    public void initView() {

    }

    /**
     * Lets the page close at once when there is no template or it already has stored points;
     * otherwise the user must choose between adding points and leaving anyway.
     */
    private void confirmExit() {
        if (bridgeModel == null) {
            finish();
            return;
        }
        // Created on demand so the check still works if initData has not yet assigned the DAO.
        if (dbService == null) {
            dbService = new BridgeDao();
        }
        // Asks the database rather than the loaded list, so the check reflects what is actually
        // stored.
        if (dbService.hasModelPoints(bridgeModel.getUuid())) {
            finish();
        } else {
            NoticeUtil.showNoticeDialog(NbModelActivity.this, "确认返回吗？当前结构模板还没有特征点，具体功能中无法使用当前结构模板哟。",
                    "设计检查提示", new NoticeUtil.NoticeCallback() {

                        @Override
                        public void onYes() {
                            // Choosing yes keeps the page open and shows the add form instead of
                            // finishing.
                            openModelDialog();
                        }

                        @Override
                        public void onNo() {
                            finish();
                        }
                    });
        }
    }

    /**
     * Attaches the adapter and runs the first reload, which fills both the list and the chart.
     */
    private void initAdapter() {
        pointAdapter = new NbModelPointAdapter(this);
        bridgeModelPointLV.setAdapter(pointAdapter);
        pointAdapter.onReload();
    }

    /**
     * Groups the points by pointType, draws each group's cylinders as circles and its corner runs
     * as dashed polylines, adds dashed connectors around points of any other input type, then
     * draws mileage and rotated X/Y guide lines sized to the largest coordinate.
     */
    private void drawChart(List<NbModelPoint> points) {
        // Nothing is drawn for a null or empty list; this also keeps the later get(0) calls from
        // running on an empty list.
        if (points == null || points.isEmpty()) {
            return;
        }
        //排序后的特征点集合
        List<NbModelPoint> pointsSortList = NumberFormatUtils.sortList(points);
        // The group count comes from the largest pointType in the list, so every group is drawn
        // whatever the order. With types 0, 2, 1 in that order, groups 0, 1 and 2 are drawn.
        int pointTypeMax = points.get(0).getPointType();
        for (NbModelPoint point : points) {
            pointTypeMax = Math.max(pointTypeMax, point.getPointType());
        }
        //分类后的集合
        List<List<NbModelPoint>> pointsTypeSortList = new ArrayList<>();
        for (int i = 0; i <= pointTypeMax; i++) {
            List<NbModelPoint> pointListTemp = new ArrayList<>();
            for (NbModelPoint point : pointsSortList) {
                if (point.getPointType() == i) {
                    pointListTemp.add(point);
                }
            }
            pointsTypeSortList.add(pointListTemp);
        }
        List<Line> lines = new ArrayList<>();
        List<PointValue> pointForRangeList = new ArrayList<>();
        //角值
        double angle = bridgeModel.getIncludedAngle();
        //角值减90度，用于坐标轴方向
        double axisAngle = angle - (Math.PI / 2);
        for (List<NbModelPoint> pointListType : pointsTypeSortList) {
            // Only groups of four or more points are reordered around their centroid; smaller
            // groups keep the sorted-list order.
            if (pointListType.size() > 3) {
                double xz = 0;
                double yz = 0;
                for (NbModelPoint pointTemp : pointListType) {
                    xz = xz + pointTemp.getPointInputX();
                    yz = yz + pointTemp.getPointInputY();
                }
                // Centroid of the group: for points (0,0), (2,0), (2,2), (0,2) it is (1,1).
                double pxz = xz / pointListType.size();
                double pyz = yz / pointListType.size();
                for (NbModelPoint pointTemp : pointListType) {
                    // Each point's hAngle is set to the azimuth from the centroid to that point
                    // before the group is sorted by the points' natural order; this writes into
                    // the same objects the list rows show.
                    double h = AngleFormat.azimuth(pxz, pyz, pointTemp.getPointInputX(), pointTemp.getPointInputY());
                    pointTemp.sethAngle(h);
                }
                Collections.sort(pointListType);
            }
            //Y X 坐标
            List<PointValue> pointValuesCircle = new ArrayList<>();
            List<PointValue> pointValuesLine = new ArrayList<>();
            for (int j = 0; j < pointListType.size(); j++) {
                NbModelPoint point = pointListType.get(j);
                //分别为Y X 坐标
                double pointInputY = point.getPointInputY();
                double pointInputX = point.getPointInputX();
                int calculatorFlag = bridgeModel.getCalculatorFlag();
                //Y X 坐标
                double[] dimensionalCoordinateSys = PierPointCalculator.toChartCoordinates(angle, pointInputY, pointInputX, calculatorFlag);
                // Input type 0 is a cylinder: it becomes a circle plus a labelled centre point,
                // and it neither starts nor ends a corner run.
                if (point.getPointInputType() == 0) {
                    //此处是添加圆柱体
                    double radius = point.getPointInputDiameter() / 2.0;
                    Line lineTemp = LineChartUtils.createCircle(dimensionalCoordinateSys[0],
                            dimensionalCoordinateSys[1], radius, false, Color.BLACK);
                    lines.add(lineTemp);
                    PointValue value = new PointValue(dimensionalCoordinateSys[0], dimensionalCoordinateSys[1]);
                    //此处是添加圆柱体、需要在圆心定位个小点
                    value.setLabel(point.getPointName());
                    pointValuesCircle.add(value);
                } else {
                    // Input type 1 is a corner; consecutive corners collect in pointValuesLine
                    // until a point of another type, or the end of the group, closes the run.
                    if (point.getPointInputType() == 1) {
                        //直线体、两点之间画线，需循环递增
                        PointValue point1 = new PointValue(dimensionalCoordinateSys[0], dimensionalCoordinateSys[1]);
                        point1.setLabel(point.getPointName());
                        pointValuesLine.add(point1);
                        // When the group both starts and ends with a corner, the first point is
                        // appended again so the outline returns to its start; four corners give a
                        // five-point polyline.
                        if (j == pointListType.size() - 1 && pointListType.get(0).getPointInputType() == 1) {
                            //如果 pointValuesLine 的最后一个点 是 直线 并且 集合中第一个点也是 直线 ，那么从 直线集合 的第一个点开始 绘制最后一个点 到 第一个点的 线段
                            NbModelPoint endPoint = pointListType.get(0);
                            double pointInputYEnd = endPoint.getPointInputY();
                            double pointInputXEnd = endPoint.getPointInputX();
                            int calculatorFlagEnd = bridgeModel.getCalculatorFlag();
                            //Y X 坐标
                            double[] dimensionalCoordinateSysEnd = PierPointCalculator.toChartCoordinates(angle, pointInputYEnd,
                                    pointInputXEnd, calculatorFlagEnd);
                            PointValue lastPoint = new PointValue(dimensionalCoordinateSysEnd[0], dimensionalCoordinateSysEnd[1]);
                            lastPoint.setLabel(endPoint.getPointName());
                            pointValuesLine.add(lastPoint);
                        }
                    } else {
                        // Any other input type first flushes the open corner run as its own dashed
                        // line, then draws a connector through its neighbours.
                        if (!pointValuesLine.isEmpty()) {
                            //此处是添加直线体
                            Line lineTemp = LineChartUtils.createLine(pointValuesLine, Color.BLACK);
                            lineTemp.setHasPoints(true);
                            lineTemp.setHasLabels(true);
                            lineTemp.setLabelTextSize(28);
                            LineChartUtils.setDashEffect(lineTemp, new float[]{4, 3});
                            lines.add(lineTemp);
                        }
                        //在生成遇到不属于line的线段后，循环生成虚线
                        List<PointValue> addLines = new ArrayList<>();
                        // For the first point the previous neighbour is the group's last point.
                        if (j - 1 >= 0) {
                            //适用于除尾端外，其它端点以及圆柱体
                            double[] dimensionalCoordinateSysTemp = PierPointCalculator.toChartCoordinates(angle,
                                    pointListType.get(j - 1).getPointInputY(), pointListType.get(j - 1).getPointInputX(),
                                    bridgeModel.getCalculatorFlag());
                            PointValue valueTemp = new PointValue(dimensionalCoordinateSysTemp[0],
                                    dimensionalCoordinateSysTemp[1]);
                            addLines.add(valueTemp);
                        } else {
                            //适用于第一个端点
                            double[] dimensionalCoordinateSysTemp = PierPointCalculator.toChartCoordinates(angle,
                                    pointListType.get(pointListType.size() - 1).getPointInputY(),
                                    pointListType.get(pointListType.size() - 1).getPointInputX(), bridgeModel.getCalculatorFlag());
                            PointValue valueTemp = new PointValue(dimensionalCoordinateSysTemp[0],
                                    dimensionalCoordinateSysTemp[1]);
                            addLines.add(valueTemp);
                        }
                        PointValue valueTemp = new PointValue(dimensionalCoordinateSys[0], dimensionalCoordinateSys[1]);
                        valueTemp.setLabel(point.getPointName());
                        addLines.add(valueTemp);
                        // For the last point the next neighbour is the group's first point.
                        if (j + 1 < pointListType.size()) {
                            //适用于除第一个和最后一个的其它端点以及圆柱体
                            double[] dimensionalCoordinateSysTemp = PierPointCalculator.toChartCoordinates(angle,
                                    pointListType.get(j + 1).getPointInputY(), pointListType.get(j + 1).getPointInputX(),
                                    bridgeModel.getCalculatorFlag());
                            PointValue valueTemp1 = new PointValue(dimensionalCoordinateSysTemp[0],
                                    dimensionalCoordinateSysTemp[1]);
                            addLines.add(valueTemp1);
                        } else {
                            //适用于最后一个端点
                            double[] dimensionalCoordinateSysTemp = PierPointCalculator.toChartCoordinates(angle,
                                    pointListType.get(0).getPointInputY(), pointListType.get(0).getPointInputX(),
                                    bridgeModel.getCalculatorFlag());
                            PointValue valueTemp1 = new PointValue(dimensionalCoordinateSysTemp[0],
                                    dimensionalCoordinateSysTemp[1]);
                            addLines.add(valueTemp1);
                        }
                        // Each branch above adds one point, so the list here holds exactly three
                        // points.
                        if (addLines.size() == 3) {
                            //处理多个不连续的线段中的虚线部分
                            double xTemp = addLines.get(0).getX() + (addLines.get(2).getX() - addLines.get(0).getX()) / 2;
                            double yTemp = addLines.get(0).getY() + (addLines.get(2).getY() - addLines.get(0).getY()) / 2;
                            double angleTemp = AngleFormat.azimuth(addLines.get(0).getX(), addLines.get(0).getY(), xTemp, yTemp);
                            double[] dimensionalCoordinateSysTemp = SectionLineCalculator.calcArc(
                                    addLines.get(0).getX(), addLines.get(0).getY(), addLines.get(2).getX(), addLines.get(2).getY(),
                                    xTemp, yTemp, angleTemp, 0);
                            Line temp = LineChartUtils.createArc(addLines.get(0).getX(), addLines.get(0).getY(),
                                    xTemp, yTemp, dimensionalCoordinateSysTemp[0], angleTemp, Color.BLACK);
                            LineChartUtils.setDashEffect(temp, new float[]{4, 3});
                            lines.add(temp);
                            // Draws the three neighbour points as markers; only the current point
                            // has a label.
                            Line lineTemp1 = LineChartUtils.createPointLine(addLines, Color.BLACK);
                            lineTemp1.setHasPoints(true);
                            lineTemp1.setHasLabels(true);
                            lineTemp1.setLabelTextSize(28);
                            lines.add(lineTemp1);
                        } else {
                            //此处是添加虚线连接体
                            Line lineTemp1 = LineChartUtils.createLine(addLines, Color.BLACK);
                            lineTemp1.setCubic(true);
                            lineTemp1.setHasPoints(true);
                            lineTemp1.setHasLabels(true);
                            lineTemp1.setLabelTextSize(28);
                            LineChartUtils.setDashEffect(lineTemp1, new float[]{4, 3});
                            lines.add(lineTemp1);
                        }
                        //统计所有的轮廓点 用来确定 里程的长度
                        pointForRangeList.add(valueTemp);
                        pointForRangeList.addAll(pointValuesLine);
                        //初始化pointValuesLine数据、因是循环递增 数据需重置
                        pointValuesLine = new ArrayList<>();
                    }
                }
            }
            //圆柱体在循环后添加
            if (!pointValuesCircle.isEmpty()) {
                Line lineTemp = LineChartUtils.createPointLine(pointValuesCircle, Color.BLACK);
                lineTemp.setHasLabels(true);
                lineTemp.setLabelTextSize(28);
                lines.add(lineTemp);
            }
            //直线体在此添加
            if (!pointValuesLine.isEmpty()) {
                Line lineTemp = LineChartUtils.createLine(pointValuesLine, Color.BLACK);
                lineTemp.setClosed(true);
                lineTemp.setHasPoints(true);
                lineTemp.setHasLabels(true);
                lineTemp.setLabelTextSize(28);
                LineChartUtils.setDashEffect(lineTemp, new float[]{4, 3});
                lines.add(lineTemp);
            }
            //统计所有的轮廓点 用来确定 里程的长度
            pointForRangeList.addAll(pointValuesCircle);
            pointForRangeList.addAll(pointValuesLine);
        }
        // Takes the largest absolute x and the largest absolute y over every collected point.
        double x = Math.abs(pointForRangeList.get(0).getX());
        double y = Math.abs(pointForRangeList.get(0).getY());
        for (PointValue value : pointForRangeList) {
            if (Math.abs(value.getX()) > x) {
                x = Math.abs(value.getX());
            }
            if (Math.abs(value.getY()) > y) {
                y = Math.abs(value.getY());
            }
        }
        // The larger of the two sets the guide length: points (3,-5) and (-4,2) give x 4, y 5 and
        // range 5.
        double range = Math.max(x, y);
        List<PointValue> pointValuesLineMile = new ArrayList<>();
        // The mileage line is vertical and runs 1.6 times the range each way, so range 5 puts its
        // ends at y 8 and y -8.
        PointValue milePoint1 = new PointValue(0, 1.6 * range);
        milePoint1.setLabel("大里程");
        PointValue milePoint2 = new PointValue(0, -1.6 * range);
        milePoint2.setLabel("小里程");
        pointValuesLineMile.add(milePoint1);
        pointValuesLineMile.add(milePoint2);
        //此处是添加虚线连接体
        Line lineTemp = LineChartUtils.createLine(pointValuesLineMile, Color.BLACK);
        LineChartUtils.setDashEffect(lineTemp, new float[]{4, 3});
        lineTemp.setHasLabels(true);
        lineTemp.setLabelTextSize(30);
        //X X轴正负（转换）
        List<PointValue> pointValuesLineMile1 = new ArrayList<>();
        // The X and Y guide lines are 1.4 times the range long each way and are passed through
        // rotate with the included angle minus a right angle, so they follow the template's angle.
        double[] x1 = PierPointCalculator.rotate(0, 1.4 * range, axisAngle);
        PointValue point1XZ = new PointValue(x1[0], x1[1]);
        point1XZ.setLabel("+X");
        double[] x2 = PierPointCalculator.rotate(0, -1.4 * range, axisAngle);
        PointValue point1XF = new PointValue(x2[0], x2[1]);
        point1XF.setLabel("-X");
        pointValuesLineMile1.add(point1XZ);
        pointValuesLineMile1.add(point1XF);
        //此处是添加虚线连接体
        Line lineTemp1 = LineChartUtils.createLine(pointValuesLineMile1, Color.BLACK);
        LineChartUtils.setDashEffect(lineTemp1, new float[]{4, 3});
        lineTemp1.setHasLabels(true);
        //Y Y轴正负
        List<PointValue> pointValuesLineMile2 = new ArrayList<>();
        double[] x3 = PierPointCalculator.rotate(1.4 * range, 0, axisAngle);
        PointValue point1YZ = new PointValue(x3[0], x3[1]);
        point1YZ.setLabel("+Y");
        double[] x4 = PierPointCalculator.rotate(-1.4 * range, 0, axisAngle);
        PointValue point1YF = new PointValue(x4[0], x4[1]);
        point1YF.setLabel("-Y");
        pointValuesLineMile2.add(point1YZ);
        pointValuesLineMile2.add(point1YF);

        //此处是添加虚线连接体
        Line lineTemp2 = LineChartUtils.createLine(pointValuesLineMile2, Color.BLACK);
        LineChartUtils.setDashEffect(lineTemp2, new float[]{4, 3});
        lineTemp2.setHasLabels(true);
        lines.add(lineTemp);
        lines.add(lineTemp1);
        lines.add(lineTemp2);
        //此处ChartData 数据拼装
        LineChartData chartData = new LineChartData(lines);
        Axis axisY = new Axis();
        Axis axisX = new Axis();
        axisY.setHasLines(true);
        axisX.setHasLines(true);
        // Both axes are configured identically, so which of the two objects is placed left or
        // bottom does not change the output.
        chartData.setAxisYLeft(axisX);
        chartData.setAxisXBottom(axisY);
        bridgeModelPointView.setLineChartData(chartData);
    }

    /**
     * Loads the template from the intent, sets the title and add-button text, creates the DAO,
     * configures the chart and fills the list.
     */
    private void initData() {
        bridgeModel = (NbModel) getIntent().getSerializableExtra("bridgeModel");
        // Without a template the page closes before the DAO and adapter exist, which is why
        // refreshAdapter checks for a null adapter.
        if (bridgeModel == null) {
            ToastUtil.showError("结构模板获取错误，请重试");
            closePage();
            return;
        } else {
            bridgeModelTitle.setText(bridgeModel.getBridgeModelName());
            // Templates with inputFlag 1 edit parameters through a pier dialog, so the add button
            // text is changed to match.
            if (bridgeModel.getInputFlag() == 1) {
                bridgeModelPointAddIV.setText("特征点参数配置");
            }
        }
        dbService = new BridgeDao();
        // Proportional scaling keeps the plan from being stretched on one axis.
        bridgeModelPointView.setProportional(true);
        bridgeModelPointView.setZoomEnabled(true);
        initAdapter();
    }

    /**
     * 刷新
     */
    public void refreshAdapter() {
        if (pointAdapter != null) {
            pointAdapter.onReload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        // initData sets text on bound views, so it runs after super.onCreate.
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same exit check as the back icon, and super is skipped for
        // it so the page is not closed without that check.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                confirmExit();
                return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the foreground so the list and chart match the stored points.
        super.onResume();
        refreshAdapter();
    }

    /**
     * List adapter for the template's points; each row shows name, coordinates, input kind and
     * group number, plus an alter/delete menu.
     */
    class NbModelPointAdapter extends BaseListAdapter<NbModelPoint> {

        public NbModelPointAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            NbModelPointAdapter.PointViewHolder holder;
            // The row's point is captured by the menu callbacks below, so alter and delete act on
            // the point shown in this row.
            NbModelPoint point = items.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_bridge_nb_point_item, parent, false);
                holder = new NbModelPointAdapter.PointViewHolder();
                holder.nameView = convertView.findViewById(R.id.bridge_nb_model_point_nameTV);
                holder.xView = convertView.findViewById(R.id.bridge_nb_model_point_xTV);
                holder.yView = convertView.findViewById(R.id.bridge_nb_model_point_yTV);
                holder.typeView = convertView.findViewById(R.id.bridge_nb_model_point_typeTV);
                holder.indexView = convertView.findViewById(R.id.bridge_nb_model_point_indexTV);
                holder.spinner = convertView.findViewById(R.id.bridge_nb_model_point_sp);
                convertView.setTag(holder);
            } else {
                holder = (NbModelPointAdapter.PointViewHolder) convertView.getTag();
            }
            holder.nameView.setText(point.getPointName());
            holder.xView.setText(String.valueOf(point.getPointInputX()));
            holder.yView.setText(String.valueOf(point.getPointInputY()));
            // Only input type 0 is shown as a cylinder; every other type is shown as a corner.
            if (point.getPointInputType() == 0) {
                holder.typeView.setText("圆柱");
            } else {
                holder.typeView.setText("角点");
            }
            // pointType counts from 0 and is shown from 1, so group 0 displays as 1.
            holder.indexView.setText(String.valueOf(point.getPointType() + 1));
            // inputFlag is the same for every row, so a recycled row never needs the menu made
            // visible again.
            if (bridgeModel.getInputFlag() == 1) {
                holder.spinner.setVisibility(View.GONE);
            }
            holder.spinner.setItemsData(new String[]{getString(R.string.text_alter),
                    getString(R.string.text_delete)});
            // The choice is matched against the same string resources used to fill the menu.
            holder.spinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String data) {
                    if (data.equals(getString(R.string.text_alter))) {
                        openPointDialog(point);
                    } else if (data.equals(getString(R.string.text_delete))) {
                        NoticeUtil.showConfirmDialog(NbModelActivity.this
                                , getString(R.string.init_waring_hint), getString(R.string.q_confirm), new NoticeUtil.NoticeCallback() {

                                    @Override
                                    public void onYes() {
                                        // Runs only after the confirmation dialog's yes.
                                        if (dbService.deleteModelPoint(point)) {
                                            // A template whose upload state is 0 keeps that state;
                                            // any other state is set to 2 and saved, marking the
                                            // template as changed.
                                            if (bridgeModel.getUploadState() != 0) {
                                                bridgeModel.setUploadState(2);
                                                dbService.updateModel(bridgeModel);
                                            }
                                            ToastUtil.showSuccess(getString(R.string.alert_ok));
                                            // Reloading after a successful delete refreshes both
                                            // the list and the chart; a failed delete only shows
                                            // an error.
                                            refreshAdapter();
                                        } else {
                                            ToastUtil.showError(getString(R.string.deleteFail));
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

        @Override
        public void onReload() {
            points = dbService.getModelPoints(bridgeModel.getUuid());
            setItems(points);
            drawChart(points);
        }

        /**
         * Caches a row's views in its tag so recycled rows skip the findViewById lookups.
         */
        class PointViewHolder {
            TextView nameView, xView, yView, typeView, indexView;
            IMspinnerListView spinner;
        }
    }
}
