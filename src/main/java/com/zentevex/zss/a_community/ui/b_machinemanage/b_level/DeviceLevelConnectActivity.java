/*
 * Lets the user pair a level instrument over Bluetooth: pick a Bluetooth device, pick a model from
 * LevelDeviceType, name the instrument, then push settings to it and check it. saveDeviceSettings
 * sends the setting command on a background task, and the device's replies reach this screen
 * through onDeviceReturn, which posts the reply code to handler on the main thread. Code 1
 * triggers submitDevice to run the device check. Code 0 leads to handleConnectResult, which
 * records model and serial, saves the MachineLevel through ProjectStore, refreshes the level list
 * and shows a summary dialog. The inherited currentLevel object is the shared state that every
 * step reads and fills.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.b_level;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.core.data.AppDataUtil;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseLevelActivity;
import com.zentevex.zss.a_community.entity.MachineLevel;
import com.zentevex.zss.a_community.entity.result.EventResult;
import com.zentevex.zss.a_community.ui.b_machinemanage.MachineManageHelper;
import com.zentevex.zss.a_community.utils.CommandUtil;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.PermissionUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogBluetoothManage;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.web.WebBrowserActivity;

import custom.f_level.a_interface.LevelDeviceReturn;
import custom.f_level.b_provider.LevelDeviceType;

import java.util.Arrays;
import java.util.List;

import org.xutils.x;

/**
 * 水准仪配对
 */
public class DeviceLevelConnectActivity extends BaseLevelActivity {

  @BindView(R.id.device_level_connect_NameET)
  EditText deviceLevelConnectNameET;

  @BindView(R.id.device_level_connect_bluetooth_choose)
  TextView deviceLevelConnectBluetoothChoose;

  @BindView(R.id.device_level_connect_type_choose)
  TextView deviceLevelConnectTypeChoose;

  @BindView(R.id.device_level_description)
  Button deviceLevelDescription;

  @BindView(R.id.station_back_ImageView)
  ImageView stationBackIV;

  @BindView(R.id.device_level_connect_but)
  Button deviceLevelConnectBut;

  @BindView(R.id.device_level_connect_but_test)
  Button deviceLevelConnectButTest;

  //仪器库管理
  private ProjectStore machineLevelRepository;

  //仪器型号列表
  private List<LevelDeviceType> deviceTypes;

  //仪器型号名称列表
  private List<String> deviceTypeNames;

  //仪器返回信息
  private LevelDeviceReturn deviceReturn;

  @Override
  public int getLayoutId() {
    return R.layout.device_level_connect;
  }

  @Override
  public void initView() {

  }

  /**
   * Builds a fresh MachineLevel preset to the first model from LevelDeviceType.values() and writes
   * the preset's Bluetooth and model names into the two chooser labels.
   */
  public void initData() {
    //仪器库管理
    machineLevelRepository = new ProjectStore();
    //水准仪型号列表
    deviceTypes = Arrays.asList(LevelDeviceType.values());
    //水准仪型号名称列表
    deviceTypeNames = LevelDeviceType.getAllDeviceNames();
    //初始化仪器设置对象
    currentLevel = new MachineLevel();
    // With no model values the preset is skipped, and the protocol and device name keep
    // MachineLevel's defaults.
    if (deviceTypes != null && !deviceTypes.isEmpty()) {
      LevelDeviceType deviceType = deviceTypes.get(0);
      currentLevel.setProtocol(deviceType.getCode());
      currentLevel.setDeviceName(deviceType.getName());
    }
    deviceLevelConnectBluetoothChoose.setText(currentLevel.getBlueName());
    deviceLevelConnectTypeChoose.setText(currentLevel.getDeviceName());
  }

