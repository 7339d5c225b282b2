/*
 * Builds one lofting point from a typed mileage and two offsets, then saves it. On creation the
 * activity loads the design's horizontal and vertical alignment data and broken-chain records into
 * a CurveH and a CurveV, and shows the mileage span of the design sections. Compute passes the
 * typed mileage through PointCalculator, derives X, Y and H from the result and the offsets, and
 * keeps them in pendingPoint. Submit then stamps the name and comment on that point and stores it.
 * Submit works only after a successful compute, and the next-point path clears the form so the
 * cycle starts over.
 */
package com.zentevex.zss.b_lofting.ui.addloftingpoint;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

import java.util.List;

public class AddSPCPActivity extends BaseActivity {
    @BindView(R.id.addSPCPBackIV)
    public ImageView addSPCPBackIV;
    @BindView(R.id.addSPCPName)
    public EditText addSPCPName;
    @BindView(R.id.addSPCPC)
    public EditText addSPCPC;
    @BindView(R.id.addSPCPDS)
    public EditText addSPCPDS;
    @BindView(R.id.addSPCPDH)
    public EditText addSPCPDH;
    @BindView(R.id.addSPCPMileageRange)
    TextView addSPCPMileageRange;
    @BindView(R.id.addSPCPBroken)
    CheckBox addSPCPBroken;
    @BindView(R.id.addSPCPCompute)
    public Button addSPCPCompute;
    @BindView(R.id.addSPCPX)
    public TextView addSPCPX;
    @BindView(R.id.addSPCPY)
    public TextView addSPCPY;
    @BindView(R.id.addSPCPH)
    public TextView addSPCPH;
    @BindView(R.id.addSPCPComment)
    public EditText addSPCPComment;
    @BindView(R.id.addSPCPSubmitNew)
    public Button addSPCPSubmitNew;
    @BindView(R.id.addSPCPSubmitNext)
    Button addSPCPSubmitNext;

    private LoftDataManager dataManager;
    /**
     * Both curves are built once in initData and used by every compute. Each stays null if its
     * alignment list comes back null, because initData returns early.
     */
    private CurveH horizontalCurve;
    private CurveV verticalCurve;
    /**
     * Holds the result of the last successful compute until submit; null means there is nothing to
     * save. Later edits to the mileage or offset fields do not change it until compute is pressed
     * again.
     */
    private NeedMeasurePoint pendingPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        dataManager = new LoftDataManager();

        // The design id comes from the starting Intent, and all four data lookups below use it as
        // their key.
        String designUuid = getIntent().getStringExtra("tunnelDesignUuid");

        List<XYmodel> xyArrayList = dataManager.getXYModels(designUuid);
        List<BrokenModel> brokenModels = dataManager.getBrokenModels(designUuid);
        if (xyArrayList == null) {
            ToastUtil.showError("当前隧道设计没有平曲线定线信息");
            return;
        }
        // The broken-chain list is read before either null check and is passed to both curves.
        horizontalCurve = new CurveH(xyArrayList, brokenModels);

        List<Hmodel> hvArrayList = dataManager.getHModels(designUuid);
        if (hvArrayList == null) {
            ToastUtil.showError("当前隧道设计没有竖曲线定线信息");
            return;
        }
        verticalCurve = new CurveV(hvArrayList, brokenModels);

