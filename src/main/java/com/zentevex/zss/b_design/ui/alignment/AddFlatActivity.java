/*
 * Collects, validates and saves one planar alignment element (straight, arc or transition curve)
 * for an Alignment passed in the intent, either as a new record (workType 0) or as an edit of an
 * existing AlignmentXY (workType 1). On open, initData reads the extras and calls fillForm. In add
 * mode, fillForm pre-fills start mileage, start coordinates and start azimuth from the end of the
 * last stored element. The clickable views route to myClickListener, whose dialogs set lineType
 * and deflectionDirection. submit validates the form, rejects a duplicate mileage, and saves
 * through DesignDao, then either refills the form for the next element or closes.
 */
package com.zentevex.zss.b_design.ui.alignment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import custom.e_root.b_entity.AngleDMS;

import java.util.List;

public class AddFlatActivity extends BaseActivity {

    @BindView(R.id.add_flat_back_i_v)
    ImageView addFlatBackIV;
    @BindView(R.id.add_flat_title)
    TextView addFlatTitle;
    @BindView(R.id.add_flat_line_type)
    TextView addFlatLineType;
    @BindView(R.id.add_flat_startMileage)
    EditText addFlatStartMileage;
    @BindView(R.id.add_flat_broken)
    CheckBox addFlatBroken;
    @BindView(R.id.add_flat_start_x)
    EditText addFlatStartX;
    @BindView(R.id.add_flat_start_y)
    EditText addFlatStartY;
    @BindView(R.id.add_flat_degree)
    EditText addFlatDegree;
    @BindView(R.id.add_flat_minute)
    EditText addFlatMinute;
    @BindView(R.id.add_flat_second)
    EditText addFlatSecond;
    @BindView(R.id.add_flat_longCurve)
    EditText addFlatLongCurve;
    /**
     * These three layouts are shown or hidden together by the chosen line type, in both the
     * line-type dialog and fillForm.
     */
    @BindView(R.id.add_flat_turn_radiusLayout)
    LinearLayout addFlatTurnRadiusLayout;
    @BindView(R.id.add_flat_turn_radius)
    EditText addFlatTurnRadius;
    @BindView(R.id.add_flat_end_radiusLayout)
    LinearLayout addFlatEndRadiusLayout;
    @BindView(R.id.add_flat_end_radius)
    EditText addFlatEndRadius;
    @BindView(R.id.add_flat_directionLayout)
    LinearLayout addFlatDirectionLayout;
    @BindView(R.id.add_flat_direction)
    TextView addFlatDirection;
    @BindView(R.id.add_flat_submit_next)
    Button addFlatSubmitNext;
    @BindView(R.id.add_flat_submit_over)
    Button addFlatSubmitOver;

    private DesignDao alignmentDao;
    private Alignment alignment;
    private AlignmentXY alignmentXY;
    /**
     * -2 means no line type has been chosen yet, and submit refuses to save in that state;
     * otherwise it is the dialog position (0 straight, 3 has no end radius).
     */
    private int lineType = -2;//线型
    /**
     * -1 for the first direction option, 1 for the second, and 0 while unset; a straight line is
     * always saved with 0.
     */
    private int deflectionDirection = 0;//偏转方向
    /**
     * Read from the intent; in edit mode the alignmentXY field must be non-null before fillForm or
     * submit runs.
     */
    private int workType = 0;//0:新增 1:修改

    @Override
    public int getLayoutId() {
        return R.layout.activity_f_add_flat;
    }

    @Override
    public void initViews() {

    }


    /**
     * Both submit buttons share submit; its argument decides only what happens after a successful
     * save (0 refills the form, 1 closes).
     */
    @OnClick({R.id.add_flat_back_i_v, R.id.add_flat_line_type,
            R.id.add_flat_direction, R.id.add_flat_submit_next, R.id.add_flat_submit_over})
    public void myClickListener(View v) {
        switch (v.getId()) {
            case R.id.add_flat_back_i_v:
                finish();
                break;
            case R.id.add_flat_line_type://线型选择
                showLineTypeDialog();
                break;
            case R.id.add_flat_direction://偏转方向
                showDirectionDialog();
                break;
            case R.id.add_flat_submit_next://执行下一条
                submit(0);
                break;
            case R.id.add_flat_submit_over://完成
                submit(1);
                break;
            default:
        }
    }







    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // A missing alignment extra ends the activity before alignmentDao is created, so no later
        // method may run without it.
        workType = getIntent().getIntExtra("workType", 0);
        alignment = (Alignment) getIntent().getSerializableExtra("alignment");
        if (alignment == null) {
            ToastUtils.showError("定线信息获取错误，请重试");
            finish();
            return;
        }

