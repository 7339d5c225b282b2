package com.zentevex.zss.cad_lofting.ui.cadlofting_record;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds one record row's text views for planned, actual and change X/Y/H; ButterKnife fills them
 * when the holder is built.
 */
class CadloftingRecordActivity$ViewHolder {
    @BindView(2131297553)
    TextView item_cadrecordPName;
    @BindView(2131297554)
    TextView item_cadrecordX;
    @BindView(2131297555)
    TextView item_cadrecordY;
    @BindView(2131297552)
    TextView item_cadrecordH;
    @BindView(2131297547)
    TextView item_cadrecordActualX;
    @BindView(2131297548)
    TextView item_cadrecordActualY;
    @BindView(2131297546)
    TextView item_cadrecordActualH;
    @BindView(2131297550)
    TextView item_cadrecordChangeX;
    @BindView(2131297551)
    TextView item_cadrecordChangeY;
    @BindView(2131297549)
    TextView item_cadrecordChangeH;

    /**
     * The row view must contain every bound id, or binding fails here.
     */
    public CadloftingRecordActivity$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
