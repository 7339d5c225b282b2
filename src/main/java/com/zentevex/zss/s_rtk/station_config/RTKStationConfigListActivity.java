package com.zentevex.zss.s_rtk.station_config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseRTKActivity;
import com.zentevex.zss.a_community.utils.CommandUtil;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.s_rtk.entity.RTKBaseStationConfig;

import custom.a_rtk_device.RtkDevice;
import custom.e_root.b_entity.DeviceGnssInfo;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored base-station configurations for one station type and sends the default one to
 * the connected RTK device.
 */
public class RTKStationConfigListActivity extends BaseRTKActivity {
    @BindView(R.id.rtk_station_config_list_back_iv)
    ImageView rtkStationConfigListBackIV;
    @BindView(R.id.rtk_station_config_list_add_tv)
    TextView rtkStationConfigListAddTV;
    @BindView(R.id.rtk_station_config_list_application_tv)
    TextView rtkStationConfigListApplicationTV;
    @BindView(R.id.rtk_station_config_list_lv)
    ListView rtkStationConfigListLV;

    /**
     * Set in onDeviceReturn just before the handler is signalled, so the handler reads the message
     * belonging to the code it received.
     */
    private DeviceReturn lastDeviceReturn;
    private StationConfigAdapter adapter;
    private ProjectStore configManager;
    private String[] diffDataTypes;
    private String[] protocolNames;
    /**
     * Taken from the "StationType" extra in initData; it picks which configs are loaded and how
     * each row's datalink type is labelled.
     */
    private int stationType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rtk_station_config_list;
    }

    private void initAdapter() {
        adapter = new StationConfigAdapter(this);
        rtkStationConfigListLV.setAdapter(adapter);
        adapter.onReload();
    }

    // Shows the result of a device command; msg.what carries the device return code
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The loading dialog and the shared handler registration are cleared on every result,
            // so a second command needs startTimeout again.
            hideLoading();
            HandlerUtil.stopTimeout();

            if (msg.what == -1) {
                ToastUtil.showError(getString(R.string.no_save));
            } else if (msg.what == 1) {
                ToastUtil.showMessage(getString(R.string.save_success));
            } else if (msg.what == -2) {
                ToastUtil.showRes(R.string.no_conn);
            } else if (msg.what == -5) {
                // Codes -5, 0 and any unlisted code read lastDeviceReturn; only codes arriving
                // through onDeviceReturn set it, so other senders must not use these codes.
                ToastUtil.showMessage("当前定位状态：" + lastDeviceReturn.getMessage());
            } else if (msg.what == 0) {
                ToastUtil.showMessage(lastDeviceReturn.getMessage());
            } else {
                ToastUtil.showError(getString(R.string.fail_code) + lastDeviceReturn.getMessage());
            }
        }
    };

    @OnClick({R.id.rtk_station_config_list_back_iv, R.id.rtk_station_config_list_add_tv, R.id.rtk_station_config_list_application_tv})
    public void myListener(View view) {
        switch (view.getId()) {
            case R.id.rtk_station_config_list_back_iv:
                exit();
                break;
            case R.id.rtk_station_config_list_add_tv:
                Intent intent = new Intent(this, RTKStationConfigActivity.class);
                intent.putExtra("operateType", 0);
                intent.putExtra("StationType", stationType);
                startActivity(intent);
                break;
            case R.id.rtk_station_config_list_application_tv:
                // Sending needs both a device object and a live connection; either missing gives
                // the same "not connected" toast.
                if (rtkDevice != null && connected) {
                    RTKBaseStationConfig model = configManager.getBaseStationConfig();
                    // Only a default config with work way 0 is sent; a missing default or any
                    // other work way falls through to the "set a default" message.
                    if (model != null && model.getmWorkWay() == 0) {
                        showLoading("配置仪器中");
                        // The handler is registered before the command goes out so a fast reply
                        // still finds it.
                        HandlerUtil.startTimeout(messageHandler);
                        rtkDevice.configure(CommandUtil.buildConfig(model));
                    } else {
                        ToastUtil.showError("请设置默认配置");
                    }
                } else {
                    ToastUtil.showError("未连接仪器");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Rows read stationType, configManager and the two label arrays from the activity, so initData
     * must run before the adapter is built.
     */
    class StationConfigAdapter extends BaseListAdapter<RTKBaseStationConfig> {
        public StationConfigAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            // Replaces the whole list from the DAO; every edit in this screen reloads rather than
            // patching single rows.
            setItems(configManager.getStationConfigs(stationType));

        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            final RTKBaseStationConfig config = items.get(position);
            ViewHolder holder = null;
            if (view == null) {
                view = inflater.inflate(R.layout.item_station_config_list, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            String typeName = "";
            boolean isNetwork = true;
            // The same datalinkType number means different links per station type: 1 is built-in
            // network for type 0 but built-in radio for type 1.
            if (stationType == 0) {
                if (config.getDatalinkType() == 0) {
                    typeName = "手机网络";
                } else if (config.getDatalinkType() == 1) {
                    typeName = "内置网络";
                } else {
                    typeName = "内置电台";
                    isNetwork = false;
                }
                // The diff-format block shows only for station type 1; other types hide it.
                holder.itemStationConfigListLayoutJZ.setVisibility(View.GONE);
            } else if (stationType == 1) {
                if (config.getDatalinkType() == 0) {
                    typeName = "内置网络";
                } else if (config.getDatalinkType() == 1) {
                    typeName = "内置电台";
                    isNetwork = false;
                } else {
                    typeName = "外挂电台";
                    isNetwork = false;
                }
                holder.itemStationConfigListLayoutJZ.setVisibility(View.VISIBLE);
                // An empty or null format leaves the recycled view's previous text in place.
                if (config.getDiffFormat() != null && !config.getDiffFormat().isEmpty()) {
                    holder.itemStationConfigListDiffFormat.setText(config.getDiffFormat());

                }

            }
            holder.itemStationConfigListDatalinkType.setText(typeName);

            // An unnamed config is shown as the default label, e.g. "默认-内置电台".
            String name = (config.getName() == null || config.getName().isEmpty()) ? "默认" : config.getName();
            holder.itemStationConfigListName.setText(name + "-" + typeName);

            if (isNetwork) {
                holder.itemStationConfigListAgreementT.setText("网络协议：");
                // Only values within the data type array are looked up; anything else shows blank.
                holder.itemStationConfigListAgreement.setText(config.getDiffDataType() >= 0 && config.getDiffDataType() < diffDataTypes.length ? diffDataTypes[config.getDiffDataType()] : "");
                holder.itemStationConfigListOneT.setText("网络地址：");
                holder.itemStationConfigListOne.setText(config.getDiffIP());
                holder.itemStationConfigListTwoT.setText("网络端口：");
                holder.itemStationConfigListTwo.setText(String.valueOf(config.getDiffPort()));
            } else {
                holder.itemStationConfigListAgreementT.setText("电台协议：");
                // Protocol is used as a direct array index, so it must lie within the protocol
                // name array.
                holder.itemStationConfigListAgreement.setText(protocolNames[config.getProtocol()]);
                holder.itemStationConfigListOneT.setText("波特率：");
                holder.itemStationConfigListOne.setText(String.valueOf(config.getDtBaudrate()));
                holder.itemStationConfigListTwoT.setText("频率：");
                holder.itemStationConfigListTwo.setText(String.valueOf(config.getFrequency()));
                // Power is set only on radio rows, so a recycled network row can keep an old
                // wattage.
                holder.itemStationConfigListPower.setText(String.valueOf(config.getPower()) + "w");
            }

            if (config.isIsdefault()) {
                holder.itemStationConfigListDefault.setVisibility(View.VISIBLE);
            } else {
                holder.itemStationConfigListDefault.setVisibility(View.GONE);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RTKStationConfigListActivity.this, RTKStationConfigActivity.class);
                    // operateType 3 opens the editor with the tapped config; the menu uses 1 for
                    // edit and the add button uses 0.
                    intent.putExtra("nowModel", config);
                    intent.putExtra("operateType", 3);
                    startActivity(intent);
                }
            });

            // Menu choices are matched by text, so the three strings and their order here define
            // the actions below.
            final List<String> menuItems = new ArrayList<String>();
            menuItems.add("修改模板");
            menuItems.add("删除模板");
            menuItems.add("设为默认模板");
            holder.itemStationConfigListChoose.setItemsData(menuItems);
            holder.itemStationConfigListChoose.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String value) {
                    if (value.equals(menuItems.get(0))) {
                        Intent intent = new Intent(RTKStationConfigListActivity.this, RTKStationConfigActivity.class);
                        intent.putExtra("operateType", 1);
                        intent.putExtra("nowModel", config);
                        startActivity(intent);
                    } else if (value.equals(menuItems.get(1))) {
                        confirmDelete(config);
                    } else if (value.equals(menuItems.get(2))) {
                        // The flag is set on the in-memory row before saving; clearing other
                        // defaults is left to the DAO update.
                        config.setIsdefault(true);
                        setAsDefault(config);
                    }
                }
            });


            return view;
        }
    }

    private void confirmDelete(final RTKBaseStationConfig model) {
        NoticeUtil.showConfirmDialog(this, "是否删除该模板？", "删除模板", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                // A failed delete keeps the list unchanged and only shows a retry toast.
                if (configManager.deleteStationConfig(model)) {
                    adapter.onReload();
                } else {
                    ToastUtil.showError("删除失败，请重试");
                }
            }

            @Override
            public void onNo() {

            }
        });

    }

    private void setAsDefault(RTKBaseStationConfig config) {
        configManager.setDefaultStationConfig(config);
        adapter.onReload();
    }

    static class ViewHolder {
        @BindView(R.id.item_station_config_list_name)
        TextView itemStationConfigListName;
        @BindView(R.id.item_station_config_list_default)
        TextView itemStationConfigListDefault;
        @BindView(R.id.item_station_config_list_choose)
        IMspinnerListView itemStationConfigListChoose;
        @BindView(R.id.item_station_config_list_datalink_type)
        TextView itemStationConfigListDatalinkType;
        @BindView(R.id.item_station_config_list_agreement_t)
        TextView itemStationConfigListAgreementT;
        @BindView(R.id.item_station_config_list_agreement)
        TextView itemStationConfigListAgreement;
        @BindView(R.id.item_station_config_list_one_t)
        TextView itemStationConfigListOneT;
        @BindView(R.id.item_station_config_list_one)
        TextView itemStationConfigListOne;
        @BindView(R.id.item_station_config_list_two_t)
        TextView itemStationConfigListTwoT;
        @BindView(R.id.item_station_config_list_two)
        TextView itemStationConfigListTwo;
        @BindView(R.id.item_station_config_list_layout_JZ)
        LinearLayout itemStationConfigListLayoutJZ;
        @BindView(R.id.item_station_config_list_diff_format)
        TextView itemStationConfigListDiffFormat;
        @BindView(R.id.item_station_config_list_power)
        TextView itemStationConfigListPower;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public void showLoading(String message) {
        LoadingUtil.getInstance().show(this,message);
    }

    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    private void initData() {
        diffDataTypes = getResources().getStringArray(R.array.station_config_properties_datatype);
        protocolNames = getResources().getStringArray(R.array.station_config_properties_rtktin_protocolname);
        // The returned array is discarded; the call only reads the resource.
        getResources().getStringArray(R.array.config_config_models);
        // Kept lazy because refreshList may also create the DAO, and neither should replace an
        // existing one.
        if (configManager == null) {
            configManager = new ProjectStore();
        }
        stationType = getIntent().getIntExtra("StationType", 0);
    }

    @Override
    public void initView() {

        initData();
        initAdapter();

    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // The raw device return code becomes msg.what, which the handler maps to a toast.
        int code = deviceReturn.getCode();
        lastDeviceReturn = deviceReturn;
        messageHandler.sendEmptyMessage(code);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads after returning from the editor so additions and edits appear; the adapter is
        // null until initView has run.
        refreshList();
    }

    public void refreshList() {
        if (configManager == null) {
            configManager = new ProjectStore();
        }
        if (adapter != null) {
            adapter.onReload();
        }
    }

    @Override
    public void onGnssInfo(DeviceGnssInfo info) {
        super.onGnssInfo(info);
    }

    @Override
    public void onRtkDeviceChanged(RtkDevice device) {
        super.onRtkDeviceChanged(device);
    }
}
