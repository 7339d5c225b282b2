/*
 * Lists stored remote devices and lets the user mark one as default or delete it. onCreateView
 * inflates the layout and binds the list and the empty-state image, then onActivityCreated builds
 * the store and adapter and loads the rows. Each reload reads every device from the store into
 * both the devices field and the adapter, so click positions index the same list the rows show.
 * After a set-default or delete succeeds, the list is reloaded from the store.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.entity.RemoteDevice;
import com.zentevex.zss.a_community.ui.b_machinemanage.remote.RemoteDeviceDb;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;

import java.util.ArrayList;
import java.util.List;
import com.zentevex.zss.R;

public class RemoteFragment extends Fragment {

    @BindView(R.id.remote_LV)
    public ListView remoteLV;
    @BindView(R.id.remote_imageBack)
    public ImageView remoteImageBack;

    /**
     * Stays null until onActivityCreated, which is why reloadDevices checks it.
     */
    private RemoteDeviceAdapter adapter;
    /**
     * Replaced on every reload by the store's result; onReload treats a null or empty result alike
     * by showing the empty-state image.
     */
    private List<RemoteDevice> devices;
    private RemoteDeviceDb deviceManager;
    private DialogList dialog;


    private void initList() {
        deviceManager = new RemoteDeviceDb();
        devices = new ArrayList<>();

        // Needs remoteLV already bound, so this runs only after onCreateView.
        adapter = new RemoteDeviceAdapter(getActivity());
        remoteLV.setAdapter(adapter);
        adapter.onReload();
    }

    public void reloadDevices() {
        if (adapter != null) {
            adapter.onReload();
        }
    }

    class RemoteDeviceAdapter extends ListDataAdapter<RemoteDevice> {

        public RemoteDeviceAdapter(Context context) {
            super(context);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            RemoteDevice bean = items.get(position);
            ViewHolder holder;
            // Rows are recycled: a new row gets a holder stored as its tag, a reused row gets its
            // holder back from the tag, and every field is rewritten below so nothing from the old
            // row's item remains.
            if (view == null) {
                view = inflater.inflate(R.layout.item_remote_list, viewGroup, false);
                holder = new ViewHolder(view);
                holder.itemRemoteNameTV = view.findViewById(R.id.item_remote_nameTV);
                holder.itemRemoteTypeTV = view.findViewById(R.id.item_remote_typeTV);
                holder.itemRemoteLayout = view.findViewById(R.id.item_remote_Layout);
                holder.itemIsdefaultIV = view.findViewById(R.id.item_isdefaultIV);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // An empty or null remote name shows a placeholder string instead.
            if (TextUtils.isEmpty(bean.getRemoteName())) {
                holder.itemRemoteNameTV.setText(context.getString(R.string.tips_not_obtain));
            } else {
                holder.itemRemoteNameTV.setText(bean.getRemoteName());
            }
            // Rows are striped by position: odd rows such as 1 and 3 get the gray background, and
            // even rows such as 0 and 2 get white.
            if (position % 2 == 1) {
                holder.itemRemoteLayout.setBackgroundColor(getResources().getColor(R.color.bg_gray_eceef3));
            } else {
                holder.itemRemoteLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Only the default device shows the marker icon; other rows hide it without keeping
            // its space.
            if (bean.isIsdefault()) {
                holder.itemIsdefaultIV.setVisibility(View.VISIBLE);
            } else {
                holder.itemIsdefaultIV.setVisibility(View.GONE);
            }
            holder.itemRemoteTypeTV.setText(bean.getMachineName());
            return view;
        }

        @Override
        public void onReload() {
            // Both setItems and the empty-state toggle follow the list just read, so the image
            // shows exactly when the store returned nothing.
            devices = deviceManager.getAllDevices();
            setItems(devices);
            if (devices == null || devices.isEmpty()) {
                remoteImageBack.setVisibility(View.VISIBLE);
            } else {
                remoteImageBack.setVisibility(View.GONE);
            }
        }


        class ViewHolder {
            @BindView(R.id.item_remote_nameTV)
            TextView itemRemoteNameTV;
            @BindView(R.id.item_remote_typeTV)
            TextView itemRemoteTypeTV;
            @BindView(R.id.item_remote_Layout)
            RelativeLayout itemRemoteLayout;
            @BindView(R.id.item_isdefaultIV)
            ImageView itemIsdefaultIV;

            /**
             * Binds the annotated fields to views in the row by their ids.
             */
            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

    @OnItemClick(R.id.remote_LV)
    public void onItemClick(int position) {
        // Position indexes devices, the list last given to the adapter, so it points at the
        // clicked row's item.
        final RemoteDevice device = devices.get(position);
        // The menu shows the two localized actions and is titled with the remote name and machine
        // name joined by a slash.
        dialog = new DialogList<>(getActivity(), new String[]{getString(R.string.remote_set_default), getString(R.string.delete)},
                device.getRemoteName() + "/" + device.getMachineName());
        dialog.showWithSelected("");
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String title, int index, String item) {
                // The chosen entry is identified by comparing its text with the same localized
                // strings used to build the menu.
                if (item.equals(getString(R.string.remote_set_default))) {
                    if (deviceManager.setDefaultDeviceById(device)) {
                        ToastUtils.showSuccess(getString(R.string.remote) + device.getRemoteName() + getString(R.string.remote_set_successful));
                        reloadDevices();
                    } else {
                        ToastUtils.showError(getString(R.string.remote) + device.getRemoteName() + getString(R.string.remote_set_failed));
                    }
                } else if (item.equals(getString(R.string.delete))) {
                    // Deletion asks for confirmation first; only onYes touches the store, and
                    // declining leaves everything as it was.
                    NoticeUtil.showLogoutDialog(getActivity(), getString(R.string.remote_confirm_delete), getString(R.string.delete), new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            if (deviceManager.deleteDevice(device)) {
                                ToastUtils.showSuccess(getString(R.string.remote) + device.getRemoteName() + getString(R.string.remote_has_deleted));
                                reloadDevices();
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


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, then binds the annotated views so initList
        // can use them.
        View ui = inflater.inflate(R.layout.fragment_remote, container, false);
        ButterKnife.bind(this, ui);
        return ui;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initList();
    }
}
