/*
 * Lets a caller receive one pass or fail outcome from a step.
 */
package com.zentevex.zss.f_line.ui.result;

/**
 * Callback of a save or adjustment step: true when it succeeded.
 */
public interface TSuccessInterface {
    void onReceive(boolean success);
}
