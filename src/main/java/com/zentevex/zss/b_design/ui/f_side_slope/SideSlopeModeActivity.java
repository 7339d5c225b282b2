/*
 * Shows the steps of one side-slope template and routes adding, editing and deleting them. The
 * template arrives as a Serializable extra; its uuid drives the adapter's query and is passed on
 * when a step is added. Add and edit both go to SideSlopeModeAddLineActivity with workType 0 or 1,
 * and the list reloads on every resume so changes made there appear on return. Deleting a step
 * also updates the template's uploadState when it is not 0.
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
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModelLine;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

/**
 * The steps of one side-slope template (extra "sideSlopeModel"): slope faces, platforms and
 * ditches from the road edge outwards, with the offset and height each ends at. Add asks which
 * kind and opens SideSlopeModeAddLineActivity.
 */
public class SideSlopeModeActivity extends BaseActivity {
    /** Add kinds, in SideSlopeModeAddLineActivity's addType order. */
    private static final String[] KINDS = {"坡面", "平台", "边沟"};

    /**
     * Its uuid keys both the step query and new steps, and its uploadState is changed here when a
     * step is deleted.
     */
    private SlopeModel slopeModel;
    private RoadSlopeDao dao;
    private ListDataAdapter<SlopeModelLine> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.design_list_activity;
    }

    @Override
    public void initViews() {
        // Read once; the title, the add extras and every query depend on this extra being present
        // under this key.
        slopeModel = (SlopeModel) getIntent().getSerializableExtra("sideSlopeModel");
        dao = new RoadSlopeDao();
        ((TextView) findViewById(R.id.design_list_title)).setText(slopeModel.getSideSlopeModelName());
        findViewById(R.id.design_list_back).setOnClickListener(v -> close());
        findViewById(R.id.design_list_add).setOnClickListener(v -> {
            // The chosen position is sent as addType, so KINDS must stay in the same order as the
            // one SideSlopeModeAddLineActivity expects.
            DialogList<String> kinds = new DialogList<>(this, KINDS, "边坡线元");
            kinds.setSelectedItem("");
            kinds.showMenu((item, position, text) -> {
                Intent intent = new Intent(this, SideSlopeModeAddLineActivity.class);
                // Add sends workType 0 with the kind and the owning modelUuid; edit in onMenu
                // sends workType 1 with the whole step instead.
                intent.putExtra("workType", 0);
                intent.putExtra("addType", position);
                intent.putExtra("modelUuid", slopeModel.getUuid());
                startActivity(intent);
            });
        });
        adapter = new ListDataAdapter<SlopeModelLine>(this) {
            @Override
            public void onReload() {
                setItems(dao.getSlopeModelLines(slopeModel.getUuid()));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                }
                // The name, then the length and the ratio, then the end offset and end height,
                // each passed through formatFourDecimals and joined by a comma.
                SlopeModelLine line = items.get(position);
                ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(line.getLineName());
                // calculateType 0 writes the ratio as 1:n, any other value as a percent; for
                // example, a ratio of 1.5 reads "1:1.5" or "1.5%".
                String ratio = line.getCalculateType() == 0 ? "1:" + line.getRatio() : line.getRatio() + "%";
                ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(
                        line.getLength() + "  " + ratio);
                ((TextView) convertView.findViewById(R.id.item_alignment_list_time_tv)).setText(
                        NumberFormatUtils.formatFourDecimals(line.getEndOffset()) + ", "
                                + NumberFormatUtils.formatFourDecimals(line.getEndDH()));
                IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
                menu.setItemsData(new String[]{getString(R.string.update), getString(R.string.delete)});
                menu.setOnConfirmClickListener(value -> onMenu(value, line));
                return convertView;
            }
        };
        ((ListView) findViewById(R.id.design_list_view)).setAdapter(adapter);
    }

    private void onMenu(String value, SlopeModelLine line) {
        if (value.equals(getString(R.string.update))) {
            Intent intent = new Intent(this, SideSlopeModeAddLineActivity.class);
            intent.putExtra("workType", 1);
            intent.putExtra("changeSideSlopeModelLine", line);
            startActivity(intent);
        } else if (value.equals(getString(R.string.delete))) {
            NoticeUtil.showDeleteDialog(this, getString(R.string.delete_confirm), getString(R.string.determine_delete),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            if (dao.deleteSlopeModelLine(line)) {
                                // Only a template whose uploadState is not 0 is set to 2 and
                                // saved; a state of 1 becomes 2, while 0 stays 0 and the template
                                // is not saved.
                                if (slopeModel.getUploadState() != 0) {
                                    slopeModel.setUploadState(2);
                                    dao.saveSlopeModel(slopeModel);
                                }
                                ToastUtils.showSuccess(getString(R.string.delete_success));
                                // Only the steps are reloaded; the held template object and the
                                // title are not re-read.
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
        // Picks up any change made while another screen, such as SideSlopeModeAddLineActivity, was
        // in front.
        adapter.onReload();
    }
}
