/*
 * Lists the shield-ring ovality tasks stored in ShieldDatabase and routes each user action. The
 * add button first checks through DesignGuideDialog that its prerequisites exist. A row tap opens
 * EightMeasureActivity with the task under "measureTask", and each row's menu edits in
 * ShieldTaskDialog or deletes after confirmation. TaskAdapter.onReload writes the shared tasks
 * field, which onItemClick also indexes. The static instance is set in initViews and cleared in
 * onDestroy only while it still points at this screen, and refreshData runs on every resume and
 * after each delete.
 */
package com.zentevex.zss.i_eight_point.ui.a_task;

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
import com.zentevex.zss.b_design.view.ShieldTaskDialog;
import com.zentevex.zss.bridge.dao.ShieldDatabase;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.ui.c_measure.EightMeasureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 盾构环八点检测任务列表: the ovality tasks of the open project. A new task is made in
 * ShieldTaskDialog once a shield template and a shield tunnel design exist; a task opens in the
 * ring measuring screen; its menu edits or deletes it.
 */
public class EightTaskListActivity extends BaseActivity {
    /** The list on screen, which ShieldTaskDialog refreshes after saving a task. */
    public static EightTaskListActivity instance;

    ImageView backIV;
    TextView titleTV;
    TextView addTV;
    TextView uploadTV;
    ListView taskLV;
    ImageView emptyIV;

    private ShieldDatabase database;
    private List<ShieldMeasureTask> tasks;
    private TaskAdapter adapter;
    private DesignGuideDialog guideDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_task_list;
    }

    @Override
    public void initViews() {
        backIV = findViewById(R.id.scan_task_back);
        titleTV = findViewById(R.id.scan_task_title);
        addTV = findViewById(R.id.scan_task_add);
        uploadTV = findViewById(R.id.scan_task_upload);
        taskLV = findViewById(R.id.scan_task_lv);
        emptyIV = findViewById(R.id.scan_task_empty);
        // Only back and add get click listeners; the upload view is hidden.
        for (int id : new int[]{R.id.scan_task_back, R.id.scan_task_add}) {
            findViewById(id).setOnClickListener(this::myListener);
        }
        ((ListView) findViewById(R.id.scan_task_lv)).setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
        // Published here so that a ShieldTaskDialog opened later can reach this screen.
        instance = this;
        titleTV.setText(R.string.eight_task_list_title);
        uploadTV.setVisibility(View.GONE);
        // Created before the adapter, because onReload reads from it straight away.
        database = new ShieldDatabase();
        adapter = new TaskAdapter(this);
        taskLV.setAdapter(adapter);
        adapter.onReload();
    }

    public void myListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.scan_task_back) {
            close();
            return;
        }
        // Every click except back is the add button. When the guide dialog reports it is not
        // ready, it is shown instead and no task dialog opens.
        guideDialog = new DesignGuideDialog(this, 1);
        if (!guideDialog.isReady()) {
            guideDialog.showDialog();
            return;
        }
        // A null task means a new one; the row menu passes an existing task for editing.
        new ShieldTaskDialog(this, null).show();
    }

    public void onItemClick(int position) {
        // Guards against a tap that arrives before the first load or after the list shrank.
        if (tasks == null || position >= tasks.size()) {
            return;
        }
        Intent intent = new Intent(this, EightMeasureActivity.class);
        intent.putExtra("measureTask", tasks.get(position));
        startActivity(intent);
    }

    /** Reloads the tasks (after a task was saved or deleted, or on return to the list). */
    public void refreshData() {
        if (adapter != null) {
            adapter.onReload();
        }
        // If the guide dialog is still open, its state is reloaded too, so changes made meanwhile
        // show in it.
        if (guideDialog != null && guideDialog.isShowing()) {
            guideDialog.loadState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if a newer list screen has not already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void confirmDelete(final ShieldMeasureTask task) {
        NoticeUtil.showLogoutDialog(this, getString(R.string.main_task_delete_confirm), getString(R.string.main_delete),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        // Deletes, then reloads, so the row and the empty image update at once.
                        database.deleteTask(task);
                        refreshData();
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    class TaskAdapter extends ListDataAdapter<ShieldMeasureTask> {
        TaskAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            // Writes the activity's tasks field, so onItemClick indexes the same list the adapter
            // shows. A null result shows the empty image and hands the adapter an empty list.
            tasks = database.findAllTasks();
            emptyIV.setVisibility(tasks == null || tasks.isEmpty() ? View.VISIBLE : View.GONE);
            setItems(tasks == null ? new ArrayList<ShieldMeasureTask>() : tasks);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so every text, the icon and the hidden result are set on each bind
            // to clear what the old row held.
            final ShieldMeasureTask task = items.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.segment_item_view, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.item_measure_task_title)).setText(task.getTaskName());
            ((TextView) convertView.findViewById(R.id.item_measure_task_type)).setText(task.getTunnelDesignName());
            ((ImageView) convertView.findViewById(R.id.item_measure_task_iv)).setImageResource(R.drawable.icon_ring);
            convertView.findViewById(R.id.item_measure_task_result).setVisibility(View.INVISIBLE);
            // The entries are built per row, and the picked text is compared with them to tell
            // edit from delete.
            final List<String> actions = new ArrayList<>();
            actions.add(getString(R.string.data_edit));
            actions.add(getString(R.string.main_delete));
            IMspinnerListView menu = convertView.findViewById(R.id.item_measure_chooseworkd_type);
            menu.setItemsData(actions);
            // Replaced on every bind, so the menu always acts on the task of the row it now shows.
            menu.setOnConfirmClickListener(data -> {
                if (data.equals(actions.get(0))) {
                    new ShieldTaskDialog(EightTaskListActivity.this, task).show();
                } else if (data.equals(actions.get(1))) {
                    confirmDelete(task);
                }
            });
            return convertView;
        }
    }
}
