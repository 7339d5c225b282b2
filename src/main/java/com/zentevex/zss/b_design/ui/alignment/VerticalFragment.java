/*
 * Shows the vertical curve points of the alignment held by the host AlignmentActivity, both as an
 * editable list and as a line chart. loadData reads the alignment from the activity, loads its
 * points and break records through DesignDao, fills the list adapter and builds a CurveV. It then
 * computes the curve points on an xUtils background task; the callback stores them in designPoints
 * and sends message 0 to the handler, which draws the chart. Each list row offers edit, which
 * opens AlignmentPointDialog, and delete, which asks for confirmation, deletes through the DAO,
 * marks the alignment with upload state 2, saves it and calls refresh to reload everything.
 */
package com.zentevex.zss.b_design.ui.alignment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.view.AlignmentPointDialog;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.d.alignment.AlignmentUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class VerticalFragment extends Fragment {

    /**
     * Static handle to the fragment whose view was inflated most recently; assigned in
     * onCreateView.
     */
    public static VerticalFragment current;

    // 竖曲线列表
    private List<AlignmentH> alignmentList;
    /**
     * Rebuilt on every loadData call, so each reload gets a fresh adapter bound to the list.
     */
    private AlignmentAdapter adapter;
    @BindView(R.id.alignment_LV)
    public ListView alignmentLV;

    /**
     * Curve points produced by collectVerticalPoints on the background task and drawn as the first
     * chart series. They are only assigned when the result is non-empty, so an empty result leaves
     * the previous points in place.
     */
    private List<PointValue> designPoints;
    /**
     * Elevation points derived from alignmentList each time drawChart runs; drawn as the second,
     * filled series.
     */
    private List<PointValue> computedPoints;
    /**
     * Replaced with an empty list at the start of each loadData, so a reload does not stack old
     * lines under the new ones; drawChart appends exactly two lines to it.
     */
    private List<Line> chartSeries;

    // 可视化
    @BindView(R.id.visualization_view)
    public LineChartView visualizationView;

    // 当前所查看的定线
    private Alignment alignment;
    /**
     * Created lazily in loadData. refresh treats a null dao as a sign that loadData has not run
     * yet.
     */
    private DesignDao dao;

    /**
     * Curve model built from the design points and break models, then handed to the background
     * point computation.
     */
    private CurveV curve;

    //设置值---刷新
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // The no-argument Handler is tied to the looper of the thread that constructs the
        // fragment, which lets the background callback hand chart drawing back to that thread.
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 leads to a redraw; any other what value is ignored.
            if (msg.what == 0) {
                drawChart();
            }
        }
    };
    private AlignmentPointDialog editDialog;

    /**
     * Creates a new dialog on every call and gives it the current alignment and the tapped point.
     * The value 1 is passed through unchanged as the dialog's second constructor argument.
     */
    private void showEditDialog(AlignmentH point) {
        editDialog = new AlignmentPointDialog(getContext(), 1);
        editDialog.setAlignment(alignment);
        editDialog.setPoint(point);
        editDialog.setCanceledOnTouchOutside(false);
        editDialog.showDialog();
    }

    // 加载数据
    private void loadData() {
        // The DAO is created once and reused by later reloads and by the delete callbacks in the
        // adapter.
        if (dao == null)
            dao = new DesignDao();
        // Cleared before anything can return early, so a reload that draws again starts from zero
        // series.
        chartSeries = new ArrayList<>();
        // The cast assumes the host is an AlignmentActivity; any other host throws
        // ClassCastException here. When the fragment is detached, getActivity returns null and the
        // previously loaded alignment is kept.
        AlignmentActivity activity = (AlignmentActivity) getActivity();
        if (activity != null) {
            alignment = activity.getAlignment(); // 获取当前关联的定线对象
        }
        // With no alignment, nothing is loaded and the list and chart keep whatever they showed
        // before.
        if (alignment != null) {
            // 获取所有设计竖曲线的点
            alignmentList = dao.getAlignmentHs(alignment.getUuid());
            // The adapter is set before the empty check, so an alignment without points still
            // replaces the list contents, which then shows no rows.
            setupAdapter();

            // With no points there is nothing to compute, so the chart is not redrawn.
            if (alignmentList == null || alignmentList.isEmpty()) return;
            // Break records of the same alignment are converted to BrokenModel objects and passed
            // to the curve together with the height models.
            List<BrokenModel> brokenModels = AlignmentUtils.toBrokenModels(dao.getAlignmentBcs(alignment.getUuid()));

            curve = new CurveV(AlignmentUtils.toHmodels(alignmentList), brokenModels);

            // 在后台计算曲线上的点，完成后通知刷新图表
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    try {
                        AlignmentUtils.collectVerticalPoints(curve, alignmentList, new ITestInterface() {
                            @Override
                            public void onReceive(List<PointValue> data) {
                                if (data == null || data.isEmpty()) return;

                                // Assigned on the background thread. Only the empty message
                                // crosses to the handler, and drawChart reads this field there.
                                designPoints = data;
                                handler.sendEmptyMessage(0);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 设置适配器
     */
    private void setupAdapter() {
        // onReload pushes the current alignmentList into the new adapter via setItems.
        adapter = new AlignmentAdapter(getActivity());
        alignmentLV.setAdapter(adapter);
        adapter.onReload();
    }

    //设置下面图表
    private void drawChart() {
        // Builds two series in the same default colour. The design curve uses diamond markers of
        // radius 2 joined by lines. The elevation points from alignmentList are drawn as a filled
        // line with stroke width 2 and no markers. Both series are wrapped in chart data with
        // labelled bottom and left axes.
        computedPoints = AlignmentUtils.toElevationPoints(alignmentList);
        Line inVariableLine = new Line(designPoints);
        int lineColor = ChartColors.DEFAULT_COLOR;
        inVariableLine.setColor(lineColor);
        inVariableLine.setShape(ValueShape.DIAMOND);
        inVariableLine.setHasLines(true);
        inVariableLine.setHasPoints(true);
        inVariableLine.setPointRadius(2);
        inVariableLine.setFilled(false);
        inVariableLine.setHasLabels(false);
        // Appended rather than replacing, so the chart shows every series added since the last
        // loadData reset.
        chartSeries.add(inVariableLine);

        Line variableLine = new Line(computedPoints);
        variableLine.setColor(lineColor);
        variableLine.setShape(ValueShape.CIRCLE);
        variableLine.setHasPoints(false);
        variableLine.setFilled(true);
        variableLine.setStrokeWidth(2);
        variableLine.setHasLabels(false);
        chartSeries.add(variableLine);

        LineChartData chartData = new LineChartData(chartSeries);

        ChartAxis axisY = new ChartAxis();
        ChartAxis axisX = new ChartAxis();
        axisY.setHasLabels(true);
        axisX.setHasLabels(true);

        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);

        // Proportional scaling keeps one unit on the x-axis the same length as one unit on the
        // y-axis. Zoom lets the user inspect a short stretch of the curve.
        visualizationView.setProportional(true);
        visualizationView.setZoomEnabled(true);
        visualizationView.setLineChartData(chartData);
    }

    // 刷新所有数据
    public void refresh() {
        // Skips the reload until loadData has run once (dao still null) or after the fragment has
        // lost its activity.
        if (dao != null && getActivity() != null)
            loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound alignmentLV and visualizationView, which loadData and
        // setupAdapter use.
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vertical, container, false);
        // Bound through the generated VerticalFragment_ViewBinding, which fills alignmentLV and
        // visualizationView from this layout.
        current = this;
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 竖曲线列表适配器
     */
    class AlignmentAdapter extends BaseListAdapter<AlignmentH> {
        public AlignmentAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are backed by the adapter's items list, which onReload fills with
            // alignmentList.
            final AlignmentH item = items.get(position);

            ViewHolder holder;
            // A recycled row reuses its cached ViewHolder, so the findViewById lookups only happen
            // when a row is first inflated.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.adapter_item_alignment, parent, false);
                holder = new ViewHolder();
                holder.typeText = convertView.findViewById(R.id.item_curve_type);
                holder.mileageText = convertView.findViewById(R.id.item_mileage);
                holder.mileageRealText = convertView.findViewById(R.id.item_mileage_actual);
                holder.slopeText = convertView.findViewById(R.id.item_slope);
                holder.slopeLastText = convertView.findViewById(R.id.item_inclination);
                holder.elevationText = convertView.findViewById(R.id.item_elevation);
                holder.radiusText = convertView.findViewById(R.id.item_radius);
                holder.actionSpinner = convertView.findViewById(R.id.action_spinner);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The type is used directly as an index into the vertical_line_type string array, so
            // it must lie within that array's bounds.
            int type = item.getSlope_point_type();
            holder.typeText.setText(getResources().getStringArray(R.array.vertical_line_type)[type]);
            // A flag of 1 marks a mileage shown with a leading plus sign; for example, mileage
            // 120.5 with flag 1 is displayed as "+120.5", and any other flag shows "120.5".
            String mileage = item.getFlag() == 1 ? "+" + item.getMileage() : item.getMileage() + "";
            holder.mileageText.setText(mileage);
            holder.mileageRealText.setText(item.getMileageReal() + "");
            holder.slopeText.setText(item.getSlope() + "");
            holder.slopeLastText.setText(item.getSlopeLast() + "");
            holder.elevationText.setText(item.getElevation() + "");
            holder.radiusText.setText(item.getRadius() + "");

            // The options and the listener are reset on every bind, so a recycled row acts on the
            // item it currently shows rather than on an earlier one.
            holder.actionSpinner.setItemsData(new String[]{getString(R.string.item_edit), getString(R.string.item_delete)});

            holder.actionSpinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String result) {
                    // The chosen option is matched against the same localized strings used to fill
                    // the spinner.
                    if (result.equals(getString(R.string.item_edit))) {
                        // 显示修改面板
                        showEditDialog(item);
                    } else if (result.equals(getString(R.string.item_delete))) {

                        // When the list has more than one row, a row of type 0 cannot be deleted
                        // and only an error toast is shown. Rows of any other type go through the
                        // confirmation dialog.
                        if (items != null && items.size() > 1) {

                            if (item.getSlope_point_type() == 0) {
                                ToastUtils.showError("\u8fd8\u6709\u5176\u5b83\u7ebf\u5143\uff0c\u4e0d\u80fd\u5220\u9664\u8d77\u70b9");
                            } else {
                                NoticeUtil.showLogoutDialog(getActivity(), getString(R.string.dialog_delete), getString(R.string.button_cancel), new NoticeUtil.NoticeCallback() {
                                    @Override
                                    public void onYes() {
                                        // On success, the alignment is given upload state 2 and
                                        // saved before refresh reloads both the list and the chart
                                        // from the DAO.
                                        if (dao.deleteAlignmentH(item)) {
                                            alignment.setUploadState(2);
                                            dao.saveAlignment(alignment);
                                            ToastUtils.showSuccess(getString(R.string.notify_delete_success));
                                            refresh();
                                        } else
                                            ToastUtils.showError(getString(R.string.notify_delete_fail));
                                    }

                                    @Override
                                    public void onNo() {
                                    }
                                });
                            }
                        } else {
                            // Single-row (or null list) branch: the type check is skipped, so the
                            // last remaining row can be deleted whatever its type.
                            NoticeUtil.showLogoutDialog(getActivity(), getString(R.string.dialog_delete), getString(R.string.button_cancel), new NoticeUtil.NoticeCallback() {
                                @Override
                                public void onYes() {
                                    if (dao.deleteAlignmentH(item)) {
                                        alignment.setUploadState(2);
                                        dao.saveAlignment(alignment);
                                        ToastUtils.showSuccess(getString(R.string.notify_delete_success));
                                        refresh();
                                    } else
                                        ToastUtils.showError(getString(R.string.notify_delete_fail));
                                }

                                @Override
                                public void onNo() {
                                }
                            });
                        }


                    }
                } // end confirm
            });


            return convertView;
        }

        @Override
        public void onReload() {
            // Uses the fragment's alignmentList as loaded by loadData, which may be empty or null.
            this.setItems(alignmentList);
        }

        /**
         * Caches each row's views so they are looked up only once per inflated row.
         */
        class ViewHolder {
            TextView typeText;
            TextView mileageText;
            TextView mileageRealText;
            TextView slopeText;
            TextView slopeLastText;
            TextView elevationText;
            TextView radiusText;
            IMspinnerListView actionSpinner;
        }
    }
}