  @OnClick({R.id.station_back_ImageView, R.id.device_level_connect_bluetooth_choose,
      R.id.device_level_connect_type_choose, R.id.device_level_description,
      R.id.device_level_connect_but, R.id.device_level_connect_but_test})
  public void myClickListener(View view) {
    // Every bound click comes here, and the view ID chooses the action.
    switch (view.getId()) {
      case R.id.station_back_ImageView:
        exit();
        break;
      case R.id.device_level_connect_bluetooth_choose:
        showBluetoothDialog(this);
        break;
      case R.id.device_level_connect_type_choose:
        showDeviceTypeDialog(this);
        break;
      case R.id.device_level_description:
        // The help screen receives its title and address packed into an EventResult under the
        // "EventResult" extra.
        Intent intent = new Intent(this, WebBrowserActivity.class);
        intent.putExtra("EventResult",
            new EventResult("水准仪配置说明", "https://help.example/level-config", 1));
        startActivity(intent);
        break;
      case R.id.device_level_connect_but:
        saveDeviceSettings();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // initData writes into @BindView fields, so it must run after super.onCreate, not before.
    initData();

    // The screen stays usable when AppDataUtil reports that data is not ready; the user only gets
    // a toast.
    if (!AppDataUtil.isDataReady()) {
      ToastUtil.show(R.string.in_use_by_others);
    }
  }

  //展示蓝牙列表弹窗
  @SuppressLint("MissingPermission")
  private void showBluetoothDialog(Context context) {
    // Without Bluetooth permission the request is started and no dialog is shown;
    // onRequestPermissionsResult reopens the dialog once every requested permission is granted.
    if (!PermissionUtil.hasBluetoothPermission(this)) {
      PermissionUtil.requestBluetoothPermission(this);
      return;
    }
    DialogBluetoothManage dialogBluetoothManage = new DialogBluetoothManage(context);
    dialogBluetoothManage.setOnChooseClickListener(new DialogBluetoothManage.OnChooseClickClick() {
      @Override
      public void onItemClick(BluetoothDevice device, int IsNoBond) {
        //显示选中的蓝牙名称
        deviceLevelConnectBluetoothChoose.setText(device.getName());
        //设置蓝牙信息
        currentLevel.setIsNoBond(IsNoBond);
        // The device's type, name and address are copied into currentLevel; saveDeviceSettings
        // later checks the address to decide whether a device was picked.
        currentLevel.setMyDeviceType(device.getType());
        currentLevel.setBlueName(device.getName());
        currentLevel.setBluetooth(device.getAddress());
        //判断是否存在设置名称，有则设置名称
        if (!TextUtils.isEmpty(currentLevel.getDeviceName())) {
          // Fills the name field as model plus Bluetooth name, e.g. model "A" and device "B" give
          // "A-B", overwriting whatever was typed. The type dialog does the same, so the field is
          // filled as soon as both choices exist, in either order.
          deviceLevelConnectNameET.setText(currentLevel.getDeviceName() + "-" + currentLevel.getBlueName());
        }
      }
    });
    dialogBluetoothManage.show();
  }

  //展示仪器型号弹窗
  private void showDeviceTypeDialog(Context context) {
    DialogList<String> dialogList =
        new DialogList<>(context, deviceTypeNames, context.getString(R.string.tt_app_choose_model));
    // Marks the model currently shown on the label as the selected list entry.
    dialogList.setSelectedItem(deviceLevelConnectTypeChoose.getText().toString());
    dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
      @Override
      public void onItemClick(String title, int position, String data) {
        deviceLevelConnectTypeChoose.setText(data);
        // position indexes deviceTypes, so getAllDeviceNames must list the names in the same order
        // as LevelDeviceType.values() for the label and the stored protocol to match.
        LevelDeviceType deviceType = deviceTypes.get(position);
        currentLevel.setProtocol(deviceType.getCode());
        currentLevel.setDeviceName(deviceType.getName());
        if (!TextUtils.isEmpty(currentLevel.getBlueName())) {
          deviceLevelConnectNameET.setText(currentLevel.getDeviceName() + "-" + currentLevel.getBlueName());
        }
      }
    });
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  //---------------------------------------------仪器异步操作----------------------

  /**
   * 提交仪器实例
   */
  private void submitDevice() {
    // Runs when the handler gets code 1. handleMessage has already stopped the timeout and hidden
    // the loading dialog, so both are started again before the second device call.
    showLoading();
    //插入设置超时消息
    HandlerUtil.startTimeout(handler);
    // The device call runs on an xUtils background task so the main thread stays free.
    x.task().run(new Runnable() {
      @Override
      public void run() {
        //仪器校验
        levelDevice.checkDevice();
      }
    });
  }

