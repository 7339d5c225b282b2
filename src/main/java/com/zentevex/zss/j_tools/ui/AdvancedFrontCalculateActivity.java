/*
 * Computes the coordinates of a front point from a station point, instrument and prism heights, a
 * back angle, a left angle, a vertical angle and a slope distance, then shows the result. Button
 * clicks arrive at setMyListener, which dispatches them to calculate, the point chooser, clear,
 * copy or paste. calculate checks the inputs and adds the back and left angles into one horizontal
 * angle. It corrects the observation with TotalStationCorrector, computes X/Y/H with
 * StationCalculator, and saves the raw field text as record 0. onResume reloads that record into
 * the fields, unless returnedFromChoose shows the user went to the chooser; in that case the
 * observation fields are cleared instead, and onActivityResult, which Android runs before
 * onResume, has already filled the station fields from the chosen point.
 */
package com.zentevex.zss.j_tools.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationCorrector;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.utils.CalculateRecordUtils;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.PointClipboard;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.j_tools.entity.AdvancedFrontLastTimeData;
import com.zentevex.zss.j_tools.entity.ToolPoint;
import custom.e_root.b_entity.AngleDMS;

public class AdvancedFrontCalculateActivity extends BaseActivity {
    /**
     * Set to 1 once the user opens the point chooser. The next onResume clears the observation
     * fields instead of restoring the saved record, and sets it back to 0.
     */
    private int returnedFromChoose = 0;
    /**
     * Back, left (L) and vertical (V) angles are each entered as three fields for degree, minute
     * and second; calculate reads each triple as one unit.
     */
    @BindView(R.id.advancedFrontBackAngleDegree)
    EditText advancedFrontBackAngleDegree;
    @BindView(R.id.advancedFrontBackAngleMinute)
    EditText advancedFrontBackAngleMinute;
    @BindView(R.id.advancedFrontBackAngleSecond)
    EditText advancedFrontBackAngleSecond;
    @BindView(R.id.advancedFrontBackIV)
    ImageView advancedFrontBackIV;
    @BindView(R.id.advancedFrontCalculateBut)
    Button advancedFrontCalculateBut;
    @BindView(R.id.advancedFrontChoosePoint)
    ImageView advancedFrontChoosePoint;
    @BindView(R.id.advancedFrontClearBut)
    Button advancedFrontClearBut;
    @BindView(R.id.advancedFrontCopy)
    ImageView advancedFrontCopy;
    /**
     * Front X/Y/H are output TextViews. calculate and loadSavedData fill them, saveResult reads
     * them, and both clearInputs and onResume empty them.
     */
    @BindView(R.id.advancedFrontFrontH)
    TextView advancedFrontFrontH;
    @BindView(R.id.advancedFrontFrontX)
    TextView advancedFrontFrontX;
    @BindView(R.id.advancedFrontFrontY)
    TextView advancedFrontFrontY;
    @BindView(R.id.advancedFrontInstrumentHeight)
    EditText advancedFrontInstrumentHeight;
    @BindView(R.id.advancedFrontLAngleDegree)
    EditText advancedFrontLAngleDegree;
    @BindView(R.id.advancedFrontLAngleMinute)
    EditText advancedFrontLAngleMinute;
    @BindView(R.id.advancedFrontLAngleSecond)
    EditText advancedFrontLAngleSecond;
    @BindView(R.id.advancedFrontPaste)
    ImageView advancedFrontPaste;
    @BindView(R.id.advancedFrontPrismH)
    EditText advancedFrontPrismH;
    @BindView(R.id.advancedFrontSD)
    EditText advancedFrontSD;
    @BindView(R.id.advancedFrontStationH)
    EditText advancedFrontStationH;
    @BindView(R.id.advancedFrontStationX)
    EditText advancedFrontStationX;
    @BindView(R.id.advancedFrontStationY)
    EditText advancedFrontStationY;
    @BindView(R.id.advancedFrontVAngleDegree)
    EditText advancedFrontVAngleDegree;
    @BindView(R.id.advancedFrontVAngleMinute)
    EditText advancedFrontVAngleMinute;
    @BindView(R.id.advancedFrontVAngleSecond)
    EditText advancedFrontVAngleSecond;

    @Override
    public int getLayoutId() {
        // Layout resource returned to BaseActivity.
        return R.layout.activity_advanced_front_calculate;
    }

