/*
 * Builds a batch of unknown points for one task from a name pattern made of a prefix, a joiner and
 * a serial number that steps from a start value to an end value. The preview button turns the form
 * into a list of names, keeps it in previewNames and shows it in the preview box. The submit
 * button saves exactly that list, so form edits made after the last preview do nothing until the
 * preview is generated again. The task id and station number come from the launching intent, and
 * the radio group decides whether every saved point also gets a mapping to that station. A
 * successful save returns RESULT_OK and finishes the screen.
 */
package com.zentevex.zss.f_traverse.ui.d_add_point;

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
import com.zentevex.zss.f_traverse.entity.TraversePoint;
import com.zentevex.zss.f_traverse.entity.TraversePointMapping;
import com.zentevex.zss.traverse.db.TraverseRepository;

import java.util.ArrayList;
import java.util.List;

public class TAddPointAutoActivity extends BaseActivity {
    @BindView(R.id.add_t_point_auto_back_iv)
    ImageView addTPAutoBackIV;
    @BindView(R.id.add_t_point_auto_prefix)
    EditText addTPAutoPrefix;
    @BindView(R.id.add_t_point_auto_joiner)
    EditText addTPAutoJoiner;
    @BindView(R.id.add_t_point_auto_num_length)
    EditText addTPAutoNumLength;
    @BindView(R.id.add_t_point_auto_suffix_start)
    EditText addTPAutoSuffixStart;
    @BindView(R.id.add_t_point_auto_suffix_end)
    EditText addTPAutoSuffixEnd;
    @BindView(R.id.add_t_point_auto_advance)
    EditText addTPAutoAdvance;
    @BindView(R.id.add_t_point_auto_preview)
    EditText addTPAutoPreview;
    @BindView(R.id.add_t_point_auto_radio_group)
    RadioGroup addTPAutoRadioGroup;
    @BindView(R.id.add_t_but_get_preview_but)
    Button addTBPGetPreviewBut;
    @BindView(R.id.add_t_point_auto_submit_next)
    Button addTPAutoSubmitNext;

    /**
     * Read once from the intent in initData, then copied onto every point and mapping this screen
     * creates.
     */
    private String taskUuid;
    private int stationNum = 0;
    /**
     * Starts true, so mapping is on when the user never touches the radio group.
     */
    private boolean mappingEnabled = true;
    private TraverseRepository pointManager;
    /**
     * Null until the first successful preview; a preview that fails validation returns early and
     * leaves the previous list in place.
     */
    private List<String> previewNames;

    @Override
    public int getLayoutId() {
        return R.layout.t_activity_add_point_auto;
    }

    @Override
    public void initViews() {

    }