        // Edit mode hides the "next" button, so submit(0) is reachable only when adding.
        if (workType == 1) {
            alignmentXY = (AlignmentXY) getIntent().getSerializableExtra("alignmentXY");
            if (alignmentXY == null) {
                ToastUtils.showError("平曲线信息获取错误，请重试");
                finish();
                return;
            }
            addFlatTitle.setText("修改平曲线线元");
            addFlatSubmitNext.setVisibility(View.GONE);
            if (alignmentXY.getFlag() == 1) {
                addFlatBroken.setChecked(true);
            }

        }
        alignmentDao = new DesignDao();
        fillForm();

    }

    /**
     * 展示线型选择列表
     */
    private void showLineTypeDialog() {
        // The selected position becomes lineType, so the order of R.array.linearUnit must match
        // the line-type codes tested here and in submit.
        String[] list1 = getResources().getStringArray(R.array.linearUnit);
        DialogList<String> dialog = new DialogList<>(this, list1, "录入方式");
        dialog.showWithSelected("");
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String items, int position, String item) {
                addFlatLineType.setText(item);
                lineType = position;
                // A straight line needs neither radius nor direction; type 3 needs a start radius
                // but no end radius; every other type shows both radii.
                if (lineType == 0) {
                    addFlatTurnRadiusLayout.setVisibility(View.GONE);
                    addFlatEndRadiusLayout.setVisibility(View.GONE);
                    addFlatDirectionLayout.setVisibility(View.GONE);
                } else {
                    if (lineType == 3) {
                        addFlatEndRadiusLayout.setVisibility(View.GONE);
                    } else {
                        addFlatEndRadiusLayout.setVisibility(View.VISIBLE);
                    }
                    addFlatTurnRadiusLayout.setVisibility(View.VISIBLE);
                    addFlatDirectionLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 展示偏转方向列表
     */
    private void showDirectionDialog() {
        String[] list1 = getResources().getStringArray(R.array.flat_direction);
        DialogList<String> dialog = new DialogList<>(this, list1, "录入方式");
        dialog.showWithSelected("");
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String items, int position, String item) {
                addFlatDirection.setText(item);
                // Positions other than 0 and 1 leave deflectionDirection unchanged.
                if (position == 0) {
                    deflectionDirection = -1;   //左偏
                } else if (position == 1) {
                    deflectionDirection = 1; //右偏
                }
            }
        });
    }

    /**
     * 清空编辑项
     */
    private void clearForm() {
        // Resets lineType to -2 and deflectionDirection to 0 so the next submit again requires
        // both choices; the end-radius field and the broken-chain checkbox are not touched here.
        addFlatLineType.setText("");
        lineType = -2;
        addFlatDirection.setText("");
        deflectionDirection = 0;
        addFlatStartMileage.setText("");
        addFlatStartX.setText("");
        addFlatStartY.setText("");
        addFlatDegree.setText("");
        addFlatMinute.setText("");
        addFlatSecond.setText("");
        addFlatLongCurve.setText("");
        addFlatTurnRadius.setText("");
    }

    /**
     * 填充表单数据   新增自动带入上一条线元尾部数据 修改直接带入数据本身
     */
    private void fillForm() {
        // When adding, the new element continues from the last stored one: its start mileage,
        // coordinates and azimuth are taken from that element's end. With no stored elements the
        // form stays empty.
        if (workType == 0) {
            //先取出最新的一条线元信息,然后带入表单数据中
            List<XYmodel> xYmodels = alignmentDao.getXyModels(alignment.getUuid());
            if (xYmodels == null || xYmodels.isEmpty()) {
                return;
            }
            // The last entry of the returned list is taken as the element the new one follows.
            XYmodel xyModel = xYmodels.get(xYmodels.size() - 1);

            // The computation point uses getMileage plus length, while the displayed start uses
            // getMileageStake plus length.
            double startMileage = xyModel.getMileage() + xyModel.getLength();//起始里程为上一条线元尾部里程;
            addFlatStartMileage.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(xyModel.getMileageStake() + xyModel.getLength())));

            CurveH cure = new CurveH(xYmodels, null);
            double azimuth;//切线方位角为上一条线元尾部切线方位角+上一条线元总旋转
            try {
                // CurveH evaluates the stored elements at the end mileage, offset 0, to get the
                // start X/Y; if it throws, the trace is printed and the coordinate fields stay
                // blank.
                double[] innlet = cure.KO2xyNoBroken(startMileage, 0);
                //起始坐标为上一条线元尾部坐标
                addFlatStartX.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(innlet[0])));
                addFlatStartY.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(innlet[1])));
            } catch (Exception e) {
                e.printStackTrace();
            }

            double length = xyModel.getLength();
            double r = xyModel.getRadius();
            double r1 = xyModel.getEnd_radius();
            double totalRotate = 0;//上一条线元总旋转
            // Straight elements, and curves whose getRotateCC is 0, end on their starting
            // direction, so the stored vector is used unchanged.
            if (xyModel.getLineType() == 0 || xyModel.getRotateCC() == 0) {//直线,或者无转弯直接使用当前方位角
                azimuth = xyModel.getVector();
            } else {
                // Arc: total turn is length / radius, e.g. length 100, r 500 gives 0.2 rad.
                if (xyModel.getLineType() == 3) {//圆弧
                    totalRotate = length / r;
                } else {//缓和曲线
                    // Transition curve: p is built from whichever radii are non-zero, and length²
                    // / (2p) is added to the turn. E.g. r 0, r1 500, length 100: p = 50000, turn =
                    // 10000 / 100000 = 0.1 rad.
                    double p = 0;
                    if (r != 0 && r1 != 0) {
                        totalRotate = length / r;
                        // Both radii set, e.g. r 1000, r1 500, length 100: the turn starts at 0.1,
                        // p = 100·1000·500 / 500 = 100000, and 10000 / 200000 adds 0.05, giving
                        // 0.15 rad.
                        p = length * r * r1 / (r - r1);
                    } else if (r != 0) {
                        p = length * r;
                    } else if (r1 != 0) {
                        p = length * r1;
                    }
                    if (p != 0) {
                        totalRotate += Math.pow(length, 2) / (2 * p);
                    }
                }
                // The turn is added to the stored vector; the sign of getRotateCC is not applied
                // here.
                azimuth = xyModel.getVector() + totalRotate;
            }

            // Azimuths are held in radians and shown as degree, minute and second, with seconds
            // rounded to two decimals.
            AngleDMS dms = AngleUtil.radiansToDms(azimuth);
            addFlatDegree.setText(String.valueOf(dms.getDegree()));
            addFlatMinute.setText(String.valueOf(dms.getMinute()));
            addFlatSecond.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(dms.getSecond())));

        } else {
            lineType = alignmentXY.getLineType();
            // In edit mode lineType indexes the same linearUnit array the dialog uses.
            addFlatLineType.setText(getResources().getStringArray(R.array.linearUnit)[lineType]);
            if (lineType == 0) {
                deflectionDirection = 0;
                addFlatTurnRadiusLayout.setVisibility(View.GONE);
                addFlatEndRadiusLayout.setVisibility(View.GONE);
                addFlatDirectionLayout.setVisibility(View.GONE);
            } else {
                addFlatTurnRadiusLayout.setVisibility(View.VISIBLE);
                addFlatEndRadiusLayout.setVisibility(View.VISIBLE);
                addFlatDirectionLayout.setVisibility(View.VISIBLE);

                deflectionDirection = alignmentXY.getDeflection_direction();
                // deflectionDirection -1 or 1 is shifted by one to index the direction labels.
                addFlatDirection.setText(getResources().getStringArray(R.array.deflection_directions)[deflectionDirection + 1]);
            }
            addFlatStartMileage.setText(String.valueOf(alignmentXY.getMileageStake()));
            addFlatStartX.setText(String.valueOf(alignmentXY.getNorth()));
            addFlatStartY.setText(String.valueOf(alignmentXY.getEast()));

            AngleDMS dms = AngleUtil.radiansToDms(alignmentXY.getAzimuth());
            addFlatDegree.setText(String.valueOf(dms.getDegree()));
            addFlatMinute.setText(String.valueOf(dms.getMinute()));
            addFlatSecond.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(dms.getSecond())));

            addFlatLongCurve.setText(String.valueOf(alignmentXY.getLong_curve()));
            addFlatTurnRadius.setText(String.valueOf(alignmentXY.getTurn_radius()));
            addFlatEndRadius.setText(String.valueOf(alignmentXY.getEnd_radius()));
        }

    }


    /**
     * 提交平面线元信息
     */
    private void submit(int type) {
//        type 0:执行下一条 1:完成
        if (lineType == -2) {
            ToastUtils.showError("请先选择线型");
            return;
        }
        // Fields are read only after a line type is chosen; mileage, X, Y and length must all be
        // numeric before anything else is checked.
        String startM = addFlatStartMileage.getText().toString().trim();
        String startX = addFlatStartX.getText().toString().trim();
        String startY = addFlatStartY.getText().toString().trim();
        String degreeStr = addFlatDegree.getText().toString().trim();
        String minuteStr = addFlatMinute.getText().toString().trim();
        String secondStr = addFlatSecond.getText().toString().trim();
        String length = addFlatLongCurve.getText().toString().trim();

        if (!NumberUtils.isNumber(startM) || !NumberUtils.isNumber(startX) || !NumberUtils.isNumber(startY)
                || !NumberUtils.isNumber(length)) {
            ToastUtils.showError("请先完善线元数据信息");
            return;
        }

        // At least one part of the azimuth is required. Any part left blank is treated as 0.
        // Text that is not a number is rejected with the azimuth error.
        if (TextUtils.isEmpty(degreeStr) && TextUtils.isEmpty(minuteStr) && TextUtils.isEmpty(secondStr)) {
            ToastUtils.showError("请填写起始方位角");
            return;
        }
        // E.g. degree "30" with minute and second blank becomes 30°0'0".
        degreeStr = TextUtils.isEmpty(degreeStr) ? "0" : degreeStr;
        minuteStr = TextUtils.isEmpty(minuteStr) ? "0" : minuteStr;
        secondStr = TextUtils.isEmpty(secondStr) ? "0" : secondStr;


        int degree;
        int minute;
        double second;
        try {
            degree = Integer.parseInt(degreeStr);
            minute = Integer.parseInt(minuteStr);
            second = Double.parseDouble(secondStr);
        } catch (NumberFormatException e) {
            ToastUtils.showError("请输入正确的起始方位角");
            return;
        }
        // Degrees must stay below 360, minutes below 60 and seconds at most 60.
        if (degree >= 360 || minute >= 60 || second > 60) {
            ToastUtils.showError("请输入正确的起始方位角");
            return;
        }

        String startRadius = addFlatTurnRadius.getText().toString().trim();
        String endRadius = addFlatEndRadius.getText().toString().trim();

        // Line types 2 and 3 need a non-zero start radius, type 1 needs an end radius that is not
        // the text "0", and every curved type needs a direction.
        if (lineType != 0) {//直线无需输入起始半径
            if (lineType == 2 || lineType == 3) {
                if (!NumberUtils.isNumber(startRadius) || Double.parseDouble(startRadius) == 0) {
                    ToastUtils.showError("圆缓直和圆弧起始半径必须大于0");
                    return;
                }
            }
            if (lineType == 1) { //直缓曲，结束半径必须大于0
                if (!NumberUtils.isNumber(endRadius) || endRadius.equals("0")) {
                    ToastUtils.showError("直缓圆结束半径必须大于0");
                    return;
                }
            }
            if (deflectionDirection == 0) {
                ToastUtils.showError("请先选择偏转方向");
                return;
            }
        } else {
            // A straight line is stored with no direction even if one was chosen before switching
            // to straight.
            deflectionDirection = 0;
        }

        double startMileage = Double.parseDouble(startM);
        double startNorth = Double.parseDouble(startX);
        double startEast = Double.parseDouble(startY);
        double long_curve = Double.parseDouble(length);

        double turn_radius = 0;
        double end_radius = 0;
        if (lineType != 0) {
            // A blank or non-numeric radius is stored as 0 for curved types; straight lines always
            // store 0 for both radii.
            turn_radius = !NumberUtils.isNumber(startRadius) ? 0 : Double.parseDouble(startRadius);
            end_radius = !NumberUtils.isNumber(endRadius) ? 0 : Double.parseDouble(endRadius);
        }
        // Duplicate checks and the saved record both use this flag, so the same mileage may appear
        // once with the flag and once without it.
        int flag = addFlatBroken.isChecked() ? 1 : 0; // 是否为断链的线元

        //校验是否存在里程相同的线元
        List<AlignmentXY> list = alignmentDao.getAlignmentXys(alignment.getUuid());
        // A start mileage stake may exist only once per flag value; in edit mode the record being
        // edited is compared by uuid and skipped.
        if (list != null && !list.isEmpty()) {
            for (AlignmentXY xY : list) {
                if (workType == 0) {
                    if (xY.getMileageStake() == startMileage && xY.getFlag() == flag) {
                        ToastUtils.showError("已存在该里程值");
                        return;
                    }
                } else {
                    // 修改时跳过正在修改的线元本身
                    if (!xY.getUuid().equals(alignmentXY.getUuid())) {
                        if (xY.getMileageStake() == startMileage && xY.getFlag() == flag) {
                            ToastUtils.showError("已存在该里程值");
                            return;
                        }
                    }
                }

            }
        }

        AngleDMS azimuthDms = new AngleDMS();
        azimuthDms.setDegree(degree);
        azimuthDms.setMinute(minute);
        azimuthDms.setSecond(second);
        // The azimuth is saved in radians, the same unit fillForm converts back to degrees,
        // minutes and seconds.
        double azimuth = AngleUtil.dmsToRadians(azimuthDms);

        // mileage and mileageStake are both set from the entered start mileage.
        double mileage = startMileage;
        if (workType == 0) {
            AlignmentXY alignmentXY = new AlignmentXY();
            alignmentXY.setAlignment_id(alignment.getUuid());

            alignmentXY.setLineType(lineType);
            alignmentXY.setMileage(mileage);
            alignmentXY.setMileageStake(startMileage);
            alignmentXY.setFlag(flag);
            alignmentXY.setAzimuth(azimuth);
            alignmentXY.setNorth(startNorth);
            alignmentXY.setEast(startEast);
            alignmentXY.setLong_curve(long_curve);

            alignmentXY.setTurn_radius(turn_radius);
            alignmentXY.setEnd_radius(end_radius);
            alignmentXY.setDeflection_direction(deflectionDirection);

            if (list != null && !list.isEmpty()) {
                // The new serial number is one past the last listed record's, or 0 for the first
                // element.
                AlignmentXY lastOne = list.get(list.size() - 1);
                alignmentXY.setSerial_number(lastOne.getSerial_number() + 1);
            } else {
                alignmentXY.setSerial_number(0);
            }

            alignmentDao.saveAlignmentXy(alignmentXY);

            ToastUtils.showSuccess("添加成功");
        } else {
            // Edit mode updates the AlignmentXY received from the intent in place and saves that
            // same object.
            alignmentXY.setLineType(lineType);
            alignmentXY.setMileage(mileage);
            alignmentXY.setMileageStake(startMileage);
            alignmentXY.setFlag(flag);
            alignmentXY.setAzimuth(azimuth);
            alignmentXY.setNorth(startNorth);
            alignmentXY.setEast(startEast);
            alignmentXY.setLong_curve(long_curve);

            alignmentXY.setTurn_radius(turn_radius);
            alignmentXY.setEnd_radius(end_radius);
            alignmentXY.setDeflection_direction(deflectionDirection);

            alignmentDao.saveAlignmentXy(alignmentXY);

            ToastUtils.showSuccess("修改成功");

        }

        // 上传状态不为0时，标记定线数据已被修改
        if (alignment.getUploadState() != 0) {
            // Any upload state other than 0 is set to 2 and the alignment is saved again after
            // each element is added or edited.
            alignment.setUploadState(2);
            alignmentDao.saveAlignment(alignment);
        }

        if (type == 0) {
            clearForm(); //清空编辑项重新填充新数据
            // Refilling after clearing pre-fills the form from the element just saved, so elements
            // can be entered one after another.
            fillForm();
        } else {
            close();
        }

    }

}
