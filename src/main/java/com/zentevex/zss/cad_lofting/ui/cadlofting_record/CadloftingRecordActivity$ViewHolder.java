/*
 * Holds the ten text views of one record row: the point name, then an X, Y and H triple, an actual
 * X, Y and H triple, and a change X, Y and H triple. The constructor binds all ten from the row
 * view through ButterKnife, so every field is set as soon as it returns.
 */
package com.zentevex.zss.cad_lofting.ui.cadlofting_record;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zentevex.zss.R;

class CadloftingRecordActivity$ViewHolder {
    @BindView(R.id.item_cadrecordPName)
    TextView item_cadrecordPName;
    @BindView(R.id.item_cadrecordX)
    TextView item_cadrecordX;
    @BindView(R.id.item_cadrecordY)
    TextView item_cadrecordY;
    @BindView(R.id.item_cadrecordH)
    TextView item_cadrecordH;
    @BindView(R.id.item_cadrecordActualX)
    TextView item_cadrecordActualX;
    @BindView(R.id.item_cadrecordActualY)
    TextView item_cadrecordActualY;
    @BindView(R.id.item_cadrecordActualH)
    TextView item_cadrecordActualH;
    @BindView(R.id.item_cadrecordChangeX)
    TextView item_cadrecordChangeX;
    @BindView(R.id.item_cadrecordChangeY)
    TextView item_cadrecordChangeY;
    @BindView(R.id.item_cadrecordChangeH)
    TextView item_cadrecordChangeH;

    public CadloftingRecordActivity$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
