/*
 * Lists the stake ranges of one tunnel design and lets the user add, edit and delete them.
 * initViews reads the design from a serialized extra. The adapter reloads that design's sections
 * from DesignDao by uuid, and onResume reloads every time the screen returns, so ranges saved in
 * AddTunnelLineActivity show up. Each row shows its start and end stations, its template name and
 * its rock grade; the template is looked up among section or shield templates according to the
 * design type. A row tap and the menu's update entry open the same edit screen, while delete asks
 * for confirmation first.
 */
package com.zentevex.zss.b_design.ui.tunneldesign;

import android.content.Intent;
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
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.bridge.dao.DesignDao;

/**
 * One tunnel or shield design (extra "tunnelDesign"): its stake ranges, each matched to a section
 * (type 0) or shield (type 1) template and a rock grade. Add and edit open AddTunnelLineActivity.
 */
public class TunnelDesignActivity extends BaseActivity {
    /**
     * Read once from the intent, passed on to AddTunnelLineActivity, and its upload state is
     * changed here after a delete.
     */
    private TunnelDesign tunnelDesign;
    private DesignDao dao;
    private ListDataAdapter<TunnelDesignSection> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.design_list_activity;
    }

    @Override
    public void initViews() {
        tunnelDesign = (TunnelDesign) getIntent().getSerializableExtra("tunnelDesign");
        dao = new DesignDao();
        ((TextView) findViewById(R.id.design_list_title)).setText(tunnelDesign.getTunnelDesignName());
        findViewById(R.id.design_list_back).setOnClickListener(v -> close());
        findViewById(R.id.design_list_add).setOnClickListener(v -> openSection(null));
        adapter = new ListDataAdapter<TunnelDesignSection>(this) {
            @Override
            public void onReload() {
                // Sections are fetched by the design's uuid, so only this design's ranges are
                // listed.
                setItems(dao.getTunnelDesignSections(tunnelDesign.getUuid()));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                }
                // The name line joins the start and end stations, each formatted with its own
                // flag, with " ~ " between them.
                TunnelDesignSection section = items.get(position);
                ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(
                        NumberFormatUtils.formatStation(section.getStartMileage(), section.getStart_flag()) + " ~ "
                                + NumberFormatUtils.formatStation(section.getEndMileage(), section.getEnd_flag()));
                ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(
                        templateName(section) + "  " + section.getRock_grade());
                // Every row gets its own two-item menu; the chosen label comes back as text, and
                // onMenu tells the actions apart by comparing it with the same string resources.
                IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
                menu.setItemsData(new String[]{getString(R.string.update), getString(R.string.delete)});
                menu.setOnConfirmClickListener(value -> onMenu(value, section));
                return convertView;
            }
        };
        ListView listView = findViewById(R.id.design_list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> openSection(adapter.getItem(position)));
    }

    /**
     * Design type 0 looks the template up among section templates and any other type among shield
     * templates, both by getSectionModelUuid; a missing template gives an empty name. This is a
     * DAO lookup each time a row is drawn.
     */
    private String templateName(TunnelDesignSection section) {
        if (tunnelDesign.getTunnelDesignType() == 0) {
            SectionModel model = dao.getSectionModel(section.getSectionModelUuid());
            return model == null ? "" : model.getSection_name();
        }
        ShieldModel model = dao.getShieldModel(section.getSectionModelUuid());
        return model == null ? "" : model.getShieldName();
    }

    /** A null section adds a new one (workType 0); otherwise it is edited (workType 1). */
    private void openSection(TunnelDesignSection section) {
        Intent intent = new Intent(this, AddTunnelLineActivity.class);
        intent.putExtra("tunnelDesign", tunnelDesign);
        // AddTunnelLineActivity gets the design in both cases; the section extra is added only
        // when editing.
        intent.putExtra("workType", section == null ? 0 : 1);
        if (section != null) {
            intent.putExtra("tunnelDesignSection", section);
        }
        startActivity(intent);
    }

    private void onMenu(String value, TunnelDesignSection section) {
        if (value.equals(getString(R.string.update))) {
            openSection(section);
        } else if (value.equals(getString(R.string.delete))) {
            NoticeUtil.showDeleteDialog(this, getString(R.string.delete_confirm), getString(R.string.determine_delete),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            // After a successful delete, a design whose upload state is not 0 is
                            // set to 2 and saved again, so removing a range also changes the
                            // parent design's state; the list then reloads.
                            if (dao.deleteTunnelDesignSection(section)) {
                                if (tunnelDesign.getUploadState() != 0) {
                                    tunnelDesign.setUploadState(2);
                                    dao.saveTunnelDesign(tunnelDesign);
                                }
                                ToastUtils.showSuccess(getString(R.string.delete_success));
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
        // Reloads from the database on every resume; apart from a delete, this is the only place
        // the list refreshes after adding or editing.
        adapter.onReload();
    }
}
