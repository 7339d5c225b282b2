/*
 * Shows the stored result of one bridge-deck task. initViews reads the task from the intent and
 * loads its result row and grid points from DataStore by the task's uuid. When either is missing
 * it closes with an error toast; otherwise it fills the title, the summary and one text row per
 * point.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.h_flatness_bridge.entity.FbMeasureResult;
import com.zentevex.zss.h_flatness_bridge.entity.FbResultData;
import com.zentevex.zss.h_flatness_bridge.entity.FbTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测成果 of a bridge-deck task (extra "measureTask"): the flatness, the largest distance to the
 * fitted plane and each grid point's measured height and distance.
 */
public class FbResultActivity extends BaseActivity {
    TextView titleTV;
    TextView summaryTV;
    ListView resultLV;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fb_result;
    }

    @Override
    public void initViews() {
        titleTV = findViewById(R.id.fb_result_title);
        summaryTV = findViewById(R.id.fb_result_summary);
        resultLV = findViewById(R.id.fb_result_lv);
        // A loop over a single id; the back view's click calls onBack, which closes the screen.
        for (int id : new int[]{R.id.fb_result_back}) {
            findViewById(id).setOnClickListener(this::onBack);
        }
        FbTask task = (FbTask) getIntent().getSerializableExtra("measureTask");
        DataStore store = new DataStore();
        FbResultData result = task == null ? null : store.getResultData(task.getUuid());
        List<FbMeasureResult> points = task == null ? null : store.getMeasureResults(task.getUuid());
        // A missing task leaves both values null, so it lands here too. The return keeps the code
        // below from dereferencing them after close().
        if (result == null || points == null) {
            ToastUtils.showError("请先完成检测");
            close();
            return;
        }
        titleTV.setText(task.getTaskName());
        // Keeps the signed distance whose absolute value is largest: distances 2, -5 and 3 give
        // -5. An empty point list leaves 0.
        double largest = 0;
        List<String> rows = new ArrayList<>();
        for (FbMeasureResult point : points) {
            if (Math.abs(point.getDistance()) > Math.abs(largest)) {
                largest = point.getDistance();
            }
            rows.add(getString(R.string.fb_result_row, point.getResultNum(),
                    NumberFormatUtils.toDecimalString(point.getMeasureH()), NumberFormatUtils.toDecimalString(point.getDistance())));
        }
        // Summary arguments in order: the stored flatness text, the point count and the largest
        // distance.
        summaryTV.setText(getString(R.string.fb_result_summary, result.getFlatness(), points.size(),
                NumberFormatUtils.toDecimalString(largest)));
        resultLV.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    public void onBack(View view) {
        close();
    }
}
