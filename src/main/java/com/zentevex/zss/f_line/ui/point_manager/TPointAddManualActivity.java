/*
 * Creates one point at a time for a task, chosen by the "tag" intent extra. It is either a control
 * point with X, Y and H coordinates or an unknown point with only a name, and it can also be
 * registered as a station under the station number passed in. initData must run first: it reads
 * the extras, creates the DAO and adjusts the form, and buildPoint, savePoint and the radio
 * listener rely on the fields it sets. The save-next button keeps the screen open with an
 * incremented name. Save-over and the back key both return RESULT_OK and finish.
 */
package com.zentevex.zss.f_line.ui.point_manager;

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
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.store.TraverseDao;

/**
 * 任务-点位管理--手动添加控制点、未知点
 */

public class TPointAddManualActivity extends BaseActivity {
    @BindView(R.id.t_point_add_manual_backIV)
    ImageView tPointAddManualBackIV;

    @BindView(R.id.t_point_add_manual_title)
    TextView tPointAddManualTitle;

    @BindView(R.id.t_point_add_manual_name)
    EditText tPointAddManualName;

    @BindView(R.id.t_point_add_manual_coordinate_layout)
    LinearLayout tPointAddManualCoordinateLayout;

    @BindView(R.id.t_point_add_manual_x)
    EditText tPointAddManualX;

    @BindView(R.id.t_point_add_manual_y)
    EditText tPointAddManualY;

    @BindView(R.id.t_point_add_manual_h)
    EditText tPointAddManualH;

    @BindView(R.id.t_point_add_manual_comment)
    EditText tPointAddManualComment;

    @BindView(R.id.t_point_add_manual_radioGroup)
    RadioGroup tPointAddManualRadioGroup;

    @BindView(R.id.t_point_add_manual_submitNext)
    Button tPointAddManualSubmitNext;

    @BindView(R.id.t_point_add_manual_submitOver)
    Button tPointAddManualSubmitOver;


    /**
     * Read from the "tag" extra with default 0, so a missing extra means control-point mode.
     */
    private int pointMode = 0;  //点位模式：0为控制点，2为未知点

    private String taskUuid;

    private int stationNum = 0;

    private TraverseDao pointDao;

