/*
 * Binds the back icon, list view and upload button of ScanUploadActivity, and routes clicks on the
 * icon and the button to myLisener. unbind clears those fields and detaches both listeners, and it
 * can succeed only once.
 */
package com.zentevex.zss.e_section_scan.ui.a_task;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class ScanUploadActivity_ViewBinding implements Unbinder {
    private ScanUploadActivity target;
    private View view2131299316;
    private View view2131299317;

    @UiThread
    public ScanUploadActivity_ViewBinding(final ScanUploadActivity target, View source) {
        this.target = target;
        // A missing view throws here, and the message names both the field and the click method
        // that depend on it.
        View view = Utils.findRequiredView(source, R.id.scanUpBackIV, "field 'scanUpBackIV' and method 'myLisener'");
        target.scanUpBackIV = Utils.castView(view, R.id.scanUpBackIV, "field 'scanUpBackIV'", ImageView.class);
        // The view is kept only so that unbind can remove its listener later.
        this.view2131299316 = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread
        // re-enables clicks, so a quick double tap reaches myLisener only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myLisener(p0);
            }
        });
        target.scanUpLV = Utils.findRequiredViewAsType(source, R.id.scanUpLV, "field 'scanUpLV'", ListView.class);
        View view2 = Utils.findRequiredView(source, R.id.scanUpBut, "field 'scanUpBut' and method 'myLisener'");
        target.scanUpBut = Utils.castView(view2, R.id.scanUpBut, "field 'scanUpBut'", Button.class);
        this.view2131299317 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myLisener(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanUploadActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind call throws instead of running again.
        this.target = null;
        target.scanUpBackIV = null;
        target.scanUpLV = null;
                target.scanUpBut = null;
        // Removing the listeners stops the views from calling into the activity after unbind.
        this.view2131299316.setOnClickListener(null);
        this.view2131299316 = null;
        this.view2131299317.setOnClickListener(null);
        this.view2131299317 = null;
    }
}
