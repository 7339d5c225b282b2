/*
 * Drives the observation of one station on a connected instrument. It lists the backsight and
 * foresight raw rows, sends measure and face-change commands on a background task, and records the
 * returned vertical angle and slope distance for each row and face. Every command starts a
 * HandlerUtil timeout bound to resultHandler. onDeviceReturn posts each reply's code to that
 * handler, which routes it to beginMeasure, handleResult, connection handling or an error notice.
 * The flags idle, autoRunning, manualRunning, continuousMode and waitingReply, together with face
 * and currentPoint, form the shared measurement state; setMeasureState sets them as a group and
 * handleResult advances them. After the last row's right-face reading the list is saved, and once
 * the station is fully measured the adjustment is computed and the station check runs.
 */
package com.zentevex.zss.f_triangle.ui.d_measure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.data.dao.PointDao;
import com.zentevex.zss.f_triangle.entity.CheckErrorInfo;
import com.zentevex.zss.f_triangle.entity.TriangleRawData;
import com.zentevex.zss.f_triangle.entity.TriangleStation;
import com.zentevex.zss.f_triangle.entity.TriangleTask;
import com.zentevex.zss.f_triangle.ui.c_station.TriangleAddStationActivity;
import com.zentevex.zss.f_triangle.view.TriangleCheckErrorDialog;

import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

import org.xutils.x;

/**
 * 三角高程测量界面
 */
public class TriangleMeasureActivity extends BaseStationActivity {


