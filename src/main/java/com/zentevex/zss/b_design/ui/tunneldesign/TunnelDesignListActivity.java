/*
 * Lists the saved tunnel designs of one type, read through DesignDao, and lets the user open,
 * create, edit or delete them. onCreate reads the type from the intent and builds the adapter,
 * whose onReload fetches the designs for that type and gives them to the list. onResume calls
 * refresh, which reloads again and updates the guide dialog if it is showing. The add button first
 * shows a DesignGuideDialog and opens the create dialog only once that dialog reports ready; each
 * row's spinner menu handles edit and delete. The designs field is shared by the adapter and the
 * item-click handler, which maps a tapped position to the design to open.
 */
package com.zentevex.zss.b_design.ui.tunneldesign;

import com.zentevex.zss.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.b_design.view.TunnelDesignDialog;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.ArrayList;
import java.util.List;

public class TunnelDesignListActivity extends BaseActivity {
    @BindView(R.id.tunnel_design_back_iv)
    ImageView tunnelDesignBackIV;
    @BindView(R.id.tunnel_design_title)
    TextView tunnelDesignTitle;
    @BindView(R.id.tunnel_design_add_iv)
    TextView tunnelDesignAddIV;
    @BindView(R.id.tunnel_design_lv)
    ListView tunnelDesignLV;

    /**
     * Create/edit dialog; a new instance replaces it on each add or edit.
     */
    private TunnelDesignDialog tunnelDialog;
    /**
     * Created on each tap of the add button; refresh reloads its state if it is still showing when
     * the activity resumes.
     */
    private DesignGuideDialog confirmDialog;

    /**
     * Created on demand in both initData and refresh, so neither depends on the other having run
     * first.
     */
    private DesignDao dataManager;

    private TunnelDesignAdapter adapter;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static TunnelDesignListActivity instance;

    /**
     * Holds the list last returned by onReload, so a position from onItemClick indexes into the
     * same list that was handed to the adapter.
     */
    private List<TunnelDesign> designs;

