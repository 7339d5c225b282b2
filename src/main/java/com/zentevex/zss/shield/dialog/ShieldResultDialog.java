/*
 * Shows a dialog with a section's measured radius and center values, plus a list of per-line
 * design, measured and change distances. The constructor only stores the two data objects.
 * onCreate sets the layout, looks up the views and then fills them, so the view fields stay null
 * until the dialog is created. The list is drawn by an inner adapter that reads the dialog's
 * lineResults field and caches row views in a ViewHolder.
 */
package com.zentevex.zss.shield.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.i_eight_point.entity.ShieldLineResult;
import com.zentevex.zss.i_eight_point.entity.ShieldSectionResult;

import java.util.List;

/**
 * 盾构成果对话框
 */
public class ShieldResultDialog extends BaseDialog {

    private TextView radiusView;
    private TextView centerOffsetView;
    private TextView centerHeightView;
    private ListView lineListView;
    private ImageView closeButton;

    private ShieldSectionResult sectionResult;
    private List<ShieldLineResult> lineResults;

    /**
     * The data is kept for onCreate, and a null for either argument leaves that part of the dialog
     * unfilled.
     */
    public ShieldResultDialog(Context context, ShieldSectionResult sectionResult, List<ShieldLineResult> lineResults) {
        super(context);
        this.sectionResult = sectionResult;
        this.lineResults = lineResults;
    }

    private void bindSectionData() {
        // A measured radius of exactly 0 counts as no result, so all three text views keep their
        // layout text.
        if (sectionResult != null && sectionResult.getMeasureRadius() != 0) {
            radiusView.setText(String.valueOf(sectionResult.getMeasureRadius()));
            centerOffsetView.setText(String.valueOf(sectionResult.getMeasureCenterOffset()));
            centerHeightView.setText(String.valueOf(sectionResult.getMeasureCenterHeight()));
        }
        // The adapter's getCount calls lineResults.size(), so it is attached only for a non-null,
        // non-empty list.
        if (lineResults != null && !lineResults.isEmpty()) {
            bindLineList();
        }
    }

    private void bindLineList() {
        ShieldLineAdapter lineAdapter = new ShieldLineAdapter();
        lineListView.setAdapter(lineAdapter);
        lineAdapter.notifyDataSetChanged();
    }

    private void bindCloseListener() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    /**
     * Thin wrappers that call the inherited dismiss and show.
     */
    public void dismissDialog() {
        super.dismiss();
    }

    public void showDialog() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_shield_result);

        // 获取组件实例
        closeButton = findViewById(R.id.closeBtn);
        TextView titleView = findViewById(R.id.titleTxt);
        radiusView = findViewById(R.id.radiusTxt);
        centerOffsetView = findViewById(R.id.centerDiffXTxt);
        centerHeightView = findViewById(R.id.centerDiffYTxt);
        lineListView = findViewById(R.id.gshListView);

        // Binding has to follow the findViewById calls, because both binders use the view fields
        // set there.
        bindSectionData();
        bindCloseListener();
    }

    /**
     * Holds no data of its own; every call reads the dialog's lineResults field by position.
     */
    class ShieldLineAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return lineResults.size();
        }

        @Override
        public ShieldLineResult getItem(int position) {
            return lineResults.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShieldLineResult lineResult = lineResults.get(position);
            ViewHolder holder;
            // A row is inflated and its views are cached in a ViewHolder tag only when no recycled
            // view is offered. Reused rows get the holder back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_dialog_shield_result, parent, false);
                holder = new ViewHolder();
                holder.lineNumView = convertView.findViewById(R.id.gshNameTxt);
                holder.leftPointView = convertView.findViewById(R.id.leftPointTxt);
                holder.rightPointView = convertView.findViewById(R.id.rightPointTxt);
                holder.designDistanceView = convertView.findViewById(R.id.designDistanceTxt);
                holder.measureDistanceView = convertView.findViewById(R.id.measureDistanceTxt);
                holder.changeDistanceView = convertView.findViewById(R.id.changeDistanceTxt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.lineNumView.setText(String.valueOf(lineResult.getShieldLineNum()));
            holder.leftPointView.setText(lineResult.getLeftPointName());
            holder.rightPointView.setText(lineResult.getRightPointName());
            holder.designDistanceView.setText(String.valueOf(lineResult.getDesignDistance()));
            holder.measureDistanceView.setText(String.valueOf(lineResult.getMeasureDistance()));
            // changeDistance is multiplied by 1000 before it is passed to
            // NumberFormatUtils.roundToTwoDecimals. Example: 0.00456 becomes 4.56.
            holder.changeDistanceView.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(lineResult.getChangeDistance() * 1000)));

            return convertView;
        }
    }

    /**
     * Holds a row's six text views so that recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView lineNumView;
        TextView leftPointView;
        TextView rightPointView;
        TextView designDistanceView;
        TextView measureDistanceView;
        TextView changeDistanceView;
    }
}
