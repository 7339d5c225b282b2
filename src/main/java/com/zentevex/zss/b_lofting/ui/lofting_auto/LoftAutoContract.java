package com.zentevex.zss.b_lofting.ui.lofting_auto;

/**
 * Empty holder type; the Model, View and Presenter contracts are declared as separate top-level
 * interfaces.
 */
public interface LoftAutoContract {
}
