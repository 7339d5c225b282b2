/*
 * Binds VerticalFragment's alignmentLV and visualizationView fields to views in the inflated
 * layout, and clears them on unbind. findRequiredViewAsType throws if either id is missing or the
 * view has the wrong type.
 */
package com.zentevex.zss.b_design.ui.alignment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.charts.LineChartView;

/**
 * 说明：竖曲线
 */

public class VerticalFragment_ViewBinding implements Unbinder {
    private VerticalFragment target;

    @UiThread
    public VerticalFragment_ViewBinding(VerticalFragment target, View source) {
        this.target = target;

        target.alignmentLV = Utils.findRequiredViewAsType(source, R.id.alignment_LV, "field 'alignmentLV'", ListView.class);
        target.visualizationView = Utils.findRequiredViewAsType(source, R.id.visualization_view, "field 'visualizationView'", LineChartView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VerticalFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alignmentLV = null;
        target.visualizationView = null;
    }
}
