/*
 * Lists the memory results stored for one point, which arrives in the launching Intent under the
 * key "point", and lets the user export them. onCreate builds the adapter first; initData then
 * reads the point, shows its name, loads its results from PointRepository, numbers them and calls
 * onReload. The results field is shared by the adapter and the export dialog, and the adapter only
 * receives it through onReload. If no point was passed, the screen closes with a toast. If the
 * point has no results, the list stays empty and export shows a toast.
 */
package com.zentevex.zss.a_community.ui.memory_measure;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.other.Point;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.config.PointRepository;
import com.zentevex.zss.excel.DataExporter;

import java.util.List;

public class MeasureResultActivity extends BaseActivity {
    @BindView(R.id.measure_result_back_iv)
    ImageView measureResultBackIV;
    @BindView(R.id.measure_result_exportTV)
    TextView measureResultExportTV;
    @BindView(R.id.measure_result_lv)
    ListView measureResultLV;
    @BindView(R.id.measure_result_pointName)
    TextView measureResultPointName;
    private ResultListAdapter listAdapter;
    private PointRepository measureResultRepository;
    /**
     * Loaded once in initData and numbered in place. showExportDialog checks it for null or empty,
     * and the adapter receives it only when it is non-empty.
     */
    private List<MemoryPointResult> results;

    /**
     * Fields are filled by ButterKnife.bind from the generated ViewHolder binding; the ids are the
     * item_result view ids.
     */
    static class ViewHolder {
        @BindView(R.id.itemResultDistance)
        TextView itemResultDistance;
        @BindView(R.id.itemResultIndexTV)
        TextView itemResultIndexTV;
        @BindView(R.id.itemResultH)
        TextView itemResultH;
        @BindView(R.id.itemResultHAngle)
        TextView itemResultHAngle;
        @BindView(R.id.itemResultHDistance)
        TextView itemResultHDistance;
        @BindView(R.id.itemResultTimeTV)
        TextView itemResultTimeTV;
        @BindView(R.id.itemResultVAngle)
        TextView itemResultVAngle;
        @BindView(R.id.itemResultX)
        TextView itemResultX;
        @BindView(R.id.itemResultY)
        TextView itemResultY;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ResultListAdapter extends ListDataAdapter<MemoryPointResult> {
        public ResultListAdapter(Context context) {
            super(context);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            MemoryPointResult result = this.items.get(position);
            // A new row binds a ViewHolder through ButterKnife and stores it as its tag, while a
            // recycled row reuses that holder. Every field below is therefore set each time,
            // overwriting the previous row's text.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.item_result, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // String concatenation turns the number into text so that setText shows it as a value.
            viewHolder.itemResultIndexTV.setText(result.getMeasureNum() + "");
            viewHolder.itemResultTimeTV.setText(result.getCreateTime());
            viewHolder.itemResultX.setText(result.getResultX() + "");
            viewHolder.itemResultY.setText(result.getResultY() + "");
            viewHolder.itemResultH.setText(result.getResultH() + "");
            // Angles are formatted through AngleUtil.formatDms, while the coordinates above are
            // shown as raw values.
            viewHolder.itemResultHAngle.setText(AngleUtil.formatDms(result.getOriginalHAngle()));
            viewHolder.itemResultVAngle.setText(AngleUtil.formatDms(result.getOriginalVAngle()));
            // The metre unit string is appended to both distance values.
            viewHolder.itemResultDistance.setText(result.getOriginalDistance() + MeasureResultActivity.this.getString(R.string.metre));
            viewHolder.itemResultHDistance.setText(result.gethOriginalDistance() + MeasureResultActivity.this.getString(R.string.metre));
            return convertView;
        }

        @Override
        public void onReload() {
            // Passes the field as it is; this is only called after the results have been loaded
            // and numbered.
            setItems(MeasureResultActivity.this.results);
        }
    }

    private void showExportDialog() {
        // Checks the field rather than the adapter, so the test reflects exactly what initData
        // loaded.
        if (this.results == null || this.results.isEmpty()) {
            ToastUtils.showError("当前没有测量数据");
            return;
        }
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog, null);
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
                // An empty name only shows a hint; the dialog closes in both branches.
                if (nameET.getText().toString().equals("")) {
                    ToastUtils.showErrorRes(R.string.fill_name_hint);
                } else {
                    // Exports the same list the screen shows, with the measureNum values already
                    // set by initData.
                    DataExporter.exportMemoryPoints(MeasureResultActivity.this, nameET.getText().toString(), MeasureResultActivity.this.results, "zss07");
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
        // Must run before initData, which calls listAdapter.onReload once the results are loaded.
        this.listAdapter = new ResultListAdapter(this);
        this.measureResultLV.setAdapter(this.listAdapter);
    }

    private void initData() {
        this.measureResultRepository = new PointRepository();
        // Reads the Serializable extra that MeasureDataListActivity's onItemClick puts under
        // "point".
        Point point = (Point) getIntent().getSerializableExtra("point");
        if (point != null) {
            this.measureResultPointName.setText(point.getPointName());
            this.results = this.measureResultRepository.findMemoryResults(point.getPointUuid());
            // Without results, onReload is skipped and the adapter never receives any items.
            if (this.results == null || this.results.isEmpty()) {
                return;
            }
            // Number the results in descending order
            int index = this.results.size();
            // With three results, index starts at 3, so items 0, 1 and 2 get 3, 2 and 1, and the
            // top row shows the highest number.
            for (int i = 0; i < this.results.size(); i++) {
                this.results.get(i).setMeasureNum(index);
                index--;
            }
            this.listAdapter.onReload();
            return;
        }
        // Reached only when no point was passed: shows an error and closes the screen.
        ToastUtils.showErrorRes(R.string.point_is_null);
        close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdapter();
        initData();
    }

    @OnClick({R.id.measure_result_back_iv, R.id.measure_result_exportTV})
    public void setMyListener(View v) {
        // Only the back and export views are routed here; other ids fall through to default.
        switch (v.getId()) {
            case R.id.measure_result_back_iv /*R.id.measure_result_back_iv*/:
                close();
                return;
            case R.id.measure_result_exportTV /*R.id.measure_result_exportTV*/:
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
        return R.layout.activity_measure_result;
    }
}
