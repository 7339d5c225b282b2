/*
 * Computes the four corner stake-out points of a structure around a stake on a chosen alignment,
 * then saves them with a measuring task. initData restores a task passed in the intent, or builds
 * a default one, and loadAlignment turns the chosen alignment into the horizontal and vertical
 * curve objects that calculate needs. calculate reads the form, finds the centre point and azimuth
 * on those curves, places the corners in one of two layouts picked by the radio group, and fills
 * the result fields. saveAndStartMeasure persists the task, the structure parameters and the
 * points, then hands the task to the measuring screen; calculate must have run first.
 */
package com.zentevex.zss.b_lofting.ui.e_structure;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.ui.add_Station.LastStationActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumericChecks;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.LoftingStructureinfo;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import custom.e_root.b_entity.AngleDMS;

import java.util.ArrayList;
import java.util.List;

/**
 * 结构物放样计算Activity
 */
public class LoftStructureActivity extends BaseActivity {
    // Butterknife BindView
    @BindView(R.id.return_image_view)
    ImageView BackIV;
    @BindView(R.id.loft_struct_task_name)
    EditText loftStructTaskName;
    @BindView(R.id.loft_struct_station)
    TextView loftStructStationTV;
    @BindView(R.id.loft_struct_new_station_but)
    Button loftStructNewStationBut;
    @BindView(R.id.loft_struct_choose_alignment)
    TextView loftStructChooseAlignment;
    @BindView(R.id.loft_struct_change_type_rg)
    RadioGroup loftStructChangeTypeRG;
    @BindView(R.id.loft_struct_stake)
    EditText loftStructStake;
    @BindView(R.id.loft_struct_center_diff)
    EditText loftStructCenterDiff;
    /**
     * Degree, minute and second of the angle that is added to the alignment azimuth; calculate
     * combines them into an AngleDMS and converts it to radians.
     */
    @BindView(R.id.LoftStructDegree)
    EditText LoftStructDegree;
    @BindView(R.id.LoftStructMinute)
    EditText LoftStructMinute;
    @BindView(R.id.LoftStructSecond)
    EditText LoftStructSecond;
    @BindView(R.id.loft_struct_left_length)
    EditText loftStructLeftLength;
    @BindView(R.id.loft_struct_right_length)
    EditText loftStructRightLength;
    @BindView(R.id.loft_struct_fount_width)
    EditText loftStructFountWidth;
    @BindView(R.id.loft_struct_back_width)
    EditText loftStructBackWidth;
    /**
     * Its state is passed to getActualStake and saved with the structure parameters.
     */
    @BindView(R.id.loft_struct_broken)
    CheckBox loftStructBroken;
    /**
     * Result grid: the views ending in 1 show the front pair of points and those ending in 2 the
     * back pair, each as X, Y and H as written by showMeasurePoints.
     */
    @BindView(R.id.loft_left_x_1)
    TextView loftLeftX1;
    @BindView(R.id.loft_left_y_1)
    TextView loftLeftY1;
    @BindView(R.id.loft_left_h_1)
    TextView loftLeftH1;
    @BindView(R.id.loft_right_x_1)
    TextView loftRightX1;
    @BindView(R.id.loft_right_y_1)
    TextView loftRightY1;
    @BindView(R.id.loft_right_h_1)
    TextView loftRightH1;
    @BindView(R.id.loft_left_x_2)
    TextView loftLeftX2;
    @BindView(R.id.loft_left_y_2)
    TextView loftLeftY2;
    @BindView(R.id.loft_left_h_2)
    TextView loftLeftH2;
    @BindView(R.id.loft_right_x_2)
    TextView loftRightX2;
    @BindView(R.id.loft_right_y_2)
    TextView loftRightY2;
    @BindView(R.id.loft_right_h_2)
    TextView loftRightH2;
    @BindView(R.id.loft_struct_calculate)
    Button loftStructCalculate;
    @BindView(R.id.loft_struct_go_to_measure)
    RightDrawableButton loftStructGoToMeasure;

