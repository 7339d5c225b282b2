/*
 * Shows a finished traverse task's adjusted results as a scatter chart, with header text above it.
 * initData reads the task from the "measureTask" intent extra, sets up the axes and zoom, then
 * calls refreshChart. refreshChart loads results sorted by time and draws every result in one
 * labelled marker series at index 0. It then adds one dashed two-point segment from each station
 * to each of its measured points. Tapping a marker in series 0 opens PointResultDialog for the
 * result at the same list position, which works because the marker series is built from
 * pointResults in order.
 */
package com.zentevex.zss.f_traverse.ui.f_result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.listener.LineChartOnValueSelectListener;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.f_traverse.entity.PointResultData;
import com.zentevex.zss.f_traverse.entity.TraverseMeasureTask;
import com.zentevex.zss.f_traverse.entity.TraversePointMapping;
import com.zentevex.zss.f_traverse.view.PointResultDialog;
import com.zentevex.zss.traverse.db.TraverseRepository;

import java.util.ArrayList;
import java.util.List;

public class TAdjustmentChartActivity extends BaseActivity {
    @BindView(R.id.tAdjustmentChartBackIV)
    ImageView tAdjustmentChartBackIV;
    @BindView(R.id.tAdjustmentChartForm)
    TextView tAdjustmentChartForm;
    @BindView(R.id.tAdjustmentChartName)
    TextView tAdjustmentChartName;
    @BindView(R.id.tAdjustmentChartTime)
    TextView tAdjustmentChartTime;
    @BindView(R.id.tAdjustmentChartStation)
    TextView tAdjustmentChartStation;
    @BindView(R.id.tAdjustmentChartPoint)
    TextView tAdjustmentChartPoint;
    @BindView(R.id.tAdjustmentChartView)
    LineChartView tAdjustmentChartView;

    /**
     * Task from the "measureTask" extra; refreshChart and the form button both read it, so
     * initData finishes the screen when it is missing.
     */
    private TraverseMeasureTask task;
    private TraverseRepository dataStore;
    /**
     * Filled by refreshChart; the tap listener indexes it by marker position, so it must stay in
     * the same order as the marker series.
     */
    private List<PointResultData> pointResults;

    /**
     * Reused across refreshes: cleared at the start of refreshChart and handed to chartData once
     * it is filled.
     */
    private List<Line> chartLines;
    private LineChartData chartData;
    private PointResultDialog pointDialog;

    /**
     * pos is a marker index from series 0, which maps one-to-one onto pointResults.
     */
    private void showPointDialog(int pos) {
        pointDialog = new PointResultDialog(this, pointResults.get(pos));
        pointDialog.show();
    }

    /**
     * Builds one marker-only series from pointResults in list order, so marker i always stands for
     * pointResults.get(i).
     */
    private Line buildPointSeries() {
        List<PointValue> values = new ArrayList<>();
        for (PointResultData pointResult : pointResults) {
            // The horizontal value is the adjusted Y and the vertical value the adjusted X, so a
            // result with X 200.5 and Y 100.2 is plotted at (100.2, 200.5).
            PointValue point = new PointValue(pointResult.getAdjustmentY(), pointResult.getAdjustmentX());
            // point type 3 gets its own marker icon
            if (pointResult.getPointType() == 3) {
                point.setImageResource(R.mipmap.chart_station_point);
            } else {
                point.setImageResource(R.mipmap.chart_known_point);
            }
            point.setLabel(pointResult.getPointName());
            values.add(point);
        }
        Line pointLine = new Line(values);
        pointLine.setColor(ChartColors.LINE_COLOR);
        pointLine.setShape(ValueShape.IMAGE);
        // No connecting lines: each result is an independent point drawn with its image and name
        // label.
        pointLine.setHasLines(false);
        pointLine.setHasPoints(true);
        pointLine.setHasLabels(true);
        return pointLine;
    }

