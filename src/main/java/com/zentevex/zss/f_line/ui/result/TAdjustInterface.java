/*
 * One method that reports whether an adjustment run succeeded and carries the text to show when it
 * did not.
 */
package com.zentevex.zss.f_line.ui.result;

/**
 * Callback of an adjustment: success, and a message to show when it failed.
 */
public interface TAdjustInterface {
    void onReceive(boolean success, String message);
}
