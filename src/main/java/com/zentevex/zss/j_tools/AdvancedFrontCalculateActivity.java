/*
 * Computes the X, Y and H of an observed point from a station's coordinates, instrument height,
 * back azimuth, left turning angle, vertical angle, slope distance and prism height typed into the
 * screen. Clicks on the back icon, point chooser, calculate button and clear button all arrive at
 * setMyListener, which routes each one to a single action. A result with request code 555 fills
 * the station fields from a returned ToolPoint. calculate validates the inputs, builds AngleDMS
 * values and a Station, merges the two horizontal angles into one azimuth, then passes the
 * observation through TotalStationCorrection and CoordinateCalculator before showing the formatted
 * result.
 */
package com.zentevex.zss.j_tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.CoordinateCalculator;
import com.zentevex.zss.a_community.calculation.SurveyCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationCorrection;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.j_tools.calculation.ForwardCalculator;
import com.zentevex.zss.j_tools.entity.ToolPoint;
import custom.e_root.b_entity.AngleDMS;

public class AdvancedFrontCalculateActivity extends BaseActivity {

    @BindView(R.id.advanced_front_back_iv)
    ImageView advancedFrontBackIV;
    @BindView(R.id.advanced_front_choose_point)
    Button advancedFrontChoosePoint;
    @BindView(R.id.advanced_front_station_x)
    EditText advancedFrontStationX;
    @BindView(R.id.advanced_front_station_y)
    EditText advancedFrontStationY;
    @BindView(R.id.advanced_front_station_h)
    EditText advancedFrontStationH;
    @BindView(R.id.advanced_front_instrument_height)
    EditText advancedFrontInstrumentHeight;
    @BindView(R.id.advanced_front_back_angle_degree)
    EditText advancedFrontBackAngleDegree;
    @BindView(R.id.advanced_front_back_angle_minute)
    EditText advancedFrontBackAngleMinute;
    @BindView(R.id.advanced_front_back_angle_second)
    EditText advancedFrontBackAngleSecond;
    @BindView(R.id.advanced_front_l_angle_degree)
    EditText advancedFrontLAngleDegree;
    @BindView(R.id.advanced_front_l_angle_minute)
    EditText advancedFrontLAngleMinute;
    @BindView(R.id.advanced_front_l_angle_second)
    EditText advancedFrontLAngleSecond;
    @BindView(R.id.advanced_front_v_angle_degree)
    EditText advancedFrontVAngleDegree;
    @BindView(R.id.advanced_front_v_angle_minute)
    EditText advancedFrontVAngleMinute;
    @BindView(R.id.advanced_front_v_angle_second)
    EditText advancedFrontVAngleSecond;
    @BindView(R.id.advanced_front_s_d)
    EditText advancedFrontSD;
    @BindView(R.id.advanced_front_prism_h)
    EditText advancedFrontPrismH;
    /**
     * These three views are outputs only: calculate writes them and clearInputs empties them, and
     * nothing here reads them back.
     */
    @BindView(R.id.advanced_front_front_x)
    TextView advancedFrontFrontX;
    @BindView(R.id.advanced_front_front_y)
    TextView advancedFrontFrontY;
    @BindView(R.id.advanced_front_front_h)
    TextView advancedFrontFrontH;
    @BindView(R.id.advanced_front_calculate_but)
    Button advancedFrontCalculateBut;
    @BindView(R.id.advanced_front_clear_but)
    Button advancedFrontClearBut;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advanced_front_calculate;
    }

    @Override
    public void initView() {

    }

    /**
     * One handler serves four ids; any other id matches no case and does nothing.
     */
    @OnClick({R.id.advanced_front_back_iv, R.id.advanced_front_choose_point, R.id.advanced_front_calculate_but, R.id.advanced_front_clear_but})
    public void setMyListener(View view) {
        switch (view.getId()) {
            case R.id.advanced_front_back_iv:
                goBack();
                break;
            case R.id.advanced_front_choose_point:
                showPointTypePicker();
                break;
            case R.id.advanced_front_calculate_but:
                calculate();
                break;
            case R.id.advanced_front_clear_but:
                clearInputs();
                break;
        }
    }

    /**
     * Builds a point-type dialog whose item listener receives this activity, and shows it.
     */
    private void showPointTypePicker() {
        String[] pointTypes = {"基点", "测点", "导线控制点"};
        DialogList pointTypeDialog = new DialogList(this, pointTypes, "选择点类型");
        pointTypeDialog.setSelectedItem("");
        // The listener is given this activity. The station fields are filled only in
        // onActivityResult, never by this dialog.
        pointTypeDialog.setOnItemClickListener(new PointTypeDialogListener(this));
        pointTypeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and only request code 555 is handled; any other code
        // leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 555: {
                    // getSerializableExtra returns null when the "toolPoint" extra is absent, and
                    // then the station fields keep their current text.
                    ToolPoint toolPoint = (ToolPoint) data.getSerializableExtra("toolPoint");
                    if (toolPoint != null) {
                        // The values are written as text, so calculate later parses them exactly
                        // like typed input.
                        advancedFrontStationX.setText(String.valueOf(toolPoint.getPointX()));
                        advancedFrontStationY.setText(String.valueOf(toolPoint.getPointY()));
                        advancedFrontStationH.setText(String.valueOf(toolPoint.getPointH()));
                    }
                }
                break;
            }
        }
    }

    /**
     * Empties every input and all three result views, so the next calculate starts from the same
     * state as a fresh screen.
     */
    private void clearInputs() {
        advancedFrontStationX.setText("");
        advancedFrontStationY.setText("");
        advancedFrontStationH.setText("");
        advancedFrontInstrumentHeight.setText("");
        advancedFrontBackAngleDegree.setText("");
        advancedFrontBackAngleMinute.setText("");
        advancedFrontBackAngleSecond.setText("");
        advancedFrontLAngleDegree.setText("");
        advancedFrontLAngleMinute.setText("");
        advancedFrontLAngleSecond.setText("");
        advancedFrontVAngleDegree.setText("");
        advancedFrontVAngleMinute.setText("");
        advancedFrontVAngleSecond.setText("");
        advancedFrontSD.setText("");
        advancedFrontPrismH.setText("");
        advancedFrontFrontX.setText("");
        advancedFrontFrontY.setText("");
        advancedFrontFrontH.setText("");
    }


    /**
     * 计算坐标
     */
    private void calculate() {
        //测站坐标
        double station_X;
        double station_Y;
        double station_H;

        //后视方位角
        AngleDMS preAngleDMS;

        //左转角
        AngleDMS giveAngleDMS;

        //垂直角
        AngleDMS railDMS;

        //反射镜高
        double prismHeight = 0;

        //斜距
        double slopeDist;

        // Station coordinates and slope distance are mandatory: each missing value shows a toast
        // and returns before anything is parsed. Instrument height and prism height are optional
        // and are read only after the angles.
        if (advancedFrontStationX.getText().toString().isEmpty()
                || advancedFrontStationY.getText().toString().isEmpty()
                || advancedFrontStationH.getText().toString().isEmpty()) {
            ToastUtil.show("请输入测站点坐标。");
            return;
        }

        if (advancedFrontSD.getText().toString().isEmpty()) {
            ToastUtil.show("请输入斜距。");
            return;
        }

        // tempStr is reused for the degree text of all three angles, while each block declares
        // fresh locals for minute and second.
        String tempStr;
        //后视方位角
        if (TextUtils.isEmpty(advancedFrontBackAngleDegree.getText().toString())
                && TextUtils.isEmpty(advancedFrontBackAngleMinute.getText().toString())
                && TextUtils.isEmpty(advancedFrontBackAngleSecond.getText().toString())) {
            ToastUtil.show("请输入后视方位角。");
            return;
        } else {
            // An angle is rejected only when all three of its fields are blank. In a partly filled
            // angle each blank part becomes "0", e.g. degree "30", minute blank and second "15.5"
            // give 30°0′15.5″.
            tempStr = advancedFrontBackAngleDegree.getText().toString();
            if (tempStr.isEmpty() || tempStr.equals("")) {
                tempStr = "0";
            }
            String tempStr1 = advancedFrontBackAngleMinute.getText().toString();
            if (tempStr1.isEmpty() || tempStr1.equals("")) {
                tempStr1 = "0";
            }
            String tempStr2 = advancedFrontBackAngleSecond.getText().toString();
            if (tempStr2.isEmpty() || tempStr2.equals("")) {
                tempStr2 = "0";
            }
            preAngleDMS = new AngleDMS();
            // Degree and minute go through Integer.parseInt, so text such as "30.5" throws
            // NumberFormatException, which calculate does not catch; only the seconds accept a
            // fraction.
            preAngleDMS.setDegree(Integer.parseInt(tempStr));
            preAngleDMS.setMinute(Integer.parseInt(tempStr1));
            preAngleDMS.setSecond(Double.parseDouble(tempStr2));
        }


        //左转角
        if (TextUtils.isEmpty(advancedFrontLAngleDegree.getText().toString())
                && TextUtils.isEmpty(advancedFrontLAngleMinute.getText().toString())
                && TextUtils.isEmpty(advancedFrontLAngleSecond.getText().toString())) {
            ToastUtil.show("请输入左转角。");
            return;
        } else {
            // The left turning angle follows the same blank-to-0 rule as the back azimuth.
            tempStr = advancedFrontLAngleDegree.getText().toString();
            if (tempStr.isEmpty() || tempStr.equals("")) {
                tempStr = "0";
            }
            String tempStr1 = advancedFrontLAngleMinute.getText().toString();
            if (tempStr1.isEmpty() || tempStr1.equals("")) {
                tempStr1 = "0";
            }
            String tempStr2 = advancedFrontLAngleSecond.getText().toString();
            if (tempStr2.isEmpty() || tempStr2.equals("")) {
                tempStr2 = "0";
            }
            giveAngleDMS = new AngleDMS();
            giveAngleDMS.setDegree(Integer.parseInt(tempStr));
            giveAngleDMS.setMinute(Integer.parseInt(tempStr1));
            giveAngleDMS.setSecond(Double.parseDouble(tempStr2));
        }

        //垂直角(竖直角)
        if (TextUtils.isEmpty(advancedFrontVAngleDegree.getText().toString())
                && TextUtils.isEmpty(advancedFrontVAngleMinute.getText().toString())
                && TextUtils.isEmpty(advancedFrontVAngleSecond.getText().toString())) {
            ToastUtil.show("请输入盘左竖盘读数(竖直角)。");
            return;
        } else {
            // The vertical angle follows the same rule, but it is converted to radians on its own
            // and is never combined with the horizontal angles.
            tempStr = advancedFrontVAngleDegree.getText().toString();
            if (tempStr.isEmpty() || tempStr.equals("")) {
                tempStr = "0";
            }
            String tempStr1 = advancedFrontVAngleMinute.getText().toString();
            if (tempStr1.isEmpty() || tempStr1.equals("")) {
                tempStr1 = "0";
            }
            String tempStr2 = advancedFrontVAngleSecond.getText().toString();
            if (tempStr2.isEmpty() || tempStr2.equals("")) {
                tempStr2 = "0";
            }

            railDMS = new AngleDMS();
            railDMS.setDegree(Integer.parseInt(tempStr));
            railDMS.setMinute(Integer.parseInt(tempStr1));
            railDMS.setSecond(Double.parseDouble(tempStr2));

        }


        Station station = new Station();
        // Station coordinates are parsed only after every emptiness check has passed, so a missing
        // angle never reaches Double.parseDouble here; non-numeric text still throws.
        station_X = Double.parseDouble(advancedFrontStationX.getText().toString());
        station_Y = Double.parseDouble(advancedFrontStationY.getText().toString());
        station_H = Double.parseDouble(advancedFrontStationH.getText().toString());
        station.setStationX(station_X);
        station.setStationY(station_Y);
        station.setStationH(station_H);
        // Instrument height is set only when typed. Otherwise the Station keeps the device height
        // it was constructed with, and that value is passed to the correction below.
        if (!advancedFrontInstrumentHeight.getText().toString().isEmpty()) {
            station.setDeviceHeight(Double.parseDouble(advancedFrontInstrumentHeight.getText().toString()));
        }
        // An empty prism field leaves prismHeight at its initial 0.
        if (!advancedFrontPrismH.getText().toString().isEmpty()) {
            prismHeight = Double.parseDouble(advancedFrontPrismH.getText().toString());
        }

        //坐标正算，由后视方位角和左转角计算方位角
        double aziAngle = ForwardCalculator.forwardAzimuth(SurveyCalculator.dmsToRadian(preAngleDMS), SurveyCalculator.dmsToRadian(giveAngleDMS));

        //把竖直角转为弧度制
        double vAngleRad = SurveyCalculator.dmsToRadian(railDMS);
        //获取斜距
        slopeDist = Double.parseDouble(advancedFrontSD.getText().toString());
        //获取改正后的观测数据
        TotalStationData stationData = new TotalStationData();
        // The horizontal angle stored here is the azimuth returned by forwardAzimuth, not the raw
        // left angle. forwardAzimuth received both of its inputs as radians from dmsToRadian.
        stationData.sethAngle(aziAngle);
        stationData.setvAngle(vAngleRad);
        stationData.setSlopeDistance(slopeDist);
        // correct returns the object that replaces stationData. Its arguments are 0 first, then
        // the prism height, then the station's device height, then zeros for the next six numbers
        // and false for both flags.
        stationData = TotalStationCorrection.correct(stationData, 0d, prismHeight, station.getDeviceHeight(), 0, 0, 0, 0, 0, 0, false, false);
        //开始计算最终的坐标
        ResultXYH resultXYH = CoordinateCalculator.calculateXYH(station, stationData.gethAngle(), stationData.getvAngle(), stationData.getSlopeDistance());

        // The results are formatted by NumberFormatUtils before they are shown.
        advancedFrontFrontX.setText(NumberFormatUtils.formatDefaultDecimals(resultXYH.getX()) + "");
        // Y and H are formatted the same way as X. Appending "" turns the formatted value into a
        // String for setText.
        advancedFrontFrontY.setText(NumberFormatUtils.formatDefaultDecimals(resultXYH.getY()) + "");
        advancedFrontFrontH.setText(NumberFormatUtils.formatDefaultDecimals(resultXYH.getH()) + "");
    }
}
