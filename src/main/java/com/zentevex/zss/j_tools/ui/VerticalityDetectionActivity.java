/*
 * Works out how far an upper section centre lies off the vertical above a lower one. Each centre
 * comes from typed X/Y/H, a single measurement, or a centre fitted to at least three points
 * measured round that section. calculate turns the two centres into deviations, height and
 * per-mille inclination and keeps them in result, which save writes with the section points and
 * showResults reloads. Measurements run asynchronously: measure records measureTarget and sets
 * measureAfterConnect, sendToDevice connects or measures on a background task, and onDeviceReturn
 * routes the reply by those fields. The station is re-read on every resume and must exist before
 * measuring.
 */
package com.zentevex.zss.j_tools.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.SphereCenterFitter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.other.MyCircleCenter;
import com.zentevex.zss.a_community.ui.add_Station.AddStationActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.j_tools.entity.ToolPoint;
import com.zentevex.zss.j_tools.entity.VerticalityDetectionResult;
import com.zentevex.zss.j_tools.entity.VerticalityPoint;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Verticality of a column or shaft: the centre of an upper and of a lower section, each a
 * measured (or typed) point or the centre fitted to points measured round the section, give the
 * deviation X/Y and D of the upper centre from the lower one, the height H between them, the
 * inclination B = D / H (in per mille) and the direction of the lean. Results are kept in the
 * project database with their section points.
 */
public class VerticalityDetectionActivity extends BaseStationActivity {
    ImageView addSPBackIV;
    ImageView addSPMachine;
    TextView totalPrismH;
    TextView totalPrismTV;
    TextView titleNameTV;
    ImageView coordinateControlIV;
    TextView stationTV;
    Button newStationBut;
    EditText verticalityDetection_upXEd;
    EditText verticalityDetection_upYEd;
    EditText verticalityDetection_upHEd;
    Button verticalityDetection_upMeasure;
    ListView verticalityDetection_upLV;
    Button verticalityDetection_upLMeasure;
    Button verticalityDetection_upFitting;
    EditText verticalityDetection_downXEd;
    EditText verticalityDetection_downYEd;
    EditText verticalityDetection_downHEd;
    Button verticalityDetection_downMeasure;
    ListView verticalityDetection_downLV;
    Button verticalityDetection_downLMeasure;
    Button verticalityDetection_downFitting;
    Button verticalityDetection_calculation;
    TextView verticalityDetection_D;
    TextView verticalityDetection_H;
    TextView verticalityDetection_B;
    EditText verticalityDetection_name;
    EditText verticalityDetection_direction;
    EditText verticalityDetection_comment;
    Button verticalityDetection_result;
    Button verticalityDetection_save;
    TextView verticalityDetection_X;
    TextView verticalityDetection_Y;
    LinearLayout verticalityDetection_upLay;
    LinearLayout verticalityDetection_downLay;
    RadioGroup verticalityDetection_RG;

