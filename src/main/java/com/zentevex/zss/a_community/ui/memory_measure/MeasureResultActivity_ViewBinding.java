/*
 * Connects MeasureResultActivity's four annotated views to the given source view. Clicks on the
 * back and export views go to setMyListener through DebouncingOnClickListener, which drops rapid
 * repeated clicks. Unlike the list screen's binding, the result list and the point name get no
 * listeners. The two clickable views are kept so unbind can detach their listeners after nulling
 * the activity's fields.
 */
package com.zentevex.zss.a_community.ui.memory_measure;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MeasureResultActivity_ViewBinding implements Unbinder {
    private MeasureResultActivity target;
    private View backView;
    private View exportView;

    @UiThread
    public MeasureResultActivity_ViewBinding(final MeasureResultActivity target, View source) {
        this.target = target;
        // Looked up and cast in two steps because the plain View is also needed for the listener
        // and for unbind.
        View view = Utils.findRequiredView(source, R.id.measure_result_back_iv, "field 'measureResultBackIV' and method 'setMyListener'");
        target.measureResultBackIV = Utils.castView(view, R.id.measure_result_back_iv, "field 'measureResultBackIV'", ImageView.class);
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // findRequiredViewAsType combines lookup and cast for views that need no listener.
        target.measureResultPointName = Utils.findRequiredViewAsType(source, R.id.measure_result_pointName, "field 'measureResultPointName'", TextView.class);
        target.measureResultLV = Utils.findRequiredViewAsType(source, R.id.measure_result_lv, "field 'measureResultLV'", ListView.class);
        view = Utils.findRequiredView(source, R.id.measure_result_exportTV, "field 'measureResultExportTV' and method 'setMyListener'");
        target.measureResultExportTV = Utils.castView(view, R.id.measure_result_exportTV, "field 'measureResultExportTV'", TextView.class);
        this.exportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeasureResultActivity target = this.target;
        // A second unbind throws here, since target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.measureResultBackIV = null;
        target.measureResultPointName = null;
        target.measureResultLV = null;
        target.measureResultExportTV = null;
        // Detaching the listeners drops the anonymous classes that hold a reference to the
        // activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.exportView.setOnClickListener(null);
        this.exportView = null;
    }
}
