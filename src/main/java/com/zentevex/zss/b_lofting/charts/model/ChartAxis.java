package com.zentevex.zss.b_lofting.charts.model;

/** The same axis under the name the lofting screens use. */
public class ChartAxis extends Axis {
}