    /** Points measured round the upper (0) and lower (1) sections for the centre fitting. */
    private final List<VerticalityPoint> upPoints = new ArrayList<>();
    /**
     * Filled by list measurements (measureTarget 3) or by loading a saved result; cleared only by
     * load.
     */
    private final List<VerticalityPoint> downPoints = new ArrayList<>();
    /**
     * 0 when the upper centre was last set by a single measurement (and at start), 1 after
     * fitting; typed values leave it unchanged. It is stored in the result and restored by load.
     */
    private int upFittingType;
    private int downFittingType;
    /** What the next measurement fills: 0 up point, 1 down point, 2 up list, 3 down list. */
    private int measureTarget;
    /**
     * True when a connection was started by a measure request, so a successful connect goes
     * straight on to measure; the machine menu sets it false to connect only.
     */
    private boolean measureAfterConnect = false;
    /**
     * Re-read from the local database on every resume; null blocks measuring and makes measurement
     * replies be ignored.
     */
    private Station station;
    /**
     * The last calculated or loaded result; save writes this object after adding the name and
     * comment, and refuses while it is null.
     */
    private VerticalityDetectionResult result;
    /**
     * While shown, device replies go to it instead of to this screen's measurement handling.
     */
    private DialogRemoteControl remoteControlDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verticality_detection;
    }

    @Override
    public void initViews() {
        titleNameTV.setText(R.string.verticality_title);
        // A missing target list only warns; showTargetType reads targetTypeInfo, so it runs here
        // only after a successful load.
        if (loadTargetTypes()) {
            showTargetType();
        } else {
            ToastUtils.showError(R.string.can_not_get_target);
        }
        if (!loadMachines()) {
            ToastUtils.showError(R.string.machine_can_not_use);
        }
        // Checking the fitting radio button shows both point-list layouts; any other choice hides
        // them, and the screen starts with them hidden.
        verticalityDetection_RG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showFitting(checkedId == R.id.verticalityDetection_fittingRB);
            }
        });
        showFitting(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The station may have been set up on the station screen.
        station = new LocalDbQuery().findStation();
        // Shows the station as "X, Y, H", or a no-station message.
        stationTV.setText(station == null ? getString(R.string.verticality_no_station)
                : station.getStationX() + ", " + station.getStationY() + ", " + station.getStationH());
    }

    private void showFitting(boolean fitting) {
        verticalityDetection_upLay.setVisibility(fitting ? View.VISIBLE : View.GONE);
        verticalityDetection_downLay.setVisibility(fitting ? View.VISIBLE : View.GONE);
    }

    public void setMyListener(View v) {
        // ClickFilter decides by view id whether this click came too fast; such a click does
        // nothing.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.addSPBackIV:
                close();
                break;
            case R.id.addSPMachine:
                // The machine button toggles: when connected it closes the link, otherwise it
                // offers the machine list and connects to the one picked.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                } else if (machineDialog != null) {
                    machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String name, int index, String item) {
                            selectMachine(index);
                            // False, so the reply to this connect only reports success and does
                            // not start a measurement.
                            measureAfterConnect = false;
                            sendToDevice();
                        }
                    });
                }
                break;
            case R.id.totalPrismTV:
            case R.id.totalPrismH:
                // Both prism labels open the same target menu; the choice is applied and the
                // labels are redrawn.
                if (targetTypeDialog != null) {
                    targetTypeDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String name, int index, String item) {
                            selectTargetType(index);
                            showTargetType();
                        }
                    });
                }
                break;
            case R.id.coordinateControlIV:
                if (connected && commonInterface != null) {
                    // A new dialog per tap; onDeviceReturn forwards replies to it while it is
                    // showing.
                    remoteControlDialog = new DialogRemoteControl(this, commonInterface);
                    remoteControlDialog.show();
                } else {
                    ToastUtils.showError(R.string.plz_connect_device);
                }
                break;
            case R.id.newStationBut:
                startActivity(new Intent(this, AddStationActivity.class));
                break;
            case R.id.verticalityDetection_upMeasure:
                // Targets 0 and 1 fill the upper or lower X/Y/H fields; 2 and 3 add a point to the
                // upper or lower list.
                measure(0);
                break;
            case R.id.verticalityDetection_downMeasure:
                measure(1);
                break;
            case R.id.verticalityDetection_upLMeasure:
                measure(2);
                break;
            case R.id.verticalityDetection_downLMeasure:
                measure(3);
                break;
            case R.id.verticalityDetection_upFitting:
                // The last argument says which section's fitting type to set.
                fit(upPoints, verticalityDetection_upXEd, verticalityDetection_upYEd, verticalityDetection_upHEd, true);
                break;
            case R.id.verticalityDetection_downFitting:
                fit(downPoints, verticalityDetection_downXEd, verticalityDetection_downYEd, verticalityDetection_downHEd, false);
                break;
            case R.id.verticalityDetection_calculation:
                calculate();
                break;
            case R.id.verticalityDetection_save:
                save();
                break;
            case R.id.verticalityDetection_result:
                showResults();
                break;
            default:
                break;
        }
    }

    /** Puts the centre fitted to a section's points into its X/Y/H fields. */
    private void fit(List<VerticalityPoint> points, EditText x, EditText y, EditText h, boolean up) {
        // The fitter is only given three or more points; fewer gets a message and changes nothing.
        if (points.size() < 3) {
            ToastUtils.showError(R.string.center_fitting_three_points);
            return;
        }
        // Only X, Y and H are copied into ToolPoints for the fitter.
        List<ToolPoint> toolPoints = new ArrayList<>();
        for (VerticalityPoint p : points) {
            ToolPoint t = new ToolPoint();
            t.setPointX(p.getX());
            t.setPointY(p.getY());
            t.setPointH(p.getH());
            toolPoints.add(t);
        }
        MyCircleCenter center;
        // A fitter that throws at runtime is treated like one that returns null: the fields stay
        // as they were.
        try {
            center = SphereCenterFitter.fitSphereCenter(toolPoints);
        } catch (RuntimeException e) {
            center = null;
        }
        if (center == null) {
            ToastUtils.showError(R.string.calculation_failed);
            return;
        }
        x.setText(String.valueOf(center.getCenterX()));
        y.setText(String.valueOf(center.getCenterY()));
        h.setText(String.valueOf(center.getCenterH()));
        // Marks the centre as fitted, so the saved result records how it was obtained.
        if (up) {
            upFittingType = 1;
        } else {
            downFittingType = 1;
        }
    }

    /**
     * Returns null for text NumberUtils does not accept as numeric, letting calculate check all
     * six fields at once.
     */
    private Double number(EditText field) {
        String text = field.getText().toString().trim();
        return NumberUtils.isNumeric(text) ? Double.parseDouble(text) : null;
    }

    private void calculate() {
        Double upX = number(verticalityDetection_upXEd);
        Double upY = number(verticalityDetection_upYEd);
        Double upH = number(verticalityDetection_upHEd);
        Double downX = number(verticalityDetection_downXEd);
        Double downY = number(verticalityDetection_downYEd);
        Double downH = number(verticalityDetection_downHEd);
        // Any missing or non-numeric coordinate stops the calculation and leaves the previous
        // result in place.
        if (upX == null || upY == null || upH == null || downX == null || downY == null || downH == null) {
            ToastUtils.showError(R.string.input_error);
            return;
        }
        // Deviations keep their sign (upper minus lower), while D is the horizontal distance. For
        // upper 100.010, 200.020, 30.000 and lower 100.000, 200.000, 0.000: dx = 0.010, dy = 0.020
        // and D = √0.0005 ≈ 0.02236.
        double dx = upX - downX;
        double dy = upY - downY;
        double d = Math.sqrt(dx * dx + dy * dy);
        double h = upH - downH;
        // Equal heights would divide by zero in B, so they count as bad input.
        if (h == 0) {
            ToastUtils.showError(R.string.input_error);
            return;
        }
        // A fresh result replaces any loaded one; its name and comment are filled in only at save
        // time.
        result = new VerticalityDetectionResult();
        result.setResultType(0);
        result.setUpX(upX);
        result.setUpY(upY);
        result.setUpH(upH);
        result.setDownX(downX);
        result.setDownY(downY);
        result.setDownH(downH);
        result.setUpFittingType(upFittingType);
        result.setDownFittingType(downFittingType);
        result.setDeviationX(NumberFormatUtils.roundToDefaultDecimals(dx));
        result.setDeviationY(NumberFormatUtils.roundToDefaultDecimals(dy));
        result.setD(NumberFormatUtils.roundToDefaultDecimals(d));
        // H is stored as a magnitude, so a lower section typed above the upper one still gives
        // positive H and B.
        result.setH(NumberFormatUtils.roundToDefaultDecimals(Math.abs(h)));
        // B is D per unit of height in per mille: in the example, 0.02236 / 30 × 1000 ≈ 0.745 ‰
        // before rounding.
        result.setB(NumberFormatUtils.roundToDefaultDecimals(d / Math.abs(h) * 1000));
        showResult(result);
        // The lean points from the lower centre to the upper one.
        verticalityDetection_direction.setText(d == 0 ? "" : AngleUtil.formatDms(AngleUtil.normalizeAngle(AngleUtil.azimuth(downX, downY, upX, upY))));
    }

    private void showResult(VerticalityDetectionResult r) {
        verticalityDetection_X.setText("ΔX=" + r.getDeviationX());
        verticalityDetection_Y.setText("ΔY=" + r.getDeviationY());
        verticalityDetection_D.setText("D=" + r.getD());
        verticalityDetection_H.setText("H=" + r.getH());
        verticalityDetection_B.setText("B=" + r.getB() + "‰");
    }

    /** Saves the calculated result under its name, with the points of both sections. */
    private void save() {
        // Nothing is saved until calculate or load has set result.
        if (result == null) {
            ToastUtils.showError(R.string.input_error);
            return;
        }
        String name = verticalityDetection_name.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showError(R.string.non_null);
            return;
        }
        DbManager db = DatabaseManager.getCurrentDb();
        // No open project database counts as a failure.
        if (db == null) {
            ToastUtils.showError(R.string.calculation_failed);
            return;
        }
        result.setResultName(name);
        result.setComment(verticalityDetection_comment.getText().toString().trim());
        try {
            // The result is saved first, then each section point is tagged with the result's uuid
            // and saved, which is how load finds them again; pointType keeps upper and lower
            // points apart.
            db.save(result);
            List<VerticalityPoint> points = new ArrayList<>(upPoints);
            points.addAll(downPoints);
            for (VerticalityPoint p : points) {
                p.setResultUuid(result.getUuid());
                db.save(p);
            }
            ToastUtils.showShortSuccess(getString(R.string.verticality_saved));
        } catch (DbException e) {
            ToastUtils.showError(e.getMessage());
        }
    }

    /** Lists the saved results; the one picked is shown again with its section points. */
    private void showResults() {
        DbManager db = DatabaseManager.getCurrentDb();
        final List<VerticalityDetectionResult> saved;
        try {
            // Without an open database the list counts as empty.
            saved = db == null ? null : db.selector(VerticalityDetectionResult.class).findAll();
        } catch (DbException e) {
            ToastUtils.showError(e.getMessage());
            return;
        }
        if (saved == null || saved.isEmpty()) {
            ToastUtils.showError(R.string.no_point_here);
            return;
        }
        List<String> names = new ArrayList<>();
        for (VerticalityDetectionResult r : saved) {
            names.add(r.getResultName());
        }
        // The picked index maps straight into saved, because names was built in the same order.
        new DialogList<String>(this, names, getString(R.string.verticality_results)).showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String name, int index, String item) {
                load(saved.get(index));
            }
        });
    }

    private void load(VerticalityDetectionResult r) {
        // The loaded object becomes result, so a later save acts on this object with the name and
        // comment then in the fields.
        result = r;
        verticalityDetection_upXEd.setText(String.valueOf(r.getUpX()));
        verticalityDetection_upYEd.setText(String.valueOf(r.getUpY()));
        verticalityDetection_upHEd.setText(String.valueOf(r.getUpH()));
        verticalityDetection_downXEd.setText(String.valueOf(r.getDownX()));
        verticalityDetection_downYEd.setText(String.valueOf(r.getDownY()));
        verticalityDetection_downHEd.setText(String.valueOf(r.getDownH()));
        verticalityDetection_name.setText(r.getResultName());
        verticalityDetection_comment.setText(r.getComment());
        upFittingType = r.getUpFittingType();
        downFittingType = r.getDownFittingType();
        // The direction is recomputed from the stored coordinates rather than read from the
        // record.
        verticalityDetection_direction.setText(r.getD() == 0 ? "" : AngleUtil.formatDms(AngleUtil.normalizeAngle(AngleUtil.azimuth(r.getDownX(), r.getDownY(), r.getUpX(), r.getUpY()))));
        upPoints.clear();
        downPoints.clear();
        try {
            // Points are fetched by the result's uuid; pointType 0 goes to the upper list and any
            // other value to the lower.
            List<VerticalityPoint> points = DatabaseManager.getCurrentDb().selector(VerticalityPoint.class)
                    .where(WhereBuilder.b("resultUuid", "=", r.getUuid())).findAll();
            if (points != null) {
                for (VerticalityPoint p : points) {
                    (p.getPointType() == 0 ? upPoints : downPoints).add(p);
                }
            }
        } catch (DbException e) {
            // A failed query only prints the stack trace, leaving both lists empty while the
            // result itself still shows.
            e.printStackTrace();
        }
        showPoints();
        showResult(r);
    }

    private void showPoints() {
        verticalityDetection_upLV.setAdapter(pointAdapter(upPoints));
        verticalityDetection_downLV.setAdapter(pointAdapter(downPoints));
    }

    /**
     * A new adapter per call, so the lists always show the current point lists in order.
     */
    private ArrayAdapter<String> pointAdapter(List<VerticalityPoint> points) {
        List<String> rows = new ArrayList<>();
        for (VerticalityPoint p : points) {
            rows.add("X=" + p.getX() + "  Y=" + p.getY() + "  H=" + p.getH());
        }
        return new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
    }

    private void showTargetType() {
        // A target named P with constant 0 shows as "P(0mm)", followed by the prism height label
        // in metres.
        totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
        totalPrismH.setText(getString(R.string.prism_height) + targetTypeInfo.getPrismH() + "m");
    }

    /** Measures a point from the stored set-up station (connecting first when needed). */
    private void measure(int target) {
        // A station and a selected machine with its interface are both needed before any device
        // call.
        if (station == null) {
            ToastUtils.showError(R.string.verticality_no_station);
            return;
        }
        if (machine == null || commonInterface == null) {
            ToastUtils.showError(R.string.no_device);
            return;
        }
        // The target is recorded here because the reply arrives later, in onDeviceReturn.
        measureTarget = target;
        measureAfterConnect = true;
        sendToDevice();
    }

    /** Connects, or measures once connected; the reply comes to onDeviceReturn. */
    private void sendToDevice() {
        ProgressDialogManager.getInstance().show(this);
        // Captured on the UI thread, so the task acts on the connection state at the moment of the
        // request.
        final boolean link = !connected;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                if (link) {
                    // After connecting, onDeviceReturn calls this method again when a measurement
                    // was requested.
                    commonInterface.connect(machine);
                } else if (targetTypeInfo != null && targetTypeInfo.getPrismType() == 1 && machine.getIsRobot() != 0) {
                    commonInterface.positionAndGetAngleDistance();
                } else {
                    commonInterface.measureAngleDistance();
                }
            }
        });
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // While the remote control dialog shows, it takes the reply, and this method returns
        // without dismissing the progress dialog or touching the fields.
        if (remoteControlDialog != null && remoteControlDialog.isShowing()) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        ProgressDialogManager.getInstance().dismiss();
        // Code 1 is a connect reply: when the connect came from measure, sendToDevice runs again
        // and, now that connected is true, measures.
        if (deviceReturn.getCode() == 1) {
            setConnected(true);
            if (measureAfterConnect) {
                sendToDevice();
            } else {
                ToastUtils.showSuccess(R.string.connect_success);
            }
        } else if (deviceReturn.getCode() == 0 && station != null) {
            ResultXYH xyh = StationCalculator.computeXyhFromRaw(deviceReturn.getValues(), targetTypeInfo, station);
            if (xyh == null) {
                ToastUtils.showError(R.string.back_param_is_null);
                return;
            }
            // Rounded before display and storage, so the fields and lists show the same values a
            // later calculation reads back.
            double px = NumberFormatUtils.roundToDefaultDecimals(xyh.getX());
            double py = NumberFormatUtils.roundToDefaultDecimals(xyh.getY());
            double ph = NumberFormatUtils.roundToDefaultDecimals(xyh.getH());
            // Targets 0 and 1 overwrite the section's centre fields and mark the centre as
            // measured (fitting type 0). Targets 2 and 3 append a point whose pointType is 0 for
            // upper and 1 for lower.
            if (measureTarget < 2) {
                boolean up = measureTarget == 0;
                (up ? verticalityDetection_upXEd : verticalityDetection_downXEd).setText(String.valueOf(px));
                (up ? verticalityDetection_upYEd : verticalityDetection_downYEd).setText(String.valueOf(py));
                (up ? verticalityDetection_upHEd : verticalityDetection_downHEd).setText(String.valueOf(ph));
                if (up) {
                    upFittingType = 0;
                } else {
                    downFittingType = 0;
                }
            } else {
                VerticalityPoint point = new VerticalityPoint();
                point.setX(px);
                point.setY(py);
                point.setH(ph);
                point.setPointType(measureTarget - 2);
                (measureTarget == 2 ? upPoints : downPoints).add(point);
                // Rebuilt so the new point shows at the end of its list.
                showPoints();
            }
        } else if (deviceReturn.getCode() == -1) {
            // Code -1 reports the device's message; any other code only closes the progress
            // dialog.
            ToastUtils.showError(getString(R.string.measure_fail) + deviceReturn.getMessage());
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        // The machine icon mirrors the connection state whichever way it changed.
        addSPMachine.setImageResource(isConnected ? R.drawable.measure_bluetooth_connect : R.drawable.measure_bluetooth_unconnect);
    }
}
