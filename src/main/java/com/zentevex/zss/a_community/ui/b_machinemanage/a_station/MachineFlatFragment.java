/*
 * Shows the stored machines in a list, one row per machine, and lets a tapped machine be made the
 * default or, after confirmation, deleted. The adapter's onReload pulls the machines from
 * ProjectStore into the shared machines list. Both the rows and the tap handler index that list by
 * position. When it is empty, the back image is shown. Each store change that succeeds calls
 * refreshAdapter to reload. Once the activity is created, the list is filled and a one-page guide
 * over the list is shown, and its Next button hands the tour back to StartActivity.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.a_station;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.app.hubert.guide.model.HighLight;
import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.MachineListviwActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;

import custom.e_root.a_type.DeviceType;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.List;

// 仪器管理
public class MachineFlatFragment extends Fragment {

    /**
     * Bound in onCreateView, so it is null before that runs.
     */
    @BindView(R.id.lv_machines)
    public ListView machineLV;

    @BindView(R.id.manage_machine_back)
    public ImageView machinemanageImageBack;


    /**
     * Replaced on every row tap, so it holds only the newest menu.
     */
    private DialogList<String> menuDialog;//点击弹框
    /**
     * Created lazily on the first reload or delete, then reused.
     */
    private ProjectStore machineDao;
    /**
     * The same list the adapter shows, so a row position indexes it directly; replaced on every
     * reload.
     */
    private List<Machine> machines;
    private com.app.hubert.guide.model.GuidePage guideBuilder;


    public void onVisibilityToggled(boolean isDefaultTab){

    }

    private void initAdapter() {
        adapter = new MachineAdapter(getActivity());
        machineLV.setAdapter(adapter);
        adapter.onReload();
    }

    /**
     * Does nothing until initAdapter has created the adapter; after that it reloads the rows from
     * the store.
     */
    public void refreshAdapter(){
        if(adapter!=null){
            adapter.onReload();
        }
    }
    /**
     * 点击弹出菜单
     */
    @OnItemClick(R.id.lv_machines)
    public void onItemClick(final int position) {
        // The machine is taken at tap time from the list the rows were built from.
        final Machine machine = machines.get(position);
        // The menu title joins the machine's own name and its device type name, so a machine named
        // A shows as A/ followed by its type name.
        String deviceName = DeviceType.getDeviceType(machine.getDevice()).getName();
        String title = machine.getMachineName()+"/"+deviceName;
        // Both options are built from string resources, so the callback can tell them apart by
        // comparing text.
        menuDialog = new DialogList<>(getActivity(),new String[]{getString(R.string.set_to_default),getString(R.string.delete_device_text)},title);
        menuDialog.setSelectedItem("");
        menuDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String listTag, int position2, String data) {
                // The choice is matched by its label text, not by position2.
                if (data.equals(getString(R.string.set_to_default))) {
                    // The machine captured at tap time is used; a reload in between could shift
                    // which machine the position names.
                    selectedMachine = machine;
                    selectedMachine.setIsdefault(true);
                    // On success the list reloads so the default marker moves; on failure an error
                    // quoting the machine's blue name is shown.
                    if(machineDao.setDefaultMachine(selectedMachine)) {
                        refreshAdapter();
                    }else{
                        ToastUtil.showError(getString(R.string.device_text)+selectedMachine.getBlueName()+getString(R.string.the_machine_device));
                    }

                } else if (data.equals(getString(R.string.delete_device_text))) {
                    // Deleting asks first, and nothing is removed unless the user answers yes.
                    NoticeUtil.showConfirmDialog(getActivity(),getString(R.string.deleteandget), getString(R.string.waring),
                            new NoticeUtil.NoticeCallback() {
                                @Override
                                public void onYes() {
                                    // No reload may have run yet, so the store can be created here
                                    // too.
                                    if (machineDao == null) {
                                        machineDao = new ProjectStore();
                                    }
                                    if (machineDao.deleteMachine(machine)) {
                                        ToastUtil.showSuccess(getString(R.string.device_text)+machine.getBlueName()+getString(R.string.deleted));
                                        refreshAdapter();
                                    } else {
                                        ToastUtil.showError(getString(R.string.device_text)+machine.getBlueName()+getString(R.string.remote_delete_fail));
                                    }
                                }

                                @Override
                                public void onNo() {}
                            });
                }
            }
        });
    }
    /**
     * Set when a machine is made default and kept after the menu closes.
     */
    private Machine selectedMachine;//正在进行操作的设备


    /**
     * 显示软体展示指引
     */
    public void showGuide() {
        // Read from the static instance when the guide is built, so Next calls nextGuideStep on
        // whichever StartActivity existed at that moment.
        StartActivity mainActivity = StartActivity.instance;
        final com.app.hubert.guide.model.GuidePage builder = new com.app.hubert.guide.model.GuidePage();
        guideBuilder = builder;

        // Highlights the whole machine list as a rounded rectangle.
        builder.addHighLight(machineLV, HighLight.Shape.ROUND_RECTANGLE, 0, 0, null);//传递了 View 和 Shape
        // The guide text comes from item_release_tip, and the Next button in that layout is wired
        // once it is inflated.
        builder.setLayoutRes(R.layout.item_release_tip,R.id.big_text);
        builder.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, final com.app.hubert.guide.core.Controller controller) {
                Button btnNext = view.findViewById(R.id.btn_guide_next);
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the overlay before moving on, so it does not stay over the
                        // fragment.
                        controller.remove();
                        // Back to the main screen under this one, where the tour goes on.
                        Intent intent = new Intent(getContext(), StartActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mainActivity.nextGuideStep();
                        // With CLEAR_TOP and SINGLE_TOP, a StartActivity already in the task is
                        // brought forward and the screens above it are closed, rather than a new
                        // copy being started.
                        startActivity(intent);
                    }
                });
            }
        });
        // Taps outside the highlight don't dismiss the guide, so Next is the way out.
        builder.setEverywhereCancelable(false);
        com.app.hubert.guide.NewbieGuide.with(getActivity()).setLabel("machine_guide").addGuidePage(builder).show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound list view exists; the guide is shown on every
        // activity creation, right after the list is filled.
        initAdapter();
        showGuide();
    }
    /**
     * Null until initAdapter runs.
     */
    private MachineAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_machine_sub_list, container, false);
        final MachineListviwActivity activity = (MachineListviwActivity) getActivity();
          // Binds the fields and the list's tap handler to this fragment's views.
          ButterKnife.bind(this, view);
          return view;
    }


    /**
     * Rows come from dataList, which onReload fills through setData.
     */
    class MachineAdapter extends BaseListAdapter<Machine> {
        public MachineAdapter(Context context) {
            super(context);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public View getView(int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;
            Machine machine = dataList.get(position);
            // Rows are recycled: a new row is inflated, and its holder stored as the tag, only
            // when no old view is passed in.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_machine, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Rows alternate backgrounds: position 3 gives 3 % 2 = 1 and the sub-item look, while
            // position 4 gives 0 and the other one.
            if (position % 2 > 0) {
                // 设置背景色
                holder.item_machine.setBackgroundResource(R.drawable.sub_item_classic_layout);
            } else {
                // 设置背景体
                holder.item_machine.setBackgroundResource(R.drawable.item_classic_layout);
            }
            // Falls back to the device type name when the machine has no name of its own.
            if(!TextUtils.isEmpty(machine.getMachineName())){
                holder.item_machine_device.setText(machine.getMachineName());
            }else{
                holder.item_machine_device.setText(
                        DeviceType.getDeviceType(machine.getDevice()).getName()
                );
            }
            holder.item_machine_deviceName.setText(DeviceType.getDeviceType(machine.getDevice()).getName());
            holder.item_machine_blueName.setText(machine.getBlueName());
            holder.item_machine_deviceModel.setText(machine.getDeviceModel());
            // INVISIBLE keeps the marker's space, so rows line up whether or not they are the
            // default.
            if (machine.isIsdefault()) {
                holder.item_machine_isdefault.setVisibility(View.VISIBLE);

            } else {
                // 隐藏
                holder.item_machine_isdefault.setVisibility(View.INVISIBLE);
            }
            holder.item_machine_isdefault.setText("默认仪器");
            return convertView;
        }

        @Override
        public void onReload() {
            if (machineDao == null) {
                machineDao = new ProjectStore();
            }
            machines = machineDao.getMachines();
            setData(machines);
            // A null or empty result shows the back image; otherwise it is removed from the
            // layout.
            if (machines == null || machines.isEmpty()) {
                machinemanageImageBack.setVisibility(View.VISIBLE);
            } else {
                machinemanageImageBack.setVisibility(View.GONE);
            }
        }

        /**
         * Holds one row's views, whose fields are filled by the binding in the constructor.
         */
        class ViewHolder {
            @BindView(R.id.tv_item_machine_isdefault)
            TextView item_machine_isdefault;

            @BindView(R.id.tv_item_machine_device)
            TextView item_machine_device;

            @BindView(R.id.tv_item_machine_device_name)
            TextView item_machine_deviceName;

            @BindView(R.id.tv_item_machine_device_model)
            TextView item_machine_deviceModel;

            @BindView(R.id.tv_item_machine_blue_name)
            TextView item_machine_blueName;

            @BindView(R.id.llayout_item_machine_layout)
            LinearLayout item_machine;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
