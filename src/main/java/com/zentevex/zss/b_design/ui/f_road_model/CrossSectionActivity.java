/*
 * Lists every RoadModelLine from RoadSlopeDao, the panels of the standard cross-section, and
 * reloads them in onResume and whenever refresh is called through instance. Add first asks for the
 * side with a DialogList, then opens RoadModelLineEditDialog in mode 0 for that side. A row's menu
 * reopens the dialog in mode 1 for the line's own side, or deletes the line after confirmation.
 * Each row shows the side, name and main-panel flag; then width, slope percent and height; then
 * the end offset and height difference with four decimals.
 */
package com.zentevex.zss.b_design.ui.f_road_model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.view.RoadModelLineEditDialog;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

/**
 * The standard road cross-section: its panels from the left edge to the right edge, each with
 * width, cross slope (%) and step height, chained outwards from the centre line. Add asks the side
 * and opens RoadModelLineEditDialog.
 */
public class CrossSectionActivity extends BaseActivity {
    /**
     * Set in initViews and never cleared.
     */
    public static CrossSectionActivity instance;

    /**
     * The index is the side code: leftOrRight 0 is the left side and 1 the right. A stored value
     * outside 0 and 1 throws when its row is drawn.
     */
    static final String[] SIDES = {"左侧", "右侧"};

    private RoadSlopeDao dao;
    private ListDataAdapter<RoadModelLine> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.design_list_activity;
    }

    @Override
    public void initViews() {
        instance = this;
        dao = new RoadSlopeDao();
        ((TextView) findViewById(R.id.design_list_title)).setText("标准横断面");
        findViewById(R.id.design_list_back).setOnClickListener(v -> close());
        findViewById(R.id.design_list_add).setOnClickListener(v -> {
            DialogList<String> sides = new DialogList<>(this, SIDES, "路幅");
            sides.setSelectedItem("");
            // position is the chosen side's index in SIDES, so 0 opens the dialog for the left
            // side and 1 for the right.
            sides.showMenu((item, position, text) -> {
                RoadModelLineEditDialog dialog = new RoadModelLineEditDialog(this, 0, position);
                dialog.setCanceledOnTouchOutside(false);
                dialog.showDialog();
            });
        });
        adapter = new ListDataAdapter<RoadModelLine>(this) {
            @Override
            public void onReload() {
                // Loads all lines RoadSlopeDao holds, not a per-alignment subset, in the order it
                // returns them.
                setItems(dao.getAllRoadModelLines());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                }
                // A roadType of 1 adds the main-panel label; the end offset and end height
                // difference below are shown with four decimals.
                RoadModelLine line = items.get(position);
                ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(
                        SIDES[line.getLeftOrRight()] + "  " + line.getRoadName() + (line.getRoadType() == 1 ? "  主板块" : ""));
                ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(
                        line.getRoadWidth() + "  " + line.getRatio() + "%  " + line.getRoadHeight());
                ((TextView) convertView.findViewById(R.id.item_alignment_list_time_tv)).setText(
                        NumberFormatUtils.formatFourDecimals(line.getEndOffset()) + ", "
                                + NumberFormatUtils.formatFourDecimals(line.getEndDH()));
                IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
                menu.setItemsData(new String[]{getString(R.string.update), getString(R.string.delete)});
                // Replaced on each bind, so a recycled row acts on the line it now shows.
                menu.setOnConfirmClickListener(value -> onMenu(value, line));
                return convertView;
            }
        };
        ((ListView) findViewById(R.id.design_list_view)).setAdapter(adapter);
    }

    private void onMenu(String value, RoadModelLine line) {
        if (value.equals(getString(R.string.update))) {
            // Passes the line's stored side, so the edit keeps it on that side.
            RoadModelLineEditDialog dialog = new RoadModelLineEditDialog(this, 1, line.getLeftOrRight());
            dialog.setRoadModelLine(line);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        } else if (value.equals(getString(R.string.delete))) {
            NoticeUtil.showDeleteDialog(this, getString(R.string.delete_confirm), getString(R.string.determine_delete),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            // The list reloads only after a successful delete; on failure it stays
                            // as it was.
                            if (dao.deleteRoadModelLine(line)) {
                                ToastUtils.showSuccess(getString(R.string.delete_success));
                                refresh();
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

    /**
     * Public so other code holding instance can reload the list after a change.
     */
    public void refresh() {
        adapter.onReload();
    }

    /**
     * This is also the first load, since initViews does not reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }
}
