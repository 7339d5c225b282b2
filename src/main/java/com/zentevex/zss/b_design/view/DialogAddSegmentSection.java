/*
 * Shows a dialog that creates or edits one SegmentSection of a SegmentMeasureTask, collecting a
 * ring number, a remark and a measure type of 0 or 1. onCreate inflates the layout, looks up the
 * views, wires the click handlers and then fills the form from mode, task and section; that order
 * matters because each step uses fields set by the step before it. Save writes the form into the
 * section, persists it through SegmentDao and passes the saved section to the listener, while
 * cancel passes null. In mode 0 back-press and outside touches do not close the dialog.
 */
package com.zentevex.zss.b_design.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.i_segment_attitude.entity.SegmentSection;
import com.zentevex.zss.segment.db.SegmentDao;

/**
 * 新建或修改断面
 */
public class DialogAddSegmentSection extends BaseDialog {
    //断面初始化Model 0新建初始断面 1改断面 2断面新建下一断面 3断面新建上一断面
    private int mode = 0;
    private SegmentSection section;// 断面对象
    private SegmentMeasureTask measureTask; // 要添加断面的任务对象
    /**
     * Created in populateData before the task check, so save can still reach it when the task is
     * missing but a section was given.
     */
    private SegmentDao segmentService;
    /**
     * Must be non-null, because both the cancel and save paths call it without a check.
     */
    private butClickListener listener;

    //UI
    private TextView hintText,titleText;
    private Button saveButton,cancelButton;
    private EditText remarkEdit,workNameEdit;
    private ImageView option0Image,option1Image;
    private LinearLayout option0Layout,option1Layout;

    /**
     * Either 0 or 1, set by the two option rows. It starts at 0; when modifying a section,
     * populateData loads the section's stored measure type.
     */
    private int measureType = 0;

    public DialogAddSegmentSection(Context context, int mode,
                                   SegmentMeasureTask measureTask, SegmentSection section, butClickListener listener) {
        super(context);
        this.mode = mode;
        this.section = section;
        this.measureTask = measureTask;
        this.listener = listener;
    }

