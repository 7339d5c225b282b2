/*
 * Collects sections of running scan tasks from the local database, lists them, and uploads them
 * one by one as JSON once the user confirms. startUpload resets uploadIndex and runs uploadNext in
 * the background. Each successful response marks its section deleted locally, advances the index
 * and calls uploadNext again, so requests never overlap. The first failure, or the end of the
 * list, goes to the handler, which logs the outcome, lets the progress dialog close and rebuilds
 * the list. The adapter reads the uploadList field on every onReload, so rebuilding that field is
 * how the display refreshes.
 */
package com.zentevex.zss.e_section_scan.ui.a_task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureHostRetrofitFactory;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.NetworkUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.LogDialog;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.update.UpScanData;
import com.zentevex.zss.f.database.ScanDataDao;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.x;

public class ScanUploadActivity extends BaseActivity {

    @BindView(R.id.scanUpBackIV)
    ImageView scanUpBackIV;
    @BindView(R.id.scanUpLV)
    ListView scanUpLV;
    @BindView(R.id.scanUpBut)
    Button scanUpBut;
    /**
     * Created lazily by refreshList on the first non-empty load. While it is still null, initData
     * shows a toast instead of reloading an empty adapter.
     */
    private ScanUploadAdapter adapter;
    /**
     * Both this and currentProjectInfo are created on the first initData and reused afterwards, so
     * the project is read only once per activity instance.
     */
    private ScanDataDao scanRepository;
    private ZmosItem currentProjectInfo;
    private NetService apiService;
    /**
     * Replaced by a new list on every initData that passes the project check. It stays null until
     * then, which startUpload treats as nothing to upload.
     */
    private List<UpScanData> uploadList;
    private LogDialog progressDialog;
    /**
     * Index of the item currently being sent; it equals uploadList.size() once every item has
     * succeeded.
     */
    private int uploadIndex = 0;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ScanUploadActivity.this.showResult(ScanUploadActivity.this.getString(R.string.upload_finished), true);
                    ScanUploadActivity.this.checkUploadDone();
                    break;
                case 2:
                    ScanUploadActivity.this.showResult(ScanUploadActivity.this.getString(R.string.upload_failed), false);
                    ScanUploadActivity.this.checkUploadDone();
                    break;
                case 3:
                    ScanUploadActivity.this.reloadData();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the list once when the activity is created; all later loads go through reloadData.
        this.initData();
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.scanUpBackIV, R.id.scanUpBut})
    public void myLisener(View v) {
        switch (v.getId()) {
            case R.id.scanUpBackIV:
                close();
                break;
            case R.id.scanUpBut:
                // The upload starts only when the user answers yes in the confirmation dialog;
                // answering no does nothing.
                NoticeUtil.showLogoutDialog(this, getString(R.string.upload_title), getString(R.string.upload_question), new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        startUpload();
                    }

                    @Override
                    public void onNo() {

                    }
                });
                break;
        }
    }

    private void startUpload() {
        // Both checks run before the progress dialog exists, so a refusal only shows a toast.
        if (!NetworkUtils.isNetworkAvailable(ScanUploadActivity.this)) {
            ToastUtils.showShort(R.string.network_unavailable);
            return;
        }
        if (uploadList == null || uploadList.isEmpty()) {
            ToastUtils.showShort(R.string.nothing_to_upload);
            return;
        }

        // 显示进度对话框
        progressDialog = new LogDialog(ScanUploadActivity.this, getString(R.string.uploading));
        progressDialog.show();
        showMessage(getString(R.string.upload_started));

        // 列表已重新加载，从第一条开始上传
        uploadIndex = 0;

        // 启动上传流程
        x.task().run(new Runnable() {
            @Override
            public void run() {
                uploadNext();
            }
        });
    }

    private void reloadData() {
        initData();
    }

    private void initData() {
        if (scanRepository == null) {
            scanRepository = new ScanDataDao();
        }
        if (currentProjectInfo == null) {
            currentProjectInfo = new ProjectStore().getZmosItem();
        }
        // Without a project code this returns early and leaves the previous uploadList in place.
        if (scanRepository == null || currentProjectInfo == null || TextUtils.isEmpty(currentProjectInfo.getCurrentProjectCode())) {
            ToastUtils.showShort(R.string.no_project_open);
            return;
        }
        List<ScanMeasureTask> taskList = scanRepository.getRunningTasks();
        uploadList = new ArrayList<>();
        // uploadList is already empty here. An existing adapter reloads to show the empty list,
        // while on the first load only a toast appears.
        if (taskList == null || taskList.isEmpty()) {
            if (adapter != null) {
                adapter.onReload();
            } else {
                ToastUtils.showShort(R.string.nothing_to_upload);
            }
            return;
        }
        for (ScanMeasureTask task : taskList) {
            List<ScanSection> sectionList = scanRepository.getSectionsByTask(task.getUuid());
            if (sectionList == null || sectionList.isEmpty()) {
                continue;
            }
            for (ScanSection section : sectionList) {
                // Survey type 0 reads scan data and any other type reads manual data. A null
                // result is skipped, so that section is neither listed nor uploaded.
                UpScanData upData = task.getSurveyType() == 0 ? scanRepository.getUpScanData(section)
                        : scanRepository.getManualUpScanData(section);
                if (upData == null) {
                    continue;
                }
                // 设置项目ID和任务
                upData.setProjectId(currentProjectInfo.getCurrentProjectCode());
                upData.setTask(task);
                uploadList.add(upData);
            }
        }
        // If every task lacked sections or data, the outcome is the same as having no running
        // tasks.
        if (uploadList.isEmpty()) {
            ToastUtils.showShort(R.string.nothing_to_upload);
            if (adapter != null) {
                adapter.onReload();
            }
            return;
        }
        refreshList();
    }

    private void refreshList() {
        if (adapter != null) {
            adapter.onReload();
        } else {
            adapter = new ScanUploadAdapter(this);
            scanUpLV.setAdapter(adapter);
            adapter.onReload();
        }
    }

    private void uploadNext() {
        // Example: with 3 items, after index 2 succeeds uploadIndex becomes 3, which equals the
        // size, so message 1 is sent. startUpload never starts with an empty list.
        if (uploadList.size() == uploadIndex) {
            // 全部上传完成
            handler.sendEmptyMessage(1);
            return;
        }
        final UpScanData upData = uploadList.get(uploadIndex);
        final String sectionUuid = upData.getScanSection().getUuid();
        final String workName = upData.getScanSection().getScanWorkName();
        // 构造上传请求体
        String jsonData = JsonUtils.toJson(upData);
        // 使用 okhttp3.RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        // The Retrofit service is built on the first upload and reused for every later item.
        if (apiService == null) {
            apiService = SecureHostRetrofitFactory.createRetrofit().create(NetService.class);
        }
        apiService.uploadScanData(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onNext(BaseEntity entity) {
                        // A nonzero code counts as a rejection and stops the chain. uploadIndex
                        // stays on the failed item, earlier items are already marked deleted, and
                        // later items are not sent.
                        if (entity.getCode() != 0) {
                            showMessage(getString(R.string.upload_work_prefix) + workName + getString(R.string.upload_error_at_hint) + entity.msg);
                            handler.sendEmptyMessage(2);
                        } else {
                            showMessage(getString(R.string.upload_work_prefix) + workName + getString(R.string.upload_done));
                            // The section is marked deleted before advancing, so the reload after
                            // the run excludes everything already accepted.
                            scanRepository.markSectionDeleted(sectionUuid);
                            uploadIndex++;
                            uploadNext();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors take the same stop path as a rejected item.
                        showMessage(getString(R.string.upload_error_prefix) + e.getMessage());
                        handler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    private void checkUploadDone() {
        // Message 3 is sent only when updateFinishedTasks returns true, which triggers a further
        // reload on top of the one in showResult.
        if (scanRepository.updateFinishedTasks()) {
            handler.sendEmptyMessage(3);
        }
    }

    private void showMessage(final Object info) {
        // The argument must be a String because of the cast. The log goes into progressDialog, so
        // this may only be used after startUpload has created the dialog.
        if (info == null) return;
        final String text = (String) info;
        x.task().post(new Runnable() {
            @Override
            public void run() {
                progressDialog.addLog(text, true);
            }
        });
    }

    private void showResult(final String txt, final boolean isSuccess) {
        x.task().post(new Runnable() {
            @Override
            public void run() {
                // Empty text adds no log line, but the confirm button, cancelability and the
                // reload still happen.
                if (txt != null && !txt.isEmpty()) {
                    progressDialog.addLog(txt, isSuccess);
                }
                // 允许关闭进度框
                progressDialog.showConfirmButton();
                progressDialog.setCancelable(true);

                //更新任务列表
                reloadData();
            }
        });
    }

    class ScanUploadAdapter extends ListDataAdapter<UpScanData> {

        public ScanUploadAdapter(Context mContext) {
            super(mContext);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            UpScanData item = items.get(i);
            ViewHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.item_scan_upload, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.itemSectionUpNameTV.setText(item.getScanSection().getScanWorkName());
            holder.itemSectionUpTimeTV.setText(item.getTask().getTaskName());
            // These lines show the size of the scan point list and the data point list. Both lists
            // must be non-null.
            // A manual section carries its measured points instead of scan points.
            List<?> points = item.getScanPointList() != null ? item.getScanPointList() : item.getManualPointList();
            // Shows 0 when neither point list is present.
            holder.itemSectionUpSpaceTV.setText(getString(R.string.scan_point_count_prefix) + (points == null ? 0 : points.size()));
            holder.itemSectionUpHeightTV.setText(getString(R.string.data_point_count_prefix) + item.getDataPointList().size());
            return view;
        }

        @Override
        public void onReload() {
            // Passes whatever list the field holds now; because initData replaces the field, this
            // is what picks up a rebuilt list.
            setItems(uploadList);
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor; being static, it keeps no
     * reference to the activity.
     */
    static class ViewHolder {
        @BindView(R.id.itemSectionUpNameTV)
        TextView itemSectionUpNameTV;
        @BindView(R.id.itemSectionUpTimeTV)
        TextView itemSectionUpTimeTV;
        @BindView(R.id.itemSectionUpSpaceTV)
        TextView itemSectionUpSpaceTV;
        @BindView(R.id.itemSectionUpHeightTV)
        TextView itemSectionUpHeightTV;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_upload;
    }
}