        List<TunnelDesignSection> sections = dataManager.getDesignSections(designUuid);
        if (sections != null && !sections.isEmpty()) {
            // The span runs from the first section's start to the last section's end, so it
            // depends on the order getDesignSections returns. For sections 0–100 and 100–250 the
            // label reads "0.0 ~ 250.0", because the doubles are concatenated as text.
            double startMileage = sections.get(0).getStartMileage();
            double endMileage = sections.get(sections.size() - 1).getEndMileage();
            addSPCPMileageRange.setText(startMileage + " ~ " + endMileage);
        }
    }

    /**
     * ButterKnife wires these four ids to this method through the generated binding class, and
     * each id maps to one action.
     */
    @OnClick({R.id.addSPCPBackIV, R.id.addSPCPCompute, R.id.addSPCPSubmitNew, R.id.addSPCPSubmitNext})
    public void myOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.addSPCPBackIV:
                goBack();
                break;
            case R.id.addSPCPCompute:
                computePoint();
                break;
            case R.id.addSPCPSubmitNew:
                submitPoint(false);
                break;
            case R.id.addSPCPSubmitNext:
                submitPoint(true);
                break;
        }
    }

    private void computePoint() {
        String cStr = addSPCPC.getText().toString().trim();
        String dsStr = addSPCPDS.getText().toString().trim();
        String dhStr = addSPCPDH.getText().toString().trim();

        // All three inputs are required. An empty field stops the method before any parsing, and
        // the earlier result stays as it was.
        if (TextUtils.isEmpty(cStr) || TextUtils.isEmpty(dsStr) || TextUtils.isEmpty(dhStr)) {
            ToastUtil.showWarning(R.string_7f0e.fill_in_all_fields);
            return;
        }

        double c = NumberFormatUtils.parseToDefaultDecimals(cStr);
        double ds = NumberFormatUtils.parseToDefaultDecimals(dsStr);
        double dh = NumberFormatUtils.parseToDefaultDecimals(dhStr);

        try {
            // The typed mileage and the broken-chain checkbox go through computeMileage first. Its
            // result, not the raw input, feeds computeCoordinates and is stored as the point's
            // mileage.
            double spc = PointCalculator.computeMileage(horizontalCurve, c, addSPCPBroken.isChecked());
            double[] coords = PointCalculator.computeCoordinates(horizontalCurve, verticalCurve, spc, ds, dh);
            // A null result clears the old X, Y and H text and the old pendingPoint, and shows an
            // error.
            if (coords == null) {
                pendingPoint = null;
                addSPCPX.setText("");
                addSPCPY.setText("");
                addSPCPH.setText("");
                ToastUtil.showError("计算失败");
                return;
            }

            addSPCPX.setText(String.valueOf(coords[0]));
            addSPCPY.setText(String.valueOf(coords[1]));
            addSPCPH.setText(String.valueOf(coords[2]));

            pendingPoint = new NeedMeasurePoint();
            pendingPoint.setPointX(coords[0]);
            pendingPoint.setPointY(coords[1]);
            pendingPoint.setPointH(coords[2]);
            pendingPoint.setSpC(spc);
            pendingPoint.setLongBroken(addSPCPBroken.isChecked());
            pendingPoint.setSpDS(ds);
            pendingPoint.setSpDH(dh);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showError("计算失败:" + e.getMessage());
        }
    }

    private void submitPoint(boolean goNext) {
        // Submit needs a prior successful compute; the name is checked only after that.
        if (pendingPoint == null) {
            ToastUtil.showWarning(R.string_7f0e.no_point_to_submit);
            return;
        }
        String pointName = addSPCPName.getText().toString().trim();
        String comment = addSPCPComment.getText().toString().trim();
        if (TextUtils.isEmpty(pointName)) {
            ToastUtil.showWarning(R.string_7f0e.fill_in_all_fields);
            return;
        }
        pendingPoint.setPointName(pointName);
        pendingPoint.setComment(comment);
        // All three status fields are set to 1 on every saved point, the same values
        // AddSPDXActivity sets.
        pendingPoint.setPointType(1);
        pendingPoint.setChooseStatus(1);
        pendingPoint.setDisplayState(1);
        boolean isSuccess = dataManager.savePoint(pendingPoint);

        if (isSuccess) {
            ToastUtil.showSuccess(R.string_7f0e.point_saved);
            // RESULT_OK is set before either branch, so the caller sees success even when the user
            // stays to add more points.
            setResult(RESULT_OK, new Intent());
            if (goNext) {
                //点名称 + 1
                addSPCPName.setText(NumberFormatUtils.incrementSerial(pointName));
                addSPCPC.setText("");
                addSPCPDS.setText("");
                addSPCPDH.setText("");
                addSPCPComment.setText("");
                //清空计算结果
                addSPCPX.setText("");
                addSPCPY.setText("");
                addSPCPH.setText("");
                // Clearing pendingPoint forces a fresh compute, so pressing submit again cannot
                // save the same point twice.
                pendingPoint = null;
            } else {
                goBack();
            }
        } else {
            // On failure nothing is cleared, so the user can retry submit with the same point.
            ToastUtil.showWarning(R.string_7f0e.point_save_failed);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_spcp;
    }

    @Override
    public void initViews() {

    }
}
