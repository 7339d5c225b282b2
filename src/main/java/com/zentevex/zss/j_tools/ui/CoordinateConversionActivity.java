/*
 * Converts one point between three coordinate forms on a chosen reference ellipsoid: geodetic
 * latitude and longitude entered as degrees, minutes and seconds; Cartesian X/Y/Z; and Gauss
 * projection x/y. onCreate binds the views and initData loads the ellipsoid and zone lists, sets
 * defaults and wires the radio groups. Each onResume then restores the last saved record over
 * those defaults. Pressing calculate runs convertCoordinates, which reads the inputs, picks a
 * conversion from the pair (sourceMode, targetMode), writes the three result lines and saves
 * inputs and results. ellipsoidIndex, zoneWide and both modes are shared between the dialogs, the
 * listeners and the calculation.
 */
package com.zentevex.zss.j_tools.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.CalculateRecordUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.j_tools.entity.CoordinateConversionLastTimeData;
import custom.c_calculation.coordinate_system_algorithm.Ellipsoid;
import custom.c_calculation.coordinate_system_algorithm.GaussConverter;
import custom.e_root.b_entity.AngleDMS;

import java.util.Arrays;

public class CoordinateConversionActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate; they are null until then, so no
     * method here may run before binding.
     */
    @BindView(R.id.coordinate_tv_ellipsoid_choose)
    TextView coordinateEllipsoidChoose;
    @BindView(R.id.coordinate_et_ellipsoid_a)
    EditText coordinateEllipsoidA;
    @BindView(R.id.coordinate_et_ellipsoid_f)
    EditText coordinateEllipsoidF;
    @BindView(R.id.coordinate_rb_source_0)
    RadioButton coordinateSourceRB0;
    @BindView(R.id.coordinate_rb_source_1)
    RadioButton coordinateSourceRB1;
    @BindView(R.id.coordinate_rb_source_2)
    RadioButton coordinateSourceRB2;
    @BindView(R.id.coordinate_source_lly_b)
    LinearLayout coordinateSourceBLay;
    @BindView(R.id.coordinate_et_source_b_d)
    EditText coordinateSourceBD;
    @BindView(R.id.coordinate_et_source_b_m)
    EditText coordinateSourceBM;
    @BindView(R.id.coordinate_et_source_b_s)
    EditText coordinateSourceBS;
    @BindView(R.id.coordinate_source_lly_l)
    LinearLayout coordinateSourceLLay;
    @BindView(R.id.coordinate_et_source_l_d)
    EditText coordinateSourceLD;
    @BindView(R.id.coordinate_et_source_l_m)
    EditText coordinateSourceLM;
    @BindView(R.id.coordinate_et_source_l_s)
    EditText coordinateSourceLS;
    @BindView(R.id.coordinate_source_lly_xy)
    LinearLayout coordinateSourceXYLay;
    @BindView(R.id.coordinate_et_source_x)
    EditText coordinateSourceX;
    @BindView(R.id.coordinate_et_source_y)
    EditText coordinateSourceY;
    @BindView(R.id.coordinate_et_source_h)
    EditText coordinateSourceH;
    @BindView(R.id.coordinate_input_layout_source_h)
    TextInputLayout coordinateSourceHInputLayout;
    @BindView(R.id.coordinate_tv_target_0)
    TextView coordinateTargetTV0;
    @BindView(R.id.coordinate_tv_target_1)
    TextView coordinateTargetTV1;
    @BindView(R.id.coordinate_tv_target_2)
    TextView coordinateTargetTV2;
    @BindView(R.id.coordinate_rb_target_0)
    RadioButton coordinateTargetRB0;
    @BindView(R.id.coordinate_rb_target_1)
    RadioButton coordinateTargetRB1;
    @BindView(R.id.coordinate_rb_target_2)
    RadioButton coordinateTargetRB2;
    @BindView(R.id.coordinate_tv_degree_zone)
    TextView coordinateDegreeZone;
    @BindView(R.id.coordinate_tv_with_number)
    TextView coordinateWithNumber;
    @BindView(R.id.coordinate_iv_back)
    ImageView coordinateBackIV;
    @BindView(R.id.coordinate_bt_calculate)
    Button coordinateCalculateBt;
    @BindView(R.id.coordinate_btn_clear)
    Button coordinateClearBt;
    @BindView(R.id.coordinate_rb_source_data)
    RadioGroup coordinateSourceDataRG;
    @BindView(R.id.coordinate_rb_target_data)
    RadioGroup coordinateTargetDataRG;

    /**
     * Loaded from R.array.zone_names; position 0 always maps to three-degree zones and any other
     * position to six-degree zones, both in the zone dialog and when a record is restored.
     */
    private String[] zoneNames;
    /**
     * Loaded from R.array.ellipsoid_names; the order of this array must match the dialog positions
     * and Ellipsoid.values().
     */
    private String[] ellipsoidNames;
    /**
     * Zone width passed to every Gauss conversion and zone-number lookup; initData sets Three to
     * match the label zoneNames[0].
     */
    private GaussConverter.ZoneWide zoneWide;
    /**
     * Index into ellipsoidNames; the last entry is the user-defined ellipsoid, and every other
     * index must line up with Ellipsoid.values().
     */
    private int ellipsoidIndex = 0;
    /**
     * 0 means latitude/longitude in degrees, minutes and seconds, 1 means Cartesian X/Y/Z and 2
     * means Gauss x/y; it chooses which input rows are visible and which branch convertCoordinates
     * takes.
     */
    private int sourceMode = 0;
    /**
     * Uses the same numbering as sourceMode, for the output: 0 gives b/l in DMS, 1 gives Cartesian
     * values and 2 gives Gauss x/y, which is the default.
     */
    private int targetMode = 2;

    private void setSourceMode(int sourceMode) {
        this.sourceMode = sourceMode;
        // The hint is reset to "H" before the branches, so only mode 1 ends up with "Z" and mode 2
        // keeps "H" while still showing the x/y row.
        coordinateSourceHInputLayout.setHint("H");
        if (sourceMode == 0) {
            coordinateSourceXYLay.setVisibility(View.GONE);
            coordinateSourceBLay.setVisibility(View.VISIBLE);
            coordinateSourceLLay.setVisibility(View.VISIBLE);
            coordinateSourceHInputLayout.setHint("H");
        } else {
            coordinateSourceXYLay.setVisibility(View.VISIBLE);
            coordinateSourceBLay.setVisibility(View.GONE);
            coordinateSourceLLay.setVisibility(View.GONE);
            if (sourceMode == 1) {
                coordinateSourceHInputLayout.setHint("Z");
            }
        }
    }

    /**
     * Clears every input, every result line and the zone number, and removes the stored
     * "COORDINATE_CONVERSION" entry; the chosen ellipsoid, zone width and both modes stay as they
     * are.
     */
    private void clearInputs() {
        coordinateTargetTV0.setText("");
        coordinateTargetTV1.setText("");
        coordinateTargetTV2.setText("");
        coordinateSourceX.setText("");
        coordinateSourceY.setText("");
        coordinateSourceH.setText("");
        coordinateSourceBD.setText("");
        coordinateSourceBM.setText("");
        coordinateSourceBS.setText("");
        coordinateSourceLD.setText("");
        coordinateSourceLM.setText("");
        coordinateSourceLS.setText("");
        coordinateWithNumber.setText("");
        SpUtils.remove("COORDINATE_CONVERSION");
    }

    /**
     * The index must be within ellipsoidNames. The last entry unlocks A and F and empties them for
     * user input. Any other index locks both fields and fills them with the enum's values via
     * string concatenation, so, for example, a semi-major axis held as a double is shown with a
     * decimal part.
     */
    private void selectEllipsoid(int ellipsoidIndex) {
        this.ellipsoidIndex = ellipsoidIndex;
        coordinateEllipsoidChoose.setText(ellipsoidNames[ellipsoidIndex]);
        if (ellipsoidIndex == ellipsoidNames.length - 1) {
            coordinateEllipsoidA.setEnabled(true);
            coordinateEllipsoidA.setBackground(getDrawable(R.drawable.ellipsoid_edt_bg0));
            coordinateEllipsoidA.setText("");
            coordinateEllipsoidF.setEnabled(true);
            coordinateEllipsoidF.setBackground(getDrawable(R.drawable.ellipsoid_edt_bg0));
            coordinateEllipsoidF.setText("");
        } else {
            coordinateEllipsoidA.setEnabled(false);
            coordinateEllipsoidA.setBackgroundColor(getColor(R.color.co_view_bg0));
            coordinateEllipsoidF.setEnabled(false);
            coordinateEllipsoidF.setBackgroundColor(getColor(R.color.co_view_bg0));
            Ellipsoid ellipsoid = Ellipsoid.values()[ellipsoidIndex];
            coordinateEllipsoidA.setText(ellipsoid.getA() + "");
            coordinateEllipsoidF.setText(ellipsoid.getF() + "");
        }
    }

    @OnClick({R.id.coordinate_iv_back, R.id.coordinate_tv_degree_zone, R.id.coordinate_tv_ellipsoid_choose,
            R.id.coordinate_bt_calculate, R.id.coordinate_btn_clear})
    public void myListener(View view) {
        // A click that ClickFilter reports as too fast for this view id is dropped before any
        // action runs.
        if (ClickFilter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.coordinate_iv_back:
                finish();
                break;
            case R.id.coordinate_tv_degree_zone:
                showZoneDialog();
                break;
            case R.id.coordinate_tv_ellipsoid_choose:
                showEllipsoidDialog();
                break;
            case R.id.coordinate_bt_calculate:
                // Any parse of a malformed number in convertCoordinates ends here with the
                // input-error toast; by then the zone-number label has already been cleared, but
                // the previous result lines stay on screen.
                try {
                    convertCoordinates();
                } catch (NumberFormatException e) {
                    ToastUtils.showError(getString(R.string.input_error));
                }
                break;
            case R.id.coordinate_btn_clear:
                clearInputs();
                break;
        }
    }

    private void showEllipsoidDialog() {
        // The dialog is opened with the current label preselected; because the label can be set
        // from a restored record, a name not in the list may leave nothing selected.
        DialogList<String> dialog = new DialogList<>(this, ellipsoidNames, getString(R.string.the_reference_ellipsoid));
        dialog.showWithSelected(coordinateEllipsoidChoose.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int positionItem, String positionStr) {
                // The clicked position is used directly as the ellipsoid index, which relies on
                // the dialog listing ellipsoidNames in array order.
                selectEllipsoid(positionItem);
            }
        });
    }

    /**
     * Runs on every onResume, so a record saved by the last successful calculation overwrites
     * whatever is currently typed. When no record exists, the defaults from initData stay in
     * place.
     */
    private void loadSavedSettings() {
        CoordinateConversionLastTimeData pileInfo = CalculateRecordUtils.getCoordinateConversionRecord();
        if (pileInfo == null) {
            return;
        }
        int sourceType = pileInfo.getSourceType();
        // Any source type other than 0 or 1 falls through to Gauss mode 2. Checking a radio button
        // also fires the group listener set in initData, and the explicit setSourceMode call gives
        // the same result either way.
        if (sourceType == 0) {
            coordinateSourceRB0.setChecked(true);
            setSourceMode(0);
        } else if (sourceType == 1) {
            coordinateSourceRB1.setChecked(true);
            setSourceMode(1);
        } else {
            coordinateSourceRB2.setChecked(true);
            setSourceMode(2);
        }
        int targetType = pileInfo.getTargetType();
        if (targetType == 0) {
            coordinateTargetRB0.setChecked(true);
            targetMode = 0;
        } else if (targetType == 1) {
            coordinateTargetRB1.setChecked(true);
            targetMode = 1;
        } else {
            coordinateTargetRB2.setChecked(true);
            targetMode = 2;
        }
        // The saved ellipsoid and zone width are chosen again, so the labels name the ones used.
        int savedEllipsoid = Arrays.asList(ellipsoidNames).indexOf(pileInfo.getCoordinateEllipsoidChoose());
        // When the saved index already equals ellipsoidIndex, selectEllipsoid is not called again,
        // so the A and F fields keep their current text; selecting the last (custom) entry afresh
        // would empty them, and A and F are not part of the record.
        if (savedEllipsoid >= 0 && savedEllipsoid != ellipsoidIndex) {
            selectEllipsoid(savedEllipsoid);
        }
        int savedZone = Arrays.asList(zoneNames).indexOf(pileInfo.getCoordinateDegreeZone());
        if (savedZone >= 0) {
            // This uses the same position-0-means-three-degrees rule as showZoneDialog, so a
            // restored label and zoneWide agree whenever the name is found.
            zoneWide = savedZone == 0 ? GaussConverter.ZoneWide.Three : GaussConverter.ZoneWide.Six;
        }
        // The labels are set from the record even when a lookup above failed; in that case a label
        // can show a name while ellipsoidIndex or zoneWide keeps its earlier value.
        coordinateEllipsoidChoose.setText(pileInfo.getCoordinateEllipsoidChoose());
        coordinateWithNumber.setText(pileInfo.getCoordinateWithNumber());
        coordinateDegreeZone.setText(pileInfo.getCoordinateDegreeZone());
        coordinateSourceX.setText(pileInfo.getCoordinateSourceX());
        coordinateSourceY.setText(pileInfo.getCoordinateSourceY());
        coordinateSourceH.setText(pileInfo.getCoordinateSourceH());
        coordinateSourceBD.setText(pileInfo.getCoordinateSourceBD());
        coordinateSourceBM.setText(pileInfo.getCoordinateSourceBM());
        coordinateSourceBS.setText(pileInfo.getCoordinateSourceBS());
        coordinateSourceLD.setText(pileInfo.getCoordinateSourceLD());
        coordinateSourceLM.setText(pileInfo.getCoordinateSourceLM());
        coordinateSourceLS.setText(pileInfo.getCoordinateSourceLS());
        coordinateTargetTV0.setText(pileInfo.getCoordinateTargetTV0());
        coordinateTargetTV1.setText(pileInfo.getCoordinateTargetTV1());
        coordinateTargetTV2.setText(pileInfo.getCoordinateTargetTV2());
    }

    private void showZoneDialog() {
        DialogList<String> dialog = new DialogList<>(this, zoneNames, getString(R.string.gauss_projection_zoned));
        // The current label is preselected, and the label is replaced with the chosen text only
        // when an item is clicked.
        dialog.showWithSelected(coordinateDegreeZone.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int positionItem, String positionStr) {
                // Only position 0 selects three-degree zones; every other position means
                // six-degree zones, matching the order of zoneNames.
                if (positionItem == 0) {
                    zoneWide = GaussConverter.ZoneWide.Three;
                } else {
                    zoneWide = GaussConverter.ZoneWide.Six;
                }
                coordinateDegreeZone.setText(positionStr);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before initData,
        // because initData writes to the bound views.
        setContentView(R.layout.activity_coordinate_conversion);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Both arrays must be loaded before selectEllipsoid and the zone label use them;
        // selectEllipsoid indexes ellipsoidNames and compares against its length.
        ellipsoidNames = getResources().getStringArray(R.array.ellipsoid_names);
        zoneNames = getResources().getStringArray(R.array.zone_names);
        coordinateDegreeZone.setText(zoneNames[0]);
        zoneWide = GaussConverter.ZoneWide.Three;
        // This applies the default ellipsoid (index 0) to the A/F fields and the default source
        // layout; the radio buttons' initial checked state comes from the layout itself.
        selectEllipsoid(ellipsoidIndex);
        setSourceMode(sourceMode);
        coordinateSourceDataRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id not listed here leaves the mode unchanged.
                switch (checkedId) {
                    case R.id.coordinate_rb_source_0:
                        setSourceMode(0);
                        break;
                    case R.id.coordinate_rb_source_1:
                        setSourceMode(1);
                        break;
                    case R.id.coordinate_rb_source_2:
                        setSourceMode(2);
                        break;
                }
            }
        });
        coordinateTargetDataRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.coordinate_rb_target_0:
                        targetMode = 0;
                        break;
                    case R.id.coordinate_rb_target_1:
                        targetMode = 1;
                        break;
                    case R.id.coordinate_rb_target_2:
                        targetMode = 2;
                        break;
                }
            }
        });
    }

    /**
     * Work proceeds in order: ellipsoid parameters, height, the two source values, result labels,
     * the conversion, then display and save. Every validation failure returns early with a toast,
     * so nothing is saved and the old results stay on screen; only the zone-number label has been
     * cleared by then.
     */
    private void convertCoordinates() {
        double a, f;
        coordinateWithNumber.setText("");
        // For the custom entry both A and F must be non-empty; their values are not range-checked
        // here, so any parseable number reaches GaussConverter.
        if (ellipsoidIndex == ellipsoidNames.length - 1) {
            String aStr = coordinateEllipsoidA.getText().toString().trim();
            String fStr = coordinateEllipsoidF.getText().toString().trim();
            if (!aStr.isEmpty() && !fStr.isEmpty()) {
                a = Double.parseDouble(aStr);
                f = Double.parseDouble(fStr);
            } else {
                ToastUtils.showError(getString(R.string.parameter_error));
                return;
            }
        } else {
            Ellipsoid ellipsoid = Ellipsoid.values()[ellipsoidIndex];
            a = ellipsoid.getA();
            f = ellipsoid.getF();
        }
        GaussConverter gaussConverter = new GaussConverter(a, f);
        String hStr = coordinateSourceH.getText().toString().trim();
        double h = 0;
        // An empty height counts as 0 rather than an error; the all-empty check below still
        // rejects a call with no input at all.
        if (!hStr.isEmpty()) {
            h = Double.parseDouble(hStr);
        }
        // first and second source coordinate: B/L in radians, or x/y
        double bOrX;
        double lOrY;
        // Empty DMS parts count as 0. Degrees and minutes are parsed as integers, so typing "30.5"
        // in a degree field throws NumberFormatException and shows the input-error toast through
        // myListener.
        if (sourceMode == 0) {
            String bdStr = coordinateSourceBD.getText().toString().trim();
            String bmStr = coordinateSourceBM.getText().toString().trim();
            String bsStr = coordinateSourceBS.getText().toString().trim();
            int bd = 0, bm = 0;
            double bs = 0.0;
            if (!bdStr.isEmpty()) {
                bd = Integer.parseInt(bdStr);
            }
            if (!bmStr.isEmpty()) {
                bm = Integer.parseInt(bmStr);
            }
            if (!bsStr.isEmpty()) {
                bs = Double.parseDouble(bsStr);
            }
            AngleDMS bDms = new AngleDMS();
            bDms.setDegree(bd);
            bDms.setMinute(bm);
            bDms.setSecond(bs);
            bOrX = AngleUtil.dmsToRadians(bDms);
            // Latitude must lie within ±90° (±π/2 rad); for example 91°0'0" gives about 1.588 rad
            // and is rejected before any conversion.
            if (bOrX > Math.PI / 2 || bOrX < -Math.PI / 2) {
                ToastUtils.showError(getString(R.string.b_value_error));
                return;
            }
            String ldStr = coordinateSourceLD.getText().toString().trim();
            String lmStr = coordinateSourceLM.getText().toString().trim();
            String lsStr = coordinateSourceLS.getText().toString().trim();
            int ld = 0, lm = 0;
            double ls = 0.0;
            if (!ldStr.isEmpty()) {
                ld = Integer.parseInt(ldStr);
            }
            if (!lmStr.isEmpty()) {
                lm = Integer.parseInt(lmStr);
            }
            if (!lsStr.isEmpty()) {
                ls = Double.parseDouble(lsStr);
            }
            AngleDMS lDms = new AngleDMS();
            lDms.setDegree(ld);
            lDms.setMinute(lm);
            lDms.setSecond(ls);
            lOrY = AngleUtil.dmsToRadians(lDms);
            // Longitude must lie within ±180° (±π rad).
            if (lOrY > Math.PI || lOrY < -Math.PI) {
                ToastUtils.showError(getString(R.string.l_value_error));
                return;
            }
            // This all-empty check runs after the range checks; empty fields parse to 0°, which
            // always passes them, so a blank form reaches this check and gets the input-error
            // toast.
            if (hStr.isEmpty() && bmStr.isEmpty() && bsStr.isEmpty() && bdStr.isEmpty() && lmStr.isEmpty() && lsStr.isEmpty() && ldStr.isEmpty()) {
                ToastUtils.showError(getString(R.string.input_error));
                return;
            }
        } else {
            String xStr = coordinateSourceX.getText().toString().trim();
            String yStr = coordinateSourceY.getText().toString().trim();
            // In Cartesian and Gauss modes an empty x or y counts as 0; only all three of x, y and
            // h empty is rejected.
            bOrX = 0;
            lOrY = 0;
            if (!xStr.isEmpty()) {
                bOrX = Double.parseDouble(xStr);
            }
            if (!yStr.isEmpty()) {
                lOrY = Double.parseDouble(yStr);
            }
            if (hStr.isEmpty() && xStr.isEmpty() && yStr.isEmpty()) {
                ToastUtils.showError(getString(R.string.input_error));
                return;
            }
        }
        String bLab, lLab;
        // Labels name the target form: b:/l: for geodetic output and x:/y: for both Cartesian and
        // Gauss output; the numeric text is appended by the switch below.
        if (targetMode == 0) {
            bLab = "b:";
            lLab = "l:";
        } else {
            bLab = "x:";
            lLab = "y:";
        }
        String hLab = "z:";
        if (targetMode == 1) {
            lLab = "z:";
        }
        switch (sourceMode) {
            case 0: {
                // The zone is worked out from the entered longitude for every target, so the zone
                // number is shown for all three outputs; only the Gauss branch uses the returned
                // zone and central meridian (in radians).
                double[] zone = convertLatitude(gaussConverter, lOrY);
                switch (targetMode) {
                    case 0:
                        // Same form in and out: the radians from dmsToRadians are formatted back
                        // to DMS text, and h passes through unchanged.
                        bLab += AngleUtil.formatDms(bOrX);
                        lLab += AngleUtil.formatDms(lOrY);
                        hLab += h;
                        break;
                    case 1: {
                        double[] xyz = gaussConverter.geodeticToCartesian(bOrX, lOrY, h);
                        bLab += xyz[0];
                        lLab += xyz[1];
                        hLab += xyz[2];
                        break;
                    }
                    case 2: {
                        double[] xy = gaussConverter.geodeticToGauss(bOrX, lOrY, zone[0], zone[1]);
                        bLab += xy[0];
                        lLab += xy[1];
                        hLab += h;
                        break;
                    }
                }
                break;
            }
            case 1:
                switch (targetMode) {
                    case 0: {
                        // Here h is the Cartesian Z input; the third result is the geodetic
                        // height, and the longitude result is used only to show the zone number.
                        double[] bl = gaussConverter.cartesianToGeodetic(bOrX, lOrY, h);
                        bLab += AngleUtil.formatDms(bl[0]);
                        lLab += AngleUtil.formatDms(bl[1]);
                        hLab += bl[2];
                        convertLatitude(gaussConverter, bl[1]);
                        break;
                    }
                    case 1:
                        bLab += bOrX;
                        lLab += lOrY;
                        hLab += h;
                        break;
                    case 2: {
                        // Unlike the geodetic source case, the Gauss projection is given zoneWide
                        // rather than a zone computed from the input.
                        double[] xy = gaussConverter.cartesianToGauss(bOrX, lOrY, h, zoneWide);
                        bLab += xy[0];
                        lLab += xy[1];
                        hLab += h;
                        break;
                    }
                }
                break;
            case 2:
                switch (targetMode) {
                    case 0: {
                        // The Gauss x/y are read in the zone width currently selected; h is not
                        // used by the conversion and is shown as entered.
                        double[] bl = gaussConverter.gaussToGeodetic(bOrX, lOrY, zoneWide);
                        bLab += AngleUtil.formatDms(bl[0]);
                        lLab += AngleUtil.formatDms(bl[1]);
                        hLab += h;
                        convertLatitude(gaussConverter, bl[1]);
                        break;
                    }
                    case 1: {
                        // Gauss to Cartesian goes through geodetic coordinates: gbl holds latitude
                        // and longitude in radians, which are combined with the entered h.
                        double[] gbl = gaussConverter.gaussToGeodetic(bOrX, lOrY, zoneWide);
                        double[] xyz = gaussConverter.geodeticToCartesian(gbl[0], gbl[1], h);
                        bLab += xyz[0];
                        lLab += xyz[1];
                        hLab += xyz[2];
                        break;
                    }
                    case 2:
                        // Same form in and out, so the inputs are echoed unchanged.
                        bLab += bOrX;
                        lLab += lOrY;
                        hLab += h;
                        break;
                }
                break;
        }
        coordinateTargetTV0.setText(bLab);
        coordinateTargetTV1.setText(lLab);
        coordinateTargetTV2.setText(hLab);
        // The record is saved only after a successful calculation, so it always holds the shown
        // results together with the raw input strings and both modes; onResume restores exactly
        // these.
        CalculateRecordUtils.saveCoordinateConversionRecord(coordinateEllipsoidChoose.getText().toString(),
                coordinateWithNumber.getText().toString(), coordinateDegreeZone.getText().toString(),
                sourceMode, coordinateSourceX.getText().toString(), coordinateSourceY.getText().toString(), coordinateSourceH.getText().toString(), coordinateSourceBD.getText().toString(), coordinateSourceBM.getText().toString(), coordinateSourceBS.getText().toString(), coordinateSourceLD.getText().toString(), coordinateSourceLM.getText().toString(), coordinateSourceLS.getText().toString(),
                coordinateTargetTV0.getText().toString(), coordinateTargetTV1.getText().toString(), coordinateTargetTV2.getText().toString(),
                targetMode);
        ToastUtils.showShortSuccess("计算成功");
    }

    // Shows the projection zone number for the longitude and returns {zone, central meridian in radians}
    private double[] convertLatitude(GaussConverter gaussConverter, double l) {
        // zoneFromLongitude takes degrees. The longitude is converted here, and the returned central
        // meridian at index 1 is turned back to radians in place; for example 117° with
        // three-degree zones gives a central meridian of 117°, about 2.042 rad.
        double[] angles = GaussConverter.zoneFromLongitude(Math.toDegrees(l), zoneWide);
        // The zone number is a double, so the label text always carries a decimal part, such as
        // ".0".
        coordinateWithNumber.setText(angles[0] + "");
        angles[1] = Math.toRadians(angles[1]);
        return angles;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSavedSettings();
    }
}
