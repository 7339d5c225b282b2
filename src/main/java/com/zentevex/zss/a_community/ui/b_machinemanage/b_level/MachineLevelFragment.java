/*
 * Shows the stored level instruments as a list and lets the user make one the default or delete
 * it. onCreateView inflates the layout, binds the list and the empty-state image, and creates the
 * ProjectStore. onActivityCreated then builds the adapter and loads the rows; the adapter depends
 * on this order because its reload touches the bound image. The store, the loaded list
 * machineLevels and the adapter are shared: the adapter fills machineLevels, a row tap reads it by
 * position, and each successful set or delete calls refreshAdapter so the rows are queried again.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.b_level;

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
import com.zentevex.zss.a_community.entity.MachineLevel;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;

import custom.f_level.b_provider.LevelDeviceType;

import java.util.List;

public class MachineLevelFragment extends Fragment {
   //1.声明控件和变量
    @BindView(R.id.machine_listView)
    public ListView machineLV;
    @BindView(R.id.machinemanage_image_back)
    public ImageView machinemanageImageBack;
    /**
     * Created only in setupAdapter, so it stays null until onActivityCreated has run.
     */
    private MachineAdapter adapter;
    private DialogList<String> dialog;
    private ProjectStore machineModel;
    /**
     * The rows as last queried by onReload; replaced on every reload and indexed by tap position
     * in onItemClick.
     */
    private List<MachineLevel> machineLevels;

    //2.设置适配器
    private void setupAdapter() {
        //b.实例化适配器
        adapter = new MachineAdapter(getActivity());
        //c.添加适配器
        machineLV.setAdapter(adapter);
        //d.数据显示适配器
        adapter.onReload();
    }
    //刷新适配器
    public void refreshAdapter() {
        // Calls made before onActivityCreated find no adapter and do nothing.
        if (adapter != null) {
            adapter.onReload();
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //1.设置适配器
        setupAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_machinemanage, container, false);
        ButterKnife.bind(this, view);
        //0.实例化dao
        machineModel = new ProjectStore();
        return view;
    }

    //3.设置Item点击事件
    @OnItemClick(R.id.machine_listView)
    public void onItemClick(final int position) {
        // The position comes from the list view, which shows the list last passed to the adapter,
        // so it indexes machineLevels directly.
        final MachineLevel level = machineLevels.get(position);
        String[] menuItems = new String[]{getString(R.string.string_set), getString(R.string.string_delete)};
        // For example, a machine named A1 whose protocol maps to a type named X gives the title
        // A1/X. Unlike the row, there is no fallback when the name is empty, so the title then
        // begins with the slash.
        String title = level.getMachineName() + "/" + LevelDeviceType.getDeviceType(level.getProtocol()).getName();
        dialog = new DialogList<>(getActivity(),
                menuItems,
                title);
        dialog.setSelectedItem("");
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String model, int which, String info) {
                // The chosen entry is matched by its text against the same string resources used
                // to build menuItems, so the two labels must stay distinct for the branches to be
                // told apart.
                if (info.equals(getString(R.string.string_set))) {
                    // On failure only a toast is shown; on success the list is reloaded, so the
                    // old default loses its mark.
                    if (!machineModel.setDefaultMachine(level)) {
                        ToastUtil.showError(getString(R.string.string_device) + level.getBlueName() + getString(R.string.string_bluetoothfailed));
                    } else {
                        refreshAdapter();
                    }
                }else if (info.equals(getString(R.string.string_delete))) {
                    NoticeUtil.showConfirmDialog(getActivity(), getString(R.string.string_system_prompt), getString(R.string.string_confirm_delete_quectionX),
                            new NoticeUtil.NoticeCallback() {
                                @Override
                                public void onYes() {
                                    //a.实例化dao类
                                    if (machineModel == null) {
                                        machineModel = new ProjectStore();
                                    }
                                    // Uses the level captured at tap time; the list may have been
                                    // replaced by a reload between the tap and the confirm.
                                    if (machineModel.deleteMachine(level)) {
                                        // The name is read from the captured level, which stays
                                        // available after the delete.
                                        ToastUtil.showSuccess(getString(R.string.string_device) + level.getBlueName() + getString(R.string.string_delete_success));
                                        // Reloading queries the store again, so the deleted row
                                        // disappears and the empty-state image shows if no rows
                                        // remain.
                                        refreshAdapter();
                                    }else{
                                        // On failure the list is not reloaded and stays as it is.
                                        ToastUtil.showError(getString(R.string.string_device) + level.getBlueName() + getString(R.string.string_delete_failed));
                                    }
                                }
                                @Override
                                public void onNo() {
                                    //Ignore
                                }
                            });
                }
            }
        });
    }


    //a.写适配器类MachineAdapter
    class MachineAdapter extends BaseListAdapter<MachineLevel> {
        public MachineAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //a.根据position获取数据
            final MachineLevel level = dataList.get(position);
            //b.复用
            ViewHolder viewHolder;
            //c.判断
            if (convertView == null) {
                // A new row is inflated only when the list view offers no recycled one. The holder
                // is kept in the view's tag so later reuse skips the lookups.
                convertView = inflater.inflate(R.layout.item_machine_manage, parent, false);

                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            //d.设置数据
            if (position % 2 > 0) {
                viewHolder.item_machine.setBackgroundResource(R.drawable.iamge_center);
            } else {
                viewHolder.item_machine.setBackgroundResource(R.drawable.java_zzw_background_main);
            }
            // When the machine has no name, this column falls back to the device-type name, so it
            // then shows the same text as the deviceName column below.
            if (!TextUtils.isEmpty(level.getMachineName())) {
                viewHolder.item_machine_device.setText(level.getMachineName());
            } else {
                viewHolder.item_machine_device.setText(LevelDeviceType.getDeviceType(level.getProtocol()).getName());
            }

            viewHolder.item_machine_deviceName.setText(LevelDeviceType.getDeviceType(level.getProtocol()).getName());
            viewHolder.item_machine_blueName.setText(level.getBlueName());
            viewHolder.item_machine_deviceModel.setText(level.getDeviceInfoModel());

            // Both branches are needed because recycled rows keep their old visibility. INVISIBLE
            // hides the label but keeps its space in the layout.
            if (level.isIsdefault()) {
                viewHolder.item_machine_isdefault.setVisibility(View.VISIBLE);
            } else {
                viewHolder.item_machine_isdefault.setVisibility(View.INVISIBLE);
            }
            viewHolder.item_machine_isdefault.setText("默认仪器");
            return convertView;
        }

        @Override
        public void onReload() {
            //a.实例化dao类
            if (machineModel == null) {
                machineModel = new ProjectStore();
            }
            //b.查询所有数据
            machineLevels = machineModel.queryMachineLevels();
            //c.数据绑定
            setData(machineLevels);
            // The image view is shown only when the query gives null or no rows, and it is removed
            // from the layout otherwise.
            if (machineLevels == null || machineLevels.isEmpty()) {
                machinemanageImageBack.setVisibility(View.VISIBLE);
            } else {
                machinemanageImageBack.setVisibility(View.GONE);
            }
        }
        //b.写ViewHolder
        class ViewHolder {
            //1.声明控件
            @BindView(R.id.item_machine)
            LinearLayout item_machine;
            @BindView(R.id.item_machine_device)
            TextView item_machine_device;
            @BindView(R.id.item_machine_deviceName)
            TextView item_machine_deviceName;
            @BindView(R.id.item_machine_deviceModel)
            TextView item_machine_deviceModel;
            @BindView(R.id.item_machine_blueName)
            TextView item_machine_blueName;
            @BindView(R.id.item_machine_isdefault)
            TextView item_machine_isdefault;

            //c.实例化
            public ViewHolder(View view) {
                // Binding looks up the views in this row by id and fills the fields above. It runs
                // once per inflated row, not on reuse.
                ButterKnife.bind(this, view);
            }
        }
    }
}
