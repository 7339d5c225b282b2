/*
 * Shows the active traverse tasks from the local store as a checkable list and uploads the checked
 * ones one at a time as JSON. loadTasks fills downloadEntities in the same order as traverseTasks,
 * and uploadSelected relies on that shared index to map checked rows back to tasks. uploadNext
 * drives the chain: it builds the payload for selectedTasks at uploadIndex and posts it. On a
 * success code it marks that task's results and calls itself for the next index, while a failure
 * code or a network error stops the chain. The handler's messages 1 and 2 close out the LogDialog,
 * which uploadSelected creates before any progress line is posted, and message 3 reloads the list
 * when the store reports finished tasks.
 */
package com.zentevex.zss.f_line.ui.upload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.other.DownloadEntity;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureHostRetrofitFactory;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.NetworkUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.LogDialog;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TResultData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TUpDate;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.store.TraverseDao;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.x;

public class TUploadActivity extends BaseActivity {
    @BindView(R.id.t_up_back_img)
    ImageView tUpBackIV;
    @BindView(R.id.t_up_ll)
    ListView tUpLV;
    @BindView(R.id.t_up_but)
    Button tUpBut;
    @BindView(R.id.t_up_all_choose)
    TextView tUpAllChoose;
    /**
     * Starts true because loadTasks adds every row already checked, so the first tap on the
     * all-choose control unchecks everything.
     */
    private boolean allChosen = true;
    private TraverseDao database;
    /**
     * 列表中显示的任务条目
     */
    private List<DownloadEntity> downloadEntities;
    /**
     * Index-aligned with downloadEntities: row i in the list always stands for
     * traverseTasks.get(i).
     */
    private List<TraverseTask> traverseTasks;
    /**
     * Checked tasks of the current upload run, in list order, walked by uploadIndex.
     */
    private List<TraverseTask> selectedTasks;
    private ZmosItem projectItem;
    private DownloadAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_t_upload;
    }

    @Override
    public void initViews() {

    }

    private io.reactivex.disposables.CompositeDisposable disposables;

    private LogDialog progressDialog;


    public void initAdapter() {
        adapter = new DownloadAdapter(this);
        tUpLV.setAdapter(adapter);
    }

    /**
     * Order matters: the adapter and downloadEntities must exist before loadTasks, which clears
     * the list and calls adapter.onReload.
     */
    public void initData() {
        disposables = new io.reactivex.disposables.CompositeDisposable();
        initAdapter();
        projectItem = new ProjectStore().getZmosItem();
        database = new TraverseDao();
        downloadEntities = new ArrayList<>();
        loadTasks();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs after super.onCreate, so tUpLV must already be bound when initAdapter
        // calls setAdapter.
        initData();
    }

    @OnClick({R.id.t_up_back_img, R.id.t_up_but, R.id.t_up_all_choose})
    public void myLisener(View view) {
        switch (view.getId()) {
            case R.id.t_up_back_img:
                close();
                break;
            case R.id.t_up_but:
                uploadSelected();
                break;
            case R.id.t_up_all_choose:
                toggleAllChoose();
                break;
        }
    }

    /**
     * 切换全选状态
     */
    public void toggleAllChoose() {
        // Every row is forced to the new flag, overriding any single checkboxes the user changed;
        // with mixed rows and allChosen true, one tap unchecks all of them.
        allChosen = !allChosen;
        for (DownloadEntity entity : downloadEntities) {
            entity.setChoose(allChosen);
        }
        if (allChosen) {
            tUpAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_choose, 0, 0, 0);
        } else {
            tUpAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_no_choose, 0, 0, 0);
        }
        adapter.onReload();
    }

    /**
     * 加载可上传的任务。
     */
    public void loadTasks() {
        traverseTasks = database.findActiveTraverseTasks();
        downloadEntities.clear();
        if (traverseTasks != null && traverseTasks.size() > 0) {
            for (TraverseTask task : traverseTasks) {
                // Each row shows the task name and starts checked, matching allChosen's initial
                // value.
                downloadEntities.add(new DownloadEntity(0, task.getTaskName(), true));
            }
            adapter.onReload();
        } else {
            // With no tasks the list is cleared and the adapter reloaded, so no stale rows stay
            // shown.
            adapter.onReload();
            onError("当前没有可上传的任务数据。");
        }
    }

    /**
     * Maps checked rows to tasks, rejects an empty selection or a missing network with a toast,
     * then opens the progress dialog and starts the chain.
     */
    public void uploadSelected() {
        selectedTasks = new ArrayList<>();
        selectedTasks.clear();
        uploadIndex = 0;
        for (int i = 0; i < downloadEntities.size(); i++) {
            if (downloadEntities.get(i).isChoose()) {
                // Example: rows A checked, B unchecked, C checked give selectedTasks A, C, and
                // uploadIndex 0 then points at A.
                selectedTasks.add(traverseTasks.get(i));
            }
        }
        if (selectedTasks == null || selectedTasks.size() <= 0) {
            onError("未选择要上传的任务。");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showErrorRes(R.string.no_networks_available);
            return;
        }
        // The dialog must exist before the first showMessage, because showMessage and
        // finishWithMessage use progressDialog without a null check.
        progressDialog = new LogDialog(this, getString(R.string.up_date_running));
        progressDialog.show();
        showMessage("开始上传");
        // xUtils run hands the first step to a background executor, so the first task's database
        // reads stay off the main thread; later steps are called from onNext on the main thread.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                uploadNext();
            }
        });
    }

    /**
     * Position of the next task to send. It is reset when each upload starts.
     */
    private int uploadIndex = 0;

    /**
     * Sends one task per call and recurses from onNext on success. Example: with two selected
     * tasks the calls at index 0 and 1 each post a request, and the call at index 2 sends message
     * 1 to finish.
     */
    public void uploadNext() {
        if (selectedTasks.size() == uploadIndex) {
            handler.sendEmptyMessage(1);
            return;
        }
        TUpDate date = buildUploadData(selectedTasks.get(uploadIndex));
        String taskName = selectedTasks.get(uploadIndex).getTaskName();
        String taskUuid = selectedTasks.get(uploadIndex).getUuid();
        // A null payload ends the run with a failure line. Later tasks are not sent, and no
        // handler message goes out, so scheduleReload does not run for this case.
        if (date == null) {
            finishWithMessage("任务:" + taskName + "数据获取有误，无法上传", false);
            return;
        }
        final String data = JsonUtils.toJson(date);
        RequestBody body = RequestBody.create(MediaType.
                parse("application/json; charset=utf-8"), data);
        // The request runs on the io scheduler and is observed on the main thread, so onNext can
        // log to the dialog and start the next upload there.
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class).uploadNewTraverseData(body).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseEntity value) {
                // Only code 0 advances the chain. Any other code logs the server's msg and stops
                // via message 2, leaving the remaining tasks unsent.
                if (value.getCode() == 0) {
                    showMessage("任务：" + taskName + getString(R.string.up_date_success));
                    // The task is marked before moving on, so tasks already accepted stay marked
                    // even if a later one fails.
                    database.markResultsMeasured(taskUuid);
                    uploadIndex++;
                    uploadNext();
                } else {
                    showMessage(value.msg);
                    handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport or parsing failure ends the run the same way as a non-zero code.
                showMessage(TUploadActivity.this.getString(R.string.up_date_host_error) + e.getMessage());
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Toast helper for local validation messages; it is separate from the Observer's
     * onError(Throwable) inside uploadNext.
     */
    public void onError(String error) {
        ToastUtils.showError(error);
    }

    /**
     * Message codes: 1 means all selected tasks were uploaded, 2 means the run stopped on a
     * failure, and 3 reloads the task list.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    finishWithMessage(getString(R.string.upload_finished), true);
                    scheduleReload();
                    break;
                case 2:
                    finishWithMessage(getString(R.string.up_date_error), false);
                    scheduleReload();
                    break;
                case 3:
                    loadTasks();
                    break;
            }
        }
    };

    /**
     * Asks the store to update finished task states and reloads the list through message 3 only
     * when it reports true.
     */
    private void scheduleReload() {
        if (database.updateFinishedTaskStates()) {
            handler.sendEmptyMessage(3);
        }
    }

    /**
     * Collects the task's closing stations, raw data and result data by UUID. It returns null if
     * any of the three queries returns null, while empty lists still produce a payload.
     */
    private TUpDate buildUploadData(TraverseTask task) {
        TUpDate upData = new TUpDate();
        List<TStation> stations = database.findClosingStationsOfTask(task.getUuid());
        List<TRawData> rawDatas = database.findRawDataByTask(task.getUuid());
        List<TResultData> resultDatas = database.findAllResultData(task.getUuid());
        if (stations == null || rawDatas == null || resultDatas == null) return null;
        // Project code comes from the ZmosItem read once in initData.
        upData.setProjectId(projectItem.getCurrentProjectCode());
        upData.setMeasureTask(task);
        upData.setTraverseStationList(stations);
        upData.setPointRawDataList(rawDatas);
        upData.setPointResultDataList(resultDatas);
        return upData;
    }

    private void showMessage(Object msg) {
        if (msg == null) return;
        // Callers must pass a String or null; any other type fails this cast with
        // ClassCastException.
        final String logLine = (String) msg;
        // Posted to the UI thread because the first uploadNext call, and so its log lines, comes
        // from the background task.
        x.task().post(new Runnable() {
            @Override
            public void run() {
                progressDialog.addLog(logLine, true);
            }
        });
    }

    private void finishWithMessage(String msg, final boolean success) {
        x.task().post(new Runnable() {
            @Override
            public void run() {
                // A null or empty message skips only the log line; the confirm button,
                // cancelability and list reload still apply.
                if (msg != null && !msg.isEmpty()) {
                    progressDialog.addLog(msg, success);
                }
                progressDialog.showConfirmButton();
                progressDialog.setCancelable(true);
                // Reloads the list so rows reflect task states after the run.
                loadTasks();
            }
        });
    }

    /**
     * 列表项的视图缓存。
     */
    static class ViewHolder {
        ImageView icon;
        TextView titleView;
        CheckBox checkBox;
    }

    /**
     * 用于上传信息的列表。
     */
    class DownloadAdapter extends BaseListAdapter<DownloadEntity> {

        public DownloadAdapter(Context mContext) {
            super(mContext);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // items is the adapter's data as last set by onReload from downloadEntities.
            final DownloadEntity entity = items.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_down_load, parent, false);
                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById
                        (R.id.item_download_logo_img);
                holder.titleView = (TextView) convertView.findViewById
                        (R.id.item_download_title_tv);
                holder.checkBox = ((CheckBox) convertView.findViewById(R.id.checkBox_id));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The icon view is hidden in every row of this list.
            holder.icon.setVisibility(View.GONE);
            holder.titleView.setText(entity.getTitle());
            // 复用的行仍挂着旧位置的监听，先移除再设置勾选状态
            holder.checkBox.setOnCheckedChangeListener(null);
            if (entity.isChoose()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // Writes straight into downloadEntities by position, so checkbox state is what
            // uploadSelected reads. The size guard ignores a position past a list that has since
            // shrunk.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (downloadEntities.size() > position) {
                        downloadEntities.get(position).setChoose(isChecked);
                    }
                }
            });
            return convertView;
        }

        @Override
        public void onReload() {
            // Called after every change to downloadEntities so the rows redraw from it.
            setItems(downloadEntities);
        }
    }
}