    /**
     * Tracks the radio group and starts true, so the point becomes a station unless another button
     * is chosen.
     */
    private boolean addStation = true;  //是否作为测站

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_t_point_add_manual;
    }

    @Override
    public void initViews() {

    }

    /**
     * 获取点位
     *
     * @return 点名为空、控制点信息不完整或点名已存在时返回null
     */
    private TPoint buildPoint() {
        String pointName = tPointAddManualName.getText().toString().trim();
        if (TextUtils.isEmpty(pointName)) return null;

        String pctX = tPointAddManualX.getText().toString().trim();
        String pctY = tPointAddManualY.getText().toString().trim();
        String pctH = tPointAddManualH.getText().toString().trim();
        // Concatenating with "" leaves the trimmed comment unchanged.
        String pointComment = "" + tPointAddManualComment.getText().toString().trim();


        if (pointMode == 0) {

            // H is hidden and preset to "0" for wire type 1, so this check still passes when only
            // X and Y are shown.
            if (!TextUtils.isEmpty(pctX) && !TextUtils.isEmpty(pctY) && !TextUtils.isEmpty(pctH)) {

                // Control points are checked by name alone, without the task id, while unknown
                // points below are checked within the task.
                boolean isPointNameUsed = pointDao.isNewPointNameTaken(pointName);
                if (isPointNameUsed) {
                    ToastUtils.showError("该点已存在于全局基点或控制点中");
                    return null;
                }
            } else {
                ToastUtils.showError("请先完善控制点信息并确认填写正确");
                return null;
            }


        } else {
            boolean isPointNameUsed = pointDao.hasPointNamed(taskUuid, pointName);

            if (isPointNameUsed) {
                ToastUtils.showError("已存在该未知点");
                return null;
            }

        }

        TPoint point = new TPoint();
        point.setPointName(pointName);
        point.setPointComment(pointComment);

        // Control points get type 1 and parsed coordinates but no task id; unknown points get type
        // 2 and the task id. A mode other than 0 or 2 gets only a name and a comment.
        if (pointMode == 0) {
            point.setPointType(1);
            point.setPointX(NumberFormatUtils.parseToDefaultDecimals(pctX));
            point.setPointY(NumberFormatUtils.parseToDefaultDecimals(pctY));
            point.setPointH(NumberFormatUtils.parseToDefaultDecimals(pctH));
        } else if (pointMode == 2) {
            point.setTaskUuid(taskUuid);
            point.setPointType(2);
        }

        return point;
    }

    private void clearInputs(){
        tPointAddManualX.setText("");
        tPointAddManualY.setText("");
        // A hidden H keeps its preset "0", so the next control point still passes the completeness
        // check.
        if (tPointAddManualH.getVisibility() == View.VISIBLE) tPointAddManualH.setText("");
        tPointAddManualComment.setText("");
    }

    /**
     * 保存点位
     *
     * @param saveType 0为保存后点名递增继续新建，其他为保存后关闭页面
     */
    private void savePoint(int saveType) {

        // buildPoint shows its own message for each rejection except an empty name, which returns
        // null silently.
        TPoint point = buildPoint();

        if (point == null) return;

        if (pointDao.savePoint(point)) {
            // The station is written only after the point save succeeds, and takes the point's
            // uuid as read after that save.
            if (addStation) {
                //增加为测站
                TStation station = new TStation();
                station.setTaskUuid(taskUuid);
                station.setStationNum(stationNum);
                station.setPointName(point.getPointName());
                station.setPointUuid(point.getUuid());
                station.setPointType(point.getPointType());
                station.setPointTwoType(0);

                pointDao.saveStation(station);
            }

            ToastUtils.showSuccess("点位新建成功");

            if (saveType == 0) {
                // The next name comes from incrementSerial on the saved name. The coordinate and
                // comment fields are then emptied, while the radio choice stays.
                tPointAddManualName.setText(NumberFormatUtils.incrementSerial(point.getPointName()));

                clearInputs();
            } else {
                setResult(RESULT_OK, new Intent());
                finish();
            }

        } else {
            ToastUtils.showError("数据保存失败，请重试");
        }
    }

    private void setupListeners() {
        tPointAddManualRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.t_point_add_manual_radioBut_needAdd) {
                    addStation = true;
                } else {
                    addStation = false;
                }
            }
        });
    }

    private void initData() {
        pointMode = getIntent().getIntExtra("tag", 0);
        taskUuid = getIntent().getStringExtra("taskUuid");
        stationNum = getIntent().getIntExtra("stationNum", 0);

        // A station number of 0 counts as missing. Returning here leaves pointDao null and the
        // form unadjusted.
        if (TextUtils.isEmpty(taskUuid) || stationNum == 0) {
            ToastUtils.showErrorRes(R.string.data_error);
            close();
            return;
        }

        pointDao = new TraverseDao();

        // Unknown mode hides the whole coordinate block, so only the name and comment are entered.
        if (pointMode == 2) {
            tPointAddManualTitle.setText("手动新建未知点");
            tPointAddManualCoordinateLayout.setVisibility(View.GONE);
        }

        // 线路类型为1时不录入高程
        if (pointDao.findTraverseTask(taskUuid).getWireType() == 1) {
            tPointAddManualH.setText("0");
            tPointAddManualH.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.t_point_add_manual_backIV, R.id.t_point_add_manual_submitNext, R.id.t_point_add_manual_submitOver})
    public void myOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.t_point_add_manual_backIV:
                close();
                break;
            case R.id.t_point_add_manual_submitNext:
                savePoint(0);
                break;
            case R.id.t_point_add_manual_submitOver:
                savePoint(1);
                break;
            default:
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key always reports RESULT_OK, whether or not a point was saved, and returning
        // false skips the superclass handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键 时的操作
            setResult(RESULT_OK, new Intent());
            finish();   //后退
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
