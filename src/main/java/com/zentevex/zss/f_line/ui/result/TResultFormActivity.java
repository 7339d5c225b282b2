/*
 * Shows a traverse task's adjusted coordinates and their errors. onCreate adjusts at once when the
 * task is in state 1 and otherwise only shows what is stored. The adjustment runs off the main
 * thread, saves state 2 when it succeeds, and posts the dialog, toast and refresh back through the
 * main-thread handler. "Again" deletes the stored results, sets state 1 and starts the same path.
 */
package com.zentevex.zss.f_line.ui.result;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_line.entity.TAdjustOverview;
import com.zentevex.zss.f_line.entity.TResultData;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.h.adjust.TraverseAdjustment;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Adjusted results of a traverse task. A task whose stations are all measured (state 1) is
 * adjusted on opening with the instrument's accuracy, and then marked adjusted (state 2); "again"
 * clears the results and adjusts anew.
 */
public class TResultFormActivity extends BaseActivity {
    private TraverseTask task;
    private Machine machine;
    private TraverseDao dao;
    private ListView listView;
    private final List<TResultData> results = new ArrayList<>();
    /**
     * The adjustment result arrives on a background thread, and this handler moves the UI work
     * back to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_t_adjustment_form;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = findViewById(R.id.tAdjustmentFormLV);
        findViewById(R.id.tAdjustmentFormBackIV).setOnClickListener(v -> close());
        findViewById(R.id.tAdjustmentFormAgain).setOnClickListener(v -> confirmAgain());
        task = (TraverseTask) getIntent().getSerializableExtra("measureTask");
        // The instrument may be missing. Only adjusting needs it, so showing stored results still
        // works without it.
        machine = (Machine) getIntent().getSerializableExtra("machine");
        if (task == null) {
            ToastUtils.showError("任务获取错误！");
            close();
            return;
        }
        dao = new TraverseDao();
        // State 1 means measured but not adjusted, so opening the screen runs the adjustment; any
        // other state only shows what is stored.
        if (task.getTaskState() == 1) {
            startAdjustment();
        } else {
            refresh();
        }
    }

    private void confirmAgain() {
        NoticeUtil.showConfirmDialog(this, "重新平差则原本平差数据将会被覆盖，是否重新平差？", "重新平差", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                if (machine == null) {
                    ToastUtils.showError("任务或仪器获取错误！");
                    return;
                }
                // The task is stored as state 1 before adjusting, so if the screen closes mid-run,
                // the next opening starts the adjustment again.
                dao.deleteResultsAndAdjustments(task.getUuid());
                task.setTaskState(1);
                dao.saveTraverseTask(task);
                startAdjustment();
            }

            @Override
            public void onNo() {
            }
        });
    }

    private void startAdjustment() {
        // The dialog is shown only after this check, so a missing instrument never leaves it open.
        if (machine == null) {
            ToastUtils.showError("任务或仪器获取错误！");
            return;
        }
        ProgressDialogManager.getInstance().show(this);
        // The adjustment runs on a background task. State 2 is saved from that thread on success,
        // before any UI work is posted.
        x.task().run(() -> TraverseAdjustment.runNetworkAdjustment(task, machine, success -> {
            if (success) {
                task.setTaskState(2);
                dao.saveTraverseTask(task);
            }
            // The dialog is dismissed and the screen refreshed whether or not the run succeeded,
            // so a failed run shows whatever results are stored.
            handler.post(() -> {
                ProgressDialogManager.getInstance().dismiss();
                if (success) {
                    ToastUtils.showSuccess("平差成功");
                } else {
                    ToastUtils.showError("平差失败，请检查数据是否正确");
                }
                refresh();
            });
        }));
    }

    private void refresh() {
        ((TextView) findViewById(R.id.tAdjustmentFormName)).setText("任务名称：" + task.getTaskName());
        ((TextView) findViewById(R.id.tAdjustmentFormTime)).setText("创建时间：" + task.getCreateTime());
        ((TextView) findViewById(R.id.tAdjustmentFormStation)).setText("总站数：" + task.getTaskStationNum());
        // A missing overview leaves the chart text empty.
        TAdjustOverview overview = dao.findOverview(task.getUuid());
        ((TextView) findViewById(R.id.tAdjustmentFormChart)).setText(overview == null ? ""
                : "平面单位权中误差：" + overview.getPlainMeanError() + "″  高程单位权中误差：" + overview.getHeightMeanError());
        // Clearing first keeps a refresh after re-adjusting from showing old rows twice.
        results.clear();
        List<TResultData> stored = dao.findAllResultData(task.getUuid());
        if (stored != null) {
            results.addAll(stored);
        }
        ((TextView) findViewById(R.id.tAdjustmentFormPoint)).setText("测点总数：" + results.size());
        listView.setAdapter(new ArrayAdapter<TResultData>(this, android.R.layout.simple_list_item_2, android.R.id.text1, results) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TResultData r = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(r.getPointName());
                ((TextView) view.findViewById(android.R.id.text2)).setText("X " + r.getAdjustmentX() + "  Y " + r.getAdjustmentY()
                        + "  H " + r.getAdjustmentH() + "   mx " + r.getErrorX() + "  my " + r.getErrorY() + "  mh " + r.getErrorH() + " mm");
                return view;
            }
        });
    }
}
