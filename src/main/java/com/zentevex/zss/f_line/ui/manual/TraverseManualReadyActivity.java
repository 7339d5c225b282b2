/*
 * Sets up one station of a traverse task before measuring starts. The user picks the station point
 * and instrument height, a prism type and target height, and the ordered list of points to sight
 * from that station. The task arrives in the intent and is written back through TraverseDao after
 * each change. loadCurrentStation holds the station record in nowStation, and reloadStations holds
 * the sighted points in stationList, which feeds the drag-sortable adapter. Edits that would void
 * measured or adjusted data ask for confirmation first, then reset the task state and delete the
 * dependent records. The next button seeds raw survey data when none exists and hands the task to
 * TraverseManualActivity.
 */
package com.zentevex.zss.f_line.ui.manual;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.drag_sort_list.DragSortListView;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.ui.point_manager.TPointManagerActivity;
import com.zentevex.zss.f_line.ui.point_manager.TStationManagerActivity;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;

public class TraverseManualReadyActivity extends BaseStationActivity {

    @BindView(R.id.manual_ready_back_iv)
    ImageView manualReadyBackIV;
    @BindView(R.id.manual_ready_title)
    TextView manualReadyTitle;
    @BindView(R.id.manual_ready_choose_point_but)
    Button manualReadyChoosePointBut;
    @BindView(R.id.manual_ready_choose_station_point)
    TextView manualReadyChooseStationPoint;
    @BindView(R.id.manual_ready_choose_station_height)
    TextView manualReadyChooseStationHeight;
    @BindView(R.id.manual_ready_prism_c)
    TextView manualReadyPrismC;
    @BindView(R.id.manual_ready_prism_h)
    TextView manualReadyPrismH;
    @BindView(R.id.manual_ready_clear_point_but)
    Button manualReadyClearPointBut;
    @BindView(R.id.manual_ready_listView)
    DragSortListView manualReadyListView;
    @BindView(R.id.manual_ready_next_but)
    Button manualReadyNextBut;

    /**
     * Created once by setupAdapter and reused; each onReload hands it the current stationList.
     */
    private ManualStationAdapter m_adapter;

    private TraverseTask task;
    /**
     * Key for every TraverseDao query on this screen; comes from the "nowStationNum" extra, falls
     * back to task.getTaskStationNum(), and handleBack can decrement it.
     */
    private int stationNum = 1;
    /**
     * Station setup record (point name, point uuid, instrument height); loadCurrentStation creates
     * and saves a blank one when the store has none.
     */
    private TStation nowStation;
    /**
     * Sighted points of this station in stored order; replaced wholesale by each reload rather
     * than edited in place, except during a drag.
     */
    private List<TStation> stationList;
    /**
     * Station-wide prism type; stays null until chosen and is passed to fillPrismConstants when
     * points come back from the point pool.
     */
    public TargetTypeInfo targetTypeInfo;
    /**
     * Station-wide target height, used the same way as targetTypeInfo for newly added points.
     */
    public double prismH = 0;
    /**
     * Same order as the labels in prismTypeDialog, because both come from one loop in initData, so
     * a dialog position indexes this list directly.
     */
    private List<TargetTypeInfo> prismList;
    /**
     * Stays null when no target types were found, and selectPrismType then does nothing.
     */
    public DialogList<String> prismTypeDialog;
    private TraverseDao dataStore;
    /**
     * Shared by the target-height and instrument-height dialogs; opening one replaces these
     * references, and the OK listeners read them at click time.
     */
    private AlertDialog inputDialog;
    private EditText value_input;

