/*
 * Lists every saved MeasurePipResult from the current database in descending id order, each as a
 * two-line row with point name, time, stake and the left/right and up/down changes. Tapping a row
 * asks for confirmation, deletes that record and reloads the whole list.
 */
package com.zentevex.zss.b_lofting.ui.i_top_piping;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.b_lofting.entity.MeasurePipResult;
import com.zentevex.zss.config.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved pipe-jacking measurements (newest first): point, stake and the pipe centre's
 * deviation left/right and up/down; a tap deletes a record after confirmation.
 */
public class PipResultActivity extends BaseActivity {
    /**
     * Rebuilt by load(), and its adapter rows match results one to one, so a row position indexes
     * results directly.
     */
    private ListView list;
    /**
     * Never null after load(): a failed or empty query leaves an empty list, which the item click
     * relies on.
     */
    private List<MeasurePipResult> results;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_a_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.loft_a_result_title)).setText("测量记录");
        findViewById(R.id.loft_a_result_back_IV).setOnClickListener(v -> goBack());
        list = findViewById(R.id.loft_a_result_LV);
        // The position maps to results because load() builds the rows in the same order from the
        // same list.
        list.setOnItemClickListener((parent, view, position, id) -> confirmDelete(results.get(position)));
        load();
    }

    private void load() {
        // A database error is treated like having no records, so the screen shows the empty-state
        // image instead of failing.
        try {
            results = DatabaseManager.getCurrentDb().selector(MeasurePipResult.class).orderBy("id", true).findAll();
        } catch (Exception e) {
            results = null;
        }
        if (results == null) {
            results = new ArrayList<>();
        }
        List<String> rows = new ArrayList<>();
        for (MeasurePipResult result : results) {
            rows.add(result.getSpName() + "  " + result.getCreateTime() + "\n桩号 " + NumberFormatUtils.formatDefaultDecimals(result.getMeasureStake())
                    + "  左右 " + NumberFormatUtils.formatDefaultDecimals(result.getChangeDs())
                    + "  上下 " + NumberFormatUtils.formatDefaultDecimals(result.getChangeDh()));
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The empty-state image shows only when there is no record to list.
        findViewById(R.id.loft_a_result_image_back).setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void confirmDelete(final MeasurePipResult result) {
        NoticeUtil.showConfirmDialog(this, getString(R.string.delete_record_alert), getString(R.string.confirm_delete),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        // A failed delete is only logged and the list is reloaded either way, so a
                        // record that could not be deleted stays visible.
                        try {
                            DatabaseManager.getCurrentDb().delete(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        load();
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }
}
