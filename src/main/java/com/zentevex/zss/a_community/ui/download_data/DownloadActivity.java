/*
 * Hosts the data download screen: it lists the downloadable data types with checkboxes, lets the
 * user select all, and starts a download that writes progress lines into a log dialog. The
 * activity is the view for DownloadPresenter. The presenter supplies the list through
 * showDownloadEntities and reports progress through showDownloadProgress and showDownloadMessage.
 * The adapter and the click handler read and change the same entities list the presenter receives.
 * A download runs presenter.startDownload on an xUtils background task, and each dialog update is
 * posted back to the UI thread with x.task().post.
 */
package com.zentevex.zss.a_community.ui.download_data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.zentevex.zss.a_community.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseMvpActivity;
import com.zentevex.zss.a_community.entity.other.DownloadEntity;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.utils.NetworkUtils;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.LogDialog;

import java.util.List;

import org.xutils.x;

/**
 * 数据下载
 */
public class DownloadActivity extends BaseMvpActivity<DownloadPresenter> implements DownloadView {

    /**
     * Holds the most recently created activity, assigned in onCreate, so other code can reach the
     * running screen.
     */
    public static DownloadActivity instance;


    private DownloadAdapter adapter;

    @BindView(R.id.download_back_iv)
    ImageView downloadBackIV;
    @BindView(R.id.download_choose_lv)
    ListView downloadChooseLV;
    @BindView(R.id.download_all_choose)
    TextView downloadAllChoose;
    @BindView(R.id.download_all_data_button)
    Button downloadAllDataButton;

    /**
     * Stays null until showDownloadEntities runs; the adapter rows, the checkbox listeners and
     * checkAndDownload all read this one list, so a checkbox change is seen at once by the
     * "download all" check.
     */
    private List<DownloadEntity> entities;
    /**
     * A new dialog is created by each startDownload call, and the progress and message callbacks
     * write into it, so they must not arrive before a download has been started.
     */
    private LogDialog progressDialog;

