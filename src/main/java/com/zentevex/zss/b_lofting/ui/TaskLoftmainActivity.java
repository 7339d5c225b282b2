/*
 * Shows the saved loft tasks of one kind and starts work on them. onCreate turns the intent's
 * measureType into the stored task number with taskType and sets the title from the same position
 * in task_loft_titles. It stops at once when no project is open; otherwise onResume and every
 * delete reload the list through LoftDao. Adding goes to LoftTaskDialog, or for number 8 to the
 * structure screen, and a tap hands the task to the screen chosen by its own stored type. The
 * static instance lets other screens reach the open list.
 */
package com.zentevex.zss.b_lofting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.view.LoftTaskDialog;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.ui.a_coor_loft.LoftPointActivity;
import com.zentevex.zss.b_lofting.ui.a_coordinate.LoftingmeasureActivity;
import com.zentevex.zss.b_lofting.ui.a_line.LoftLineActivity;
import com.zentevex.zss.b_lofting.ui.b_tunnel.LoftAutoActivity;
import com.zentevex.zss.b_lofting.ui.c_bridge.LoftBridgeActivity;
import com.zentevex.zss.b_lofting.ui.c_bridge_new.LoftBridgeNewActivity;
import com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_measure.CadLoftingMeasureActivity;
import com.zentevex.zss.b_lofting.ui.e_structure.LoftStructureActivity;
import com.zentevex.zss.b_lofting.ui.f_slope.LoftSlopeActivity;
import com.zentevex.zss.config.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The loft task list of one kind of stakeout, opened from the Advanced tab with the menu's
 * measureType (0 coordinate, 10 point library, 8 line, 1 CAD, 2 tunnel, 9 bridge, 5 slope,
 * 7 structure). The tasks themselves carry the numbers that the task creation (LoftTaskDialog) and
 * the stakeout screens use: line 1 (an alignment is chosen), tunnel 2/3, bridge 6/9, slope 7 (a
 * slope line is chosen), structure 8 (as LoftStructureActivity stores it), CAD 4 (no design to
 * choose). A tap opens the task's stakeout screen with it as "measureTask"; a long tap deletes it
 * with its results.
 */
public class TaskLoftmainActivity extends BaseActivity {
    /** The open list; LoftTaskDialog reloads it after creating a task. */
    public static TaskLoftmainActivity instance;

    /**
     * The two arrays are paired by position: menu 1 stores 4, 5 stores 7, 7 stores 8 and 8 stores
     * 1, while 0, 2, 9 and 10 stay the same; the order must also match the entries of
     * task_loft_titles.
     */
    private static final int[] MENU_TYPES = {0, 1, 2, 5, 7, 8, 9, 10};
    private static final int[] TASK_TYPES = {0, 4, 2, 7, 8, 1, 9, 10};

    TextView titleView;
    ListView taskListView;

    private int measureType;
    private int taskType;
    private LoftDao dao;
    private final List<LoftMeasureTask> tasks = new ArrayList<>();
    private final TaskAdapter adapter = new TaskAdapter();

