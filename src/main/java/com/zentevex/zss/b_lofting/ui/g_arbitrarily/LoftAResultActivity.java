/*
 * Lists the saved arbitrary-point results from LoftDao in a ListView and keeps a separate set of
 * ticked rows beside that list. loadResults is the single refresh path: it reloads the list, ticks
 * every row, shows or hides the empty image and notifies the adapter. It runs at start and after
 * each delete. The adapter's check boxes and the select-all button change only the ticked set.
 * Delete and export both first collect the ticked rows in list order, and they stop with an error
 * toast when none are ticked.
 */
package com.zentevex.zss.b_lofting.ui.g_arbitrarily;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.ui.lofting_arbitrarily.LoftingAPointResult;
import com.zentevex.zss.excel.DataExporter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The saved arbitrary-point stakeout results (LoftingArbitrarilyActivity's "result" button), by
 * mileage: each row shows the measured X/Y/H, stake, offset, height offset and over/under-break;
 * the ticked rows (all, at first) can be deleted or exported to Excel.
 */
public class LoftAResultActivity extends BaseActivity {
    private ImageView emptyImage;
    private ListView resultList;

    private final LoftDao dao = new LoftDao();
    private final List<LoftingAPointResult> results = new ArrayList<>();
    /**
     * Ticked rows, matched by the result objects themselves. It is filled only from results, and
     * each reload clears and refills it.
     */
    private final Set<LoftingAPointResult> chosen = new HashSet<>();
    /**
     * The adapter reads results and chosen directly, so any change to either must be followed by
     * notifyDataSetChanged to show up.
     */
    private final ResultAdapter adapter = new ResultAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_a_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emptyImage = findViewById(R.id.loft_a_result_image_back);
        resultList = findViewById(R.id.loft_a_result_LV);
        ((TextView) findViewById(R.id.loft_a_result_title)).setText("测量记录");
        for (int id : new int[]{R.id.loft_a_result_back_IV, R.id.loft_a_result_allChoose, R.id.loft_a_result_deleteTV,
                R.id.loft_a_result_exportTV}) {
            // All four buttons share setMyListener, which branches on the clicked view's id.
            findViewById(id).setOnClickListener(this::setMyListener);
        }
        resultList.setAdapter(adapter);
        loadResults();
    }

    private void loadResults() {
        results.clear();
        List<LoftingAPointResult> found = dao.findLoftingAPointResults();
        // A null from the DAO is treated the same as no saved results.
        if (found != null) {
            results.addAll(found);
        }
        // Every reload ticks all rows again, so after a delete the remaining rows all come back
        // ticked.
        chosen.clear();
        chosen.addAll(results);
        emptyImage.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void setMyListener(View view) {
        switch (view.getId()) {
            case R.id.loft_a_result_back_IV:
                close();
                break;
            case R.id.loft_a_result_allChoose:
                // Select-all toggles. With every row ticked it unticks all, otherwise it ticks
                // all; for example, 2 of 3 ticked becomes 3, and a second press becomes 0. With no
                // rows both sizes are 0, so it only clears an empty set.
                if (chosen.size() == results.size()) {
                    chosen.clear();
                } else {
                    chosen.addAll(results);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.loft_a_result_deleteTV:
                deleteChosen();
                break;
            case R.id.loft_a_result_exportTV:
                exportChosen();
                break;
        }
    }

    private List<LoftingAPointResult> chosenResults() {
        List<LoftingAPointResult> list = new ArrayList<>();
        // Walks results rather than the set so the returned list keeps display order.
        for (LoftingAPointResult result : results) {
            if (chosen.contains(result)) {
                list.add(result);
            }
        }
        if (list.isEmpty()) {
            ToastUtils.showError("请先选择测量数据");
        }
        return list;
    }

    private void deleteChosen() {
        // The list is taken before the dialog opens, so confirming deletes exactly the rows that
        // were ticked at the press.
        final List<LoftingAPointResult> list = chosenResults();
        if (list.isEmpty()) {
            return;
        }
        NoticeUtil.showConfirmDialog(this, "是否确定删除所选的测量记录？（不可恢复）", getString(R.string.confirm_delete),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        for (LoftingAPointResult result : list) {
                            dao.deleteLoftingAPointResult(result);
                        }
                        // Reloads once after all deletes, which also re-ticks the remaining rows
                        // and updates the empty image.
                        loadResults();
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    private void exportChosen() {
        final List<LoftingAPointResult> list = chosenResults();
        if (list.isEmpty()) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_trim_excel, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();
        final EditText nameEdit = view.findViewById(R.id.trim_dialog_et);
        Button cancel = view.findViewById(R.id.trim_dialog_btn_cancel);
        Button yes = view.findViewById(R.id.trim_dialog_btn_yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString();
                // The dialog closes whichever branch runs, so an empty name shows the error and
                // the user must press export again.
                if (name.isEmpty()) {
                    ToastUtils.showError(R.string.input_excelname);
                } else {
                    DataExporter.exportLoftingPoints(LoftAResultActivity.this, name, list, "zss13");
                }
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private class ResultAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public LoftingAPointResult getItem(int position) {
            return results.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_a_loft_result, parent, false);
            final LoftingAPointResult result = results.get(position);
            CheckBox check = row.findViewById(R.id.item_a_result_chooseCheck);
            // Removes any checked-change listener a recycled row may carry, so the setChecked
            // below cannot report the restored state as a change. Ticking is handled by the click
            // listener, which fires only on taps.
            check.setOnCheckedChangeListener(null);
            check.setChecked(chosen.contains(result));
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns false when the row was not ticked, and then it is added
                    // instead. The box already shows its new state, so no refresh is needed.
                    if (!chosen.remove(result)) {
                        chosen.add(result);
                    }
                }
            });
            text(row, R.id.item_a_result_titleC, "里程:");
            text(row, R.id.item_a_result_C, NumberFormatUtils.formatDefaultDecimals(result.getResultActualC()));
            text(row, R.id.item_a_result_X, NumberFormatUtils.formatDefaultDecimals(result.getResultActualX()));
            text(row, R.id.item_a_result_Y, NumberFormatUtils.formatDefaultDecimals(result.getResultActualY()));
            text(row, R.id.item_a_result_H, NumberFormatUtils.formatDefaultDecimals(result.getResultActualH()));
            text(row, R.id.item_a_result_stake, NumberFormatUtils.formatDefaultDecimals(result.getResultActualStake()));
            text(row, R.id.item_a_result_DS, NumberFormatUtils.formatDefaultDecimals(result.getResultActualDS()));
            text(row, R.id.item_a_result_DH, NumberFormatUtils.formatDefaultDecimals(result.getResultActualDH()));
            // Flag 1 means over, 2 means normal, and any other value means under. The value is
            // shown without its sign; for example, flag 0 with -0.05 shows the under text followed
            // by (0.05).
            String flag = result.getOver_under_flg() == 1 ? "超" : result.getOver_under_flg() == 2 ? "正常" : "欠";
            // An alignment-mode row has no over/under-break result: flag 0 with value 0 is left empty.
            text(row, R.id.item_a_result_cqw, result.getOver_under_flg() == 0 && result.getQcw() == 0 ? "" : flag + "(" + Math.abs(result.getQcw()) + ")");
            return row;
        }

        private void text(View row, int id, String value) {
            ((TextView) row.findViewById(id)).setText(value);
        }
    }
}
