/*
 * Lists the four marker shapes a chart line can draw its points with.
 */
package com.zentevex.zss.b_lofting.charts.model;

/** How the points of a line are drawn; IMAGE draws each point's own image resource. */
public enum ValueShape {
    CIRCLE, SQUARE, DIAMOND, IMAGE
}
