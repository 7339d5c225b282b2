/*
 * Lets the user generate a numbered run of unknown-point names from the prefix, joiner, width,
 * start, end and step fields, preview them, then save them as type-2 points in one task. If the
 * radio choice says so, it also saves each one as a station under a single station number.
 * initData reads the task id and station number from the launching intent before anything else.
 * The preview button fills pointNames and the submit button reads only that list, so the saved
 * names change only when a new preview is generated. On success the activity returns RESULT_OK
 * with an empty intent and finishes.
 */
package com.zentevex.zss.f_line.ui.point_manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动批量新建未知点
 */

public class TPointAddAutoActivity extends BaseActivity {
    @BindView(R.id.t_point_add_auto_backIV)
    ImageView tPointAddAutoBackIV;

    @BindView(R.id.t_point_add_auto_prefix)
    EditText tPointAddAutoPrefix;

    @BindView(R.id.t_point_add_auto_joiner)
    EditText tPointAddAutoJoiner;

    @BindView(R.id.t_point_add_auto_num_length)
    EditText tPointAddAutoNumLength;

    @BindView(R.id.t_point_add_auto_suffix_start)
    EditText tPointAddAutoSuffixStart;

    @BindView(R.id.t_point_add_auto_suffix_end)
    EditText tPointAddAutoSuffixEnd;

    @BindView(R.id.t_point_add_auto_advance)
    EditText tPointAddAutoAdvance;

    @BindView(R.id.t_point_add_auto_preview)
    EditText tPointAddAutoPreview;

    @BindView(R.id.t_point_add_auto_radioGroup)
    RadioGroup tPointAddAutoRadioGroup;

    @BindView(R.id.t_point_add_auto_getPreview_but)
    Button tPointAddAutoGetPreviewBut;

    @BindView(R.id.t_point_add_auto_submitNext)
    Button tPointAddAutoSubmitNext;

    /**
     * Points saved here are tagged with taskUuid; stations get both taskUuid and stationNum.
     */
    private String taskUuid;  //任务id

    private int stationNum = 0;  //测站号

    /**
     * Mirrors the radio group and starts true, so stations are added unless the user picks another
     * button.
     */
    private boolean addStations = true; //是否增加为测站

    private TraverseDao pointDao;

