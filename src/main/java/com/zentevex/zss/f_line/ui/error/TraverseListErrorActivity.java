/*
 * Lists the tolerance templates for choosing, editing, viewing and deleting. onResume rebuilds the
 * list from the store on every return, so changes made on the template screen show up. The same
 * errors list backs the adapter and is indexed by the click handlers. The default mark comes from
 * the stored "currentErrorUuid".
 */
package com.zentevex.zss.f_line.ui.error;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_line.entity.TraverseError;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The traverse tolerance templates: the user's own (type 0) first, then the presets. A click opens
 * an own template for editing and a preset for viewing, a long click deletes an own template, and
 * "add" builds a new template from a preset; the default template is marked.
 */
public class TraverseListErrorActivity extends BaseActivity {
    private ListView listView;
    private TraverseDao dao;
    /**
     * Positions match the adapter rows: own templates first, then presets. The click and
     * long-click handlers index into this list directly.
     */
    private final List<TraverseError> errors = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_traverse_list_error;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default templates are set up before the first reload in onResume reads them.
        dao = new TraverseDao();
        dao.initDefaultTraverseErrors(this);
        listView = findViewById(R.id.traverse_list_error_lv);
        findViewById(R.id.traverse_list_error_back).setOnClickListener(v -> close());
        // Adding sends operateType 0 with no "nowError" extra, so the template screen gets no
        // template to start from.
        findViewById(R.id.traverse_list_error_add).setOnClickListener(v -> openTemplate(null, 0));
        listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            TraverseError error = errors.get(position);
            // Own templates (type 0) open in mode 1. Any other type opens in mode 3; for example,
            // a preset of type 2 gets mode 3.
            openTemplate(error, error.getErrorProjectType() == 0 ? 1 : 3);
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            confirmDelete(errors.get(position));
            // Returning true consumes the long click, so no item click follows it.
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up templates added, edited or deleted on
        // the screen this one started.
        reload();
    }

    private void openTemplate(TraverseError error, int operateType) {
        Intent intent = new Intent(this, TraverseAddErrorActivity.class);
        intent.putExtra("operateType", operateType);
        if (error != null) {
            intent.putExtra("nowError", error);
        }
        startActivity(intent);
    }

    /** Own templates can be deleted unless a task uses them; presets stay. */
    private void confirmDelete(final TraverseError error) {
        // Presets are refused before any dialog is shown, so only type 0 reaches the store delete.
        if (error.getErrorProjectType() != 0) {
            ToastUtils.showError("预设模板不能删除");
            return;
        }
        NoticeUtil.showDeleteDialog(this, "是否删除模板 " + error.getErrorProjectName() + "？", "删除模板", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                // The store reports 0 for deleted and 2 for in use by a task. Any other value is
                // shown as a failure, and only a successful delete reloads the list.
                int state = dao.deleteTraverseError(error.getUuid());
                if (state == 0) {
                    ToastUtils.showSuccess("模板已删除");
                    reload();
                } else if (state == 2) {
                    ToastUtils.showError("模板已被任务使用，不能删除");
                } else {
                    ToastUtils.showError("删除失败，请重试");
                }
            }

            @Override
            public void onNo() {
            }
        });
    }

    private void reload() {
        // Clearing first keeps repeated resumes from appending the same templates again.
        errors.clear();
        List<TraverseError> own = dao.findLocalTraverseErrors();
        if (own != null) {
            errors.addAll(own);
        }
        List<TraverseError> presets = dao.findCustomTraverseErrors();
        if (presets != null) {
            errors.addAll(presets);
        }
        // The default uuid is read once per reload, and every row compares against that value.
        final String current = SpUtils.get("currentErrorUuid", "");
        listView.setAdapter(new ArrayAdapter<TraverseError>(this, android.R.layout.simple_list_item_1, errors) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                TraverseError e = getItem(position);
                // Presets can share a name, so their label adds the grade and device precision, as
                // in "name-grade-precision". Own templates show only their name.
                String name = e.getErrorProjectType() == 0 ? e.getErrorProjectName()
                        : e.getErrorProjectName() + "-" + e.getErrorGradeName() + "-" + e.getErrorDevicePrecision();
                // An empty stored uuid marks no row, even if a template's uuid were empty too.
                view.setText(!TextUtils.isEmpty(current) && current.equals(e.getUuid()) ? name + " (默认)" : name);
                return view;
            }
        });
    }
}
