/*
 * Collects one line element of a cross-section from a form, checks it and saves it through
 * DesignDao, either as a new element or as an edit of one passed in. The element is a left curve,
 * right curve or straight line on side 0 or 1. onCreate calls initData, which reads workType and
 * the SectionModel (plus the SectionLine when editing) from the intent and then prefills the form
 * through loadSectionLine. The three dialog methods set the shared fields deviation, circleType
 * and inputType and switch which input rows are visible. submitSectionLine reads those same fields
 * and parses the text boxes. It then finds earlier elements on the same side, links the element to
 * them, saves it and marks a section whose upload state is non-zero as state 2.
 */
package com.zentevex.zss.b_design.ui.section;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.data.logic.section.SectionLineLinker;
import custom.e_root.b_entity.AngleDMS;

import java.util.List;

/**
 * 添加线元界面
 */

public class AddSectionLineActivity extends BaseActivity {

    /**
     * These views are written directly by AddSectionLineActivity_ViewBinding, using the layout id
     * in each annotation, so they must stay non-private.
     */
    @BindView(R.id.add_section_line_iv_back)
    ImageView addSectionLineBackIV;
    @BindView(R.id.add_section_line_title)
    TextView addSectionLineTitle;
    @BindView(R.id.add_section_line_et_radius)
    EditText addSectionLineRadius;
    @BindView(R.id.add_section_line_tv_deviation)
    TextView addSectionLineDeviation;
    @BindView(R.id.add_section_line_tv_circle)
    TextView addSectionLineCircle;
    @BindView(R.id.add_section_line_tv_input_type)
    TextView addSectionLineInputType;
    @BindView(R.id.add_section_line_radius_layout)
    LinearLayout addSectionLineRadiusLayout;
    @BindView(R.id.add_section_line_input_type_layout)
    LinearLayout addSectionLineInputTypeLayout;
    @BindView(R.id.add_section_line_rad_layout)
    LinearLayout addSectionLineRadLayout;
    @BindView(R.id.add_section_line_et_degree)
    EditText addSectionLineDegree;
    @BindView(R.id.add_section_line_et_minute)
    EditText addSectionLineMinute;
    @BindView(R.id.add_section_line_et_second)
    EditText addSectionLineSecond;
    @BindView(R.id.add_section_line_end_offset_layout)
    LinearLayout addSectionLineEndOffsetLayout;
    @BindView(R.id.add_section_line_et_end_offset)
    EditText addSectionLineEndOffset;
    @BindView(R.id.add_section_line_end_height_layout)
    LinearLayout addSectionLineEndHeightLayout;
    @BindView(R.id.add_section_line_et_end_height)
    EditText addSectionLineEndHeight;
    @BindView(R.id.add_section_line_btn_submit_next)
    Button addSectionLineSubmitNext;
    @BindView(R.id.add_section_line_btn_submit_over)
    Button addSectionLineSubmitOver;

    // 路幅：0 或 1
    private int deviation = 0;
    // 圆弧类型：0.0、1.0 为圆弧，2.0 为直线
    private double circleType = 0.0;
    // 0:圆心角，1:终点偏距和高差
    private int inputType = 0;
    /**
     * Read from the intent extra workType. The value 1 means edit mode: the submit-next button is
     * hidden, the side selector is locked and the element keeps its own serial number.
     */
    private int workType = 0; // 0:添加界面,1:修改界面

    /**
     * Created in initData only after the intent checks pass; submitSectionLine and
     * loadSectionLine's caller rely on it being set.
     */
    private DesignDao sectionDao;
    /**
     * The owning section. Its uuid keys every DAO lookup, its arch height is the start height of a
     * first element, and its upload state is changed after each save.
     */
    private SectionModel sectionModel;
    /**
     * Only set in edit mode. The add path in submitSectionLine declares a local SectionLine of the
     * same name that shadows this field.
     */
    private SectionLine sectionLine;

    /**
     * All data setup is deferred to initData, which may finish the activity when an intent extra
     * is missing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
    }

    /**
     * Layout resource handed to BaseActivity for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_section_line;
    }

    /**
     * Nothing to prepare here; the initial form state comes from the field defaults or from
     * loadSectionLine.
     */
    @Override
    public void initViews() {

    }