    // 数据类
    private LocalDbQuery database;
    /**
     * Persists tasks, structure parameters and points, and finds them again by uuid when a saved
     * task is reopened.
     */
    private LoftDao loftDao;
    /**
     * Alignment in use; it is set by initData or through loadAlignment after a list pick, and
     * saveAndStartMeasure requires it.
     */
    private Alignment alignment;
    /**
     * Built by loadAlignment from the alignment's XY and broken models; calculate reads positions,
     * azimuths and offset differences from it.
     */
    private CurveH horizontalCurve;
    private CurveV verticalCurve;
    /**
     * Set-up station from findStation, read again on every onResume; while it is null, saving is
     * refused.
     */
    private Station station;
    /**
     * Task passed in under the extra key measureTask or created in initData; the same key carries
     * it on to the measuring screen.
     */
    private LoftMeasureTask measureTask;
    /**
     * Null until a saved task is restored or calculate runs the first time; calculate uses that
     * null to decide whether to create the four point objects.
     */
    private LoftingStructureinfo structureInfo;
    /**
     * Created together with structureInfo, overwritten in place on each calculate, and saved as
     * one list of four.
     */
    private MeasurePointResult leftFountPoint;
    private MeasurePointResult rightFountPoint;
    private MeasurePointResult leftBackPoint;
    private MeasurePointResult rightBackPoint;
    
    // 计算方式（对应单选按钮的选择）
    private int calculateType = 0;
    
    /**
     * Kept so that onResume can reload its state while it is showing.
     */
    private DesignGuideDialog alignmentDialog;

    @Override
    public int getLayoutId() {
        return R.layout.a_l_activity_loft_structure;
    }

    @Override
    public void initViews() {
    }

