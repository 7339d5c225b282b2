/*
 * Shows each stored measurement point by name in a list, opens a point's results in
 * MeasureResultActivity when tapped, and exports the memory results of all points together.
 * onCreate creates the PointRepository first and then the adapter. The adapter's onReload reads
 * all points into the shared points field and shows or hides the empty-state image. Item clicks
 * and the export dialog both read that same points field, so a row position is also an index into
 * it. Export gathers results point by point, asks for a name in a dialog and passes the merged
 * list to DataExporter.
 */
package com.zentevex.zss.a_community.ui.memory_measure;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.other.Point;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.config.PointRepository;
import com.zentevex.zss.excel.DataExporter;

import java.util.ArrayList;
import java.util.List;

public class MeasureDataListActivity extends BaseActivity {
    @BindView(R.id.measure_data_back_iv)
    ImageView measureDataBackIV;
    @BindView(R.id.measure_data_exportTV)
    TextView measureDataExportTV;
    @BindView(R.id.image_back)
    ImageView measureDataImageBack;
    @BindView(R.id.measure_data_lv)
    ListView measureDataLV;
    private PointListAdapter listAdapter;
    private PointRepository measureDataRepository;
    /**
     * The same list the adapter shows after onReload. onItemClick indexes into it by row position,
     * so it must only be replaced together with a setItems call.
     */
    private List<Point> points;

    /**
     * Adapter for the point rows. Its onReload fetches data straight from the repository instead
     * of receiving it from a caller.
     */
    class PointListAdapter extends ListDataAdapter<Point> {
        public PointListAdapter(Context context) {
            super(context);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public View getView(int position, View convertView, ViewGroup parent) {
            PointViewHolder viewHolder;
            // A recycled row already carries its PointViewHolder as its tag, so the view lookups
            // run only when a new row is inflated.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.item_point, parent, false);
                viewHolder = new PointViewHolder();
                viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
                viewHolder.nameText = convertView.findViewById(R.id.item_name_tv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (PointViewHolder) convertView.getTag();
            }
            // Both branches set a colour because a recycled row keeps whatever colour it had
            // before. Odd positions are grey and even ones white, so rows 0 and 2 are white and
            // row 1 is grey.
            if (position % 2 == 1) {
                viewHolder.layout.setBackgroundColor(MeasureDataListActivity.this.getResources().getColor(R.color.grey_background_color));
            } else {
                viewHolder.layout.setBackgroundColor(MeasureDataListActivity.this.getResources().getColor(R.color.white));
            }
            viewHolder.nameText.setText(this.items.get(position).getPointName());
            return convertView;
        }

        @Override
        public void onReload() {
            // Reassigns the activity's points field, so onItemClick, showExportDialog and the
            // adapter all work on the list fetched here.
            MeasureDataListActivity.this.points = MeasureDataListActivity.this.measureDataRepository.findAllPoints();
            setItems(MeasureDataListActivity.this.points);
            // 0 is View.VISIBLE and 8 is View.GONE, so the image shows only when the repository
            // returns null or no points.
            if (MeasureDataListActivity.this.points == null || MeasureDataListActivity.this.points.isEmpty()) {
                MeasureDataListActivity.this.measureDataImageBack.setVisibility(0);
            } else {
                MeasureDataListActivity.this.measureDataImageBack.setVisibility(8);
            }
        }
    }

    static class PointViewHolder {
        RelativeLayout layout;
        TextView nameText;
    }

    /**
     * Merges the results of every loaded point, in point order; points with null or empty results
     * add nothing. For example, three points with 2, 0 and 5 results give one list of 7. If
     * nothing is collected, a toast appears and no dialog opens.
     */
    private void showExportDialog() {
        final List<MemoryPointResult> memoryPointResults = new ArrayList();
        for (Point point : this.points) {
            List<MemoryPointResult> pointResults = this.measureDataRepository.findMemoryResults(point.getPointUuid());
            if (!(pointResults == null || pointResults.isEmpty())) {
                memoryPointResults.addAll(pointResults);
            }
        }
        if (memoryPointResults.isEmpty()) {
            ToastUtils.showError("当前没有测量数据");
            return;
        }
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog, null);
        // -1 is MATCH_PARENT for both width and height.
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        final AlertDialog dialog = builder.create();
        dialog.show();
        final EditText nameET = layout.findViewById(R.id.dialog_nameET);
        Button cancelBt = layout.findViewById(R.id.dialog_cancelBt);
        ((Button) layout.findViewById(R.id.dialog_doneBt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name only shows a hint. The dialog is dismissed in both branches, so
                // the user has to reopen it to try again.
                if (nameET.getText().toString().equals("")) {
                    ToastUtils.showErrorRes(R.string.fill_name_hint);
                } else {
                    // memoryPointResults was gathered when the dialog opened, so results stored
                    // after that point are not part of this export.
                    DataExporter.exportMemoryPoints(MeasureDataListActivity.this, nameET.getText().toString(), memoryPointResults, "zss07");
                }
                dialog.dismiss();
            }
        });
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void initAdapter() {
        this.points = new ArrayList();
        this.listAdapter = new PointListAdapter(this);
        this.measureDataLV.setAdapter(this.listAdapter);
        // Replaces the empty list created above with the repository result and sets the
        // empty-state image to match.
        this.listAdapter.onReload();
    }

    private void initData() {
        this.measureDataRepository = new PointRepository();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because the onReload inside initAdapter reads
        // measureDataRepository.
        initData();
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnItemClick({R.id.measure_data_list_lv})
    public void onItemClick(int position) {
        // position matches the index in points because the adapter was given this same list.
        Point point = this.points.get(position);
        Intent intent = new Intent(this, MeasureResultActivity.class);
        intent.putExtra("point", point);
        startActivity(intent);
    }

    @OnClick({R.id.measure_data_back_iv, R.id.measure_data_exportTV})
    public void setMyListener(View v) {
        // Only the back image and the export text are routed here; any other id does nothing.
        switch (v.getId()) {
            case R.id.measure_data_back_iv /*R.id.measure_data_back_iv*/:
                close();
                return;
            case R.id.measure_data_exportTV /*R.id.measure_data_exportTV*/:
                showExportDialog();
                return;
            default:
                return;
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_data_list;
    }
}
