/*
 * Loads the rings of a segment attitude task from SegmentDao once, when the screen opens, and lets
 * the user pick one. There is no reload on resume and no way to add, edit or delete here, so the
 * list shows what was stored when the screen opened. The same sections list feeds the adapter and
 * onItemClick, which keeps row positions and clicks in step. A missing task closes the screen
 * before anything is loaded.
 */
package com.zentevex.zss.i_segment_attitude.ui.b_section;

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
import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.i_segment_attitude.entity.SegmentSection;
import com.zentevex.zss.segment.db.SegmentDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 断面列表 of a segment attitude task (extra "measureTask"): its rings by ring number in the task's
 * order, with their state. Picking one hands its uuid back (extra "segmentSection") to the
 * measuring screen.
 */
public class SegmentSectionListActivity extends BaseActivity {
    ImageView backIV;
    TextView titleTV;
    ListView sectionLV;
    TextView emptyTV;

    /**
     * Starts empty and is replaced only by a non-null query result, so it is never null.
     */
    private List<SegmentSection> sections = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_section_list;
    }

    @Override
    public void initViews() {
        backIV = findViewById(R.id.scan_section_back);
        titleTV = findViewById(R.id.scan_section_title);
        sectionLV = findViewById(R.id.scan_section_lv);
        emptyTV = findViewById(R.id.scan_section_empty);
        // Back is the only button with a listener.
        for (int id : new int[]{R.id.scan_section_back}) {
            findViewById(id).setOnClickListener(this::onBack);
        }
        ((ListView) findViewById(R.id.scan_section_lv)).setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
        SegmentMeasureTask task = (SegmentMeasureTask) getIntent().getSerializableExtra("measureTask");
        if (task == null) {
            ToastUtils.showError(R.string.measure_task_must_select);
            close();
            return;
        }
        titleTV.setText(task.getTaskName());
        // Read once at opening; a null result keeps the empty list, so the empty label shows.
        List<SegmentSection> found = new SegmentDao().querySectionsByWorkType(task.getUuid(), task.isListType(), -1);
        if (found != null) {
            sections = found;
        }
        emptyTV.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
        SectionAdapter adapter = new SectionAdapter(this);
        sectionLV.setAdapter(adapter);
        // The adapter gets the same list object that onItemClick indexes.
        adapter.setItems(sections);
    }

    public void onBack(View view) {
        close();
    }

    public void onItemClick(int position) {
        Intent data = new Intent();
        // The result is set before close, so the caller receives it when this screen finishes.
        data.putExtra("segmentSection", sections.get(position).getUuid());
        setResult(RESULT_OK, data);
        close();
    }

    class SectionAdapter extends ListDataAdapter<SegmentSection> {
        SectionAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_scan_section, parent, false);
            }
            SegmentSection section = items.get(position);
            // The state text is looked up by work type. For example, type 1 shows the second
            // entry, while a negative type or one past the end shows nothing.
            String[] states = getResources().getStringArray(R.array.scan_work_types);
            int type = section.getWorkType();
            ((TextView) convertView.findViewById(R.id.item_scan_section_name)).setText(section.getSegmentWorkName());
            ((TextView) convertView.findViewById(R.id.item_scan_section_stake)).setText(
                    getString(R.string.section_list_ring) + NumberFormatUtils.toDecimalString(section.getRingNo()));
            ((TextView) convertView.findViewById(R.id.item_scan_section_state)).setText(
                    type >= 0 && type < states.length ? states[type] : "");
            return convertView;
        }
    }
}
