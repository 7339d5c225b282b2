/*
 * Checks a server for a newer build of the running app and walks the user through downloading and
 * installing it. checkUpdate posts a fixed JSON request off the main thread and compares the
 * returned version with the installed versionCode read in the constructor. If the server's version
 * is newer, it opens the update dialog, whose OK button starts downloadApk. downloadApk streams
 * the package on a single-thread executor into a cache file, updating a progress dialog and a
 * notification as it goes. When the stream ends, onDownloadFinished posts back through the Handler
 * to close the dialog and call installApk, which launches the system installer only when the
 * file's signatures match the installed package's. The constructor must run on a thread with a
 * Looper, because `new Handler()` binds to the calling thread.
 */
package com.zentevex.zss.a_community.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zentevex.zss.a_community.R;
import com.zentevex.zss.a_community.entity.AppUpdateInfo;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.PlainRetrofitFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Observer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.x;

public class AppUpdater {
    private String logTag = "AppUpdate==";
    /**
     * Installed versionCode captured once at construction; checkUpdate compares the server's
     * version against it, and it stays 0 if the package lookup fails.
     */
    private int currentVersionCode;
    private ProgressDialog progressDialog;
    private Activity activity;
    /**
     * Download location under external storage's Android/data/<package>/cache; downloadApk and
     * installApk both build the file path from this plus packageName, so the two must stay in
     * step.
     */
    private String cacheDir = Environment.getExternalStorageDirectory() + "/Android/data/"
            + x.app().getPackageName() + "/cache";
    /**
     * Bound to the thread that built the updater; the download worker posts every dialog and toast
     * change through it.
     */
    private Handler handler;
    /**
     * A single worker thread, so a second download queues behind the first instead of running
     * beside it.
     */
    private ExecutorService executor;
    private String packageName;
    /**
     * Result of the last successful check with code 0, kept after the dialog is shown.
     */
    private AppUpdateInfo updateInfo;
    /**
     * When false, toast() drops every message, including the "already latest" note and all error
     * messages.
     */
    private boolean showToasts = true;

    /**
     * Only configures the progress dialog (horizontal, determinate, not closed by outside taps);
     * nothing is shown until downloadApk runs.
     */
    public AppUpdater(Activity activity, boolean showToasts) {
        this.activity = activity;
        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setCanceledOnTouchOutside(false);
        packageName = this.activity.getPackageName();
        handler = new Handler();
        executor = Executors.newSingleThreadExecutor();
        currentVersionCode = getVersionCode(this.activity);

        this.showToasts = showToasts;
    }

    /**
     * Every user-facing message, even the "already latest" note, goes through
     * ToastUtils.showError.
     */
    private void toast(String msg) {
        if (showToasts)
            ToastUtils.showError(msg);
    }

