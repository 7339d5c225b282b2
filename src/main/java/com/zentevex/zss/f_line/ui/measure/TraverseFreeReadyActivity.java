/*
 * Screen that prepares one free-setup station of a traverse task before its round of measurement.
 * initData reads the task and station number from the intent, then loads from TraverseDao the
 * station's setup record (currentStation) and its target points (stations), which a drag-sortable
 * list shows. The user picks the setup point, instrument height, target type and target height,
 * and "learns" each target by having the connected instrument measure angle and distance. Each
 * reply goes onDeviceReturn → handler → applyLearnResult, which saves the point and reloads the
 * list. Edits that would invalidate existing raw data ask first, then set the task state back to 0
 * and clear station data. startTraverse opens TraverseFreeActivity only once at least two targets
 * are learned.
 */
package com.zentevex.zss.f_line.ui.measure;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.drag_sort_list.DragSortListView;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.ui.point_manager.TPointManagerActivity;
import com.zentevex.zss.f_line.ui.point_manager.TStationManagerActivity;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

public class TraverseFreeReadyActivity extends BaseStationActivity {

	@BindView(R.id.free_ready_title)
	TextView freeReadyTitle;
	@BindView(R.id.free_ready_m_back_iv)
	ImageView freeReadyMBackIV;
	@BindView(R.id.free_ready_machine)
	ImageView freeReadyMachine;
	@BindView(R.id.free_ready_choose_station_point)
	TextView freeReadyChooseStationPoint;
	@BindView(R.id.free_ready_choose_station_height)
	TextView freeReadyChooseStationHeight;
	@BindView(R.id.free_ready_crosscut_control)
	ImageView freeReadyCrosscutControl;
	@BindView(R.id.free_ready_choose_point_but)
	Button freeReadyChoosePointBut;
	@BindView(R.id.free_ready_clear_point_but)
	Button freeReadyClearPointBut;
	@BindView(R.id.free_ready_list_view)
	DragSortListView freeReadyListView;
	@BindView(R.id.free_ready_prism_c)
	TextView freeReadyPrismC;
	@BindView(R.id.free_ready_prism_h)
	TextView freeReadyPrismH;
	@BindView(R.id.free_ready_next_but)
	Button freeReadyNextBut;

	/**
	 * Created in initData before the first reload. Every method that reads or writes stations, the
	 * task or raw data goes through it.
	 */
	private TraverseDao dataStore;
	/**
	 * Task read from the "measureTask" extra. Its state drives the guards here: 3 blocks every
	 * edit, 2 makes changing the setup point ask about re-adjustment, and edits that invalidate
	 * data set it back to 0, or to 0/1 on back navigation.
	 */
	private TraverseTask task;
	/**
	 * Setup record for stationNum as returned by findClosingStation. reloadCurrentStation creates
	 * and saves a blank one if none exists, so after initData it is only null if that lookup path
	 * changes.
	 */
	private TStation currentStation;
	/**
	 * Target points of this station, meaning the non-closing records. The adapter's onReload hands
	 * this same list to the view. The list order is the order written by replaceStations after a
	 * drag.
	 */
	private List<TStation> stations;
	private StationAdapter adapter;
	/**
	 * Built only when ProjectStore returns a list. Its rows are in the same order as targetTypes,
	 * so a clicked position indexes targetTypes directly.
	 */
	public DialogList<String> targetTypeDialog3;
	/**
	 * Type last chosen for the whole station. It may still be null when point manager results are
	 * filled in with fillPrismConstants.
	 */
	public TargetTypeInfo targetType;
	private List<TargetTypeInfo> targetTypes;

	/**
	 * Shared by both height dialogs. The OK and cancel listeners dismiss whichever dialog was
	 * opened last.
	 */
	private AlertDialog dialog;
	private EditText heightEdit;
	/**
	 * Latest instrument reply. onDeviceReturn stores it before posting its code to handler, which
	 * reads it on the main thread.
	 */
	private DeviceReturn deviceReturn;
	/**
	 * Set when startLearn had to connect first, so that a code-1 connect reply resumes the learn
	 * instead of just showing success. It is cleared when the user connects by hand from the
	 * machine button.
	 */
	private boolean connectPending = false;
	/**
	 * On a supported device code the first learn only sends changeTarget(1). Its success reply
	 * clears this flag and calls startLearn again, which then measures. All later code-0 replies
	 * are measurements.
	 */
	private boolean firstRun = true;
	private int stationNum = 1; // 当前站号
	public double prismHeight = 0.0; // 当前测站的棱镜高度

	/**
	 * Row position captured by a learn click. applyLearnResult writes the reply into
	 * stations.get(learnIndex).
	 */
	int learnIndex = -1; // 待学习的点在stations中的下标
	boolean manualLearn = false; // false-自动学习，true-手动学习