  /**
   * Receives each reply code on the main thread. 0 is success, -1 is a device error, 1 is a
   * completed connection and -2 is shown as a timeout; any other code shows the device message.
   * Every message first stops the pending timeout and hides the loading dialog. In the error
   * branches handleResult runs only during automatic measurement, so only that mode retries; in
   * manual mode the error is just shown.
   */
  @SuppressLint("HandlerLeak")
  Handler resultHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      HandlerUtil.stopTimeout();
      hideLoading();
      switch (msg.what) {
        case 0:
          // On a supported device, the first success after beginMeasure is the reply to
          // changeTarget(1). Clearing firstRun and calling beginMeasure again takes its other
          // branch, which starts measuring.
          if (firstRun) {
            firstRun = false;
            beginMeasure();
          } else {
            handleResult();
          }
          break;
        case -1:
          ToastUtil.showError(getString(R.string_7f10.device_error_prefix) + lastDeviceReturn.getMessage());
          if (autoRunning) {
            handleResult();
          }
          break;
        case 1:
          setConnected(true);
          triMeasureMachine.setImageResource(R.mipmap.device_connected);
          // Only the auto and manual measure buttons set pendingConnect. A connection made for
          // them therefore continues straight into startMeasure with the manualMode they chose.
          if (pendingConnect) {
            startMeasure();
          } else {
            ToastUtil.showSuccessRes(R.string_7f10.device_connected_ok);
          }
          break;
        case -2:
          ToastUtil.showErrorRes(R.string_7f10.device_timeout);
          if (autoRunning) {
            // A timeout during automatic measurement drops to manual state instead of retrying.
            setMeasureState(2);
          }
          break;
        default:
          ToastUtil.showError(lastDeviceReturn.getMessage());
          if (autoRunning) {
            handleResult();
          }
          break;
      }
    }
  };
  /**
   * 退出标记，2000毫秒后重置
   */
  @SuppressLint("HandlerLeak")
  Handler exitResetHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      exitPrompted = false;
    }
  };
  /**
   * 是否显示提示标记
   */
  private static boolean exitPrompted = false;
  @BindView(R.id.tri_measure_back_iv)
  ImageView triMeasureBackIV;// 返回键
  @BindView(R.id.tri_measure_title)
  TextView triMeasureTitle;// 标题
  @BindView(R.id.tri_measure_crosscut_control)
  ImageView triMeasureCrosscutControl;// 远程控制-遥控器
  @BindView(R.id.tri_measure_machine)
  ImageView triMeasureMachine;// 连接状态
  @BindView(R.id.tri_measure_tab_layout)
  TabLayout triMeasureTabLayout;// 前后标签选择
  @BindView(R.id.tri_measure_now_face)
  TextView triMeasureNowFace;// 当前盘左/盘右
  @BindView(R.id.tri_measure_list_view)
  ListView triMeasureListView;// 测量列表
  @BindView(R.id.tri_measure_type_tv)
  TextView triMeasureTypeTv;// 测量模式（测量状态）
  @BindView(R.id.tri_measure_station_check)
  Button triMeasureStationCheck;// 测站检查按钮
  @BindView(R.id.tri_measure_more_work_tv)
  TextView triMeasureMoreWorkTV;// 其它操作按钮
  @BindView(R.id.tri_measure_station_set)
  Button triMeasureStationSet;// 测站设置按钮
  @BindView(R.id.tri_measure_start_layout)
  LinearLayout triMeasureStartLayout;// 启动测量层
  @BindView(R.id.tri_measure_auto_but)
  Button triMeasureAutoBut;// 自动按钮
  @BindView(R.id.tri_measure_stop_layout)
  LinearLayout triMeasureStopLayout;// 测量中停止层
  @BindView(R.id.tri_measure_suspend_but)
  Button triMeasureSuspendBT;// 暂停按钮
  @BindView(R.id.tri_measure_manual_but)
  Button triMeasureManualBut;// 手动模式测量按钮
  @BindView(R.id.tri_measure_manual_one)
  Button triMeasureManualOne;// 手动模式单个测量按钮
  @BindView(R.id.tri_measure_stop_BT)
  Button triMeasureStopBT;// 清空本站按钮
  /**
   * Data access for the task, station and raw rows; every load, delete and save below goes through
   * it.
   */
  private PointDao stationManager;
  private TriangleTask task;
  /**
   * 当前测站对象
   */
  private TriangleStation station;
  private TriangleRawAdapter adapter;
  /*Tab标签页"后视点测量", "前视点测量"*/
  private String[] tabTitles = new String[]{"后视点测量", "前视点测量"};
  /**
   * Tab标签页索引。tabIndex == 0 表示是后视点测量；tabIndex == 1 表示是前视点测量
   */
  private int tabIndex = 0;
  /**
   * 后视点测量数据
   */
  private List<TriangleRawData> backRawData;
  /**
   * 前视点数据
   */
  private List<TriangleRawData> frontRawData;
  /**
   * 是否选择手动测量模式
   */
  private boolean manualMode = false;
  /**
   * 连接成功后是否继续开始测量
   */
  private boolean pendingConnect = false;
  /**
   * 是否首次开始测量
   */
  private boolean firstRun = true;

  /**
   * 是否空闲状态标记
   */
  private boolean idle = true;
  /**
   * 是否手动测量标记
   */
  private boolean manualRunning = false;
  /**
   * 当前测量点索引
   */
  private int currentPoint = -1;
  /**
   * 最大测量错误次数
   */
  private int maxRetry = 3;
  /**
   * 当前测量错误次数
   */
  private int retryCount;

  /**
   * 是否等待换面返回结果的标记
   */
  private boolean waitingReply = false;
  /**
   * 当前盘位：0盘左 1盘右
   */
  private int face = 0;
  /**
   * 是否为自动测量标记
   */
  private boolean autoRunning = false;
  /**
   * 是否为持续测量标记
   */
  private boolean continuousMode = false;
  /**
   * 远程控制对话框
   */
  private DialogRemoteControl remoteControlDialog;
  /**
   * 远程控制对话框是否显示
   */
  private boolean remoteDialogShowing =false;
  /**
   * 测站检查结果对话框
   */
  private TriangleCheckErrorDialog checkErrorDialog;
  /**
   * 上次通信返回结果
   */
  private DeviceReturn lastDeviceReturn;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_triangle_measure;
  }

  @Override
  public void initView() {
    if (!loadMachines()) {
      ToastUtil.showErrorRes(R.string_7f10.no_device_saved);
    }
  }

  private void initData() {
    stationManager = new PointDao();
    // The station arrives serialized in the intent under "station". Without it, or without its
    // task, the screen exits before tabs and data load, so the later measuring methods assume both
    // are present.
    station = (TriangleStation) getIntent().getSerializableExtra("station");
    if (station == null) {
      ToastUtil.showError("测站信息获取错误，请重试");
      exit();
      return;
    }
    task = stationManager.findTask(station.getTaskUuid());
    if (task == null) {
      ToastUtil.showError("任务信息获取错误，请重试");
      exit();
      return;
    }

    // The order matters. initTabs may force tabIndex to 1 before loadRawData creates the adapter,
    // whose onReload picks its list by tabIndex, and refreshButtons checks the stored data for
    // that same tabIndex.
    initTabs();
    loadRawData();
    refreshButtons();
  }

  /**
   * Shows the list for the current tab. Rows are recycled through the ViewHolder tag, so each
   * branch below sets the background and all six face colours again.
   */
  class TriangleRawAdapter extends BaseListAdapter<TriangleRawData> {

    public TriangleRawAdapter(Context context) {
      super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View v, ViewGroup parent) {
      TriangleRawData data = dataList.get(position);
      ViewHolder holder;

      if (v == null) {
        v = inflater.inflate(R.layout.item_triangle_raw, parent, false);
        holder = new ViewHolder(v);
        v.setTag(holder);
      } else {
        holder = (ViewHolder) v.getTag();
      }

      // The row at currentPoint gets the current background. The face being measured (left columns
      // for face 0, right for face 1) uses triangle_row_text and the other face uses
      // highlight_text. All other rows use the plain background with highlight_text throughout.
      if (currentPoint == position & face == 0) {
        holder.itemTriRawLayout.setBackground(context.getDrawable(R.drawable.triangle_row_current_bg));
        holder.itemTriRawLeftVAngle.setTextColor(context.getColor(R.color.triangle_row_text));
        holder.itemTriRawLeftSD.setTextColor(context.getColor(R.color.triangle_row_text));
        holder.itemTriRawLeftHD.setTextColor(context.getColor(R.color.triangle_row_text));
        holder.itemTriRawRightVAngle.setTextColor(context.getColor(R.color.highlight_text));
        holder.itemTriRawRightSD.setTextColor(context.getColor(R.color.highlight_text));
        holder.itemTriRawRightHD.setTextColor(context.getColor(R.color.highlight_text));
      } else if (currentPoint == position & face == 1) {
        holder.itemTriRawLayout.setBackground(context.getDrawable(R.drawable.triangle_row_current_bg));
        holder.itemTriRawLeftVAngle.setTextColor(context.getColor(R.color.highlight_text));
        holder.itemTriRawLeftSD.setTextColor(context.getColor(R.color.highlight_text));
        holder.itemTriRawLeftHD.setTextColor(context.getColor(R.color.highlight_text));
        holder.itemTriRawRightVAngle.setTextColor(context.getColor(R.color.triangle_row_text));
        holder.itemTriRawRightSD.setTextColor(context.getColor(R.color.triangle_row_text));
        holder.itemTriRawRightHD.setTextColor(context.getColor(R.color.triangle_row_text));
      } else {
        holder.itemTriRawLayout.setBackground(context.getDrawable(R.drawable.triangle_row_bg));
        holder.itemTriRawLeftVAngle.setTextColor(context.getColor(R.color.highlight_text));
        holder.itemTriRawLeftSD.setTextColor(context.getColor(R.color.highlight_text));
        holder.itemTriRawLeftHD.setTextColor(context.getColor(R.color.highlight_text));
        holder.itemTriRawRightVAngle.setTextColor(context.getColor(R.color.highlight_text));
        holder.itemTriRawRightSD.setTextColor(context.getColor(R.color.highlight_text));
        holder.itemTriRawRightHD.setTextColor(context.getColor(R.color.highlight_text));
      }

      // Point type codes 0 to 5 map to fixed labels.
      if (data.getPointType() == 0) {
        holder.itemTriRawPointType.setText("全局控制点");
      } else if (data.getPointType() == 1) {
        holder.itemTriRawPointType.setText("线路控制点");
      } else if (data.getPointType() == 2) {
        holder.itemTriRawPointType.setText("未知点");
      } else if (data.getPointType() == 3) {
        holder.itemTriRawPointType.setText("转点");
      } else if (data.getPointType() == 4) {
        holder.itemTriRawPointType.setText("间歇点");
      } else if (data.getPointType() == 5) {
        holder.itemTriRawPointType.setText("测站点");
      }

      holder.itemTriRawPointName.setText(data.getPointName());
      holder.itemTriRawSurveyNum.setText("第" + data.getSurveyNum() + "测回");

      // The prism height comes from the station, not the row: the backsight value on tab 0 and the
      // foresight value otherwise, so every row in one tab shows the same height.
      if (tabIndex == 0) {
        holder.itemTriRawPrismH.setText(station.getPrismHBackOne() + "(m)");
      } else {
        holder.itemTriRawPrismH.setText(station.getPrismHFrontOne() + "(m)");
      }

      holder.itemTriRawLeftVAngle.setText(AngleFormat.formatRadiansDms(data.getLeftVAngle()));
      // A distance of exactly 0 means not yet measured and is shown as "--".
      holder.itemTriRawLeftSD.setText(data.getLeftSD() == 0 ? "--" : String.valueOf(data.getLeftSD()));
      holder.itemTriRawLeftHD.setText(data.getLeftHD() == 0 ? "--" : String.valueOf(data.getLeftHD()));
      holder.itemTriRawRightVAngle.setText(AngleFormat.formatRadiansDms(data.getRightVAngle()));
      holder.itemTriRawRightSD.setText(data.getRightSD() == 0 ? "--" : String.valueOf(data.getRightSD()));
      holder.itemTriRawRightHD.setText(data.getRightHD() == 0 ? "--" : String.valueOf(data.getRightHD()));
      holder.itemTriRawAbsVAngle.setText(AngleFormat.formatRadiansDms(data.getAbsVAngle()));
      holder.itemTriRawAbsSD.setText(data.getAbsSD() == 0 ? "--" : String.valueOf(data.getAbsSD()));
      holder.itemTriRawAbsHD.setText(data.getAbsHD() == 0 ? "--" : String.valueOf(data.getAbsHD()));

      // The error distance is stored in metres and shown in millimetres; for example, 0.0025 m
      // becomes 2.5 before rounding.
      holder.itemTriRawErrorI.setText(AngleFormat.formatSeconds(data.getErrorNorm()) + "″");
      holder.itemTriRawErrorSD.setText(NumberFormatUtils.roundToDefaultDecimals(data.getErrorDistance() * 1000) + "mm");

      return v;
    }

    @Override
    public void onReload() {
      // Chooses the backing list by tabIndex. Call it again after either list or tabIndex is
      // replaced.
      if (tabIndex == 0) {
        setData(backRawData);
      } else if (tabIndex == 1) {
        setData(frontRawData);
      }
    }
  }

  /**
   * Holder for one inflated row, filled by ButterKnife through its generated binding.
   */
  static class ViewHolder {
    @BindView(R.id.item_tri_raw_layout)
    LinearLayout itemTriRawLayout;
    @BindView(R.id.item_tri_raw_point_name)
    TextView itemTriRawPointName;
    @BindView(R.id.item_tri_raw_point_type)
    TextView itemTriRawPointType;
    @BindView(R.id.item_tri_raw_prism_h)
    TextView itemTriRawPrismH;
    @BindView(R.id.item_tri_raw_survey_num)
    TextView itemTriRawSurveyNum;
    @BindView(R.id.item_tri_raw_left_v_angle)
    TextView itemTriRawLeftVAngle;
    @BindView(R.id.item_tri_raw_right_v_angle)
    TextView itemTriRawRightVAngle;
    @BindView(R.id.item_tri_raw_abs_v_angle)
    TextView itemTriRawAbsVAngle;
    @BindView(R.id.item_tri_raw_left_SD)
    TextView itemTriRawLeftSD;
    @BindView(R.id.item_tri_raw_right_SD)
    TextView itemTriRawRightSD;
    @BindView(R.id.item_tri_raw_abs_SD)
    TextView itemTriRawAbsSD;
    @BindView(R.id.item_tri_raw_left_h_d)
    TextView itemTriRawLeftHD;
    @BindView(R.id.item_tri_raw_right_h_d)
    TextView itemTriRawRightHD;
    @BindView(R.id.item_tri_raw_abs_h_d)
    TextView itemTriRawAbsHD;
    @BindView(R.id.item_tri_raw_error_i)
    TextView itemTriRawErrorI;
    @BindView(R.id.item_tri_raw_error_SD)
    TextView itemTriRawErrorSD;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * 显示加载对话框
   */
  public void showLoading() {
    LoadingUtil.getInstance().show(this);
  }

  /**
   * 隐藏加载对话框
   */
  public void hideLoading() {
    LoadingUtil.getInstance().dismiss();
  }

  /**
   * A single handler serves every button. The auto and manual measure buttons differ only in
   * manualMode, and both connect first when needed.
   */
  @OnClick({R.id.tri_measure_crosscut_control, R.id.tri_measure_machine, R.id.tri_measure_back_iv, R.id.tri_measure_station_check, R.id.tri_measure_station_set, R.id.tri_measure_auto_but, R.id.tri_measure_suspend_but, R.id.tri_measure_manual_but, R.id.tri_measure_manual_one, R.id.tri_measure_stop_BT})
  public void myOnClickListener(View view) {
    switch (view.getId()) {
      case R.id.tri_measure_crosscut_control:
        //远程控制
        if (connected && device != null) {
          showRemoteControl();
        } else {
          ToastUtil.showErrorRes(R.string_7f10.no_device_connected);
        }
        break;
      case R.id.tri_measure_machine:
        // The connection icon toggles. When connected it closes the device. Otherwise it opens the
        // machine list and clears pendingConnect, so the resulting connection does not start a
        // measurement.
        if (connected && device != null) {
          device.close();
          setConnected(false);
          triMeasureMachine.setImageResource(R.mipmap.device_disconnected);
          ToastUtil.showSuccessRes(R.string_7f10.device_disconnected_ok);
          return;
        }
        pendingConnect = false;
        showMachineDialog();
        break;
      case R.id.tri_measure_back_iv:
        exit();
        break;
      case R.id.tri_measure_station_check:
        checkStation();
        break;
      case R.id.tri_measure_station_set:
        openStationSetting();
        break;
      case R.id.tri_measure_auto_but:
        manualMode = false;
        // With no connection but a selected machine, the request is deferred: pendingConnect makes
        // the connect reply (code 1) call startMeasure.
        if (!connected) {
          if (currentMachine != null) {
            pendingConnect = true;
            connectDevice();
          } else {
            ToastUtil.showErrorRes(R.string_7f10.no_device_connected);
          }
          return;
        }
        startMeasure();
        break;
      case R.id.tri_measure_manual_but:
        manualMode = true;
        if (!connected) {
          if (currentMachine != null) {
            pendingConnect = true;
            connectDevice();
          } else {
            ToastUtil.showErrorRes(R.string_7f10.no_device_connected);
          }
          return;
        }
        startMeasure();
        break;
      case R.id.tri_measure_manual_one:
        // A single manual reading uses measureAngleDistance with no face change. sendMeasure drops
        // the press while a reply is still pending.
        continuousMode = true;
        sendMeasure();
        break;
      case R.id.tri_measure_suspend_but:
        toggleSuspend();
        break;
      case R.id.tri_measure_stop_BT:
        clearStation();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // While measuring, leaving takes two back presses within 2000 ms through confirmExit. When
      // idle, the default back handling applies.
      if (!idle) {//测量中，提示退出
        confirmExit();
        return false;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Station settings may have changed the stored station, so it is reloaded by uuid and the list
    // is redrawn. If initData exited early, nothing is reloaded.
    if (station == null || stationManager == null) {
      return;
    }
    TriangleStation stationReload = stationManager.findStation(station.getUuid());
    if (stationReload != null) {
      station = stationReload;
    }
    if (adapter != null) {
      adapter.onReload();
    }
  }

  @Override
  public void onConnectionChanged(boolean connected) {
    super.onConnectionChanged(connected);
    if (connected) {
      triMeasureMachine.setImageResource(R.mipmap.device_connected);
    } else {
      triMeasureMachine.setImageResource(R.mipmap.device_disconnected);
    }
  }

  /**
   * 接收仪器返回结果；远程控制对话框显示时交给对话框处理。
   */
  @Override
  public void onDeviceReturn(DeviceReturn deviceReturn) {
    super.onDeviceReturn(deviceReturn);
    // While the remote-control dialog is open, replies go only to it and never reach
    // resultHandler.
    if (remoteDialogShowing) {
      if (remoteControlDialog != null) {
        remoteControlDialog.onDeviceReturn(deviceReturn);
        return;
      }
    }

    // Replies count only while a command's timeout is running. The reply code becomes the
    // message's what value, and the reply itself is kept in lastDeviceReturn for the handler.
    if (HandlerUtil.isWaiting()) {
      lastDeviceReturn = deviceReturn;
      resultHandler.sendEmptyMessage(deviceReturn.getCode());
    }
  }

  public void onError(String msg) {
    ToastUtil.showError(msg);
  }

  /**
   * 按是否已有测量数据刷新测量按钮
   */
  public void refreshButtons() {
    // The labels carry state. With stored data for this tab they read 自动重测 and 手动重测, which
    // startMeasure reads to choose remeasure. Without data they read 自动测量 and 手动测量.
    if (stationManager.hasRawData(station, tabIndex)) {
      if (manualRunning) {
        triMeasureStartLayout.setVisibility(View.GONE);
        triMeasureStopLayout.setVisibility(View.GONE);
      }

      triMeasureAutoBut.setText("自动重测");
      triMeasureManualBut.setText("手动重测");
    } else {
      triMeasureAutoBut.setText("自动测量");
      triMeasureManualBut.setText("手动测量");
    }
  }

  /***后视点和前视点标签选中、数据源、点击事件监听器***/
  private void initTabs() {

    // A survey type other than 0 measures the foresight only. tabIndex is fixed at 1, the tabs are
    // hidden and backRawData is never loaded.
    if (task.getSurveyType() != 0) {//只测量前视点
      tabIndex = 1;
      triMeasureTabLayout.setVisibility(View.GONE);
    } else {
      triMeasureTabLayout.setTabMode(TabLayout.MODE_FIXED);

      for (String tabTitle : tabTitles) {
        triMeasureTabLayout.addTab(triMeasureTabLayout.newTab().setText(tabTitle));
      }

      triMeasureTabLayout.setOnTabSelectedListener(new TabSelectedListener());
    }
  }

  private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
      // While measuring, the direction stays fixed, so the previous tab is selected again.
      if (!idle && tab.getPosition() != tabIndex) {
        TabLayout.Tab previousTab = triMeasureTabLayout.getTabAt(tabIndex);
        if (previousTab != null) {
          // Selecting the previous tab calls onTabSelected again with the unchanged index. That
          // call passes the check and only reloads the list and buttons.
          previousTab.select();
        }
        return;
      }
      tabIndex = tab.getPosition();
      if (adapter != null) {
        adapter.onReload();
      }
      refreshButtons();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
  }

  /**
   * 加载后视、前视测量数据
   */
  private void loadRawData() {
    // The title shows the station point name and the station's position as
    // stationNum/taskStationNum.
    triMeasureTitle.setText(station.getPointStationName() + "  当前站：" + station.getStationNum() + "/" + task.getTaskStationNum());

    if (task.getSurveyType() == 0) {
      // Rows are built from the task's survey count. Direction 0 is the backsight and 1 the
      // foresight, the same values tabIndex uses.
      backRawData = stationManager.getRawDataList(task.getTaskSurveyNum(), 0, station);
    }
    frontRawData = stationManager.getRawDataList(task.getTaskSurveyNum(), 1, station);

    adapter = new TriangleRawAdapter(this);
    triMeasureListView.setAdapter(adapter);
    adapter.onReload();
  }

  /**
   * 输入检测：后视、前视数据不能为空
   */
  private boolean checkInput() {
    // Checks only the list for the active tab; the other direction may be empty.
    if (task == null || station == null) {
      ToastUtil.showError("任务或测站信息为空，请重试");
      return false;
    }

    if (tabIndex == 0) {
      if (backRawData == null || backRawData.isEmpty()) {
        ToastUtil.showError("后视待测数据为空，请重试");
        return false;
      }
    }

    if (tabIndex == 1) {
      if (frontRawData == null || frontRawData.isEmpty()) {
        ToastUtil.showError("前视待测数据为空，请重试");
        return false;
      }
    }

    return true;
  }


  private void remeasure() {
    NoticeUtil.showConfirm(this, "重测本方向则已测量数据会被清除，是否重测？", "重测本方向", new NoticeUtil.NoticeCallback() {

      @Override
      public void onYes() {
        // Clearing comes first. If the delete fails, nothing else changes and measurement does not
        // start.
        if (!clearDirectionData()) {
          return;
        }

        if (!checkInput()) {
          return;
        }
        beginMeasure();
      }

      @Override
      public void onNo() {
      }
    });
  }

  /**
   * Deletes the stored data for this direction, reloads an empty list, and resets the station and
   * task states to 0. On a failed delete it stops before any state changes, so stored data and
   * state stay consistent, and returns false.
   */
  private boolean clearDirectionData() {
    if (!stationManager.deleteRawData(station, tabIndex)) {
      ToastUtil.showError("清除旧数据失败，请重试");
      return false;
    }

    // -1 means there is no current row: nothing is highlighted and refreshView does not scroll.
    currentPoint = -1;
    if (tabIndex == 0) {
      backRawData = stationManager.getRawDataList(task.getTaskSurveyNum(), 0, station);
    } else {
      frontRawData = stationManager.getRawDataList(task.getTaskSurveyNum(), 1, station);
    }

    adapter.onReload();
    station.setStationState(0);
    stationManager.updateStation(station);

    task.setTaskState(0);
    stationManager.updateTask(task);
    return true;
  }

  /**
   * 开始测量：重置测量状态，首次测量时先设置仪器测量模式
   */
    private void beginMeasure() {
        // Resets the per-run state so each run starts at row 0 on the left face, with no retries
        // counted.
        idle = false;
        manualRunning = false;
        currentPoint = 0;
        maxRetry = 3;
        retryCount = 0;
        waitingReply = false;
        face = 0;
        // On a supported device the first run only sends changeTarget(1) and stops here. The
        // success reply re-enters beginMeasure with firstRun cleared. Unsupported devices skip
        // this step and clear firstRun directly.
        if(firstRun && DeviceCodeCheck.isSupportedDeviceCode(currentMachine.getDevice())){
            x.task().run(new Runnable() { //命令发送动作在另一条线程中顺序执行
                @Override
                public void run() {
                    HandlerUtil.startTimeout(resultHandler);
                    device.changeTarget(1);
                }
            });
        } else {
            firstRun = false;
            // Manual mode only enters state 2 and waits for single-measure presses. Auto mode
            // enters state 1, which clears continuousMode, and then sends the first positioning
            // measure.
            if (manualMode) {
                continuousMode = true;
                setMeasureState(2); //手动测量状态
            } else {
                setMeasureState(1); //自动测量状态
                sendMeasure();
            }
        }
    }

  /**
   * 清除本站测量数据，回到未开始测量状态
   */
  private void clearStation() {
    // Uses the same direction clearing as remeasure, then returns the screen to the not-started
    // state.
    NoticeUtil.showConfirm(this, "清空本站后已经测量数据会被清除，是否清空？", "清空本站", new NoticeUtil.NoticeCallback() {
      @Override
      public void onYes() {
        if (!clearDirectionData()) {
          return;
        }
        setMeasureState(0); //未开始测量状态
        refreshButtons();
        refreshView();
      }

      @Override
      public void onNo() {
      }
    });
  }

  /**
   * 暂停、继续自动测量
   */
  private void toggleSuspend() {
    // Resuming automatic measurement: setMeasureState(1) clears continuousMode just before the
    // check, so a measure is sent. Pausing only switches to state 2, and any reply still in flight
    // is then handled by the paused branch of handleResult.
    if (manualRunning) {
      setMeasureState(1);  //继续自动测量
      if (!continuousMode) {
        sendMeasure();
      }
    } else {
      setMeasureState(2); //暂停自动测量，转为手动测量
    }
  }

  /**
   * 处理仪器返回结果（重试、记录数据、换面、切换测点）
   */
  private void handleResult() {
    // Replies that arrive after measuring has stopped are ignored. Paused automatic measurement
    // (manualRunning without continuousMode) only follows face changes. In the other modes,
    // waitingReply marks a reply as a face-change result, and its absence marks a reading.
    if (idle) {
      return;
    }

    if (manualRunning && !continuousMode) {
      if (waitingReply) {
        waitingReply = false;
        if (lastDeviceReturn.isSuccess()) {
          //换面观测
          if (face == 0) {
            face = 1;
          } else {
            face = 0;
          }
          refreshView();
        }
      }
      return;
    }

    if (waitingReply) {
      if (!lastDeviceReturn.isSuccess()) {
        // A failed face change is retried through switchFace while retryCount is below maxRetry
        // (3). Once the count reaches it, the count resets to 0 and automatic measurement is
        // suspended into manual state.
        if (retryCount < maxRetry) {
          retryCount++;
          onError(getString(R.string_7f10.measure_retry_prefix) + retryCount + getString(R.string_7f10.retry_count_suffix));
          switchFace();
        } else {
          retryCount = 0;
          onError(getString(R.string_7f10.measure_failed_detail_prefix) + lastDeviceReturn.getMessage());
          if (!continuousMode) { //如果不是持续测量状态，挂起测量
            toggleSuspend(); //挂起测量
          }
        }
        return;
      }

      // A successful face change flips face and falls through to the final step, which in
      // automatic mode sends the reading for the new face.
      waitingReply = false;
      //换面观测
      if (face == 0) {
        face = 1;
      } else {
        face = 0;
      }
      refreshView();

    } else {

      // A failed reading is resent while retries remain. When they run out, the count resets,
      // automatic measurement is suspended and a notice shows the device message.
      if (!lastDeviceReturn.isSuccess()) {
        if (retryCount < maxRetry) {
          retryCount++;
          onError(getString(R.string_7f10.angle_retry_prefix) + retryCount + getString(R.string_7f10.retry_count_suffix) + "--" + lastDeviceReturn.getMessage());
          sendMeasure();
        } else {
          retryCount = 0;
          onError(getString(R.string_7f10.angle_failed));
          if (!continuousMode) {
            toggleSuspend(); //挂起测量
          }
          NoticeUtil.showNotice(this, "重测失败，报错：" + lastDeviceReturn.getMessage(), "重测失败");
        }
        return;
      }

      List<String> values = lastDeviceReturn.getValues();

      // A valid reading has exactly three values; fillRawData uses index 1 as the vertical angle
      // and index 2 as the slope distance.
      if (values == null || values.size() != 3) {
        if (retryCount < maxRetry) {
          retryCount++;
          onError(getString(R.string_7f10.result_retry_prefix) + retryCount + getString(R.string_7f10.retry_count_suffix));
          sendMeasure();
        } else {
          retryCount = 0;
          onError(getString(R.string_7f10.result_failed));
          if (!continuousMode) {
            toggleSuspend(); //挂起测量
          }
          NoticeUtil.showNotice(this, "仪器返回数据错误，请检查仪器:" + lastDeviceReturn.getMessage(), "重测失败");
        }
        return;
      }

      fillRawData(values, currentPoint, face);
      refreshView();

      // After a left-face reading, automatic mode turns the instrument to the right face.
      // Continuous mode only flips face locally and waits for the next press.
      if (face == 0) {
        if (!continuousMode) {
          switchFace();
          return;
        }
        face = 1;
      } else {
        // max is the last row index of the active list; five rows give 4.
        int max = 0;
        if (tabIndex == 0) {
          max = backRawData.size() - 1;
        } else {
          max = frontRawData.size() - 1;
        }

        // After the last row's right face the run ends: state 0 first, then saveResult stores the
        // list.
        if (currentPoint == max) {
          currentPoint = -1;
          setMeasureState(0); //未开始测量状态
          saveResult();
          return;
        }

        // Otherwise the next row begins. Automatic mode turns back to the left face, so each row
        // is read left and then right.
        currentPoint++;
        if (!continuousMode) {
          switchFace();
          return;
        }
        face = 0; //手动连续测量要盘左开始
      }
    }

    // Reached after a face flip or a continuous step. Continuous mode only redraws; automatic mode
    // sends the next reading.
    if (continuousMode) {
      refreshView();
    } else {
      sendMeasure();
    }
  }

  /**
   * 保存和处理测完的数据
   */
  private void saveResult() {
    // The stored rows for this direction are replaced by the in-memory list. If the delete fails,
    // nothing is saved and no adjustment runs.
    if (!stationManager.deleteRawData(station, tabIndex)) {
      ToastUtil.showError("清除旧数据失败，请重试");
      return;
    }

    if (tabIndex == 0) {
      stationManager.saveRawDataList(backRawData);
      ToastUtil.showSuccess("后视测量完成，请继续完成前视测量");
    } else {
      stationManager.saveRawDataList(frontRawData);
      ToastUtil.showSuccess("前视测量完成，请点击测站检查按钮查看检测项");
    }

    refreshButtons();

    // Adjustment and state 1 are set only once isStationMeasured reports this survey type's
    // directions as done. A failed computation leaves the station state unchanged.
    if (stationManager.isStationMeasured(task.getSurveyType(), station)) {
      if (!stationManager.computeAdjustment(task.getSurveyType(), station)) {
        ToastUtil.showError("待平差修正数据计算错误，请重试");
        return;
      }

      station.setStationState(1); //测量站测量完成状态
      stationManager.updateStation(station);
      checkStation();
    }
  }

  /**
   * 远程控制
   */
  public void showRemoteControl() {
    // The flag is set before the dialog shows, so onDeviceReturn diverts replies at once;
    // dismissing the dialog clears it.
    remoteDialogShowing = true;
    remoteControlDialog = new DialogRemoteControl(this, device);
    remoteControlDialog.show();
    remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        remoteDialogShowing = false;
      }
    });
  }

  /**
   * 开始测量或重测
   */
  private void startMeasure() {
    if (!checkInput()) {
      return;
    }

    if (!connected) {
      ToastUtil.showError("请先连接仪器");
      return;
    }

    // The auto button's text decides the path. A label containing 测量 starts fresh, and one
    // containing 重测 asks to clear the old data first; refreshButtons sets both labels.
    if (triMeasureAutoBut.getText().toString().contains("测量")) { //第一次测量
      beginMeasure();
    } else if (triMeasureAutoBut.getText().toString().contains("重测")) { //重测
      remeasure();
    }
  }

  /**
   * 测站检查
   */
  private void checkStation() {
    // State 0 means not measured, 1 means measured and adjusted, and 2 means checked. State 2 is
    // set here either when no errors are found or when the dialog button passes the station
    // manually.
    if (station.getStationState() == 0) {
      ToastUtil.showError("请先完成测站数据测量");
      return;
    }

    List<CheckErrorInfo> list = TriangleAdjuster.getCheckErrors(task, station);

    // A null list is reported as missing station data or a deleted tolerance template, so the
    // state stays as it was.
    if (list == null) {
      ToastUtil.showError("测站信息获取错误或任务关联限差模板已被删除，无法检查");
      return;
    }
    if (list.isEmpty()) {
      ToastUtil.showSuccess("测站已完成检查");
      station.setStationState(2);
      stationManager.updateStation(station);
    } else {
      checkErrorDialog = new TriangleCheckErrorDialog(this, list, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ToastUtil.showSuccess("已手动通过测站检查");
          station.setStationState(2);
          stationManager.updateStation(station);
          checkErrorDialog.dismiss();
        }
      });
      checkErrorDialog.show();
    }
  }

  /**
   * 配置测站
   */
  private void openStationSetting() {
    Intent intent = new Intent(this, TriangleAddStationActivity.class);
    intent.putExtra("taskUuid", task.getUuid());
    intent.putExtra("station", station);
    // workType 2, the task uuid and the current station go to the station screen. onResume reloads
    // the station when this screen returns.
    intent.putExtra("workType", 2);
    startActivity(intent);
  }

  /**
   * 仪器返回数据接入
   *
   * @param data 仪器返回数据
   * @param pos  测点索引
   * @param face 盘位标志，盘左face=0, 盘右face=1
   */
  private void fillRawData(List<String> data, int pos, int face) {

    TriangleRawData triangleRawData;
    if (tabIndex == 0) {
      triangleRawData = backRawData.get(pos);
    } else {
      triangleRawData = frontRawData.get(pos);
    }
    double verticalAngle = Double.parseDouble(data.get(1));
    double slopeDistance = Double.parseDouble(data.get(2));
    // For example, an angle of 1.4 rad and a slope distance of 100 give sin 1.4 ≈ 0.98545 and a
    // horizontal distance of about 98.545 before rounding. abs keeps the result non-negative when
    // the sine of the angle is negative.
    double horizontalDistance = Math.abs(Math.sin(verticalAngle) * slopeDistance);

    // The left face writes only the left fields. The right face also derives the means and
    // differences, once both slope distances are non-zero.
    if (face == 0) {
      triangleRawData.setLeftVAngle(NumberFormatUtils.roundToTwelveDecimals(verticalAngle));
      triangleRawData.setLeftSD(NumberFormatUtils.roundToDefaultDecimals(slopeDistance));
      triangleRawData.setLeftHD(NumberFormatUtils.roundToDefaultDecimals(horizontalDistance));
    } else {
      triangleRawData.setRightVAngle(NumberFormatUtils.roundToTwelveDecimals(verticalAngle));
      triangleRawData.setRightSD(NumberFormatUtils.roundToDefaultDecimals(slopeDistance));
      triangleRawData.setRightHD(NumberFormatUtils.roundToDefaultDecimals(horizontalDistance));

      // A left slope distance still at 0 means the left face was never read, so every derived
      // value keeps its stored value.
      if ((triangleRawData.getLeftSD() == 0) || (triangleRawData.getRightSD() == 0)) {
        return;
      }

      // 平均竖直角
      triangleRawData.setAbsVAngle(NumberFormatUtils.roundToTwelveDecimals(AngleFormat.meanVAngle(triangleRawData.getLeftVAngle(), triangleRawData.getRightVAngle())));
      // 平均斜距 = (左斜距 + 右斜距) / 2
      triangleRawData.setAbsSD(NumberFormatUtils.roundToDefaultDecimals((triangleRawData.getLeftSD() + triangleRawData.getRightSD()) / 2));
      // 平均水平距离 = (左平距 + 右平距) / 2
      triangleRawData.setAbsHD(NumberFormatUtils.roundToDefaultDecimals((triangleRawData.getLeftHD() + triangleRawData.getRightHD()) / 2));
      // 指标差
      triangleRawData.setErrorNorm(NumberFormatUtils.roundToTwelveDecimals(AngleFormat.indexError(triangleRawData.getLeftVAngle(), triangleRawData.getRightVAngle())));
      // 竖直角较差
      triangleRawData.setErrorVAngle(NumberFormatUtils.roundToTwelveDecimals(AngleFormat.indexError(triangleRawData.getLeftVAngle(), triangleRawData.getRightVAngle())));
      // 斜距较差 = abs(左斜距 - 右斜距)
      triangleRawData.setErrorDistance(NumberFormatUtils.roundToDefaultDecimals(Math.abs(triangleRawData.getLeftSD() - triangleRawData.getRightSD())));
    }
  }

  /**
   * 发送测量命令
   */
  private void sendMeasure() {
    // Only one command is in flight at a time: while a timeout is running, the call is dropped.
    if (HandlerUtil.isWaiting()) {
      return;
    }

    refreshView();
    // Continuous (manual single) readings show the loading dialog, which resultHandler hides when
    // the reply or timeout arrives.
    if (continuousMode) {
      showLoading();
    }
    x.task().run(new Runnable() { //命令发送动作在另一条线程中顺序执行
      @Override
      public void run() {
        HandlerUtil.startTimeout(resultHandler);
        // Continuous mode measures wherever the instrument points, while automatic mode uses
        // positionAndGetAngleDistance.
        if (continuousMode) {
          device.measureAngleDistance();
        } else {
          device.positionAndGetAngleDistance();
        }
      }
    });
  }

  /**
   * 换面观测
   */
  private void switchFace() {
    // Set before sending so that handleResult treats the reply as a face-change result. The
    // command asks for the opposite face, and face itself changes only when the reply succeeds.
    waitingReply = true;
    x.task().run(new Runnable() { //命令发送动作在另一条线程中顺序执行
      @Override
      public void run() {
        HandlerUtil.startTimeout(resultHandler);
        if (face == 0) {
          device.changeFace(1);
        } else {
          device.changeFace(0);
        }
      }
    });
  }

  /**
   * 更新当前界面显示
   */
  private void refreshView() {
    if (face == 0) {
      triMeasureNowFace.setText("盘左");
    } else {
      triMeasureNowFace.setText("盘右");
    }
    adapter.notifyDataSetChanged();

    if (currentPoint > -1) {
      // The scroll is posted so it runs after the list has processed the data change.
      triMeasureListView.post(new Runnable() {
        @Override
        public void run() {
          triMeasureListView.smoothScrollToPosition(currentPoint);
        }
      });
    }
  }

  /**
   * 连接仪器
   */
  private void connectDevice() {
    // Loading stays visible until a reply or the timeout reaches resultHandler; a successful
    // connection arrives as code 1.
    showLoading();
    x.task().run(new Runnable() {
      @Override
      public void run() {
        HandlerUtil.startTimeout(resultHandler);
        device.connect(currentMachine);
      }
    });
  }

  /**
   * 机型选择对话框
   */
  private void showMachineDialog() {
    if (machineDialog == null) {
      return;
    }
    // Preselects the current machine with its machine name, device name and getBlueName value
    // joined by slashes. The label is empty when no machine is selected.
    String title = "";
    if (currentMachine != null) {
      title = currentMachine.getMachineName() + "/" + currentMachine.getDeviceName() + "/" + currentMachine.getBlueName();
    }
    machineDialog.setSelectedItem(title);
    machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
      @Override
      public void onItemClick(String label, int position, String value) {
        // Choosing an entry selects that machine and connects at once. Because the caller cleared
        // pendingConnect, a successful connection only shows a notice.
        selectMachine(position);
        connectDevice();
      }
    });
  }

  /**
   * 控制测量状态
   *
   * @param state 状态：0未开始测量，1自动测量中，2手动测量中
   */
  private void setMeasureState(int state) {
    // State 0 re-enables every header control and restores continuousMode from manualMode, ready
    // for the next start.
    if (state == 0) {
      triMeasureStartLayout.setVisibility(View.VISIBLE);
      triMeasureStopLayout.setVisibility(View.GONE);

      triMeasureBackIV.setClickable(true);
      triMeasureTitle.setClickable(true);
      triMeasureCrosscutControl.setClickable(true);
      triMeasureMachine.setClickable(true);
      triMeasureStationSet.setClickable(true);
      triMeasureStationCheck.setClickable(true);
      triMeasureMoreWorkTV.setClickable(true);

      triMeasureTypeTv.setText("未开始测量");
      triMeasureTypeTv.setTextColor(getColor(R.color.highlight_text));
      manualRunning = false;
      idle = true;
      autoRunning = false;
      continuousMode = manualMode;
    } else if (state == 1) {
      triMeasureStartLayout.setVisibility(View.GONE);
      triMeasureStopLayout.setVisibility(View.VISIBLE);
      // Automatic measurement hides the clear-station and single-measure buttons and locks every
      // header control.
      triMeasureStopBT.setVisibility(View.GONE);
      triMeasureManualOne.setVisibility(View.GONE);
      triMeasureSuspendBT.setText("暂停自动测量");
      triMeasureTypeTv.setText("自动测量中");
      triMeasureTypeTv.setTextColor(getColor(R.color.auto_measure_text));

      triMeasureBackIV.setClickable(false);
      triMeasureTitle.setClickable(false);
      triMeasureCrosscutControl.setClickable(false);
      triMeasureMachine.setClickable(false);
      triMeasureStationSet.setClickable(false);
      triMeasureStationCheck.setClickable(false);
      triMeasureMoreWorkTV.setClickable(false);

      manualRunning = false;
      idle = false;
      autoRunning = true;
      continuousMode = false;
    } else if (state == 2) {
      // State 2 leaves continuousMode unchanged: true when entered from manual measurement, false
      // when automatic measurement was paused, which is what the paused branch of handleResult
      // checks. Remote control, machine, check and more stay usable, while back and station
      // settings are locked.
      triMeasureSuspendBT.setText("继续自动测量");
      triMeasureTypeTv.setText("手动测量中");
      triMeasureTypeTv.setTextColor(getColor(R.color.dark_text));
      triMeasureStartLayout.setVisibility(View.GONE);
      triMeasureStopLayout.setVisibility(View.VISIBLE);
      triMeasureManualOne.setVisibility(View.VISIBLE);

      triMeasureBackIV.setClickable(false);
      triMeasureTitle.setClickable(false);
      triMeasureCrosscutControl.setClickable(true);
      triMeasureMachine.setClickable(true);
      triMeasureStationSet.setClickable(false);
      triMeasureStationCheck.setClickable(true);
      triMeasureMoreWorkTV.setClickable(true);

      manualRunning = true;
      idle = false;
      autoRunning = false;
    }
  }

  /**
   * The first back press during measurement only shows a tip and sets exitPrompted. A second press
   * before the 2000 ms reset exits.
   */
  private void confirmExit() {
    if (!exitPrompted) {
      exitPrompted = true;
      ToastUtil.showTip(getString(R.string_7f10.press_again_to_exit));
      //开启重置定时器
      exitResetHandler.sendEmptyMessageDelayed(0, 2000);
    } else {
      exit();
    }

  }

}
