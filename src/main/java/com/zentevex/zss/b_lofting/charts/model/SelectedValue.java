/*
 * Holds a selection as two indices, with -1 meaning none; isSet needs both to be at least zero, so
 * set(2, -1) still counts as nothing selected, and clear is simply set(-1, -1).
 */
package com.zentevex.zss.b_lofting.charts.model;

/** The point last touched: the index of its line and its index in that line. */
public class SelectedValue {
    private int firstIndex = -1;
    private int secondIndex = -1;

    public void set(int firstIndex, int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public void clear() {
        set(-1, -1);
    }

    public boolean isSet() {
        return firstIndex >= 0 && secondIndex >= 0;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getSecondIndex() {
        return secondIndex;
    }
}
