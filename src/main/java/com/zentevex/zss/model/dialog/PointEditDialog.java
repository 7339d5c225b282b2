/*
 * Adds or edits a measure point through a small dialog. showDialog builds a form of three text
 * fields in code and fills it from the given point in edit mode. The positive button checks the
 * name and the mileage, then writes all three values into that point or into a new MeasurePoint.
 * It stores the point through LevelDataStore.insertPoints and, on success, reloads the open
 * LevelPointActivity list.
 */
package com.zentevex.zss.model.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.model.dao.LevelDataStore;
import com.zentevex.zss.q_level.entity.MeasurePoint;
import com.zentevex.zss.q_level.ui.d_point.LevelPointActivity;

import java.util.Collections;

/**
 * Adds (mode 0) or edits (mode 1) a levelling measure point: name, mileage and comment. A saved
 * point refreshes the open point list.
 */
public class PointEditDialog {
    private final Context context;
    private final int mode;
    private final MeasurePoint point;

    public PointEditDialog(Context context, int mode, MeasurePoint point) {
        this.context = context;
        this.mode = mode;
        this.point = point;
    }

    public void showDialog() {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText name = field(form, "点名", InputType.TYPE_CLASS_TEXT);
        final EditText mileage = field(form, "里程(m)", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        final EditText comment = field(form, "备注", InputType.TYPE_CLASS_TEXT);
        // The fields are filled only when mode is 1 and a point was given. Mode 1 with a null
        // point gets the edit title but an empty form, and it saves a new point.
        if (mode == 1 && point != null) {
            name.setText(point.getSpName());
            mileage.setText(String.valueOf(point.getSpMileage()));
            comment.setText(point.getSpComment());
        }
        new AlertDialog.Builder(context).setTitle(mode == 1 ? "修改水准测点" : "新建水准测点").setView(form)
                .setPositiveButton(R.string.YesBtnText, (dialog, which) -> {
                    String pointName = name.getText().toString().trim();
                    // Returning here only skips the save. The builder's button still closes the
                    // dialog, so the user has to reopen it to try again.
                    if (TextUtils.isEmpty(pointName)) {
                        ToastUtil.showError("请输入点名");
                        return;
                    }
                    String m = mileage.getText().toString().trim();
                    double spMileage;
                    try {
                        // An empty field saves 0, and "12.5" becomes 12.5. Text that will not
                        // parse, such as "1.2.3", shows a toast and saves nothing.
                        spMileage = TextUtils.isEmpty(m) ? 0 : Double.parseDouble(m);
                    } catch (NumberFormatException e) {
                        ToastUtil.showError("请输入有效里程");
                        return;
                    }
                    // In edit mode the caller's own object is changed before the store call, so it
                    // keeps the new values even when the insert fails.
                    MeasurePoint saved = mode == 1 && point != null ? point : new MeasurePoint();
                    saved.setSpName(pointName);
                    saved.setSpMileage(spMileage);
                    saved.setSpComment(comment.getText().toString().trim());
                    if (new LevelDataStore().insertPoints(Collections.singletonList(saved))) {
                        ToastUtil.showSuccess(pointName + "保存成功");
                        // current is a static reference that is null when no point list screen is
                        // open, so the refresh is simply skipped then.
                        if (LevelPointActivity.current != null) {
                            LevelPointActivity.current.refreshList();
                        }
                    } else {
                        ToastUtil.showError("保存失败，点名可能已存在");
                    }
                })
                .setNegativeButton(R.string.NoBtnText, null).show();
    }

    /**
     * Each call adds its field to the bottom of the form, so the order of calls in showDialog sets
     * the order on screen.
     */
    private EditText field(LinearLayout form, String hint, int inputType) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setInputType(inputType);
        form.addView(edit);
        return edit;
    }
}
