/*
 * Shows a dialog for adding or editing one horizontal-curve element of an alignment and stores it
 * through DesignDao. The alignment, and in edit modes the element, must be set before showDialog,
 * because onCreate runs initViews, fillData and bindListeners in that order and fillData reads
 * them. In add mode fillData pre-fills the start stake, coordinates and azimuth from the end of
 * the last stored element. saveElement validates the inputs, writes the element and marks the
 * alignment for upload. It then either clears and pre-fills again or closes, and finally refreshes
 * the alignment screens through their static instances.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.ui.alignment.AlignmentActivity;
import com.zentevex.zss.b_design.ui.alignment.FlatFragment;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import custom.e_root.b_entity.AngleDMS;

import java.util.Iterator;
import java.util.List;

/**
 * Callers pass the mode to the constructor, then call setAlignment and, for modes 1 and 2,
 * setElement before showDialog.
 */
public class AlignmentElementDialog extends BaseDialog2 {
    private Alignment alignment;
    private AlignmentXY element;
    private DesignDao alignmentDao;
    /**
     * Line type code taken from the type list position; -2 means no type chosen yet and blocks
     * saving.
     */
    private int lineType = -2;
    /**
     * 0 means no direction chosen (and is always used for type 0); the direction list sets -1 or
     * 1.
     */
    private int deflectionDirection = 0;
    /** 0：新增线元；1：修改线元；2：修改中间线元（保存后刷新其后方线元） */
    private int mode = 0;
    private EditText etMileage;
    private EditText etNorth;
    private EditText etEast;
    private EditText etDegree;
    private EditText etMinute;
    private EditText etSecond;
    private EditText etLongCurve;
    private LinearLayout layoutStartRadius;
    private EditText etStartRadius;
    private LinearLayout layoutEndRadius;
    private EditText etEndRadius;
    private TextView tvLineType;
    private LinearLayout layoutDeflection;
    private TextView tvDeflection;
    private Button btnAdd;
    private Button btnModify;
    private Button btnCancel;
    private CheckBox cbFlag;
    private TextView tvTitle;

    /**
     * Only stores the mode; views and data are bound later in onCreate, so the setters may still
     * be called after construction.
     */
    public AlignmentElementDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * Called last in onCreate, after initViews has found every button and text view these
     * listeners are attached to.
     */
    private void bindListeners() {
        this.btnCancel.setOnClickListener((view) -> {
            this.onCancelClick(view);
        });
        this.tvLineType.setOnClickListener((view) -> {
            this.onLineTypeClick(view);
        });
        this.tvDeflection.setOnClickListener((view) -> {
            this.onDeflectionClick(view);
        });
        this.btnAdd.setOnClickListener((view) -> {
            this.onAddClick(view);
        });
        this.btnModify.setOnClickListener((view) -> {
            this.onModifyClick(view);
        });
    }

