/*
 * Collects one structure template from a form and stores it through StructureSetRepository.
 * onCreate builds the form, starting on cut, and in edit mode with a template given fills every
 * field from it, splitting the stored radian angle into degrees, minutes and seconds. save reads
 * the form back into that same object or a new one, turns the angle back into radians and saves
 * it. Only on success does it hand the template to the listener and close. Blank or non-numeric
 * numbers become 0 rather than blocking the save; only an empty name stops it.
 */
package com.zentevex.zss.b_design.ui.structure;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.b_design.entity.StructureSet;
import com.zentevex.zss.design.db.StructureSetRepository;
import custom.e_root.b_entity.AngleDMS;

/**
 * Creates (mode 0) or edits (mode 1) a structure template: its name, cut (calculateType 0) or fill
 * (1), skew angle to the line, back and front widths and the length and slope of each wing. The
 * saved template goes back through OnRefreshClick.
 */
public class DialogAddStructure extends BaseDialog {
    /**
     * Only the value 1 is tested, in onCreate and in save, so any other value behaves as create.
     */
    private final int mode;
    /**
     * In edit mode this object is changed in place by save, so the caller's instance holds the new
     * values before the listener fires.
     */
    private final StructureSet structureSet;
    private final OnRefreshClick listener;

    public DialogAddStructure(Context context, int mode, StructureSet structureSet, OnRefreshClick listener) {
        super(context);
        this.mode = mode;
        this.structureSet = structureSet;
        this.listener = listener;
    }

    public interface OnRefreshClick {
        void onClick(StructureSet structureSet);
    }

    public void showDialog() {
        super.show();
    }

    private EditText edit(int id) {
        return findViewById(id);
    }

    /**
     * Reads a field as a double, giving 0 for anything NumberUtils.isNumeric rejects: " 12.5 "
     * gives 12.5 after the trim, while "" or "abc" give 0.
     */
    private static double number(EditText edit) {
        String text = edit.getText().toString().trim();
        return NumberUtils.isNumeric(text) ? Double.parseDouble(text) : 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_structure);
        RadioGroup type = findViewById(R.id.structure_calculate_type);
        type.check(R.id.structure_to_dig);
        if (mode == 1 && structureSet != null) {
            edit(R.id.structure_name).setText(structureSet.getName());
            type.check(structureSet.getCalculateType() == 0 ? R.id.structure_to_dig : R.id.structure_to_fill);
            // The template keeps its angle in radians; it is shown as degrees, minutes and seconds
            // in three fields and rebuilt the same way in save.
            AngleDMS dms = AngleUtil.radiansToDms(structureSet.getAngle());
            edit(R.id.structure_degree).setText(String.valueOf(dms.getDegree()));
            edit(R.id.structure_minute).setText(String.valueOf(dms.getMinute()));
            edit(R.id.structure_second).setText(String.valueOf(dms.getSecond()));
            edit(R.id.structure_back_width).setText(String.valueOf(structureSet.getBackWidth()));
            edit(R.id.structure_front_width).setText(String.valueOf(structureSet.getFountWidth()));
            edit(R.id.structure_left_length).setText(String.valueOf(structureSet.getLeftLength()));
            edit(R.id.structure_left_ratio).setText(String.valueOf(structureSet.getLeftRatio()));
            edit(R.id.structure_right_length).setText(String.valueOf(structureSet.getRightLength()));
            edit(R.id.structure_right_ratio).setText(String.valueOf(structureSet.getRightRatio()));
        }
        findViewById(R.id.structure_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.structure_save).setOnClickListener(v -> save(type.getCheckedRadioButtonId()));
    }

    private void save(int checkedType) {
        String name = edit(R.id.structure_name).getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError("请先输入结构物名称");
            return;
        }
        // Edit mode updates the given object; otherwise, including mode 1 with a null template, a
        // new one is created and saved.
        StructureSet set = mode == 1 && structureSet != null ? structureSet : new StructureSet();
        set.setName(name);
        // Any id other than the fill button, including -1 when nothing is checked, maps to 0
        // (cut).
        set.setCalculateType(checkedType == R.id.structure_to_fill ? 1 : 0);
        AngleDMS dms = new AngleDMS();
        // Degrees and minutes are cut to whole numbers, so 30.7 typed as degrees becomes 30;
        // seconds keep their fraction.
        dms.setDegree((int) number(edit(R.id.structure_degree)));
        dms.setMinute((int) number(edit(R.id.structure_minute)));
        dms.setSecond(number(edit(R.id.structure_second)));
        set.setAngle(AngleUtil.dmsToRadians(dms));
        set.setBackWidth(number(edit(R.id.structure_back_width)));
        set.setFountWidth(number(edit(R.id.structure_front_width)));
        set.setLeftLength(number(edit(R.id.structure_left_length)));
        set.setLeftRatio(number(edit(R.id.structure_left_ratio)));
        set.setRightLength(number(edit(R.id.structure_right_length)));
        set.setRightRatio(number(edit(R.id.structure_right_ratio)));
        // Upload state 0 is left alone; any other state becomes 2 before saving, the same rule the
        // design screens apply after an edit.
        if (set.getUploadState() != 0) {
            set.setUploadState(2);
        }
        // The listener is told and the dialog closes only when the repository reports success; on
        // failure the form stays open with its input.
        if (new StructureSetRepository().save(set)) {
            ToastUtils.showSuccess("结构物保存成功");
            if (listener != null) listener.onClick(set);
            dismiss();
        } else {
            ToastUtils.showError("数据保存失败，请重试");
        }
    }
}