    @Override
    public void initPresenter() {
        presenter = new DownloadPresenter();
        presenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The adapter is set up before presenter.init so that any showDownloadEntities call coming
        // out of init finds the adapter ready to reload.
        initAdapter();
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a one-time guide overlay (label "showGuide", shown at most once) that cannot be
     * dismissed by tapping outside. Tapping the v_guide view notifies the StartActivity instance
     * captured when the guide was built, opens StartActivity, and removes the overlay.
     */
    public void showGuide() {
        StartActivity host = StartActivity.instance;
        com.app.hubert.guide.core.Builder builder = com.app.hubert.guide.NewbieGuide.with(this);
        builder.setLabel("showGuide");
        builder.setShowCounts(1);
        com.app.hubert.guide.model.GuidePage controller = com.app.hubert.guide.model.GuidePage.newInstance();
        controller.setEverywhereCancelable(false);
        controller.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        controller.setLayoutRes(R.layout.view_guide, R.id.guide_next);
        controller.setOnLayoutInflatedListener(new com.app.hubert.guide.listener.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, final com.app.hubert.guide.core.Controller controller) {
                view.findViewById(R.id.v_guide).setOnClickListener(v -> onGuideClicked(host, controller, v));
            }

            private void onGuideClicked(StartActivity host, com.app.hubert.guide.core.Controller controller, View v) {
                Intent intent = new Intent(DownloadActivity.this, StartActivity.class);
                host.onGuideClosed();
                startActivity(intent);
                controller.remove();
            }
        });
        builder.addGuidePage(controller);
        builder.show();
    }


    @Override
    public void onError(String extra) {
        hideLoading();
        ToastUtils.showError(extra);
    }

    @Override
    public void showDownloadProgress(Object progress) {
        if (progress == null) {
            return;
        }
        final String message = (String) progress;
        x.task().post(new Runnable() {
            @Override
            public void run() {
                progressDialog.addLog(message,true);
            }
        });
    }

    @Override
    public void showDownloadMessage(final String message, final boolean isCheck) {
        x.task().post(new Runnable() {
            @Override
            public void run() {
                if (message != null && !message.isEmpty()) {
                    progressDialog.addLog(message,isCheck);
                }
                progressDialog.showConfirmButton();
                progressDialog.setCancelable(true);
            }
        });
    }

    @Override
    public void showDownloadEntities(List<DownloadEntity> entities) {
        this.entities = entities;
        adapter.onReload();
    }

    @Override
    public void showNoUploadNotice(String message) {
        // Confirming starts the download anyway, even though local data is reported as not
        // uploaded; declining leaves the screen as it is.
        NoticeUtil.showLogoutDialog(this, message, "数据未上传提示", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                startDownload();
            }

            @Override
            public void onNo() {
            }
        });
    }

    @Override
    public void updateSelectAllState(boolean allChoose) {
        if (allChoose) {
            downloadAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.vector_drawable_pass_select, 0, 0, 0);
        } else {
            downloadAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.vector_drawable_pass_unselect, 0, 0, 0);
        }
    }

    @Override
    public void onBackOut(String message) {
        ToastUtils.showError(message);
        closeActivity();
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @OnClick({R.id.download_all_choose, R.id.download_all_data_button, R.id.download_back_iv})
    public void myLisener(View view) {
        // Repeated fast taps on the same view id are dropped, which keeps a double tap from
        // starting two downloads.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.download_all_choose:
                //全选或取消全选
                presenter.toggleSelectAll();
                break;
            case R.id.download_all_data_button:
                //全部下载
                checkAndDownload();
                break;
            case R.id.download_back_iv:
                //退出
                closeActivity();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new DownloadAdapter(this);
        downloadChooseLV.setAdapter(adapter);
    }

    /**
     * 检查并开始下载
     */
    private void checkAndDownload() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            onError("请先连接网络");
            return;
        }
        boolean isChoose = false;
        for (DownloadEntity item : entities) {
            if (item.isChoose()) {
                isChoose = true;
            }
        }
        if (!isChoose) {
            onError(getString(R.string.download_choose));
            return;
        }
        if (presenter.isLocalDataUploaded()) {
            startDownload();
        }
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // The dialog is shown and the first log line is queued on the UI thread before the
        // presenter's download begins on a background thread via x.task().run.
        progressDialog = new LogDialog(this, getString(R.string.Download));
        progressDialog.show();
        showDownloadProgress(getString(R.string.download_hint_start_download));
        x.task().run(new Runnable() {
            @Override
            public void run() {
                presenter.startDownload();
            }
        });
    }

    /**
     * 适配器
     */
    class DownloadAdapter extends ListDataAdapter<DownloadEntity> {

        public DownloadAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            setItems(entities);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            DownloadEntity item = items.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.adapter_downloaddata_item, parent, false);
                holder = new ViewHolder();
                holder.image = convertView.findViewById(R.id.item_download_iv);
                holder.title = convertView.findViewById(R.id.item_download_tv);
                holder.checkBox = convertView.findViewById(R.id.item_download_cb);
                convertView.setTag(holder);
            } else {
                holder = ((ViewHolder) convertView.getTag());
            }
            holder.image.setImageResource(item.getImage());
            holder.title.setText(item.getTitle());
            //先移除复用视图上的旧监听，避免改写其他条目的选中状态
            holder.checkBox.setOnCheckedChangeListener(null);
            if (item.isChoose()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // The listener captures this row's position, writes the new state into entities at
            // that index, and passes the whole list back to the presenter.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    entities.get(position).setChoose(isChecked);
                    presenter.setDownloadList(entities);
                }
            });
            return convertView;
        }
    }

    /**
     * Caches the three child views of a row so that reused rows skip findViewById.
     */
    static class ViewHolder {
        ImageView image;
        TextView title;
        CheckBox checkBox;
    }

}
