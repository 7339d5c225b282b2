/*
 * Lets the user enter one stake-out point by mileage, with left-right and up-down offsets, compute
 * its X, Y and H against the design alignment, and save it under a name. initData runs once from
 * onCreate and builds the horizontal and vertical curve objects from the design records named in
 * the launching intent. computePoint reads the inputs, turns them into coordinates and keeps the
 * result in currentPoint, and savePoint names and stores that object. Saving therefore needs a
 * successful compute first, and what is saved is the computed point, not whatever the input fields
 * hold at save time.
 */
package com.zentevex.zss.b_lofting.ui.loft_point;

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
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.entity.other.StakeScope;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.f.database.ScanDataDao;

import java.util.List;

public class AddSPCPActivity extends BaseActivity {

    /**
     * Bound fields are not private because the view-binding class in the same package assigns them
     * directly.
     */
    @BindView(R.id.add_s_p_c_p_back_i_v)
    public ImageView addSPCPBackIV;
    @BindView(R.id.add_s_p_c_p_name)
    public EditText addSPCPName;

    @BindView(R.id.add_s_p_c_p_c)
    public EditText addSPCPC;
    @BindView(R.id.add_s_p_c_p_d_s)
    public EditText addSPCPDS;
    @BindView(R.id.add_s_p_c_p_d_h)
    public EditText addSPCPDH;
    @BindView(R.id.add_s_p_c_p_mileage_range)
    TextView addSPCPMileageRange;
    @BindView(R.id.add_s_p_c_p_broken)
    CheckBox addSPCPBroken;
    @BindView(R.id.add_s_p_c_p_compute)
    public Button addSPCPCompute;

    @BindView(R.id.add_s_p_c_p_x)
    public TextView addSPCPX;
    @BindView(R.id.add_s_p_c_p_y)
    public TextView addSPCPY;
    @BindView(R.id.add_s_p_c_p_h)
    public TextView addSPCPH;
    @BindView(R.id.add_s_p_c_p_comment)
    public EditText addSPCPComment;

    @BindView(R.id.add_s_p_c_p_submit_new)
    public Button addSPCPSubmitNew;
    @BindView(R.id.add_s_p_c_p_submit_next)
    Button addSPCPSubmitNext;

    /**
     * Created in initData and used by savePoint both to check the name within taskUuid and to
     * store the point.
     */
    private LoftDao tunnelDao;
    /**
     * Overwritten from the intent extra in initData, and becomes null if the extra is absent,
     * since getStringExtra returns null in that case.
     */
    private String taskUuid = "";
    // 当前输入结果
    private NeedMeasurePoint currentPoint;

