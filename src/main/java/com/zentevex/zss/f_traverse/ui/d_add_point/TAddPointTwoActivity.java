/*
 * Lets the user create one traverse point by hand: a known point with X, Y and H coordinates, or
 * an unknown point without them, chosen by the "tag" extra. onCreate reads the task uuid, station
 * number and mode from the Intent, then hooks up the radio group that picks the point's role at
 * the station. On submit, buildPoint turns the inputs into a TraversePoint and the repository
 * saves it. Unless the radio choice is 0, a mapping that ties the point to the station is also
 * written. A successful save returns RESULT_OK to the caller and finishes the screen.
 */
package com.zentevex.zss.f_traverse.ui.d_add_point;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_traverse.entity.TraversePoint;
import com.zentevex.zss.f_traverse.entity.TraversePointMapping;
import com.zentevex.zss.traverse.db.TraverseRepository;

/**
 * description：手动新建已知点 & 手动新建未知点 二合一
 */
public class TAddPointTwoActivity extends BaseActivity {

    @BindView(R.id.add_two_point_back)
    ImageView addTwoPointBackIV;
    @BindView(R.id.add_two_point_title)
    TextView addTwoPointTitle;
    @BindView(R.id.add_two_point_name)
    EditText addTwoPointName;
    @BindView(R.id.add_two_point_coordinateLayout)
    LinearLayout addTwoPointCoordinateLayout;
    @BindView(R.id.add_two_point_x)
    EditText addTwoPointX;
    @BindView(R.id.add_two_point_y)
    EditText addTwoPointY;
    @BindView(R.id.add_two_point_h)
    EditText addTwoPointH;
    @BindView(R.id.add_two_point_comment)
    EditText addTwoPointComment;
    @BindView(R.id.add_two_point_radioGroup)
    RadioGroup addTwoPointRadioGroup;
    @BindView(R.id.add_two_point_submit)
    Button addTwoPointSubmit;

    /**
     * 通过Tag传递过来
     * addMode == 0  手动新建已知点
     * addMode == 1  手动新建未知点
     */
    private int addMode = 0;

    /**
     * Station from the "stationNum" extra; a value of 0 counts as missing and makes initData close
     * the screen.
     */
    private int stationNum = 0;

    /**
     * Task that the new point and its mapping belong to; if it is empty or absent, initData closes
     * the screen.
     */
    private String taskUuid;

    /**
     * 由RadioGroup选择，为 0 时不保存点位映射
     */
    private int pointTwoType = 2;

    /**
     * Created in initData only after the Intent extras pass their check.
     */
    private TraverseRepository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras and the mode title are handled first, then the radio listener; pointTwoType keeps
        // its default 2 until the user changes the selection.
        initData();
        setupRadioListener();
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_activity_t_add_point_two;
    }

    @OnClick(value = {R.id.add_two_point_back, R.id.add_two_point_submit})
    public void myOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.add_two_point_back:
                close();
                break;
            case R.id.add_two_point_submit:
                submitPoint();
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when the name is empty, or in known-point mode when any of X, Y or H is empty;
     * unknown-point mode needs only a name, so its coordinates stay unset.
     */
    private TraversePoint buildPoint() {
        String pointNameStr = addTwoPointName.getText().toString().trim();
        if (TextUtils.isEmpty(pointNameStr)) {
            return null;
        }
        String pointXStr = addTwoPointX.getText().toString().trim();
        String pointYStr = addTwoPointY.getText().toString().trim();
        String pointHStr = addTwoPointH.getText().toString().trim();
        String commentStr = "" + addTwoPointComment.getText().toString().trim();

        if (addMode == 0) {
            if (TextUtils.isEmpty(pointXStr) || TextUtils.isEmpty(pointYStr) || TextUtils.isEmpty(pointHStr)) {
                return null;
            }
        }
        TraversePoint newPoint = new TraversePoint();
        newPoint.setTaskUuid(taskUuid);
        newPoint.setPointName(pointNameStr);
        // Every new point starts with measureState 0, whatever the mode.
        newPoint.setMeasureState(0);
        newPoint.setPointComment(commentStr);
        // The mode picks pointType: addMode 0 gives pointType 1 with parsed coordinates, and
        // addMode 1 gives pointType 2 with no coordinates; any other tag value leaves pointType
        // unset.
        if (addMode == 0) {
            // 手动添加已知点
            newPoint.setPointType(1);
            newPoint.setPointX(NumberFormatUtils.parseToDefaultDecimals(pointXStr));
            newPoint.setPointY(NumberFormatUtils.parseToDefaultDecimals(pointYStr));
            newPoint.setPointH(NumberFormatUtils.parseToDefaultDecimals(pointHStr));
        } else if (addMode == 1) {
            // 手动添加未知点
            newPoint.setPointType(2);
        }
        return newPoint;
    }

    /**
     * A null from buildPoint stops here with an error toast, and nothing is saved.
     */
    private void submitPoint() {
        TraversePoint newPoint = buildPoint();
        if (newPoint == null) {
            ToastUtils.showError("请先完善已知点信息并确认填写正确");
            return;
        }

        // The mapping is written only after the point itself saves; a failed point save writes no
        // mapping and keeps the screen open for a retry.
        if (repository.savePoint(newPoint)) {
            if (pointTwoType != 0) {
                // Mappings are removed by this task, station and pointTwoType before the new
                // mapping with the same three values is saved.
                repository.removeMappingForStation(taskUuid, stationNum, pointTwoType);
                TraversePointMapping mapping = new TraversePointMapping();
                mapping.setTaskUuid(taskUuid);
                mapping.setStationNum(stationNum);
                mapping.setPointName(newPoint.getPointName());
                // getUuid is read after savePoint, so it carries whatever uuid the point holds
                // once saved.
                mapping.setPointUuid(newPoint.getUuid());
                mapping.setPointType(newPoint.getPointType());
                mapping.setPointTwoType(pointTwoType);
                repository.saveMapping(mapping);
            }
            ToastUtils.showSuccess("点位新建成功");
            // The result Intent carries no extras; the caller learns only that a point was
            // created.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showError("数据保存失败，请重试");
        }
    }

    /**
     * Example: checking the control button sets pointTwoType to 2, the check button sets 1, and
     * any other id sets 0, which makes submitPoint skip the mapping.
     */
    private void setupRadioListener() {
        addTwoPointRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.add_two_point_radioButtonControl) {
                    pointTwoType = 2;
                } else if (checkedId == R.id.add_two_point_radioButtonCheck) {
                    pointTwoType = 1;
                } else {
                    pointTwoType = 0;
                }
            }
        });
    }

    private void initData() {
        // A missing "tag" defaults to 0, so the screen opens in known-point mode.
        addMode = getIntent().getIntExtra("tag", 0);
        taskUuid = getIntent().getStringExtra("taskUuid");
        stationNum = getIntent().getIntExtra("stationNum", 0);
        // A missing task uuid, or a station number of 0 (also the default when the extra is
        // absent), ends the screen before repository is created.
        if (TextUtils.isEmpty(taskUuid) || stationNum == 0) {
            ToastUtils.showErrorRes(R.string.f_tip_data_get_fail);
            close();
            return;
        }
        repository = new TraverseRepository();
        // Unknown-point mode hides the coordinate inputs and retitles the screen; known-point mode
        // keeps the layout as inflated.
        if (addMode == 1) {
            addTwoPointTitle.setText("手动新建未知点");
            addTwoPointCoordinateLayout.setVisibility(View.GONE);
        }
    }

}
