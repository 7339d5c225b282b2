/*
 * Shows the project's ScanMeasureTask rows from ScanDataDao in a ListView through ScanTaskAdapter.
 * The list reloads in initViews, on every resume and after a delete. The tasks field is replaced
 * only by the adapter's onReload and is read by onItemClick, so taps always index the last loaded
 * list. The add button first checks the design guide and then opens ScanTaskDialog. A row tap
 * opens the automatic or manual screen, passing the task as "measureTask". Each row's menu views,
 * uploads or deletes the task.
 */
package com.zentevex.zss.e_section_scan.ui.a_task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.b_design.view.ScanTaskDialog;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.ui.c_scan.SectionScanActivity;
import com.zentevex.zss.e_section_scan.ui.d_scan_manual.SectionScanManualActivity;
import com.zentevex.zss.f.database.ScanDataDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 断面扫描任务列表: the tasks of the open project. A new task is made in ScanTaskDialog (once the
 * design data it needs exists), a task opens in the automatic scan or the manual measuring screen
 * by its survey type, and its menu views, uploads or deletes it.
 */
public class ScanTaskListActivity extends BaseActivity {
    /** The list on screen, which ScanTaskDialog refreshes after saving a task. */
    public static ScanTaskListActivity instance;

    ImageView scanTaskBackIV;
    TextView scanTaskAddTV;
    TextView scanTaskUploadTV;
    ListView scanTaskLV;
    ImageView scanTaskEmptyIV;

    private ScanDataDao scanDao;
    /**
     * Null before the first load or when the DAO returns null; the adapter then shows an empty
     * list while this stays null.
     */
    private List<ScanMeasureTask> tasks;
    private ScanTaskAdapter adapter;
    /**
     * Kept so refresh can call loadState on it while it is still showing.
     */
    private DesignGuideDialog guideDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_task_list;
    }

    @Override
    public void initViews() {
        scanTaskBackIV = findViewById(R.id.scan_task_back);
        scanTaskAddTV = findViewById(R.id.scan_task_add);
        scanTaskUploadTV = findViewById(R.id.scan_task_upload);
        scanTaskLV = findViewById(R.id.scan_task_lv);
        scanTaskEmptyIV = findViewById(R.id.scan_task_empty);
        // All three top views share myListener, which tells them apart by view id.
        for (int id : new int[]{R.id.scan_task_back, R.id.scan_task_add, R.id.scan_task_upload}) {
            findViewById(id).setOnClickListener(this::myListener);
        }
        ((ListView) findViewById(R.id.scan_task_lv)).setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
        // Set before the first reload, so a dialog calling refresh through instance reaches this
        // list.
        instance = this;
        scanDao = new ScanDataDao();
        adapter = new ScanTaskAdapter(this);
        scanTaskLV.setAdapter(adapter);
        // This first load runs before onResume, which loads the list again.
        adapter.onReload();
    }

    public void myListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.scan_task_back:
                close();
                break;
            case R.id.scan_task_add:
                // A task needs a tunnel design (or an alignment); without one the guide says where
                // to make it.
                guideDialog = new DesignGuideDialog(this, 0);
                if (!guideDialog.isReady()) {
                    guideDialog.showDialog();
                    return;
                }
                new ScanTaskDialog(this, 0).showDialog();
                break;
            case R.id.scan_task_upload:
                startActivity(new Intent(this, ScanUploadActivity.class));
                break;
        }
    }

    public void onItemClick(int position) {
        // Ignores taps while tasks is null and positions outside the loaded list.
        if (tasks == null || position >= tasks.size()) {
            return;
        }
        ScanMeasureTask task = tasks.get(position);
        // surveyType 0 opens SectionScanActivity; any other value opens SectionScanManualActivity.
        Intent intent = new Intent(this, task.getSurveyType() == 0 ? SectionScanActivity.class : SectionScanManualActivity.class);
        intent.putExtra("measureTask", task);
        startActivity(intent);
    }

    /** Reloads the tasks (after a task was saved or deleted, or on return to the list). */
    public void refresh() {
        if (adapter != null) {
            adapter.onReload();
        }
        // loadState runs only while the guide is on screen, so its state matches the reloaded
        // data.
        if (guideDialog != null && guideDialog.isShowing()) {
            guideDialog.loadState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void onDestroy() {
        // Another list activity may already have replaced instance, so it is cleared only when it
        // still points at this one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void confirmDelete(final ScanMeasureTask task) {
        NoticeUtil.showLogoutDialog(this, getString(R.string.main_task_delete_confirm), getString(R.string.main_delete),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        // Refreshing right after the delete removes the row, and shows the empty
                        // image when it was the last task.
                        scanDao.deleteTask(task);
                        refresh();
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    class ScanTaskAdapter extends ListDataAdapter<ScanMeasureTask> {

        ScanTaskAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            tasks = scanDao.getAllTasks();
            scanTaskEmptyIV.setVisibility(tasks == null || tasks.isEmpty() ? View.VISIBLE : View.GONE);
            // A null result becomes an empty list for the adapter only; tasks itself stays null.
            setItems(tasks == null ? new ArrayList<ScanMeasureTask>() : tasks);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ScanMeasureTask task = items.get(position);
            // Rows are reused, so every field below is set again on each call. This includes the
            // menu items and its listener, so a reused row never keeps another task's data.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.segment_item_view, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.item_measure_task_title)).setText(task.getTaskName());
            ((TextView) convertView.findViewById(R.id.item_measure_task_type)).setText(
                    (task.getSurveyType() == 0 ? getString(R.string.scan_task_survey_auto) : getString(R.string.scan_task_survey_manual))
                            + " " + task.getTunnelDesignName());
            ImageView result = convertView.findViewById(R.id.item_measure_task_result);
            // Task state 0 no scanned section, 1 sections scanned, 2 all uploaded (ticked).
            result.setVisibility(task.getTaskState() == 2 ? View.VISIBLE : View.INVISIBLE);
            result.setImageResource(R.drawable.ic_task_ok);
            // onConfirm matches the chosen text against these labels in order, so if two labels
            // were equal the first one would win.
            final List<String> actions = new ArrayList<>();
            actions.add(getString(R.string.scan_task_view));
            actions.add(getString(R.string.scan_task_upload));
            actions.add(getString(R.string.main_delete));
            IMspinnerListView menu = convertView.findViewById(R.id.item_measure_chooseworkd_type);
            menu.setItemsData(actions);
            menu.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String data) {
                    if (data.equals(actions.get(0))) {
                        Intent intent = new Intent(ScanTaskListActivity.this, ScanAddTaskActivity.class);
                        intent.putExtra("measureType", 1);
                        intent.putExtra("measureTask", task);
                        startActivity(intent);
                    } else if (data.equals(actions.get(1))) {
                        // Upload opens the same screen as the top button and does not pass this
                        // task.
                        startActivity(new Intent(ScanTaskListActivity.this, ScanUploadActivity.class));
                    } else if (data.equals(actions.get(2))) {
                        confirmDelete(task);
                    }
                }
            });
            return convertView;
        }
    }
}
