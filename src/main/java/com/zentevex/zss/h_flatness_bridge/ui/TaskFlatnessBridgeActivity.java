/*
 * Lists the flatness tasks stored in DataStore and routes each to the screen for its stage.
 * TaskAdapter.onReload refills the shared tasks list and the empty-image state. It runs on every
 * resume, after a new task is saved and after a delete, so list positions and tasks stay matched.
 * Back, add and tolerance taps go through myListener, item taps through onItemClick, and long
 * presses through confirmDelete.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.ui.system_parameter.SystemParameterActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.h_flatness_bridge.entity.FbTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 桥面平整度任务: the bridge-deck flatness tasks of the open project. A new task is named here; a
 * task whose deck boundary is not measured yet opens in FbReadyActivity, a later one in
 * FbMeasureActivity; a long press deletes a task; the tolerance button opens the settings that
 * hold the flatness limits.
 */
public class TaskFlatnessBridgeActivity extends BaseActivity {
    ImageView fbTaskBackIV;
    TextView fbTaskAddTV;
    ListView fbTaskLV;
    ImageView fbTaskImageBack;
    Button fbTaskError;

    private DataStore store;
    /**
     * Rows in adapter order. Replaced on every reload and indexed by position in the click and
     * long-press handlers.
     */
    private List<FbTask> tasks = new ArrayList<>();
    private TaskAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_flatness_bridge;
    }

    @Override
    public void initViews() {
        store = new DataStore();
        fbTaskAddTV.setText(R.string.fb_task_new);
        adapter = new TaskAdapter(this);
        fbTaskLV.setAdapter(adapter);
        // Returning true consumes the long press, so the task is not opened as well.
        fbTaskLV.setOnItemLongClickListener((parent, view, position, id) -> {
            confirmDelete(tasks.get(position));
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.onReload();
    }

    public void myListener(View view) {
        // Drops a repeated tap on the same view within ClickFilter's interval, e.g. a double tap
        // on the add view that would open two name dialogs.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Views are told apart by identity, so these fields must hold the very views that carry
        // this listener.
        if (view == fbTaskBackIV) {
            close();
        } else if (view == fbTaskAddTV) {
            newTask();
        } else if (view == fbTaskError) {
            Intent intent = new Intent(this, SystemParameterActivity.class);
            intent.putExtra("operateType", 0);
            startActivity(intent);
        }
    }

    public void onItemClick(int position) {
        FbTask task = tasks.get(position);
        // Any state other than 0 goes to FbMeasureActivity, including states past the end of
        // fb_task_states.
        Intent intent = new Intent(this, task.getTaskState() == 0 ? FbReadyActivity.class : FbMeasureActivity.class);
        intent.putExtra("measureTask", task);
        startActivity(intent);
    }

    /** Asks the new task's name (a dated default) and saves it. */
    private void newTask() {
        Time time = new Time();
        time.setToNow();
        final EditText name = new EditText(this);
        // The default name is 任务 followed by the current local time in the pattern %Y%m%d %H%M%S.
        name.setText(time.format("任务 %Y%m%d %H%M%S"));
        new AlertDialog.Builder(this).setTitle(R.string.fb_task_name).setView(name)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = name.getText().toString().trim();
                    // A blank name shows the error and returns. The dialog has already closed, so
                    // nothing is saved and the user must start again.
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showError(getString(R.string.fb_task_name));
                        return;
                    }
                    FbTask task = new FbTask();
                    task.setTaskName(text);
                    // The list reloads only when saveTask reports success; a failed save leaves it
                    // as it was.
                    if (store.saveTask(task)) {
                        adapter.onReload();
                    }
                }).show();
    }

    private void confirmDelete(final FbTask task) {
        NoticeUtil.showLogoutDialog(this, getString(R.string.main_task_delete_confirm), getString(R.string.main_delete),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        // Delete and reload run only on yes; onNo does nothing.
                        store.deleteTask(task);
                        adapter.onReload();
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    class TaskAdapter extends ListDataAdapter<FbTask> {
        TaskAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            List<FbTask> found = store.getTasks();
            tasks = found == null ? new ArrayList<FbTask>() : found;
            // The empty-state image shows when there are no tasks, including when the store
            // returns null.
            fbTaskImageBack.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
            setItems(tasks);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_fb_task, parent, false);
            }
            FbTask task = items.get(position);
            String[] states = getResources().getStringArray(R.array.fb_task_states);
            // Clamps the state into the label array: with three labels, state 5 shows the last
            // label and -1 the first.
            int state = Math.max(0, Math.min(states.length - 1, task.getTaskState()));
            ((TextView) convertView.findViewById(R.id.item_fb_task_name)).setText(task.getTaskName());
            ((TextView) convertView.findViewById(R.id.item_fb_task_info)).setText(getString(R.string.fb_task_info,
                    task.getGridName() == null ? "" : task.getGridName(), states[state]));
            return convertView;
        }
    }
}
