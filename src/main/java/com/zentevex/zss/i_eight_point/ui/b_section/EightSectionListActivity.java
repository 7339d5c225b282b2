/*
 * Shows the rings of one ovality task from ShieldDatabase and returns the one picked to the
 * caller. onResume reloads through SectionAdapter.onReload, which replaces the shared sections
 * list that both click handlers index, so rings added or edited in EightAddSectionActivity appear
 * on return. Adding passes addType 0 for one ring or 1 for many, along with newOrChange 0 and the
 * task. Editing passes newOrChange 1 and the ring's uuid under "scanSection". A missing task
 * closes the screen before the database and adapter exist, which is why onResume checks the
 * adapter.
 */
package com.zentevex.zss.i_eight_point.ui.b_section;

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
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.bridge.dao.ShieldDatabase;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.entity.ShieldSection;

import java.util.ArrayList;
import java.util.List;

/**
 * 断面记录 of an ovality task (extra "measureTask"): its rings in the task's stake order. New rings
 * are added one at a time or as a stake range in EightAddSectionActivity; a long press edits or
 * deletes a ring; picking one hands its uuid back (extra "eightSection") to the measuring screen.
 */
public class EightSectionListActivity extends BaseActivity {
    ImageView backIV;
    TextView titleTV;
    ListView sectionLV;
    TextView emptyTV;

    private ShieldMeasureTask task;
    private ShieldDatabase database;
    /**
     * Starts empty and each reload replaces it with a list that is never null.
     */
    private List<ShieldSection> sections = new ArrayList<>();
    private SectionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eight_section_list;
    }

    @Override
    public void initViews() {
        backIV = findViewById(R.id.eight_section_back);
        titleTV = findViewById(R.id.eight_section_title);
        sectionLV = findViewById(R.id.eight_section_lv);
        emptyTV = findViewById(R.id.eight_section_empty);
        for (int id : new int[]{R.id.eight_section_back, R.id.eight_section_add, R.id.eight_section_add_many}) {
            findViewById(id).setOnClickListener(this::myListener);
        }
        ((ListView) findViewById(R.id.eight_section_lv)).setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
        ((ListView) findViewById(R.id.eight_section_lv)).setOnItemLongClickListener((parent, view, position, id) -> onItemLongClick(position));
        // Without a task there is nothing to list, so the screen closes before anything else is
        // set up.
        task = (ShieldMeasureTask) getIntent().getSerializableExtra("measureTask");
        if (task == null) {
            ToastUtils.showError(R.string.measure_task_must_select);
            close();
            return;
        }
        titleTV.setText(task.getTaskName());
        database = new ShieldDatabase();
        adapter = new SectionAdapter(this);
        // Nothing is loaded here; the first load comes from onResume.
        sectionLV.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is null when initViews closed the screen for a missing task.
        if (adapter != null) {
            adapter.onReload();
        }
    }

    public void myListener(View view) {
        switch (view.getId()) {
            case R.id.eight_section_back:
                close();
                break;
            case R.id.eight_section_add:
            case R.id.eight_section_add_many:
                Intent intent = new Intent(this, EightAddSectionActivity.class);
                // addType is 0 for the single-ring button and 1 for the range button; newOrChange
                // 0 marks a new ring.
                intent.putExtra("addType", view.getId() == R.id.eight_section_add ? 0 : 1);
                intent.putExtra("newOrChange", 0);
                intent.putExtra("measureTask", task);
                startActivity(intent);
                break;
        }
    }

    public void onItemClick(int position) {
        // The result is set before close, so the caller receives it when this screen finishes.
        Intent data = new Intent();
        data.putExtra("eightSection", sections.get(position).getUuid());
        setResult(RESULT_OK, data);
        close();
    }

    public boolean onItemLongClick(int position) {
        // Long-press menu: position 0 edits, and any other position deletes after confirmation.
        final ShieldSection section = sections.get(position);
        String[] actions = {getString(R.string.data_edit), getString(R.string.main_delete)};
        DialogList<String> menu = new DialogList<>(this, actions, section.getShieldWorkName());
        menu.showWithSelected("");
        menu.setOnMenuItemClickListener((key, pos, name) -> {
            // Editing passes only the ring's uuid and no task, with newOrChange 1.
            if (pos == 0) {
                Intent intent = new Intent(this, EightAddSectionActivity.class);
                intent.putExtra("newOrChange", 1);
                intent.putExtra("scanSection", section.getUuid());
                startActivity(intent);
            } else {
                NoticeUtil.showLogoutDialog(this, getString(R.string.main_task_delete_confirm), getString(R.string.main_delete),
                        new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // Deletes by uuid, then reloads so the list and empty label
                                // follow.
                                database.deleteSection(section.getUuid());
                                adapter.onReload();
                            }

                            @Override
                            public void onNo() {
                            }
                        });
            }
        });
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    class SectionAdapter extends ListDataAdapter<ShieldSection> {
        SectionAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            // isListType is passed through to set the order, and a null result becomes an empty
            // list, so sections is never null.
            List<ShieldSection> found = database.findSectionsByTask(task.getUuid(), task.isListType());
            sections = found == null ? new ArrayList<ShieldSection>() : found;
            emptyTV.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
            setItems(sections);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_scan_section, parent, false);
            }
            ShieldSection section = items.get(position);
            // The state text is looked up by work type. For example, type 1 shows the second entry
            // of scan_work_types, while -1 or a type past the end shows nothing.
            String[] states = getResources().getStringArray(R.array.scan_work_types);
            int type = section.getWorkType();
            ((TextView) convertView.findViewById(R.id.item_scan_section_name)).setText(section.getShieldWorkName());
            ((TextView) convertView.findViewById(R.id.item_scan_section_stake)).setText(
                    getString(R.string.scan_section_stake) + NumberFormatUtils.toDecimalString(section.getWorkMileage()));
            ((TextView) convertView.findViewById(R.id.item_scan_section_state)).setText(
                    type >= 0 && type < states.length ? states[type] : "");
            return convertView;
        }
    }
}
