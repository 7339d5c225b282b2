/*
 * Holds one list row's views, bound by ButterKnife in the constructor: the point name, a check box
 * for its status, and labels for the X, Y and H coordinates.
 */
package com.zentevex.zss.b_lofting.ui.addtask;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;

/**
 * 测点列表视图持有者
 */
class ViewHolder {

    // 名称，状态，测点坐标 X/Y/H
    @BindView(R.id.itemChoosePointName) TextView itemChoosePointName;
    @BindView(R.id.itemChoosePointStatus) CheckBox itemChoosePointStatus;
    @BindView(R.id.itemChooseMPX) TextView itemChooseMPX;
    @BindView(R.id.itemChooseMPY) TextView itemChooseMPY;
    @BindView(R.id.itemChooseMPH) TextView itemChooseMPH;

    public ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