  /**
   * 处理连接返回结果
   */
  private void handleConnectResult() {
    // A missing reply or value list is treated as a failed connection: -1 is posted, and the
    // handler turns it into the failure toast and setConnected(false).
    if (deviceReturn == null || deviceReturn.getValues() == null) {
      handler.sendEmptyMessage(-1);
      return;
    }
    //设置仪器信息
    List<String> values = deviceReturn.getValues();
    // values[0] is taken as the model and values[1] as the serial; a one-value list leaves the
    // serial unset, and an empty list sets neither.
    if (values.size() > 0) {
      currentLevel.setDeviceInfoModel(values.get(0));
    }
    if (values.size() > 1) {
      currentLevel.setDeviceInfoSerial(values.get(1));
    }

    //吐司提示连接成功
    ToastUtil.showSuccess(getString(R.string.connected_successfully));

    //更新数据
    setConnected(true);

    //仪器保存数据库
    if (!machineLevelRepository.saveMachineLevel(currentLevel)) {
      // A failed save shows an error toast and skips the list refresh, but the flow goes on, so
      // the summary dialog below still appears.
      onError("仪器保存数据库失败");
    } else {
      //刷新 标准站列表
      MachineLevelFragment machineFragment = MachineManageHelper.getLevelFragment();
      // The level list fragment may be absent, and then there is nothing to refresh.
      if (machineFragment != null) {
        machineFragment.refreshAdapter();
      }
    }

    //展示仪器连接信息
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // The dialog is not cancelable, so its OK button, which calls exit(), is the only way out of
    // it.
    builder.setTitle(getString(R.string.tt_app_connection_information))
        .setMessage(getString(R.string.tt_app_configuration_) + currentLevel.getDeviceName() + "\r\n"
            + getString(R.string.tt_app_machine_serial_number) + currentLevel.getDeviceInfoModel() + "\r\n"
            + getString(R.string.tt_app_number_) + currentLevel.getDeviceInfoSerial())
        .setPositiveButton(R.string.tt_app_p_ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            exit();
          }
        }).setCancelable(false).create().show();
  }

  /**
   * 提交仪器信息设置
   */
  private void saveDeviceSettings() {
    // A null Bluetooth address means no device was chosen in the Bluetooth dialog, so saving stops
    // here with a toast.
    if (this.currentLevel == null || currentLevel.getBluetooth() == null) {
      ToastUtil.show(R.string.bluetooth_not_selected);
      return;
    }
    String deviceName = deviceLevelConnectNameET.getText().toString();
    if (TextUtils.isEmpty(deviceName)) {
      ToastUtil.show(R.string.please_enter_instrument_name);
      return;
    }
    //设置名称
    currentLevel.setMachineName(deviceName);
    //展示异步加载框
    showLoading();
    //插入设置超时消息
    HandlerUtil.startTimeout(handler);
    // The setting command is built from currentLevel, including the machine name just set, and
    // sent off the main thread.
    x.task().run(new Runnable() {
      @Override
      public void run() {
        //设置仪器配置
        levelDevice.sendSetting(CommandUtil.buildSettingCommand(currentLevel));
      }
    });
  }

  //-------------------------------------------仪器回调操作-------------------------------

  @Override
  public void onDeviceReturn(LevelDeviceReturn deviceReturn) {
    super.onDeviceReturn(deviceReturn);
    //判断消息接收是否过期
    if (!HandlerUtil.isWaiting()) {
      // Replies are ignored unless HandlerUtil reports a pending wait.
      return;
    }
    // The reply is stored before posting, because handleMessage and handleConnectResult run later
    // on the main thread and read this field; a newer reply overwrites it.
    this.deviceReturn = deviceReturn;
    handler.sendEmptyMessage(deviceReturn.getCode());
  }

  /**
   * 发送消息
   */
  @SuppressLint("HandlerLeak")
  Handler handler = new Handler() {
    // The handler is created with the no-argument constructor while the activity is built, so
    // messages run on that thread's looper. Every message first stops the timeout and hides
    // loading. Then the code chooses the branch: 0 handles the result, -1 reports failure, 1
    // starts the device check, -2 shows a timeout toast, and any other value shows the reply's own
    // message.
    @Override
    public void handleMessage(@NonNull Message msg) {
      //停止指定时长消息
      HandlerUtil.stopTimeout();
      //隐藏异步展示
      hideLoading();
      if (msg.what == 0) {
        handleConnectResult();
      } else if (msg.what == -1) {
        ToastUtil.showError(getString(R.string.failed_to_connect));
        setConnected(false);
      } else if (msg.what == 1) {
        //连接成功后提交仪器信息
        submitDevice();
      } else if (msg.what == -2) {
        ToastUtil.show(R.string.timeout);
      } else {
        // This message text comes from the last reply stored by onDeviceReturn.
        ToastUtil.showError(deviceReturn.getMessage());
      }
    }
  };

  //展示异步对话框
  public void showLoading() {
    LoadingUtil.getInstance().show(this);
  }

  //隐藏异步对话框
  public void hideLoading() {
    LoadingUtil.getInstance().dismiss();
  }

  /**
   * 发生未知错误
   *
   * @param message String
   */
  public void onError(String message) {
    // Hides loading as well, so an error during the round trip does not leave the loading dialog
    // on screen.
    ToastUtil.showError(message);
    hideLoading();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    //蓝牙权限返回
    if (requestCode == PermissionUtil.BLUETOOTH_REQUEST && grantResults.length > 0) {
      int successSum = 0;
      for (int i = 0; i < grantResults.length; i++) {
        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
          successSum++;
        }
      }
      // Any denied permission leaves the count short of the total, e.g. 2 granted out of 3 gives 2
      // < 3, so a warning appears instead of the dialog.
      if (successSum < grantResults.length) {
        ToastUtil.showWarning("请先同意蓝牙权限以完成仪器配置功能");
      } else {
        //展示蓝牙列表
        showBluetoothDialog(this);
      }
    }
  }
}
