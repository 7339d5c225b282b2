/*
 * A value-space rectangle with public, directly writable edges; width and height are plain
 * differences, so left 0, top 10, right 20, bottom 4 gives width 20 and height 6, and swapped
 * edges give negative sizes.
 */
package com.zentevex.zss.b_lofting.charts.model;

/** The part of the value plane shown, in survey units; top is greater than bottom. */
public class Viewport {
    public double left;
    public double top;
    public double right;
    public double bottom;

    public Viewport() {
    }

    public Viewport(double left, double top, double right, double bottom) {
        set(left, top, right, bottom);
    }

    /**
     * Copies the four edges, so later changes to either viewport leave the other alone.
     */
    public Viewport(Viewport v) {
        set(v.left, v.top, v.right, v.bottom);
    }

    public void set(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public double width() {
        return right - left;
    }

    public double height() {
        return top - bottom;
    }
}