    // 平面线定线信息
    private CurveH horizontalCurve;
    // 立面线定线信息
    private CurveV verticalCurve;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_s_p_c_p;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called after super.onCreate, because initData writes to the bound mileage-range label
        // and needs the views in place.
        initData();
    }

    @OnClick({R.id.add_s_p_c_p_back_i_v, R.id.add_s_p_c_p_compute,
            R.id.add_s_p_c_p_submit_new, R.id.add_s_p_c_p_submit_next})
    public void myOnClickListener(View view) {

        // Each bound click id maps to one action, and any other id falls through with no effect.
        switch (view.getId()) {

            // 返回
            case R.id.add_s_p_c_p_back_i_v:
                close();
                break;

            // 计算坐标
            case R.id.add_s_p_c_p_compute:
                computePoint();
                break;

            // 保存输入并退出
            case R.id.add_s_p_c_p_submit_new:
                savePoint(false);
                break;

            // 保存输入并输入下一个
            case R.id.add_s_p_c_p_submit_next:
                savePoint(true);
                break;
        }
    }

    // 保存当前输入结果
    private void savePoint(boolean inputNext) {

        // currentPoint is set only by a successful computePoint and is cleared after a
        // save-and-next, so this rejects a save before any compute and a second save from one
        // compute.
        if (currentPoint == null) {
            ToastUtils.showError(R.string.no_compute_result);
            return;
        }

        // 定点名称
        String name = addSPCPName.getText().toString().trim();
        // 备注
        String comment = addSPCPComment.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError(R.string.input_is_empty);
            return;
        } else {
            // The fixed value 1 for point type, choose status and display state is the same value
            // AddSPDXActivity sets on its batch points.
            currentPoint.setPointName(name);
            currentPoint.setComment(comment);
            currentPoint.setPointType(1);
            currentPoint.setChooseStatus(1);
            currentPoint.setDisplayState(1);
        }

        // The name must not already be used in this task. A duplicate stops the save before
        // anything is written and keeps currentPoint, so the user can rename and retry without
        // recomputing.
        if (tunnelDao.isPointUnused(taskUuid, name)) {
            if (tunnelDao.saveNeedMeasurePoint(currentPoint)) {
                ToastUtils.showSuccess(R.string.points_save_success);
                // RESULT_OK is set on every successful save, including save-and-next, so the
                // caller is told of the change even if the user later backs out.
                setResult(RESULT_OK, new Intent());

                if (inputNext) {
                    // 点名后移一位
                    addSPCPName.setText(NumberFormatUtils.incrementSerial(name));
                    addSPCPC.setText("");
                    addSPCPDS.setText("");
                    addSPCPDH.setText("");
                    addSPCPComment.setText("");

                    addSPCPX.setText("");
                    addSPCPY.setText("");
                    addSPCPH.setText("");

                    // Clearing currentPoint, along with the cleared input and result fields,
                    // forces a new compute before the next save.
                    currentPoint = null;
                } else {
                    // 关闭当前页面
                    close();
                }
            } else {
                ToastUtils.showError(R.string.points_save_fail);
            }
        } else {
            ToastUtils.showError(R.string.points_name_exists);
        }
    }

    // 计算坐标
    private void computePoint() {

        // The inputs are trimmed before the empty check, so a field holding only spaces counts as
        // empty.
        String strC = addSPCPC.getText().toString().trim();
        String strDS = addSPCPDS.getText().toString().trim();
        String strDH = addSPCPDH.getText().toString().trim();

        if (TextUtils.isEmpty(strC) || TextUtils.isEmpty(strDS) || TextUtils.isEmpty(strDH)) {
            ToastUtils.showError(R.string.input_is_empty);
            return;
        }

        // 用户输入的里程
        double c = NumberFormatUtils.parseToDefaultDecimals(strC);
        // 左右偏距
        double dS = NumberFormatUtils.parseToDefaultDecimals(strDS);
        // 上下偏距
        double dH = NumberFormatUtils.parseToDefaultDecimals(strDH);

        // 计算断链处里程
        try {
            // 断链处理
            double sjc = StakeCalculator.getActualStake(horizontalCurve, c, addSPCPBroken.isChecked());

            // 计算X,Y,H
            double[] xyh = StakeCalculator.getXYZ(horizontalCurve, verticalCurve, sjc, dS, dH);
            // A null result returns without a message, and any earlier result stays in
            // currentPoint and in the X, Y and H fields.
            if (xyh == null) {
                return;
            }
            addSPCPX.setText(NumberFormatUtils.toDecimalString(xyh[0]));
            addSPCPY.setText(NumberFormatUtils.toDecimalString(xyh[1]));
            addSPCPH.setText(NumberFormatUtils.toDecimalString(xyh[2]));

            // currentPoint is replaced only after getXYZ has returned an array, so a failed
            // compute never leaves a half-filled point behind.
            currentPoint = new NeedMeasurePoint();
            currentPoint.setPointX(xyh[0]);
            currentPoint.setPointY(xyh[1]);
            currentPoint.setPointH(xyh[2]);

            // 保存x,y,h同时保存桩号和偏距
            currentPoint.setSpC(sjc);
            // The stored stake is the value returned by getActualStake, not the typed mileage, and
            // the broken flag is the checkbox state at compute time. Editing the inputs afterwards
            // without recomputing does not change what savePoint stores.
            currentPoint.setLongBroken(addSPCPBroken.isChecked());
            currentPoint.setSpDS(dS);
            currentPoint.setSpDH(dH);
        } catch (Exception e) {
            // Any exception from either StakeCalculator call lands here, and currentPoint keeps
            // whatever it held before this call.
            e.printStackTrace();
            ToastUtils.showError("计算失败:" + e.getMessage());
        }
    }

    /**
     * Reads the design records once. When a curve set is missing, it shows a toast and stops,
     * which leaves that curve field and any later one null and the mileage-range label unset.
     */
    private void initData() {

        tunnelDao = new LoftDao();

        // 任务id
        taskUuid = getIntent().getStringExtra("taskUuid");
        // 隧道设计id
        String tunnelDesignUuid = getIntent().getStringExtra("tunnelDesignUuid");

        // 获取XY信息，计算平面线上点坐标
        List<XYmodel> xyModels = tunnelDao.loadXYModelsByDesign(tunnelDesignUuid);
        // 获取断链信息
        List<BrokenModel> brokenModels = tunnelDao.findBrokenModelsByDesign(tunnelDesignUuid);
        if (xyModels == null) {
            ToastUtils.showError("当前隧道设计没有平曲线定线信息");
            return;
        }
        // Both curve objects are built with the same brokenModels list.
        horizontalCurve = new CurveH(xyModels, brokenModels);

        // 获取H断面信息，计算立面曲线上点坐标
        List<Hmodel> hModels = tunnelDao.loadHModelsByDesign(tunnelDesignUuid);
        if (hModels == null) {
            ToastUtils.showError("当前隧道设计没有竖曲线定线信息");
            return;
        }
        verticalCurve = new CurveV(hModels, brokenModels);

        // 获取里程范围
        ScanDataDao scanDataDao = new ScanDataDao();
        StakeScope stakeScope = StakeCalculator.getStakeScope(scanDataDao.getAlignmentByDesign(tunnelDesignUuid));
        // An empty error string from getStakeScope means its start and end stakes are shown as the
        // allowed input range. Otherwise the error text is shown in place of the range.
        if (TextUtils.isEmpty(stakeScope.getError())) {
            addSPCPMileageRange.setText(stakeScope.getStartStake() + " <= 输入桩号 <= " + stakeScope.getEndStake());
        } else {
            addSPCPMileageRange.setText(stakeScope.getError());
        }
    }
}
