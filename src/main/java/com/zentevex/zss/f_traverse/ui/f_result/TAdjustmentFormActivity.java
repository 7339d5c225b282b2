/*
 * Shows a traverse task's adjusted point results as a list and can run the adjustment itself.
 * initData reads the task and "machine" extras; a task in state 0 goes to startAdjustment, and any
 * other state goes straight to refreshData. startAdjustment clears stored results, runs
 * MeasureBatchHelper.runAdjustment off the UI thread and marks the task state 1 on success. It
 * reports the outcome through resultHandler, which hides the progress dialog and then either
 * reloads the list or shows an error. The recalculate button asks for confirmation before wiping
 * results and resetting the task to state 0.
 */
package com.zentevex.zss.f_traverse.ui.f_result;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_traverse.entity.PointResultData;
import com.zentevex.zss.f_traverse.entity.TraverseMeasureTask;
import com.zentevex.zss.f_traverse.ui.b_measure_many.IManyAdjusetmentInterface;
import com.zentevex.zss.f_traverse.ui.b_measure_many.MeasureBatchHelper;
import com.zentevex.zss.traverse.db.TraverseRepository;

import java.util.List;

import org.xutils.x;

public class TAdjustmentFormActivity extends BaseActivity {
    @BindView(R.id.tAdjustmentFormBackIV)
    ImageView tAdjustmentFormBackIV;
    @BindView(R.id.tAdjustmentFormChart)
    TextView tAdjustmentFormChart;
    @BindView(R.id.tAdjustmentFormName)
    TextView tAdjustmentFormName;
    @BindView(R.id.tAdjustmentFormTime)
    TextView tAdjustmentFormTime;
    @BindView(R.id.tAdjustmentFormStation)
    TextView tAdjustmentFormStation;
    @BindView(R.id.tAdjustmentFormPoint)
    TextView tAdjustmentFormPoint;
    @BindView(R.id.tAdjustmentFormLV)
    ListView tAdjustmentFormLV;
    @BindView(R.id.tAdjustmentFormAgain)
    Button tAdjustmentFormAgain;

