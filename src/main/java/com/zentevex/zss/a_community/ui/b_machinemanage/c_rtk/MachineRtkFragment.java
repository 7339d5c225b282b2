/*
 * Lists the stored RTK receivers in a ListView and lets the user act on one from a menu.
 * onCreateView binds the views and opens a ProjectStore. onActivityCreated then builds
 * MachineAdapter, whose onReload reads the list from the store into the shared machines field and
 * shows the empty-state image when there are none. A row tap indexes machines by position and
 * offers three actions: make that receiver the default, show its details in DialogRtkDeviceInfo,
 * or delete it after confirmation. Setting the default and a successful delete both call refresh
 * to reload the list.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.c_rtk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;

import java.util.List;

public class MachineRtkFragment extends Fragment {

    // 1.声明变量
    // 1.1.业务变量
    private List<MachineRtk> machines;
    /**
     * machines is assigned only in onReload and read by the click handlers, so row positions match
     * it as long as no reload happens in between.
     */
    private MachineAdapter adapter;
    private ProjectStore dao;

    // 1.2.功能变量
    private DialogList<String> dialog;

    // 1.3.视图变量
    @BindView(R.id.fragment_machine_rtk_image)
    public ImageView machinemanageImageBack;

    @BindView(R.id.fragment_machine_rtk_listview)
    public ListView machineLV;

    @OnItemClick({R.id.fragment_machine_rtk_listview})
    public void onItemClick(final int position) {
        // Positions index machines directly, because the adapter's items were set from the same
        // list in onReload.
        final MachineRtk machine = this.machines.get(position);
        // The menu title joins machine name and device name with a slash; for example, machine
        // "Base" with device "R1" gives "Base/R1".
        this.dialog = new DialogList<>(getActivity(), new String[]{getString(R.string.rtk_start), "查看设备信息", getString(R.string.rtk_delete)}, machine.getMachineName()+"/"+machine.getDeviceName());
        this.dialog.showWithSelected("");
        this.dialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String model, int action, String menu) {
                // Actions are told apart by comparing the chosen label with the strings used to
                // build the menu, so each branch must match its array entry exactly.
                if (menu.equals(getString(R.string.rtk_start))) {
                    if(!dao.setDefaultMachineRtk(machine)){
                        ToastUtil.showError(getString(R.string_7f10.rtk_prefix) + machine.getBlueName() + getString(R.string_7f10.rtk_delete_failed_suffix));
                    }
                    // Reloads whether or not the store accepted the new default.
                    MachineRtkFragment.this.refresh();
                } else if (menu.equals("查看设备信息")) {
                    // A null listener makes the dialog hide its button bar, so it only displays
                    // details.
                    DialogRtkDeviceInfo dialogRtkDeviceInfo = new DialogRtkDeviceInfo(getActivity(), machine, null);
                    dialogRtkDeviceInfo.show();
                } else if (menu.equals(getString(R.string.rtk_delete))) {
                    NoticeUtil.showConfirmDialog(getActivity(), getString(R.string.rtk_if_delete), getString(R.string.delete), new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            if (dao == null) dao = new ProjectStore();
                            // The row is read from machines again when the confirmation arrives,
                            // using the position captured at tap time.
                            boolean result = dao.deleteMachineRtk(machines.get(position));
                            if (result) {
                                ToastUtil.showSuccess(getString(R.string_7f10.rtk_prefix) + machines.get(position).getBlueName() + getString(R.string.rtk_delete_rtk));
                                // Refresh runs only after a successful delete; on failure the list
                                // is left as it was.
                                MachineRtkFragment.this.refresh();
                            } else {
                                ToastUtil.showError(getString(R.string_7f10.rtk_prefix) + machines.get(position).getBlueName() + getString(R.string.rtk_delete_rtk_no));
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

    /**
     * Needs machineLV to be bound already, so it is called from onActivityCreated, after
     * onCreateView. onReload fills the list right away.
     */
    private void initAdapter() {
        this.adapter = new MachineAdapter(getActivity());
        this.machineLV.setAdapter(this.adapter);
        this.adapter.onReload();
    }

    /**
     * Does nothing until initAdapter has run, so a call before onActivityCreated is ignored.
     */
    public void refresh() {
        if (this.adapter != null) {
            this.adapter.onReload();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_machine_rtk, container, false);
        ButterKnife.bind(this, view);
        this.dao = new ProjectStore();
        return view;
    }


    class MachineAdapter extends BaseListAdapter<MachineRtk> {
        public MachineAdapter(Context context) {
            super(context);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final MachineRtk rtk = this.items.get(position);
            final MachineAdapter.ViewHolder holder;
            // Views are recycled: a fresh row stores its ViewHolder in the tag, and a reused row
            // takes it back, so every field below must be set on each call.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.item_machine_rtk, parent, false);
                holder = new MachineAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MachineAdapter.ViewHolder) convertView.getTag();
            }
            // Rows alternate backgrounds: odd positions get blank and even ones get grid. For
            // example, position 3 gives 3 % 2 = 1, so that row is blank.
            if (position % 2 > 0) {
                holder.item_machine.setBackgroundResource(R.drawable.blank);
            } else {
                holder.item_machine.setBackgroundResource(R.drawable.grid);
            }
            holder.item_machine_device.setCompoundDrawablesWithIntrinsicBounds(getActivity().getDrawable(R.mipmap.settings_location_profiles_info), null, null, null);
            // An empty machine name clears the text, so a recycled view does not keep another
            // row's name.
            if(!TextUtils.isEmpty(rtk.getMachineName())) {
                holder.item_machine_device.setText(rtk.getMachineName());
            } else {
                holder.item_machine_device.setText("");
            }
            holder.item_machine_deviceName.setText(rtk.getDeviceName());
            holder.item_machine_blueName.setText(rtk.getBlueName());
            holder.item_machine_deviceModel.setText(rtk.getDeviceModel());
            // INVISIBLE, not GONE, so the marker still takes up its space on non-default rows.
            if (rtk.isIsdefault()) {
                holder.item_machine_isdefault.setVisibility(View.VISIBLE);
            } else {
                holder.item_machine_isdefault.setVisibility(View.INVISIBLE);
            }
            holder.item_machine_isdefault.setText("默认仪器");
            return convertView;
        }

        @Override
        public void onReload() {
            if (dao == null) {
                dao = new ProjectStore();
            }
            machines = dao.getMachineRtkList();
            this.setItems(machines);
            // A null or empty result shows the empty-state image; otherwise the image is hidden.
            if (machines == null || machines.isEmpty()) {
                machinemanageImageBack.setVisibility(View.VISIBLE);
            } else {
                machinemanageImageBack.setVisibility(View.GONE);
            }
        }

        /**
         * The fields are set by ButterKnife.bind in the constructor and cleared by the binding
         * class's unbind.
         */
        class ViewHolder {
            @BindView(R.id.item_machine_rtk_isdefault)
            TextView item_machine_isdefault;

            @BindView(R.id.item_machine_rtk_device)
            TextView item_machine_device;

            @BindView(R.id.item_machine_rtk_deviceName)
            TextView item_machine_deviceName;

            @BindView(R.id.item_machine_rtk_deviceModel)
            TextView item_machine_deviceModel;

            @BindView(R.id.item_machine_rtk_blueName)
            TextView item_machine_blueName;

            @BindView(R.id.item_machine_rtk_item_ll)
            LinearLayout item_machine;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
