/*
 * Builds and saves a loft measure task whose kind comes from the "measureType" intent extra.
 * onCreate runs initData only when a project is open. initData fills a new LoftMeasureTask with
 * defaults, the latest station and the type-specific layout. Clicks pass through setMyListener to
 * pickers that write alignment or design uuids into that shared task. submitTask validates the
 * form and selections and saves through LoftDao. onResume reloads the latest station, so a station
 * added on the station page is attached when the user returns.
 */
package com.zentevex.zss.b_lofting.ui.loft_task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.ui.add_Station.LastStationActivity;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.api.LoftDao;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AddTaskLoftActivity extends BaseActivity {

  @BindView(R.id.add_task_bridge_layout) RelativeLayout addTaskBridgeLayout;
  @BindView(R.id.add_task_name) EditText addTaskName;
  @BindView(R.id.add_task_temperature) EditText addTaskTemperature;
  @BindView(R.id.add_task_pressure) EditText addTaskPressure;
  @BindView(R.id.add_task_type_two_image) ImageView addTaskTypeTwoImage;
  @BindView(R.id.add_task_type_three_image) ImageView addTaskTypeThreeImage;
  @BindView(R.id.add_task_choose_line_layout) RelativeLayout addTaskChooseLineLayout;
  @BindView(R.id.add_task_slope_layout) RelativeLayout addTaskSlopeLayout;
  @BindView(R.id.add_task_alignment_type) TextView addTaskAlignmentType;
  @BindView(R.id.add_task_project_name) TextView addTaskProjectName;
  @BindView(R.id.add_task_station) TextView addTaskStation;
  @BindView(R.id.add_task_new_station) TextView addTaskNewStation;
  @BindView(R.id.add_task_type_layout) LinearLayout addTaskTypeLayout;
  @BindView(R.id.add_task_choose_tunnel_layout) RelativeLayout addTaskChooseTunnelLayout;
  @BindView(R.id.add_task_line_type) TextView addTaskLineType;
  @BindView(R.id.add_task_slope_type) TextView addTaskSlopeType;
  @BindView(R.id.add_task_bridge_type) TextView addTaskBridgeType;
  @BindView(R.id.add_task_submit_new) Button addTaskSubmitNew;

  @BindView(R.id.add_task_back_iv) ImageView addTaskBackIV;
  @BindView(R.id.add_task_type_three) LinearLayout addTaskTypeThree;
  @BindView(R.id.add_task_type_two) LinearLayout addTaskTypeTwo;


  /**
   * Created in initData, so it stays null when no project is open; onResume checks for that.
   */
  private LoftDao dataRepository;
  private Station station;
  /**
   * One task object lives for the whole screen, so the pickers, the type radios and submitTask all
   * read and write the same instance.
   */
  private LoftMeasureTask measureTask;
  /**
   * Fixed by the intent for most types; only the 2 and 3 radios change it while the screen is
   * open.
   */
  private int measureType = 0;

  private RoadSlopeDao slopeLineRepository;
  private List<BridgeSet> bridgeSetList;
  private List<TunnelDesign> tunnelList;
  private List<Alignment> alignmentList;
  private List<SlopeLine> slopeLineList;

  private DesignGuideDialog checkDialog;

  /**
   * Type 1 lists alignments that have XY data, and every other type lists those that also have H.
   * A DesignGuideDialog built with code 6 or 4 is shown instead of the list when it is not ready.
   */
  private void showAlignmentPicker() {
    if (measureType == 1) {
      checkDialog = new DesignGuideDialog(AddTaskLoftActivity.this, 6);
    } else {
      checkDialog = new DesignGuideDialog(AddTaskLoftActivity.this, 4);
    }

    if (!checkDialog.isReady()) {
      checkDialog.showDialog();
      return;
    }

    if (measureType == 1) {
      alignmentList = dataRepository.loadAlignmentsWithXY();
    } else {
      alignmentList = dataRepository.loadAlignmentsWithXYAndH();
    }
    if (alignmentList == null || alignmentList.isEmpty()) {
      ToastUtils.showError("当前没有定线信息，请先下载定线信息");
      return;
    }

    List<String> names = new ArrayList<>();
    for (Alignment a : alignmentList) {
      names.add(a.getAlignment_name());
    }

    // The entry matching the current label is shown as selected, so reopening the picker
    // highlights the earlier choice.
    DialogList<String> dialog = new DialogList<>(this, names, "定线信息");
    dialog.showWithSelected(addTaskLineType.getText().toString());
    dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                                        @Override
                                        public void onItemClick(String selectItem, int id, String item) {
                                          // id indexes alignmentList directly because names were
                                          // added in the same order.
                                          Alignment alignment = alignmentList.get(id);
                                          addTaskLineType.setText(alignment.getAlignment_name());
                                          measureTask.setAlignmentUuid(alignment.getUuid());
                                        }
                                      }
    );
  }

  /**
   * Both radios are reset first, so only the chosen type is marked; for any type other than 2 or 3
   * both stay off.
   */
  private void updateTypeImages() {
    addTaskTypeTwoImage.setImageResource(R.mipmap.radio_off);
    addTaskTypeThreeImage.setImageResource(R.mipmap.radio_off);
    if (measureType == 2 || measureType == 3) {
      if (measureType == 2) {
        addTaskTypeTwoImage.setImageResource(R.mipmap.radio_on);
      } else if (measureType == 3) {
        addTaskTypeThreeImage.setImageResource(R.mipmap.radio_on);
      }
    }
    // The task's type is kept in step with the radio, so submitTask and the save see the latest
    // choice.
    measureTask.setMeasureType(measureType);
  }

  /**
   * The branch depends on the type: 2/3 lists tunnel designs, 6/9 lists bridge sets and 7 lists
   * slope lines, each behind its own guide dialog. For any other type no branch runs and the list
   * opens with no entries.
   */
  private void showDesignPicker() {
    List<String> names = new ArrayList<>();
    if (measureType == 2 || measureType == 3) {
      checkDialog = new DesignGuideDialog(AddTaskLoftActivity.this, 0);
      if (!checkDialog.isReady()) {
        checkDialog.showDialog();
        return;
      }

      tunnelList = dataRepository.findTunnelDesignsWithSections();
      if (tunnelList == null || tunnelList.isEmpty()) {
        ToastUtils.showError(R.string.no_tunnel_design_data);
        return;
      }

      for (TunnelDesign t : tunnelList) {
        names.add(t.getTunnelDesignName());
      }
    } else if (measureType == 6 ||
      measureType == 9) {
      if (measureType == 6) {
        checkDialog = new DesignGuideDialog(AddTaskLoftActivity.this, 3);
      } else {
        checkDialog = new DesignGuideDialog(AddTaskLoftActivity.this, 7);
      }
      if (!checkDialog.isReady()) {
        checkDialog.showDialog();
        return;
      }

      // The measure type is passed as the flag, so types 6 and 9 each get their own bridge sets.
      bridgeSetList = dataRepository.findBridgeSetsByFlag(measureType);
      if (bridgeSetList == null || bridgeSetList.isEmpty()) {
        ToastUtils.showError("当前没有桥梁配置信息，请先编辑或下载设计信息");
        return;
      }

      for (BridgeSet b : bridgeSetList) {
        names.add(b.getBridgeSetName());
      }
    } else if (measureType == 7) {
      checkDialog = new DesignGuideDialog(AddTaskLoftActivity.this, 2);
      if (!checkDialog.isReady()) {
        checkDialog.showDialog();
        return;
      }

      slopeLineList = slopeLineRepository.getSlopeLinesWithSets();
      if (slopeLineList == null || slopeLineList.isEmpty()) {
        ToastUtils.showError("当前没有边坡线路信息，请先编辑或下载设计信息");
        return;
      }

      for (SlopeLine s : slopeLineList) {
        names.add(s.getLineName());
      }
    }

    DialogList<String> dialog = new DialogList<>(this, names, "设计信息");
    // All three kinds are preselected from addTaskAlignmentType's text, although bridge and slope
    // choices write their names to other labels.
    dialog.showWithSelected(addTaskAlignmentType.getText().toString());
    dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                                        @Override
                                        public void onItemClick(String selectItem, int id, String item) {
                                          // 区分隧道、桥梁和边坡的断面匹配
                                          if (measureType == 2 ||
                                            measureType == 3) {
                                            TunnelDesign tunnel = tunnelList.get(id);
                                            addTaskAlignmentType.setText(item);
                                            measureTask.setTunnelDesignName(tunnel.getTunnelDesignName());
                                            measureTask.setTunnelDesignUuid(tunnel.getUuid());
                                            measureTask.setAlignmentUuid(tunnel.getAlignmentUuid());
                                          } else if (measureType == 6 ||
                                            measureType == 9) {
                                            BridgeSet bridge = bridgeSetList.get(id);
                                            addTaskBridgeType.setText(item);
                                            // Bridge and slope choices reuse the tunnel design
                                            // name and uuid fields on the task, and each choice
                                            // also replaces the alignment uuid with the one linked
                                            // to the chosen design.
                                            measureTask.setTunnelDesignName(bridge.getBridgeSetName());
                                            measureTask.setTunnelDesignUuid(bridge.getUuid());
                                            measureTask.setAlignmentUuid(bridge.getAlignmentUuid());
                                          } else if (measureType == 7) {
                                            SlopeLine slopeLine = slopeLineList.get(id);
                                            addTaskSlopeType.setText(item);
                                            measureTask.setTunnelDesignName(slopeLine.getLineName());
                                            measureTask.setTunnelDesignUuid(slopeLine.getUuid());
                                            measureTask.setAlignmentUuid(slopeLine.getAlignmentUuid());
                                          }
                                        }
                                      }
    );
  }

  /**
   * No result is read back; onResume picks up the new station by loading the latest one.
   */
  private void openStationPage() {
    Intent intent = new Intent(AddTaskLoftActivity.this, LastStationActivity.class);
    startActivity(intent);
  }

  @OnClick
  public void setMyListener(View v) {
    // Bridge, slope and tunnel clicks all reach showDesignPicker, which chooses the data from
    // measureType rather than from the clicked view.
    switch (v.getId()) {
      case R.id.add_task_line_type:
        // 选择定线
        showAlignmentPicker();
        break;
      case R.id.add_task_alignment_type:
        // 选择断面匹配
        showDesignPicker();
        break;
      case R.id.add_task_new_station:
        // 新增测站
        openStationPage();
        break;
      case R.id.add_task_submit_new:
        // 提交
        submitTask();
        break;
      case R.id.add_task_back_iv:
        // 返回
        close();
        break;
      // Switching between 2 and 3 keeps any tunnel design already stored on the task, since both
      // types read the same list.
      case R.id.add_task_type_two:
        measureType = 2;
        updateTypeImages();
        break;
      case R.id.add_task_type_three:
        measureType = 3;
        updateTypeImages();
        break;
      case R.id.add_task_bridge_type:
        // 选择桥梁配置
        showDesignPicker();
        break;
      case R.id.add_task_slope_type:
        // 选择边坡线路
        showDesignPicker();
        break;
      default:
    }
  }

  private void onError(String msg) {
    ToastUtils.showError(msg);
  }

  /**
   * Checks run in order: task, station, name, numbers, then the selection needed for the type. The
   * first failure shows an error and stops before anything is saved. On success the screen closes.
   */
  public void submitTask() {
    if (measureTask == null) {
      onError(getString(R.string.task_missing));
      return;
    }

    if (station == null) {
      onError(getString(R.string.station_not_set));
      return;
    }
    String name = addTaskName.getText().toString().trim();
    if (TextUtils.isEmpty(name)) {
      onError("请先填写任务名称");
      return;
    }
    // A new random UUID with its dashes removed, 32 hex characters, is assigned on every attempt,
    // so a retry after a failed check or save does not reuse an earlier id.
    String uuid = UUID.randomUUID().toString().replaceAll("-", "");
    measureTask.setUuid(uuid);
    measureTask.setTaskName(name);

    // These strings are not trimmed, so " 25" or "25.5" both raise NumberFormatException and hit
    // the error below.
    String temperature = addTaskTemperature.getText().toString();
    String pressure = addTaskPressure.getText().toString();

    // Empty fields keep the defaults 30 and 720 set in initData; a value that is not an integer
    // shows an error and nothing is saved.
    try {
      if (!TextUtils.isEmpty(temperature)) {
        measureTask.setTaskTem(Integer.valueOf(temperature));
      }
      if (!TextUtils.isEmpty(pressure)) {
        measureTask.setTaskPre(Integer.valueOf(pressure));
      }
    } catch (NumberFormatException e) {
      onError("温度和气压请填写整数");
      return;
    }

    // 根据测量类型判断定线或断面匹配的数据是否已选择
    if (measureType == 1) {
      if (TextUtils.isEmpty(measureTask.getAlignmentUuid())) {
        onError("请先选择定线信息");
        return;
      }
    } else if (measureType == 2 || measureType == 3) {
      if (TextUtils.isEmpty(measureTask.getTunnelDesignUuid())) {
        onError("请先选择隧道断面匹配信息");
        return;
      }
    } else if (measureType == 6 ||
      measureType == 9) {
      if (TextUtils.isEmpty(measureTask.getTunnelDesignUuid())) {
        onError("请先选择桥梁配置信息");
        return;
      }
    } else if (measureType == 7) {
      if (TextUtils.isEmpty(measureTask.getTunnelDesignUuid())) {
        onError("请先选择边坡断面匹配");
        return;
      }
    }

    boolean success = dataRepository.saveLoftMeasureTask(measureTask);
    if (success) {
      ToastUtils.showSuccess(R.string.task_saved);
      close();
    } else {
      onError(getString(R.string.task_save_failed));
    }
  }

  public void initData() {
    dataRepository = new LoftDao();

    // A missing extra gives 0, which hides every type-specific layout below.
    measureType = getIntent().getIntExtra("measureType", 0);
    measureTask = new LoftMeasureTask();
    // 测量类型
    measureTask.setMeasureType(measureType);

    // 根据不同的测量方式显示不同的详情
    if (measureType == 2 || measureType == 3) {
      addTaskTypeLayout.setVisibility(View.VISIBLE);
    } else {
      addTaskTypeLayout.setVisibility(View.GONE);
    }

    if (measureType == 1) {
      addTaskChooseLineLayout.setVisibility(View.VISIBLE);
      // For type 1 the marked alignment is preselected, so the task can be submitted without
      // opening the picker.
      Alignment alignment = new DesignDao().getMarkedAlignment();
      if (alignment != null) {
        addTaskLineType.setText(alignment.getAlignment_name());
        measureTask.setAlignmentUuid(alignment.getUuid());
      }
    } else if (measureType == 2 || measureType == 3) {
      addTaskChooseTunnelLayout.setVisibility(View.VISIBLE);
    } else if (measureType == 6 || measureType == 9) {
      addTaskBridgeLayout.setVisibility(View.VISIBLE);
    } else if (measureType == 7) {
      // The slope repository is created only for type 7, the only branch of showDesignPicker that
      // uses it.
      slopeLineRepository = new RoadSlopeDao();
      addTaskSlopeLayout.setVisibility(View.VISIBLE);
    }

    // Without a stored project item the task counts as the first measurement.
    ZmosItem data = new ProjectStore().getZmosItem();
    if (data != null) {
      measureTask.setTaskAgain(data.getCurrentMeasureTimes());
    } else {
      measureTask.setTaskAgain(1);
    }

    station = dataRepository.findLatestStation();

    Time t = new Time();
    t.setToNow();
    // The default name is a prefix followed by the month and day and then the hour and minute,
    // each two digits, so 14:05 ends in "1405".
    String taskName = t.format("任务 %m%d %H%M");
    String createTime = t.format("%Y-%m-%d %H:%M:%S");
    if (station != null) {
      measureTask.setStationUuid(station.getUuid());
      measureTask.setStationName(station.getStationName());
    }
    measureTask.setTaskName(taskName);
    measureTask.setCreateTime(createTime);
    // New tasks start in state 0.
    measureTask.setTaskState(0);
    measureTask.setTaskTem(30);
    measureTask.setTaskPre(720);

    addTaskName.setText(measureTask.getTaskName());
    if (station != null) {
      addTaskStation.setText(station.getStationName());
    }
  }

  @Override
  public void initViews() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_add_task_loft;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When no project is open, initData is skipped and measureTask stays null, which submitTask
    // reports instead of failing.
    if (DatabaseManager.hasProject()) {
      initData();
    } else {
      ToastUtils.showError(R.string.no_project_open);
      close();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // loadState is called again when the guide dialog is still on screen as the user returns, so
    // the dialog shows the current state.
    if (checkDialog != null && checkDialog.isShowing()) {
      checkDialog.loadState();
    }

    if (dataRepository != null) {
      // When no station exists this sets station to null while the task keeps its old station
      // values; submitTask then refuses to save because station is null.
      station = dataRepository.findLatestStation();
      if (station != null && measureTask != null) {
        measureTask.setStationUuid(station.getUuid());
        measureTask.setStationName(station.getStationName());
        addTaskStation.setText(station.getStationName());
      }
    }

  }
}
