/*
 * Lets the user type a traverse station's observations by hand, round by round. onCreate reads the
 * task and its tolerance template and selects the first unfinished round, and loadRound fills the
 * list with that round's targets. The entry dialog writes into the shown TRawData objects through
 * applyReading. saveRound checks the round, and storeRound persists it, then either moves to the
 * next round or averages the whole station. task, stationNum, circleNum and rawDataList are the
 * state these steps share.
 */
package com.zentevex.zss.f_line.ui.manual;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.DefaultMachineStore;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseError;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.ui.result.TErrorStationActivity;
import com.zentevex.zss.f_line.ui.result.TResultFormActivity;
import com.zentevex.zss.f_traverse.entity.error.MeasureErrorInfo;
import com.zentevex.zss.h.adjust.MeasureErrorChecker;
import com.zentevex.zss.h.adjust.TraverseAdjustment;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Traverse station measured by hand: for each round the face-left and face-right direction (d.mmss),
 * zenith angle (d.mmss) and slope distance (m) of every target are typed in. Saving a round checks
 * it against the task's tolerance template; the last round averages the station into adjustment
 * data. The station, look-data, check, previous and next-station controls work as on the automatic
 * measuring screen.
 */
public class TraverseManualActivity extends BaseActivity {
    ImageView manualMeasureBackIV;
    TextView manualMeasureTitle;
    ImageView manualMeasureCrosscutControl;
    ImageView manualMeasureMachine;
    Button manualMeasureStationBut;
    Button manualMeasureLookDataBut;
    TextView manualMeasureMoreWorkTV;
    TextView manualMeasureCircleNumTV;
    TextView manualMeasureCheckTV;
    ListView manualMeasureListView;
    TextView manualMeasureLastStationTV;
    Button manualStartMeasureBut;
    TextView manualMeasureNextStationTV;