    /**
     * One handler for the five views bound here, dispatched on the view id.
     */
    @OnClick({R.id.return_image_view, R.id.loft_struct_calculate, R.id.loft_struct_go_to_measure, R.id.loft_struct_new_station_but, R.id.loft_struct_choose_alignment})
    public void myOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.return_image_view:
                this.close();
                break;
            case R.id.loft_struct_new_station_but:
                goToLastStation();
                break;
            case R.id.loft_struct_choose_alignment:
                chooseAlignment();
                break;
            case R.id.loft_struct_calculate:
                calculate();
                break;
            case R.id.loft_struct_go_to_measure:
                saveAndStartMeasure();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before the radio listener is attached, so its check() call that restores
        // the saved type does not fire clearResultFields and blank the points it has just shown.
        initData();
        setupCalculateTypeListener();
    }

    /**
     * Loads the station, then either a task from the intent with its saved structure and points,
     * or a fresh default task with the marked alignment, and copies everything into the form.
     */
    private void initData() {
        database = new LocalDbQuery();
        loftDao = new LoftDao();
        
        // 读取当前的设站信息
        station = database.findStation();
        if (station != null) {
            loftStructStationTV.setText(station.getStationName());
        }
        
        // 获取传递过来的任务对象
        measureTask = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        // No task in the intent means a new job: defaults are filled in, and the alignment comes
        // from getMarkedAlignment rather than from a saved uuid.
        if (measureTask == null) {
            // 创建一个默认的任务对象
            measureTask = new LoftMeasureTask();
            
            // Time.format takes strftime-style patterns; the first builds a short default name
            // from month, day, hour and minute, the second a full timestamp for the create time.
            Time t = new Time();
            t.setToNow();
            String name = t.format("任务 %m%d %H%M");
            String time = t.format("%Y-%m-%d %H:%M:%S");
            
            // Station fields are set only when a station exists; onResume and saveAndStartMeasure
            // write them again later.
            if (station != null) {
                measureTask.setStationUuid(station.getUuid());
                measureTask.setStationName(station.getStationName());
            }
            
            measureTask.setMeasureType(8); // 结构物放样类型
            measureTask.setTaskName(name);
            measureTask.setCreateTime(time);
            measureTask.setTaskState(0);
            measureTask.setTaskTem(30);
            measureTask.setTaskPre(720);
            
            // 查找已设置的定线
            alignment = new DesignDao().getMarkedAlignment();
        } else {
            // 之前已保存的任务
            structureInfo = loftDao.findLoftingStructureinfoByUuid(measureTask.getStructureinfoUuid());
            // A reopened task uses the alignment whose uuid is saved on it, not the marked one.
            alignment = loftDao.findAlignmentByUuid(measureTask.getAlignmentUuid());
        }
        
        // A null alignment leaves the label empty, which calculate treats as no alignment chosen.
        if (alignment != null) {
            loftStructChooseAlignment.setText(alignment.getAlignment_name());
            loadAlignment(alignment);
        }
        
        loftStructTaskName.setText(measureTask.getTaskName());
        
        // Only a restored task has structureInfo at this point; a new task leaves the form inputs
        // and results empty.
        if (structureInfo != null) {
            // 恢复已保存的结构物参数
            loftStructBroken.setChecked(structureInfo.isBroken());
            // 根据保存的计算类型恢复单选按钮状态
            calculateType = structureInfo.getCalculateType();
            // Any saved type other than 0 checks the second button, which matches the listener
            // that maps that button to 1.
            if (calculateType == 0) {
                loftStructChangeTypeRG.check(R.id.loft_struct_to_dig);
            } else {
                loftStructChangeTypeRG.check(R.id.loft_struct_to_fill);
            }
            
            loftStructStake.setText(structureInfo.getMileage()+"");
            loftStructCenterDiff.setText(structureInfo.getMidlineOffset()+"");
            
            // The angle is stored in radians, so it is split back into degrees, minutes and
            // seconds for the three fields.
            AngleDMS dms = AngleUtil.radiansToDms(structureInfo.getAngle());
            LoftStructDegree.setText(dms.getDegree()+"");
            LoftStructSecond.setText(dms.getSecond()+"");
            LoftStructMinute.setText(dms.getMinute()+"");
            
            loftStructLeftLength.setText(structureInfo.getLeftLength()+"");
            loftStructRightLength.setText(structureInfo.getRightLength()+"");
            loftStructFountWidth.setText(structureInfo.getFountWidth()+"");
            loftStructBackWidth.setText(structureInfo.getBackWidth()+"");
            
            // 获取放样点
            leftFountPoint = loftDao.findMeasurePointResultByUuid(structureInfo.getLeftFountPointUuid());
            rightFountPoint = loftDao.findMeasurePointResultByUuid(structureInfo.getRightFountPointUuid());
            leftBackPoint = loftDao.findMeasurePointResultByUuid(structureInfo.getLeftBackPointUuid());
            rightBackPoint = loftDao.findMeasurePointResultByUuid(structureInfo.getRightBackPointUuid());
            
            showMeasurePoints();
        }
    }

    /**
     * Opens the station screen; onResume reads the station again when this screen comes back to
     * the front.
     */
    private void goToLastStation() {
        Intent intent = new Intent(LoftStructureActivity.this, LastStationActivity.class);
        startActivity(intent);
    }

    /**
     * Lets the user pick one of the complete alignments from a list; the pick is loaded at once so
     * the curves match the label.
     */
    private void chooseAlignment() {
        alignmentDialog = new DesignGuideDialog(this, 4);
        // When the dialog reports it is not ready, the dialog is shown instead of the list and the
        // click ends there.
        if (!alignmentDialog.isReady()) {
            alignmentDialog.showDialog();
            return;
        }

        final List<Alignment> alignments = database.findCompleteAlignments();
        if (alignments == null || alignments.isEmpty()) {
            ToastUtils.showError(getString(R.string.no_data_alignment));
            return;
        }

        // Names are added in list order, so the clicked position indexes straight back into
        // alignments.
        List<String> names = new ArrayList<>();
        for (Alignment alignment : alignments) {
            names.add(alignment.getAlignment_name());
        }
        DialogList<String> dialogList = new DialogList<>(this, names, getString(R.string.alignment_list));
        // Preselects the entry whose name equals the current label text.
        dialogList.showWithSelected(loftStructChooseAlignment.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String value, int position, String top) {
                Alignment align = alignments.get(position);
                loftStructChooseAlignment.setText(align.getAlignment_name());
                loadAlignment(align);
            }
        });
    }

    /**
     * Makes the given alignment current, builds horizontalCurve from its XY and broken models,
     * then builds verticalCurve from its H models; a null XY or H list shows an error and stops
     * before that curve is built.
     */
    private void loadAlignment(Alignment alignment) {
        if (alignment == null) return;
        // The field is replaced before the model lists are checked, so this alignment stays
        // current even when a curve cannot be built.
        this.alignment = alignment;
        List<XYmodel> xyModels = database.toXYModels(alignment.getUuid());
        List<BrokenModel> brokenModels = database.toBrokenModels(alignment.getUuid());
        if (xyModels == null) {
            ToastUtils.showError(getString(R.string.can_not_get_alignment_xy));
            return;
        }
        // Both curves are given the same list of broken models.
        horizontalCurve = new CurveH(xyModels, brokenModels);
        List<Hmodel> hModels = database.toHModels(alignment.getUuid());
        if (hModels == null) {
            ToastUtils.showError(getString(R.string.can_not_get_alignment_h));
            return;
        }
        verticalCurve = new CurveV(hModels, brokenModels);
    }

    /**
     * Maps the two radio buttons to calculateType 0 and 1; any change clears the result views so
     * that corners from the other layout are not left on screen.
     */
    private void setupCalculateTypeListener() {
        loftStructChangeTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.loft_struct_to_dig:
                        calculateType = 0;
                        break;
                    case R.id.loft_struct_to_fill:
                        calculateType = 1;
                        break;
                }
                clearResultFields();
            }
        });
    }

    /**
     * Blanks the twelve result views only; the point objects keep their values until the next
     * calculate.
     */
    private void clearResultFields() {
        loftLeftX1.setText("");
        loftLeftY1.setText("");
        loftLeftH1.setText("");
        loftRightX1.setText("");
        loftRightY1.setText("");
        loftRightH1.setText("");
        loftLeftX2.setText("");
        loftLeftY2.setText("");
        loftLeftH2.setText("");
        loftRightX2.setText("");
        loftRightY2.setText("");
        loftRightH2.setText("");
    }

    /**
     * Checks the form, finds the centre point at the entered stake and offset, turns the four
     * corner offsets into X and Y using the structure angle and the azimuth there, and writes them
     * into the point objects along with their stake and offset differences.
     */
    private void calculate() {
        String stakeStr = loftStructStake.getText().toString().trim();
        String centerStr = loftStructCenterDiff.getText().toString().trim();
        String leftStr = loftStructLeftLength.getText().toString().trim();
        String rightStr = loftStructRightLength.getText().toString().trim();
        String fountStr = loftStructFountWidth.getText().toString().trim();
        String backStr = loftStructBackWidth.getText().toString().trim();
        String degstr = LoftStructDegree.getText().toString().trim();
        String minstr = LoftStructMinute.getText().toString().trim();
        String secstr = LoftStructSecond.getText().toString().trim();

        // An empty alignment label is taken to mean that no alignment has been chosen.
        if(TextUtils.isEmpty(loftStructChooseAlignment.getText().toString())){
            ToastUtils.showError(getString(R.string.select_alignment));
            return;
        }
        
        // Stake and all four dimensions are required; the centre offset and the angle parts are
        // optional, and text that isNumeric rejects counts as 0.
        if (!NumericChecks.isNumeric(stakeStr) || !NumericChecks.isNumeric(leftStr) || !NumericChecks.isNumeric(rightStr) || !NumericChecks.isNumeric(fountStr) || !NumericChecks.isNumeric(backStr)) {
            ToastUtils.showError("请先填写桩号和前后左右的结构物长宽");
            return;
        }
        
        int deg, min;
        try {
            // parseInt throws for text that is not a plain integer, such as 12.5, and the catch
            // turns that into a message instead of a crash; only the seconds may be decimal.
            deg = NumericChecks.isNumeric(degstr) ? Integer.parseInt(degstr) : 0;
            min = NumericChecks.isNumeric(minstr) ? Integer.parseInt(minstr) : 0;
        } catch (NumberFormatException e) {
            ToastUtils.showError("请输入整数的度和分。");
            return;
        }
        double sec = NumericChecks.isNumeric(secstr) ? Double.parseDouble(secstr) : 0.0;
        
        // Minutes or seconds of 60 or more are refused; for example, 30 minutes 60 seconds must be
        // entered as 31 minutes 0 seconds.
        if (min >= 60 || sec >= 60) {
            ToastUtils.showError("请输入0-60大小的分和秒。");
            return;
        }
        
        AngleDMS angleDMS = new AngleDMS();
        angleDMS.setDegree(deg);
        angleDMS.setMinute(min);
        angleDMS.setSecond(sec);
        
        double stake = NumberFormatUtils.parseToDefaultDecimals(stakeStr);
        double mid = NumericChecks.isNumeric(centerStr)?Double.parseDouble(centerStr):0;
        double left = NumberFormatUtils.parseToDefaultDecimals(leftStr);
        double right = NumberFormatUtils.parseToDefaultDecimals(rightStr);
        double fount = NumberFormatUtils.parseToDefaultDecimals(fountStr);
        double back = NumberFormatUtils.parseToDefaultDecimals(backStr);

        try {
            // ns is the stake the curve functions work with, derived from the typed stake and the
            // checkbox; the typed stake is still what gets saved as mileage, so a reopened form
            // shows what the user entered.
            double ns = StakeCalculator.getActualStake(horizontalCurve, stake,loftStructBroken.isChecked());
            // vars holds X, Y and H of the point at ns, offset sideways by mid; all four corners
            // are placed around this point and share its H.
            double[] vars = StakeCalculator.getXYZ(horizontalCurve, verticalCurve, ns, mid, 0);
            if (vars == null) {
                ToastUtils.showError("中心点XYH计算错误");
                return;
            }
            
            // 设计方位角
            AlignmentXY alignmentXY = StakeCalculator.getAlignmentXYAt(alignment, ns);
            // The element that contains ns supplies the base azimuth; if no element is found, the
            // stake lies outside the alignment.
            if (alignmentXY == null) {
                ToastUtils.showError("当前输入桩号未找到对应线元");
                return;
            }

            double x = vars[0];
            double y = vars[1];
            double h = vars[2];
            // ms is the distance from the element's start mileage to ns. For line type 3 the
            // azimuth turns by ms over the radius in the element's deflection direction: azimuth
            // 1.0 rad, direction 1, ms 50 and radius 500 give 1.1 rad. Other nonzero types ask the
            // horizontal curve for the azimuth at ns, and type 0 keeps the element's azimuth.
            double ms = ns-alignmentXY.getMileage();
            double r = alignmentXY.getTurn_radius();
            double az = alignmentXY.getAzimuth();
            if(alignmentXY.getLineType()==3){
                az = az + alignmentXY.getDeflection_direction() * (ms / r);
            }else {
                if (alignmentXY.getLineType()!=0){
                    az = horizontalCurve.getAngleOnePoint(ns);
                }
            }

            // 计算结构物四个角点的坐标（两种计算方式）
            double leftFountX, rightFountX, leftBackX, rightBackX;
            double leftFountY, rightFountY, leftBackY, rightBackY;

            // Type 1 is a plain rectangle, with a equal to a quarter turn minus the sum of azimuth
            // and angle. Each corner has a lateral offset, -left or +right, and a longitudinal
            // one, +fount or -back; (y - left - y) reduces to -left. X adds lateral times sin a
            // plus longitudinal times cos a, and Y adds lateral times cos a minus longitudinal
            // times sin a. When azimuth plus angle is a quarter turn, a is 0 and the left front
            // corner is (x + fount, y - left).
            if (calculateType == 1) {
                double angleRad = AngleUtil.dmsToRadians(angleDMS);
                double a = Math.PI/2- (az + angleRad);
                leftFountX = x + (y - left - y) * Math.sin(a) + (x + fount - x) * Math.cos(a);
                leftFountY = y + (y - left - y) * Math.cos(a) - (x + fount - x) * Math.sin(a);
                rightFountX = x + (y + right - y) * Math.sin(a) + (x + fount - x) * Math.cos(a);
                rightFountY = y + (y + right - y) * Math.cos(a) - (x + fount - x) * Math.sin(a);
                leftBackX = x + (y - left - y) * Math.sin(a) + (x - back - x) * Math.cos(a);
                leftBackY = y + (y - left - y) * Math.cos(a) - (x - back - x) * Math.sin(a);
                rightBackX = x + (y + right - y) * Math.sin(a) + (x - back - x) * Math.cos(a);
                rightBackY = y + (y + right - y) * Math.cos(a) - (x - back - x) * Math.sin(a);
            } else {
                // 按夹角修正前后边的横向位置
                double angleRad = AngleUtil.dmsToRadians(angleDMS);
                // Type 0 divides by the tangent of the angle, so an angle whose tangent is zero,
                // such as 0, is refused before any division.
                if (Math.tan(angleRad) == 0) {
                    ToastUtils.showError("请输入非零的夹角。");
                    return;
                }
                double a = Math.PI/2- (az + angleRad);
                // Type 0 shears the rectangle: front lateral offsets shift by fount / tan(angle)
                // and back lateral offsets by -back / tan(angle), and then the type 1 rotation is
                // applied. At 45 degrees, with left and right 2 and fount and back 3, the lateral
                // offsets come out as about +1 and +5 at the front and -5 and -1 at the back.
                leftFountX = x + (y - (left - fount / Math.tan(angleRad)) - y) * Math.sin(a) + (x + fount - x) * Math.cos(a);
                leftFountY = y + (y - (left - fount / Math.tan(angleRad)) - y) * Math.cos(a) - (x + fount - x) * Math.sin(a);
                rightFountX = x + (y + right + fount / Math.tan(angleRad) - y) * Math.sin(a) + (x + fount - x) * Math.cos(a);
                rightFountY = y + (y + right + fount / Math.tan(angleRad) - y) * Math.cos(a) - (x + fount - x) * Math.sin(a);
                leftBackX = x + (y - left - back / Math.tan(angleRad) - y) * Math.sin(a) + (x - back - x) * Math.cos(a);
                leftBackY = y + (y - left - back / Math.tan(angleRad) - y) * Math.cos(a) - (x - back - x) * Math.sin(a);
                rightBackX = x + (y + right - back / Math.tan(angleRad) - y) * Math.sin(a) + (x - back - x) * Math.cos(a);
                rightBackY = y + (y + right - back / Math.tan(angleRad) - y) * Math.cos(a) - (x - back - x) * Math.sin(a);
            }

            // The first calculate creates the structure and its four named points, tied to the
            // task uuid; later runs reuse and overwrite the same objects.
            if(structureInfo == null){ // 首次计算时创建结构物信息和四个放样点
                structureInfo = new LoftingStructureinfo();
                leftFountPoint = new MeasurePointResult();
                leftFountPoint.setTaskUuid(measureTask.getUuid());
                leftFountPoint.setChooseStatus(1);
                leftFountPoint.setMeasureState(0);
                leftFountPoint.setSpName("左前点");
                rightFountPoint = new MeasurePointResult();
                rightFountPoint.setTaskUuid(measureTask.getUuid());
                rightFountPoint.setChooseStatus(1);
                rightFountPoint.setMeasureState(0);
                rightFountPoint.setSpName("右前点");
                leftBackPoint = new MeasurePointResult();
                leftBackPoint.setTaskUuid(measureTask.getUuid());
                leftBackPoint.setChooseStatus(1);
                leftBackPoint.setMeasureState(0);
                leftBackPoint.setSpName("左后点");
                rightBackPoint = new MeasurePointResult();
                rightBackPoint.setTaskUuid(measureTask.getUuid());
                rightBackPoint.setChooseStatus(1);
                rightBackPoint.setMeasureState(0);
                rightBackPoint.setSpName("右后点");
            }

            // 更新结构物参数
            structureInfo.setAngle(AngleUtil.dmsToRadians(angleDMS));
            // Every parameter is stored before the points are filled, including the angle in
            // radians and the typed stake rather than ns.
            structureInfo.setBroken(loftStructBroken.isChecked());
            structureInfo.setCalculateType(calculateType);
            structureInfo.setBackWidth(back);
            structureInfo.setFountWidth(fount);
            structureInfo.setLeftLength(left);
            structureInfo.setRightLength(right);
            structureInfo.setMidlineOffset(mid);
            structureInfo.setMileage(stake);
            structureInfo.setTaskUuid(measureTask.getUuid());

            // 更新放样点
            leftFountPoint.setSpX(leftFountX);
            // Each corner takes the centre H, then getMileageOffsetDiff works out its relation to
            // the curves from X, Y and H, and the three returned values are stored in order.
            leftFountPoint.setSpY(leftFountY);
            leftFountPoint.setSpH(h);
            double[] delta = StakeCalculator.getMileageOffsetDiff(horizontalCurve, verticalCurve, leftFountX, leftFountY, h);
            // A null result returns at once: corners already handled keep their new values, the
            // later ones keep their old values, and the result views are not refreshed.
            if(delta==null){
                ToastUtils.showError("里程偏距计算错误");
                return;
            }
            leftFountPoint.setSpC(delta[0]);
            leftFountPoint.setSpDS(delta[1]);
            leftFountPoint.setSpDH(delta[2]);
            
            rightFountPoint.setSpX(rightFountX);
            rightFountPoint.setSpY(rightFountY);
            rightFountPoint.setSpH(h);
            delta = StakeCalculator.getMileageOffsetDiff(horizontalCurve, verticalCurve, rightFountX, rightFountY, h);
            if(delta==null){
                ToastUtils.showError("里程偏距计算错误");
                return;
            }
            rightFountPoint.setSpC(delta[0]);
            rightFountPoint.setSpDS(delta[1]);
            rightFountPoint.setSpDH(delta[2]);
            
            leftBackPoint.setSpX(leftBackX);
            leftBackPoint.setSpY(leftBackY);
            leftBackPoint.setSpH(h);
            delta = StakeCalculator.getMileageOffsetDiff(horizontalCurve, verticalCurve, leftBackX, leftBackY, h);
            if(delta==null){
                ToastUtils.showError("里程偏距计算错误");
                return;
            }
            leftBackPoint.setSpC(delta[0]);
            leftBackPoint.setSpDS(delta[1]);
            leftBackPoint.setSpDH(delta[2]);
            
            rightBackPoint.setSpX(rightBackX);
            rightBackPoint.setSpY(rightBackY);
            rightBackPoint.setSpH(h);
            delta = StakeCalculator.getMileageOffsetDiff(horizontalCurve, verticalCurve, rightBackX, rightBackY, h);
            if(delta==null){
                ToastUtils.showError("里程偏距计算错误");
                return;
            }
            rightBackPoint.setSpC(delta[0]);
            rightBackPoint.setSpDS(delta[1]);
            rightBackPoint.setSpDH(delta[2]);

            // 显示计算结果
            showMeasurePoints();
        } catch (Exception e) {
            // Any exception from the curve or stake calculations is shown with its message instead
            // of closing the screen.
            e.printStackTrace();
            ToastUtils.showError("计算失败:"+e.getMessage());
        }
    }

    /**
     * Writes X, Y and H of the four points, rounded to three decimals, into the grid with the
     * front pair in row 1 and the back pair in row 2; all four points must be non-null.
     */
    private void showMeasurePoints() {
        loftLeftX1.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(leftFountPoint.getSpX())));
        loftLeftY1.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(leftFountPoint.getSpY())));
        loftLeftH1.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(leftFountPoint.getSpH())));

        loftRightX1.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(rightFountPoint.getSpX())));
        loftRightY1.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(rightFountPoint.getSpY())));
        loftRightH1.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(rightFountPoint.getSpH())));

        loftLeftX2.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(leftBackPoint.getSpX())));
        loftLeftY2.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(leftBackPoint.getSpY())));
        loftLeftH2.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(leftBackPoint.getSpH())));

        loftRightX2.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(rightBackPoint.getSpX())));
        loftRightY2.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(rightBackPoint.getSpY())));
        loftRightH2.setText(String.valueOf(NumberFormatUtils.roundToThreeDecimals(rightBackPoint.getSpH())));
    }

    /**
     * Checks the alignment, station and task name and copies them onto the task. It then requires
     * a finished calculation before saving the task, structure and points and opening the
     * measuring screen with the task.
     */
    private void saveAndStartMeasure() {
        if (alignment == null) {
            ToastUtils.showError("请先选择定线。");
            return;
        }
        if (station == null) {
            ToastUtils.showError("请先设站。");
            return;
        }
        if (loftStructTaskName.getText().toString().trim().isEmpty()) {
            ToastUtils.showError("请填写任务名称。");
            return;
        }
        
        // These task fields are set before the check for calculated points, so they change in
        // memory even when that check refuses to save.
        measureTask.setAlignmentUuid(alignment.getUuid());
        measureTask.setStationName(station.getStationName());
        measureTask.setStationUuid(station.getUuid());
        measureTask.setTaskName(loftStructTaskName.getText().toString().trim());

        if (structureInfo == null || leftFountPoint==null || rightFountPoint==null ||
                leftBackPoint==null || rightBackPoint==null) {
            ToastUtils.showError("请先计算。");
            return;
        }
        
        // Links are written just before saving: the structure refers to its four points and the
        // alignment, and the task refers to the structure, which is the chain initData follows
        // when the task is reopened.
        structureInfo.setLeftFountPointUuid(leftFountPoint.getUuid());
        structureInfo.setRightFountPointUuid(rightFountPoint.getUuid());
        structureInfo.setLeftBackPointUuid(leftBackPoint.getUuid());
        structureInfo.setRightBackPointUuid(rightBackPoint.getUuid());
        structureInfo.setAlignmentUuid(alignment.getUuid());
        measureTask.setStructureinfoUuid(structureInfo.getUuid());
        
        // Saved in order: the task, the structure, then the four points as one list.
        loftDao.saveLoftMeasureTask(measureTask);
        loftDao.saveLoftingStructureinfo(structureInfo);
        
        List<MeasurePointResult> measurePointResults = new ArrayList<>();
        measurePointResults.add(leftFountPoint);
        measurePointResults.add(rightFountPoint);
        measurePointResults.add(leftBackPoint);
        measurePointResults.add(rightBackPoint);
        loftDao.saveMeasurePointResults(measurePointResults);

        Intent intent = new Intent(this, LoftStructureMeasureActivity.class);
        // Same extra key that initData reads, so the task travels on as a Serializable.
        intent.putExtra("measureTask", measureTask);
        startActivity(intent);
        close();
    }

    /**
     * Reads the station each time the screen comes to the front, as it does after the station
     * screen opened by goToLastStation, and reloads the guide dialog's state while it is showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(alignmentDialog!=null&&alignmentDialog.isShowing()){
            alignmentDialog.loadState();
        }
        // database is set in initData, which runs from onCreate before this; a null station clears
        // the field but leaves the task and the label unchanged.
        if(database != null) {
            Station station = database.findStation();
            this.station = station;
            if (station != null && measureTask!=null) {
                measureTask.setStationUuid(station.getUuid());
                measureTask.setStationName(station.getStationName());
                loftStructStationTV.setText(station.getStationName());
            }
        }
    }
}