    /**
     * Inflates dialog_update_notify, shows it, then fills the texts and wires both buttons; the
     * dialog is a local, so nothing outside this method can dismiss it.
     */
    private void showUpdateDialog(final AppUpdateInfo updateInfo) {
        String currentVersionName = getVersionName(activity);
        View contentView = View.inflate(activity, R.layout.dialog_update_notify, null);
        TextView tvNewVersionName = contentView.findViewById(R.id.tv_new_version_name);
        TextView tvNewVersionSize = contentView.findViewById(R.id.tv_new_version_size);
        TextView tvNewVersionDesc = contentView.findViewById(R.id.tv_new_version_desc);
        final Button btCancel = contentView.findViewById(R.id.bt_cancel);
        Button btOk = contentView.findViewById(R.id.bt_ok);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        //noinspection ConstantConditions
        window.setBackgroundDrawableResource(R.color.translateBG2);
        dialog.show();

        tvNewVersionName.setText(currentVersionName);
        tvNewVersionSize.setText(updateInfo.getName());
        // An updateRequired of 0 offers a cancel button; any other value hides it and makes the
        // dialog non-cancelable, leaving OK as the only way out.
        if (updateInfo.getUpdateRequired() == 0) {
            btCancel.setVisibility(View.VISIBLE);
        } else {
            btCancel.setVisibility(View.GONE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        tvNewVersionDesc.setText(updateInfo.getDescription());
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog's title and message are set here, just before downloadApk
                // shows it.
                dialog.dismiss();
                progressDialog.setTitle("正在下载");
                progressDialog.setMessage("请稍候...");
                downloadApk(updateInfo);
            }
        });

    }


    /**
     * Runs on the executor thread; posting to the handler moves the dialog cancel and the
     * installer launch onto the handler's thread, and install failures are only logged.
     */
    private void onDownloadFinished() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                //关闭对话框
                progressDialog.cancel();
                try {
                    installApk();
                } catch (Exception ex) {
                    Log.e(logTag, "安装异常=" + ex.toString());
                }
            }
        });
    }


    /**
     * Shows the progress dialog and a notification on the calling thread, then does all network
     * and file work on the executor.
     */
    private void downloadApk(final AppUpdateInfo info) {
        //显示对话框
        progressDialog.show();

        // A new channel id is built from the current time on each call, so every download
        // registers its own channel on Android O and later.
        final String chanelId = "channelId" + System.currentTimeMillis();
        final Notification.Builder builder = new Notification.Builder(activity)
                .setSmallIcon(R.mipmap.ic_logo)
                .setContentTitle("下载")
                .setContentText("正在下载")
                .setAutoCancel(true);
        final NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        //android O版本推送则需要进行渠道设置，否则无法推送通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(chanelId, "channelName", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(chanelId);
        }
        // Notification id 2 is reused by every later notify here, so progress, success and failure
        // all replace this one notification.
        notificationManager.notify(2, builder.build());
        // 设置进度
        builder.setProgress(100, 0, false);

        //启动线程下载apk
        executor.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    //新建连接
                    URL connectUrl = new URL(info.getDownloadURL());
                    HttpURLConnection connection = (HttpURLConnection) connectUrl.openConnection();
                    //获取内容大小
                    final long length = connection.getContentLength();
                    Log.i(logTag, "length=" + length);
                    // The maximum is 100 because progress is reported as a percentage, not in
                    // bytes.
                    progressDialog.setMax(100);

                    InputStream inputStream = (InputStream) connection.getContent();

                    FileOutputStream fos = null;
                    if (inputStream != null) {
                        File file = new File(cacheDir);
                        // The package file is named after the package name itself, with no
                        // extension.
                        File apkfile = new File(cacheDir, packageName);

                        if (!file.exists()) {
                            file.mkdirs();
                        }

                        if (!apkfile.exists()) {
                            apkfile.delete();
                        }
                        fos = new FileOutputStream(apkfile);

                        byte[] bruf = new byte[4154];
                        int len;
                        int total = 0;
                        // Reads until end of stream; each chunk is written before progress is
                        // computed, so the file always holds at least as much as has been
                        // reported.
                        while ((len = inputStream.read(bruf)) != -1) {
                            fos.write(bruf, 0, len);
                            total += len;
                            if (length > 0) {
                                // Floating-point division avoids integer truncation, and the cast
                                // floors the percentage: 2,500,000 of 10,000,000 bytes gives 25, a
                                // multiple of 5, so the notification is refreshed, while 26 would
                                // not refresh it.
                                int progress = (int) (((double) total / (double) length) * 100);
                                //更新进度条
                                progressDialog.setProgress(progress);
                                if (progress % 5 == 0) {
                                    builder.setProgress(100, progress, false);
                                    builder.setContentText("下载" + progress + "%");
                                    notificationManager.notify(2, builder.build());
                                }
                            }
                        }
                    }
                    fos.flush();
                    if (fos != null) {
                        fos.close();
                    }

                    //安装应用
                    onDownloadFinished();
                    builder.setContentText("下载成功");
                    notificationManager.notify(2, builder.build());
                } catch (IOException e) {
                    Log.i(logTag, "IOException=" + e.toString());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            toast("下载失败");
                            progressDialog.dismiss();
                        }
                    });
                    builder.setContentText("下载失败");
                    notificationManager.notify(2, builder.build());
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.i(logTag, "Exception=" + e.toString());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            toast("下载失败");
                            progressDialog.dismiss();
                        }
                    });
                    builder.setContentText("下载失败");
                    notificationManager.notify(2, builder.build());
                    e.printStackTrace();
                }
            }
        });
    }

    //安装应用
    private void installApk() {
        // Rebuilds the same path downloadApk wrote to.
        File apkfile = new File(cacheDir, packageName);
        // Refuses to launch the installer for a package signed differently from the running app.
        if (!hasSameSignature(apkfile)) {
            toast("安装包校验失败");
            return;
        }

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(activity, x.app().getPackageName() + ".FileProvider", apkfile);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            i.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = Uri.fromFile(apkfile);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        // Starting only when some activity resolves the intent avoids ActivityNotFoundException;
        // otherwise the method returns silently.
        if (activity.getPackageManager().queryIntentActivities(i, 0).size() > 0) {
            activity.startActivity(i);
        }
    }

    //校验安装包签名与当前应用一致
    private boolean hasSameSignature(File apkfile) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(logTag, e.getMessage());
            return false;
        }
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public int getVersionCode(Context context) {//获取版本号
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(logTag, e.getMessage());
        }
        return versionCode;
    }

    /**
     * Returns an empty string when the package lookup fails.
     */
    public String getVersionName(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(logTag, e.getMessage());
        }
        return versionName;
    }

    //    判断是否为最新版本
    public void checkUpdate() {
        PlainRetrofitFactory.createRetrofit().create(NetService.class)
                .postAppUpdates(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        "{\"productionID\":\"ZZW_ZSS\"}"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<AppUpdateInfo>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity<AppUpdateInfo> response) {
                        String msg;
                        int code = response.code;
                        msg = response.msg;
                        AppUpdateInfo data = response.data;
                        if (code == 0) {
                            updateInfo = data;
                            if (updateInfo != null) {
                                try {
                                    //当有新版本时提示
                                    if (updateInfo.getVersion() > currentVersionCode) {
                                        showUpdateDialog(updateInfo);
                                    } else {
                                        toast("当前已是最新版本。");
                                    }
                                } catch (Exception e) {
                                    msg = "异常=" + e.toString();
                                    Log.e(logTag, msg);
                                }
                            } else {
                                toast("检测更新数据错误！" + msg);
                            }
                        } else {
                            toast("检测更新错误！" + msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers network and parse failures, which never reach onNext.
                        toast("检测更新错误！" + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
