/*
 * Shows, for one station, every check value that is over its limit. Stored per-round differences
 * are turned into check results one by one, and the station's spread between rounds is recomputed
 * from its stored raw data. All results are then flattened into text rows, and the summary counts
 * those rows.
 */
package com.zentevex.zss.f_line.ui.result;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseError;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.entity.error.TCircleEachError;
import com.zentevex.zss.f_traverse.entity.error.ErrorPointDataInfo;
import com.zentevex.zss.f_traverse.entity.error.ErrorStringDataInfo;
import com.zentevex.zss.f_traverse.entity.error.MeasureErrorInfo;
import com.zentevex.zss.h.adjust.MeasureErrorChecker;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The limit checks of one measured station against the task's tolerance template: each round's
 * stored differences, and the spread of each target between rounds recomputed from the raw data.
 * Every value past its limit is listed with the limit.
 */
public class TErrorStationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_t_error_station;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.t_error_station_back).setOnClickListener(v -> close());
        TraverseTask task = (TraverseTask) getIntent().getSerializableExtra("traverseTask");
        // Without a station number, station 1 is checked.
        int stationNum = getIntent().getIntExtra("nowStationNum", 1);
        TraverseDao dao = new TraverseDao();
        // A missing task yields a null template, so one test covers both failures before any store
        // read uses the task.
        TraverseError template = task == null ? null : dao.findTraverseErrorByUuid(task.getErrorUuid());
        if (template == null) {
            ToastUtils.showError("任务或限差模板获取失败");
            close();
            return;
        }
        ((TextView) findViewById(R.id.t_error_station_title)).setText("第" + stationNum + "站 限差检查");
        List<MeasureErrorInfo> infos = new ArrayList<>();
        List<TCircleEachError> circles = dao.findCircleErrors(task.getUuid(), stationNum);
        if (circles != null) {
            for (TCircleEachError circle : circles) {
                // Each stored round gets its own check result, built from the round record alone,
                // without target or raw data.
                infos.add(MeasureErrorChecker.buildErrorInfo(template, null, circle, null));
            }
        }
        List<TStation> stations = dao.findStationsNotClosing(task.getUuid(), stationNum);
        List<TRawData> rawData = dao.findRawDataByStation(task.getUuid(), stationNum);
        // The between-round check runs only when both the stations and the raw data load. It
        // passes false where the manual screen's saving step passes true.
        if (stations != null && rawData != null) {
            infos.add(MeasureErrorChecker.computeStationError(template, task, stationNum, stations, rawData, false));
        }
        List<String> lines = new ArrayList<>();
        for (MeasureErrorInfo info : infos) {
            // Either entry list may be null and is then skipped.
            if (info.getErrorStringDataInfoList() != null) {
                for (ErrorStringDataInfo s : info.getErrorStringDataInfoList()) {
                    lines.add(s.getMeasureErrorCode().getMsg());
                }
            }
            if (info.getErrorPointDataInfoList() != null) {
                for (ErrorPointDataInfo p : info.getErrorPointDataInfoList()) {
                    // Target entries show the measured value next to its limit, while message
                    // entries show only their text.
                    lines.add(p.getPointName() + "  " + p.getMeasureErrorCode().getMsg() + "  实测 " + p.getRealError() + "  限差 " + p.getDesignError());
                }
            }
        }
        ((TextView) findViewById(R.id.t_error_station_summary)).setText(lines.isEmpty() ? "本站各项限差均合格" : "超限项：" + lines.size());
        ((ListView) findViewById(R.id.t_error_station_lv)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
    }
}