    /** The task number stored for the menu's measureType. */
    public static int taskType(int measureType) {
        // Linear search; a measureType not in MENU_TYPES is returned unchanged, so 3 gives 3,
        // while 8 gives 1.
        for (int i = 0; i < MENU_TYPES.length; i++) {
            if (MENU_TYPES[i] == measureType) {
                return TASK_TYPES[i];
            }
        }
        return measureType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_loftmain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the project check, so instance also points at a screen that is about to
        // close.
        instance = this;
        titleView = findViewById(R.id.task_loft_title);
        taskListView = findViewById(R.id.task_loft_list);
        findViewById(R.id.task_loft_back).setOnClickListener(this::onClick);
        findViewById(R.id.task_loft_add).setOnClickListener(this::onClick);
        // A missing extra means 0, the coordinate stakeout.
        measureType = getIntent().getIntExtra("measureType", 0);
        taskType = taskType(measureType);
        String[] titles = getResources().getStringArray(R.array.task_loft_titles);
        // With no matching entry the title keeps the layout's text; titles must have at least
        // eight entries.
        for (int i = 0; i < MENU_TYPES.length; i++) {
            if (MENU_TYPES[i] == measureType) {
                titleView.setText(titles[i]);
            }
        }
        // Returning here leaves dao null, so the reloadData call in onResume does nothing.
        if (!DatabaseManager.hasProject()) {
            ToastUtils.showError(R.string.no_project_open);
            close();
            return;
        }
        dao = new LoftDao();
        taskListView.setAdapter(adapter);
        taskListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes tasks directly because the adapter shows tasks in list
                // order.
                openTask(tasks.get(position));
            }
        });
        taskListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                confirmDelete(tasks.get(position));
                // Returning true consumes the long press, so the item click does not also open the
                // task.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tasks change in the stakeout screens (state) and in the structure screen (created there).
        reloadData();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if no later list has already replaced the static reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** Reads the tasks of this kind again, newest first. */
    public void reloadData() {
        if (dao == null) {
            return;
        }
        // Cleared first so a reload never shows duplicates; a null result from the DAO leaves the
        // list empty.
        tasks.clear();
        List<LoftMeasureTask> found = dao.findLoftMeasureTasksByType(taskType);
        if (found != null) {
            tasks.addAll(found);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Any view other than the back button counts as the add button.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.task_loft_back) {
            close();
        } else if (taskType == 8) {
            // The structure screen makes its own task from the structure it is given.
            startActivity(new Intent(this, LoftStructureActivity.class));
        } else {
            // The dialog gets the stored number, not the menu's, so the tasks it creates are found
            // by this screen's query.
            new LoftTaskDialog(this, taskType).showDialog();
        }
    }

    /** Opens the stakeout screen of the task's kind. */
    public void openTask(LoftMeasureTask task) {
        Class<?> screen;
        // Chooses by the task's stored type, so tunnel tasks of 2 and 3 share one screen; an
        // unknown type opens nothing.
        switch (task.getMeasureType()) {
            case 0:
                screen = LoftingmeasureActivity.class;
                break;
            case 10:
                screen = LoftPointActivity.class;
                break;
            case 1:
                screen = LoftLineActivity.class;
                break;
            case 4:
                screen = CadLoftingMeasureActivity.class;
                break;
            case 2:
            case 3:
                screen = LoftAutoActivity.class;
                break;
            case 6:
                screen = LoftBridgeActivity.class;
                break;
            case 9:
                screen = LoftBridgeNewActivity.class;
                break;
            case 7:
                screen = LoftSlopeActivity.class;
                break;
            case 8:
                screen = LoftStructureActivity.class;
                break;
            default:
                return;
        }
        Intent intent = new Intent(this, screen);
        intent.putExtra("measureTask", task);
        startActivity(intent);
    }

    private void confirmDelete(final LoftMeasureTask task) {
        NoticeUtil.showDeleteDialog(this, getString(R.string.task_loft_delete), task.getTaskName(),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        // Deletes the task together with its results, then rereads the list so the
                        // row disappears.
                        dao.deleteLoftMeasureTaskCascade(task);
                        reloadData();
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    /** Rows: the task name, then its creation time, station and state. */
    private class TaskAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return tasks.size();
        }

        @Override
        public LoftMeasureTask getItem(int position) {
            return tasks.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, which shift after a reload.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the list supplies one, inflating the two-line platform
            // layout only otherwise.
            View row = convertView != null ? convertView
                    : getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            LoftMeasureTask task = tasks.get(position);
            // A state outside the states array shows nothing, e.g. state 5 with three names; a
            // null station name is shown empty as well.
            String[] states = getResources().getStringArray(R.array.task_loft_states);
            int state = task.getTaskState();
            ((TextView) row.findViewById(android.R.id.text1)).setText(task.getTaskName());
            ((TextView) row.findViewById(android.R.id.text2)).setText(task.getCreateTime() + "  "
                    + (task.getStationName() == null ? "" : task.getStationName()) + "  "
                    + (state >= 0 && state < states.length ? states[state] : ""));
            return row;
        }
    }
}
