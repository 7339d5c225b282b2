/*
 * A screen for two points, a station and a backsight, each given as X, Y and H, either typed in or
 * filled from a picked point; it then computes measures between them. One click handler dispatches
 * by view id. Each choose button sets stationMode before opening the point-type dialog, and
 * onActivityResult later uses that flag to pick which fields receive the returned point. calculate
 * parses the six inputs, calls SurveyCalculator for distances and angles, and writes six result
 * views, which clearFields empties.
 */
package com.zentevex.zss.j_tools;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.SurveyCalculator;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.j_tools.entity.ToolPoint;

public class AdvancedBackCalculateActivity extends BaseActivity {

    /**
     * Assigned by AdvancedBackCalculateActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.advanced_back_back_IV)
    ImageView advancedBackBackIV;

    //测站点与后视点
    @BindView(R.id.advanced_back_station_choose_point)
    Button advancedBackStationChoosePoint;
    @BindView(R.id.advanced_back_station_X)
    EditText advancedBackStationX;
    @BindView(R.id.advanced_back_station_Y)
    EditText advancedBackStationY;
    @BindView(R.id.advanced_back_station_H)
    EditText advancedBackStationH;
    @BindView(R.id.advanced_back_back_choose_point)
    Button advancedBackBackChoosePoint;
    @BindView(R.id.advanced_back_back_X)
    EditText advancedBackBackX;
    @BindView(R.id.advanced_back_back_Y)
    EditText advancedBackBackY;
    @BindView(R.id.advanced_back_back_H)
    EditText advancedBackBackH;

    //测算结果
    @BindView(R.id.advanced_back_SDTV)
    TextView advancedBackSDTV;
    @BindView(R.id.advanced_back_HDTV)
    TextView advancedBackHDTV;
    @BindView(R.id.advanced_back_azimuthTV)
    TextView advancedBackAzimuthTV;
    @BindView(R.id.advanced_back_vangleTV)
    TextView advancedBackVangleTV;
    @BindView(R.id.advanced_back_slopeRatioTV)
    TextView advancedBackSlopeRatioTV;
    @BindView(R.id.advanced_back_crossSlopeTV)
    TextView advancedBackCrossSlopeTV;

    //计算、清除
    @BindView(R.id.advanced_back_calculate_but)
    Button advancedBackCalculateBut;
    @BindView(R.id.advanced_back_clear_but)
    Button advancedBackClearBut;

    /**
     * It must be set before the picker flow starts, because onActivityResult reads it only when
     * the result arrives. It starts false, so a result that comes before either choose button is
     * pressed fills the backsight fields.
     */
    private boolean stationMode = false; //选点目标（true：测站点，false：后视点）


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        // Layout whose ids the @BindView fields refer to.
        return R.layout.activity_advanced_back;
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.advanced_back_calculate_but, R.id.advanced_back_clear_but,
            R.id.advanced_back_back_choose_point,
            R.id.advanced_back_station_choose_point,
            R.id.advanced_back_back_IV
    })
    public void setMyListener(View v) {
        // One handler serves all five bound ids; an id that is not listed matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.advanced_back_station_choose_point:
                stationMode = true;
                showPointTypeDialog();
                break;
            case R.id.advanced_back_back_choose_point:
                stationMode = false;
                showPointTypeDialog();
                break;
            case R.id.advanced_back_calculate_but:
                calculate();
                break;
            case R.id.advanced_back_clear_but:
                clearFields();
                break;
            case R.id.advanced_back_back_IV:
                goBack();
                break;
        }
    }

    /**
     * 显示点类型对话框
     */
    private void showPointTypeDialog() {
        String[] items = {"基点", "测点", "导线控制点"};
        // The dialog's choice is handled by AdvancedBackPointTypeListener, which receives this
        // activity.
        DialogList spinnerDialog = new DialogList<>(this, items, "选择点类型");
        spinnerDialog.setSelectedItem("");
        spinnerDialog.setListener(new AdvancedBackPointTypeListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 555 is handled; any other result, or a missing
        // toolPoint extra, leaves the fields unchanged.
        if (resultCode == RESULT_OK && 555 == requestCode) {
            ToolPoint toolPoint = (ToolPoint) data.getSerializableExtra("toolPoint");
            if (toolPoint != null) {
                if (stationMode) {
                    advancedBackStationX.setText(String.valueOf(toolPoint.getPointX()));
                    advancedBackStationY.setText(String.valueOf(toolPoint.getPointY()));
                    advancedBackStationH.setText(String.valueOf(toolPoint.getPointH()));
                } else {
                    advancedBackBackX.setText(String.valueOf(toolPoint.getPointX()));
                    advancedBackBackY.setText(String.valueOf(toolPoint.getPointY()));
                    advancedBackBackH.setText(String.valueOf(toolPoint.getPointH()));
                }
            }
        }
    }

    //清除功能
    private void clearFields() {
        // Empties the inputs and every result view; stationMode keeps its value.
        advancedBackStationX.setText("");
        advancedBackStationY.setText("");
        advancedBackStationH.setText("");

        advancedBackBackX.setText("");
        advancedBackBackY.setText("");
        advancedBackBackH.setText("");

        advancedBackSDTV.setText("");
        advancedBackHDTV.setText("");
        advancedBackAzimuthTV.setText("");
        advancedBackVangleTV.setText("");
        advancedBackSlopeRatioTV.setText("");
        advancedBackCrossSlopeTV.setText("");
    }

    //根据条件计算
    private void calculate() {
        // Only blank fields are rejected here; text that is not a number makes Double.parseDouble
        // throw a NumberFormatException, which is caught below.
        if (advancedBackStationX.getText().toString().isEmpty()
                || advancedBackStationY.getText().toString().isEmpty()
                || advancedBackStationH.getText().toString().isEmpty()
                || advancedBackBackX.getText().toString().isEmpty()
                || advancedBackBackY.getText().toString().isEmpty()
                || advancedBackBackH.getText().toString().isEmpty()) {
            ToastUtil.show("请输入点坐标。");
        } else {
            //输入值
            double x1, y1, h1, x2, y2, h2;
            try {
                // All six values are parsed before anything is computed, so a single bad field
                // stops the whole calculation and leaves the previous results on screen.
                x1 = Double.parseDouble(advancedBackStationX.getText().toString());
                y1 = Double.parseDouble(advancedBackStationY.getText().toString());
                h1 = Double.parseDouble(advancedBackStationH.getText().toString());
                x2 = Double.parseDouble(advancedBackBackX.getText().toString());
                y2 = Double.parseDouble(advancedBackBackY.getText().toString());
                h2 = Double.parseDouble(advancedBackBackH.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.show("请输入点坐标。");
                return;
            }
            //计算结果
            double SD = NumberFormatUtils.roundToDefaultDecimals(SurveyCalculator.slopeDistance(x1, y1, h1, x2, y2, h2));
            double HD = NumberFormatUtils.roundToDefaultDecimals(SurveyCalculator.horizontalDistance(x1, y1, x2, y2));
            double azimuthD = SurveyCalculator.azimuth(x1, y1, x2, y2);
            double vangle = SurveyCalculator.verticalAngle(x1, y1, h1, x2, y2, h2);
            // HD is already rounded at this point. For HD 50 and heights 10 and 12 this gives 50 /
            // 2 = 25, and a cross slope of 1 / 25 × 100 = 4. With equal heights the divisor is 0,
            // and the double division gives Infinity, or NaN when HD is also 0, instead of
            // throwing.
            double slopeRatio = NumberFormatUtils.roundToDefaultDecimals(HD / (Math.abs(h2 - h1)));
            // Derived from the rounded slopeRatio, so that rounding carries into the cross slope.
            double crossSlpe = NumberFormatUtils.roundToDefaultDecimals(1 / slopeRatio * 100);
            //显示
            advancedBackSDTV.setText(String.valueOf(SD));
            advancedBackHDTV.setText(String.valueOf(HD));
            advancedBackAzimuthTV.setText(SurveyCalculator.formatAngle(azimuthD));
            advancedBackVangleTV.setText(SurveyCalculator.formatAngle(vangle));
            // The ratio is shown as 1 to slopeRatio, and the cross slope as a percentage.
            advancedBackSlopeRatioTV.setText("1:" + slopeRatio);
            advancedBackCrossSlopeTV.setText(crossSlpe + "%");
        }
    }
}
