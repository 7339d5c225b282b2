/*
 * Lists the superelevation change points of the picked cross-section panel and lets the user add,
 * edit or delete them. onResume calls refreshData, which reads every panel from RoadSlopeDao,
 * keeps the picked one by uuid and hands it to showPanel. showPanel stores it in the panel field,
 * sets the label and reloads the adapter, whose onReload queries the points for that panel's uuid.
 * The add button, the row menu and the adapter all read the same panel field, so the label, the
 * list and the dialogs always refer to one panel.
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
import com.zentevex.zss.b_design.entity.road_model.SuperHighLine;
import com.zentevex.zss.b_design.view.SuperHighDialog;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The superelevation change points (cross slope, %) of one cross-section panel, by stake. The panel is picked from the standard cross-section; add and edit open
 * SuperHighDialog.
 */
public class SuperHighActivity extends BaseActivity {
    /**
     * Set to this activity in initViews and never cleared in this class.
     */
    public static SuperHighActivity instance;

    private RoadSlopeDao dao;
    /**
     * Every panel from the last refreshData, never null once it has run; choosePanel relies on
     * this list keeping the same order as the names it shows.
     */
    private List<RoadModelLine> panels;
    /**
     * The picked panel, or null when there are none; while it is null the add button shows an
     * error toast instead of a dialog, and the list is empty.
     */
    private RoadModelLine panel;
    private TextView panelText;
    private ListDataAdapter<SuperHighLine> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.design_super_activity;
    }

    @Override
    public void initViews() {
        instance = this;
        dao = new RoadSlopeDao();
        ((TextView) findViewById(R.id.design_list_title)).setText("超高");
        panelText = findViewById(R.id.design_super_panel);
        findViewById(R.id.design_list_back).setOnClickListener(v -> close());
        panelText.setOnClickListener(v -> choosePanel());
        findViewById(R.id.design_list_add).setOnClickListener(v -> {
            // Without a panel there is no uuid to attach a new point to, so the dialog is not
            // opened.
            if (panel == null) {
                ToastUtils.showError("请先新建标准横断面板块");
                return;
            }
            // Mode 0 with only the panel set is the add case; edit in onMenu uses mode 1 and also
            // passes the row's point.
            SuperHighDialog dialog = new SuperHighDialog(this, 0);
            dialog.setRoadModelLine(panel);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        });
        adapter = new ListDataAdapter<SuperHighLine>(this) {
            @Override
            public void onReload() {
                // A null panel gives null items, which empties the list.
                setItems(panel == null ? null : dao.getSuperHighLinesByRoadLine(panel.getUuid()));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                }
                // The row shows the stake formatted with its stake flag, then the ratio followed
                // by "%" and a label chosen by superType: 0 gets the first label, any other value
                // the second.
                SuperHighLine line = items.get(position);
                ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(
                        NumberFormatUtils.formatStation(line.getSuperStake(), line.getStakeFlag()));
                ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(line.getRatio() + "%  " + (line.getSuperType() == 0 ? "线性渐变" : "三次抛物线"));
                IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
                menu.setItemsData(new String[]{getString(R.string.update), getString(R.string.delete)});
                // The lambda captures this row's line, so a recycled convertView is rebound to the
                // point it now shows.
                menu.setOnConfirmClickListener(value -> onMenu(value, line));
                return convertView;
            }
        };
        ((ListView) findViewById(R.id.design_list_view)).setAdapter(adapter);
    }

    private void choosePanel() {
        List<String> names = new ArrayList<>();
        for (RoadModelLine line : panels) {
            // Names are built in panels' order and in the same form showPanel writes to the label,
            // so the picked position indexes panels directly and the current label text can mark
            // the chosen entry.
            names.add(CrossSectionActivity.SIDES[line.getLeftOrRight()] + "  " + line.getRoadName());
        }
        DialogList<String> list = new DialogList<>(this, names, "横断面板块");
        list.setSelectedItem(panelText.getText().toString());
        list.showMenu((item, position, text) -> showPanel(panels.get(position)));
    }

    private void showPanel(RoadModelLine line) {
        panel = line;
        panelText.setText(line == null ? "" : CrossSectionActivity.SIDES[line.getLeftOrRight()] + "  " + line.getRoadName());
        adapter.onReload();
    }

    private void onMenu(String value, SuperHighLine line) {
        if (value.equals(getString(R.string.update))) {
            SuperHighDialog dialog = new SuperHighDialog(this, 1);
            dialog.setRoadModelLine(panel);
            dialog.setSuperHighLine(line);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        } else if (value.equals(getString(R.string.delete))) {
            NoticeUtil.showDeleteDialog(this, getString(R.string.delete_confirm), getString(R.string.determine_delete),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            // On success refreshData re-reads the panels as well as the points; on
                            // failure the list is left as it was.
                            if (dao.deleteSuperHighLine(line)) {
                                ToastUtils.showSuccess(getString(R.string.delete_success));
                                refreshData();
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

    /** Reads the panels again (keeping the one picked while it exists) and its change points. */
    public void refreshData() {
        panels = dao.getAllRoadModelLines();
        if (panels == null) panels = new ArrayList<>();
        RoadModelLine keep = null;
        for (RoadModelLine line : panels) {
            // Matching by uuid rather than by reference picks the freshly read object. For
            // example, with panels A, B and C and B picked, keep is the new B; if B no longer
            // exists, A is shown; with no panels, null clears the label and the list.
            if (panel != null && line.getUuid().equals(panel.getUuid())) keep = line;
        }
        showPanel(keep != null ? keep : panels.isEmpty() ? null : panels.get(0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first load of panels, which choosePanel and the add button depend on.
        refreshData();
    }
}