    @Override
    public void initViews() {
    }

    /**
     * One handler for all clicks. A click that ClickFilter.isFastClick reports for the view's id
     * is dropped before the switch runs.
     */
    @OnClick
    public void setMyListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.advancedFrontBackIV:
                close();
                return;
            case R.id.advancedFrontCalculateBut:
                calculate();
                return;
            case R.id.advancedFrontChoosePoint:
                // The flag must be set here, before the chooser activity starts, so the resume
                // that follows its result clears the observation fields instead of restoring the
                // saved record.
                this.returnedFromChoose = 1;
                showChoosePointMenu();
                return;
            case R.id.advancedFrontClearBut:
                clearInputs();
                return;
            case R.id.advancedFrontCopy:
                saveResult();
                return;
            case R.id.advancedFrontPaste:
                // Paste fills only the station X/Y/H fields, from whatever
                // PointClipboard.pastePoint returns.
                fillStationFromBasePoint();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restore the last saved inputs unless the user went to choose a point
        if (this.returnedFromChoose == 0) {
            loadSavedData();
            return;
        }
        this.returnedFromChoose = 0;
        this.advancedFrontFrontX.setText("");
        this.advancedFrontFrontY.setText("");
        this.advancedFrontFrontH.setText("");
        this.advancedFrontSD.setText("");
        this.advancedFrontBackAngleDegree.setText("");
        this.advancedFrontBackAngleMinute.setText("");
        this.advancedFrontBackAngleSecond.setText("");
        this.advancedFrontPrismH.setText("");
        this.advancedFrontInstrumentHeight.setText("");
        this.advancedFrontLAngleDegree.setText("");
        this.advancedFrontLAngleMinute.setText("");
        this.advancedFrontLAngleSecond.setText("");
        this.advancedFrontVAngleDegree.setText("");
        this.advancedFrontVAngleMinute.setText("");
        this.advancedFrontVAngleSecond.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs the checks in a fixed order: station, slope distance, back, left and vertical angles.
     * It stops at the first failure with that item's error toast and leaves the output fields
     * unchanged.
     */
    private void calculate() {
        // Station X, Y and H must all be present and numeric, since each is parsed with
        // Double.parseDouble below.
        if (!NumberUtils.isNumeric(this.advancedFrontStationX.getText().toString()) || !NumberUtils.isNumeric(this.advancedFrontStationY.getText().toString()) || !NumberUtils.isNumeric(this.advancedFrontStationH.getText().toString())) {
            ToastUtils.showError(getString(R.string.station_coordinates_empty));
        } else {
            if (!NumberUtils.isNumeric(this.advancedFrontSD.getText().toString())) {
                ToastUtils.showError(getString(R.string.slope_distance_empty));
                return;
            }
            String backDegreeStr = this.advancedFrontBackAngleDegree.getText().toString();
            String backMinuteStr = this.advancedFrontBackAngleMinute.getText().toString();
            String backSecondStr = this.advancedFrontBackAngleSecond.getText().toString();
            // An angle triple is missing only when all three parts are empty; any single empty
            // part is then read as "0". For example, degree "30", minute empty and second "15.5"
            // give 30°0'15.5".
            if (TextUtils.isEmpty(backDegreeStr) && TextUtils.isEmpty(backMinuteStr) && TextUtils.isEmpty(backSecondStr)) {
                ToastUtils.showError(getString(R.string.back_angle_empty));
                return;
            }
            String resBackDegree = TextUtils.isEmpty(backDegreeStr) ? "0" : backDegreeStr;
            String resBackMinute = TextUtils.isEmpty(backMinuteStr) ? "0" : backMinuteStr;
            String resBackSecond = TextUtils.isEmpty(backSecondStr) ? "0" : backSecondStr;
            AngleDMS backDms = new AngleDMS();
            // Degree and minute are parsed as integers and second as a double, so a decimal in the
            // degree or minute field is refused.
            try {
                backDms.setDegree(Integer.parseInt(resBackDegree));
                backDms.setMinute(Integer.parseInt(resBackMinute));
                backDms.setSecond(Double.parseDouble(resBackSecond));
            } catch (NumberFormatException e) {
                ToastUtils.showError(getString(R.string.back_angle_empty));
                return;
            }
            String lDegreeStr = this.advancedFrontLAngleDegree.getText().toString();
            String lMinuteStr = this.advancedFrontLAngleMinute.getText().toString();
            String lSecondStr = this.advancedFrontLAngleSecond.getText().toString();
            if (TextUtils.isEmpty(lDegreeStr) && TextUtils.isEmpty(lMinuteStr) && TextUtils.isEmpty(lSecondStr)) {
                ToastUtils.showError(getString(R.string.left_angle_empty));
                return;
            }
            String resLDegree = TextUtils.isEmpty(lDegreeStr) ? "0" : lDegreeStr;
            String resLMinute = TextUtils.isEmpty(lMinuteStr) ? "0" : lMinuteStr;
            String resLSecond = TextUtils.isEmpty(lSecondStr) ? "0" : lSecondStr;
            AngleDMS lDms = new AngleDMS();
            try {
                lDms.setDegree(Integer.parseInt(resLDegree));
                lDms.setMinute(Integer.parseInt(resLMinute));
                lDms.setSecond(Double.parseDouble(resLSecond));
            } catch (NumberFormatException e) {
                ToastUtils.showError(getString(R.string.left_angle_empty));
                return;
            }
            String vDegreeStr = this.advancedFrontVAngleDegree.getText().toString();
            String vMinuteStr = this.advancedFrontVAngleMinute.getText().toString();
            String vSecondStr = this.advancedFrontVAngleSecond.getText().toString();
            if (TextUtils.isEmpty(vDegreeStr) && TextUtils.isEmpty(vMinuteStr) && TextUtils.isEmpty(vSecondStr)) {
                ToastUtils.showError(getString(R.string.vertical_angle_empty));
                return;
            }
            String resVDegree = TextUtils.isEmpty(vDegreeStr) ? "0" : vDegreeStr;
            String resVMinute = TextUtils.isEmpty(vMinuteStr) ? "0" : vMinuteStr;
            String resVSecond = TextUtils.isEmpty(vSecondStr) ? "0" : vSecondStr;
            AngleDMS vDms = new AngleDMS();
            try {
                vDms.setDegree(Integer.parseInt(resVDegree));
                vDms.setMinute(Integer.parseInt(resVMinute));
                vDms.setSecond(Double.parseDouble(resVSecond));
            } catch (NumberFormatException e) {
                ToastUtils.showError(getString(R.string.vertical_angle_empty));
                return;
            }
            Station station = new Station();
            double stationXValue = Double.parseDouble(this.advancedFrontStationX.getText().toString());
            double stationYValue = Double.parseDouble(this.advancedFrontStationY.getText().toString());
            double stationHValue = Double.parseDouble(this.advancedFrontStationH.getText().toString());
            station.setStationX(stationXValue);
            station.setStationY(stationYValue);
            station.setStationH(stationHValue);
            String deviceHeightString = this.advancedFrontInstrumentHeight.getText().toString();
            if (NumberUtils.isNumeric(deviceHeightString)) {
                // The instrument height is set on the station only when the field is numeric.
                // Otherwise getDeviceHeight later returns whatever value Station holds by default.
                station.setDeviceHeight(NumberFormatUtils.roundToFiveDecimals(Double.parseDouble(deviceHeightString)));
            }
            // An empty or non-numeric prism height counts as 0, like the instrument height above.
            double prismHeight = !NumberUtils.isNumeric(this.advancedFrontPrismH.getText().toString()) ? 0.0d : Double.parseDouble(this.advancedFrontPrismH.getText().toString());
            // The back and left angles are converted separately by dmsToRadiansRaw, added, and
            // then passed through normalizeAngle. For example, 30°00'00" and 45°30'00" add up to
            // the equivalent of 75°30'00" before normalization.
            double adjustedHAngle = AngleUtil.normalizeAngle(AngleUtil.dmsToRadiansRaw(backDms) + AngleUtil.dmsToRadiansRaw(lDms));
            double vAngle = AngleUtil.dmsToRadiansRaw(vDms);
            double slopeDistance = Double.parseDouble(this.advancedFrontSD.getText().toString());
            TotalStationData observation = new TotalStationData();
            observation.sethAngle(adjustedHAngle);
            observation.setvAngle(vAngle);
            observation.setSlopeDistance(slopeDistance);
            // Of the numeric arguments, only the prism height and the station's instrument height
            // are non-zero; the rest are passed as 0 and both flags as false. The corrected
            // horizontal angle, vertical angle and slope distance then replace the uncorrected
            // ones.
            TotalStationData corrected = TotalStationCorrector.correctObservation(observation, 0.0d, prismHeight, station.getDeviceHeight(), 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, false);
            adjustedHAngle = corrected.gethAngle();
            vAngle = corrected.getvAngle();
            slopeDistance = corrected.getSlopeDistance();
            // The corrected observation is applied from the station's X/Y/H to give the front
            // point.
            ResultXYH resultXYH = StationCalculator.computeXyh(station, adjustedHAngle, vAngle, slopeDistance);
            // The result is rounded by NumberFormatUtils before display, so saveResult and the
            // saved record see the rounded text, not the full double.
            this.advancedFrontFrontX.setText("" + NumberFormatUtils.roundToDefaultDecimals(resultXYH.getX()));
            this.advancedFrontFrontY.setText("" + NumberFormatUtils.roundToDefaultDecimals(resultXYH.getY()));
            this.advancedFrontFrontH.setText("" + NumberFormatUtils.roundToDefaultDecimals(resultXYH.getH()));
            // Record slot 0 stores the raw field text in the order loadSavedData reads it back,
            // so the two lists must change together. The last three slots are unused here and
            // saved empty.
            CalculateRecordUtils.saveRecord(0, this.advancedFrontStationX.getText().toString(), this.advancedFrontStationY.getText().toString(), this.advancedFrontStationH.getText().toString(), this.advancedFrontSD.getText().toString(), this.advancedFrontBackAngleDegree.getText().toString(), this.advancedFrontBackAngleMinute.getText().toString(), this.advancedFrontBackAngleSecond.getText().toString(), this.advancedFrontPrismH.getText().toString(), this.advancedFrontInstrumentHeight.getText().toString(), this.advancedFrontLAngleDegree.getText().toString(), this.advancedFrontLAngleMinute.getText().toString(), this.advancedFrontLAngleSecond.getText().toString(), this.advancedFrontVAngleDegree.getText().toString(), this.advancedFrontVAngleMinute.getText().toString(), this.advancedFrontVAngleSecond.getText().toString(), this.advancedFrontFrontX.getText().toString(), this.advancedFrontFrontY.getText().toString(), this.advancedFrontFrontH.getText().toString(), "", "", "");
            ToastUtils.showShortSuccess("\u8ba1\u7b97\u6210\u529f");
        }
    }

