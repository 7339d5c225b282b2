/*
 * Computes a row of lofting points spaced evenly between a start and an end mileage, lists them
 * and saves them as one batch. Creation loads the alignment data into a CurveH and a CurveV as
 * AddSPCPActivity does, then attaches a PointAdapter to the list view. Compute fills the shared
 * points list with one point per step, all with zero offsets, and reloads the adapter. Submit
 * saves the whole list at once and closes the screen on success. Submit depends on a prior compute
 * that finished without error.
 */
package com.zentevex.zss.b_lofting.ui.addloftingpoint;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_lofting.db.LoftDataManager;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.e_section_scan.calculate_z3d.PointCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;

import java.util.ArrayList;
import java.util.List;

public class AddSPDXActivity extends BaseActivity {
    @BindView(R.id.addSPDXBackIV)
    ImageView addSPDXBackIV;
    @BindView(R.id.addSPDXStart)
    EditText addSPDXStart;
    @BindView(R.id.addSPDXEnd)
    EditText addSPDXEnd;
    @BindView(R.id.addSPDXInterval)
    EditText addSPDXInterval;
    @BindView(R.id.addSPDXCompute)
    Button addSPDXCompute;
    @BindView(R.id.addSPDXMileageRange)
    TextView addSPDXMileageRange;
    @BindView(R.id.addSPDXPointLV)
    ListView addSPDXPointLV;
    @BindView(R.id.addSPDXSubmitNew)
    Button addSPDXSubmitNew;

    private LoftDataManager dataManager;
    private CurveH horizontalCurve;
    private CurveV verticalCurve;
    private PointAdapter pointAdapter;

    /**
     * Created in initData and refilled in place by each compute, so submit sees the latest batch.
     */
    List<NeedMeasurePoint> points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // initAdapter is a separate call, so the list view gets its adapter even when initData
        // returns early.
        initAdapter();
    }

    private void initData() {
        points = new ArrayList<>();
        dataManager = new LoftDataManager();

        String designUuid = getIntent().getStringExtra("tunnelDesignUuid");

        List<XYmodel> xyArrayList = dataManager.getXYModels(designUuid);
        List<BrokenModel> brokenModels = dataManager.getBrokenModels(designUuid);
        // If either alignment list is null, initData stops before building the curves and before
        // filling the mileage range.
        if (xyArrayList == null) {
            ToastUtil.showError("当前隧道设计没有平曲线定线信息");
            return;
        }
        horizontalCurve = new CurveH(xyArrayList, brokenModels);

        List<Hmodel> hvArrayList = dataManager.getHModels(designUuid);
        if (hvArrayList == null) {
            ToastUtil.showError("当前隧道设计没有竖曲线定线信息");
            return;
        }
        verticalCurve = new CurveV(hvArrayList, brokenModels);

        List<TunnelDesignSection> sections = dataManager.getDesignSections(designUuid);
        if (sections != null && !sections.isEmpty()) {
            double startMileage = sections.get(0).getStartMileage();
            double endMileage = sections.get(sections.size() - 1).getEndMileage();
            addSPDXMileageRange.setText(startMileage + " ~ " + endMileage);
        }
    }

    @OnClick({R.id.addSPDXBackIV, R.id.addSPDXSubmitNew, R.id.addSPDXCompute})
    public void myOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.addSPDXBackIV:
                goBack();
                break;
            case R.id.addSPDXCompute:
                computePoints();
                break;
            case R.id.addSPDXSubmitNew:
                submitPoints();
                break;
        }
    }

    private void computePoints() {
        String spStartStr = addSPDXStart.getText().toString();
        String spEndStr = addSPDXEnd.getText().toString();
        String spIntervalStr = addSPDXInterval.getText().toString();
        if (TextUtils.isEmpty(spStartStr) || TextUtils.isEmpty(spEndStr) || TextUtils.isEmpty(spIntervalStr)) {
            ToastUtil.showWarning(R.string_7f0e.fill_in_all_fields);
            return;
        }
        double spStart = NumberFormatUtils.parseToDefaultDecimals(spStartStr);
        double spEnd = NumberFormatUtils.parseToDefaultDecimals(spEndStr);
        double spInterval = NumberFormatUtils.parseToDefaultDecimals(spIntervalStr);

        // For example, start 100 with end 100 stops here. Start 100, end 105 and interval 10 fails
        // the next check instead, because the span of 5 is shorter than the interval.
        if (spStart >= spEnd) {
            ToastUtil.showWarning(R.string_7f0e.start_not_before_end);
            return;
        }
        double totalLen = spEnd - spStart;
        if (spInterval <= 0 || totalLen < spInterval) {
            ToastUtil.showWarning(R.string_7f0e.interval_too_large_or_zero);
            return;
        }
        // The cast truncates, so the last point may fall short of the end. Start 100, end 125 and
        // interval 10 give pLen 2 and points at 100, 110 and 120; with end 120, the end itself is
        // the third point.
        int pLen = (int) (totalLen / spInterval);

        // The previous batch is dropped before the new one is built.
        points.clear();
        for (int i = 0; i <= pLen; i++) {
            // Each mileage is the start plus a multiple of the interval, not a running sum, so
            // rounding does not build up along the row.
            double c = spStart + i * spInterval;
            try {
                // The broken-chain flag is passed as false here, unlike the checkbox on the
                // single-point screen.
                double spc = PointCalculator.computeMileage(horizontalCurve, c, false);
                double[] coords = PointCalculator.computeCoordinates(horizontalCurve, verticalCurve, spc, 0, 0);
                // On a null result or an exception, the partial batch is dropped and the adapter
                // is reloaded before the method returns, so submit has nothing to save.
                if (coords == null) {
                    points.clear();
                    pointAdapter.onReload();
                    return;
                }

                NeedMeasurePoint point = new NeedMeasurePoint();
                // The name takes the integer part of the mileage. With interval 0.5 from 100, the
                // points at 100 and 100.5 both become DX-100.
                point.setPointName("DX-" + (int) c);
                point.setPointX(coords[0]);
                point.setPointY(coords[1]);
                point.setPointH(coords[2]);
                point.setSpC(spc);
                // Both offsets are stored as zero, matching the zeros passed to computeCoordinates
                // above.
                point.setSpDS(0);
                point.setSpDH(0);
                point.setDisplayState(1);
                point.setPointType(1);
                point.setChooseStatus(1);
                points.add(point);
            } catch (Exception e) {
                ToastUtil.showError("计算失败:" + e.getMessage());
                e.printStackTrace();
                points.clear();
                pointAdapter.onReload();
                return;
            }
        }
        if (points == null || points.isEmpty()) {
            ToastUtil.showWarning(R.string_7f0e.no_points_computed);
        }
        // The adapter is reloaded after a complete run so the list view shows the new batch.
        pointAdapter.onReload();
    }

    private void submitPoints() {
        if (points == null || points.isEmpty()) {
            ToastUtil.showWarning(R.string_7f0e.no_point_to_submit);
            return;
        }

        // The whole list goes to savePoints in one call. On failure the list is kept, so submit
        // can be retried without recomputing.
        boolean isSuccess = dataManager.savePoints(points);
        if (isSuccess) {
            ToastUtil.showSuccess(R.string_7f0e.point_saved);
            setResult(RESULT_OK, new Intent());
            goBack();
        } else {
            ToastUtil.showWarning(R.string_7f0e.point_save_failed);
        }
    }

    private void initAdapter() {
        pointAdapter = new PointAdapter(this, this);
        addSPDXPointLV.setAdapter(pointAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_spdx;
    }

    @Override
    public void initViews() {

    }
}
