/*
 * Shows the stored side-slope lines in a list, with add, rename, delete and open actions. onCreate
 * records the activity in instance and builds the data access object and the adapter. The
 * adapter's onReload reads every line from RoadSlopeDao into both slopeLines and the adapter, and
 * onResume repeats this each time the screen returns. Rows are filled in SlopeLineAdapter.getView,
 * where a per-row menu opens the rename dialog or a delete confirmation. Tapping a row starts
 * SideSlopelLineSetActivity with that row's SlopeLine, indexed from slopeLines by list position.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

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

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.b_design.view.SideSlopeLineDialog;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

import java.util.ArrayList;
import java.util.List;

public class SideSlopelLineListActivity
        extends BaseActivity {


    @BindView(R.id.side_slopel_line_list_back_iv)
    ImageView sideSlopelLineListBackIV;
    @BindView(R.id.side_slopel_line_list_add_iv)
    TextView sideSlopelLineListAddIV;
    @BindView(R.id.side_slopel_line_list_lv)
    ListView sideSlopelLineListLV;

    private SlopeLineAdapter adapter;
    /**
     * The latest list read from the DAO, replaced on every reload. onItemClick reads from it, so
     * it must hold the same items, in the same order, as the adapter.
     */
    private List<SlopeLine> slopeLines;
    private RoadSlopeDao slopeLineDao;
    private SideSlopeLineDialog slopeLineDialog;
    private DesignGuideDialog infoDialog;

    /**
     * Set to the most recently created activity in onCreate.
     */
    public static SideSlopelLineListActivity instance = null;

    @Override
    public void initViews() {

    }

    /**
     * Opens the dialog with mode 1 and the chosen line, whereas the add button passes 0 and no
     * line.
     */
    private void showEditDialog(SlopeLine slopeLine) {
        slopeLineDialog = new SideSlopeLineDialog(
                SideSlopelLineListActivity.this,
                1);
        slopeLineDialog.setSlopeLine(slopeLine);
        slopeLineDialog.setCanceledOnTouchOutside(false);
        slopeLineDialog.showDialog();
    }

    /**
     * Runs from onCreate and attaches the adapter to sideSlopelLineListLV, so that view must
     * already be bound when this runs.
     */
    private void initData() {
        if (slopeLineDao == null) {
            slopeLineDao = new RoadSlopeDao();
        }

        // An empty placeholder until the onReload call below replaces it with the DAO's list.
        slopeLines = new ArrayList<>();

        adapter = new SlopeLineAdapter(this);
        sideSlopelLineListLV.setAdapter(adapter);
        adapter.onReload();
    }

    /**
     * Called from onResume. The null checks mean that if no adapter exists yet, this only creates
     * the DAO and does not touch the list.
     */
    public void reloadData() {
        if (slopeLineDao == null) {
            slopeLineDao = new RoadSlopeDao();
        }
        if (adapter != null) {
            adapter.onReload();
        }
    }


    @OnClick({R.id.side_slopel_line_list_back_iv,
            R.id.side_slopel_line_list_add_iv})
    public void myClickListener(View v) {
        // Ignore repeated fast clicks on the same view
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        // Only the back and add ids are routed to this method, and any other id falls through
        // without action.
        switch (v.getId()) {
            case R.id.side_slopel_line_list_back_iv:
                close();
                break;
            case R.id.side_slopel_line_list_add_iv:
                slopeLineDialog = new SideSlopeLineDialog(
                        SideSlopelLineListActivity.this,
                        0);
                slopeLineDialog.setCanceledOnTouchOutside(false);
                slopeLineDialog.showDialog();
                break;
        }
    }


    class SlopeLineAdapter
            extends ListDataAdapter<SlopeLine> {
        public SlopeLineAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final SlopeLine slopeLine = items.get(position);
            ViewHolder holder;
            // A recycled row keeps its holder in its tag, so the child views are looked up only
            // when a new row is inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_alignment_list,
                        parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Stripes the rows: odd positions such as 1 and 3 get light blue, and even positions
            // such as 0 and 2 get white.
            if (position % 2 == 1) {
                holder.itemAlignmentList.setBackgroundColor(
                        SideSlopelLineListActivity.this.getColor(R.color.lightblue));
            } else {
                holder.itemAlignmentList.setBackgroundColor(
                        SideSlopelLineListActivity.this.getColor(R.color.white));
            }

            holder.itemAlignmentListIV.setImageResource(R.drawable.four);
            holder.itemAlignmentListNameTV.setText(slopeLine.getLineName());
            holder.itemAlignmentListTimeTV.setText(slopeLine.getCreateTime());


            // The menu labels are the same strings that onConfirm compares the chosen result
            // against below.
            holder.itemAlignmentListSLIV.setItemsData(
                    new String[]{
                            getString(R.string.rename),
                            getString(R.string.delete)
                    });

            // The listener is replaced on every bind so that it captures this position's
            // slopeLine. Without this, a recycled row would rename or delete the line it showed
            // before.
            holder.itemAlignmentListSLIV.setOnConfirmClickListener(
                    new IMspinnerListView.onConfirmClickCallback() {
                        @Override
                        public void onConfirm(String result) {
                            if (result.equals(getString(R.string.rename))) {
                                showEditDialog(slopeLine);

                            } else if (result.equals(getString(R.string.delete))) {
                                NoticeUtil.showLogoutDialog(SideSlopelLineListActivity.this,
                                        getString(R.string.delete_tips),
                                        getString(R.string.app_yes),
                                        new NoticeUtil.NoticeCallback() {
                                    @Override
                                    public void onYes() {
                                        // On success the list is read again from the DAO so the
                                        // removed line disappears. On failure only an error toast
                                        // appears and the list is left as it was.
                                        if (slopeLineDao.deleteSlopeLine(
                                                slopeLine)) {
                                            ToastUtils.showSuccess(
                                                    getString(
                                                            R.string.delete_success));
                                            adapter.onReload();

                                        } else {
                                            ToastUtils.showError(
                                                    getString(
                                                            R.string.delete_error));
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
            // slopeLines and the adapter's items receive the same list, which keeps list positions
            // aligned for onItemClick.
            slopeLines = slopeLineDao.getSlopeLines();
            setItems(slopeLines);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        initData();
    }


    @OnItemClick(R.id.side_slopel_line_list_lv)
    public void onItemClick(int position) {
        // Passing the SlopeLine object as an extra requires it to be Serializable or Parcelable.
        // The receiving screen reads it under the key sideSlopelLine.
        Intent alignmentSet = new Intent(this, SideSlopelLineSetActivity.class);
        alignmentSet.putExtra("sideSlopelLine",
                slopeLines.get(position));

        startActivity(alignmentSet);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, one required view per field.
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

    @Override
    public int getLayoutId() {
        return R.layout.side_slopel_line_list_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each return keeps the list matched to the DAO's current contents whenever
        // the screen comes back to the foreground.
        reloadData();
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.loadState();
        }
    }
}
