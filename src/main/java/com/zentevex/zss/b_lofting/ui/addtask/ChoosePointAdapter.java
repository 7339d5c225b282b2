/*
 * Lists measure points with a check box each and lets the user choose or unchoose them one by one
 * or all at once. setPoints stores the shared list, reloads it as adapter data and reports the
 * chosen count. Every later change, whether a row tap, selectAll or deselectAll, edits
 * chooseStatus on those same objects, reloads and reports again through OnChooseAllPointClick.
 * Points in measure state 1 cannot be toggled from a row. The listener should be registered before
 * setPoints, which reports at once.
 */
package com.zentevex.zss.b_lofting.ui.addtask;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

import java.util.List;

public class ChoosePointAdapter extends BaseListAdapter<MeasurePointResult> {

    /**
     * Source list; onReload passes it to setData, so the rows show the same objects that are
     * edited in place.
     */
    List<MeasurePointResult> points;
    private OnChooseAllPointClick chooseAllListener;
    private Context context;

    public ChoosePointAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MeasurePointResult item = dataList.get(position);
        ViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_point_choose, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.itemChoosePointName.setText(item.getSpName());
        // A coordinate of exactly 0 is treated as absent and shown as "--", so a real zero value
        // also shows "--".
        if (item.getSpX() == 0) {
            vh.itemChooseMPX.setText("--");
        } else {
            vh.itemChooseMPX.setText(item.getSpX() + "");
        }

        if (item.getSpY() == 0) {
            vh.itemChooseMPY.setText("--");
        } else {
            vh.itemChooseMPY.setText(item.getSpY() + "");
        }

        if (item.getSpH() == 0) {
            vh.itemChooseMPH.setText("--");
        } else {
            vh.itemChooseMPH.setText(item.getSpH() + "");
        }

        // Clears any checked-change listener before setChecked, so restoring a reused row's state
        // fires nothing.
        vh.itemChoosePointStatus.setOnCheckedChangeListener(null);

        // Status 0 means not chosen; any other value shows the box checked with white name text.
        if (item.getChooseStatus() == 0) {
            vh.itemChoosePointStatus.setChecked(false);
            vh.itemChoosePointName.setTextColor(context.getColor(R.color.black_6));
        } else {
            vh.itemChoosePointStatus.setChecked(true);
            vh.itemChoosePointName.setTextColor(context.getColor(R.color.white));
        }


        // points in measure state 1 cannot be toggled
        if (item.getMeasureState() == 1) {
            vh.itemChoosePointStatus.setEnabled(false);
            convertView.setEnabled(false);
        } else {
            vh.itemChoosePointStatus.setEnabled(true);
            convertView.setEnabled(true);
            // Tapping anywhere on the row acts as a tap on the check box.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vh.itemChoosePointStatus.performClick();
                }
            });

            vh.itemChoosePointStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the point at the position captured when the row was drawn, flips its
                    // status from 0 to 1 or from 1 to 0, then reloads and reports.
                    MeasurePointResult point = dataList.get(position);
                    point.setChooseStatus(point.getChooseStatus() == 0 ? 1 : 0);
                    onReload();
                    notifyChooseStatus();
                }
            });
        }

        return convertView;
    }

    /**
     * Counts chosen points and reports whether none is unchosen: three points with two chosen
     * report (false, 2), and an empty list reports (true, 0). Points in measure state 1 are
     * counted too, so one unchosen locked point keeps the result false even after selectAll.
     */
    final void notifyChooseStatus() {
        boolean isChoosedAll = true;
        int points = 0;
        for (MeasurePointResult item : this.points) {
            if (item.getChooseStatus() == 0) {
                isChoosedAll = false;
            } else {
                ++points;
            }
        }

        chooseAllListener.onItemClick(isChoosedAll, points);
    }

    @Override
    public void onReload() {
        this.setData(points);
    }

    public void setPoints(List<MeasurePointResult> points) {
        this.points = points;
        this.onReload();
        notifyChooseStatus();
    }

    public void deselectAll() {
        // A null or empty list returns without reloading or reporting.
        if (points == null || points.size() == 0) {
            return;
        }
        for (MeasurePointResult point : points) {
            // Only points in measure state 0 are changed; every other point keeps its status.
            if (point.getMeasureState() == 0) {
                point.setChooseStatus(0);
            }
        }
        this.onReload();
        notifyChooseStatus();
    }


    public void selectAll() {
        if (points == null || points.size() == 0) {
            return;
        }
        for (MeasurePointResult point : points) {
            if (point.getMeasureState() == 0) {
                point.setChooseStatus(1);
            }
        }
        this.onReload();
        notifyChooseStatus();
    }

    public void setOnChooseAllPointClick(OnChooseAllPointClick checkChangeListener) {
        this.chooseAllListener = checkChangeListener;
    }

    public interface OnChooseAllPointClick {
        void onItemClick(boolean isChooseAllPoints, int chooseNumber);
    }
}