    /**
     * Marks one option row as selected. Any measureType other than 0 shows option 1 as selected;
     * for example, a stored value of 2 loaded in modify mode would do so.
     */
    private void updateOptionImages(){
        if (measureType==0){
            option0Image.setImageResource(R.drawable.segment_icon_round_select);
            option1Image.setImageResource(R.drawable.segment_icon_round);
        }else {
            option0Image.setImageResource(R.drawable.segment_icon_round);
            option1Image.setImageResource(R.drawable.segment_icon_round_select);
        }
    }
    /**
     * Picks the title, hint and starting values by mode. Mode 0 builds a fresh section bound to
     * the task. Modes 2 and 3 reuse the given section as a template and bind it to the task. Any
     * other value edits the given section and loads its measure type. A missing task, or a missing
     * section outside mode 0, shows an error and returns before the option images are refreshed,
     * so the layout's own images stay.
     */
    private void populateData() {
        segmentService= new SegmentDao();
        if (measureTask == null) {
            ToastUtils.showError(R.string.segment_text_error_add_section_task);
            return;
        }
        if (mode == 0) {// 新建初始断面
            section = new SegmentSection();
            section.setTaskUuid(measureTask.getUuid());
            section.setWorkType(0);
            titleText.setText("新建初始断面");
            hintText.setText("当前任务暂无断面，请新建。本次设置参数可用于下一断面创建使用。");
        } else if (mode == 2 || mode == 3) {//新建上下一个断面
            if (section==null) {
                ToastUtils.showError(R.string.segment_text_no_current_section_parame_set);
                return;
            }
            section.setTaskUuid(measureTask.getUuid());
            if (mode == 2) {
                titleText.setText("新建下一断面");
                hintText.setText("当前暂无下一断面，如需断面请继续新建。");
            } else {
                titleText.setText("新建上一断面");
                hintText.setText("当前暂无上一断面，如需断面请继续新建。");
            }
            remarkEdit.setText(section.getRemark());
            workNameEdit.setText(section.getSegmentWorkName());
        } else {// 修改当前断面
            if (section==null) {
                ToastUtils.showError(R.string.segment_text_no_current_section_parame_set);
                return;
            }
            titleText.setText(getContext().getString(R.string.segment_text_title_section_modify));
            saveButton.setText(getContext().getString(R.string.text_alter));
            hintText.setText("正在修改当前断面参数");
            remarkEdit.setText(section.getRemark());
            workNameEdit.setText(section.getSegmentWorkName());
            // Only the modify branch restores the stored type. Modes 0, 2 and 3 keep the default 0
            // even when the template section carries another value.
            measureType = section.getMeasureType();
        }
        updateOptionImages();
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout;
     * bindListeners and populateData then rely on the fields set here.
     */
    private void bindViews() {
        cancelButton = findViewById(R.id.fsm_button_cancel);
        titleText = findViewById(R.id.fsm_title_text);

        RelativeLayout option3RelativeLayout = findViewById(R.id.work_name_relative);
        workNameEdit = findViewById(R.id.work_name);
        LinearLayout option2Layout = findViewById(R.id.work_option_2_layout);
        TextView option2Text = findViewById(R.id.work_option_2_text);
        TextView option1Text = findViewById(R.id.work_option_1_text);
        TextView option0Text = findViewById(R.id.work_option_0_text);
        TextView option2HintText = findViewById(R.id.work_option_2_hint);
        EditText roundEdit = findViewById(R.id.work_name_round);
        option0Layout = findViewById(R.id.work_option_0);
        option1Layout = findViewById(R.id.work_option_1);
        option0Image = findViewById(R.id.work_option_0_image);
        option1Image = findViewById(R.id.work_option_1_image);
        saveButton = findViewById(R.id.fsm_button_save);
        remarkEdit = findViewById(R.id.fsm_remark);
        hintText = findViewById(R.id.fsm_hint_text);
    }


    /**
     * Dismisses first and then reports null, so the listener can tell a cancel from a save.
     */
    private void onCancelClick(View view) {
        dismiss();
        listener.onClick(null);
    }

    private void onOption0Click(View view) {
        measureType = 0;
        updateOptionImages();
    }

    private void onOption1Click(View view) {
        measureType = 1;
        updateOptionImages();
    }

    private void onSaveClick(View view) {
        save();
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(view -> { onCancelClick(view); });
        option0Layout.setOnClickListener(view -> { onOption0Click(view); });
        option1Layout.setOnClickListener(view -> { onOption1Click(view); });
        saveButton.setOnClickListener(view -> { onSaveClick(view); });

    }

    /**
     * Requires a section from populateData. The ring number field must be non-empty and parse as a
     * double, or Double.parseDouble throws NumberFormatException. For input "125" the section gets
     * the work name "125" and ring number 125.0. A failed save leaves the dialog open with an
     * error toast and does not call the listener.
     */
    @SuppressLint("DefaultLocale")
    private void save() {
        if (this.section == null) {
            ToastUtils.showError(R.string.segment_text_error_save_section_info);
            return;
        }

        String remarkValue = remarkEdit.getText().toString();
        remarkValue = remarkValue == null ? "" : remarkValue;
        String work_name = workNameEdit.getText().toString();

        if(TextUtils.isEmpty(work_name)){
            ToastUtils.showError("请输入环号");
            return;
        }

        double round = Double.parseDouble(work_name);

        //保存断面配置信息
        this.section.setWorkType(0);
        this.section.setSegmentWorkName(work_name);
        this.section.setMeasureType(this.measureType);
        this.section.setRingNo(round);
        this.section.setRemark(remarkValue);

        if (this.segmentService.saveSection(section)) {
            ToastUtils.showSuccess(R.string.segment_text_success_save_section_info);
            dismiss();
            listener.onClick(section);
        } else {
            ToastUtils.showError(R.string.segment_text_error_save_section_info);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fsm_modal_section_dialog);
        initWindow();
        bindViews();
        bindListeners();

        // In mode 0 the dialog closes only through the cancel button or a successful save, and
        // both of those call the listener.
        if (this.mode == 0) {
            this.setCanceledOnTouchOutside(false);
            this.setCancelable(false);
        }

        populateData();
    }

    //interface
    public interface butClickListener {
        /**
         * Receives the saved section, or null when the user cancels.
         */
        void onClick(SegmentSection section);
    }
}
