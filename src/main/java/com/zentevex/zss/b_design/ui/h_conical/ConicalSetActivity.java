/*
 * Displays one ConicalSet record passed in the intent, as text fields plus a plan chart and an
 * elevation chart. onCreate reads the record and configures both charts, then initData fills the
 * text, loads the alignment's plan and elevation data and starts one background task for each.
 * Each task stores its alignment points and posts to the shared handler, which on the main thread
 * calls updateFlatChart for message 0 or updateVerticalChart otherwise. Those methods append the
 * alignment line, stake points and the record's geometry to the line lists that initData created,
 * then fit the viewport around the geometry points.
 */
package com.zentevex.zss.b_design.ui.h_conical;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.Axis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.Viewport;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.core.dao.ConicalDataManager;
import com.zentevex.zss.core.calc.CalculationService;
import com.zentevex.zss.core.calc.PierPointCalculator;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.b_design.ui.alignment.ITestInterface;
import com.zentevex.zss.b_lofting.ui.g_loft_conical.ConicalLoftUtil;
import com.zentevex.zss.common.chart.LineChartUtils;

import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;

public class ConicalSetActivity extends BaseActivity {

    @BindView(R.id.conical_view_back)
    ImageView conicalBackIV;
    @BindView(R.id.conical_view_name)
    TextView conicalName;
    @BindView(R.id.conical_view_align)
    TextView conicalAlignment;
    @BindView(R.id.conical_view_stake)
    TextView conicalMileage;
    @BindView(R.id.conical_view_broken)
    TextView conicalBroken;
    @BindView(R.id.conical_view_offset)
    TextView conicalOffset;
    @BindView(R.id.conical_view_height)
    TextView conicalHeight;
    @BindView(R.id.conical_view_slope_angle)
    TextView conicalSlopeAngle;
    @BindView(R.id.conical_view_slope_height)
    TextView conicalSlopeHeight;
    @BindView(R.id.conical_view_slope_v)
    TextView conicalRatioV;
    @BindView(R.id.conical_view_slope_h)
    TextView conicalRatioH;
    @BindView(R.id.conical_view_flat_chart)
    LineChartView conicalChartFlat;
    @BindView(R.id.conical_view_vertical_chart)
    LineChartView conicalChartVertical;


    /**
     * Read from the intent in onCreate; every text value and chart point derives from it, and
     * onCreate returns before initData when it is null, so the later methods can assume it is set.
     */
    private ConicalSet conicalSet;

    private LoftDao dao;
    private ConicalDataManager conicalDao;
    private Alignment alignment;

    /**
     * Plan data loaded in initData; curveH is built from it and is read by updateVerticalChart
     * too, which is why the elevation branch runs only when this list is non-empty.
     */
    private List<AlignmentXY> alignmentXYs;
    private CurveH curveH;
    private List<AlignmentH> alignmentHs;
    private CurveV curveV;

    /**
     * testResults is written by the background callback just before message 0 is posted; flatLines
     * is created in initData and collects every line drawn on the plan chart.
     */
    private List<PointValue> testResults;
    private List<PointValue> stakeResults;
    private List<Line> flatLines;

    /**
     * Vertical counterparts: verticalTestResults is set just before message 1 is posted, and
     * verticalLines holds every line on the elevation chart.
     */
    private List<PointValue> verticalTestResults;
    private List<PointValue> verticalStakeResults;
    private List<Line> verticalLines;



