/*
 * Lists the stake-range sets of one side-slope line, each naming the template or templates used on
 * one side. The line arrives as a Serializable extra, and its uuid drives both the query and new
 * sets. Each row looks up its templates by uuid through RoadSlopeDao at display time. Add and edit
 * go to SideSlopelLineSetAddActivity with workType 0 or 1, and deleting a set may mark the parent
 * line's uploadState.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLineSet;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

/**
 * The stake ranges of one side-slope line (extra "sideSlopelLine"), each matched to a template on
 * one side: line type 0 left fill, 1 left cut, 2 right fill, 3 right cut. Add asks which and opens
 * SideSlopelLineSetAddActivity.
 */
public class SideSlopelLineSetActivity extends BaseActivity {
    /**
     * The add dialog's position becomes lineType, and rows index this by lineType, so the order
     * here fixes what each type value means.
     */
    private static final String[] SIDES = {"左侧填方", "左侧挖方", "右侧填方", "右侧挖方"};

    /**
     * Supplies the title and the uuid for the set query and new sets; its uploadState is updated
     * when a set is deleted.
     */
    private SlopeLine slopeLine;
    private RoadSlopeDao dao;
    private ListDataAdapter<SlopeLineSet> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.design_list_activity;
    }

    @Override
    public void initViews() {
        slopeLine = (SlopeLine) getIntent().getSerializableExtra("sideSlopelLine");
        dao = new RoadSlopeDao();
        ((TextView) findViewById(R.id.design_list_title)).setText(slopeLine.getLineName());
        findViewById(R.id.design_list_back).setOnClickListener(v -> close());
        findViewById(R.id.design_list_add).setOnClickListener(v -> {
            DialogList<String> sides = new DialogList<>(this, SIDES, "边坡类型");
            sides.setSelectedItem("");
            sides.showMenu((item, position, text) -> {
                Intent intent = new Intent(this, SideSlopelLineSetAddActivity.class);
                intent.putExtra("workType", 0);
                // Add sends workType 0 with the chosen lineType and the parent lineUuid; edit in
                // onMenu sends workType 1 with the whole set.
                intent.putExtra("lineType", position);
                intent.putExtra("lineUuid", slopeLine.getUuid());
                startActivity(intent);
            });
        });
        adapter = new ListDataAdapter<SlopeLineSet>(this) {
            @Override
            public void onReload() {
                setItems(dao.getSlopeLineSetsByLineUuid(slopeLine.getUuid()));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                }
                SlopeLineSet set = items.get(position);
                // Two dao lookups per displayed row. A missing template shows as an empty name, so
                // a gradient set (isGradient 1) with start "A" found and end missing reads "A ~ ".
                SlopeModel start = dao.findSlopeModelByUuid(set.getStartModelUuid());
                String models = start == null ? "" : start.getSideSlopeModelName();
                if (set.getIsGradient() == 1) {
                    SlopeModel end = dao.findSlopeModelByUuid(set.getEndModelUuid());
                    models += " ~ " + (end == null ? "" : end.getSideSlopeModelName());
                }
                ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(set.getLineSetName());
                ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(
                        SIDES[set.getLineType()] + "  " + models);
                IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
                menu.setItemsData(new String[]{getString(R.string.update), getString(R.string.delete)});
                menu.setOnConfirmClickListener(value -> onMenu(value, set));
                return convertView;
            }
        };
        ((ListView) findViewById(R.id.design_list_view)).setAdapter(adapter);
    }

    private void onMenu(String value, SlopeLineSet set) {
        if (value.equals(getString(R.string.update))) {
            Intent intent = new Intent(this, SideSlopelLineSetAddActivity.class);
            intent.putExtra("workType", 1);
            intent.putExtra("sideSlopelLineSet", set);
            startActivity(intent);
        } else if (value.equals(getString(R.string.delete))) {
            NoticeUtil.showDeleteDialog(this, getString(R.string.delete_confirm), getString(R.string.determine_delete),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            // After a successful delete, a line whose uploadState is not 0 is set
                            // to 2 and saved; a state of 0 is left alone and the line is not
                            // saved.
                            if (dao.deleteSlopeLineSet(set)) {
                                if (slopeLine.getUploadState() != 0) {
                                    slopeLine.setUploadState(2);
                                    dao.saveSlopeLine(slopeLine);
                                }
                                ToastUtils.showSuccess(getString(R.string.delete_success));
                                // Only the sets reload; the line object and the title stay as they
                                // were when they were read.
                                adapter.onReload();
                            } else {
                                ToastUtils.showError(getString(R.string.delete_failed));
                            }
                        }

                        @Override
                        public void onNo() {
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up sets added or edited while SideSlopelLineSetAddActivity was in front.
        adapter.onReload();
    }
}