    /**
     * Null until the first preview; submitPoints refuses to save while it is null or empty.
     */
    private List<String> pointNames;  //当前生成的点名列表


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_t_point_add_auto;
    }

    @Override
    public void initViews() {

    }

    /**
     * 生成点位预览
     */
    private void generatePreview() {
        String prefix = tPointAddAutoPrefix.getText().toString().trim();
        // Both branches leave the trimmed text as it is, so an empty prefix or joiner simply adds
        // nothing to the name.
        if (!TextUtils.isEmpty(prefix)) {
            prefix = "" + prefix;
        } else {
            prefix = "";
        }

        String joiner = tPointAddAutoJoiner.getText().toString().trim();
        if (!TextUtils.isEmpty(joiner)) {
            joiner = "" + joiner;
        } else {
            joiner = "";
        }

        String suffixNumsLength = tPointAddAutoNumLength.getText().toString().trim();
        String suffixStart = tPointAddAutoSuffixStart.getText().toString().trim();
        String suffixEnd = tPointAddAutoSuffixEnd.getText().toString().trim();
        String advance = tPointAddAutoAdvance.getText().toString().trim();

        if (TextUtils.isEmpty(suffixStart) || TextUtils.isEmpty(suffixEnd)) {
            ToastUtils.showError("请输入后缀开始及结束数");
            return;
        }

        // Non-numeric or out-of-range text is refused, so only digit input gets past here.
        int suffixStartNum;
        int suffixEndNum;
        try {
            suffixStartNum = Integer.valueOf(suffixStart);
            suffixEndNum = Integer.valueOf(suffixEnd);
        } catch (NumberFormatException e) {
            ToastUtils.showError("请输入后缀开始及结束数");
            return;
        }

        // Equal start and end is rejected too, so a run holding a single number cannot be
        // generated here.
        if (suffixStartNum>=suffixEndNum){
            ToastUtils.showError("后缀开始数不能大于后缀结束数");
            return;
        }

        // Empty step or width falls back to 1; a step of 0 is rejected before the division below.
        int suffixAdvance;
        int suffixNumLength;
        try {
            suffixAdvance = TextUtils.isEmpty(advance) ? 1 : Integer.valueOf(advance);
            suffixNumLength = TextUtils.isEmpty(suffixNumsLength) ? 1 : Integer.valueOf(suffixNumsLength);
        } catch (NumberFormatException e) {
            ToastUtils.showErrorRes(R.string.data_error);
            return;
        }

        if (suffixAdvance == 0) {
            ToastUtils.showError("步长不能为0");
            return;
        }

        int difference = suffixEndNum - suffixStartNum;

        // The division is integer, so Math.ceil already receives a whole number: start 1, end 10,
        // step 4 gives 9/4 = 2, and the loop yields 1, 5, 9. A negative step makes cycleTime
        // negative, so the loop adds no names and the preview is emptied.
        int cycleTime = (int) Math.ceil(difference / suffixAdvance);

        String splitter = "  ";

        pointNames = new ArrayList<>();

        StringBuilder preview = new StringBuilder();

        // The bound is inclusive, so start 1, end 10, step 3 gives cycleTime 3 and the numbers 1,
        // 4, 7, 10.
        for (int i = 0; i <= cycleTime; i++) {
            int currentNum = suffixStartNum + i * suffixAdvance;
            if (currentNum>suffixEndNum){
                break;
            }
            // Each name is prefix + joiner + the number passed through padLeft with the width
            // field and '0'. The same string goes to pointNames and to the preview text, where
            // names are separated by two spaces.
            String previewName = prefix + joiner + NumberFormatUtils.padLeft(currentNum + "", suffixNumLength, '0');
            pointNames.add(previewName);
            preview.append(previewName).append(splitter);
        }

        tPointAddAutoPreview.setText(preview.toString());

    }

    private void setupListeners() {
        tPointAddAutoRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.t_point_add_auto_radioBut_needAdd) {
                    addStations = true;
                } else {
                    addStations = false;
                }
            }
        });
    }


    /**
     * 保存未知点
     */
    private void submitPoints() {

        // Forces a preview first; a preview that produced no names also stops here.
        if (pointNames == null || pointNames.isEmpty()) {
            ToastUtils.showError("请先生成未知点预览");
            return;
        }

        List<TPoint> points = new ArrayList<>();

        // Every name is checked before anything is written, so one existing name aborts the whole
        // batch with nothing saved.
        for (String pointName : pointNames) {
            boolean pointExists = pointDao.hasPointNamed(taskUuid, pointName);
            if (pointExists) {
                ToastUtils.showError("已存在未知点:" + pointName);
                return;
            }

            TPoint point = new TPoint();
            point.setTaskUuid(taskUuid);
            point.setPointName(pointName);
            // Type 2 is the same value TPointAddManualActivity sets in its unknown-point mode.
            point.setPointType(2);

            points.add(point);
        }


        // Stations are built only after the point list saves, and take each point's uuid, name and
        // type as read after that save.
        if (pointDao.savePointList(points)) {
            if (addStations) {
                List<TStation> stations = new ArrayList<>();

                for (TPoint point : points) {
                    TStation station = new TStation();
                    station.setTaskUuid(taskUuid);
                    station.setStationNum(stationNum);
                    station.setPointName(point.getPointName());
                    station.setPointUuid(point.getUuid());
                    station.setPointType(point.getPointType());
                    // The second type is fixed at 0 for every station created here.
                    station.setPointTwoType(0);

                    stations.add(station);
                }

                pointDao.saveStations(stations);

            }

            ToastUtils.showSuccess("未知点新建成功");

            setResult(RESULT_OK, new Intent());
            finish();


        } else {
            ToastUtils.showError("数据保存失败，请重试");
        }

    }

    private void initData() {
        // A missing task id or a station number of 0 (the default) shows an error and calls
        // close(); the DAO is still created afterwards.
        taskUuid = getIntent().getStringExtra("taskUuid");
        stationNum = getIntent().getIntExtra("stationNum", 0);

        if (TextUtils.isEmpty(taskUuid) || stationNum == 0) {
            ToastUtils.showErrorRes(R.string.data_error);
            close();
        }

        pointDao = new TraverseDao();
    }

    /**
     * One handler serves the three click targets bound here and dispatches on the view id.
     */
    @OnClick({R.id.t_point_add_auto_backIV, R.id.t_point_add_auto_getPreview_but, R.id.t_point_add_auto_submitNext})
    public void myOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.t_point_add_auto_backIV:
                close();
                break;
            case R.id.t_point_add_auto_getPreview_but:
                generatePreview();
                break;
            case R.id.t_point_add_auto_submitNext:
                submitPoints();
                break;
            default:
        }
    }

}
