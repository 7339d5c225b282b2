/*
 * Shows one dialog that both lists and edits the stored tags. The list is read once when the
 * dialog opens, a tap on an entry deletes that tag, and the form's Add button checks the three
 * fields and saves a new tag; each outcome is reported by toast.
 */
package com.zentevex.zss.b_lofting.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.b_lofting.entity.TopPipSet;
import com.zentevex.zss.config.DatabaseManager;

import java.util.List;

/**
 * Manages the pipe-jacking tags (TopPipSet): lists them (a tap deletes one) and adds a new one from
 * its name and its horizontal and vertical offset from the pipe centre.
 */
public class DialogMeasureTag {
    private final Context context;

    public DialogMeasureTag(Context context) {
        this.context = context;
    }

    /** The stored tags, oldest first (empty when there is none). */
    public static List<TopPipSet> findTags() {
        try {
            return DatabaseManager.getCurrentDb().selector(TopPipSet.class).findAll();
        } catch (Exception e) {
            // A failed query gives null, which showDialog counts as no tags.
            return null;
        }
    }

    public void showDialog() {
        final List<TopPipSet> tags = findTags();
        final int count = tags == null ? 0 : tags.size();
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            // Each entry reads name(ds , dh), e.g. A(0.5 , -1.2).
            names[i] = tags.get(i).getInputName() + "(" + tags.get(i).getInputDs() + " , " + tags.get(i).getInputDh() + ")";
        }
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText name = field(form, "标识名称");
        final EditText ds = field(form, "水平偏距");
        final EditText dh = field(form, "竖向偏距");
        new AlertDialog.Builder(context)
                .setTitle("标识管理")
                .setItems(names, (dialog, which) -> {
                    try {
                        DatabaseManager.getCurrentDb().delete(tags.get(which));
                        ToastUtil.showSuccess("已删除" + tags.get(which).getInputName());
                    } catch (Exception e) {
                        ToastUtil.showText(e.getMessage());
                    }
                })
                .setView(form)
                .setPositiveButton("添加", (dialog, which) -> add(name.getText().toString().trim(),
                        ds.getText().toString().trim(), dh.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    private EditText field(LinearLayout form, String hint) {
        EditText text = new EditText(context);
        text.setHint(hint);
        form.addView(text);
        return text;
    }

    private void add(String name, String ds, String dh) {
        // A blank name, or an offset that NumberFormatUtils rejects, stops here with a toast and
        // nothing is saved. Names are not checked for duplicates, so a repeated name adds a second
        // tag.
        if (name.isEmpty() || !NumberFormatUtils.isNumber(ds) || !NumberFormatUtils.isNumber(dh)) {
            ToastUtil.showText("请输入标识名称和偏距");
            return;
        }
        TopPipSet tag = new TopPipSet();
        tag.setInputName(name);
        tag.setInputDs(Double.parseDouble(ds));
        tag.setInputDh(Double.parseDouble(dh));
        try {
            // Save errors reach the user as their own message instead of being thrown.
            DatabaseManager.getCurrentDb().save(tag);
            ToastUtil.showSuccess("标识已添加");
        } catch (Exception e) {
            ToastUtil.showText(e.getMessage());
        }
    }
}
