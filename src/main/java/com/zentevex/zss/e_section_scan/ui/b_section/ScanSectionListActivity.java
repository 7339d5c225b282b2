/*
 * Lists the sections of the task passed as "measureTask", loaded with
 * ScanDataDao.getSectionsSorted using the task's uuid and isListType. Each row shows the section's
 * name, its stake from workMileage, and a state label chosen by workType. Tapping a row returns
 * that section's uuid as "scanSection" with RESULT_OK and closes. Going back closes without
 * setting a result, so the caller gets the default RESULT_CANCELED.
 */
package com.zentevex.zss.e_section_scan.ui.b_section;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.f.database.ScanDataDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 断面记录: the sections of a scan task (extra "measureTask") in the task's stake order, with their
 * state. Picking one hands its uuid back (extra "scanSection") to the measuring screen.
 */
public class ScanSectionListActivity extends BaseActivity {
    ImageView scanSectionBackIV;
    TextView scanSectionTitleTV;
    ListView scanSectionLV;
    TextView scanSectionEmptyTV;

    /**
     * Starts empty so the empty check and the adapter still work when the DAO returns null.
     */
    private List<ScanSection> sections = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_section_list;
    }

    @Override
    public void initViews() {
        scanSectionBackIV = findViewById(R.id.scan_section_back);
        scanSectionTitleTV = findViewById(R.id.scan_section_title);
        scanSectionLV = findViewById(R.id.scan_section_lv);
        scanSectionEmptyTV = findViewById(R.id.scan_section_empty);
        for (int id : new int[]{R.id.scan_section_back}) {
            findViewById(id).setOnClickListener(this::onBack);
        }
        ((ListView) findViewById(R.id.scan_section_lv)).setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
        ScanMeasureTask task = (ScanMeasureTask) getIntent().getSerializableExtra("measureTask");
        if (task == null) {
            ToastUtils.showError(getString(R.string.scan_task_missing));
            close();
            // The return stops initViews from going on to use the null task after close().
            return;
        }
        scanSectionTitleTV.setText(task.getTaskName());
        List<ScanSection> found = new ScanDataDao().getSectionsSorted(task.getUuid(), task.isListType());
        if (found != null) {
            sections = found;
        }
        scanSectionEmptyTV.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
        SectionAdapter adapter = new SectionAdapter(this);
        scanSectionLV.setAdapter(adapter);
        // The adapter gets the same list object onItemClick reads, so a row's position maps to the
        // matching section.
        adapter.setItems(sections);
    }

    public void onBack(View view) {
        close();
    }

    public void onItemClick(int position) {
        Intent data = new Intent();
        data.putExtra("scanSection", sections.get(position).getUuid());
        setResult(RESULT_OK, data);
        close();
    }

    class SectionAdapter extends ListDataAdapter<ScanSection> {
        SectionAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_scan_section, parent, false);
            }
            ScanSection section = items.get(position);
            // A workType outside the array gives an empty label; with three states, type 3 or −1
            // shows "".
            String[] states = getResources().getStringArray(R.array.scan_work_types);
            int type = section.getWorkType();
            ((TextView) convertView.findViewById(R.id.item_scan_section_name)).setText(section.getScanWorkName());
            ((TextView) convertView.findViewById(R.id.item_scan_section_stake)).setText(
                    getString(R.string.scan_section_stake) + NumberFormatUtils.toDecimalString(section.getWorkMileage()));
            ((TextView) convertView.findViewById(R.id.item_scan_section_state)).setText(
                    type >= 0 && type < states.length ? states[type] : "");
            return convertView;
        }
    }
}
