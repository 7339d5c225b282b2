/*
 * Lists all control points, ticking those that the given station of a task already sights, and
 * saves the new selection. onCreate reads the task uuid and station number from the intent and
 * loads the station's targets and the points of types 0 to 2. It marks each point's hadChoose and
 * mirrors that into the ListView's checked state. submit copies the checked state back into
 * hadChoose, hands the whole list to CpDao.syncStationPoints, and finishes only on success.
 */
package com.zentevex.zss.f_cp.ui.point_manager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.f_cp.entity.CpPoint;
import com.zentevex.zss.f_cp.entity.CpStation;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the control points (CPI, CPII, CPIII) a free station sights. The points the station
 * already has are ticked; confirming adds the newly ticked ones as targets of the station and
 * removes the unticked ones with their readings, then returns RESULT_OK.
 */
public class CpPointChooseActivity extends BaseActivity {
    /**
     * The index equals the point type, so type 1 is shown as CPII. The same array drives both
     * loading and labelling.
     */
    private static final String[] LEVELS = {"CPI", "CPII", "CPIII"};
    private final List<CpPoint> points = new ArrayList<>();
    private ListView listView;
    private String taskUuid;
    private int stationNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cp_point_choose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskUuid = getIntent().getStringExtra("taskUuid");
        // Defaults to station 1 when the caller sends no number.
        stationNum = getIntent().getIntExtra("stationNum", 1);
        listView = findViewById(R.id.cp_point_choose_lv);
        findViewById(R.id.cp_point_choose_back).setOnClickListener(v -> close());
        findViewById(R.id.cp_point_choose_submit).setOnClickListener(v -> submit());
        CpDao dao = new CpDao();
        List<CpStation> targets = dao.findMeasureStations(taskUuid, stationNum);
        // Loading type by type keeps the list grouped as CPI, then CPII, then CPIII.
        for (int type = 0; type < LEVELS.length; type++) {
            List<CpPoint> ofType = dao.findPointsByType(type);
            if (ofType != null) {
                points.addAll(ofType);
            }
        }
        for (CpPoint point : points) {
            boolean chosen = false;
            if (targets != null) {
                for (CpStation target : targets) {
                    // A point is ticked when any target record refers to its uuid; duplicate
                    // targets change nothing.
                    chosen |= point.getUuid().equals(target.getPointUuid());
                }
            }
            point.setHadChoose(chosen);
        }
        listView.setAdapter(new ArrayAdapter<CpPoint>(this, android.R.layout.simple_list_item_multiple_choice, points) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
                CpPoint p = getItem(position);
                // A type outside 0 to 2 shows without a prefix instead of failing.
                String level = p.getPointType() >= 0 && p.getPointType() < LEVELS.length ? LEVELS[p.getPointType()] : "";
                view.setText(level + "  " + p.getPointName());
                return view;
            }
        });
        // List rows and points share indices, and submit relies on this when it reads the ticks
        // back.
        for (int i = 0; i < points.size(); i++) {
            listView.setItemChecked(i, points.get(i).isHadChoose());
        }
        if (points.isEmpty()) {
            // The screen stays open; confirming with no points sends an empty list.
            ToastUtils.showError("暂无点位可选择，请先新建点");
        }
    }

    private void submit() {
        for (int i = 0; i < points.size(); i++) {
            // hadChoose carries the decision to the DAO for every point, ticked or not.
            points.get(i).setHadChoose(listView.isItemChecked(i));
        }
        // The save reports through a callback. Posting to the main looper keeps finish and the
        // toast on the UI thread, whichever thread calls back.
        Handler main = new Handler(Looper.getMainLooper());
        new CpDao().syncStationPoints(points, taskUuid, stationNum, success -> main.post(() -> {
            if (success) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                ToastUtils.showError("测点保存失败，请重试");
            }
        }));
    }
}
