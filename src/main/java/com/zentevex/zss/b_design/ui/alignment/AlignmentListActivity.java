/*
 * Lists the alignments stored by DesignDao and keeps the list current: it reloads in onResume and
 * whenever refreshList is called through instance. Each row shows the name, the prefix with the
 * input method, the creation time and a menu. Tapping a row hands its Alignment to
 * AlignmentActivity as a Serializable extra. The menu's update item opens AlignmentEditDialog in
 * mode 1 for that alignment; delete asks for confirmation before a cascading delete.
 */
package com.zentevex.zss.b_design.ui.alignment;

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
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.view.AlignmentEditDialog;
import com.zentevex.zss.bridge.dao.DesignDao;

/**
 * The road alignments of the open project. Add opens AlignmentEditDialog (new), a row opens
 * AlignmentActivity with the alignment, and a row's menu edits its header or deletes it.
 */
public class AlignmentListActivity extends BaseActivity {
    /** The list on screen; AlignmentEditDialog refreshes it after an edit. */
    public static AlignmentListActivity instance;

    /**
     * Created in initViews; the adapter's onReload reads from it, so no reload may run before
     * initViews.
     */
    private DesignDao dataManager;
    private AlignmentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.design_list_activity;
    }

    @Override
    public void initViews() {
        instance = this;
        dataManager = new DesignDao();
        ((TextView) findViewById(R.id.design_list_title)).setText(R.string.design_alignments);
        findViewById(R.id.design_list_back).setOnClickListener(v -> close());
        // Mode 0 opens the dialog for a new alignment; mode 1, used from the row menu, opens it
        // for an existing one.
        findViewById(R.id.design_list_add).setOnClickListener(v -> {
            AlignmentEditDialog dialog = new AlignmentEditDialog(this, 0);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        });
        ListView listView = findViewById(R.id.design_list_view);
        adapter = new AlignmentAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, AlignmentActivity.class);
            // The key must stay "alignment", the one AlignmentActivity reads back with
            // getSerializableExtra.
            intent.putExtra("alignment", adapter.getItem(position));
            startActivity(intent);
        });
    }

    /**
     * The first load happens here rather than in initViews. Returning from AlignmentActivity also
     * reloads the list, so it picks up any changes made there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    /**
     * Public so other code holding instance can reload the list after changing alignments.
     */
    public void refreshList() {
        adapter.onReload();
    }

    class AlignmentAdapter extends ListDataAdapter<Alignment> {
        AlignmentAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            // Replaces the whole item list on every reload.
            setItems(dataManager.getAlignmentList());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row. Every view in it is set again below, so nothing from the
            // previous alignment stays visible.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
            }
            final Alignment alignment = items.get(position);
            ((ImageView) convertView.findViewById(R.id.item_alignment_list_iv)).setImageResource(R.drawable.design_alignment);
            ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(alignment.getAlignment_name());
            // Type 1 is shown as the intersection method and every other type as coordinate input.
            // This is the same split AlignmentActivity uses to pick the plan editor.
            String method = getString(alignment.getAlignment_type() == 1 ? R.string.intersection : R.string.coordinate_input);
            ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(alignment.getAlignment_prefix() + "  " + method);
            ((TextView) convertView.findViewById(R.id.item_alignment_list_time_tv)).setText(alignment.getCreateTime());
            IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
            menu.setItemsData(new String[]{getString(R.string.update), getString(R.string.delete)});
            // Set anew on each getView, so a recycled row's menu acts on the alignment now in that
            // row, not the one it showed before.
            menu.setOnConfirmClickListener(value -> {
                // Choices are matched by their localized text, so the update and delete strings
                // must differ.
                if (value.equals(getString(R.string.update))) {
                    AlignmentEditDialog dialog = new AlignmentEditDialog(AlignmentListActivity.this, 1);
                    dialog.setAlignment(alignment);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.showDialog();
                } else if (value.equals(getString(R.string.delete))) {
                    NoticeUtil.showDeleteDialog(AlignmentListActivity.this, getString(R.string.delete_confirm),
                            getString(R.string.determine_delete), new NoticeUtil.NoticeCallback() {
                                @Override
                                public void onYes() {
                                    // The list and the toast change only when the cascade delete
                                    // reports success; on failure the row stays.
                                    if (dataManager.deleteAlignmentCascade(alignment)) {
                                        ToastUtils.showSuccess(getString(R.string.delete_success));
                                        refreshList();
                                    } else {
                                        ToastUtils.showError(getString(R.string.delete_failed));
                                    }
                                }

                                @Override
                                public void onNo() {
                                }
                            });
                }
            });
            return convertView;
        }
    }
}
