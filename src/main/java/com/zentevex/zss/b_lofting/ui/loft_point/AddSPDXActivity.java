/*
 * Generates a batch of stake-out points on the design centreline, from a start to an end mileage
 * at a fixed interval, lists them and saves them together. initData builds the horizontal and
 * vertical curve objects from the design records named in the intent, and setupAdapter then
 * creates the list adapter. computePoints validates the inputs, refills the shared points list
 * with one point per step and reloads the adapter, which shows that same list. submitPoints stores
 * whatever the list holds. Every point is computed with zero left-right and up-down offset.
 */
package com.zentevex.zss.b_lofting.ui.loft_point;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class AddSPDXActivity extends BaseActivity {

    @BindView(R.id.add_s_p_d_x_back_i_v)
    ImageView addSPDXBackIV;
    @BindView(R.id.add_s_p_d_x_start)
    EditText addSPDXStart;
    @BindView(R.id.add_s_p_d_x_end)
    EditText addSPDXEnd;
    @BindView(R.id.add_s_p_d_x_front_broken)
    CheckBox addSPDXFrontBroken;
    @BindView(R.id.add_s_p_d_x_end_broken)
    CheckBox addSPDXEndBroken;
    @BindView(R.id.add_s_p_d_x_interval)
    EditText addSPDXInterval;
    @BindView(R.id.add_s_p_d_x_compute)
    Button addSPDXCompute;
    @BindView(R.id.add_s_p_d_x_mileage_range)
    TextView addSPDXMileageRange;
    @BindView(R.id.add_s_p_d_x_point_l_v)
    ListView addSPDXPointLV;
    @BindView(R.id.add_s_p_d_x_submit_new)
    Button addSPDXSubmitNew;

    private LoftDao tunnelDao;
    /**
     * Created in setupAdapter. The adapter reads the points field on each onReload, so the list on
     * screen matches points only after onReload is called following a change.
     */
    private PointAdapter pointAdapter;

    // 当前输入结果
    private List<NeedMeasurePoint> points;

    // 平面线定线信息
    private CurveH horizontalCurve;
    // 立面线定线信息
    private CurveV verticalCurve;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_s_p_d_x;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData and setupAdapter are separate calls, so the adapter is still set up when
        // initData returns early for missing curve data.
        initData();

        setupAdapter();
    }

    @OnClick({R.id.add_s_p_d_x_back_i_v, R.id.add_s_p_d_x_compute, R.id.add_s_p_d_x_submit_new})
    public void myOnClickListener(View view) {

        switch (view.getId()) {

            // 返回
            case R.id.add_s_p_d_x_back_i_v:
                close();
                break;

            // 计算等距点
            case R.id.add_s_p_d_x_compute:
                computePoints();
                break;

            // 提交数据
            case R.id.add_s_p_d_x_submit_new:
                submitPoints();
                break;
        }
    }

    // 保存数据
    private void submitPoints() {

        // Rejects a save when no compute has run or the last one failed, since both cases leave
        // points empty.
        if (points == null || points.isEmpty()) {
            ToastUtils.showError(R.string.no_compute_result);
            return;
        }

        // The whole list is sent in one call. On failure the list is kept, so the user can press
        // submit again.
        boolean result = tunnelDao.saveNeedMeasurePoints(points);
        if (result) {
            ToastUtils.showSuccess(R.string.points_save_success);
            setResult(RESULT_OK, new Intent());
            // 关闭当前页面
            close();
        } else {
            ToastUtils.showError(R.string.points_save_fail);
        }
    }

    // 计算等距点
    private void computePoints() {

        String strStart = addSPDXStart.getText().toString();
        String strEnd = addSPDXEnd.getText().toString();
        String strInterval = addSPDXInterval.getText().toString();

        if (TextUtils.isEmpty(strStart) || TextUtils.isEmpty(strEnd) || TextUtils.isEmpty(strInterval)) {
            ToastUtils.showError(R.string.input_is_empty);
            return;
        }

        double start = NumberFormatUtils.parseToDefaultDecimals(strStart);
        double end = NumberFormatUtils.parseToDefaultDecimals(strEnd);
        double interval = NumberFormatUtils.parseToDefaultDecimals(strInterval);

        // The start stake must be strictly less than the end stake, and the interval must be
        // above zero and fit at least once in between.
        if (start >= end) {
            ToastUtils.showError(R.string.start_must_lt_end);
            return;
        }
        // Example: start 100, end 150 and interval 60 give a span of 50, which is less than the
        // interval, so the input is rejected. An interval of 50 passes.
        if (interval <= 0 || end - start < interval) {
            ToastUtils.showError(R.string.section_interval_must_right);
            return;
        }

        // 计算断链处设计桩号
        double sjStart = StakeCalculator.getActualStake(horizontalCurve, start, addSPDXFrontBroken.isChecked());
        // Each end has its own broken-chain checkbox, so the two mileages are converted
        // separately. The checks above use the typed values, while the step count below uses the
        // converted ones.
        double sjEnd = StakeCalculator.getActualStake(horizontalCurve, end, addSPDXEndBroken.isChecked());

        // The count uses the absolute span, truncated. For converted stakes 100 and 150 with
        // interval 20, 50 / 20 = 2.5 gives 2, so the loop makes points at 100, 120 and 140 and
        // leaves out 150. A span of 60 would give 3 and include the end.
        int wholeCount = (int) (Math.abs(sjEnd - sjStart) / interval);

        // The previous batch is discarded first, so each compute replaces the list instead of
        // adding to it.
        points.clear();

        for (int i = 0; i <= wholeCount; i++) {

            // Coordinates follow the converted stake sjc, stepping upward from sjStart, while sjc1
            // steps from the typed start and only feeds the point name.
            double sjc = sjStart + i * interval;
            double sjc1 = start + i * interval;

            try {
                // 计算X,Y,H
                double[] xyh = StakeCalculator.getXYZ(horizontalCurve, verticalCurve, sjc, 0, 0);
                // On a null result or an exception, the partial batch is dropped and the adapter
                // is reloaded before the method returns, so submit has nothing to save.
                if (xyh == null) {
                    points.clear();
                    pointAdapter.onReload();
                    return;
                }

                NeedMeasurePoint point = new NeedMeasurePoint();
                // The cast truncates toward zero, so a typed start of 100.5 with interval 10 names
                // the first two points DX-100 and DX-110.
                point.setPointName("DX-" + (int) sjc1);
                point.setPointX(xyh[0]);
                point.setPointY(xyh[1]);
                point.setPointH(xyh[2]);

                // 保存x,y,h同时保存桩号和偏距
                point.setSpC(sjc);
                // The offsets are stored as zero, matching the zero offsets passed to getXYZ
                // above.
                point.setSpDS(0);
                point.setSpDH(0);
                point.setDisplayState(1);

                // 录入方式
                point.setPointType(1);
                // Type, choose status and display state all use the value 1, the same value the
                // single-point entry screen sets.
                point.setChooseStatus(1);

                points.add(point);
            } catch (Exception e) {
                ToastUtils.showError("计算失败:" + e.getMessage());
                e.printStackTrace();
                points.clear();
                pointAdapter.onReload();
                return;
            }
        }

        if (null == points || points.isEmpty()) {
            ToastUtils.showError(R.string.no_scheme_in_range);
        }

        // The adapter is reloaded only after the whole loop, so the new batch appears at once.
        pointAdapter.onReload();
    }

    // 设置列表适配器
    private void setupAdapter() {
        pointAdapter = new PointAdapter(this);
        addSPDXPointLV.setAdapter(pointAdapter);
    }

    private void initData() {

        // points is created before any early return below, so computePoints and submitPoints
        // always find a list.
        points = new ArrayList<>();
        tunnelDao = new LoftDao();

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
        // Both curve objects receive the same brokenModels list.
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
        // An empty error string means the start and end stakes are shown as the allowed input
        // range. Otherwise the error text is shown instead.
        if (TextUtils.isEmpty(stakeScope.getError())) {
            addSPDXMileageRange.setText(stakeScope.getStartStake() + " <= 输入桩号 <= " + stakeScope.getEndStake());
        } else {
            addSPDXMileageRange.setText(stakeScope.getError());
        }
    }

    /**
     * 点列表适配器
     */
    class PointAdapter extends ListDataAdapter<NeedMeasurePoint> {

        public PointAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View view, ViewGroup parent) {

            ItemViewHolder holder;
            // A new row view is inflated only when none is recycled. Its text views are stored in
            // a holder tagged on the view, so recycled rows skip the findViewById lookups.
            NeedMeasurePoint p = items.get(position);
            if (view == null) {
                view = inflater.inflate(R.layout.item_noremal_point, parent, false);

                holder = new ItemViewHolder();
                holder.nameView = view.findViewById(R.id.item_point_type);
                holder.timeView = view.findViewById(R.id.item_point_time);
                holder.xView = view.findViewById(R.id.item_point_x);
                holder.yView = view.findViewById(R.id.item_point_y);
                holder.hView = view.findViewById(R.id.item_point_h);

                view.setTag(holder);
            } else {
                holder = (ItemViewHolder) view.getTag();
            }

            // All five texts are rewritten on every call, because a recycled view still shows the
            // previous point's values.
            holder.nameView.setText(p.getPointName());
            holder.timeView.setText(p.getCreateTime());
            // Each coordinate is appended to its localized X, Y or H label using plain
            // double-to-string conversion, not the NumberFormatUtils formatting used on the
            // single-point screen.
            holder.xView.setText(AddSPDXActivity.this.getString(R.string.x) + p.getPointX());
            holder.yView.setText(AddSPDXActivity.this.getString(R.string.y) + p.getPointY());
            holder.hView.setText(AddSPDXActivity.this.getString(R.string.h) + p.getPointH());

            return view;
        }

        @Override
        public void onReload() {
            // Hands the activity's current points list to setItems. The activity calls this after
            // every change to that list.
            setItems(points);
        }
    }

    /**
     * 复用holder
     */
    static class ItemViewHolder {
        /**
         * One holder per inflated row view, holding that row's five text views.
         */
        TextView nameView;
        TextView timeView;
        TextView xView;
        TextView yView;
        TextView hView;
    }
}
