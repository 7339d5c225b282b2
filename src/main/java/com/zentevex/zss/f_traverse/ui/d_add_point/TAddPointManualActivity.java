/*
 * Creates points for a task one at a time from a form. Mode 0 makes a known point with X, Y and H
 * coordinates, and mode 2 makes an unknown point with the coordinate section hidden. The mode,
 * task id and station number come from the launching intent. buildPoint checks the form and looks
 * for duplicates, then savePoint stores the point, adds a station mapping when enabled, and either
 * prepares the form for the next point or returns RESULT_OK.
 */
package com.zentevex.zss.f_traverse.ui.d_add_point;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_traverse.entity.TraversePoint;
import com.zentevex.zss.f_traverse.entity.TraversePointMapping;
import com.zentevex.zss.traverse.db.TraverseRepository;

public class TAddPointManualActivity extends BaseActivity {

    @BindView(R.id.add_t_b_p_back_iv)
    ImageView addTBPBackIV;
    @BindView(R.id.add_t_b_p_title)
    TextView addTBPTitle;
    @BindView(R.id.add_t_b_p_name)
    EditText addTBPName;
    @BindView(R.id.add_t_b_p_coordinate_layout)
    LinearLayout addTBPCoordinateLayout;
    @BindView(R.id.add_t_b_p_x)
    EditText addTBPX;
    @BindView(R.id.add_t_b_p_y)
    EditText addTBPY;
    @BindView(R.id.add_t_b_p_h)
    EditText addTBPH;
    @BindView(R.id.add_t_b_p_comment)
    EditText addTBPComment;
    @BindView(R.id.add_t_b_p_radio_group)
    RadioGroup addTBPRadioGroup;
    @BindView(R.id.add_t_b_p_submit_next)
    Button addTBPSubmitNext;
    @BindView(R.id.add_t_b_p_submit_over)
    Button addTBPSubmitOver;

    // 0: known point with coordinates, 2: unknown point
    private int mode = 0;
    private String taskUuid;
    private int stationNum = 0;
    /**
     * Starts true and is changed only by the radio listener below.
     */
    private boolean mappingEnabled = true;
    private TraverseRepository pointManager;

    @Override
    public int getLayoutId() {
        return R.layout.t_activity_add_point_manual;
    }

    @Override
    public void initViews() {

    }

    /**
     * Returns null on any refusal, showing an error toast for each case except an empty name,
     * which is refused silently; a returned point has not been saved yet.
     */
    private TraversePoint buildPoint() {
        String name = addTBPName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String xText = addTBPX.getText().toString().trim();
        String yText = addTBPY.getText().toString().trim();
        String hText = addTBPH.getText().toString().trim();
        String comment = "" + addTBPComment.getText().toString().trim();

        if (mode == 0) {
            if (TextUtils.isEmpty(xText) || TextUtils.isEmpty(yText) || TextUtils.isEmpty(hText)) {
                ToastUtils.showError("请先完善已知点信息并确认填写正确");
                return null;
            }
            // Known points are matched by name alone across all tasks, while unknown points are
            // matched only within this task.
            if (pointManager.hasTypeOnePointNamed(name)) {
                ToastUtils.showError("已存在该已知点");
                return null;
            }
        } else {
            if (pointManager.hasSecondaryPointNamed(taskUuid, name)) {
                ToastUtils.showError("已存在该未知点");
                return null;
            }
        }

        TraversePoint point = new TraversePoint();
        point.setTaskUuid(taskUuid);
        point.setPointName(name);
        point.setMeasureState(0);
        point.setPointComment(comment);

        // The type follows the mode: 0 stores type 1 with the three coordinates parsed by
        // NumberFormatUtils, and 2 stores type 2 and sets no coordinates.
        if (mode == 0) {
            point.setPointType(1);
            point.setPointX(NumberFormatUtils.parseToDefaultDecimals(xText));
            point.setPointY(NumberFormatUtils.parseToDefaultDecimals(yText));
            point.setPointH(NumberFormatUtils.parseToDefaultDecimals(hText));
        } else if (mode == 2) {
            point.setPointType(2);
        }
        return point;
    }

    /**
     * Leaves the name field alone, since savePoint has just put the next suggested name there.
     */
    private void clearInputs() {
        addTBPX.setText("");
        addTBPY.setText("");
        addTBPH.setText("");
        addTBPComment.setText("");
    }

    // action 0: stay and prepare the next point, otherwise close the screen
    private void savePoint(int action) {
        TraversePoint point = buildPoint();
        if (point == null) {
            return;
        }
        // The mapping is created only after the point is saved and takes its uuid from the saved
        // point; a failed save shows an error and keeps the form as it was.
        if (pointManager.savePoint(point)) {
            if (mappingEnabled) {
                TraversePointMapping mapping = new TraversePointMapping();
                mapping.setTaskUuid(taskUuid);
                mapping.setStationNum(stationNum);
                mapping.setPointName(point.getPointName());
                mapping.setPointUuid(point.getUuid());
                mapping.setPointType(point.getPointType());
                mapping.setPointTwoType(0);
                pointManager.saveMapping(mapping);
            }
            ToastUtils.showSuccess("点位新建成功");
            if (action == 0) {
                // Fills the name field with NumberFormatUtils.incrementSerial of the saved name,
                // ready for the next entry.
                addTBPName.setText(NumberFormatUtils.incrementSerial(point.getPointName()));
                clearInputs();
            } else {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } else {
            ToastUtils.showError("数据保存失败，请重试");
        }
    }

    private void setupRadioGroup() {
        addTBPRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // mappingEnabled is true only when the checked id equals
                // add_t_point_auto_radio_yes, and any other checked id turns mapping off.
                if (checkedId == R.id.add_t_point_auto_radio_yes) {
                    mappingEnabled = true;
                } else {
                    mappingEnabled = false;
                }
            }
        });
    }

    private void initData() {
        // With no tag extra, mode falls back to 0, the known-point form.
        mode = getIntent().getIntExtra("tag", 0);
        taskUuid = getIntent().getStringExtra("taskUuid");
        stationNum = getIntent().getIntExtra("stationNum", 0);
        if (TextUtils.isEmpty(taskUuid) || stationNum == 0) {
            ToastUtils.showError(R.string.parameter_transfer_error);
            close();
            // Returns before the repository is created and the title is changed, so no more setup
            // runs when the parameters are missing.
            return;
        }
        pointManager = new TraverseRepository();
        // Unknown points carry no coordinates, so the coordinate block is hidden, and buildPoint
        // skips the coordinate checks in this mode.
        if (mode == 2) {
            addTBPTitle.setText("手动新建未知点");
            addTBPCoordinateLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.add_t_b_p_back_iv, R.id.add_t_b_p_submit_next, R.id.add_t_b_p_submit_over})
    public void myOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.add_t_b_p_back_iv:
                close();
                break;
            case R.id.add_t_b_p_submit_next:
                savePoint(0);
                break;
            case R.id.add_t_b_p_submit_over:
                savePoint(1);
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

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, new Intent());
            finish();
            // The back key always sends RESULT_OK and finishes, even when nothing was saved during
            // this visit; returning false keeps the key from reaching the superclass handler.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
