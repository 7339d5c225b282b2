package com.zentevex.zss.b_lofting.ui.lofting_arbitrarily;

/**
 * Empty grouping type; the Model, Presenter and View contracts are declared as separate top-level
 * interfaces.
 */
public interface LoftingArbitrarilyActivityContract {
}
