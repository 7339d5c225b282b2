/*
 * Keeps a running angle sum. Each plus or minus tap reads a degree-minute-second entry, converts
 * it to radians with AngleUtil, and adds it to or subtracts it from totalAngle. After each change,
 * refreshDisplay shows the sum as a DMS string, as rounded degrees and as a rounded normalized
 * radian value. clearLog resets both the sum and the screen; it runs once on creation and again on
 * each clear tap.
 */
package com.zentevex.zss.j_tools.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtil;
import custom.e_root.b_entity.AngleDMS;

public class AngleCalculateActivity extends BaseActivity {


    //累计的角度值
    private double totalAngle;
    @BindView(R.id.angle_calculate_back_iv)
    ImageView angleCalculateBackIV;
    @BindView(R.id.angle_calculate_angle_tv)
    TextView angleCalculateAngleTV;
    @BindView(R.id.angle_calculate_degree_tv)
    TextView angleCalculateDegreeTV;
    @BindView(R.id.angle_calculate_rad_tv)
    TextView angleCalculateRadTV;
    @BindView(R.id.angle_calculate_plus_tv)
    TextView angleCalculatePlusTV;
    @BindView(R.id.angle_calculate_minus_tv)
    TextView angleCalculateMinusTV;
    @BindView(R.id.angle_calculate_degree_et)
    EditText angleCalculateDegreeET;
    @BindView(R.id.angle_calculate_minute_et)
    EditText angleCalculateMinuteET;
    @BindView(R.id.angle_calculate_second_et)
    EditText angleCalculateSecondET;
    @BindView(R.id.angle_calculate_clear_but)
    Button angleCalculateClearBut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //第一次显示时执行
        clearLog();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_angle_calculate;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.angle_calculate_back_iv, R.id.angle_calculate_clear_but, R.id.angle_calculate_plus_tv, R.id.angle_calculate_minus_tv})
    public void setMyListener(View view) {
        switch (view.getId()) {
            case R.id.angle_calculate_back_iv:
                goBack();
                break;
            case R.id.angle_calculate_clear_but:
                clearLog();
                break;
            case R.id.angle_calculate_plus_tv:
                // 0 selects addition; editAngle treats any other value, here 1, as subtraction.
                editAngle(0);
                break;
            case R.id.angle_calculate_minus_tv:
                editAngle(1);
                break;
        }
    }


    /**
     * 清除所有记录
     */
    private void clearLog() {
        totalAngle = 0;
        // Writes the zero-state text directly instead of calling refreshDisplay.
        angleCalculateAngleTV.setText("0°0′0″");
        angleCalculateDegreeTV.setText("角度：");
        angleCalculateRadTV.setText("弧度：");
        angleCalculateDegreeET.setText("");
        angleCalculateMinuteET.setText("");
        angleCalculateSecondET.setText("");
    }


    /**
     * 输入角度值
     *
     * @param plusOrMinus 0:+ 1:-
     */
    private void editAngle(int plusOrMinus) {
        int degree = 0;
        int minute = 0;
        double second = 0;

        //获取用户输入角度
        if (!angleCalculateDegreeET.getText().toString().isEmpty()) {
            degree = Integer.parseInt(angleCalculateDegreeET.getText().toString());
        }
        if (!angleCalculateMinuteET.getText().toString().isEmpty()) {
            minute = Integer.parseInt(angleCalculateMinuteET.getText().toString());
        }
        if (!angleCalculateSecondET.getText().toString().isEmpty()) {
            second = Double.valueOf(angleCalculateSecondET.getText().toString());
        }

        //判断角度数据合法性
        if (minute >= 60) {
            ToastUtil.show("请输入0-60大小的分。");
            return;
        }
        if (second >= 60) {
            ToastUtil.show("请输入0-60大小的秒。");
            return;
        }

        //将度分秒转为角度值
        AngleDMS angleDMS = new AngleDMS();
        angleDMS.setDegree(degree);
        angleDMS.setMinute(minute);
        angleDMS.setSecond(second);
        double tempAngle = AngleUtil.dmsToRadiansRaw(angleDMS);

        //判定所输入角度值为+或-
        if (plusOrMinus == 0) {
            totalAngle += tempAngle;
        } else {
            totalAngle -= tempAngle;
        }

        //将数据输出便于查看
        refreshDisplay();
    }


    /**
     * 界面刷新
     */
    private void refreshDisplay() {
        //获取角度度分秒形式，角度数值，弧度数值
        String angleStr = AngleUtil.formatDms(totalAngle);
        // Degrees are computed from the raw sum, while the radian line passes through
        // normalizeAngle first. The two lines can therefore show different representations of the
        // same angle, and both are rounded by roundToDefaultDecimals.
        double degreeAngle = NumberFormatUtils.roundToDefaultDecimals(AngleUtil.radiansToDegrees(totalAngle));
        double radian = NumberFormatUtils.roundToDefaultDecimals(AngleUtil.normalizeAngle(totalAngle));

        //更新UI
        angleCalculateAngleTV.setText(angleStr);
        angleCalculateDegreeTV.setText("角度：" + String.valueOf(degreeAngle));
        angleCalculateRadTV.setText("弧度(已标准化)：" + String.valueOf(radian));
    }


}