    private void generatePreview() {
        // Prefix and joiner may be empty, in which case a name is just the serial number.
        String prefix = "" + addTPAutoPrefix.getText().toString().trim();
        String joiner = "" + addTPAutoJoiner.getText().toString().trim();
        String numLengthStr = addTPAutoNumLength.getText().toString().trim();
        String startStr = addTPAutoSuffixStart.getText().toString().trim();
        String endStr = addTPAutoSuffixEnd.getText().toString().trim();
        String advanceStr = addTPAutoAdvance.getText().toString().trim();

        if (TextUtils.isEmpty(startStr) || TextUtils.isEmpty(endStr)) {
            ToastUtils.showError("请输入后缀开始及结束数");
            return;
        }

        // Non-numeric text is refused.
        int start;
        int end;
        try {
            start = Integer.valueOf(startStr);
            end = Integer.valueOf(endStr);
        } catch (NumberFormatException e) {
            ToastUtils.showError("请输入后缀开始及结束数");
            return;
        }
        // The range must rise strictly, so equal start and end values are refused as well as
        // reversed ones.
        if (start >= end) {
            ToastUtils.showError("后缀开始数不能大于后缀结束数");
            return;
        }

        // An empty step defaults to 1 and an empty length defaults to 1, meaning no padding. A
        // step of 0 entered by hand is rejected before the division.
        int advance;
        int numLength;
        try {
            advance = TextUtils.isEmpty(advanceStr) ? 1 : Integer.valueOf(advanceStr);
            numLength = TextUtils.isEmpty(numLengthStr) ? 1 : Integer.valueOf(numLengthStr);
        } catch (NumberFormatException e) {
            ToastUtils.showError(R.string.data_invalid);
            return;
        }
        if (advance == 0) {
            ToastUtils.showError("步长不能为0");
            return;
        }

        // Counts the steps after the first value; (end - start) / advance is integer division, so
        // ceil receives a whole number. Example: start 1, end 10, step 3 gives 9 / 3 = 3, and the
        // loop yields 1, 4, 7, 10; with end 9 it gives 8 / 3 = 2 and yields 1, 4, 7.
        int count = (int) Math.ceil((end - start) / advance);
        previewNames = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= count; i++) {
            int current = start + i * advance;
            // Keeps any serial past end out of the list, whatever count came out as.
            if (current <= end) {
                // serial number is left-padded with '0' to the requested length
                String serial = NumberFormatUtils.padLeft("" + current, numLength, '0');
                // Example: prefix "P", joiner "-" and serial "07" give "P-07".
                String name = prefix + joiner + serial;
                previewNames.add(name);
                // The two-space separator exists only in the preview text; previewNames holds the
                // bare names.
                sb.append(name).append("  ");
            }
        }
        addTPAutoPreview.setText(sb.toString());
    }

    private void setupRadioGroup() {
        addTPAutoRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // whether the new points are also mapped to the current station
                if (checkedId == R.id.add_t_point_auto_radio_yes) {
                    mappingEnabled = true;
                } else {
                    mappingEnabled = false;
                }
            }
        });
    }

    private void submitPoints() {
        // Refuses to save when no preview exists or the last preview produced no names.
        if (previewNames == null || previewNames.isEmpty()) {
            ToastUtils.showError("请先生成未知点预览");
            return;
        }
        List<TraversePoint> points = new ArrayList<>();
        for (String name : previewNames) {
            // Each name is checked against this task's existing unknown points before anything is
            // saved, so one duplicate stops the whole batch and nothing is written.
            if (pointManager.hasSecondaryPointNamed(taskUuid, name)) {
                ToastUtils.showError("已存在未知点:" + name);
                return;
            }
            TraversePoint point = new TraversePoint();
            point.setTaskUuid(taskUuid);
            point.setPointName(name);
            point.setMeasureState(0);
            // New points start at measure state 0 with type 2, the same type the manual screen
            // gives unknown points.
            point.setPointType(2);
            points.add(point);
        }
        // Mappings are built only after the points are saved and take each point's uuid and type
        // from the saved objects; a failed save builds no mapping and leaves the screen open.
        if (pointManager.savePoints(points)) {
            if (mappingEnabled) {
                List<TraversePointMapping> mappings = new ArrayList<>();
                for (TraversePoint point : points) {
                    TraversePointMapping mapping = new TraversePointMapping();
                    mapping.setTaskUuid(taskUuid);
                    mapping.setStationNum(stationNum);
                    mapping.setPointName(point.getPointName());
                    mapping.setPointUuid(point.getUuid());
                    mapping.setPointType(point.getPointType());
                    mapping.setPointTwoType(0);
                    mappings.add(mapping);
                }
                pointManager.saveMappings(mappings);
            }
            ToastUtils.showSuccess("未知点新建成功");
            // The empty intent only carries the success code back to the caller.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showError("数据保存失败，请重试");
        }
    }

    private void initData() {
        taskUuid = getIntent().getStringExtra("taskUuid");
        stationNum = getIntent().getIntExtra("stationNum", 0);
        // Both extras are required; a missing task id, or a station number of 0 (also the default
        // when the extra is absent), shows a parameter error and calls close().
        if (TextUtils.isEmpty(taskUuid) || stationNum == 0) {
            ToastUtils.showError(R.string.parameter_transfer_error);
            close();
        }
        pointManager = new TraverseRepository();
    }

    /**
     * Single handler for the three clickable views; the binding class forwards each click here,
     * and the view id picks the action.
     */
    @OnClick({R.id.add_t_point_auto_back_iv, R.id.add_t_but_get_preview_but, R.id.add_t_point_auto_submit_next})
    public void myOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.add_t_point_auto_back_iv:
                close();
                break;
            case R.id.add_t_but_get_preview_but:
                generatePreview();
                break;
            case R.id.add_t_point_auto_submit_next:
                submitPoints();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setupRadioGroup();
    }
}
