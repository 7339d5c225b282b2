/*
 * NumberProgressBar passes its double max and its progress rounded to an int.
 */
package com.zentevex.zss.a_community.view.progressbar;

/**
 * Told when a NumberProgressBar reaches its maximum.
 */
public interface OnProgressBarListener {
    void onProgressChange(double max, int now);
}
