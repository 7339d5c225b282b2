/*
 * Holds the name, check box and three coordinate text views of one point row, so a list adapter
 * can fill a row without looking its views up again; the constructor binds them from the row view.
 */
package com.zentevex.zss.b_lofting.ui.loft_task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;

class ViewHolder {
    @BindView(R.id.item_choose_point_name)
    TextView itemChoosePointName;

    @BindView(R.id.item_choose_point_status)
    CheckBox itemChoosePointStatus;

    @BindView(R.id.item_choose_m_p_x)
    TextView itemChooseMPX;

    @BindView(R.id.item_choose_m_p_y)
    TextView itemChooseMPY;

    @BindView(R.id.item_choose_m_p_h)
    TextView itemChooseMPH;

    public ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