	/**
	 * Messages carry a device reply code, or -2 posted by the timeout timer. Each message first
	 * stops the timeout and hides the loading dialog, so exactly one outcome ends a pending
	 * request.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			stopTimeout();
			hideLoading();
			int errorCode = msg.what;
			// Code 0 means either the target switch succeeded (firstRun still true, so the
			// measurement is started next) or a measurement returned (result applied).
			if (errorCode == 0) {// 操作成功
				if (firstRun) {
					firstRun = false;
					startLearn();
				} else {
					applyLearnResult();
				}
			} else if (errorCode == -1) {
				// 操作失败
				ToastUtils.showError(getString(R.string.operate_fail) + deviceReturn.getMessage());
			} else if (errorCode == 1) {
				// 连接成功时的回调
				setConnected(true);
				// Connection success is reflected in both the connected flag and the icon before
				// learning resumes.
				freeReadyMachine.setImageResource(R.mipmap.ic_bluetooth);
				if (connectPending) {
					// 连接成功，继续执行待学习的点测量
					startLearn();
				} else {
					ToastUtils.showSuccess(R.string.tips_connect_success);
				}
			} else if (errorCode == -2) {
				// 超时
				ToastUtils.showError(R.string.tips_timeout);
			} else {
				// Any other code shows the instrument's own message.
				ToastUtils.showError(deviceReturn.getMessage());
			}
		}
	};

	// 确认更换架站点
	private void confirmChangeStation() {
		// 先判断当前任务是否可以操作
		if (!isTaskEditable()) {
			return;
		}
		// Task state 2 has adjustment results. Changing the setup point sets the state to 1,
		// deletes those results, then opens the point choice. A "no" answer leaves everything
		// unchanged.
		if (task.getTaskState() == 2) {
			// 任务已平差：更换架站点后需要重新平差
			NoticeUtil.showLogoutDialog(this, "任务已平差，更换架站点后需要重新平差，是否更换？", "更换架站点", new NoticeUtil.NoticeCallback() {
				@Override
				public void onYes() {
					// 更新任务状态
					task.setTaskState(1);
					dataStore.saveTraverseTask(task);
					// 清除当前任务之前的平差结果数据
					dataStore.deleteResultsAndAdjustments(task.getUuid());
					// 选择新的点位
					showPointChoice();
				}

				@Override
				public void onNo() {

				}
			});
		} else {
			showPointChoice();
		}
	}

	// 清除本站
	private void clearStation() {
		// 先判断当前任务是否可以操作
		if (!isTaskEditable()) {
			return;
		}
		// The confirmation guards a full delete of this station number. The task goes to state 0
		// and both the setup record and the list reload only if deleteStationCompletely returns
		// true. reloadCurrentStation then recreates a blank setup record.
		NoticeUtil.showLogoutDialog(this, "清除数据后本站需要重新选点测量，是否清除？", "清除站", new NoticeUtil.NoticeCallback() {
			@Override
			public void onYes() {
				// 清除当前测站的数据
				if (dataStore.deleteStationCompletely(task.getUuid(), stationNum)) {
					// 更新任务状态：回到进度0
					task.setTaskState(0);
					dataStore.saveTraverseTask(task);
					// 更新本站对象、测站列表
					reloadCurrentStation();
					reloadStations();
				}
			}

			@Override
			public void onNo() {

			}
		});
	}

	/**
	 * showLoading first, then x.task() runs the connect with a 20 s timeout armed. Either the
	 * device's reply or the timer's -2 reaches handler, which hides the loading dialog.
	 */
	private void connectDevice() {
		showLoading();
		x.task().run(new Runnable() {
			@Override
			public void run() {
				startTimeout();
				commonInterface.connect(machine);
			}
		});
	}

	// 移除测站
	private void removeStation(final int index) {
		// 先判断当前任务是否可以操作
		if (!isTaskEditable()) {
			return;
		}
		// Existing raw data for this station makes removal also reset task progress and delete the
		// station's adjustments. Without raw data only the point itself is deleted.
		if (hasLearnedStation()) {
			// 已有测量数据
			NoticeUtil.showLogoutDialog(this, getString(R.string.remove_warn_2),
					getString(R.string.bt_remove_station), new NoticeUtil.NoticeCallback() {
						@Override
						public void onYes() {
							// 将任务进度改为0并清除本站相关数据
							resetTaskProgress();
							// 删除指定测站
							removeStationData(index);
						}

						@Override
						public void onNo() {
						}
					});
		} else {
			NoticeUtil.showLogoutDialog(this, "移除后将清除该点的学习数据，是否确认？", getString(R.string.bt_remove_station),
					new NoticeUtil.NoticeCallback() {
						@Override
						public void onYes() {
							removeStationData(index);
						}

						@Override
						public void onNo() {
						}
					});
		}
	}

	private void removeStationData(int index) {
		// Ignores an index that is no longer inside the list, for instance a stale row position
		// after a reload.
		if (stations != null && stations.size() > index) {
			dataStore.deleteStation(stations.get(index));
			reloadStations();
		}
	}

	// 测站数据变更了，任务回退到初始状态，同时清除本站相关数据
	final void resetTaskProgress() {
		task.setTaskState(0);
		dataStore.saveTraverseTask(task);
		dataStore.deleteStationAndAdjustments(task.getUuid(), stationNum);
	}

