/*
 * Shows one alignment's horizontal design as a list, either of intersection-point nodes (type 1)
 * or of line elements (type 2), with edit, delete and split actions on each row, and plots the
 * elements on a proportional chart. loadData reads the alignment from the hosting
 * AlignmentActivity and fills the matching adapter from DesignDao. It also builds a CurveH from
 * the elements and collects curve points on a background task. The callback stores those points in
 * testResults and posts message 0, and the handler then draws both series on its own thread. Row
 * actions open dialogs or delete through the DAO, set upload state 2 on the alignment, save it and
 * call refresh, which runs loadData again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.b_design.view.AlignmentElementDialog;
import com.zentevex.zss.b_design.view.DialogSplitXJD;
import com.zentevex.zss.b_design.view.FlatLineDialog;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.d.alignment.AlignmentUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

@SuppressLint("SetTextI18n")
public class FlatFragment extends Fragment {

    @BindView(R.id.alignment_lv)
    public ListView alignmentLV;

    @BindView(R.id.visualization_view)
    public LineChartView visualizationView;
    /**
     * Static reference to the most recently created view of this fragment, set in onCreateView and
     * never cleared here, so other code can reach the fragment.
     */
    public static FlatFragment instance;
    private AlignmentXYAdapter xyAdapter;
    private AlignmentXYNodeAdapter nodeAdapter;
    /**
     * Intersection-point rows, loaded only for alignment type 1 and read by AlignmentXYNodeAdapter
     * in onReload.
     */
    private List<AlignmentXYNode> nodes;
    /**
     * Line elements, loaded for every alignment type because CurveH and the chart need them; the
     * element adapter lists them only for type 2.
     */
    private List<AlignmentXY> alignmentXYs;
    /**
     * Taken from the host activity on each loadData; when the activity is gone the previously
     * stored alignment is kept.
     */
    Alignment alignment;
    DesignDao database;
    /**
     * Built anew on each loadData from the elements and the Bcs records, then sampled by the
     * background task.
     */
    private CurveH curve;
    /**
     * Written by the collection callback before message 0 is posted, and read by drawChart on the
     * handler's thread.
     */
    private List<PointValue> testResults;
    private List<PointValue> computedPoints;
    /**
     * Recreated empty on each loadData, before drawChart appends its two series, so a refresh does
     * not stack old series on top of new ones.
     */
    private List<Line> chartLines;
    private AlignmentElementDialog xyDialog;
    private FlatLineDialog nodeDialog;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is used; it is posted once points are collected, so drawing happens
            // on the handler's thread and not inside the worker task.
            if (msg.what == 0) {
                drawChart();
            }
        }
    };

    /**
     * pageAction goes straight to AlignmentElementDialog; the element adapter passes 1 for the
     * last row and 2 for any other row, and touching outside does not dismiss the dialog.
     */
    final void showXyDialog(AlignmentXY element, int pageAction) {
        xyDialog = new AlignmentElementDialog(getContext(), pageAction);
        xyDialog.setAlignment(alignment);
        xyDialog.setElement(element);
        xyDialog.setCanceledOnTouchOutside(false);
        xyDialog.showDialog();
    }

    /**
     * Always opens FlatLineDialog in mode 1 for the given node; nodeDialog holds it until the next
     * call replaces it.
     */
    private void showNodeDialog(AlignmentXYNode node) {
        nodeDialog = new FlatLineDialog(getContext(), 1);
        nodeDialog.setAlignment(alignment);
        nodeDialog.setNode(node);
        nodeDialog.setCanceledOnTouchOutside(false);
        nodeDialog.showDialog();
    }

    private void loadData() {
        // The DAO is created once and reused; a non-null database is also what lets refresh go
        // ahead.
        if (database == null) database = new DesignDao();
        chartLines = new ArrayList<>();
        // The cast requires the host to be an AlignmentActivity; when the fragment is detached
        // getActivity returns null and the earlier alignment stays in place.
        AlignmentActivity activity = (AlignmentActivity) getActivity();
        if (activity != null) {
            alignment = activity.getAlignment();
        }

        if (alignment != null) {
            // Type 1 lists nodes and type 2 lists elements; any other type sets no adapter, but
            // its elements are still loaded and charted.
            if (alignment.getAlignment_type() == 1) {
                nodes = database.getAlignmentXyNodes(alignment.getUuid());
                setupNodeAdapter();
            }
            alignmentXYs = database.getAlignmentXys(alignment.getUuid());
            if (alignment.getAlignment_type() == 2) {
                setupXyAdapter();
            }

            if (alignmentXYs != null && !alignmentXYs.isEmpty()) {

                // CurveH combines the element models with the alignment's Bcs records, which are
                // read via getAlignmentBcsDesc and converted by toBrokenModels.
                curve = new CurveH(AlignmentUtils.toXYmodels(alignmentXYs), AlignmentUtils.toBrokenModels(database.getAlignmentBcsDesc(alignment.getUuid())));
                // Point collection runs through the xUtils task runner, off the calling thread, so
                // the list appears without waiting for sampling to finish.
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            AlignmentUtils.collectHorizontalPoints(curve, alignmentXYs, new ITestInterface() {
                                @Override
                                public void onReceive(List<PointValue> results) {
                                    // A null or empty result posts nothing, so the chart keeps
                                    // whatever it last showed.
                                    if (results != null && !results.isEmpty()) {
                                        // 赋值给全局变量
                                        testResults = results;
                                        // 数据收集完成后，发送消息通知绘制线程
                                        handler.sendEmptyMessage(0);
                                    }
                                }
                            });


                        } catch (Exception e) {
                            // A failure during collection is only logged: no message is posted and
                            // the chart is not redrawn.
                            e.printStackTrace();
                        }
                    }
                });
            }

        }
    }

    /**
     * onReload reads alignmentXYs itself, so that field has to be loaded before this runs, as
     * loadData does for both adapters.
     */
    private void setupXyAdapter() {
        xyAdapter = new AlignmentXYAdapter(getActivity());
        alignmentLV.setAdapter(xyAdapter);
        xyAdapter.onReload();
    }

    private void setupNodeAdapter() {
        nodeAdapter = new AlignmentXYNodeAdapter(getActivity());
        alignmentLV.setAdapter(nodeAdapter);
        nodeAdapter.onReload();
    }

    /**
     * Lists line elements with stake, type, azimuth, radii and coordinates; each row's menu edits
     * or deletes that element.
     */
    class AlignmentXYAdapter extends ListDataAdapter<AlignmentXY> {

        public AlignmentXYAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            setItems(alignmentXYs);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final AlignmentXY xy = items.get(position);

            XyViewHolder holder;
            // Rows are recycled: a holder caching the child views is created once per inflated row
            // and read back from the tag afterwards, so every field below must be set on every
            // bind.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.sec_design_coordinate_item, parent, false);
                holder = new XyViewHolder();
                holder.lineTypeIcon = convertView.findViewById(R.id.line_type_img);
                holder.lineType = convertView.findViewById(R.id.line_type);
                holder.deflectionDirection = convertView.findViewById(R.id.deflection_direction);
                holder.mileageStake = convertView.findViewById(R.id.mileage_stake);
                holder.mileage = convertView.findViewById(R.id.mileage);
                holder.azimuth = convertView.findViewById(R.id.azimuth);
                holder.longCurve = convertView.findViewById(R.id.long_curve);
                holder.turnRadius = convertView.findViewById(R.id.turn_radius);
                holder.endRadius = convertView.findViewById(R.id.end_radius);
                holder.north = convertView.findViewById(R.id.north);
                holder.east = convertView.findViewById(R.id.east);
                holder.actionSpinner = convertView.findViewById(R.id.action_spinner);
                convertView.setTag(holder);
            } else holder = (XyViewHolder) convertView.getTag();
            // 里程桩号前加符号
            String sign = xy.getFlag() == 1 ? "+" : "";
            holder.mileageStake.setText(sign + xy.getMileageStake());
            holder.mileage.setText(String.valueOf(xy.getMileage()));
            int lineType = xy.getLineType();
            String[] lineTypeArr = getResources().getStringArray(R.array.line_type_array);
            // lineType indexes line_type_array directly, so it must lie inside that array; types 1
            // and 2 share the arc icon and type 3 uses the easement icon.
            holder.lineType.setText(lineTypeArr[lineType]);
            if (lineType == 0) {
                holder.lineTypeIcon.setImageResource(R.mipmap.ic_straight_segment);
            } else if (lineType == 1) {
                holder.lineTypeIcon.setImageResource(R.mipmap.ic_arc_segment);
            } else if (lineType == 2) {
                holder.lineTypeIcon.setImageResource(R.mipmap.ic_arc_segment);
            } else if (lineType == 3) {
                holder.lineTypeIcon.setImageResource(R.mipmap.ic_easement_segment);
            }
            holder.azimuth.setText(AngleUtil.formatDms(xy.getAzimuth()));
            String[] deflectionDirection = getResources().getStringArray(R.array.left_right_direction_array);
            // Direction values are shifted by one before indexing, so -1, 0 and 1 select entries
            // 0, 1 and 2 of left_right_direction_array.
            holder.deflectionDirection.setText(deflectionDirection[xy.getDeflection_direction() + 1]);
            holder.longCurve.setText(xy.getLong_curve() + "");
            holder.turnRadius.setText(xy.getTurn_radius() + "");
            holder.endRadius.setText(xy.getEnd_radius() + "");
            holder.north.setText(xy.getNorth() + "");
            holder.east.setText(xy.getEast() + "");

            // The menu items and listener are reset on every bind, so the captured position and
            // element always match the row being shown.
            holder.actionSpinner.setItemsData(new String[]{getString(R.string.edit), getString(R.string.delete)});
            holder.actionSpinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String selection) {
                    // Choices are matched by their displayed string, so these comparisons must use
                    // exactly the strings set as menu items above.
                    if (selection.equals(getString(R.string.edit))) {
                        // The last element opens with action 1 and every other element with action
                        // 2; with three elements, position 2 gets 1 and positions 0 and 1 get 2.
                        if (position == items.size() - 1) showXyDialog(xy, 1);
                        else showXyDialog(xy, 2);
                    } else if (selection.equals(getString(R.string.delete))) {
                        NoticeUtil.showLogoutDialog(getActivity(), getString(R.string.delete_confirm), getString(R.string.delete), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // Deleting the last element uses a plain delete, while any earlier
                                // element goes through deleteAlignmentXyAndRecalc; both report
                                // success as a boolean.
                                boolean result = position == items.size() - 1 ? database.deleteAlignmentXy(xy) : database.deleteAlignmentXyAndRecalc(xy);
                                if (result) {
                                    // After each successful change the alignment is saved with
                                    // upload state 2 before the list and chart are reloaded.
                                    alignment.setUploadState(2);
                                    database.saveAlignment(alignment);
                                    ToastUtils.showSuccess(getString(R.string.delete_success));
                                    refresh();
                                } else ToastUtils.showError(getString(R.string.delete_error));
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

        class XyViewHolder {
            ImageView lineTypeIcon;
            TextView lineType;
            TextView deflectionDirection;
            TextView mileageStake;
            TextView mileage;
            TextView azimuth;
            TextView longCurve;
            TextView turnRadius;
            TextView endRadius;
            TextView north;
            TextView east;
            IMspinnerListView actionSpinner;
        }

    }

    /**
     * Lists intersection-point nodes; every row after the first also offers splitting a virtual
     * intersection point.
     */
    class AlignmentXYNodeAdapter extends ListDataAdapter<AlignmentXYNode> {

        public AlignmentXYNodeAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            setItems(nodes);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final AlignmentXYNode data = items.get(position);

            NodeViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.sec_design_node_item, parent, false);
                holder = new NodeViewHolder();
                holder.intersectionPoint = convertView.findViewById(R.id.intersection_point);
                holder.coordinateX = convertView.findViewById(R.id.coordinate_x);
                holder.coordinateY = convertView.findViewById(R.id.coordinate_y);
                holder.radius = convertView.findViewById(R.id.radius);
                holder.a1 = convertView.findViewById(R.id.a1);
                holder.a2 = convertView.findViewById(R.id.a2);
                holder.ly = convertView.findViewById(R.id.ly);
                holder.firstCurveLength = convertView.findViewById(R.id.first_curve_length);
                holder.secondCurveLength = convertView.findViewById(R.id.second_curve_length);
                holder.t1 = convertView.findViewById(R.id.t1);
                holder.t2 = convertView.findViewById(R.id.t2);
                holder.azimuthTurn = convertView.findViewById(R.id.azimuth_turn);
                holder.azimuth = convertView.findViewById(R.id.node_azimuth);
                holder.firstCurveRadius = convertView.findViewById(R.id.first_curve_radius);
                holder.secondCurveRadius = convertView.findViewById(R.id.second_curve_radius);
                holder.actionSpinner = convertView.findViewById(R.id.node_action_spinner);

                holder.virtualPointLayout = convertView.findViewById(R.id.virtual_point_layout);
                holder.ax = convertView.findViewById(R.id.ax);
                holder.ay = convertView.findViewById(R.id.ay);
                holder.bx = convertView.findViewById(R.id.bx);
                holder.by = convertView.findViewById(R.id.by);
                convertView.setTag(holder);
            } else holder = (NodeViewHolder) convertView.getTag();

            holder.intersectionPoint.setText(data.getIntersection_point());
            // Point type -1 marks a virtual intersection point: the label gets a suffix and the
            // A/B coordinate block is shown, while other types hide the block, which also resets
            // recycled rows.
            if (data.getPointType() == -1) {
                holder.intersectionPoint.setText(data.getIntersection_point() + "--虚交点");
                holder.virtualPointLayout.setVisibility(View.VISIBLE);
                holder.ax.setText(String.valueOf(data.getAx()));
                holder.ay.setText(String.valueOf(data.getAy()));
                holder.bx.setText(String.valueOf(data.getBx()));
                holder.by.setText(String.valueOf(data.getBy()));
            } else {
                holder.virtualPointLayout.setVisibility(View.GONE);
            }
            holder.coordinateX.setText(String.valueOf(data.getCoordinate_x()));
            holder.coordinateY.setText(String.valueOf(data.getCoordinate_y()));
            holder.radius.setText(String.valueOf(data.getRadius()));
            holder.a1.setText(String.valueOf(data.getA1()));
            holder.a2.setText(String.valueOf(data.getA2()));
            holder.ly.setText(String.valueOf(data.getLy()));
            holder.firstCurveLength.setText(String.valueOf(data.getFirst_curve_length()));
            holder.secondCurveLength.setText(String.valueOf(data.getSecond_curve_length()));
            holder.t1.setText(String.valueOf(data.getT1()));
            holder.t2.setText(String.valueOf(data.getT2()));
            // A cc of -1 or 1 adds a left- or right-turn prefix and any other value adds none; the
            // turn angle is shown as an absolute value, so only the prefix carries its sign.
            int cc = data.getCc();
            String direction = "";
            if (cc == -1) direction = "左转  ";
            else if (cc == 1) direction = "右转  ";
            double azimuthTurn = Math.abs(data.getAzimuthTurn());
            holder.azimuthTurn.setText(direction + AngleUtil.formatDms(azimuthTurn));
            holder.azimuth.setText(AngleUtil.formatDms(data.getAzimuth()));
            holder.firstCurveRadius.setText(String.valueOf(data.getFirst_curve_radius()));
            holder.secondCurveRadius.setText(String.valueOf(data.getSecond_curve_radius()));

            // The first node gets no split entry, which guarantees that position - 1 is a valid
            // index when a split is chosen.
            if (position == 0) {
                holder.actionSpinner.setItemsData(new String[]{getString(R.string.edit), getString(R.string.delete)});
            } else {
                holder.actionSpinner.setItemsData(new String[]{"拆分虚交点", getString(R.string.edit), getString(R.string.delete)});
            }

            holder.actionSpinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String selection) {
                    if (selection.equals(getString(R.string.edit))) {
                        showNodeDialog(data);
                    } else if (selection.equals("拆分虚交点")) {
                        // 组织JD的起点和终点坐标数据
                        AlignmentXYNode nextNode = position + 1 < items.size() ? items.get(position + 1) : null;
                        // For the last row nextNode is null and is passed to the split dialog as
                        // null.
                        AlignmentXYNode preNode = items.get(position - 1);
                        // A split is refused when either neighbour is already virtual (type -1),
                        // so this menu never produces two adjacent virtual points.
                        if (preNode != null && preNode.getPointType() == -1) {
                            ToastUtils.showError("前后交点不能都为虚交点");
                            return;
                        }

                        if (nextNode != null && nextNode.getPointType() == -1) {
                            ToastUtils.showError("前后交点不能都为虚交点");
                            return;
                        }
                        // 显示拆分虚交点的对话框
                        DialogSplitXJD dialogSplitXJD = new DialogSplitXJD(getActivity(), alignment, preNode, data, nextNode, new DialogSplitXJD.SubmitListener() {
                            @Override
                            public void onSubmit() {
                                refresh(); // 提交后刷新
                            }
                        });
                        // The dialog receives the alignment and the three nodes, and its onSubmit
                        // callback reloads everything through refresh.
                        dialogSplitXJD.show();
                    } else if (selection.equals(getString(R.string.delete))) {
                        NoticeUtil.showLogoutDialog(getActivity(), getString(R.string.delete_confirm), getString(R.string.delete), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {

                                // deleteAlignmentXyNode takes the whole alignment along with the
                                // node; on success it follows the same save-and-reload sequence as
                                // element deletion.
                                if (database.deleteAlignmentXyNode(alignment, data)) {
                                    alignment.setUploadState(2);
                                    database.saveAlignment(alignment);
                                    ToastUtils.showSuccess(getString(R.string.delete_success));
                                    refresh();
                                } else ToastUtils.showError(getString(R.string.delete_error));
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

        class NodeViewHolder {
            TextView intersectionPoint;
            TextView coordinateX;
            TextView coordinateY;
            TextView radius;
            TextView a1;
            TextView a2;
            TextView ly;
            TextView firstCurveLength;
            TextView secondCurveLength;
            TextView t1;
            TextView t2;
            TextView firstCurveRadius;
            TextView secondCurveRadius;
            TextView azimuthTurn;
            TextView azimuth;
            IMspinnerListView actionSpinner;

            LinearLayout virtualPointLayout;
            TextView ax;
            TextView ay;
            TextView bx;
            TextView by;
        }
    }

    /**
     * Does nothing before the first loadData has created the DAO, or once the fragment is
     * detached; otherwise it reloads the lists and restarts point collection and charting.
     */
    public void refresh() {
        if (database == null || getActivity() == null) return;
        loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so alignmentLV is already bound when loadData sets an adapter
        // on it.
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sec_align_flat_frag, container, false);
        // Set before binding, so the static reference points at this fragment from its first view
        // creation.
        instance = this;
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 绘制线段图形
     */
    private void drawChart() {
        // Plan points are computed synchronously from the elements, while testResults come from
        // the background sampling.
        computedPoints = AlignmentUtils.toPlanPoints(alignmentXYs);

        // The sampled curve is drawn as a continuous line with no markers, and the computed points
        // below are drawn as dots with no connecting line.
        Line testLine = new Line(testResults);
        testLine.setColor(ChartColors.LINE_COLOR);
        testLine.setShape(ValueShape.DIAMOND);
        testLine.setHasLines(true);
        testLine.setStrokeWidth(2);
        testLine.setHasPoints(false);
        testLine.setHasLabels(false);
        chartLines.add(testLine);

        Line computedLine = new Line(computedPoints);
        computedLine.setColor(ChartColors.LINE_COLOR);
        computedLine.setShape(ValueShape.CIRCLE);
        computedLine.setHasLines(false);
        computedLine.setHasPoints(true);
        computedLine.setPointRadius(2);
        computedLine.setLabelTextSize(24);
        computedLine.setHasLabels(false);
        chartLines.add(computedLine);

        // Both series share chartLines, and grid lines are enabled on the bottom and left axes.
        LineChartData data = new LineChartData(chartLines);
        ChartAxis axisX = new ChartAxis();
        ChartAxis axisY = new ChartAxis();
        axisX.setHasLines(true); // have line
        axisY.setHasLines(true); // have line
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        // Set data for proportional visualization with zoom enabled.
        visualizationView.setProportional(true);
        visualizationView.setZoomEnabled(true);
        visualizationView.setLineChartData(data);
    }
}
