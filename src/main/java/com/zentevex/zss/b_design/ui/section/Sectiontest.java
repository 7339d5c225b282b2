/*
 * Opens a section model passed as the serializable intent extra "sectionModel" and lists its items
 * through SectionListAdapter. It can also draw section lines on a zoomable line chart. Each
 * SectionLine becomes one chart Line: either a straight segment from start to end, or an arc built
 * from its start point, angle point, signed angle and radius. buildLine styles the straight
 * segments, and arcs come from CadArcLineBuilder with the same line color. The back icon closes
 * the screen, and the add icon's branch does nothing.
 */
package com.zentevex.zss.b_design.ui.section;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.b_design.data.SectionDataManager;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.Axis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.cad_lofting.utils.CadArcLineBuilder;

import java.util.ArrayList;
import java.util.List;

public class Sectiontest extends BaseActivity {

    @BindView(R.id.visualization_view)
    public LineChartView visualizationView;
    @BindView(R.id.section_model_LV)
    public ListView sectionModelLV;
    @BindView(R.id.section_model_back_IV)
    public ImageView sectionModelBackIV;
    @BindView(R.id.section_model_add_IV)
    public ImageView sectionModelAddIV;
    List<SectionLine> sectionLines;
    SectionModel sectionModel;
    SectionDataManager sectionManager;
    private SectionListAdapter adapter;
    private List<Line> chartLines;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initModel runs first, so a missing model is reported before the list is filled.
        initModel();
        initAdapter();
    }
    private void initModel(){
        sectionManager = new SectionDataManager();
        // getSerializableExtra returns null when the extra is absent, and an extra of another type
        // makes the cast throw.
        sectionModel = (SectionModel) getIntent().getSerializableExtra("sectionModel");
        if(sectionModel == null){
            ToastUtil.showToast("断面模板获取错误，请重试");
            closeActivity();
        }
    }
    private void initAdapter(){
        adapter = new SectionListAdapter(this,this);
        sectionModelLV.setAdapter(adapter);
        adapter.onReload();
    }
    @OnClick({R.id.section_model_back_IV, R.id.section_model_add_IV})
    public void myClickListener(View view) {
        switch (view.getId()) {
            case R.id.section_model_back_IV:
                closeActivity();
                break;
            case R.id.section_model_add_IV:
                break;
        }
    }
    /**
     * sectionLines must be assigned before this is called, because the loop reads it directly.
     * Each call replaces the chart's data.
     */
    final void buildChart() {
        chartLines = new ArrayList<>();
        for (SectionLine sl : sectionLines) {
            // Type 0 is a straight segment; every other value is drawn as an arc.
            if (sl.getSection_line_type() == 0) {
                List<PointValue> lineValues = new ArrayList<>();
                PointValue firstValue = new PointValue();
                // Offset goes on x and height difference on y, so a line from offset 0, height 0
                // to offset 3.5, height -0.2 becomes the points (0, 0) and (3.5, -0.2).
                firstValue.set((float) sl.getStart_offset(), (float) sl.getStart_height_diff());
                lineValues.add(firstValue);
                PointValue endValue = new PointValue();
                endValue.set((float) sl.getEnd_offset(), (float) sl.getEnd_height_diff());
                lineValues.add(endValue);
                Line chartLine = buildLine(lineValues);
                chartLines.add(chartLine);
            } else {
                //圆弧
                double arc_angle = sl.getAngle();
                // Deviation 1 flips the sweep, so an angle of 30 is passed as -30; any other
                // deviation keeps the sign.
                if (sl.getDeviation() == 1) {
                    arc_angle = arc_angle * -1;
                }
                Line arcLine = CadArcLineBuilder.buildArcLine((float) sl.getStart_offset(), (float) sl.getStart_height_diff(), (float) sl.getAngle_offset(), (float) sl.getAngle_height_diff(), (float) arc_angle, (float) sl.getRadius(), ChartColors.LINE_COLOR);
                chartLines.add(arcLine);
            }
        }

        // With no section lines, the chart keeps its existing data.
        if (chartLines == null || chartLines.isEmpty()) {
            return;
        }

        LineChartData chartLineData = new LineChartData(chartLines);
        // draw axis
        Axis axisY = new Axis();
        Axis axisX = new Axis();
        // Both axes draw grid lines.
        axisY.setHasLines(true);
        axisX.setHasLines(true);

        chartLineData.setAxisXBottom(axisX);
        chartLineData.setAxisYLeft(axisY);

        visualizationView.setZoomEnabled(true);

        visualizationView.setLineChartData(chartLineData);
    }
    /**
     * build line
     **/
    public static Line buildLine(List<PointValue> lineValues) {
        // Only the connecting segment is drawn: points and labels are hidden, so the circle shape
        // shows only if points are turned on.
        Line chartLine = new Line(lineValues);
        chartLine.setColor(ChartColors.LINE_COLOR);
        chartLine.setShape(ValueShape.CIRCLE);
        chartLine.setHasLines(true);
        chartLine.setHasLabels(false);
        chartLine.setHasPoints(false);
        return chartLine;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_section_model;
    }

    @Override
    public void initData() {

    }
}
