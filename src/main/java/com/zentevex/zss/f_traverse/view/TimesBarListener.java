/*
 * Callback a progress bar uses to report its current and maximum values.
 */
package com.zentevex.zss.f_traverse.view;

public interface TimesBarListener {
    void onProgressChange(int cur, int max);
}
