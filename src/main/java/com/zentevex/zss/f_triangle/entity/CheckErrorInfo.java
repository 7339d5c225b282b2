/*
 * Immutable record of one failed tolerance check; TriangleAdjuster creates it, and readers use
 * only the getters.
 */
package com.zentevex.zss.f_triangle.entity;

/**
 * One station check that went past its limit: what was checked, on which sight, the value found
 * and the limit of the task's tolerance template.
 */
public class CheckErrorInfo {
    private final String itemName;
    private final String pointName;
    /**
     * The adjuster rounds value to three decimals before storing it, while limit is kept exactly
     * as read from the template.
     */
    private final double value;
    private final double limit;

    public CheckErrorInfo(String itemName, String pointName, double value, double limit) {
        this.itemName = itemName;
        this.pointName = pointName;
        this.value = value;
        this.limit = limit;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPointName() {
        return pointName;
    }

    public double getValue() {
        return value;
    }

    public double getLimit() {
        return limit;
    }
}
