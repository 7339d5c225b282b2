package com.zentevex.zss.cad_lofting.view;

import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

/**
 * Receives a type code together with a MeasurePointResult from the dialog.
 */
public interface CadLoftingDialog$OnButItemClick {
    void onTtemClick(int type, MeasurePointResult result);
}
