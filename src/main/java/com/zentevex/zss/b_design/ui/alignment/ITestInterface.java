/*
 * Callback that hands a finished list of collected chart points to its caller.
 */
package com.zentevex.zss.b_design.ui.alignment;

import com.zentevex.zss.b_lofting.charts.model.PointValue;

import java.util.List;

public interface ITestInterface {
    /**
     * 回调接口，用于接收收集到的点
     *
     */
    void onReceive(List<PointValue> values);
}