    /**
     * @param action 0：保存后清空并继续录入下一线元；其他：保存后关闭对话框
     */
    private void saveElement(int action) {
        // A type must be picked first, because the radius and direction rules below depend on it.
        if (this.lineType == -2) {
            ToastUtils.showError("请先选择线型");
        } else {
            String mileageText = this.etMileage.getText().toString().trim();
            String northText = this.etNorth.getText().toString().trim();
            String eastText = this.etEast.getText().toString().trim();
            String degreeText = this.etDegree.getText().toString().trim();
            String minuteText = this.etMinute.getText().toString().trim();
            String secondText = this.etSecond.getText().toString().trim();
            String longCurveText = this.etLongCurve.getText().toString().trim();
            // Stake, north, east and length are required; the three azimuth fields are checked
            // separately below.
            if (!TextUtils.isEmpty(mileageText) && !TextUtils.isEmpty(northText) && !TextUtils.isEmpty(eastText) && !TextUtils.isEmpty(longCurveText)) {
                // At least one azimuth part must be filled; any other blank part then counts as 0,
                // so entering only "90" degrees gives 90°0'0".
                if (TextUtils.isEmpty(degreeText) && TextUtils.isEmpty(minuteText) && TextUtils.isEmpty(secondText)) {
                    ToastUtils.showError("请填写起始方位角");
                    return;
                }

                if (TextUtils.isEmpty(degreeText)) {
                    degreeText = "0";
                }

                if (TextUtils.isEmpty(minuteText)) {
                    minuteText = "0";
                }

                if (TextUtils.isEmpty(secondText)) {
                    secondText = "0";
                }

                int degree = Integer.parseInt(degreeText);
                int minute = Integer.parseInt(minuteText);
                double second = Double.parseDouble(secondText);
                // Accepts degrees below 360, minutes below 60 and seconds up to and including 60;
                // for example 359°59'60 passes and 360°0'0 is rejected.
                if (degree < 360 && minute < 60 && !(second > 60.0D)) {
                    String startRadiusText = this.etStartRadius.getText().toString().trim();
                    String endRadiusText = this.etEndRadius.getText().toString().trim();
                    // Types 2 and 3 need a non-zero start radius and type 1 a non-zero end radius;
                    // every non-straight type needs a direction.
                    if (this.lineType != 0) {
                        if ((this.lineType == 2 || this.lineType == 3) && (TextUtils.isEmpty(startRadiusText) || Double.parseDouble(startRadiusText) == 0.0D)) {
                            ToastUtils.showError("圆缓直和圆弧起始半径必须大于0");
                            return;
                        }

                        if (this.lineType == 1 && (TextUtils.isEmpty(endRadiusText) || Double.parseDouble(endRadiusText) == 0.0D)) {
                            ToastUtils.showError("直缓圆结束半径必须大于0");
                            return;
                        }

                        if (this.deflectionDirection == 0) {
                            ToastUtils.showError("请先选择偏转方向");
                            return;
                        }
                    } else {
                        // A straight element has no turn, so any direction left over from an
                        // earlier type choice is dropped.
                        this.deflectionDirection = 0;
                    }

                    double mileage = Double.parseDouble(mileageText);
                    double north = Double.parseDouble(northText);
                    double east = Double.parseDouble(eastText);
                    double longCurve = Double.parseDouble(longCurveText);
                    double startRadius = 0.0D;
                    double endRadius = 0.0D;
                    // Radii are read only for curved types, so a type 0 element stores 0 for both
                    // even if the hidden fields still hold text.
                    if (this.lineType != 0) {
                        if (!TextUtils.isEmpty(startRadiusText)) {
                            startRadius = Double.parseDouble(startRadiusText);
                        }

                        if (!TextUtils.isEmpty(endRadiusText)) {
                            endRadius = Double.parseDouble(endRadiusText);
                        }
                    }

                    boolean flagChecked = this.cbFlag.isChecked();
                    // Every element of this alignment is loaded once; the list serves both the
                    // duplicate check and the next serial number.
                    List<AlignmentXY> existingElements = this.alignmentDao.getAlignmentXys(this.alignment.getUuid());
                    if (existingElements != null && !existingElements.isEmpty()) {
                        Iterator<AlignmentXY> iterator = existingElements.iterator();

                        while (iterator.hasNext()) {
                            AlignmentXY existing = iterator.next();
                            // Two elements clash when both stake and flag match exactly (plain
                            // double equality). Edit modes skip the element being edited by uuid,
                            // so saving it unchanged does not clash with itself.
                            if (this.mode == 0) {
                                if (existing.getMileageStake() == mileage && existing.getFlag() == (flagChecked ? 1 : 0)) {
                                    ToastUtils.showError("已存在该里程值");
                                    return;
                                }
                            } else if (!existing.getUuid().equals(this.element.getUuid()) && existing.getMileageStake() == mileage && existing.getFlag() == (flagChecked ? 1 : 0)) {
                                ToastUtils.showError("已存在该里程值");
                                return;
                            }
                        }
                    }

                    AngleDMS azimuthDms = new AngleDMS();
                    azimuthDms.setDegree(degree);
                    azimuthDms.setMinute(minute);
                    azimuthDms.setSecond(second);
                    // The DMS input is stored as radians; fillData and prefillNextElement convert
                    // back with radiansToDms for display.
                    double azimuth = AngleUtil.dmsToRadians(azimuthDms);
                    if (this.mode == 0) {
                        AlignmentXY newElement = new AlignmentXY();
                        newElement.setAlignment_id(this.alignment.getUuid());
                        newElement.setLineType(this.lineType);
                        newElement.setMileage(mileage);
                        // The entered stake is written to both the mileage and the stake field of
                        // a new element.
                        newElement.setMileageStake(mileage);
                        newElement.setFlag(flagChecked ? 1 : 0);
                        newElement.setAzimuth(azimuth);
                        newElement.setNorth(north);
                        newElement.setEast(east);
                        newElement.setLong_curve(longCurve);
                        newElement.setTurn_radius(startRadius);
                        newElement.setEnd_radius(endRadius);
                        newElement.setDeflection_direction(this.deflectionDirection);
                        // The serial number is one more than that of the last element in the
                        // loaded list, or 0 for the first element, so numbering follows the order
                        // the DAO returns.
                        if (existingElements != null && !existingElements.isEmpty()) {
                            newElement.setSerial_number(existingElements.get(existingElements.size() - 1).getSerial_number() + 1);
                        } else {
                            newElement.setSerial_number(0);
                        }

                        this.alignmentDao.saveAlignmentXy(newElement);
                        ToastUtils.showSuccess("添加成功");
                    } else {
                        // Edit modes change the passed-in element object in place, so the caller's
                        // reference sees the new values even before the save.
                        this.element.setLineType(this.lineType);
                        this.element.setMileage(mileage);
                        this.element.setMileageStake(mileage);
                        this.element.setFlag(flagChecked ? 1 : 0);
                        this.element.setAzimuth(azimuth);
                        this.element.setNorth(north);
                        this.element.setEast(east);
                        this.element.setLong_curve(longCurve);
                        this.element.setTurn_radius(startRadius);
                        this.element.setEnd_radius(endRadius);
                        this.element.setDeflection_direction(this.deflectionDirection);
                        // Mode 1 saves only this element. Mode 2 uses saveAlignmentXyAndRecalc,
                        // whose toast reports that the elements after it were refreshed as well.
                        if (this.mode == 1) {
                            this.alignmentDao.saveAlignmentXy(this.element);
                            ToastUtils.showSuccess("修改成功");
                        } else {
                            this.alignmentDao.saveAlignmentXyAndRecalc(this.element);
                            ToastUtils.showSuccess("修改成功，且该线元后方所有线元已刷新");
                        }
                    }

                    // An alignment with upload state 0 is left as is; any other state is set to 2
                    // and the alignment is saved again.
                    if (this.alignment.getUploadState() != 0) {
                        this.alignment.setUploadState(2);
                        this.alignmentDao.saveAlignment(this.alignment);
                    }

                    // Add passes 0 and keeps the dialog open for the next element, pre-filled from
                    // the element just saved; Modify passes 1 and closes.
                    if (action == 0) {
                        this.clearInputs();
                        this.prefillNextElement();
                    } else {
                        this.dismissDialog();
                    }

                    // Both static instances must be non-null while this dialog is in use, or the
                    // save ends with a NullPointerException after the data is already written.
                    AlignmentActivity.instance.refreshFragments();
                    FlatFragment.instance.refresh();
                } else {
                    ToastUtils.showError("请输入正确的起始方位角");
                }
            } else {
                ToastUtils.showError("请先完善线元数据信息");
            }
        }
    }