	// 选择点位id
	private void showPointChoice() {
		// Two ways to set the setup point. The "enter ID" item names the setup after the station
		// number with an empty point uuid. Any other item opens TStationManagerActivity with
		// request 111, whose OK result reloads currentStation.
		String[] items = getResources().getStringArray(R.array.survey_free_openPointManager);

		DialogList<String> pointId = new DialogList<>(this, items, getString(R.string.survey_free_openPointManager));
		pointId.showWithSelected("");
		pointId.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String view, int pos, String text) {
				if (text.equals(getString(R.string.survey_free_enterId))) { // 输入选点
					// Example: on station 3 the setup is named "任意架站_3".
					currentStation.setPointName("任意架站_" + stationNum);
					currentStation.setPointUuid("");
					dataStore.saveStation(currentStation);
					reloadCurrentStation();
				} else {
					// 点管理界面选点
					Intent intent = new Intent(TraverseFreeReadyActivity.this, TStationManagerActivity.class);
					intent.putExtra("nowStation", currentStation);
					startActivityForResult(intent, 111);
				}
			}
		});
	}

	// 进入测量界面
	private void startTraverse() {
		// checkAllLearned has already shown its own error when it returns false.
		if (!checkAllLearned()) {
			return;
		}
		// 生成目标测量数据
		if (!dataStore.hasRawData(task.getUuid(), stationNum)) {
			if (!dataStore.generateRoundRawData(stations, task, true)) {
				onError("原始数据初始化失败，请重试");
				return;
			}
		}
		Intent intent = new Intent(this, TraverseFreeActivity.class);
		intent.putExtra("measureTask", task);
		intent.putExtra("nowStationNum", stationNum);
		startActivity(intent);
		// The ready page finishes once measurement opens.
		finish();
	}

	/**
	 * 重新加载控制点列表
	 */
	private void reloadStations() {
		// Reads the station's non-closing records from the store and then refreshes the list.
		stations = dataStore.findStationsNotClosing(task.getUuid(), stationNum);
		refreshList();
	}

	/**
	 * 重新加载编辑站
	 */
	private void reloadCurrentStation() {
		// A blank setup record has an empty name, height 0.0 and point type 3. The empty name is
		// what handleBack and showDeviceHeightDialog test for "no setup point chosen yet". The
		// height label reads like "1.5m".
		currentStation = dataStore.findClosingStation(task.getUuid(), stationNum);
		if (currentStation == null) {
			currentStation = new TStation();
			currentStation.setTaskUuid(task.getUuid());
			currentStation.setStationNum(stationNum);
			currentStation.setPointName("");
			currentStation.setPointUuid("");
			currentStation.setDeviceHeight(0.0);
			currentStation.setPointType(3);
			dataStore.saveStation(currentStation);
		}
		freeReadyChooseStationPoint.setText(currentStation.getPointName());
		freeReadyChooseStationHeight.setText(currentStation.getDeviceHeight() + "m");
	}

	// 检查是否都已测量
	private boolean checkAllLearned() {
		// 支持测量的点至少两个
		if (stations.size() < 2) {
			onError("每一站至少测两个点");
			return false;
		}
		for (TStation station : stations) {
			if (!station.isHadLearn()) {
				onError(getString(R.string.survey_free_mark_tip_2));
				return false;
			}
		}
		return true;
	}

	// 确认当前测量任务是否可编辑
	final boolean isTaskEditable() {
		// 任务不存在
		if (task == null) {
			onError("任务为空");
			return false;
		}
		// 已上传的不支持编辑
		if (task.getTaskState() == 3) {
			onError("任务已上传，不能操作");
			return false;
		}
		return true;
	}

	// 返回键回退
	private void handleBack() {
		// 本站尚未设置架站点且没有测点时，删除本站并回退到上一站；否则确认是否退出任务
		if (stationNum > 1 && (currentStation == null || TextUtils.isEmpty(currentStation.getPointName())) && (stations == null || stations.isEmpty())) {
			// 删除架站数据，同时站号回退
			if (dataStore.deleteStationCompletely(task.getUuid(), stationNum)) {
				stationNum--;
				task.setTaskStationNum(stationNum);
				// 更新任务状态
				if (dataStore.findFirstUnadjustedStation(task) > 0) {
					task.setTaskState(0);
				} else {
					task.setTaskState(1);
				}
				dataStore.saveTraverseTask(task);
				closePage();
			}
		} else {
			NoticeUtil.showLogoutDialog(this, "返回后将退出当前测量任务，是否返回？", "退出任务", new NoticeUtil.NoticeCallback() {
				@Override
				public void onYes() {
					closePage();
				}

				@Override
				public void onNo() {
				}
			});
		}
	}

	// 判断当前测站是否已学习过
	final boolean hasLearnedStation() {
		// Tests stored raw data for this station, not the per-point learned flags. It is therefore
		// true only after startTraverse has generated raw data, and it is what decides whether an
		// edit must reset task progress.
		return dataStore.hasRawDataForStation(task.getUuid(), stationNum);
	}

	// 应用学习到的观测角和距离数据
	private void applyLearnResult() {
		// A missing reply and a failed reply each show their own message, and nothing is saved in
		// either case.
		if (deviceReturn == null) {
			onError(getString(R.string.survey_free_mark_tip_4));
		} else if (!deviceReturn.isSuccess()) {
			onError(getString(R.string.free_failure_1) + deviceReturn.getMessage());
		} else {
			// Guards against the list having shrunk since the learn started. If it has, the reply
			// is dropped.
			if (learnIndex < stations.size()) {
				TStation target = stations.get(learnIndex);
				// The target's own prism constant and height are read first and passed in as a
				// type-1 target, together with the setup height, for parseTotalStationData. They
				// are then written back unchanged with the result.
				double prismC = target.getPrismC();
				double prismH = target.getPrismH();
                TargetTypeInfo targetTypeInfo = new TargetTypeInfo();
                targetTypeInfo.setPrismC(target.getPrismC());
                targetTypeInfo.setPrismH(target.getPrismH());
				targetTypeInfo.setPrismType(1);
				Station stationVo = new Station();
				stationVo.setDeviceHeight(currentStation.getDeviceHeight());
				TotalStationData data = StationCalculator.parseTotalStationData(deviceReturn.getValues(), targetTypeInfo, stationVo);
				if (data == null) {
					ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
					return;
				}
				// 平距 = 斜距 × sin(天顶角)
				double sh = Math.abs(data.getSlopeDistance() * Math.sin(data.getvAngle()));
				// Angles are rounded to twelve decimals and the horizontal distance to the default
				// decimals. The slope distance is stored as returned.
				target.sethAngle(NumberFormatUtils.roundToTwelveDecimals(data.gethAngle()));
				target.setvAngle(NumberFormatUtils.roundToTwelveDecimals(data.getvAngle()));
				target.setSlopeDistance(data.getSlopeDistance());
				target.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(sh));
				target.setPrismType(1);
				target.setPrismC(prismC);
				target.setPrismH(prismH);
				target.setHadLearn(true);
				dataStore.saveStation(target);
				// Reloading from the store shows the learned background and the new values for the
				// row.
				reloadStations();
			}
		}
	}

	// 执行点测量
	final void startLearn() {
		// Without a connection, a machine choice is needed: with one, the learn is queued via
		// connectPending and resumes on the connect reply. Without one, an error is shown.
		if (!connected) {
			// 未连接上设备，则尝试重新连接
			if (machine != null) {
				connectPending = true;
				connectDevice();
			} else {
				ToastUtils.showError(R.string.tips_remot_disconnect);
			}
			return;
		}
		if (currentStation == null) {
			onError("请先选择架站点");
			return;
		}
		showLoading();
		// Only the first learn on a supported device sends changeTarget(1). The handler's code-0
		// reply then clears firstRun and calls startLearn again to measure. Other devices clear
		// firstRun here and measure at once.
		if (firstRun && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
			x.task().run(new Runnable() {
				@Override
				public void run() {
					startTimeout();
					commonInterface.changeTarget(1);
				}
			});
		} else {
			firstRun = false;
			x.task().run(new Runnable() {
				@Override
				public void run() {
					startTimeout();
					// Manual learning measures where the instrument already points. Automatic
					// learning asks the instrument to position and then measure.
					if (manualLearn) {
						// 手动学习
						commonInterface.measureAngleDistance();
					} else {
						commonInterface.positionAndGetAngleDistance();
					}
				}
			});
		}
	}

	// 拖动监听器
	private void setupDragListener() {
		// A drop in the drag-sort list passes the from/to row positions to moveStation, which
		// persists the new order.
		freeReadyListView.setDropListener(new DragSortListView.DropListener() {
			@Override
			public void drop(int from, int to) {
				moveStation(from, to);
			}
		});
	}

	private boolean waitingReply = false;
	private Timer timer;
	private TimerTask timerTask;
	/**
	 * One-shot wait of 20 000 ms for any instrument reply before handler gets -2.
	 */
	private int timeoutMillis = 20000; // 超时时间

	private void startTimeout() {
		// While this is true, onDeviceReturn forwards replies to handler. Without it, replies are
		// ignored.
		waitingReply = true;
		if (timer == null) {
			timer = new Timer();
		}
		if (timerTask == null) {
			timerTask = new TimerTask() {
				@Override
				public void run() {
					handler.sendEmptyMessage(-2);
				}
			};
		}
		// A single schedule per request. stopTimeout nulls both objects, so the next call builds a
		// fresh Timer, because a cancelled Timer cannot schedule again.
		timer.schedule(timerTask, timeoutMillis);
	}

	private void stopTimeout() {
		waitingReply = false;
		// The device interface is told the wait has ended as well, before the local timer is
		// dropped.
		commonInterface.handleTimeout();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	private void initData() {
		// A missing task closes the page before any view or store work.
		task = (TraverseTask) getIntent().getSerializableExtra("measureTask");
		if (task == null) {
			ToastUtils.showError(getString(R.string.tips_measure_task_empty));
			closePage();
			return;
		}
		// An explicit "nowStationNum" extra opens an earlier station. Otherwise the task's current
		// station is used. The title shows e.g. "(2/3)" for station 2 of 3.
		stationNum = getIntent().getIntExtra("nowStationNum", task.getTaskStationNum()); // 默认为任务的当前测站序号
		freeReadyTitle.setText("架站设置(" + stationNum + "/" + task.getTaskStationNum() + ")");
		// 初始化目标类型
		targetTypes = new ProjectStore().findTargetTypes();
		if (targetTypes != null) {
			List<String> targetTypeList = new ArrayList<>();
			for (TargetTypeInfo targetType : targetTypes) {
				// Row label is the prism name followed by the constant, e.g. "name(30.0mm)".
				targetTypeList.add(targetType.getPrismName() + "(" + targetType.getPrismC() + "mm)");
			}
			targetTypeDialog3 = new DialogList<>(this, targetTypeList, "目标类型", getString(R.string.cancel));
		}
		// 其他功能初始化
		dataStore = new TraverseDao();
		reloadCurrentStation();
		reloadStations();
		setupDragListener();
	}

	// 修改目标高
	private void showTargetHeightDialog(final int index) {
		// index -1 sets the height for every point (and remembers it in prismHeight); any other
		// index changes that row only.
		if (!isTaskEditable()) {
			return;
		}
		View alertView = LayoutInflater.from(this).inflate(R.layout.alertdialog_edit_height, null);
		alertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(alertView);
		dialog = builder.create();
		dialog.show();
		TextView titleText = alertView.findViewById(R.id.head_text);
		titleText.setText("修改目标高(m)");
		heightEdit = alertView.findViewById(R.id.height_edit);
		heightEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		Button cancal = alertView.findViewById(R.id.cancel_button);
		Button ok = alertView.findViewById(R.id.ok_button);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String nowHeight = heightEdit.getText().toString();
				// Empty or unparsable input closes the dialog without changing anything.
				if (TextUtils.isEmpty(nowHeight)) {
					dialog.dismiss();
					return;
				}
				double height;
				try {
					height = Double.parseDouble(nowHeight);
				} catch (NumberFormatException e) {
					dialog.dismiss();
					return;
				}
				applyTargetHeight(0, height, index);
				dialog.dismiss();
			}
		});
		cancal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	// 修改仪器高
	private void showDeviceHeightDialog() {
		if (!isTaskEditable()) {
			return;
		}
		// The instrument height belongs to the setup record, so a setup point must be named first.
		if (currentStation == null || TextUtils.isEmpty(currentStation.getPointName())) {
			onError("请先选择架站点位");
			return;
		}
		View alertView = LayoutInflater.from(this).inflate(R.layout.alertdialog_edit_height, null);
		alertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(alertView);
		dialog = builder.create();
		dialog.show();
		TextView titleText = alertView.findViewById(R.id.head_text);
		titleText.setText("修改仪器高(m)");
		heightEdit = alertView.findViewById(R.id.height_edit);
		heightEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		Button cancal = alertView.findViewById(R.id.cancel_button);
		Button ok = alertView.findViewById(R.id.ok_button);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String nowHeight = heightEdit.getText().toString();
				if (TextUtils.isEmpty(nowHeight)) {
					dialog.dismiss();
					return;
				}
				double height;
				try {
					height = Double.parseDouble(nowHeight);
				} catch (NumberFormatException e) {
					dialog.dismiss();
					return;
				}
				applyDeviceHeight(0, height);
				dialog.dismiss();
			}
		});
		cancal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	private void showMachineSelect() {
		// Does nothing when no machine list was built. The current machine is preselected by a
		// "machine/device/bluetooth" label matching the dialog's rows.
		if(machineDialog!=null){
			String currentNameSelect="";
			if(machine != null){
				currentNameSelect = machine.getMachineName()+"/"+machine.getDeviceName()+"/"+machine.getBlueName();
			}
			machineDialog.showWithSelected(currentNameSelect);
			machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
				@Override
				public void onItemClick(String view, int pos, String text) {
					// The chosen machine is selected and connected immediately, with
					// connectPending already cleared by the caller.
					selectMachine(pos);
					// 开始连接
					connectDevice();
				}
			});
		}
	}

	// 移动控制点
	private void moveStation(final int from, final int to) {
		// 支持编辑时才能移动站点
		if (from != to && stations != null && !stations.isEmpty()) {
			// 先判断当前任务是否可以操作
			if (!isTaskEditable()) {
				return;
			}
			if (hasLearnedStation()) {
				// 测站数据有变化——需要重新进行平差、清除原始数据
				NoticeUtil.showLogoutDialog(this, getString(R.string.reorder_warn_2), getString(R.string.bt_reorder_station),
						new NoticeUtil.NoticeCallback() {
					@Override
					public void onYes() {
						// 将任务进度改为0并清除本站相关数据
						resetTaskProgress();
						// 更新数据库数据
						stations.add(to, stations.remove(from));
						// The whole order is written back, then re-read so the list shows the
						// stored order. When raw data exists, task progress is reset first.
						dataStore.replaceStations(task.getUuid(), stationNum, stations);
						stations = dataStore.findStationsNotClosing(task.getUuid(), stationNum);
						if (adapter != null) {
							adapter.onReload();
						}
					}

					@Override
					public void onNo() {
					}
				});
			} else {
				stations.add(to, stations.remove(from));
				dataStore.replaceStations(task.getUuid(), stationNum, stations);
				stations = dataStore.findStationsNotClosing(task.getUuid(), stationNum);
				if (adapter != null) {
					adapter.onReload();
				}
			}
		}
	}

	// 目标类型选择
	private void showTargetTypeSelect(final int index) {
		if (!isTaskEditable()) {
			return;
		}
		if (targetTypeDialog3 != null) {
			String currentNameSelect = "";
			if (targetType != null) {
				currentNameSelect = targetType.getPrismName();
			}
			targetTypeDialog3.showWithSelected(currentNameSelect);
			targetTypeDialog3.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
				@Override
				public void onItemClick(String view, int pos, String text) {
					// pos indexes targetTypes because the dialog rows were built from it in the
					// same order.
					applyTargetType(0, targetTypes.get(pos), index);
				}
			});
		}
	}

	// 更新目标类型
	private void applyTargetType(int step, final TargetTypeInfo target, final int index) {
		// Step 0 checks the points' learned flags. If any point is learned it asks and re-enters
		// with step 1; otherwise it applies directly. With no points yet, only the remembered type
		// and its label change, and they are applied later when points arrive via
		// fillPrismConstants.
		if (step == 0) {
			if (stations != null && !stations.isEmpty()) {
				boolean hadLearn = false;
				for (TStation station : stations) {
					if (station.isHadLearn()) {
						hadLearn = true;
						break;
					}
				}
				if (hadLearn) {
					NoticeUtil.showLogoutDialog(this, "修改棱镜常数后需重新学习测量，是否确认？", "修改目标类型", new NoticeUtil.NoticeCallback() {
						@Override
						public void onYes() {
							applyTargetType(1, target, index);
						}

						@Override
						public void onNo() {

						}
					});
				} else {
					// index -1 updates every point's prism constant and the station label. A row
					// index updates that point alone.
					if (index == -1) {
						targetType = target;
						freeReadyPrismC.setText(targetType.getPrismName() + "(" + targetType.getPrismC() + "mm)");
						// 所有测站
						for (TStation station : stations) {
							station.setPrismC(targetType.getPrismC());
						}
						dataStore.saveStations(stations);
					} else {
						TStation station = stations.get(index);
						station.setPrismC(target.getPrismC());
						dataStore.saveStation(station);
					}
					reloadStations();
				}
			} else {
				targetType = target;
				freeReadyPrismC.setText(targetType.getPrismName() + "(" + targetType.getPrismC() + "mm)");
			}
		} else {
			// Step 1 also resets measurements: the whole station via resetStation for index -1, or
			// only the changed point via resetStationAndDelete.
			task.setTaskState(0); // 回到初始状态
			dataStore.saveTraverseTask(task);
			// 确认后直接更新棱镜常数，同时重置本站数据
			if (index == -1) {
				targetType = target;
				freeReadyPrismC.setText(targetType.getPrismName() + "(" + targetType.getPrismC() + "mm)");
				// 所有测站
				for (TStation station : stations) {
					station.setPrismC(targetType.getPrismC());
				}
				dataStore.saveStations(stations);
				dataStore.resetStation(task.getUuid(), stationNum);
			} else {
				TStation station = stations.get(index);
				station.setPrismC(target.getPrismC());
				dataStore.saveStation(station);
				// 重置该点相关数据
				dataStore.resetStationAndDelete(task.getUuid(), stationNum, station);
			}
			reloadStations();
		}
	}

	// 更新目标高
	private void applyTargetHeight(int step, final double height, final int index) {
		// Same two-step scheme as applyTargetType, applied to the target height and prismHeight.
		if (step == 0) {
			if (stations != null && !stations.isEmpty()) {
				boolean hadLearn = false;
				for (TStation station : stations) {
					if (station.isHadLearn()) {
						hadLearn = true;
						break;
					}
				}
				if (hadLearn) {
					NoticeUtil.showLogoutDialog(this, "修改目标高后需重新学习测量，是否确认？", "修改目标高", new NoticeUtil.NoticeCallback() {
						@Override
						public void onYes() {
							applyTargetHeight(1, height, index);
						}

						@Override
						public void onNo() {

						}
					});
				} else {
					if (index == -1) {
						prismHeight = height;
						freeReadyPrismH.setText(getString(R.string.target_height) + height + "m");
						// 所有测站
						for (TStation station : stations) {
							station.setPrismH(height);
						}
						dataStore.saveStations(stations);
					} else {
						TStation station = stations.get(index);
						station.setPrismH(height);
						dataStore.saveStation(station);
					}
					reloadStations();
				}
			} else {
				prismHeight = height;
				freeReadyPrismH.setText(getString(R.string.target_height) + height + "m");
			}
		} else {
			// Confirmed change: task back to state 0, height applied, then the station or the one
			// point is reset so it must be learned again.
			task.setTaskState(0); // 回到初始状态
			dataStore.saveTraverseTask(task);
			// 确认后直接更新棱镜高度，同时重置本站数据
			if (index == -1) {
				prismHeight = height;
				freeReadyPrismH.setText(getString(R.string.target_height) + height + "m");
				// 所有测站
				for (TStation station : stations) {
					station.setPrismH(height);
				}
				dataStore.saveStations(stations);
				dataStore.resetStation(task.getUuid(), stationNum);
			} else {
				TStation station = stations.get(index);
				station.setPrismH(height);
				dataStore.saveStation(station);
				// 重置该点相关数据
				dataStore.resetStationAndDelete(task.getUuid(), stationNum, station);
			}
			reloadStations();
		}
	}

	// 打开点管理
	private void openPointManager() {
		if (!isTaskEditable()) {
			return;
		}
		if (currentStation == null) {
			onError("请先选择架站点位");
			return;
		}
		// Choosing points after raw data exists resets task progress first. Both branches open the
		// point manager with request 222, and its OK result fills the new points with the
		// remembered type and height.
		if (hasLearnedStation()) {
			// 测站数据有变化——需要重新进行平差、清除原始数据
			NoticeUtil.showLogoutDialog(this, getString(R.string.reset_point_warn_2), getString(R.string.bt_reset_point),
					new NoticeUtil.NoticeCallback() {
				@Override
				public void onYes() {
					// 将任务进度改为0并清除本站相关数据
					resetTaskProgress();
					// 选点
					Intent openIntent = new Intent(TraverseFreeReadyActivity.this, TPointManagerActivity.class);
					openIntent.putExtra("taskUuid", task.getUuid());
					openIntent.putExtra("stationNum", stationNum);
					startActivityForResult(openIntent, 222);
				}

				@Override
				public void onNo() {
				}
			});
		} else {
			Intent openIntent = new Intent(this, TPointManagerActivity.class);
			openIntent.putExtra("taskUuid", task.getUuid());
			openIntent.putExtra("stationNum", stationNum);
			startActivityForResult(openIntent, 222);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_traverse_free_ready;
	}

	@Override
	public void initViews() {
		// A failed machine load only warns, and target types still load.
		if (!loadMachines()) {
			ToastUtils.showError(R.string.tips_open_error_blue);
		}
		loadTargetTypes();
	}

	public void applyDeviceHeight(int step, final double height) {
		// Step 0 asks first only when a point is already learned. Otherwise it saves the height on
		// the setup record and refreshes its label.
		if (step == 0) {
			if (stations != null && !stations.isEmpty()) {
				// 查找测站中是否有已学习过的点，有则进行提示
				boolean hadLearn = false;
				for (TStation station : stations) {
					if (station.isHadLearn()) {
						hadLearn = true;
						break;
					}
				}
				if (hadLearn) {
					NoticeUtil.showLogoutDialog(this, getString(R.string.reset_warn_2), getString(R.string.bt_reset_station),
							new NoticeUtil.NoticeCallback() {
						@Override
						public void onYes() {
							applyDeviceHeight(1, height);
						}

						@Override
						public void onNo() {

						}
					});
				} else {
					currentStation.setDeviceHeight(height);
					dataStore.saveStation(currentStation);
					reloadCurrentStation();
				}
			} else {
				currentStation.setDeviceHeight(height);
				dataStore.saveStation(currentStation);
				reloadCurrentStation();
			}
		} else {
			// 重置本站数据后更新仪器高，并刷新测站信息
			if (dataStore.resetStation(task.getUuid(), stationNum)) {
				currentStation.setDeviceHeight(height);
				dataStore.saveStation(currentStation);
				reloadStations();
				reloadCurrentStation();
			} else {
				onError(getString(R.string.tips_reset_station_fail));
			}
		}
	}

	private DialogRemoteControl remoteControlDialog;
	private boolean remoteShown = false;

	// 显示遥控器
	public void showRemoteControl() {
		// While the remote dialog is shown, onDeviceReturn gives every reply to it instead of
		// handler, and dismissing it restores normal routing.
		remoteShown = true;
		remoteControlDialog = new DialogRemoteControl(this, commonInterface);
		remoteControlDialog.show();
		remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				remoteShown = false;
			}
		});
	}

	public void refreshList() {
		// The adapter is created and attached once. Later calls only push the current stations
		// list into it.
		if (adapter == null) {
			adapter = new StationAdapter(this);
			freeReadyListView.setAdapter(adapter);
		}
		adapter.onReload();
	}

	public void hideLoading() {
		ProgressDialogManager.getInstance().dismiss();
	}

	@OnClick({R.id.free_ready_m_back_iv, R.id.free_ready_machine, R.id.free_ready_choose_point_but, R.id.free_ready_crosscut_control,
		R.id.free_ready_prism_c, R.id.free_ready_prism_h, R.id.free_ready_next_but, R.id.free_ready_choose_station_height,
		R.id.free_ready_clear_point_but, R.id.free_ready_choose_station_point})
	public void myOnClickListener(View view) {
		// Single dispatcher for the page's clickable views.
		switch (view.getId()) {
			case R.id.free_ready_m_back_iv:
				handleBack();
				break;
			case R.id.free_ready_machine:
				// The machine icon toggles: when connected it closes the link, otherwise it opens
				// machine selection.
				if (connected && commonInterface != null) {
					commonInterface.close();
					setConnected(false);
					freeReadyMachine.setImageResource(R.mipmap.ic_bluetooth_disconnect);
					ToastUtils.showSuccess(R.string.tips_disconnect_success);
				} else {
					connectPending = false;
					showMachineSelect();
				}
				break;
			case R.id.free_ready_choose_point_but:
				openPointManager();
				break;
			case R.id.free_ready_choose_station_point:
				confirmChangeStation();
				break;
			case R.id.free_ready_clear_point_but:
				clearStation();
				break;
			case R.id.free_ready_crosscut_control:
				if (connected && commonInterface != null) {
					showRemoteControl();
				} else {
					ToastUtils.showError(R.string.tips_remot_disconnect);
				}
				break;
			// The station-level prism fields use index -1, meaning every point.
			case R.id.free_ready_prism_c:
				showTargetTypeSelect(-1);
				break;
			case R.id.free_ready_prism_h:
				showTargetHeightDialog(-1);
				break;
			case R.id.free_ready_next_but:
				startTraverse();
				break;
			case R.id.free_ready_choose_station_height:
				showDeviceHeightDialog();
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// Request 222 returns from the point manager and fills new points with the remembered
			// type and height. Request 111 returns from the setup point choice. Non-OK results
			// change nothing.
			if (requestCode == 222) {
				// 填充目标类型和目标高
				dataStore.fillPrismConstants(task.getUuid(), stationNum, targetType, prismHeight);
				reloadStations();
			} else if (requestCode == 111) {
				reloadCurrentStation();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels a pending timeout so it cannot post -2 once the page is gone.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	public void onError(String error) {
		ToastUtils.showError(error);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is always routed through handleBack, which decides whether to drop an empty
			// station or confirm leaving.
			handleBack();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void showLoading() {
		ProgressDialogManager.getInstance().show(this);
	}

	@Override
	public void onDeviceReturn(DeviceReturn deviceReturn) {
		super.onDeviceReturn(deviceReturn);
		// The remote dialog takes priority. Otherwise a reply is only kept and posted when a
		// request is waiting, with the reply code as the message what.
		if (remoteShown && remoteControlDialog != null) {
			remoteControlDialog.onDeviceReturn(deviceReturn);
		} else if (waitingReply) {
			this.deviceReturn = deviceReturn;
			handler.sendEmptyMessage(deviceReturn.getCode());
		}
	}

	@Override
	public void onConnectionChanged(boolean connected) {
		super.onConnectionChanged(connected);
		// Keeps the machine icon in step with connection changes reported by the base class.
		if (connected) {
			freeReadyMachine.setImageResource(R.mipmap.ic_bluetooth);
		} else {
			freeReadyMachine.setImageResource(R.mipmap.ic_bluetooth_disconnect);
		}
	}

	/**
	 * Renders stations rows and wires each row's learn, manual learn, remove, prism constant and
	 * target height actions to the row's position.
	 */
	class StationAdapter extends ListDataAdapter<TStation> {
		public StationAdapter(Context context) {
			super(context);
		}

		@SuppressLint("SetTextI18n")
		@Override
		public View getView(final int position, View view, ViewGroup arg2) {
			TStation station = items.get(position);
			ViewHolder holder;
			// A recycled row reuses the holder kept in its tag, so views are only looked up when a
			// row is inflated.
			if (view == null) {
				view = inflater.inflate(R.layout.item_free_station, arg2, false);
				holder = new ViewHolder(view);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			holder.itemFreeStationPointName.setText(station.getPointName());

			// 观测点类型
			if (station.getPointType() == 0) {
				holder.itemFreeStationPointType.setText("基点");
			} else if (station.getPointType() == 1) {
				holder.itemFreeStationPointType.setText("控制点");
			} else if (station.getPointType() == 2) {
				holder.itemFreeStationPointType.setText("未知点");
			}

			// 观测角
			holder.itemFreeStationHAngle.setText(AngleUtil.formatDms(station.gethAngle()));

			// 天顶角
			holder.itemFreeStationVAngle.setText(AngleUtil.formatDms(station.getvAngle()));

			// 斜距
			holder.itemFreeStationSD.setText(station.getSlopeDistance() == 0.0 ? "--" : String.valueOf(station.getSlopeDistance()));

			// 平距
			holder.itemFreeStationHD.setText(station.gethSlopeDistance() == 0.0 ? "--" : String.valueOf(station.gethSlopeDistance()));

			// 目标类型
			holder.itemFreeStationPrismC.setText(station.getPrismC() + "mm");

			// 目标高
			holder.itemFreeStationPrismH.setText(station.getPrismH() + "m");

			// 是否有测量值
			if (station.isHadLearn()) {
				holder.itemFreeStationLayout.setBackground(context.getDrawable(R.drawable.bg_point_had_learn));
			} else {
				holder.itemFreeStationLayout.setBackground(context.getDrawable(R.drawable.bg_point_not_learn));
			}

			holder.itemFreeStationLearn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!isTaskEditable()) {
						return;
					}
					// When raw data exists, learning a point first resets task progress after
					// confirmation. The learn then targets this row through learnIndex, in
					// automatic mode.
					if (hasLearnedStation()) {
						// 测站数据有变化——需要重新进行平差、清除原始数据
						NoticeUtil.showLogoutDialog(TraverseFreeReadyActivity.this, getString(R.string.learn_warn_2),
								getString(R.string.learn_station_title), new NoticeUtil.NoticeCallback() {
							@Override
							public void onYes() {
								// 将任务进度改为0并清除本站相关数据
								resetTaskProgress();
								// 点测量
								learnIndex = position;
								manualLearn = false;
								startLearn();
							}

							@Override
							public void onNo() {
							}
						});
					} else {
						// 点测量
						learnIndex = position;
						manualLearn = false;
						startLearn();
					}
				}
			});

			holder.itemFreeStationLearnManual.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!isTaskEditable()) {
						return;
					}
					// Same as the automatic learn, but manualLearn makes startLearn measure
					// without positioning.
					if (hasLearnedStation()) {
						// 测站数据有变化——需要重新进行平差、清除原始数据
						NoticeUtil.showLogoutDialog(TraverseFreeReadyActivity.this, getString(R.string.learn_warn_2),
								getString(R.string.learn_station_title), new NoticeUtil.NoticeCallback() {
							@Override
							public void onYes() {
								// 将任务进度改为0并清除本站相关数据
								resetTaskProgress();
								// 点测量
								learnIndex = position;
								manualLearn = true;
								startLearn();
							}

							@Override
							public void onNo() {
							}
						});
					} else {
						// 点测量
						learnIndex = position;
						manualLearn = true;
						startLearn();
					}
				}
			});

			holder.itemFreeStationRemove.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					removeStation(position);
				}
			});

			holder.itemFreeStationPrismC.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showTargetTypeSelect(position);
				}
			});

			holder.itemFreeStationPrismH.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showTargetHeightDialog(position);
				}
			});

			return view;
		}

		@Override
		public void onReload() {
			// Points the adapter at the activity's current stations list, so callers reload that
			// field before calling this.
			setItems(stations);
		}
	}

	/**
	 * Holds one row's views. ButterKnife.bind in the constructor fills every annotated field
	 * through the generated binder.
	 */
	static class ViewHolder {
		@BindView(R.id.item_free_station_layout)
		LinearLayout itemFreeStationLayout;
		@BindView(R.id.item_free_station_point_name)
		TextView itemFreeStationPointName;
		@BindView(R.id.item_free_station_point_type)
		TextView itemFreeStationPointType;
		@BindView(R.id.item_free_station_prism_c)
		TextView itemFreeStationPrismC;
		@BindView(R.id.item_free_station_prism_h)
		TextView itemFreeStationPrismH;

		@BindView(R.id.item_free_station_h_angle)
		TextView itemFreeStationHAngle;
		@BindView(R.id.item_free_station_v_angle)
		TextView itemFreeStationVAngle;
		@BindView(R.id.item_free_station_s_d)
		TextView itemFreeStationSD;
		@BindView(R.id.item_free_station_h_d)
		TextView itemFreeStationHD;

		@BindView(R.id.item_free_station_remove)
		TextView itemFreeStationRemove;
		@BindView(R.id.item_free_station_learn)
		TextView itemFreeStationLearn;
		@BindView(R.id.item_free_station_learn_manual)
		TextView itemFreeStationLearnManual;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