    private void showChoosePointMenu() {
        // The three choices are shown in this order, and the dialog's reported id for the chosen
        // item is passed on as chooseType.
        String[] items = {getString(R.string.point_from_library), getString(R.string.point_from_measure), getString(R.string.pick_on_map)};
        DialogList<String> dialog = new DialogList<>(this, items, getString(R.string.choose_point));
        dialog.showWithSelected("");
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String text, int id, String tag) {
                Intent intent = new Intent(AdvancedFrontCalculateActivity.this, ToolChoosePointActivity.class);
                intent.putExtra("chooseType", id);
                // Request code 555 must match the check in onActivityResult, or the chosen point
                // is never applied.
                AdvancedFrontCalculateActivity.this.startActivityForResult(intent, 555);
            }
        });
    }

    /**
     * Empties every input and output field, including the station fields that onResume leaves
     * alone.
     */
    private void clearInputs() {
        this.advancedFrontStationX.setText("");
        this.advancedFrontStationY.setText("");
        this.advancedFrontStationH.setText("");
        this.advancedFrontInstrumentHeight.setText("");
        this.advancedFrontBackAngleDegree.setText("");
        this.advancedFrontBackAngleMinute.setText("");
        this.advancedFrontBackAngleSecond.setText("");
        this.advancedFrontLAngleDegree.setText("");
        this.advancedFrontLAngleMinute.setText("");
        this.advancedFrontLAngleSecond.setText("");
        this.advancedFrontVAngleDegree.setText("");
        this.advancedFrontVAngleMinute.setText("");
        this.advancedFrontVAngleSecond.setText("");
        this.advancedFrontSD.setText("");
        this.advancedFrontPrismH.setText("");
        this.advancedFrontFrontX.setText("");
        this.advancedFrontFrontY.setText("");
        this.advancedFrontFrontH.setText("");
        // The saved record goes too, so a resume does not bring the cleared values back.
        SpUtils.remove("ADVANCED_FRONT");
    }

    /**
     * Puts the displayed front point on PointClipboard. It does nothing unless all three output
     * fields hold text, and it parses that text with Double.parseDouble.
     */
    private void saveResult() {
        if (!TextUtils.isEmpty(this.advancedFrontFrontX.getText().toString()) && !TextUtils.isEmpty(this.advancedFrontFrontY.getText().toString()) && !TextUtils.isEmpty(this.advancedFrontFrontH.getText().toString())) {
            PointClipboard.copyPoint(Double.parseDouble(this.advancedFrontFrontX.getText().toString()), Double.parseDouble(this.advancedFrontFrontY.getText().toString()), Double.parseDouble(this.advancedFrontFrontH.getText().toString()));
        }
    }

    /**
     * Restores the fields from record slot 0. When getRecord returns null, because nothing is
     * saved or clearInputs removed it, the fields keep their current text.
     */
    private void loadSavedData() {
        AdvancedFrontLastTimeData info = CalculateRecordUtils.getRecord(0);
        if (info == null) {
            return;
        }
        this.advancedFrontStationX.setText(info.getStationX());
        this.advancedFrontStationY.setText(info.getStationY());
        // The record's getter names differ from the fields: StationZ fills the station H, Azimuth
        // the back angle, Corner the left angle, TargetHigh the prism height, InstrumentHigh the
        // instrument height and FrontOrRear the front point.
        this.advancedFrontStationH.setText(info.getStationZ());
        this.advancedFrontSD.setText(info.getSlopeDistance());
        this.advancedFrontBackAngleDegree.setText(info.getAzimuthD());
        this.advancedFrontBackAngleMinute.setText(info.getAzimuthM());
        this.advancedFrontBackAngleSecond.setText(info.getAzimuthS());
        this.advancedFrontPrismH.setText(info.getTargetHigh());
        this.advancedFrontInstrumentHeight.setText(info.getInstrumentHigh());
        this.advancedFrontLAngleDegree.setText(info.getCornerD());
        this.advancedFrontLAngleMinute.setText(info.getCornerM());
        this.advancedFrontLAngleSecond.setText(info.getCornerS());
        this.advancedFrontVAngleDegree.setText(info.getVerticalAngleD());
        this.advancedFrontVAngleMinute.setText(info.getVerticalAngleM());
        this.advancedFrontVAngleSecond.setText(info.getVerticalAngleS());
        this.advancedFrontFrontX.setText(info.getFrontOrRearX());
        this.advancedFrontFrontY.setText(info.getFrontOrRearY());
        this.advancedFrontFrontH.setText(info.getFrontOrRearZ());
    }

    /**
     * Copies a pasted point into the station fields. A null result from pastePoint leaves the
     * fields unchanged.
     */
    private void fillStationFromBasePoint() {
        BasePoint basePoint = PointClipboard.pastePoint();
        if (basePoint == null) {
            return;
        }
        // Each coordinate is compared as text with "0.0", so a value of exactly 0.0 leaves the
        // field empty instead. For example, with X = 0.0, calculate then shows the station-empty
        // error until the user types an X; -0.0 prints as "-0.0" and is kept.
        if (!"0.0".equals(String.valueOf(basePoint.getBpX()))) {
            this.advancedFrontStationX.setText(String.valueOf(basePoint.getBpX()));
        } else {
            this.advancedFrontStationX.setText("");
        }
        if (!"0.0".equals(String.valueOf(basePoint.getBpY()))) {
            this.advancedFrontStationY.setText(String.valueOf(basePoint.getBpY()));
        } else {
            this.advancedFrontStationY.setText("");
        }
        if (!"0.0".equals(String.valueOf(basePoint.getBpH()))) {
            this.advancedFrontStationH.setText(String.valueOf(basePoint.getBpH()));
        } else {
            this.advancedFrontStationH.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 555 is handled. The point is read from the
        // serializable "toolPoint" extra, and a missing point leaves the station fields as they
        // were.
        if (resultCode == RESULT_OK && requestCode == 555) {
            ToolPoint toolPoint = (ToolPoint) data.getSerializableExtra("toolPoint");
            if (toolPoint != null) {
                this.advancedFrontStationX.setText(String.valueOf(toolPoint.getPointX()));
                this.advancedFrontStationY.setText(String.valueOf(toolPoint.getPointY()));
                this.advancedFrontStationH.setText(String.valueOf(toolPoint.getPointH()));
            }
        }
    }
}