    @OnClick({R.id.manual_ready_back_iv, R.id.manual_ready_choose_point_but, R.id.manual_ready_choose_station_height
            , R.id.manual_ready_choose_station_point, R.id.manual_ready_clear_point_but, R.id.manual_ready_next_but
            , R.id.manual_ready_prism_c, R.id.manual_ready_prism_h})
    public void myOnClickListener(final View view) {
        switch (view.getId()) {
            case R.id.manual_ready_back_iv:
                handleBack();
                break;
            // Opening the point pool needs a station record; when the station is fully measured
            // the user must accept a task reset first. Request code 222 comes back through
            // onActivityResult.
            case R.id.manual_ready_choose_point_but://坐标点池
                if (!checkTaskEditable()) {
                    return;
                }
                if (nowStation == null) {
                    onError("请先选择架站点位");
                    return;
                }
                if (isStationMeasured()) {
                    NoticeUtil.showLogoutDialog(TraverseManualReadyActivity.this, getString(R.string.traverse_choose_notice_change_reset_title), getString(R.string.traverse_choose_notice_change_reset_content), new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            resetTaskState();
                            Intent intent = new Intent(TraverseManualReadyActivity.this, TPointManagerActivity.class);
                            intent.putExtra("taskUuid", task.getUuid());
                            intent.putExtra("stationNum", stationNum);
                            startActivityForResult(intent, 222);
                        }

                        @Override
                        public void onNo() {

                        }
                    });
                    return;
                }
                Intent intent = new Intent(this, TPointManagerActivity.class);
                intent.putExtra("taskUuid", task.getUuid());
                intent.putExtra("stationNum", stationNum);
                startActivityForResult(intent, 222);
                break;
            case R.id.manual_ready_choose_station_height:
                editDeviceHeight();
                break;
            case R.id.manual_ready_choose_station_point:
                if (!checkTaskEditable()) {
                    return;
                }
                // In task state 2, changing the station point first sets the state to 1 and
                // deletes results and adjustments, and only then shows the choice menu.
                if (task.getTaskState() == 2) {
                    NoticeUtil.showLogoutDialog(this, "任务已平差，更换架站点后需要重新平差，是否更换？", "更换架站点", new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            task.setTaskState(1);
                            dataStore.saveTraverseTask(task);
                            dataStore.deleteResultsAndAdjustments(task.getUuid());
                            chooseStationPoint();
                        }

                        @Override
                        public void onNo() {

                        }
                    });
                } else {
                    chooseStationPoint();
                }
                break;
            case R.id.manual_ready_prism_c:
                // Index -1 means the whole station: every point plus the header default, as
                // opposed to a single row position.
                selectPrismType(-1);
                break;
            case R.id.manual_ready_prism_h:
                editPrismHeight(-1);
                break;
            case R.id.manual_ready_clear_point_but:
                clearStations();
                break;
            case R.id.manual_ready_next_but:
                startTraverse();
                break;
        }
    }

    /**
     * Shows a numeric input dialog for target height; index -1 applies to all points, otherwise to
     * the row at that position. Confirmed values go to applyPrismHeight at step 0, which decides
     * whether a reset prompt is needed.
     */
    private void editPrismHeight(final int index) {
        if (!checkTaskEditable()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_set_value, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        inputDialog = builder.create();
        inputDialog.show();

        TextView showValueTitle = view.findViewById(R.id.show_set_value_title);
        value_input = view.findViewById(R.id.show_set_value_input);
        showValueTitle.setText("修改目标高(m)");

        value_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Button showValueCancel = view.findViewById(R.id.show_set_value_cancel);
        Button showValueOK = view.findViewById(R.id.show_set_value_ok);

        showValueOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String s_value = value_input.getText().toString();
                // Input that NumberUtils.isNumber rejects just closes the dialog with no change.
                if (!NumberUtils.isNumber(s_value)) {
                    inputDialog.dismiss();
                    return;
                }
                // E.g. typing "1.6" passes 1.6 to applyPrismHeight.
                double newPrismH = Double.parseDouble(s_value);
                applyPrismHeight(0, newPrismH, index);
                inputDialog.dismiss();
            }
        });

        showValueCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDialog.dismiss();
            }
        });
    }

    //弹出弹框，选择反射器
    private void selectPrismType(final int index) {
        if (!checkTaskEditable()) {
            return;
        }
        if (prismTypeDialog != null) {
            // Pre-selects the current type by name; with no type chosen yet the selection is an
            // empty string.
            String chooseS = "";
            if (targetTypeInfo != null) {
                chooseS = targetTypeInfo.getPrismName();
            }
            prismTypeDialog.showWithSelected(chooseS);
            prismTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(final String value, final int pos, String other) {
                    // pos indexes prismList directly because the dialog labels were built from it
                    // in order.
                    applyPrismType(0, prismList.get(pos), index);
                }
            });
        }
    }

    /**
     * Works in two steps. Step 0 is the normal entry. With no points it only stores the default.
     * With raw data for this station it asks for confirmation and re-enters at step 1. Otherwise
     * it writes the constant straight to the points. Step 1 runs only from that confirmation: it
     * also sets task state 0 and deletes the station's dependent data before reloading.
     */
    private void applyPrismType(final int step, final TargetTypeInfo info, final int index) {
        if (step == 0) {
            // With no points yet, the choice only becomes the default that onActivityResult later
            // applies to points added from the pool.
            if (stationList == null || stationList.isEmpty()) {
                targetTypeInfo = info;
                // Label format is name followed by the constant in mm, e.g. a constant of -30
                // shows "(-30mm)" after the name.
                manualReadyPrismC.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
                return;
            }
            if (dataStore.hasRawData(task.getUuid(), stationNum)) {
                NoticeUtil.showLogoutDialog(TraverseManualReadyActivity.this, "修改棱镜常数后需重新测量本站数据，是否确认？", "修改目标类型", new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        applyPrismType(1, info, index);
                    }

                    @Override
                    public void onNo() {

                    }
                });
                return;
            }
            if (index == -1) {
                targetTypeInfo = info;
                manualReadyPrismC.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
                // Index -1 overwrites every point's constant and saves them in one batch call.
                for (TStation ds : stationList) {
                    ds.setPrismC(targetTypeInfo.getPrismC());
                }
                dataStore.saveStations(stationList);
            } else {
                TStation ds = stationList.get(index);
                ds.setPrismC(info.getPrismC());
                dataStore.saveStation(ds);
            }
            // Reloads from the store so the rows show the saved values.
            reloadStations();
        } else {
            // Reached only after the user accepts the warning, so state 0 and the deletes below
            // happen only with consent.
            task.setTaskState(0);
            dataStore.saveTraverseTask(task);
            if (index == -1) {
                targetTypeInfo = info;
                manualReadyPrismC.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
                for (TStation ds : stationList) {
                    ds.setPrismC(targetTypeInfo.getPrismC());
                }
                dataStore.saveStations(stationList);

                //删除数据
                dataStore.deleteStationAssociated(task.getUuid(), stationNum);
            } else {
                TStation ds = stationList.get(index);
                ds.setPrismC(info.getPrismC());
                dataStore.saveStation(ds);

                //删除数据
                dataStore.deleteStationAndRelated(task.getUuid(), stationNum, ds);
            }
            reloadStations();
        }
    }

    //修改目标高
    private void applyPrismHeight(final int step, final double h, final int index) {
        // Same two-step pattern as applyPrismType, but for target height: step 0 applies directly
        // or asks first when raw data exists, and step 1 resets the task and deletes measured
        // data.
        if (step == 0) {
            if (stationList == null || stationList.isEmpty()) {
                prismH = h;
                // E.g. h = 1.5 shows the height_ string followed by "1.5m".
                manualReadyPrismH.setText(getString(R.string.height_) + prismH + "m");
                return;
            }
            if (dataStore.hasRawData(task.getUuid(), stationNum)) {//测量过了
                NoticeUtil.showLogoutDialog(TraverseManualReadyActivity.this, "修改目标高后需重新测量本站数据，是否确认？", "修改目标高", new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        applyPrismHeight(1, h, index);
                    }

                    @Override
                    public void onNo() {

                    }
                });
                return;
            }
            if (index == -1) {
                prismH = h;
                manualReadyPrismH.setText(getString(R.string.height_) + prismH + "m");
                for (TStation ds : stationList) {
                    ds.setPrismH(h);
                }
                dataStore.saveStations(stationList);
            } else {
                TStation ds = stationList.get(index);
                ds.setPrismH(h);
                dataStore.saveStation(ds);
            }
            reloadStations();
        } else {
            task.setTaskState(0);
            dataStore.saveTraverseTask(task);
            if (index == -1) {
                prismH = h;
                manualReadyPrismH.setText(getString(R.string.height_) + prismH + "m");
                for (TStation ds : stationList) {
                    ds.setPrismH(h);
                }
                dataStore.saveStations(stationList);

                //删除数据
                dataStore.deleteStationAssociated(task.getUuid(), stationNum);
            } else {
                TStation ds = stationList.get(index);
                ds.setPrismH(h);
                dataStore.saveStation(ds);

                //删除数据
                dataStore.deleteStationAndRelated(task.getUuid(), stationNum, ds);
            }
            reloadStations();
        }
    }

    //改仪器高
    private void editDeviceHeight() {
        if (!checkTaskEditable()) {
            return;
        }
        // A blank point name, as in the record loadCurrentStation creates, counts as no station
        // point chosen.
        if (nowStation == null || TextUtils.isEmpty(nowStation.getPointName())) {
            onError("请先选择架站点位");
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_set_value, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        inputDialog = builder.create();
        inputDialog.show();

        TextView showValueTitle = view.findViewById(R.id.show_set_value_title);
        value_input = view.findViewById(R.id.show_set_value_input);
        showValueTitle.setText("修改仪器高(m)");

        value_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Button showValueCancel = view.findViewById(R.id.show_set_value_cancel);
        Button showValueOK = view.findViewById(R.id.show_set_value_ok);

        showValueOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String s_value = value_input.getText().toString();
                if (!NumberUtils.isNumber(s_value)) {
                    inputDialog.dismiss();
                    return;
                }
                double newDeviceH = Double.parseDouble(s_value);
                applyDeviceHeight(0, newDeviceH);
                inputDialog.dismiss();
            }
        });

        showValueCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDialog.dismiss();
            }
        });
    }

    /**
     * Step 0 saves the height on nowStation directly unless this station has raw data, in which
     * case it asks first and re-enters at step 1. Step 1 deletes the station's associated data and
     * changes the height only when that delete reports success; otherwise it shows an error and
     * leaves the height as it was.
     */
    public void applyDeviceHeight(final int step, final double deviceHeight) {
        if (step == 0) {
            if (stationList == null || stationList.isEmpty()) {
                nowStation.setDeviceHeight(deviceHeight);
                dataStore.saveStation(nowStation);
                // Re-reads the station record so the height label shows the stored value.
                loadCurrentStation();
                return;
            }
            if (dataStore.hasRawData(task.getUuid(), stationNum)) {//测量过了
                NoticeUtil.showLogoutDialog(TraverseManualReadyActivity.this, "修改仪器高后需重新测量本站数据，是否确认？", getString(R.string.traverse_manual_ready_power_naghtive_title), new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        applyDeviceHeight(1, deviceHeight);
                    }

                    @Override
                    public void onNo() {

                    }
                });
                return;
            }
            nowStation.setDeviceHeight(deviceHeight);
            dataStore.saveStation(nowStation);
            loadCurrentStation();
        } else {
            //删除数据
            if (dataStore.deleteStationAssociated(task.getUuid(), stationNum)) {
                nowStation.setDeviceHeight(deviceHeight);
                dataStore.saveStation(nowStation);
                // The points are reloaded too because the delete above may have changed what is
                // stored for this station.
                reloadStations();
                loadCurrentStation();
            } else {
                onError(getString(R.string.traverse_dialog_error_reset));
            }
        }
    }

    public void onError(String message) {
        ToastUtils.showError(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_traverse_manual_ready;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData reads the intent and writes to the bound views, so it runs after the base
        // onCreate.
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // A missing "measureTask" extra closes the screen at once; every later step depends on
        // task.
        task = (TraverseTask) getIntent().getSerializableExtra("measureTask");
        if (task == null) {
            ToastUtils.showError(getString(R.string.task_is_null));
            close();
            return;
        }
        stationNum = getIntent().getIntExtra("nowStationNum", task.getTaskStationNum());

        // E.g. station 2 of a task with 3 stations titles the screen "(2/3)".
        manualReadyTitle.setText("架站设置(" + stationNum + "/" + task.getTaskStationNum() + ")");
        prismList = new ProjectStore().findTargetTypes();

        if (prismList != null) {
            List<String> res = new ArrayList<>();
            for (TargetTypeInfo info : prismList) {
                // Labels are built in prismList order, which selectPrismType relies on when it
                // maps a position back to a type.
                res.add(info.getPrismName() + "(" + info.getPrismC() + "mm)");
            }
            prismTypeDialog = new DialogList<String>(this, res, "目标类型", getString(R.string.cancel));
        }

        // Must exist before loadCurrentStation and reloadStations, which both query it.
        dataStore = new TraverseDao();
        loadCurrentStation();

        reloadStations();
        setupDragListener();
    }

    /**
     * After confirmation, deletes everything stored for this station; only when that succeeds does
     * it set task state 0 and reload both the station record and the points.
     */
    private void clearStations() {
        if (!checkTaskEditable()) {
            return;
        }
        NoticeUtil.showLogoutDialog(TraverseManualReadyActivity.this, "清除数据后本站需要重新选点测量，是否清除？", "清除站", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                if (dataStore.deleteStationCompletely(task.getUuid(), stationNum)) {
                    task.setTaskState(0);
                    dataStore.saveTraverseTask(task);
                    loadCurrentStation();
                    reloadStations();
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * The menu items come from a string array. The item equal to R.string.angular makes a free
     * station with no point uuid. Any other item opens TStationManagerActivity, whose result (code
     * 111) reloads nowStation.
     */
    private void chooseStationPoint() {
        String[] from = getResources().getStringArray(R.array.traverse_manual_ready_choose_station);
        DialogList dialogList = new DialogList(this, from, getString(R.string.traverse_manual_ready_choose_station_title));
        dialogList.showWithSelected("");
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                if (menuItem.equals(getString(R.string.angular))) {
                    // E.g. on station 3 the free station's name ends in "_3".
                    nowStation.setPointName("任意架站_" + stationNum);
                    nowStation.setPointUuid("");
                    dataStore.saveStation(nowStation);
                    loadCurrentStation();
                } else {
                    Intent intent = new Intent(TraverseManualReadyActivity.this, TStationManagerActivity.class);
                    intent.putExtra("nowStation", nowStation);
                    startActivityForResult(intent, 111);
                }
            }
        });
    }

    private void startTraverse() {
        // A station needs at least two sighted points before measuring can start.
        if (stationList.size() < 2) {
            onError("每一站至少测两个点");
            return;
        }
        // Raw data is generated only when none exists, so returning to this screen and pressing
        // next keeps existing measurements.
        if (!dataStore.hasRawData(task.getUuid(), stationNum)) {
            if (!dataStore.generateSurveyRawData(stationList, task, true)) {
                onError("原始数据初始化失败，请重试");
                return;
            }
        }

        Intent intent = new Intent(this, TraverseManualActivity.class);
        intent.putExtra("measureTask", task);
        intent.putExtra("nowStationNum", stationNum);
        startActivity(intent);

        // Finishing this screen means leaving the measurement screen does not come back here.
        finish();
    }

    private void reloadStations() {
        // Replaces the list object; the adapter then reads the new list through onReload.
        stationList = dataStore.findStationsNotClosing(task.getUuid(), stationNum);
        setupAdapter();
    }

    private void loadCurrentStation() {
        // The station setup record is looked up by task uuid and station number.
        nowStation = dataStore.findClosingStation(task.getUuid(), stationNum);

        if (nowStation == null) {
            // The blank record (empty name and uuid, height 0, point type 3) is saved at once, so
            // later edits update a stored row instead of creating another.
            nowStation = new TStation();
            nowStation.setTaskUuid(task.getUuid());
            nowStation.setStationNum(stationNum);
            nowStation.setPointName("");
            nowStation.setPointUuid("");
            nowStation.setDeviceHeight(0);
            nowStation.setPointType(3);
            dataStore.saveStation(nowStation);
        }
        manualReadyChooseStationPoint.setText(nowStation.getPointName());
        manualReadyChooseStationHeight.setText(nowStation.getDeviceHeight() + "m");

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 222 is the point pool. Points added there get the station-wide prism constant
            // and target height before the list is reloaded. Code 111 is the station point picker,
            // which only needs nowStation reloaded.
            if (requestCode == 222) {
                dataStore.fillPrismConstants(task.getUuid(), stationNum, targetTypeInfo, prismH);
                reloadStations();
            } else if (requestCode == 111) {
                loadCurrentStation();
            }
        }
    }

    @Override
    public void initViews() {
        // When loadMachines returns false, an error is shown but setup still goes on to load
        // target types.
        if (!loadMachines()) {
            ToastUtils.showError(R.string.traverse_define_no_power);
        }
        loadTargetTypes();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through handleBack, which may ask for confirmation, instead of
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every edit path calls this first; a null task or task state 3 blocks the edit with an error
     * toast.
     */
    private boolean checkTaskEditable() {
        if (task == null) {
            onError("任务为空");
            return false;
        }
        if (task.getTaskState() == 3) {
            onError("任务已上传，不能操作");
            return false;
        }
        return true;
    }

    private void handleBack() {
        //没架站
        if (stationNum > 1 && (nowStation == null || TextUtils.isEmpty(nowStation.getPointName())) && (stationList == null || stationList.isEmpty())) {
            if (dataStore.deleteStationCompletely(task.getUuid(), stationNum)) {
                stationNum--;
                task.setTaskStationNum(stationNum);
                int test = dataStore.findFirstUnadjustedStation(task);
                if (test > 0) {
                    task.setTaskState(0);
                } else {
                    task.setTaskState(1);
                }
                dataStore.saveTraverseTask(task);
                close();
            }
            return;
        }
        NoticeUtil.showLogoutDialog(this, "返回后将退出当前测量任务，是否返回？", "退出任务", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                close();
            }

            @Override
            public void onNo() {

            }
        });
    }

    private boolean isStationMeasured() {
        // Counts as measured when isAllSDComplete reports the station complete; this decides
        // whether pool, remove and move edits need a reset prompt.
        return dataStore.isAllSDComplete(task.getUuid(), stationNum);
    }

    /**
     * A measured station needs a reset prompt, and accepting it calls resetTaskState before the
     * delete; otherwise only a plain removal prompt is shown.
     */
    private void confirmRemoveStation(final int pos) {
        if (!checkTaskEditable()) {
            return;
        }
        if (isStationMeasured()) {
            NoticeUtil.showLogoutDialog(TraverseManualReadyActivity.this, getString(R.string.traverse_choose_notice_remove_reset_title), getString(R.string.traverse_choose_notice_remove_reset_content), new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    resetTaskState();
                    deleteStation(pos);
                }

                @Override
                public void onNo() {

                }
            });
            return;
        }
        NoticeUtil.showLogoutDialog(TraverseManualReadyActivity.this, "是否确认移除该点？", getString(R.string.traverse_choose_notice_remove_reset_content), new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                deleteStation(pos);
            }

            @Override
            public void onNo() {

            }
        });
    }

    private void deleteStation(final int pos) {
        // pos comes from when the row was drawn, so it is checked against the current list size
        // before use.
        if (stationList != null && stationList.size() > pos) {
            dataStore.deleteStation(stationList.get(pos));
            reloadStations();
        }
    }

    private void setupDragListener() {
        manualReadyListView.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(final int from, final int to) {
                moveStation(from, to);
            }
        });
    }

    /**
     * Moves the point in memory by removing it and inserting it at the target index, e.g. [A,B,C]
     * from 0 to 2 gives [B,C,A]. It then stores the whole order with replaceStations and reads it
     * back. A measured station must accept a task reset first; equal indexes or an empty list do
     * nothing.
     */
    private void moveStation(final int from, final int to) {
        if (from == to || stationList == null || stationList.isEmpty()) {
            return;
        }
        if (!checkTaskEditable()) {
            return;
        }
        if (isStationMeasured()) {
            NoticeUtil.showLogoutDialog(TraverseManualReadyActivity.this, getString(R.string.traverse_choose_notice_move_reset_title), getString(R.string.traverse_choose_notice_move_reset_content), new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    resetTaskState();
                    stationList.add(to, stationList.remove(from));
                    dataStore.replaceStations(task.getUuid(), stationNum, stationList);
                    // Reads the stored records back so later row edits work on what
                    // replaceStations saved.
                    stationList = dataStore.findStationsNotClosing(task.getUuid(), stationNum);
                    if (m_adapter != null) {
                        // Only onReload is called here, since the adapter already exists once rows
                        // can be dragged.
                        m_adapter.onReload();
                    }
                }

                @Override
                public void onNo() {

                }
            });
            return;
        }
        stationList.add(to, stationList.remove(from));
        dataStore.replaceStations(task.getUuid(), stationNum, stationList);
        stationList = dataStore.findStationsNotClosing(task.getUuid(), stationNum);
        if (m_adapter != null) {
            m_adapter.onReload();
        }
    }

    /**
     * Shared by the point-pool, remove and move paths: state 0 is saved, and results and
     * adjustments are deleted for the whole task.
     */
    private void resetTaskState() {
        task.setTaskState(0);
        dataStore.saveTraverseTask(task);
        dataStore.deleteResultsAndAdjustments(task.getUuid());
    }

    /**
     * The adapter is attached to the list only once; later calls just refresh it from stationList.
     */
    public void setupAdapter() {
        if (m_adapter == null) {
            m_adapter = new ManualStationAdapter(this);
            manualReadyListView.setAdapter(m_adapter);
        }
        m_adapter.onReload();
    }

    /**
     * Caches one row's views, bound through the generated binding, and is stored in the row's tag
     * for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.item_manual_station_layout)
        LinearLayout itemManualStationLayout;
        @BindView(R.id.item_manual_station_point_name)
        TextView itemManualStationPointName;
        @BindView(R.id.item_manual_station_point_type)
        TextView itemManualStationPointType;
        @BindView(R.id.item_manual_station_prism_c)
        TextView itemManualStationPrismC;
        @BindView(R.id.item_manual_station_prism_h)
        TextView itemManualStationPrismH;
        @BindView(R.id.item_manual_station_remove)
        TextView itemManualStationRemove;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Shows one row per sighted point. Each row's remove, prism-constant and target-height taps
     * call back into the activity with that row's position.
     */
    class ManualStationAdapter extends ListDataAdapter<TStation> {
        public ManualStationAdapter(final Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View view, final ViewGroup parent) {
            // items holds the list last passed to setItems by onReload.
            TStation animal = items.get(position);
            ViewHolder viewHolder;
            // A recycled row reuses the holder in its tag; only new rows are inflated and bound.
            if (view == null) {
                view = inflater.inflate(R.layout.item_manual_station, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.itemManualStationPointName.setText(animal.getPointName());
            // Point types 0 to 2 get a label; any other type sets none.
            if (animal.getPointType() == 0) {
                viewHolder.itemManualStationPointType.setText("基点");
            } else if (animal.getPointType() == 1) {
                viewHolder.itemManualStationPointType.setText("控制点");
            } else if (animal.getPointType() == 2) {
                viewHolder.itemManualStationPointType.setText("未知点");
            }
            viewHolder.itemManualStationPrismC.setText(animal.getPrismC() + "mm");
            viewHolder.itemManualStationPrismH.setText(animal.getPrismH() + "m");

            // Listeners are set again on every bind, so a recycled row calls back with its current
            // position.
            viewHolder.itemManualStationRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    confirmRemoveStation(position);
                }
            });
            viewHolder.itemManualStationPrismC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    selectPrismType(position);
                }
            });
            viewHolder.itemManualStationPrismH.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    editPrismHeight(position);
                }
            });
            return view;
        }

        @Override
        public void onReload() {
            // Hands the activity's current stationList to the adapter, so each reloadStations
            // refreshes the rows.
            setItems(stationList);
        }
    }
}