    private TraverseMeasureTask task;
    private TraverseRepository dataStore;
    //表格数据
    private List<PointResultData> pointResults;
    private PointResultAdapter adapter;
    /**
     * Read from the "machine" extra and required by startAdjustment; TAdjustmentChartActivity
     * opens this screen with only the task extra, so on that path it is null.
     */
    private Machine machine4;

    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            if (msg.what == 0) {
                ToastUtils.showSuccess("平差成功");
                // Reloads the header and list from the results the run just stored.
                refreshData();
            } else {
                ToastUtils.showError("平差失败，请检查数据是否正确");
            }
        }
    };

    /**
     * On yes, results are cleared and state 0 is saved before the run starts, so if the run fails
     * the task stays unadjusted and the next open of this screen runs the adjustment again.
     */
    private void confirmRecalculate() {
        NoticeUtil.showLogoutDialog(this, "重新平差则原本平差数据将会被覆盖，是否重新平差？", "重新平差", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                dataStore.deleteResultData(task.getUuid());

                task.setTaskState(0);
                dataStore.saveTask(task);

                startAdjustment();
            }

            @Override
            public void onNo() {

            }
        });
    }

    private void startAdjustment() {
        // If either is missing, the method stops here with only a toast: no dialog is shown and
        // nothing is deleted.
        if (task == null || machine4 == null) {
            ToastUtils.showError("任务或蓝牙获取错误！");
            return;
        }
        // Results from an earlier run are deleted before the new run begins, whatever its outcome.
        dataStore.deleteResultData(task.getUuid());

        showLoading();
        // xUtils' x.task().run executes the Runnable on a background thread, so the adjustment
        // does not block the UI.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                MeasureBatchHelper.runAdjustment(task, machine4, new IManyAdjusetmentInterface() {
                    @Override
                    public void onReceive(boolean isSuccess) {
                        // This callback may run off the UI thread, so it only saves the task and
                        // posts a message; all view work happens in resultHandler.
                        if (isSuccess) {
                            // State 1 makes the next initData go straight to refreshData instead
                            // of adjusting again.
                            task.setTaskState(1);
                            dataStore.saveTask(task);
                            resultHandler.sendEmptyMessage(0);
                        } else {
                            resultHandler.sendEmptyMessage(1);
                        }
                    }
                });
            }
        });
    }

    /**
     * pointResults must be assigned before adapter.onReload, because the adapter reads that field
     * rather than taking a list argument.
     */
    private void refreshData() {
        tAdjustmentFormName.setText("任务名称：" + task.getTaskName());
        tAdjustmentFormTime.setText("完成时间：" + task.getCreateTime());
        tAdjustmentFormStation.setText("总站数：" + task.getTaskStationNum());
        if (dataStore != null && adapter != null) {
            // The count shown is simply this list's size, with no station subtraction.
            pointResults = dataStore.listNonFixedResults(task.getUuid());
            if (pointResults != null && pointResults.size() != 0) {
                tAdjustmentFormPoint.setText("测点总数：" + pointResults.size());
                adapter.onReload();
            } else {
                // With no results, the point count keeps its old text and the list is not
                // reloaded.
                ToastUtils.showError("当前任务没有平差数据");
            }
        }
    }

    private void initData() {
        dataStore = new TraverseRepository();
        task = (TraverseMeasureTask) getIntent().getSerializableExtra("measureTask");
        machine4 = (Machine) getIntent().getSerializableExtra("machine");
        if (task == null) {
            ToastUtils.showError("任务获取错误！");
            close();
            return;
        }
        // The adapter is attached before adjusting or refreshing, since refreshData does nothing
        // to the list while adapter is null.
        adapter = new PointResultAdapter(this);
        tAdjustmentFormLV.setAdapter(adapter);

        // state 0: not yet adjusted
        if (task.getTaskState() == 0) {
            startAdjustment();
        } else {
            refreshData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_t_adjustment_form;
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.tAdjustmentFormBackIV, R.id.tAdjustmentFormChart, R.id.tAdjustmentFormAgain})
    public void myListener(View view) {
        switch (view.getId()) {
            case R.id.tAdjustmentFormBackIV:
                close();
                break;
            case R.id.tAdjustmentFormChart:
                Intent intent = new Intent(this, TAdjustmentChartActivity.class);
                intent.putExtra("measureTask", task);
                startActivity(intent);
                close();
                break;
            case R.id.tAdjustmentFormAgain:
                // The confirmation dialog comes first; nothing is deleted if the user picks no.
                confirmRecalculate();
                break;
        }
    }

    /**
     * Uses the shared ProgressDialogManager instance; the call in startAdjustment is paired with
     * hideLoading in resultHandler.
     */
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    //测点列表

    static class PointResultViewHolder {
        TextView xText, yText, heightText;
        TextView nameText;
        ImageView iconView;
        TextView errorXText, errorYText, errorHText;
    }

    class PointResultAdapter extends BaseListAdapter<PointResultData> {

        public PointResultAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PointResultData data = items.get(position);
            PointResultViewHolder holder;
            // New rows are inflated and given a holder; recycled rows reuse the holder stored in
            // their tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_point_result, parent, false);
                holder = new PointResultViewHolder();
                holder.nameText = convertView.findViewById(R.id.nameText);
                holder.iconView = convertView.findViewById(R.id.iconView);
                holder.xText = convertView.findViewById(R.id.xText);
                holder.yText = convertView.findViewById(R.id.yText);
                holder.heightText = convertView.findViewById(R.id.heightText);
                holder.errorXText = convertView.findViewById(R.id.errorXText);
                holder.errorYText = convertView.findViewById(R.id.errorYText);
                holder.errorHText = convertView.findViewById(R.id.errorHText);
                convertView.setTag(holder);
            } else {
                holder = (PointResultViewHolder) convertView.getTag();
            }

            holder.nameText.setText(data.getPointName());
            // Types 0, 1 and 2 each get their own icon; for any other type the icon is left
            // unchanged.
            if (data.getPointType() == 0) {
                holder.iconView.setImageResource(R.mipmap.point_kind_0);
            } else if (data.getPointType() == 1) {
                holder.iconView.setImageResource(R.mipmap.point_kind_1);
            } else if (data.getPointType() == 2) {
                holder.iconView.setImageResource(R.mipmap.point_kind_2);
            }
            // Values appear in Java's default number-to-string form, with no rounding.
            holder.xText.setText(data.getAdjustmentX() + "");
            holder.yText.setText(data.getAdjustmentY() + "");
            holder.heightText.setText(data.getAdjustmentH() + "");
            holder.errorXText.setText(data.getErrorX() + "");
            holder.errorYText.setText(data.getErrorY() + "");
            holder.errorHText.setText(data.getErrorH() + "");
            return convertView;
        }

        @Override
        public void onReload() {
            setItems(pointResults);
        }
    }

}