    /**
     * Resets every input field so nothing carries over into the next entry.
     */
    private void clearInputs() {
        this.tvLineType.setText("");
        // Resetting to -2 forces a new type choice. The flag checkbox is not touched, so the next
        // element keeps the same flag.
        this.lineType = -2;
        this.tvDeflection.setText("");
        this.deflectionDirection = 0;
        this.etMileage.setText("");
        this.etNorth.setText("");
        this.etEast.setText("");
        this.etDegree.setText("");
        this.etMinute.setText("");
        this.etSecond.setText("");
        this.etLongCurve.setText("");
        this.etStartRadius.setText("");
        this.etEndRadius.setText("");
    }

    /**
     * Runs once from onCreate. With no alignment it stops before alignmentDao is created; with a
     * missing element in modes 1 or 2 it stops right after the title check.
     */
    private void fillData() {
        if (this.alignment == null) {
            ToastUtils.showError("定线信息获取错误，请重试");
            return;
        }
        // Edit modes hide the Add button, so only Modify (action 1) can save.
        if (this.mode == 1 || this.mode == 2) {
            if (this.element == null) {
                ToastUtils.showError("平曲线信息获取错误，请重试");
                return;
            }
            this.tvTitle.setText("修改平曲线线元");
            this.btnAdd.setVisibility(View.GONE);
            if (this.element.getFlag() == 1) {
                this.cbFlag.setChecked(true);
            }
        }

        // The DAO created here is the one saveElement and prefillNextElement use afterwards.
        this.alignmentDao = new DesignDao();
        if (this.mode == 0) {
            // 以最后一个线元的终点作为新线元的起点
            List<XYmodel> xyModels = this.alignmentDao.getXyModels(this.alignment.getUuid());
            if (xyModels != null && !xyModels.isEmpty()) {
                XYmodel lastModel = xyModels.get(xyModels.size() - 1);
                // Coordinates are found on the running mileage and the stake is shown separately;
                // a last element at mileage 1200 with length 80 gives 1280 for the point lookup.
                double endMileage = lastModel.getMileage() + lastModel.getLength();
                double nextStake = NumberFormatUtils.roundToDefaultDecimals(lastModel.getMileageStake() + lastModel.getLength());
                this.etMileage.setText(String.valueOf(nextStake));
                CurveH curve = new CurveH(xyModels, null);

                try {
                    // The returned array is read as north at index 0 and east at index 1. If the
                    // lookup throws, the trace is printed and both fields stay as they were.
                    double[] endPoint = curve.KO2xyNoBroken(endMileage, 0.0D);
                    this.etNorth.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(endPoint[0])));
                    this.etEast.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(endPoint[1])));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // In add mode the start azimuth comes from the end tangent of the last element as
                // computed by StakeCalculator.
                AngleDMS endDms = AngleUtil.radiansToDms(StakeCalculator.getCurveEndAngle(lastModel));
                this.etDegree.setText(String.valueOf(endDms.getDegree()));
                this.etMinute.setText(String.valueOf(endDms.getMinute()));
                this.etSecond.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(endDms.getSecond())));
            }
        } else {
            // The stored type code indexes the type name array directly, so the array order must
            // match the codes.
            this.lineType = this.element.getLineType();
            String[] lineTypeNames = this.getContext().getResources().getStringArray(R.array.element_line_types);
            this.tvLineType.setText(lineTypeNames[this.lineType]);
            // In mode 2 the type text is made unclickable, and onLineTypeClick also refuses the
            // change.
            if (this.mode == 2) {
                this.tvLineType.setClickable(false);
            }

            if (this.lineType != 0) {
                this.layoutStartRadius.setVisibility(View.VISIBLE);
                this.layoutEndRadius.setVisibility(View.VISIBLE);
                this.layoutDeflection.setVisibility(View.VISIBLE);
                this.deflectionDirection = this.element.getDeflection_direction();
                String[] directionNames = this.getContext().getResources().getStringArray(R.array.deflection_directions);
                // Directions -1, 0 and 1 map to indices 0, 1 and 2 of the direction-name array;
                // for example -1 shows the first name.
                this.tvDeflection.setText(directionNames[this.deflectionDirection + 1]);
            } else {
                this.deflectionDirection = 0;
                this.layoutStartRadius.setVisibility(View.GONE);
                this.layoutEndRadius.setVisibility(View.GONE);
                this.layoutDeflection.setVisibility(View.GONE);
            }

            // Type 3 uses only a start radius, so its end-radius row is hidden even though it was
            // made visible just above.
            if (this.lineType == 3) {
                this.layoutEndRadius.setVisibility(View.GONE);
            }

            this.etMileage.setText(String.valueOf(this.element.getMileageStake()));
            this.etNorth.setText(String.valueOf(this.element.getNorth()));
            this.etEast.setText(String.valueOf(this.element.getEast()));
            AngleDMS azimuthDms = AngleUtil.radiansToDms(this.element.getAzimuth());
            this.etDegree.setText(String.valueOf(azimuthDms.getDegree()));
            this.etMinute.setText(String.valueOf(azimuthDms.getMinute()));
            this.etSecond.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(azimuthDms.getSecond())));
            this.etLongCurve.setText(String.valueOf(this.element.getLong_curve()));
            this.etStartRadius.setText(String.valueOf(this.element.getTurn_radius()));
            this.etEndRadius.setText(String.valueOf(this.element.getEnd_radius()));
        }
    }

    /**
     * Called after an Add save. The fields are already cleared, so in add mode it re-reads the
     * elements (now including the one just saved) and fills the next start values. The azimuth is
     * worked out inline instead of through StakeCalculator.
     */
    private void prefillNextElement() {
        if (this.mode == 0) {
            List<XYmodel> xyModels = this.alignmentDao.getXyModels(this.alignment.getUuid());
            if (xyModels != null && !xyModels.isEmpty()) {
                XYmodel lastModel = xyModels.get(xyModels.size() - 1);
                double endMileage = lastModel.getMileage() + lastModel.getLength();
                double nextStake = NumberFormatUtils.roundToDefaultDecimals(lastModel.getMileageStake() + lastModel.getLength());
                this.etMileage.setText(String.valueOf(nextStake));
                CurveH curve = new CurveH(xyModels, null);

                try {
                    double[] endPoint = curve.KO2xyNoBroken(endMileage, 0.0D);
                    this.etNorth.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(endPoint[0])));
                    this.etEast.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(endPoint[1])));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 由上一线元的起始方位角加上其转角，推算终点处的切线方位角
                double length = lastModel.getLength();
                double radius = lastModel.getRadius();
                double endRadius = lastModel.getEnd_radius();
                double endAzimuth = 0.0D;
                double spiralAngle = 0.0D;
                // Type 0, or a rotation value of 0, takes the straight branch, where the end
                // azimuth is simply getVector. Otherwise the turn is added to getVector whatever
                // the sign of getRotateCC.
                if (lastModel.getLineType() != 0 && lastModel.getRotateCC() != 0) {
                    if (lastModel.getLineType() == 3) {
                        // For type 3 the turn is length over radius; length 50 and radius 1000 add
                        // 0.05 rad.
                        endAzimuth += length / radius;
                    } else {
                        double spiralParameter = 0.0D;
                        // For other curved types the spiral parameter is L·R1·R2/(R1−R2) when both
                        // radii are set, otherwise L times whichever radius is non-zero. With both
                        // radii set, L/R1 is also added.
                        if (radius != 0.0D && endRadius != 0.0D) {
                            endAzimuth += length / radius;
                            spiralParameter = length * radius * endRadius / (radius - endRadius);
                        } else if (radius != 0.0D) {
                            spiralParameter = length * radius;
                        } else if (endRadius != 0.0D) {
                            spiralParameter = length * endRadius;
                        }

                        if (spiralParameter != 0.0D) {
                            // The spiral turn is L²/(2A); length 100 and radius 500 with end
                            // radius 0 give A = 50000 and a turn of 10000/100000 = 0.1 rad.
                            spiralAngle = Math.pow(length, 2.0D) / (2.0D * spiralParameter);
                        }
                    }

                    endAzimuth += spiralAngle;
                    endAzimuth += lastModel.getVector();
                } else {
                    endAzimuth = lastModel.getVector();
                }

                AngleDMS endDms = AngleUtil.radiansToDms(endAzimuth);
                this.etDegree.setText(String.valueOf(endDms.getDegree()));
                this.etMinute.setText(String.valueOf(endDms.getMinute()));
                this.etSecond.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(endDms.getSecond())));
            }
        } else {
            // In edit modes the fields are reloaded from the stored element; this branch does not
            // lock the type text as fillData does for mode 2.
            this.lineType = this.element.getLineType();
            String[] lineTypeNames = this.getContext().getResources().getStringArray(R.array.element_line_types);
            this.tvLineType.setText(lineTypeNames[this.lineType]);
            if (this.lineType != 0) {
                this.layoutStartRadius.setVisibility(View.VISIBLE);
                this.layoutEndRadius.setVisibility(View.VISIBLE);
                this.layoutDeflection.setVisibility(View.VISIBLE);
                this.deflectionDirection = this.element.getDeflection_direction();
                String[] directionNames = this.getContext().getResources().getStringArray(R.array.deflection_directions);
                this.tvDeflection.setText(directionNames[this.deflectionDirection + 1]);
            } else {
                this.deflectionDirection = 0;
                this.layoutStartRadius.setVisibility(View.GONE);
                this.layoutEndRadius.setVisibility(View.GONE);
                this.layoutDeflection.setVisibility(View.GONE);
            }

            if (this.lineType == 3) {
                this.layoutEndRadius.setVisibility(View.GONE);
            }

            this.etMileage.setText(String.valueOf(this.element.getMileageStake()));
            this.etNorth.setText(String.valueOf(this.element.getNorth()));
            this.etEast.setText(String.valueOf(this.element.getEast()));
            AngleDMS azimuthDms = AngleUtil.radiansToDms(this.element.getAzimuth());
            this.etDegree.setText(String.valueOf(azimuthDms.getDegree()));
            this.etMinute.setText(String.valueOf(azimuthDms.getMinute()));
            this.etSecond.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(azimuthDms.getSecond())));
            this.etLongCurve.setText(String.valueOf(this.element.getLong_curve()));
            this.etStartRadius.setText(String.valueOf(this.element.getTurn_radius()));
            this.etEndRadius.setText(String.valueOf(this.element.getEnd_radius()));
        }

    }

    /**
     * Needs setContentView to have run first; every later method uses these fields.
     */
    private void initViews() {
        this.btnCancel = this.findViewById(R.id.btn_cancel);
        this.tvTitle = this.findViewById(R.id.tv_title);
        this.tvLineType = this.findViewById(R.id.tv_line_type);
        this.etMileage = this.findViewById(R.id.et_mileage);
        this.cbFlag = this.findViewById(R.id.cb_flag);
        this.etNorth = this.findViewById(R.id.et_north);
        this.etEast = this.findViewById(R.id.et_east);
        this.etDegree = this.findViewById(R.id.et_degree);
        this.etMinute = this.findViewById(R.id.et_minute);
        this.etSecond = this.findViewById(R.id.et_second);
        this.etLongCurve = this.findViewById(R.id.et_long_curve);
        this.layoutStartRadius = this.findViewById(R.id.layout_start_radius);
        this.etStartRadius = this.findViewById(R.id.et_start_radius);
        this.layoutEndRadius = this.findViewById(R.id.layout_end_radius);
        this.etEndRadius = this.findViewById(R.id.et_end_radius);
        this.layoutDeflection = this.findViewById(R.id.layout_deflection);
        this.tvDeflection = this.findViewById(R.id.tv_deflection);
        this.btnAdd = this.findViewById(R.id.btn_add);
        this.btnModify = this.findViewById(R.id.btn_modify);
    }

    private void onCancelClick(View view) {
        this.dismissDialog();
    }

    private void onLineTypeClick(View view) {
        // A middle element's type is fixed, because later elements are recalculated from it.
        if (this.mode == 2) {
            ToastUtils.showError("中间线元不能修改线元类型");
        } else {
            String[] lineTypeNames = this.getContext().getResources().getStringArray(R.array.element_line_types);
            DialogList lineTypeList = new DialogList(this.getContext(), lineTypeNames, "录入方式");
            lineTypeList.showWithSelected("");
            lineTypeList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String value, int position, String label) {
                    AlignmentElementDialog.this.tvLineType.setText(label);
                    // The clicked position becomes the line type code, so it must follow the order
                    // of element_line_types.
                    AlignmentElementDialog.this.lineType = position;
                    if (AlignmentElementDialog.this.lineType == 0) {
                        AlignmentElementDialog.this.layoutStartRadius.setVisibility(View.GONE);
                        AlignmentElementDialog.this.layoutEndRadius.setVisibility(View.GONE);
                        AlignmentElementDialog.this.layoutDeflection.setVisibility(View.GONE);
                    } else {
                        // Type 3 hides the end radius; types 1 and 2 show both radii; each curved
                        // type shows the direction row.
                        if (AlignmentElementDialog.this.lineType == 3) {
                            AlignmentElementDialog.this.layoutEndRadius.setVisibility(View.GONE);
                        } else {
                            AlignmentElementDialog.this.layoutEndRadius.setVisibility(View.VISIBLE);
                        }

                        AlignmentElementDialog.this.layoutStartRadius.setVisibility(View.VISIBLE);
                        AlignmentElementDialog.this.layoutDeflection.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
    }

    private void onDeflectionClick(View view) {
        // This list reads deflection_choices, not the deflection_directions array used for
        // display.
        String[] directionNames = this.getContext().getResources().getStringArray(R.array.deflection_choices);
        DialogList directionList = new DialogList(this.getContext(), directionNames, "录入方式");
        directionList.showWithSelected("");
        directionList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String value, int position, String label) {
                AlignmentElementDialog.this.tvDeflection.setText(label);
                // Position 0 gives -1 and position 1 gives 1; any other position updates the label
                // but leaves the previous direction value.
                if (position == 0) {
                    AlignmentElementDialog.this.deflectionDirection = -1;
                } else if (position == 1) {
                    AlignmentElementDialog.this.deflectionDirection = 1;
                }

            }
        });
    }

    private void onAddClick(View view) {
        this.saveElement(0);
    }

    private void onModifyClick(View view) {
        this.saveElement(1);
    }

    public void setElement(AlignmentXY element) {
        this.element = element;
    }

    public void showDialog() {
        super.show();
    }

    public void dismissDialog() {
        super.dismiss();
    }

    /**
     * The order matters: the layout before view lookup, the views before fillData writes them, and
     * the listeners last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_alignment_element);
        this.applyRatioSize();
        this.initViews();
        this.fillData();
        this.bindListeners();
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }
}
