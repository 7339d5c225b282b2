/*
 * A mutable chart point: two coordinates plus an optional per-point label, colour, image resource
 * and label rotation, all zero or null until set; setters return the point so calls chain, as in
 * new PointValue(x, y).setLabel(name).setColor(c).
 */
package com.zentevex.zss.b_lofting.charts.model;

/**
 * One point of a chart line, in survey units (double, so that large coordinates keep their
 * centimetres). A point may carry its own label, colour and, for {@link ValueShape#IMAGE}, an image.
 */
public class PointValue {
    /**
     * Double, not float: a float keeps about seven significant digits, so a northing such as
     * 3456789.12 would be stored only to the nearest 0.25.
     */
    private double x;
    private double y;
    private String label;
    private int color;
    /**
     * Meant for ValueShape.IMAGE; 0 until set.
     */
    private int imageResource;
    private double rotation;

    public PointValue() {
    }

    public PointValue(double x, double y) {
        set(x, y);
    }

    /**
     * Used by the two-argument constructor too; both coordinates change together and the same
     * point is returned.
     */
    public PointValue set(double x, double y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }

    public PointValue setLabel(String label) {
        this.label = label;
        return this;
    }

    /** 0: the point takes its line's colour. */
    public int getColor() {
        return color;
    }

    public PointValue setColor(int color) {
        this.color = color;
        return this;
    }

    public int getImageResource() {
        return imageResource;
    }

    public PointValue setImageResource(int imageResource) {
        this.imageResource = imageResource;
        return this;
    }

    /** The label's turn in degrees, clockwise on screen. */
    public double getRotation() {
        return rotation;
    }

    public PointValue setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }
}
