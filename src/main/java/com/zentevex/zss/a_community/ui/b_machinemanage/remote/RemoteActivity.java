/*
 * Lists the remote devices kept by RemoteDeviceDb in a ListView and lets the user add, download,
 * set as default or delete them. onCreate builds the stores and the adapter, and onResume reloads
 * the adapter, so a device saved in RemoteInitActivity shows up on return. The devices field holds
 * the list last handed to the adapter, and itemClick reads from it by row position, so list
 * indexes and rows stay aligned. Setting a default or deleting goes through RemoteDeviceDb and, on
 * success, reloads the list.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.remote;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import butterknife.OnItemClick;

import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.RemoteDevice;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureHostRetrofitFactory;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import retrofit2.Response;

public class RemoteActivity extends BaseActivity {
    @BindView(R.id.remoteLV)
    public ListView remoteLV;
    @BindView(R.id.remoteAddTV)
    public TextView remoteAddTV;
    @BindView(R.id.remoteBackIV)
    public ImageView remoteBackIV;
    @BindView(R.id.remoteDownIv)
    public ImageView remoteDownIv;

    /**
     * Used both to load the list and to change the default or delete an entry; created in onCreate
     * before the adapter first loads.
     */
    private RemoteDeviceDb deviceStore;
    /**
     * Source of the current project code that a download needs.
     */
    private ProjectStore session;

    /**
     * Same list instance that the adapter received on its last reload; itemClick reads rows from
     * it by position.
     */
    private List<RemoteDevice> devices;

    private RemoteDeviceAdapter adapter;

    private DialogList<String> menuDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceStore = new RemoteDeviceDb();
        session = new ProjectStore();
        setupAdapter();
    }

    @Override
    public void initWidget() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remote;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, for example after RemoteInitActivity finishes,
        // so newly saved or changed devices are shown.
        refreshList();
    }

    private void downloadRemoteDevices() {
        String projectId = session.getZmosItem().getCurrentProjectCode();
        // A project must be selected; with an empty code only an error toast is shown and no
        // request is sent.
        if (projectId.isEmpty()) {
            ToastUtils.showError(getString(R.string.remote_head_download));
            return;
        }
        // Builds the NetService client, runs the request on the RxJava io scheduler and delivers
        // the observer callbacks on the Android main thread.
        SecureHostRetrofitFactory.createRetrofit().create(NetService.class)
                .getDownloadRemoteDevice(projectId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setupAdapter() {
        devices = new ArrayList<>();
        adapter = new RemoteDeviceAdapter(this);
        remoteLV.setAdapter(adapter);
        // Loads rows straight away; the first onResume then loads them once more.
        adapter.onReload();
    }

    public void refreshList() {
        // Guards calls made before setupAdapter has built the adapter.
        if (adapter != null) {
            adapter.onReload();
        }
    }

    /**
     * Holds one row's views; it is stored with setTag so a recycled row skips the findViewById
     * lookups.
     */
    static class ViewHolder {
        TextView nameText;
        TextView machineText;
        RelativeLayout itemLayout;
    }

    /**
     * Binds RemoteDevice rows to the record_info_content_item layout and supplies its own reload,
     * which also refreshes the activity's devices list.
     */
    class RemoteDeviceAdapter extends ListDataAdapter<RemoteDevice> {
        public RemoteDeviceAdapter(Context context) {
            super(context);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public View getView(int position, View view, ViewGroup parent) {
            final RemoteDevice item = items.get(position);
            RemoteActivity.ViewHolder holder;
            // A null view means there is no row to recycle, so the layout is inflated and its
            // views are looked up once and cached in the tag.
            if (view == null) {
                view = inflater.inflate(R.layout.record_info_content_item, parent, false);
                holder = new RemoteActivity.ViewHolder();
                holder.nameText = view.findViewById(R.id.text_one);
                holder.machineText = view.findViewById(R.id.text_two);
                holder.itemLayout = view.findViewById(R.id.remote_item_layout);
                view.setTag(holder);
            } else {
                holder = (RemoteActivity.ViewHolder) view.getTag();
            }
            // A device without a name shows the remote_none placeholder instead of an empty cell.
            if (TextUtils.isEmpty(item.getRemoteName())) {
                holder.nameText.setText(getString(R.string.remote_none));
            } else {
                holder.nameText.setText(item.getRemoteName());
            }
            // Alternates row colours: odd positions such as 1 and 3 get bg_main, even ones such as
            // 0 and 2 get white.
            if (position % 2 == 1) {
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.bg_main));
            } else {
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.white));

            }
            holder.machineText.setText(item.getMachineName());
            return view;
        }

        @Override
        public void onReload() {
            DbManager db = DatabaseManager.getCurrentDb();
            if (db != null) {
                try {
                    devices = db.selector(RemoteDevice.class).orderBy("createTime", true).findAll();
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            // The devices field is reassigned here and the same list goes to setItems, so
            // itemClick and the adapter work on one list.
            devices = deviceStore.getAllDevices();
            setItems(devices);
        }
    }

    @OnClick({R.id.remoteAddTV, R.id.remoteBackIV, R.id.remoteDownIv})
    public void myListener(View v) {
        // Returns without action when ClickFilter reports a repeated click on the same view id.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.remoteAddTV:
                // Opens the setup screen; the new device appears through the onResume reload.
                Intent intent = new Intent(this, RemoteInitActivity.class);
                startActivity(intent);
                break;
            case R.id.remoteBackIV:
                close();
                break;
            case R.id.remoteDownIv:
                downloadRemoteDevices();
                break;
        }
    }

    @OnItemClick(R.id.remoteLV)
    public void itemClick(final int position) {
        // The row position indexes the devices list the adapter was last loaded with.
        final RemoteDevice device = devices.get(position);
        // Offers two actions under a title made of remote name and machine name joined by a slash,
        // for example "North/Station".
        menuDialog = new DialogList<>(this,
                new String[]{getString(R.string.remote_set_default), getString(R.string.alert_delete)},
                device.getRemoteName() + "/" + device.getMachineName());
        // An empty string, so neither action starts out marked.
        menuDialog.showWithSelected("");
        menuDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String selected) {
                // Actions are matched by their displayed text, so these comparisons must use the
                // same string resources as the menu entries.
                if (selected.equals(getString(R.string.remote_set_default))) {
                    // The list is refreshed only when the store reports success; on failure it
                    // stays as is and an error toast names the device.
                    if (deviceStore.setDefaultDeviceById(device)) {
                        ToastUtils.showSuccess(getString(R.string.remote) + device.getRemoteName() + getString(R.string.remote_set_default_success));
                        refreshList();
                    } else {
                        ToastUtils.showError(getString(R.string.remote) + device.getRemoteName() + getString(R.string.remote_set_default_fail));
                    }
                } else if (selected.equals(getString(R.string.alert_delete))) {
                    // Deletion needs a confirmation; answering no leaves the device untouched.
                    NoticeUtil.showLogoutDialog(RemoteActivity.this, getString(R.string.delete_alert_msg),
                            getString(R.string.alert_info_delete), new NoticeUtil.NoticeCallback() {
                                @Override
                                public void onYes() {
                                    if (deviceStore.deleteDevice(device)) {
                                        ToastUtils.showSuccess(getString(R.string.remote) + device.getRemoteName() + getString(R.string.remote_delete_success));
                                        refreshList();
                                    } else {
                                        ToastUtils.showError(getString(R.string.remote) + device.getRemoteName() + getString(R.string.remote_delete_fail));
                                    }
                                }

                                @Override
                                public void onNo() {
                                }
                            });
                }
            }
        });
    }
}
