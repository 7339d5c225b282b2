package com.zentevex.zss.b_lofting.ui.loft_point;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;

/**
 * Holds the views of one list row, bound through ButterKnife from the row view.
 */
class AddSPExternalActivity$ViewHolder {
    @BindView(R.id.item_choose_mPH)
    TextView itemChooseMPH;
    @BindView(R.id.item_choose_mPX)
    TextView itemChooseMPX;
    @BindView(R.id.item_choose_mPY)
    TextView itemChooseMPY;
    @BindView(R.id.item_choose_pointName)
    TextView itemChoosePointName;
    @BindView(R.id.item_choose_pointStatus)
    CheckBox itemChoosePointStatus;

    public AddSPExternalActivity$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
