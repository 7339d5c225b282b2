/*
 * Opens the shared stake-out records screen on the CAD results by setting the records filter
 * before the shared setup reads it.
 */
package com.zentevex.zss.s_rtk.a_ui.h_loft_cad;

import com.zentevex.zss.s_rtk.a_ui.loft_coor.LoftRtkCoorResultActivity;

/**
 * The records of the RTK CAD stake-out: the stake-out records screen over the CAD results
 * (measureType 1); "showChange" gives the unit of the deviations.
 */
public class CadLoftingResultActivity extends LoftRtkCoorResultActivity {
    @Override
    public void initView() {
        // This must come before super.initView, which reads this extra to choose the title and the
        // records query.
        getIntent().putExtra("measureType", 1);
        super.initView();
    }
}