    // 0: tunnel design, 1: shield section matching
    private int tunnelDesignType = 0;

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tunnel_design_list;
    }

    /**
     * Opens the dialog for the given design with the current type; touches outside the dialog do
     * not dismiss it.
     */
    private void showEditDialog(TunnelDesign tunnelDesign) {
        // mode 1 edits an existing design
        tunnelDialog = new TunnelDesignDialog(this, 1, tunnelDesignType);
        tunnelDialog.setTunnelDesign(tunnelDesign);
        tunnelDialog.setCanceledOnTouchOutside(false);
        tunnelDialog.showDialog();

    }

    /**
     * Writes to the title, the add button and the list, so the views must already be bound when
     * this runs.
     */
    private void initData() {
        if (dataManager == null) {
            dataManager = new DesignDao();

        }

        // A missing extra gives 0; only the value 1 changes the title and add-button texts, while
        // the adapter uses the same field to pick the row icon and the DAO query.
        tunnelDesignType = getIntent().getIntExtra("tunnelDesignType", 0);
        if (tunnelDesignType == 1) {
            tunnelDesignTitle.setText("盾构断面匹配");
            tunnelDesignAddIV.setText("新建盾构断面匹配");
        }

        // Starts as an empty list so onItemClick never sees null; onReload then replaces it with
        // the DAO result.
        designs = new ArrayList<>();
        adapter = new TunnelDesignAdapter(this);
        tunnelDesignLV.setAdapter(adapter);

        adapter.onReload();
    }

    /**
     * Reloads the list and refreshes the guide dialog's state; any null guard fails quietly, so
     * this is harmless before the adapter or dialog exist.
     */
    public void refresh() {
        if (dataManager == null) {
            dataManager = new DesignDao();
        }

        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.loadState();
        }

        if (adapter != null) {
            adapter.onReload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        initData();
    }

    @OnClick({R.id.tunnel_design_back_iv, R.id.tunnel_design_add_iv})
    public void myClickListener(View v) {
        // Repeated taps are dropped when ClickFilter.isFastClick returns true for this view id.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tunnel_design_back_iv:
                close();
                break;
            case R.id.tunnel_design_add_iv:
                // If the guide dialog reports it is not ready, it is shown instead and no create
                // dialog opens, so the user has to tap add again once it is ready.
                confirmDialog = new DesignGuideDialog(this, 4);
                if (!confirmDialog.isReady()) {
                    confirmDialog.showDialog();
                    return;
                }

                // mode 0 creates a new design
                tunnelDialog = new TunnelDesignDialog(this, 0, tunnelDesignType);
                tunnelDialog.setCanceledOnTouchOutside(false);
                tunnelDialog.showDialog();
                break;
        }
    }

    @OnItemClick({R.id.tunnel_design_lv})
    public void onItemClick(int position) {
        // Here the fast-click filter is keyed by row position rather than by view id.
        if (ClickFilter.isFastClick(position)) {
            return;
        }

        Intent intent = new Intent(this, TunnelDesignActivity.class);
        // The design travels as an intent extra, so TunnelDesign has to be a type that putExtra
        // accepts.
        intent.putExtra("tunnelDesign", designs.get(position));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that changes made in TunnelDesignActivity or in the dialogs
        // appear in the list.
        refresh();
    }

    /**
     * Caches one row's views in the row view's tag, so a recycled row is not looked up again.
     */
    static class ViewHolder {
        @BindView(R.id.item_alignment_list)
        LinearLayout itemAlignmentList;
        @BindView(R.id.item_alignment_list_name_tv)
        TextView itemAlignmentListNameTV;
        @BindView(R.id.item_alignment_list_time_tv)
        TextView itemAlignmentListTimeTV;
        @BindView(R.id.item_alignment_list_sliv)
        IMspinnerListView itemAlignmentListSLIV;
        @BindView(R.id.item_alignment_list_iv)
        ImageView itemAlignmentListIV;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Draws one row per design and reloads its items from the DAO for the current type.
     */
    class TunnelDesignAdapter extends ListDataAdapter<TunnelDesign> {

        public TunnelDesignAdapter(Context context) {
            super(context);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // mTunnelDesign is captured by the menu callback below, so each row's edit and delete
            // act on the design that row was drawn with.
            TunnelDesign mTunnelDesign = items.get(position);
            ViewHolder holder;
            // A new row is inflated only when the ListView has none to recycle; a recycled row
            // already carries its holder as its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Alternates backgrounds by index: position 3 gets the light gray and position 4 gets
            // white, so recycled rows are recoloured every time.
            if (position % 2 == 1) {
                holder.itemAlignmentList.setBackgroundColor(getColor(R.color.bgGrayLight));
            } else {
                holder.itemAlignmentList.setBackgroundColor(getColor(R.color.white));
            }

            // Type 0 shows one logo and every other type shows the second.
            if (tunnelDesignType == 0) {
                holder.itemAlignmentListIV.setImageResource(R.drawable.ic_logo_grey);
            } else {
                holder.itemAlignmentListIV.setImageResource(R.drawable.ic_logo_dunx);

            }
            holder.itemAlignmentListNameTV.setText(mTunnelDesign.getTunnelDesignName());
            holder.itemAlignmentListTimeTV.setText(mTunnelDesign.getCreateTime());

            // The menu entries are the localized edit and delete strings, and onConfirm matches
            // the chosen text against those same strings.
            holder.itemAlignmentListSLIV.setItemsData(new String[]{getString(R.string.global_edit),
                    getString(R.string.global_delete)});

            holder.itemAlignmentListSLIV.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String content) {
                    if (content.equals(getString(R.string.global_edit))) {
                        showEditDialog(mTunnelDesign);
                    } else if (content.equals(getString(R.string.global_delete))) {
                        boolean hasTask;
                        String tip;
                        // The active-task check and the blocking message both depend on the type:
                        // scan tasks for type 0, shield measure tasks otherwise.
                        if (tunnelDesignType == 0) {
                            hasTask = dataManager.hasActiveScanTask(mTunnelDesign.getUuid());
                            tip = "该线路设计绑定了未上传的断面扫描任务，不能删除";
                        } else {
                            hasTask = dataManager.hasActiveShieldMeasureTask(mTunnelDesign.getUuid());
                            tip = "该线路设计绑定了未上传的盾构断面检测任务，不能删除";
                        }
                        // The app_model_use setting defaults to true when it has never been
                        // stored.
                        boolean isNetwork = (Boolean) SpUtils.get("app_model_use", Boolean.TRUE);
                        // Deletion is refused only when a task exists and that setting is true;
                        // with the setting false, a design that has a task still reaches the
                        // confirm dialog.
                        if (hasTask && isNetwork) {
                            ToastUtils.showError(tip);
                            return;
                        }
                        NoticeUtil.showLogoutDialog(TunnelDesignListActivity.this,
                                getString(R.string.confirm_to_delete),
                                getString(R.string.global_hint), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // The list reloads only after a successful delete; on failure it
                                // stays as it was and an error toast is shown.
                                if (dataManager.deleteOrMarkTunnelDesign(mTunnelDesign)) {
                                    ToastUtils.showSuccess(getString(R.string.delete_success));
                                    adapter.onReload();
                                } else {
                                    ToastUtils.showError(getString(R.string.delete_fail));
                                }
                            }

                            @Override
                            public void onNo() {
                            }
                        });
                    }
                }
            });
            return convertView;
        }

        @Override
        public void onReload() {
            // Stores the result in designs before passing it to setItems, which keeps
            // onItemClick's positions in step with the displayed rows.
            designs = dataManager.getTunnelDesignsByType(tunnelDesignType);
            setItems(designs);
        }
    }
}
