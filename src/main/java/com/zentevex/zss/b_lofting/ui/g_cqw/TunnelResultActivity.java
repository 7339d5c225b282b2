/*
 * Lists the saved MeasureTunnelResult records from the current database, sorted by resultC, and
 * lets the user tick rows and delete them. The results list feeds ResultAdapter, and the chosen
 * set holds the ticked records. loadResults clears and refills both together. It runs at creation
 * and again after every delete, so neither the list nor the selection keeps records that were
 * removed.
 */
package com.zentevex.zss.b_lofting.ui.g_cqw;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_lofting.entity.MeasureTunnelResult;
import com.zentevex.zss.config.DatabaseManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * The saved over/under-break points (TunnelCqwActivity's "测量记录"), by mileage: each row shows
 * the point's X/Y/H, stake, offset, height and over/under-break; ticked rows can be deleted.
 */
public class TunnelResultActivity extends BaseActivity {
    /**
     * Backing list for the adapter; it is only ever cleared and refilled from the database in
     * loadResults.
     */
    private final List<MeasureTunnelResult> results = new ArrayList<>();
    /**
     * Ticked records; as a HashSet its membership follows MeasureTunnelResult's equals and
     * hashCode, and it only ever holds objects taken from results.
     */
    private final Set<MeasureTunnelResult> chosen = new HashSet<>();
    private final ResultAdapter adapter = new ResultAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_a_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.loft_a_result_title)).setText("测量记录");
        findViewById(R.id.loft_a_result_exportTV).setVisibility(View.GONE);
        findViewById(R.id.loft_a_result_back_IV).setOnClickListener(v -> close());
        findViewById(R.id.loft_a_result_allChoose).setOnClickListener(v -> {
            // Toggle all: with 3 of 3 ticked everything is unticked; with 1 of 3 all 3 get ticked.
            // An empty list counts as all ticked (0 equals 0), so the set is just cleared.
            if (chosen.size() == results.size()) {
                chosen.clear();
            } else {
                chosen.addAll(results);
            }
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.loft_a_result_deleteTV).setOnClickListener(v -> deleteChosen());
        ((android.widget.ListView) findViewById(R.id.loft_a_result_LV)).setAdapter(adapter);
        loadResults();
    }

    private void loadResults() {
        results.clear();
        chosen.clear();
        DbManager db = DatabaseManager.getCurrentDb();
        try {
            // With no current database the list stays empty, and a DbException is only printed, so
            // nothing is added either.
            List<MeasureTunnelResult> found = db == null ? null
                    : db.selector(MeasureTunnelResult.class).orderBy("resultC").findAll();
            if (found != null) {
                results.addAll(found);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        findViewById(R.id.loft_a_result_image_back).setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void deleteChosen() {
        if (chosen.isEmpty()) {
            ToastUtils.showError("请先选择测量数据");
            return;
        }
        try {
            // Records are deleted one at a time; if a delete throws, the rest are skipped. The
            // list is reloaded either way, so it shows what the database still holds.
            for (MeasureTunnelResult result : chosen) {
                DatabaseManager.getCurrentDb().delete(result);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        loadResults();
    }

    private class ResultAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public MeasureTunnelResult getItem(int position) {
            return results.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and every field, the checkbox state and its listener are
            // set again below, so nothing from the row's previous record shows through.
            View row = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_a_loft_result, parent, false);
            final MeasureTunnelResult result = results.get(position);
            CheckBox check = row.findViewById(R.id.item_a_result_chooseCheck);
            check.setChecked(chosen.contains(result));
            // Each click flips membership: remove returns false when the record was not ticked,
            // and it is then added. The listener is replaced on every bind, so it always refers to
            // this row's record.
            check.setOnClickListener(v -> {
                if (!chosen.remove(result)) {
                    chosen.add(result);
                }
            });
            text(row, R.id.item_a_result_titleC, "里程:");
            text(row, R.id.item_a_result_C, NumberFormatUtils.formatDefaultDecimals(result.getResultC()));
            text(row, R.id.item_a_result_X, NumberFormatUtils.formatDefaultDecimals(result.getResultX()));
            text(row, R.id.item_a_result_Y, NumberFormatUtils.formatDefaultDecimals(result.getResultY()));
            text(row, R.id.item_a_result_H, NumberFormatUtils.formatDefaultDecimals(result.getResultH()));
            text(row, R.id.item_a_result_stake, NumberFormatUtils.formatDefaultDecimals(result.getResultStake()));
            text(row, R.id.item_a_result_DS, NumberFormatUtils.formatDefaultDecimals(result.getResultDS()));
            text(row, R.id.item_a_result_DH, NumberFormatUtils.formatDefaultDecimals(result.getResultDH()));
            // Flag 1 reads 超, 2 reads 正常 and anything else 欠. Only the magnitude follows, since
            // the word carries the sign: flag 0 with cqw -0.05 shows 欠 with the formatted 0.05 in
            // brackets. The OUT_OF_RANGE marker overrides this with 超界.
            String flag = result.getCqwFlg() == 1 ? "超" : result.getCqwFlg() == 2 ? "正常" : "欠";
            text(row, R.id.item_a_result_cqw, result.getCqw() == TunnelCqwPresenter.OUT_OF_RANGE ? "超界"
                    : flag + "(" + NumberFormatUtils.formatDefaultDecimals(Math.abs(result.getCqw())) + ")");
            return row;
        }

        private void text(View row, int id, String value) {
            ((TextView) row.findViewById(id)).setText(value);
        }
    }
}
