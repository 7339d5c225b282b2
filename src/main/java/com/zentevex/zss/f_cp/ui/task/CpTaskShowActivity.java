/*
 * Lists the CP network tasks and routes each one to its next screen. onResume rebuilds the task
 * list from CpDao, so returning from the task form, the measuring screens or a deletion always
 * shows current data. Clicks and long clicks index into the same tasks list the adapter shows.
 * Resuming a task picks a station with findFirstUnmeasuredStation, then opens CpFreeActivity or
 * CpFreeReadyActivity depending on whether that station has raw readings. Export asks for a type
 * and a file name, then hands off to CpExporter with the default machine.
 */
package com.zentevex.zss.f_cp.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.DefaultMachineStore;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.cp.export.CpExporter;
import com.zentevex.zss.f_cp.entity.CpTask;
import com.zentevex.zss.f_cp.ui.measure.CpFreeActivity;
import com.zentevex.zss.f_cp.ui.measure.CpFreeReadyActivity;
import com.zentevex.zss.f_cp.ui.point_manager.CpPointManagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The CP network tasks. A click resumes a task at its first station without adjustment data (the
 * measuring screen when the station has readings, else its preparation screen); a long click
 * offers modify, view, export and delete. New tasks and the control points are reached from the top bar.
 */
public class CpTaskShowActivity extends BaseActivity {
    /**
     * Indexed by taskState: 0 not started, 1 measuring, 2 measured, 3 uploaded. Any other value
     * shows no state.
     */
    private static final String[] STATES = {"未开始", "测量中", "测量完成", "已上传"};
    /**
     * Created once in onCreate and used by every handler, the delete callback included.
     */
    private CpDao dao;
    private ListView listView;
    /**
     * Backing list of the adapter. reload clears and refills it in place, so the click handlers
     * always see the rows on screen.
     */
    private final List<CpTask> tasks = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_cp_task_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao = new CpDao();
        listView = findViewById(R.id.cp_task_show_lv);
        findViewById(R.id.cp_task_show_back).setOnClickListener(v -> close());
        // Mode 0 with no task opens an empty form for a new task.
        findViewById(R.id.cp_task_show_add).setOnClickListener(v -> openTaskForm(null, 0));
        findViewById(R.id.cp_task_show_points).setOnClickListener(v -> startActivity(new Intent(this, CpPointManagerActivity.class)));
        listView.setOnItemClickListener((parent, view, position, id) -> openTask(tasks.get(position)));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            showTaskMenu(tasks.get(position));
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only in onCreate, picks up tasks that were added, changed or deleted
        // on other screens.
        reload();
    }

    private void reload() {
        tasks.clear();
        List<CpTask> stored = dao.findAllTasks();
        if (stored != null) {
            tasks.addAll(stored);
        }
        // The empty hint and the list are switched from the same count.
        findViewById(R.id.cp_task_show_empty).setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter on each reload; simple_list_item_2 gives a title line and a detail line.
        listView.setAdapter(new ArrayAdapter<CpTask>(this, android.R.layout.simple_list_item_2, android.R.id.text1, tasks) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                CpTask task = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(task.getTaskName());
                // The detail line shows creation time, station count and state label: a 5-station
                // task in state 1 shows its time, 共5站 and 测量中.
                int state = task.getTaskState();
                ((TextView) view.findViewById(android.R.id.text2)).setText(task.getCreateTime() + "  共" + task.getTaskStationNum() + "站  "
                        + (state >= 0 && state < STATES.length ? STATES[state] : ""));
                return view;
            }
        });
    }

    /**
     * mode travels as newOrChange: the add button passes 0 with no task, and the menu passes 1 to
     * modify and 2 to view.
     */
    private void openTaskForm(CpTask task, int mode) {
        Intent intent = new Intent(this, CpTaskAddActivity.class);
        intent.putExtra("newOrChange", mode);
        if (task != null) {
            intent.putExtra("measureTask", task);
        }
        startActivity(intent);
    }

    /** Resumes at the first station lacking adjustment data, or at the last station when all have it. */
    private void openTask(CpTask task) {
        int station = dao.findFirstUnmeasuredStation(task);
        // A result of 0 or less means every station has adjustment data, so a 5-station task then
        // reopens at station 5.
        if (station <= 0) {
            station = task.getTaskStationNum();
        }
        // The station's raw readings decide the screen: with readings the measuring screen
        // continues it, and without them the preparation screen starts it.
        Intent intent = new Intent(this, dao.hasRawData(task.getUuid(), station) ? CpFreeActivity.class : CpFreeReadyActivity.class);
        intent.putExtra("measureTask", task);
        intent.putExtra("nowStationNum", station);
        startActivity(intent);
    }

    private void showTaskMenu(final CpTask task) {
        new AlertDialog.Builder(this).setTitle(task.getTaskName())
                .setItems(new String[]{"修改", "查看", "导出", "删除"}, (dialog, which) -> {
                    // which is the index into the four menu labels; anything past export is
                    // treated as delete.
                    if (which == 0) {
                        openTaskForm(task, 1);
                    } else if (which == 1) {
                        openTaskForm(task, 2);
                    } else if (which == 2) {
                        chooseExport(task);
                    } else {
                        confirmDelete(task);
                    }
                }).show();
    }

    /** Mode 0 writes the adjustment input files, mode 1 the raw readings. */
    private void chooseExport(final CpTask task) {
        // Only tasks in state 0 are refused; every other state may export.
        if (task.getTaskState() == 0) {
            ToastUtils.showError("请先将所有站都测量完成");
            return;
        }
        new AlertDialog.Builder(this).setTitle("导出类型").setItems(new String[]{"平差数据", "原始数据"}, (dialog, mode) -> {
            final EditText name = new EditText(this);
            // The default name is the task name with all whitespace removed, so "Line A 2" becomes
            // "LineA2".
            name.setText(task.getTaskName().replaceAll("\\s*", ""));
            new AlertDialog.Builder(this).setTitle("文件名").setView(name)
                    .setPositiveButton(R.string.YesBtnText, (d, w) -> {
                        String fileName = name.getText().toString().trim();
                        // An empty name only shows an error. The dialog has already closed, so the
                        // user starts the export again.
                        if (fileName.isEmpty()) {
                            ToastUtils.showError("请输入文件名");
                        } else {
                            // The chosen list index is passed on unchanged as the export mode.
                            CpExporter.export(this, mode, fileName, DefaultMachineStore.getDefaultMachine(), task);
                        }
                    })
                    .setNegativeButton(R.string.NoBtnText, null).show();
        }).show();
    }

    private void confirmDelete(final CpTask task) {
        NoticeUtil.showDeleteDialog(this, "删除任务后其测量数据将一并删除，是否删除？", "删除任务", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                // The DAO removes the task together with its measurement data, as the dialog
                // warns, and reload then drops it from the list.
                dao.deleteTask(task);
                reload();
            }

            @Override
            public void onNo() {
            }
        });
    }
}
