package com.zentevex.zss.b_lofting.ui.lofting;

/**
 * Serves only as an outer name; the Model, Presenter and View contracts are declared as separate
 * types.
 */
public interface LoftingmeasureContract {
}
