/*
 * Shows the leveling adjustment for one task passed in the intent, and lets the user run it, clear
 * it or export it. On create, init reads the task and fills the summary labels and the list from
 * the stored overview and adjustments. It then sets the action button from the task state.
 * Starting an adjustment runs initData on a background task, which turns stored strip, rod and
 * temporary-point rows into calculator stations; buildBaseHeights and buildObservations then feed
 * a LevelCalculator. The handler passes the outcome back to the main thread, where applyResult
 * saves the results, marks the task adjusted and refreshes the list, which reloads from the shared
 * adjustments field.
 */
package com.zentevex.zss.q_level.ui.c_measure;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.model.dao.LevelDataStore;
import com.zentevex.zss.common.export.TaskExporter;
import com.zentevex.zss.q_level.entity.Adjustment;
import com.zentevex.zss.q_level.entity.AdjustmentOverview;
import com.zentevex.zss.q_level.entity.LevelStationData;
import com.zentevex.zss.q_level.entity.LevelTask;
import com.zentevex.zss.q_level.entity.LevelTemporaryPoint;

import custom.c_calculation.adjusrment_level.AdjustmentPoint;
import custom.c_calculation.adjusrment_level.AdjustmentResult;
import custom.c_calculation.adjusrment_level.BaseHeightEntry;
import custom.c_calculation.adjusrment_level.LevelCalculator;
import custom.c_calculation.adjusrment_level.MeasureData;
import custom.c_calculation.adjusrment_level.MeasurePoint;
import custom.c_calculation.adjusrment_level.MeasureSequenceType;
import custom.c_calculation.adjusrment_level.ObservationEntry;
import custom.c_calculation.adjusrment_level.PointInfo;
import custom.c_calculation.adjusrment_level.PointType;
import custom.c_calculation.adjusrment_level.RoundingUtil;
import custom.c_calculation.adjusrment_level.SurveyStation;
import custom.c_calculation.adjusrment_level.TurningPoint;
import custom.c_calculation.adjusrment_level.WeightModel;
import custom.c_calculation.adjusrment_level.WorkBasePoint;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class LevelSubmitActivity extends BaseActivity {
    @BindView(R.id.measure_submit_back_iv)
    ImageView measureSubmitBackIV;
    @BindView(R.id.measure_submit_export)
    TextView measureSubmitExport;
    @BindView(R.id.measure_submit_a_d)
    TextView measureSubmitAd;
    @BindView(R.id.measure_submit_unit_weight)
    TextView measureSubmitUnitWeight;
    @BindView(R.id.measure_submit_unit_count)
    TextView measureSubmitUnitCount;
    @BindView(R.id.measure_submit_list_view)
    ListView measureSubmitListView;
    @BindView(R.id.button)
    Button button;

    /**
     * Gates the export action in myClickListener; updateButtons, applyResult and the clear action
     * keep it in step with the task state.
     */
    private boolean adjusted = false;

    LevelDataStore dbHelper;//数据库操作
    /**
     * Backing list for the adapter: onReload copies this field into the adapter, so the field must
     * be reassigned before each onReload call.
     */
    List<Adjustment> adjustments;
    private LevelTask task;
    /**
     * Filled by initData on the worker thread and read by runAdjustment on that same thread.
     */
    List<SurveyStation>surveyStations;

    private AlertDialog dialog;
    private TextView typeView;
    private EditText nameEdit;
    /**
     * Index into the file_export_type array, passed unchanged to TaskExporter; it resets to 0
     * whenever the export dialog opens and changes through showTypeMenu.
     */
    private int selectedType = 0;
    /**
     * Position extra from the intent, -1 when absent; updateButtons offers clearing an adjusted
     * task only when this is 0.
     */
    private int position;

    /**
     * Created anew on each run; applyResult reads its results, which the handler allows only after
     * calculate has returned normally.
     */
    private LevelCalculator calculator;

    ProgressDialog progressDialog;

    AdjustmentAdapter adapter;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            showProgress(false);
            switch (msg.what) {
                case 0:
                    applyResult();
                    break;
                case 1:
                    ToastUtil.show("平差失败，请检查测量数据是否正确");
                    break;
            }
        }
    };

    /**
     * Collects the known height of every base point used as a back or front point, one entry per
     * distinct name in first-seen order. The height comes from the stored base point looked up by
     * uuid, not from the height buildStation copied into the WorkBasePoint. The lookup runs even
     * for repeated names, but only the first entry for each name is kept.
     */
    private List<BaseHeightEntry> buildBaseHeights(List<SurveyStation> result) {
        List<BaseHeightEntry> baseHeightEntries = new ArrayList<>();
        List<String> pointNames = new ArrayList<>();
        for (SurveyStation station : result) {
            // Front and back are checked alike, because a base point can sit on either side of a
            // station.
            if (station.GetFrontPoint().m_type == PointType.Base) {
                String pointName = station.GetFrontPoint().m_workBasePoint.getName();
                String pointUuid = station.GetFrontPoint().m_workBasePoint.getUuid();
                double baseHeight = dbHelper.getBasePoint(pointUuid).getBpH();
                if (!pointNames.contains(pointName)) {
                    pointNames.add(pointName);
                    BaseHeightEntry entry = new BaseHeightEntry();
                    entry.name = pointName;
                    entry.height = baseHeight;
                    baseHeightEntries.add(entry);
                }
            }

            if (station.GetBackPoint().m_type == PointType.Base) {
                String pointName = station.GetBackPoint().m_workBasePoint.getName();
                String pointUuid = station.GetBackPoint().m_workBasePoint.getUuid();
                double baseHeight = dbHelper.getBasePoint(pointUuid).getBpH();
                if (!pointNames.contains(pointName)) {
                    pointNames.add(pointName);
                    BaseHeightEntry entry = new BaseHeightEntry();
                    entry.name = pointName;
                    entry.height = baseHeight;
                    baseHeightEntries.add(entry);
                }
            }
        }
        return baseHeightEntries;
    }

    /**
     * Makes one observation per station, running from back point to front point, with the
     * station's height difference and back-front distance.
     */
    private List<ObservationEntry> buildObservations(List<SurveyStation> result, WeightModel weightModel) {
        List<ObservationEntry> observationEntries = new ArrayList<>();
        for (SurveyStation station : result) {
            ObservationEntry obverseEntry = new ObservationEntry();
            obverseEntry.backName = station.GetBackPoint().GetName();
            obverseEntry.frontName = station.GetFrontPoint().GetName();

            obverseEntry.heightDifference = station.GetBFLevelDifference();
            obverseEntry.distance = station.GetBFDistance();
            obverseEntry.weightFactor = 1;

            // Change to KM
            obverseEntry.distance /= 1000;
            // computeWeight sees the kilometre value, e.g. a 45.0 m sight becomes 0.045, because
            // it runs after the division.
            obverseEntry.computeWeight(weightModel);

            observationEntries.add(obverseEntry);
        }
        return observationEntries;
    }

    private void showTypeMenu() {
        // The chosen item's id becomes the label text, and its list position becomes selectedType.
        DialogList<String> dialogList = new DialogList<>(this, getResources().getStringArray(R.array.file_export_type), getString(R.string.select_export_type));
        dialogList.setSelectedItem(typeView.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String id) {
                typeView.setText(id);
                selectedType = position;
            }
        });
    }

    /**
     * Builds a fresh export dialog on each call. The file name defaults to the task name with
     * spaces and 任务 removed, e.g. "A 任务 1" becomes "A1".
     */
    private void showSubmitDialog() {
        String[] typeArray = getResources().getStringArray(R.array.file_export_type);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_export_mer_file, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(LevelSubmitActivity.this);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();

        typeView = dialogView.findViewById(R.id.dialog_mer_type);
        nameEdit = dialogView.findViewById(R.id.dialog_mer_file_name_edit);
        String taskName = task.getTaskName().replace(" ","").replace("任务","");
        nameEdit.setText(taskName);
        Button dialogCancel = dialogView.findViewById(R.id.dialog_mer_cancel);
        Button dialogFileSave = dialogView.findViewById(R.id.dialog_mer_file_save);

        // The type resets to the first entry every time the dialog opens, so an earlier choice is
        // not carried over.
        typeView.setText(typeArray[0]);
        selectedType = 0;
        typeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeMenu();
            }
        });
        dialogFileSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name only shows a hint; the dialog is dismissed either way, so the user
                // must reopen it to try again.
                if(!nameEdit.getText().toString().equals("")){
                    TaskExporter.export(LevelSubmitActivity.this, nameEdit.getText().toString(), task, selectedType);
                }else {
                    ToastUtil.showRes(R.string.please_enter_file_name);
                }
                dialog.dismiss();
            }
        });
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs on the main thread after a successful calculate and turns each result into an
     * Adjustment. The overview and adjustments are saved, and the task marked adjusted, only when
     * at least one result maps to a stored station row of point type 0.
     */
    private void applyResult() {
        List<AdjustmentResult> results = calculator.getResults();

        // The labels are written before any check below, so they show the new figures even when
        // the method then returns without saving.
        String aPulsD = String.format("%.3fmm", RoundingUtil.round(calculator.getPvv(), 3));
        measureSubmitAd.setText(aPulsD);

        String unitW= String.format("%.3fmm", RoundingUtil.round(calculator.getUnitRmse(), 3));
        measureSubmitUnitWeight.setText(unitW);

        int unitCount = calculator.getRedundantCount();
        measureSubmitUnitCount.setText(unitCount + "");

        AdjustmentOverview overview = new AdjustmentOverview();
        overview.setTaskUuid(task.getUuid());
        overview.setOverviewRedundantPoint(unitCount);
        // These two overview fields are set from getPvv and getUnitRmse, as shown above.
        overview.setOverviewPVV(NumberFormatUtils.roundToOneDecimal(calculator.getPvv()));
        overview.setOverviewUnitRMSE(NumberFormatUtils.roundToOneDecimal(calculator.getUnitRmse()));

        // With no results the overview is not saved and the task state stays as it was.
        if (results == null || results.isEmpty()) {
            return;
        }

        adjustments = new ArrayList<>();
        // 将平差结果存入数据库
        for (AdjustmentResult adjustmentResult : results) {
            Adjustment adjustment = new Adjustment();
            adjustment.setTaskUuid(task.getUuid());
            // Result names carry the "name@uuid" form built in buildStation, e.g. "P3@ab12" gives
            // name P3 and point uuid ab12. A name without @ sets only the name here, so this code
            // never sets the point uuid used in the station lookup below.
            String []name =  adjustmentResult.name.split("@");
            if(name.length>=2){
                adjustment.setName(name[0]);
                adjustment.setPointUuid(name[1]);
            }else if(name.length==1){
                adjustment.setName(name[0]);
            }

            adjustment.setLevel(NumberFormatUtils.roundToDefaultDecimals(adjustmentResult.height));
            adjustment.setMseMillimeter(NumberFormatUtils.roundToOneDecimal(adjustmentResult.mse));
            // Status falls back to 10 when no station row matches. Such results are then dropped
            // by the next check, which keeps only points whose station row exists and has point
            // type 0.
            LevelStationData stationData = dbHelper.getStationDataByPoint(task.getUuid(), adjustment.getPointUuid());
            if (stationData != null) {
                adjustment.setPointStatus(stationData.getStationPointStatus());
            } else {
                adjustment.setPointStatus(10);
            }
            if (stationData != null && stationData.getStationPointType()==0) {
                adjustments.add(adjustment);
            }

        }
        // If every result was filtered out, nothing is saved and the task stays unadjusted.
        if (adjustments.isEmpty()) {
            ToastUtil.show("平差结果计算失败，请检查测量数据是否正确");
            return;
        }
        dbHelper.saveOverview(overview);
        adjusted = true;
        dbHelper.saveAdjustments(adjustments);
        // Reloads from the store, so the list shows the saved rows rather than the objects built
        // above.
        adjustments = dbHelper.getAdjustments(task.getUuid());
        adapter.onReload();
        // State 1 marks the task adjusted; updateButtons then offers clearing when position is 0.
        task.setTaskState(1);
        dbHelper.updateTask(task);// 更新任务状态为已平差
        updateButtons();
    }

    /**
     * Maps the task state to the action button: 0 shows start, 1 with position 0 shows
     * clear-and-remeasure, and 2 hides the button. Any other combination, such as state 1 with
     * another position, leaves the button and adjusted unchanged. handleActionClick picks its
     * action by comparing the button label, so these texts must match the ones it tests.
     */
    private void updateButtons() {
        if (task.getTaskState() == 0){//未平差
            adjusted = false;
            button.setVisibility(View.VISIBLE);
            button.setText("开始平差");
        }else if(task.getTaskState() == 1&&position == 0){//已平差
            adjusted = true;
            button.setVisibility(View.VISIBLE);
            button.setText("清除平差数据并重测");
        }else if(task.getTaskState() == 2){
            adjusted = true;
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Converts one stored station into a calculator station. Each point name is "name@uuid" so
     * results can be mapped back. Temporary id 0 on the back or front point means a survey or
     * turning point, and any other id (the benchmark's) means a base point.
     */
    private SurveyStation buildStation(int stationNumber, LevelStationData stripDate, LevelStationData rodDate, LevelTemporaryPoint backPoint, LevelTemporaryPoint frontPoint) {
        SurveyStation station = new SurveyStation();
        station.m_number = stationNumber;
        // Uses the same isBffbType test that later picks four or two readings, so the sequence
        // type and the reading count agree.
        if (isBffbType(task.getTaskType())) {
            station.m_measureSequenceType = MeasureSequenceType.BFFB;
        } else {
            station.m_measureSequenceType = MeasureSequenceType.BF;
        }

        MeasurePoint mBackPoint = new MeasurePoint();
        if (backPoint.getTemporaryId()==0) {
            AdjustmentPoint adjustmentPoint = new AdjustmentPoint();
            String name = backPoint.getTemporaryName()+"@"+backPoint.getUuid();
            PointInfo pointInfo = new PointInfo();
            pointInfo.uuid = backPoint.getUuid();
            pointInfo.name = backPoint.getTemporaryName()+"@"+backPoint.getUuid();
            adjustmentPoint.pointInfo = pointInfo;
            mBackPoint.m_adjustmentPoint = adjustmentPoint;
            // Among non-base points, station point type 0 gives a survey point and any other value
            // gives a turning point; applyResult later keeps only type 0 rows.
            if (backPoint.getStationPointType()==0) {
                mBackPoint.m_type = PointType.Survey;
            } else {
                mBackPoint.m_type = PointType.Turning;
                mBackPoint.m_turningPoint = new TurningPoint(backPoint.getTemporaryName()+"@"+backPoint.getUuid());
            }
        } else {
            mBackPoint.m_type = PointType.Base;
            WorkBasePoint basePoint = new WorkBasePoint();
            basePoint.setUuid(backPoint.getUuid());
            basePoint.setName(backPoint.getTemporaryName()+"@"+backPoint.getUuid());
            // Only the back base point gets height and mileage copied; buildBaseHeights still
            // reads heights from the stored base point.
            basePoint.setHeight(backPoint.getTemporaryHeight());
            basePoint.setMileage(backPoint.getTemporaryMileage()+"");
            mBackPoint.m_workBasePoint = basePoint;
        }
        station.m_backPoint = mBackPoint;

        MeasurePoint mFrontPoint = new MeasurePoint();
        // A front base point, unlike a back one, also gets an AdjustmentPoint, and its
        // WorkBasePoint carries only uuid and name.
        if (frontPoint.getTemporaryId()!=0) {
            mFrontPoint.m_type = PointType.Base;
            AdjustmentPoint adjustmentPoint = new AdjustmentPoint();
            String name = frontPoint.getTemporaryName()+"@"+frontPoint.getUuid();
            PointInfo pointInfo = new PointInfo();
            pointInfo.uuid = frontPoint.getUuid();
            pointInfo.name = frontPoint.getTemporaryName()+"@"+frontPoint.getUuid();
            adjustmentPoint.pointInfo = pointInfo;
            mFrontPoint.m_adjustmentPoint = adjustmentPoint;
            WorkBasePoint basePoint = new WorkBasePoint();
            basePoint.setUuid(frontPoint.getUuid());
            basePoint.setName(frontPoint.getTemporaryName()+"@"+frontPoint.getUuid());
            mFrontPoint.m_workBasePoint = basePoint;
        } else {
            AdjustmentPoint adjustmentPoint = new AdjustmentPoint();
            String name = frontPoint.getTemporaryName()+"@"+frontPoint.getUuid();
            PointInfo pointInfo = new PointInfo();
            pointInfo.uuid = frontPoint.getUuid();
            pointInfo.name = frontPoint.getTemporaryName()+"@"+frontPoint.getUuid();
            adjustmentPoint.pointInfo = pointInfo;
            mFrontPoint.m_adjustmentPoint = adjustmentPoint;
            if (frontPoint.getStationPointType()==0) {
                mFrontPoint.m_type = PointType.Survey;
            } else {
                mFrontPoint.m_type = PointType.Turning;
                mFrontPoint.m_turningPoint = new TurningPoint(frontPoint.getTemporaryName()+"@"+frontPoint.getUuid());
            }
        }
        station.m_frontPoint = mFrontPoint;

        // Readings are listed in observation order: the first back reading from the strip row, the
        // first front reading from the rod row, the second front reading, then the second back
        // reading.
        List<MeasureData> mDataList = new ArrayList<>();
        if (isBffbType(task.getTaskType())) { // 后前前后
            MeasureData mData1 = new MeasureData();
            mData1.setDistance(stripDate.getStationMeasureDistance1());
            mData1.setValue(stripDate.getStationMeasureValue1());
            mData1.setTime(stripDate.getStationMeasureTime1());

            MeasureData mData2 = new MeasureData();
            mData2.setDistance(rodDate.getStationMeasureDistance1());
            mData2.setValue(rodDate.getStationMeasureValue1());
            mData2.setTime(rodDate.getStationMeasureTime1());

            MeasureData mData3;
            // Only a rod row with main-or-branch flag 1 supplies its own second reading; otherwise
            // the first front reading is used twice.
            if (rodDate.getPointMainOrBranch() == 1) {
                mData3 = new MeasureData();
                mData3.setDistance(rodDate.getStationMeasureDistance2());
                mData3.setValue(rodDate.getStationMeasureValue2());
                mData3.setTime(rodDate.getStationMeasureTime2());
            } else {
                mData3 = new MeasureData();
                mData3.setDistance(rodDate.getStationMeasureDistance1());
                mData3.setValue(rodDate.getStationMeasureValue1());
                mData3.setTime(rodDate.getStationMeasureTime1());
            }

            MeasureData mData4 = new MeasureData();
            mData4.setDistance(stripDate.getStationMeasureDistance2());
            mData4.setValue(stripDate.getStationMeasureValue2());
            mData4.setTime(stripDate.getStationMeasureTime2());

            mDataList.add(mData1);
            mDataList.add(mData2);
            mDataList.add(mData3);
            mDataList.add(mData4);
        } else { // 后前
            // In BF order only the first back and first front readings are used.
            MeasureData mData1 = new MeasureData();
            mData1.setDistance(stripDate.getStationMeasureDistance1());
            mData1.setValue(stripDate.getStationMeasureValue1());
            mData1.setTime(stripDate.getStationMeasureTime1());

            MeasureData mData2 = new MeasureData();
            mData2.setDistance(rodDate.getStationMeasureDistance1());
            mData2.setValue(rodDate.getStationMeasureValue1());
            mData2.setTime(rodDate.getStationMeasureTime1());

            mDataList.add(mData1);
            mDataList.add(mData2);
        }
        station.m_measureData = mDataList;

        return station;
    }

    /**
     * A null task type counts as BFFB. Otherwise only the four listed strings select the
     * four-reading order, and any other value gives BF.
     */
    private boolean isBffbType(String taskType) {
        if (taskType == null) {
            return true;
        }
        return taskType.equals("BFFB") || taskType.equals("FBBF") ||
                taskType.equals("aBFFB") || taskType.equals("aFBBF");
    }

    private void initAdapter() {
        // Must run before init, which calls onReload on this adapter.
        adapter = new AdjustmentAdapter(this);
        measureSubmitListView.setAdapter(adapter);
    }

    // 根据参数的值显示或隐藏进度条
    private void showProgress(final boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }
    /**
     * Runs on the worker thread started in handleActionClick. Only an exception from calculate
     * becomes the failure message 1; otherwise message 0 lets the handler call applyResult.
     */
    private void runAdjustment() {
        List<BaseHeightEntry> baseHeights = buildBaseHeights(surveyStations);
        List<ObservationEntry> observations = buildObservations(surveyStations, WeightModel.DISTANCE);
        //观测数据  已知点  距离权重模型
        calculator = new LevelCalculator(observations, baseHeights);
        try {
            calculator.calculate();
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(1); // 发送平差失败信息（1）
            return;
        }
        handler.sendEmptyMessage(0);// 发送平差成功信息（0）
    }

    /**
     * Chooses the action by comparing the button text with the labels set in updateButtons.
     * Starting asks for confirmation, shows the progress dialog, then runs initData off the main
     * thread through the xUtils task manager.
     */
    private void handleActionClick() {
        if (button.getText().equals("开始平差")) { // 开始平差
            NoticeUtil.showConfirm(this, "平差后任务将结束，是否开始平差？", "完成平差", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    showProgress(true);
                    x.task().run(new Runnable() {
                        @Override
                        public void run() {
                            initData();
                        }
                    });
                }

                @Override
                public void onNo() {

                }
            });
        } else if (button.getText().equals("清除平差数据并重测")) { // 清除平差数据
            NoticeUtil.showConfirm(this, "确认后将删除平差数据，可重新测量，是否清除平差数据？", "清除平差数据", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    // Clearing deletes the stored adjustments and overview, empties the labels,
                    // resets the task to state 0 and closes the screen.
                    dbHelper.deleteAdjustments(task.getUuid());
                    measureSubmitAd.setText("");
                    measureSubmitUnitWeight.setText("");
                    measureSubmitUnitCount.setText("");
                    adjusted = false;
                    dbHelper.deleteOverview(task.getUuid());
                    adjustments = dbHelper.getAdjustments(task.getUuid());
                    adapter.onReload();
                    task.setTaskState(0);
                    dbHelper.updateTask(task);// 更新任务状态为未平差
                    finish();
                }

                @Override
                public void onNo() {

                }
            });
        }
    }

    private void init() {
        dbHelper = new LevelDataStore();
        Intent intent = getIntent();
        task  = (LevelTask)intent.getSerializableExtra("measureTask");
        position = intent.getIntExtra("position", -1);
        // A missing task ends the activity before any store access by task uuid.
        if (task == null) {
            ToastUtil.show("任务为空，请重试!");
            finish();
            return;
        }
        //平差结果概览
        AdjustmentOverview adjustmentOverview = dbHelper.getOverview(task.getUuid());
        // A saved overview fills the labels: pvv is shown with three decimals plus mm, while unit
        // RMSE and redundant count appear as stored.
        if (adjustmentOverview != null) {
            measureSubmitAd.setText(String.format("%.3fmm",RoundingUtil.round(adjustmentOverview.getOverviewPVV(), 3)));
            measureSubmitUnitWeight.setText(adjustmentOverview.getOverviewUnitRMSE() + "");
            measureSubmitUnitCount.setText(adjustmentOverview.getOverviewRedundantPoint() + "");
        }
        adjustments = dbHelper.getAdjustments(task.getUuid());
        adapter.onReload();//刷新数据

        updateButtons();
    }

    /**
     * Builds stations for numbers 1 through getTaskStationNumber inclusive. Each rod row yields
     * its own SurveyStation sharing that number's strip row and back point, so a number with two
     * rod rows gives two observations. Numbers with no rod rows, and rod rows lacking a strip row
     * or either temporary point, are skipped without notice.
     */
    private void initData() {
        surveyStations = new ArrayList<>();
        for (int i = 1; i < task.getTaskStationNumber() + 1; i++) {
            LevelStationData stripData = dbHelper.getStripData(task.getUuid(), i);
            List<LevelStationData> rodDataList = dbHelper.getRodDataList(task.getUuid(), i);
            if (rodDataList == null || rodDataList.isEmpty()) {
                continue;
            }
            for (LevelStationData rodData : rodDataList) {
                LevelTemporaryPoint backTemporary = dbHelper.getBackTemporaryPoint(task, i);
                LevelTemporaryPoint frontTemporary = dbHelper.getFrontTemporaryPoint(task, i, rodData);
                if (stripData == null || backTemporary == null || frontTemporary == null) {
                    continue;
                }
                surveyStations.add(buildStation(i, stripData, rodData, backTemporary, frontTemporary));
            }
        }
        runAdjustment();
    }

    @Override
    public void initViews() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在平差，请稍后...");
        progressDialog.setIndeterminate(true);
        // Not cancelable, so the user cannot dismiss it while the adjustment runs; only the
        // handler closes it.
        progressDialog.setCancelable(false);
    }

    @OnClick({R.id.measure_submit_back_iv, R.id.measure_submit_export, R.id.button})
    public void myClickListener(View view) {
        switch (view.getId()) {
            case R.id.measure_submit_back_iv:
                goBack();
                break;
            case R.id.measure_submit_export:
                // Export does nothing until the task is adjusted.
                if (adjusted) {
                    showSubmitDialog(); // 提交并导出数据
                }
                break;
            case R.id.button:
                handleActionClick();// 平差或清除平差数据
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is set up before init, which reloads it.
        initAdapter();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_level_data_compute;
    }

    /**
     * 平差成果适配器
     */
    class AdjustmentAdapter extends BaseListAdapter<Adjustment> {
        public AdjustmentAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows show each Adjustment's name, mean square error and level; recycled rows reuse
            // the ViewHolder stored in their tag instead of looking the views up again.
            Adjustment item = dataList.get(position);
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_level_measure_submit, parent, false);
                holder = new ViewHolder();
                holder.nameView = convertView.findViewById(R.id.measure_submit_item_name);
                holder.mseView = convertView.findViewById(R.id.measure_submit_item_m_se);
                holder.levelView = convertView.findViewById(R.id.measure_submit_item_level);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameView.setText(item.getName());
            holder.mseView.setText(item.getMseMillimeter() + "");
            holder.levelView.setText(item.getLevel() + "");
            return convertView;
        }


        @Override
        public void onReload() {
            // Takes the activity's current adjustments field, so a refresh means reassigning that
            // field first.
            setData(adjustments);
        }

    }
    /**
     * Caches the three row views found once per inflated row.
     */
    static class ViewHolder {
        TextView nameView;
        TextView mseView;
        TextView levelView;
    }
}
