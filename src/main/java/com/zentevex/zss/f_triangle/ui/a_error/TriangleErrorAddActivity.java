/*
 * Edits and picks trigonometric levelling tolerance templates on one screen that switches between
 * a list and a form built in code. onCreate reads the operation type and any passed template,
 * builds the fields, and then shows either the list or the form. save turns the fourteen fields
 * into a TriangleError in LABELS order and stores it through PointDao. In picking mode, a saved or
 * tapped template is returned to the caller, and its uuid is kept in preferences.
 */
package com.zentevex.zss.f_triangle.ui.a_error;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.data.dao.PointDao;
import com.zentevex.zss.f_triangle.entity.TriangleError;

import java.util.ArrayList;
import java.util.List;

/**
 * Tolerance templates of trigonometric levelling. operateType 0 creates, 1 edits and 3 views the
 * template passed as "nowError"; 2 lists the templates to choose one, which is returned as
 * "errorModel" and remembered as the current template. The project gets a default template the
 * first time the list is empty. Units: sight lengths m, vertical angle °, angles ″, distances and
 * heights mm.
 */
public class TriangleErrorAddActivity extends BaseActivity {
    /**
     * The order of LABELS is also the order of the values in showForm and of the constructor
     * arguments in save, and the round count must stay last as index 13; change all three
     * together.
     */
    private static final String[] LABELS = {"视线长度(m)", "前后视距差(m)", "竖直角(°)", "测回间高差较差(mm)", "两次高差较差(mm)",
            "仪器高两次量取较差(mm)", "棱镜高两次量取较差(mm)", "竖直角盘左盘右较差(″)", "指标差(″)", "指标差较差(″)",
            "测回间竖直角较差(″)", "盘左盘右距离较差(mm)", "测回间距离较差(mm)", "测回数"};
    private final EditText[] edits = new EditText[LABELS.length];
    private EditText nameEdit;
    private int operateType;
    /**
     * Template being edited; showForm replaces it, and save copies its id and uuid onto the new
     * object.
     */
    private TriangleError error;
    private PointDao dao;
    private final List<TriangleError> templates = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_triangle_error_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao = new PointDao();
        operateType = getIntent().getIntExtra("operateType", 0);
        error = (TriangleError) getIntent().getSerializableExtra("nowError");
        findViewById(R.id.tri_error_back).setOnClickListener(v -> close());
        // The new button opens an empty form but leaves operateType at 2, so a template saved from
        // there is returned to the caller at once.
        findViewById(R.id.tri_error_new).setOnClickListener(v -> showForm(null, 0));
        findViewById(R.id.tri_error_submit).setOnClickListener(v -> save());
        buildForm();
        if (operateType == 2) {
            showList();
        } else {
            showForm(error, operateType);
        }
    }

    private void buildForm() {
        LinearLayout form = findViewById(R.id.tri_error_form);
        nameEdit = addField(form, "模板名称", InputType.TYPE_CLASS_TEXT);
        for (int i = 0; i < LABELS.length; i++) {
            // Decimal input without the signed flag, so a negative limit cannot be typed.
            edits[i] = addField(form, LABELS[i], InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    private EditText addField(LinearLayout form, String label, int inputType) {
        TextView title = new TextView(this);
        title.setText(label);
        form.addView(title);
        EditText edit = new EditText(this);
        edit.setInputType(inputType);
        form.addView(edit);
        return edit;
    }

    private void showList() {
        ((TextView) findViewById(R.id.tri_error_title)).setText("选择限差模板");
        templates.clear();
        List<TriangleError> stored = dao.queryErrors();
        // A default template is stored and the list is queried again, so the list shows the stored
        // row rather than the local object; this happens only when nothing is stored.
        if (stored == null || stored.isEmpty()) {
            TriangleError defaults = new TriangleError("默认", 1, 700, 100, 15, 5, 4, 2, 2, 10, 15, 7, 7, 2, 3, 2);
            dao.saveError(defaults);
            stored = dao.queryErrors();
        }
        if (stored != null) {
            templates.addAll(stored);
        }
        List<String> names = new ArrayList<>();
        for (TriangleError e : templates) {
            // Each entry is the template name followed by its round count in full-width brackets.
            names.add(e.getErrorProjectName() + "（" + e.getSurveyTimes() + "测回）");
        }
        ListView list = findViewById(R.id.tri_error_lv);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The names were built in the same order as templates, so the tapped position indexes
        // templates directly.
        list.setOnItemClickListener((parent, view, position, id) -> returnTemplate(templates.get(position)));
        findViewById(R.id.tri_error_lv).setVisibility(View.VISIBLE);
        findViewById(R.id.tri_error_form_scroll).setVisibility(View.GONE);
        findViewById(R.id.tri_error_submit).setVisibility(View.GONE);
        findViewById(R.id.tri_error_new).setVisibility(View.VISIBLE);
    }

    private void showForm(TriangleError source, int mode) {
        // Setting error here decides whether save keeps the identity of an existing template; a
        // null source shows the form without filling it.
        error = source;
        findViewById(R.id.tri_error_lv).setVisibility(View.GONE);
        findViewById(R.id.tri_error_form_scroll).setVisibility(View.VISIBLE);
        findViewById(R.id.tri_error_new).setVisibility(View.GONE);
        findViewById(R.id.tri_error_submit).setVisibility(mode == 3 ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tri_error_title)).setText(mode == 1 ? "修改限差模板" : mode == 3 ? "查看限差模板" : "新建限差模板");
        if (source == null) {
            return;
        }
        nameEdit.setText(source.getErrorProjectName());
        double[] values = {source.getErrorLookLength(), source.getErrorLookEachLength(), source.getErrorLookV(), source.getErrorEachHeightDiff(),
                source.getErrorTwoHeightDiff(), source.getErrorEachDeviceDiff(), source.getErrorEachPrismDiff(), source.getErrorVEachRead(),
                source.getErrorNorm(), source.getErrorEachNorm(), source.getErrorVEachDirection(), source.getErrorDEachRead(),
                source.getErrorDEachDirection(), source.getSurveyTimes()};
        for (int i = 0; i < values.length; i++) {
            // The round count is shown as an integer, 2.0 as "2"; the other limits keep their
            // decimal text, such as "700.0".
            edits[i].setText(i == values.length - 1 ? String.valueOf((int) values[i]) : String.valueOf(values[i]));
            edits[i].setEnabled(mode != 3);
        }
        nameEdit.setEnabled(mode != 3);
    }

    private void save() {
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showError("请先填写模板名称");
            return;
        }
        double[] v = new double[edits.length];
        try {
            // Every field is required, because an empty field throws NumberFormatException and
            // stops the save.
            for (int i = 0; i < v.length; i++) {
                v[i] = Double.parseDouble(edits[i].getText().toString().trim());
            }
        } catch (NumberFormatException e) {
            ToastUtil.showError("请完整填写各项限差");
            return;
        }
        // A round count below 1 is rejected; a value such as 1.7 passes and is cut to 1 by the int
        // cast.
        if (v[13] < 1) {
            ToastUtil.showError("测回数至少为1");
            return;
        }
        // Templates saved here get type 0, while the generated default is created with type 1.
        TriangleError saved = new TriangleError(name, 0, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], (int) v[13]);
        // Copying the id and uuid makes the saved object carry the identity of the template being
        // edited; a new template keeps its own.
        if (error != null) {
            saved.setId(error.getId());
            saved.setUuid(error.getUuid());
        }
        if (!dao.saveError(saved)) {
            ToastUtil.showError("数据库保存失败，请重试");
            return;
        }
        ToastUtil.showSuccess("模板保存成功");
        if (operateType == 2) {
            returnTemplate(saved);
        } else {
            close();
        }
    }

    private void returnTemplate(TriangleError chosen) {
        // The chosen uuid is kept under its own preference key before the result goes back as
        // "errorModel".
        SpUtil.put("currentTriErrorUuid", chosen.getUuid());
        Intent intent = new Intent();
        intent.putExtra("errorModel", chosen);
        setResult(RESULT_OK, intent);
        finish();
    }
}