    // 选择线型
    private void showCircleTypeDialog() {
        // 弹出选择框
        String[] lineNumbers = new String[]{getString(R.string.design_section_line_left_curve),
                getString(R.string.design_section_line_right_curve),
                getString(R.string.design_section_line_straight)};
        // The listener below matches the chosen label against the same string resources, so the
        // labels in this array and those checks must stay in step.
        DialogList chooseDialog = new DialogList(AddSectionLineActivity.this, lineNumbers, "圆弧类型");
        chooseDialog.showWithSelected("");
        chooseDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String objectMenuData, int position, String data) {
                // The two curve options set circleType to 0.0 or 1.0, reset inputType to 0 and
                // show the radius, input-type and angle rows.
                addSectionLineCircle.setText(data);
                if (data.equals(getString(R.string.design_section_line_left_curve))) {
                    circleType = 0.0;
                    inputType = 0;
                    addSectionLineInputType.setText(getString(R.string.design_section_line_input_type_radian));
                    addSectionLineRadiusLayout.setVisibility(View.VISIBLE);
                    addSectionLineInputTypeLayout.setVisibility(View.VISIBLE);
                    addSectionLineRadLayout.setVisibility(View.VISIBLE);
                    addSectionLineEndOffsetLayout.setVisibility(View.GONE);
                    addSectionLineEndHeightLayout.setVisibility(View.GONE);
                } else if (data.equals(getString(R.string.design_section_line_right_curve))) {
                    circleType = 1.0;
                    inputType = 0;
                    addSectionLineInputType.setText(getString(R.string.design_section_line_input_type_radian));
                    addSectionLineRadiusLayout.setVisibility(View.VISIBLE);
                    addSectionLineInputTypeLayout.setVisibility(View.VISIBLE);
                    addSectionLineRadLayout.setVisibility(View.VISIBLE);
                    addSectionLineEndOffsetLayout.setVisibility(View.GONE);
                    addSectionLineEndHeightLayout.setVisibility(View.GONE);
                } else {
                    // Any label other than the two curves lands here, so circleType becomes 2.0
                    // and only the end offset and height rows stay visible.
                    circleType = 2.0;
                    // 直线默认录入方式就是起终点的录入方式
                    inputType = 1;
                    addSectionLineRadiusLayout.setVisibility(View.GONE);
                    addSectionLineInputTypeLayout.setVisibility(View.GONE);
                    addSectionLineRadLayout.setVisibility(View.GONE);
                    addSectionLineEndOffsetLayout.setVisibility(View.VISIBLE);
                    addSectionLineEndHeightLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 选择路幅
    private void showDeviationDialog() {
        // 弹出选择框
        String[] lineNumbers = new String[]{getString(R.string.design_section_line_left),
                getString(R.string.design_section_line_right)};
        DialogList chooseDialog = new DialogList(AddSectionLineActivity.this, lineNumbers, "路幅");
        chooseDialog.showWithSelected("");
        chooseDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String objectMenuData, int position, String data) {
                addSectionLineDeviation.setText(data);
                // The left label gives deviation 0 and the right label gives 1. submitSectionLine
                // uses this value to choose which earlier elements the new one links to.
                if (data.equals(getString(R.string.design_section_line_left))) {
                    deviation = 0;
                } else if (data.equals(getString(R.string.design_section_line_right))) {
                    deviation = 1;
                }
            }
        });
    }

    /**
     * These ids are the ones the binding class attaches debounced click listeners to, and every
     * one of them is routed into this single method.
     */
    @OnClick({R.id.add_section_line_iv_back,
            R.id.add_section_line_tv_circle,
            R.id.add_section_line_tv_deviation,
            R.id.add_section_line_tv_input_type,
            R.id.add_section_line_btn_submit_next,
            R.id.add_section_line_btn_submit_over})
    public void myClickListener(View v) {
        // Back finishes without saving. Both submit buttons call submitSectionLine and differ only
        // in mode: 0 clears the form for another element, and 1 closes the screen.
        switch (v.getId()) {
            case R.id.add_section_line_iv_back:
                finish();
                break;
            case R.id.add_section_line_tv_deviation:
                showDeviationDialog();
                break;
            case R.id.add_section_line_tv_circle:
                showCircleTypeDialog();
                break;
            case R.id.add_section_line_tv_input_type: {
                showInputTypeDialog();
                break;
            }
            case R.id.add_section_line_btn_submit_next: {
                submitSectionLine(0);
                break;
            }
            case R.id.add_section_line_btn_submit_over: {
                submitSectionLine(1);
                break;
            }
        }
    }

    // 选择线型录入方式
    private void showInputTypeDialog() {
        // 弹出选择框
        String[] errorTypes = new String[]{getString(R.string.design_section_line_input_type_radian),
                getString(R.string.design_section_line_input_type_terminal_point)};
        // Reachable only for curves, because the input-type row is hidden for straight lines.
        // Angle entry shows the degree/minute/second row, and any other choice shows the end
        // offset and height rows.
        DialogList chooseDialog = new DialogList(AddSectionLineActivity.this, errorTypes, "终点录入方式");
        chooseDialog.showWithSelected("");
        chooseDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String objectMenuData, int position, String data) {
                addSectionLineInputType.setText(data);
                if (data.equals(getString(R.string.design_section_line_input_type_radian))) {
                    inputType = 0;
                    addSectionLineRadLayout.setVisibility(View.VISIBLE);
                    addSectionLineEndOffsetLayout.setVisibility(View.GONE);
                    addSectionLineEndHeightLayout.setVisibility(View.GONE);
                } else {
                    inputType = 1;
                    addSectionLineRadLayout.setVisibility(View.GONE);
                    addSectionLineEndOffsetLayout.setVisibility(View.VISIBLE);
                    addSectionLineEndHeightLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Extras are checked in order: a missing sectionModel finishes at once, and in edit mode a
     * missing sectionLine does too. Both checks run before sectionDao exists.
     */
    private void initData() {
        workType = getIntent().getIntExtra("workType", 0);
        sectionModel = (SectionModel) getIntent().getSerializableExtra("sectionModel");
        if (sectionModel == null) {
            ToastUtils.showError("断面信息获取错误，请重试");
            finish();
            return;
        }
        if (workType == 1) {
            sectionLine = (SectionLine) getIntent().getSerializableExtra("sectionLine");
            if (sectionLine == null) {
                ToastUtils.showError("断面线元信息获取错误，请重试");
                finish();
                return;
            }
            // In edit mode only the save-and-close button stays, so an edited element always goes
            // through mode 1.
            addSectionLineTitle.setText("修改断面线元");
            addSectionLineSubmitNext.setVisibility(View.GONE);
        }
        // Reached only when all required extras are present, so loadSectionLine always has
        // sectionModel and, in edit mode, sectionLine.
        sectionDao = new DesignDao();
        loadSectionLine();
    }

    // 清空数据
    private void clearInputs() {
        // Only the text boxes are emptied. deviation, circleType, inputType and row visibility
        // keep their last values, so the next element defaults to the same side and line type.
        addSectionLineRadius.setText("");
        addSectionLineDegree.setText("");
        addSectionLineMinute.setText("");
        addSectionLineSecond.setText("");
        addSectionLineEndOffset.setText("");
        addSectionLineEndHeight.setText("");
    }

    // 加载断面线元
    private void loadSectionLine() {
        // The form is filled only in edit mode. Add mode starts from the field defaults: side 0,
        // left curve and angle input.
        if (workType == 1) {
            if (sectionLine != null) {
                // Locking the side keeps deviation equal to the stored value. submitSectionLine
                // uses it to find predecessors but never writes it back on edit.
                addSectionLineDeviation.setClickable(false);
                addSectionLineRadius.setText(String.valueOf(sectionLine.getRadius()));
                deviation = sectionLine.getDeviation();
                if (deviation == 0) {
                    addSectionLineDeviation.setText(getString(R.string.design_section_line_left));
                } else {
                    addSectionLineDeviation.setText(getString(R.string.design_section_line_right));
                }
                circleType = sectionLine.getCircle();
                // The stored input type is not read back. Stored values 0.0 and 1.0 reopen as
                // curves in angle mode, and any other value reopens as a straight line in
                // end-point mode.
                if (circleType == 0.0) {
                    addSectionLineCircle.setText(getString(R.string.design_section_line_left_curve));
                    addSectionLineInputType.setText(getString(R.string.design_section_line_input_type_radian));
                    inputType = 0;
                } else if (circleType == 1.0) {
                    addSectionLineCircle.setText(getString(R.string.design_section_line_right_curve));
                    addSectionLineInputType.setText(getString(R.string.design_section_line_input_type_radian));
                    inputType = 0;
                } else {
                    addSectionLineCircle.setText(getString(R.string.design_section_line_straight));
                    inputType = 1;
                    addSectionLineRadiusLayout.setVisibility(View.GONE);
                    addSectionLineInputTypeLayout.setVisibility(View.GONE);
                    addSectionLineRadLayout.setVisibility(View.GONE);
                    addSectionLineEndOffsetLayout.setVisibility(View.VISIBLE);
                    addSectionLineEndHeightLayout.setVisibility(View.VISIBLE);
                }
                // The stored angle is in radians. It is split into degrees, minutes and seconds
                // for the three boxes, with seconds passed through roundToTwoDecimals.
                double radian = sectionLine.getAngle(); //弧度
                AngleDMS dms = AngleUtil.radiansToDms(radian);
                addSectionLineDegree.setText(String.valueOf(dms.getDegree()));
                addSectionLineMinute.setText(String.valueOf(dms.getMinute()));
                addSectionLineSecond.setText(
                        String.valueOf(NumberFormatUtils.roundToTwoDecimals(dms.getSecond())));
                // End offset and height are filled for curves too, although their rows stay hidden
                // unless the input type is switched.
                addSectionLineEndOffset.setText(String.valueOf(sectionLine.getEnd_offset()));
                addSectionLineEndHeight.setText(String.valueOf(sectionLine.getEnd_height_diff()));
            }
        }
    }

    // 提交断面数据
    private void submitSectionLine(int mode) {
        // All six boxes are read whether visible or not; circleType and inputType decide which of
        // them count.
        String offset = addSectionLineEndOffset.getText().toString().trim();
        String height = addSectionLineEndHeight.getText().toString().trim();
        String radius = addSectionLineRadius.getText().toString().trim();
        String degree = addSectionLineDegree.getText().toString().trim();
        String minute = addSectionLineMinute.getText().toString().trim();
        String second = addSectionLineSecond.getText().toString().trim();
        // A straight line replaces the radius and angle text with "0". A curve needs radius text
        // that is non-empty and not "0".
        if (circleType == 2.0) {
            radius = "0";
            degree = "0";
            minute = "0";
            second = "0";
        } else {
            if (TextUtils.isEmpty(radius) || radius.equals("0")) {
                ToastUtils.showError("请先填写半径且必须大于0");
                return;
            }
        }
        // Non-numeric text makes Double.parseDouble throw here; it is reported and the submit stops.
        double radius0;
        try {
            // The radius is rounded by roundToDefaultDecimals before it is stored; for a straight
            // line this parses the substituted "0".
            radius0 = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(radius));
        } catch (NumberFormatException e) {
            ToastUtils.showError("请输入正确的半径");
            return;
        }
        // Whichever input mode is unused keeps these at 0. A curve entered by angle saves end
        // offset and height as 0, and an end-point entry saves angle 0.
        double angle0 = 0;
        double endHeight0 = 0;
        double endOffset0 = 0;
        if (inputType == 0) {
            // At least one of the three boxes must be filled, and blanks become "0". Example: only
            // minute 30 entered gives degree 0, minute 30, second 0.
            if (TextUtils.isEmpty(degree) && TextUtils.isEmpty(minute) && TextUtils.isEmpty(second)) {
                ToastUtils.showError("请先填写圆心角");
                return;
            }
            if (TextUtils.isEmpty(degree)) {
                degree = "0";
            }
            if (TextUtils.isEmpty(minute)) {
                minute = "0";
            }
            if (TextUtils.isEmpty(second)) {
                second = "0";
            }
            int degree0;
            int minute0;
            double second0;
            try {
                degree0 = Integer.parseInt(degree);
                minute0 = Integer.parseInt(minute);
                second0 = Double.parseDouble(second);
            } catch (NumberFormatException e) {
                ToastUtils.showError("请输入正确的圆心角");
                return;
            }
            // The accepted ranges are degree below 360, minute below 60 and seconds up to 60;
            // anything outside them stops the submit with a message.
            if (degree0 >= 360 || minute0 >= 60 || second0 > 60) {
                ToastUtils.showError("请输入正确的圆心角");
                return;
            }
            // The checked parts are assembled into an AngleDMS and converted to radians, the unit
            // loadSectionLine expects when reading the angle back.
            AngleDMS dms = new AngleDMS();
            dms.setDegree(degree0);
            dms.setMinute(minute0);
            dms.setSecond(second0);
            angle0 = AngleUtil.dmsToRadians(dms);
        } else {
            // In end-point mode both the end offset and the height difference are required before
            // parsing.
            if (TextUtils.isEmpty(offset) || TextUtils.isEmpty(height)) {
                ToastUtils.showError("请先填写终点偏距和高差");
                return;
            }
            try {
                endOffset0 = Double.parseDouble(offset);
                endHeight0 = Double.parseDouble(height);
            } catch (NumberFormatException e) {
                ToastUtils.showError("请输入正确的终点偏距和高差");
                return;
            }
        }
        // 查找当前线元上一根线元，方便后面计算
        List<SectionLine> lines = sectionDao.getSectionLinesBySection(sectionModel.getUuid());
        // serial_number stays 0 when the section has no elements. In add mode it is one more than
        // the last returned element's serial, so last serial 4 gives 5; edit mode keeps the
        // element's own serial.
        int serial_number = 0;
        SectionLine preLine = null;
        SectionLine preLeftLine = null;
        if (lines != null && !lines.isEmpty()) {
            if (workType == 0) {
                serial_number = lines.get(lines.size() - 1).getSerial_number() + 1;
            } else {
                serial_number = sectionLine.getSerial_number();
            }
            List<SectionLine> lines1 =
                    sectionDao.getSectionLinesByDeviation(sectionModel.getUuid(), deviation);
            // Predecessors come only from elements with the same deviation. preLine is the first
            // returned element whose serial is below the current one, and preLeftLine is the first
            // such element with section_line_type 1, so both depend on the order the DAO returns.
            if (lines1 != null && !lines1.isEmpty()) {
                for (SectionLine line : lines1) {
                    if (line.getSerial_number() < serial_number && preLine == null) {
                        preLine = line;
                    }
                    if (line.getSection_line_type() == 1) {
                        if (line.getSerial_number() < serial_number && preLeftLine == null) {
                            preLeftLine = line;
                        }
                    }
                }
            }
        }
        // 完善断面线元基本数据
        if (workType == 0) {
            // A fresh element is built here. section_line_type is 0 for a straight line
            // (circleType 2.0) and 1 for either curve.
            SectionLine sectionLine = new SectionLine();
            sectionLine.setSection_id(sectionModel.getUuid());
            sectionLine.setRadius(radius0);
            sectionLine.setAngle(angle0);
            sectionLine.setDeviation(deviation);
            sectionLine.setInputType(inputType);
            sectionLine.setCircle(circleType);
            if (circleType == 2.0) {
                sectionLine.setSection_line_type(0); // 直线
            } else {
                sectionLine.setSection_line_type(1); // 弧线
            }
            // A new element starts where preLine ends. With no predecessor on that side, it starts
            // at offset 0 with the section's arch height as the start height difference.
            if (preLine != null) {
                sectionLine.setStart_offset(preLine.getEnd_offset());
                sectionLine.setStart_height_diff(preLine.getEnd_height_diff());
            } else {
                sectionLine.setStart_offset(0);
                sectionLine.setStart_height_diff(sectionModel.getSectionArchHeight());
            }
            sectionLine.setEnd_offset(endOffset0);
            sectionLine.setEnd_height_diff(endHeight0);
            sectionLine.setSerial_number(serial_number);
            // 给线元进行连接
            SectionLineLinker.linkSectionLine(sectionModel, preLeftLine, preLine, sectionLine);

            // The element is saved only after linkSectionLine has been given the section and both
            // predecessors.
            sectionDao.saveSectionLine(sectionLine);
            ToastUtils.showSuccess("添加成功");
        } else {
            // The existing element is updated in place. Its section_id, deviation, serial number
            // and start values are not rewritten here.
            sectionLine.setRadius(radius0);
            sectionLine.setAngle(angle0);
            sectionLine.setEnd_offset(endOffset0);
            sectionLine.setEnd_height_diff(endHeight0);
            sectionLine.setCircle(circleType);
            sectionLine.setInputType(inputType);
            if (circleType == 2.0) {
                sectionLine.setSection_line_type(0);
            } else {
                sectionLine.setSection_line_type(1);
            }
            // 给线元进行连接
            SectionLineLinker.linkSectionLine(sectionModel, preLeftLine, preLine, sectionLine);

            sectionDao.saveSectionLine(sectionLine);
            ToastUtils.showSuccess("修改成功");
        }
        // A section with upload state 0 is left untouched; any other state becomes 2 and the
        // section is saved again.
        if (sectionModel.getUploadState() != 0) {
            sectionModel.setUploadState(2);
            sectionDao.saveSectionModel(sectionModel);
        }
        // 是否继续添加线元
        if (mode == 0) {
            // The screen stays open with empty boxes, and the next submit computes a new serial
            // from the DAO.
            clearInputs();
        } else {
            // Mode 1 leaves the screen through close() after the save.
            close();
        }
    }
}