    private TraverseTask task;
    private TraverseDao dao;
    private TraverseError template;
    /**
     * Station and round numbers are 1-based. circleNum is the round currently shown and saved.
     */
    private int stationNum;
    private int circleNum = 1;
    /**
     * These are the objects of the current round. The dialog changes them in place, and nothing
     * reaches the store until storeRound saves this list.
     */
    private List<TRawData> rawDataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_traverse_manual;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        task = (TraverseTask) getIntent().getSerializableExtra("measureTask");
        // Without a task the screen closes and returns early, leaving dao and template unset.
        if (task == null) {
            ToastUtils.showError(getString(R.string.task_is_null));
            close();
            return;
        }
        // When no station number is passed, the task's current station count is used, that is, its
        // last station.
        stationNum = getIntent().getIntExtra("nowStationNum", task.getTaskStationNum());
        dao = new TraverseDao();
        template = dao.findTraverseErrorByUuid(task.getErrorUuid());
        // The template supplies the number of rounds and the limits every later step uses, so the
        // screen cannot work without it.
        if (template == null) {
            ToastUtils.showError("任务的限差模板获取失败");
            close();
            return;
        }
        // Tapping a row opens the entry dialog for that row's own object, so typed values go
        // straight into rawDataList.
        manualMeasureListView.setOnItemClickListener((parent, view, position, id) -> showInputDialog(rawDataList.get(position)));
        // The round is chosen before loadRound so the title and the list show the same round.
        circleNum = firstOpenRound();
        loadRound();
    }

    /** The first round of the station that still has a target without both faces, else the last. */
    private int firstOpenRound() {
        // Scans rounds 1 to the template's round count. With 3 rounds where round 1 is complete
        // and round 2 is not, it returns 2. With all complete it returns 3, and with a count of 0
        // the max gives 1.
        for (int i = 1; i <= template.getSurveyTimes(); i++) {
            if (!dao.isSurveyComplete(task.getUuid(), stationNum, i)) {
                return i;
            }
        }
        return Math.max(template.getSurveyTimes(), 1);
    }

    private boolean isStationMeasured() {
        // A station counts as measured once adjustment data exists for it, which happens only in
        // storeRound's averaging step.
        return dao.hasForAdjustData(task.getUuid(), stationNum);
    }

    private void loadRound() {
        manualMeasureTitle.setText(task.getTaskName() + "  第" + stationNum + "站");
        manualMeasureCircleNumTV.setText("第" + circleNum + "/" + template.getSurveyTimes() + "测回");
        // Once the station has adjustment data, the button says re-save, because saving any round
        // then recomputes the station.
        manualStartMeasureBut.setText(isStationMeasured() ? "重新保存本测回" : "保存本测回");
        List<TRawData> list = dao.findRawDataBySurvey(task.getUuid(), stationNum, circleNum);
        // A null result becomes an empty list, so the adapter and saveRound never see null.
        rawDataList = list == null ? new ArrayList<>() : list;
        manualMeasureListView.setAdapter(new ArrayAdapter<TRawData>(this, android.R.layout.simple_list_item_2, android.R.id.text1, rawDataList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TRawData r = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(r.getPointName());
                ((TextView) view.findViewById(android.R.id.text2)).setText(r.getLeftSD() == 0 || r.getRightSD() == 0 ? "未测量（点击录入）"
                        : "Hz " + AngleUtil.formatDms(r.getAbsHAngle()) + "  V " + AngleUtil.formatDms(r.getAbsVAngle()) + "  SD " + r.getAbsSD()
                        + "  2C " + NumberFormatUtils.roundToOneDecimal(AngleUtil.radToArcSeconds(r.getErrorC2())) + "″");
                return view;
            }
        });
    }

    private void showInputDialog(final TRawData rd) {
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        // The order of the hints fixes the value indexes below: 0 to 2 are face left and 3 to 5
        // are face right.
        String[] hints = {"盘左水平角 d.mmss", "盘左天顶距 d.mmss", "盘左斜距 m", "盘右水平角 d.mmss", "盘右天顶距 d.mmss", "盘右斜距 m"};
        final EditText[] edits = new EditText[hints.length];
        for (int i = 0; i < hints.length; i++) {
            edits[i] = new EditText(this);
            edits[i].setHint(hints[i]);
            edits[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            form.addView(edits[i]);
        }
        new AlertDialog.Builder(this).setTitle(rd.getPointName()).setView(form)
                .setPositiveButton(R.string.YesBtnText, (dialog, which) -> {
                    try {
                        double[] v = new double[edits.length];
                        for (int i = 0; i < v.length; i++) {
                            // All six fields are parsed before anything is applied, so a blank or
                            // bad field throws NumberFormatException and leaves the target
                            // unchanged.
                            v[i] = Double.parseDouble(edits[i].getText().toString().trim());
                        }
                        // Face left goes first, because applyReading forms the means only on the
                        // face-right call, and that call reads the face-left values.
                        applyReading(rd, v[0], v[1], v[2], 0);
                        applyReading(rd, v[3], v[4], v[5], 1);
                        // This only refreshes the rows; the values stay unsaved until the round is
                        // saved.
                        loadRoundList();
                    } catch (NumberFormatException e) {
                        ToastUtils.showError("请完整输入盘左盘右观测值");
                    }
                })
                .setNegativeButton(R.string.NoBtnText, null).show();
    }

    private void loadRoundList() {
        ((ArrayAdapter<?>) manualMeasureListView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Stores one face of a target: angles typed as d.mmss, the slope distance with the target's
     * prism constant (mm) added. Once both faces stand, the means and the face differences (2C,
     * index error, distance difference) are formed as on the automatic screen.
     */
    static void applyReading(TRawData rd, double hDms, double vDms, double slopeDistance, int face) {
        // Both angles are converted from d.mmss to radians before storing.
        double h = AngleUtil.dmsDoubleToRadians(hDms);
        double v = AngleUtil.dmsDoubleToRadians(vDms);
        // The prism constant is in mm, so it is divided by 1000. For example, 100.000 m with a
        // constant of -30 mm gives 99.970 m.
        double sd = NumberFormatUtils.roundToDefaultDecimals(slopeDistance + rd.getPrismC() / 1000.0);
        // The horizontal distance is sd times the sine of the zenith angle, taken as an absolute
        // value. At a zenith of 90° it equals sd, so 99.970 stays 99.970.
        double hd = NumberFormatUtils.roundToDefaultDecimals(Math.abs(sd * Math.sin(v)));
        if (face == 0) {
            rd.setLeftHAngle(h);
            rd.setLeftVAngle(v);
            rd.setLeftSD(sd);
            rd.setLeftHD(hd);
            rd.setLeftFirstHAngle(h);
            rd.setLeftFirstVAngle(v);
            // The "First" distance keeps the value as typed, without the prism constant, while the
            // "First" angles equal the converted ones.
            rd.setLeftFirstSD(slopeDistance);
            return;
        }
        rd.setRightHAngle(h);
        rd.setRightVAngle(v);
        rd.setRightSD(sd);
        rd.setRightHD(hd);
        rd.setRightFirstHAngle(h);
        rd.setRightFirstVAngle(v);
        rd.setRightFirstSD(slopeDistance);
        // If face left has not been entered, only the face-right values are stored and no means
        // are formed.
        if (rd.getLeftSD() == 0) {
            return;
        }
        // The face-left direction is first adjusted relative to the target's hAngle value before
        // the half sum with face right. absHAngleOri keeps that sum and absHAngle keeps its
        // normalized form.
        double left = AngleUtil.unwrapAngleNear(rd.gethAngle(), rd.getLeftHAngle());
        double absHAngleOri = AngleUtil.halfSumAngleWrapped(left, rd.getRightHAngle());
        rd.setAbsHAngleOri(absHAngleOri);
        rd.setAbsHAngle(AngleUtil.normalizeAngle(absHAngleOri));
        rd.setAbsVAngle(AngleUtil.halfAngleDifference(rd.getLeftVAngle(), rd.getRightVAngle()));
        // The mean distances use the prism-corrected values. absFirstSD below averages the raw
        // typed distances instead.
        rd.setAbsSD(NumberFormatUtils.roundToDefaultDecimals((rd.getLeftSD() + rd.getRightSD()) / 2));
        rd.setAbsHD(NumberFormatUtils.roundToDefaultDecimals((rd.getLeftHD() + rd.getRightHD()) / 2));
        rd.setAbsFirstHAngle(rd.getAbsHAngle());
        rd.setAbsFirstVAngle(rd.getAbsVAngle());
        rd.setAbsFirstSD(NumberFormatUtils.roundToDefaultDecimals((rd.getLeftFirstSD() + rd.getRightFirstSD()) / 2));
        rd.setErrorC2(AngleUtil.backAzimuthDifference(left, rd.getRightHAngle()));
        rd.setErrorNorm(AngleUtil.midAngle(rd.getLeftVAngle(), rd.getRightVAngle()));
        rd.setErrorHAngle(AngleUtil.angleDifference(rd.getLeftHAngle(), rd.getRightHAngle()));
        rd.setErrorVAngle(AngleUtil.midAngle(rd.getLeftVAngle(), rd.getRightVAngle()));
        // Because both faces get the same prism constant, it cancels here. For example, 99.970 and
        // 99.972 give 0.002.
        rd.setErrorDistance(NumberFormatUtils.roundToDefaultDecimals(Math.abs(rd.getLeftSD() - rd.getRightSD())));
    }

    /** Checks the round; a round past the limits is saved only when the user accepts it. */
    private void saveRound() {
        // Every target needs both faces before any limit check runs, so the checks below never see
        // half-entered data.
        for (TRawData rd : rawDataList) {
            if (rd.getLeftSD() == 0 || rd.getRightSD() == 0) {
                ToastUtils.showError("请先录入" + rd.getPointName() + "的盘左盘右观测值");
                return;
            }
        }
        List<MeasureErrorInfo> infos = new ArrayList<>();
        for (TRawData rd : rawDataList) {
            // Each target is checked on its own first; then the zero check and the round check run
            // over the whole round.
            infos.add(MeasureErrorChecker.checkRawData(template, rd));
        }
        infos.add(MeasureErrorChecker.checkZeroError(template, rawDataList, task, stationNum, circleNum));
        infos.add(MeasureErrorChecker.checkCircleError(template, rawDataList, task, stationNum, circleNum));
        int overLimit = 0;
        for (MeasureErrorInfo info : infos) {
            // Null results are skipped. The count adds point entries and message entries, so two
            // targets over their 2C limit plus one round message give 3.
            if (info != null && info.isHaveError()) {
                overLimit += info.getErrorPointDataInfoList().size() + info.getErrorStringDataInfoList().size();
            }
        }
        if (overLimit == 0) {
            storeRound();
            return;
        }
        NoticeUtil.showYesNoDialog(this, "本测回有" + overLimit + "项超限，是否仍然保存？（否：重新录入）", "观测超限", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                storeRound();
            }

            // Choosing no saves nothing and keeps the typed values in memory, so single targets
            // can be re-entered by tapping their rows.
            @Override
            public void onNo() {
            }
        });
    }

    private void storeRound() {
        // A failed save stops here, so the round is not advanced and nothing is averaged.
        if (!dao.saveRawDataList(rawDataList)) {
            ToastUtils.showError(getString(R.string.save_station_data_failure));
            return;
        }
        // The screen only moves to the next round while rounds remain and the station has no
        // adjustment data yet. With 2 rounds, saving round 1 shows round 2, and saving round 2
        // averages the station. After that, saving any round averages again.
        if (circleNum < template.getSurveyTimes() && !isStationMeasured()) {
            circleNum++;
            loadRound();
            return;
        }
        // Averaging uses every stored round of the station, not just the rows on screen.
        List<TStation> stations = dao.findStationsNotClosing(task.getUuid(), stationNum);
        List<TRawData> all = dao.findRawDataByStation(task.getUuid(), stationNum);
        MeasureErrorChecker.computeStationError(template, task, stationNum, stations, all, true);
        TraverseAdjustment.averageMeasurements(template.getSurveyTimes(), stations, all);
        // A result of 0 means no station is left without adjustment data, so the task is marked
        // fully measured (state 1).
        if (dao.findFirstUnadjustedStation(task) == 0) {
            task.setTaskState(1);
            dao.saveTraverseTask(task);
        }
        ToastUtils.showSuccess(getString(R.string.save_station_data_success));
        // The same round is reloaded so the button switches to its re-save text.
        loadRound();
    }

    private void openStation(int number) {
        // A station with stored raw data opens on this screen and others on the ready screen.
        // finish keeps only one station screen on the stack.
        Intent intent = new Intent(this, dao.hasRawData(task.getUuid(), number) ? TraverseManualActivity.class : TraverseManualReadyActivity.class);
        intent.putExtra("measureTask", task);
        intent.putExtra("nowStationNum", number);
        startActivity(intent);
        finish();
    }

    private void nextStation() {
        // Moving within the task's existing stations changes nothing in the task.
        if (stationNum < task.getTaskStationNum()) {
            openStation(stationNum + 1);
            return;
        }
        // Tasks in state 3 cannot be extended.
        if (task.getTaskState() == 3) {
            ToastUtils.showError(getString(R.string.file_all_upload));
            return;
        }
        if (!isStationMeasured()) {
            ToastUtils.showError("请先将本站所有测回的数据测量完成");
            return;
        }
        // Adding a station makes the stored results outdated, so they are removed when the task is
        // past state 1. The task then returns to state 0 with one more station; for example, from
        // station 5 of 5 the count becomes 6.
        if (task.getTaskState() > 1) {
            dao.deleteResultsAndAdjustments(task.getUuid());
        }
        task.setTaskState(0);
        task.setTaskStationNum(stationNum + 1);
        dao.saveTraverseTask(task);
        openStation(stationNum + 1);
    }

    public void myOnClickListener(View view) {
        int id = view.getId();
        if (id == R.id.manualMeasureBackIV) {
            close();
        } else if (id == R.id.manualMeasureStationBut) {
            Intent intent = new Intent(this, TraverseManualReadyActivity.class);
            intent.putExtra("measureTask", task);
            intent.putExtra("nowStationNum", stationNum);
            startActivity(intent);
            finish();
        } else if (id == R.id.manualMeasureLookDataBut) {
            // 0 means every station is done, a negative value means the task lookup failed, and a
            // positive value is the first station still open.
            int missing = dao.findFirstUnadjustedStation(task);
            if (missing != 0) {
                ToastUtils.showError(missing < 0 ? "任务获取失败，请重试" : "请先将第" + missing + "站测量完成");
                return;
            }
            Intent intent = new Intent(this, TResultFormActivity.class);
            // The task is read again from the store rather than passing the in-memory copy.
            intent.putExtra("measureTask", dao.findTraverseTask(task.getUuid()));
            intent.putExtra("machine", DefaultMachineStore.getDefaultMachine());
            startActivity(intent);
        } else if (id == R.id.manualMeasureCircleNumTV) {
            // Cycles through the rounds: with 3 rounds, 1 goes to 2, 2 to 3 and 3 back to 1. The
            // max keeps the modulo away from zero.
            circleNum = circleNum % Math.max(template.getSurveyTimes(), 1) + 1;
            loadRound();
        } else if (id == R.id.manualMeasureCheckTV) {
            Intent intent = new Intent(this, TErrorStationActivity.class);
            intent.putExtra("traverseTask", task);
            intent.putExtra("nowStationNum", stationNum);
            startActivity(intent);
        } else if (id == R.id.manualMeasureLastStationTV) {
            if (stationNum == 1) {
                ToastUtils.showError(getString(R.string.switch_first_station));
            } else {
                openStation(stationNum - 1);
            }
        } else if (id == R.id.manualStartMeasureBut) {
            saveRound();
        } else if (id == R.id.manualMeasureNextStationTV) {
            nextStation();
        } else if (id == R.id.manualMeasureMoreWorkTV) {
            // Clearing both distances marks every target of the round as unmeasured in memory
            // only; the stored data stays until the round is saved again.
            for (TRawData rd : rawDataList) {
                rd.setLeftSD(0);
                rd.setRightSD(0);
            }
            loadRoundList();
        }
    }
}