    /**
     * For each station numbered 1 to getTaskStationNum, looks up the station's fixed result and
     * each of its other mapped points, making one dashed segment per pair. For example, 2 stations
     * with 3 and 4 points give 7 series, and a station count of 0 gives an empty list.
     */
    private List<Line> buildLineSeries() {
        List<Line> lines = new ArrayList<>();
        for (int i = 1; i <= task.getTaskStationNum(); i++) {
            PointResultData station = dataStore.findFixedResult(task.getUuid(), i);
            List<TraversePointMapping> testPointMappings = dataStore.listStationMappingsExcludingFixed(task.getUuid(), i);
            for (TraversePointMapping mapping : testPointMappings) {
                PointResultData testPoint = dataStore.findResultByPoint(task.getUuid(), mapping.getPointUuid());
                List<PointValue> values = new ArrayList<>();
                // Uses the same Y-then-X order as the markers, so each segment's ends land on the
                // matching markers.
                values.add(new PointValue(station.getAdjustmentY(), station.getAdjustmentX()));
                values.add(new PointValue(testPoint.getAdjustmentY(), testPoint.getAdjustmentX()));
                Line line = new Line(values);
                line.setColor(ChartColors.LINE_COLOR);
                line.setHasLines(true);
                // Only the dashed segment is drawn; its end points are already shown by the marker
                // series.
                line.setHasPoints(false);
                line.setHasLabels(false);
                line.setDashed(true);
                lines.add(line);
            }
        }
        return lines;
    }

    /**
     * Rebuilds the header text and all chart series from the repository each time it runs.
     */
    private void refreshChart() {
        // Clearing first keeps a second call from stacking the old series under the new ones.
        chartLines.clear();
        tAdjustmentChartName.setText("任务名称：" + task.getTaskName());
        tAdjustmentChartTime.setText("完成时间：" + task.getCreateTime());
        tAdjustmentChartStation.setText("总站数：" + task.getTaskStationNum());
        if (dataStore != null) {
            pointResults = dataStore.listResultsSortedByTime(task.getUuid());
            if (pointResults != null && pointResults.size() != 0) {
                // Stations are counted among the results, so the point count subtracts them; 12
                // results for a 3-station task shows 9.
                tAdjustmentChartPoint.setText("测点总数：" + (pointResults.size() - task.getTaskStationNum()));
                // The marker series must be added first, because the tap listener treats series
                // index 0 as the markers.
                chartLines.add(buildPointSeries());
                chartLines.addAll(buildLineSeries());

                chartData.setLines(chartLines);
                tAdjustmentChartView.setLineChartData(chartData);
            } else {
                // With null or empty results the chart is not given new data; only an error toast
                // is shown.
                ToastUtils.showError("当前任务没有平差数据");
            }
        }
    }

    /**
     * Order matters: the task check runs before any chart objects are created, and refreshChart
     * needs chartLines and chartData to exist.
     */
    private void initData() {
        dataStore = new TraverseRepository();
        task = (TraverseMeasureTask) getIntent().getSerializableExtra("measureTask");
        if (task == null) {
            ToastUtils.showError("任务获取错误！");
            // Returns at once so nothing below touches the null task.
            close();
            return;
        }
        chartLines = new ArrayList<>();
        chartData = new LineChartData();
        ChartAxis axisY = new ChartAxis();
        ChartAxis axisX = new ChartAxis();
        axisY.setHasLines(true);
        axisX.setHasLines(true);
        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);
        tAdjustmentChartView.setZoomEnabled(true);
        tAdjustmentChartView.setProportional(true);

        refreshChart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_t_adjustment_chart;
    }

    @Override
    public void initViews() {
        // The listener reacts only to taps on series 0; taps on the dashed segments are ignored.
        tAdjustmentChartView.setOnValueTouchListener(new ChartValueSelectListener());
    }

    @OnClick({R.id.tAdjustmentChartBackIV, R.id.tAdjustmentChartForm})
    public void myListener(View view) {
        switch (view.getId()) {
            case R.id.tAdjustmentChartBackIV:
                close();
                break;
            case R.id.tAdjustmentChartForm:
                // Only the task is passed to the form screen, and this screen closes after
                // starting it.
                Intent intent = new Intent(this, TAdjustmentFormActivity.class);
                intent.putExtra("measureTask", task);
                startActivity(intent);
                close();
                break;
        }
    }

    /**
     * Forwards taps on the marker series to showPointDialog; deselection does nothing.
     */
    private class ChartValueSelectListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue point) {
            // only the first line holds the measured points
            if (lineIndex == 0) {
                showPointDialog(pointIndex);
            }
        }

        @Override
        public void onValueDeselected() {

        }
    }
}
