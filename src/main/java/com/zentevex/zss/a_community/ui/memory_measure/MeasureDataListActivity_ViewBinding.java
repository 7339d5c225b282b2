/*
 * Connects MeasureDataListActivity's annotated fields to views found in the given source view and
 * routes their events back to the activity. The constructor fills the target's fields and attaches
 * DebouncingOnClickListener to the back and export views, which suppresses rapid repeated clicks.
 * It also forwards list item positions to onItemClick. The three views that get listeners are kept
 * here so unbind can detach them and drop every reference.
 */
package com.zentevex.zss.a_community.ui.memory_measure;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MeasureDataListActivity_ViewBinding implements Unbinder {
    private View backView;
    private View exportView;
    private View listView;
    private MeasureDataListActivity target;

    @UiThread
    public MeasureDataListActivity_ViewBinding(final MeasureDataListActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout; the string names the field
        // and method in that error message.
        View view = Utils.findRequiredView(source, R.id.measure_data_back_iv, "field 'measureDataBackIV' and method 'setMyListener'");
        target.measureDataBackIV = Utils.castView(view, R.id.measure_data_back_iv, "field 'measureDataBackIV'", ImageView.class);
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // The empty-state image needs no listener, so it is looked up and cast in a single call.
        target.measureDataImageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'measureDataImageBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.measure_data_lv, "field 'measureDataLV' and method 'onItemClick'");
        target.measureDataLV = Utils.castView(view, R.id.measure_data_lv, "field 'measureDataLV'", ListView.class);
        this.listView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                target.onItemClick(i);
            }
        });
        view = Utils.findRequiredView(source, R.id.measure_data_exportTV, "field 'measureDataExportTV' and method 'setMyListener'");
        target.measureDataExportTV = Utils.castView(view, R.id.measure_data_exportTV, "field 'measureDataExportTV'", TextView.class);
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
        MeasureDataListActivity target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.measureDataBackIV = null;
        target.measureDataImageBack = null;
        target.measureDataLV = null;
        target.measureDataExportTV = null;
        // Clearing the listeners means the views stop holding the anonymous classes that reference
        // the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        ((AdapterView) this.listView).setOnItemClickListener(null);
        this.listView = null;
        this.exportView.setOnClickListener(null);
        this.exportView = null;
    }
}
