/*
 * MeasurePointAdapter lists a station's front points as single text rows and colours the selected
 * row light blue.
 */
package com.zentevex.zss.q_level.ui.c_measure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.q_level.entity.LevelTemporaryPoint;

/**
 * The front points of the station being measured; the selected one is highlighted.
 */
public class MeasurePointAdapter extends BaseListAdapter<LevelTemporaryPoint> {
    /**
     * The selection starts at 0, so the first row is highlighted before any call. A position
     * outside the list highlights nothing.
     */
    private int selectedPosition = 0;

    public MeasurePointAdapter(Context context) {
        super(context);
    }

    /**
     * notifyDataSetChanged redraws every row so that the old highlight is cleared.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast works because the root of simple_list_item_1 is a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        LevelTemporaryPoint point = getItem(position);
        view.setText(point.getStationPointType() == 2 ? point.getTemporaryName() + "（转点）" : point.getTemporaryName());
        // The background is set in both cases because a recycled view would otherwise keep the
        // previous row's colour.
        view.setBackgroundColor(position == selectedPosition ? Color.rgb(187, 222, 251) : Color.TRANSPARENT);
        return view;
    }
}