    /**
     * Built during activity construction, so it uses the main thread's looper; background
     * callbacks post here and the chart code then runs where views may be changed. Only 0 and 1
     * are posted, and any value other than 0 selects the elevation chart.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
           if(msg.what == 0){
               updateFlatChart();
           }else {
               updateVerticalChart();
           }
        }
    };

    /**
     * The alignment line and stake points are added outside the try, so they stay in flatLines
     * even if the geometry below throws; an exception before setLineChartData leaves the plan
     * chart unset and is only printed.
     */
    private void updateFlatChart() {
        stakeResults = PierPointCalculator.getStakePointsH(alignmentXYs, conicalSet.getInputStake());
        Line testLine = LineChartUtils.createLine(testResults, ChartColors.LINE_COLOR);
        flatLines.add(testLine);
        Line stakeLine = LineChartUtils.createPointLine(stakeResults, ChartColors.LINE_COLOR);
        flatLines.add(stakeLine);

        // From here on each plan point takes a Y value as chart x and an X value as chart y;
        // computeSlopePoint results are swapped the same way, as xy[1], xy[0].
        try {

            //1 锥顶点
            PointValue p_zhuidingdian = new PointValue(conicalSet.getResultTopY(), conicalSet.getResultTopX());
            p_zhuidingdian.setLabel("锥顶");

            // Mileage on curveH for the input stake; the boolean is whether stakeFlag is 1, the
            // same flag initData shows in conicalBroken.
            double ydkjd_zuoxiabiao = CalculationService.computeMileage(curveH, conicalSet.getInputStake(),
                    conicalSet.getStakeFlag() == 1);

            //斜率顶
            double conicalOffset = conicalSet.getInputOffset();
            double slopeHeight = conicalSet.getInputSlopeHeight();
            // Both scale the slope height by an input ratio, e.g. slope height 4 with ratio 1.5
            // gives 6; they set how far p_youjiao and p_zdjd lie from the top point.
            double ratioV = slopeHeight * conicalSet.getInputRatioV();
            double ratioH = slopeHeight * conicalSet.getInputRatioH();
            double slopeAngle = conicalSet.getInputSlopeAngle();
            List<PointValue> slopePos = new ArrayList<>();
            double slopeDiv = conicalSet.getInputDivision();
            // Fewer than 10 divisions still samples the curve in 10 steps: 11 points at angles 0,
            // angle/10, up to angle. With 20 divisions the second loop gives 21 points in steps of
            // angle/20. Math.abs hands computeSlopePoint a non-negative angle for either sign of
            // slopeAngle.
            if(slopeDiv < 10){
                for (int index = 0; index <= 10; index++) {
                    double[] xy = ConicalLoftUtil.computeSlopePoint(Math.abs(index * slopeAngle / 10), conicalSet);
                    PointValue point = new PointValue(xy[1], xy[0]);
                    slopePos.add(point);
                }
            }else {
               for (int index = 0; index <= slopeDiv; index++) {
                    double[] xy = ConicalLoftUtil.computeSlopePoint(Math.abs(index * slopeAngle / slopeDiv), conicalSet);
                    PointValue point = new PointValue(xy[1], xy[0]);
                    slopePos.add(point);
                }
            }

            // Labels use the real division count and stop before index reaches it, so 4 divisions
            // label 0 to 3 at 0, 1/4, 2/4 and 3/4 of slopeAngle and leave the end point
            // unlabelled; a division of zero or less gives no labels.
            List<PointValue> slopeLabelPos = new ArrayList<>();
            //斜切编号
            if(conicalSet.getInputDivision() > 0){
                for (int index = 0; index < slopeDiv; index++) {
                    double[] xy = ConicalLoftUtil.computeSlopePoint(Math.abs(index * slopeAngle / slopeDiv), conicalSet);
                    PointValue point = new PointValue(xy[1], xy[0]);
                    point.setLabel(index+ "");
                    slopeLabelPos.add(point);
                }
            }

            //横轴点
            double grey = 1;
            // The sign of slopeAngle picks the side of the offset: offset 5 with ratioV 6 gives
            // 11, or -1 when the angle is negative.
            if (slopeAngle < 0)
                grey = -1;
            // Coordinate on curveH/curveV at that mileage and lateral offset, with 0 as the last
            // argument; the result is swapped like the slope points.
            double[] dmxzb = CalculationService.computeCoordinate(curveH, curveV, ydkjd_zuoxiabiao,
                    conicalOffset + grey * ratioV, 0);
            PointValue p_youjiao = new PointValue(dmxzb[1], dmxzb[0]);
            p_youjiao.setLabel("横轴点");


            //纵轴点
            double[] zzd = ConicalLoftUtil.computeOffsetPoint(conicalSet.getResultTopY(), conicalSet.getResultTopX(),
                     conicalSet.getHeadOrTail() * ratioH,
                    0, conicalSet.getResultTopAzimuth());
            // computeOffsetPoint moves from the top point by headOrTail * ratioH along
            // resultTopAzimuth; it receives Y then X, and its result is used in that same order
            // without a swap.
            PointValue p_zdjd = new PointValue(zzd[0], zzd[1]);
            p_zdjd.setLabel("纵轴点");

            //横轴
            List<PointValue> youjiao = new ArrayList<>();
            // The order makes one polyline from p_zdjd through the top point to p_youjiao, so both
            // segments share one labelled line.
            youjiao.add(p_zdjd);
            youjiao.add(p_zhuidingdian);
            youjiao.add(p_youjiao);

            //锥底线
            List<PointValue> zuidixian = new ArrayList<>();
            // Index 0 is the angle-0 point and the same object held in slopePos, so the label is
            // set on the curve's point as well; bottomline joins it to the top point.
            PointValue p_xiejiao = slopePos.get(0);
            p_xiejiao.setLabel("斜交横轴点");
            zuidixian.add(p_zhuidingdian);
            zuidixian.add(p_xiejiao);

            int color = ChartColors.LINE_COLOR;
            Line sectielline = LineChartUtils.createLine(youjiao,color);
            sectielline.setHasLabels(true);
            sectielline.setHasPoints(true);
            Line bottomline = LineChartUtils.createLine(zuidixian,color);
            bottomline.setHasLabels(true);
            bottomline.setHasPoints(true);
            Line conicline = LineChartUtils.createCurveLine(slopePos, color);
            Line numberLabels = LineChartUtils.createPointLine(slopeLabelPos, color);
            numberLabels.setHasLabels(true);
            numberLabels.setHasPoints(true);

            // Added after the two alignment lines, so flatLines holds six lines after the first
            // message 0.
            flatLines.add(conicline);
            flatLines.add(bottomline);
            flatLines.add(sectielline);
            flatLines.add(numberLabels);
            LineChartData data = new LineChartData(flatLines);
            Axis axisX = new Axis();
            Axis axisy = new Axis();
            axisX.setHasLines(true);
            axisy.setHasLines(true);
            data.setAxisYLeft(axisy);
            data.setAxisXBottom(axisX);
            conicalChartFlat.setLineChartData(data);

            // Bounds come from slopePos and the three youjiao points only; the alignment line and
            // stake points are not included and may fall outside the initial view.
            double xMin, yMin, xMax, yMax;
            xMin = slopePos.get(0).getX();
            yMin = slopePos.get(0).getY();
            xMax = slopePos.get(0).getX();
            yMax = slopePos.get(0).getY();
            for (PointValue point : slopePos) {
                if (point.getX() < xMin) {
                    xMin = point.getX();
                }

                if (point.getY() < yMin) {
                    yMin = point.getY();
                }

                if (point.getX() > xMax) {
                    xMax = point.getX();
                }

                if (point.getY() > yMax) {
                    yMax = point.getY();
                }
            }
            for (PointValue point : youjiao) {
                if (point.getX() < xMin) {
                    xMin = point.getX();
                }

                if (point.getY() < yMin) {
                    yMin = point.getY();
                }

                if (point.getX() > xMax) {
                    xMax = point.getX();
                }

                if (point.getY() > yMax) {
                    yMax = point.getY();
                }
            }

            // Half the span is added on each side, doubling the view: x from 100 to 120 becomes 90
            // to 130. Viewport takes left, top, right, bottom, so the padded y maximum is the top.
            double xPaddingPadding = (xMax - xMin) / 2;
            double yPaddingPadding = (yMax - yMin) / 2;
            Viewport v = new Viewport(xMin - xPaddingPadding, yMax + yPaddingPadding,
                    xMax + xPaddingPadding, yMin - yPaddingPadding);
            conicalChartFlat.setCurrentViewport(v);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Plots along the stake: chart x is mileage and chart y is elevation, drawn into verticalLines
     * after message 1.
     */
    private void updateVerticalChart() {
        verticalStakeResults = PierPointCalculator.getStakePointsV(alignmentHs, conicalSet.getInputStake());
        int color = ChartColors.LINE_COLOR;
        Line testLine = LineChartUtils.createLine(verticalTestResults, color);
        verticalLines.add(testLine);
        Line stakeLine = LineChartUtils.createPointLine(verticalStakeResults, color);
        verticalLines.add(stakeLine);

        // curveH is always set when this runs, because the elevation task is started only inside
        // the branch that builds curveH.
        double currentStake = CalculationService.computeMileage(curveH,conicalSet.getInputStake(),conicalSet.getStakeFlag() == 1);
        double inputSlopeHeight = conicalSet.getInputSlopeHeight();
        // ratioV holds the input height and is the y of zhuidingdian; zhuidiZhongXinDian sits
        // slopeHeight lower at the same stake, and jiaoweidian moves ratioH along the stake in the
        // headOrTail direction. Example: stake 1250, height 30, slope height 6, ratio H 1.5,
        // headOrTail -1 gives (1250,30), (1250,24) and (1241,24).
        double ratioV = conicalSet.getInputHeight();
        double ratioH = inputSlopeHeight*conicalSet.getInputRatioH();

        List<PointValue> elevationLine = new ArrayList<>();
        PointValue zhuidingdian = new PointValue(currentStake,ratioV);
        zhuidingdian.setLabel("锥顶");

        PointValue zhuidiZhongXinDian = new PointValue(currentStake,ratioV-inputSlopeHeight);
        zhuidiZhongXinDian.setLabel("锥底中心");

        double jiaowei = currentStake+ratioH*conicalSet.getHeadOrTail();
        PointValue jiaoweidian = new PointValue(jiaowei,ratioV-inputSlopeHeight);
        jiaoweidian.setLabel("锥脚");

        elevationLine.add(zhuidingdian);
        elevationLine.add(zhuidiZhongXinDian);
        elevationLine.add(jiaoweidian);

        Line sliceVerticalLine = LineChartUtils.createLine(elevationLine, color);
        sliceVerticalLine.setHasLabels(true);
        sliceVerticalLine.setHasPoints(true);
        verticalLines.add(sliceVerticalLine);

        LineChartData data = new LineChartData(verticalLines);
        Axis axisX = new Axis();
        Axis axisy = new Axis();
        axisX.setHasLines(true);
        axisy.setHasLines(true);
        data.setAxisYLeft(axisy);
        data.setAxisXBottom(axisX);
        conicalChartVertical.setLineChartData(data);

        // Only the three points of elevationLine set the view: in the example x spans 1241 to
        // 1250, padded by 4.5 to 1236.5 to 1254.5, and y spans 24 to 30, padded by 3 to 21 to 33.
        double xMin, yMin, xMax, yMax;
        xMin = elevationLine.get(0).getX();
        yMin = elevationLine.get(0).getY();
        xMax = elevationLine.get(0).getX();
        yMax = elevationLine.get(0).getY();
        for (PointValue point : elevationLine) {
            if (point.getX() < xMin) {
                xMin = point.getX();
            }

            if (point.getY() < yMin) {
                yMin = point.getY();
            }

            if (point.getX() > xMax) {
                xMax = point.getX();
            }

            if (point.getY() > yMax) {
                yMax = point.getY();
            }
        }

        double xPaddingPadding = (xMax - xMin) / 2;
        double yPaddingPadding = (yMax - yMin) / 2;
        Viewport v = new Viewport(xMin - xPaddingPadding, yMax + yPaddingPadding,
                xMax + xPaddingPadding, yMin - yPaddingPadding);
        conicalChartVertical.setCurrentViewport(v);

    }

    /**
     * The text fields are filled before the null check on alignment, so the alignment name is left
     * blank if no alignment matches the uuid. The elevation data is
     * only loaded when the plan data exists too.
     */
    private void initData() {
        // Created once on first use; the alignment lookup below needs dao.
        if (dao == null) {
            dao = new LoftDao();
        }
        if(conicalDao == null){
            conicalDao = new ConicalDataManager();
        }

        alignment = dao.findAlignmentByUuid(conicalSet.getAlignmentUuid());
        // The line lists exist before the background tasks start, since the update methods append
        // to them when the messages arrive.
        flatLines = new ArrayList<>();
        verticalLines = new ArrayList<>();
        conicalName.setText(conicalSet.getConicalName());
        conicalAlignment.setText(alignment != null ? alignment.getAlignment_name() : "");
        conicalMileage.setText(String.valueOf(conicalSet.getInputStake()));
        conicalBroken.setText(conicalSet.getStakeFlag() == 1 ? "是" : "否"); //断链
        conicalOffset.setText(String.valueOf(conicalSet.getInputOffset()));
        conicalHeight.setText(String.valueOf(conicalSet.getInputHeight()));
        conicalSlopeAngle.setText(AngleFormat.formatRadiansDms(conicalSet.getInputSlopeAngle()));
        conicalSlopeHeight.setText(String.valueOf(conicalSet.getInputSlopeHeight()));
        conicalRatioV.setText(String.valueOf(conicalSet.getInputRatioV()));
        conicalRatioH.setText(String.valueOf(conicalSet.getInputRatioH()));

        if (alignment != null) {
            alignmentXYs = dao.findAlignmentXYs(alignment.getUuid());
            if (alignmentXYs != null && !alignmentXYs.isEmpty()) {
                // curveH combines the plan elements with this alignment's broken chains and must
                // exist before the task below and before updateVerticalChart reads it.
                curveH = new CurveH(PierPointCalculator.toElementsH(alignmentXYs), PierPointCalculator.toBrokenChains(new LocalDbQuery().findAlignmentBC(alignment.getUuid())));
                // The point computation runs off the main thread; the callback stores the points
                // and posts message 0 so the plan chart is built by the handler. Null or empty
                // results post nothing, and the plan chart stays empty.
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PierPointCalculator.computeAlignmentPointsH(curveH, alignmentXYs,
                                    conicalSet.getInputStake(), new ITestInterface() {
                                        @Override
                                        public void onReceive(List<PointValue> results) {
                                            if (results != null && !results.isEmpty()) {
                                                testResults = results;
                                                handler.sendEmptyMessage(0);
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Elevation data is loaded only inside the plan branch, so with no plan elements
                // neither chart is drawn.
                alignmentHs = new LocalDbQuery().findAlignmentH(alignment.getUuid());
                if (alignmentHs != null && !alignmentHs.isEmpty()) {
                    curveV = new CurveV(PierPointCalculator.toElementsV(alignmentHs), PierPointCalculator.toBrokenChains(new LocalDbQuery().findAlignmentBC(alignment.getUuid())));

                    // Same pattern as the plan task, posting message 1; the two tasks can finish
                    // in either order because each chart has its own result field and line list.
                    x.task().run(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                PierPointCalculator.computeAlignmentPointsV(curveV, alignmentHs,
                                        conicalSet.getInputStake(), new ITestInterface() {
                                            @Override
                                            public void onReceive(List<PointValue> results) {
                                                if (results != null && !results.isEmpty()) {
                                                    verticalTestResults = results;
                                                    handler.sendEmptyMessage(1);
                                                }
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The record arrives as a Serializable extra under the key "ConicalSet"; when it is
        // missing a message is shown and the activity closes before any view is touched.
        conicalSet = (ConicalSet) getIntent().getSerializableExtra("ConicalSet");
        if(conicalSet == null){
            ToastUtil.show("结构物获取错误");
            closeActivity();
            return;
        }
        // The chart views are used right after super.onCreate, so they must already be bound by
        // then.
        conicalChartFlat.setProportional(true);//设置为true表示x轴和y轴的单位刻度长度相等。否则x轴和y轴的单位刻度长度不等。
        conicalChartFlat.setZoomEnabled(true); //设置是否允许强制缩放
        conicalChartFlat.setMaxZoom(99999);//最大方法比例
        conicalChartVertical.setProportional(true);//设置为true表示x轴和y轴的单位刻度长度相等。否则x轴和y轴的单位刻度长度不等。
        conicalChartVertical.setZoomEnabled(true); //设置是否允许强制缩放
        conicalChartVertical.setMaxZoom(99999);//最大方法比例
        conicalBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        // Runs last, after both charts are configured, because its tasks may post chart updates at
        // any time after this.
        initData();
    }

    /**
     * Left empty; all view setup is done in onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        // Layout whose view ids ConicalSetActivity_ViewBinding looks up.
        return R.layout.activity_conical_view;
    }
}
