/*
 * Connects BPFragment's view fields to the inflated layout and routes clicks from four of those
 * views to myOnClickListener. The constructor looks up each view by id, casts it and stores it in
 * the fragment. It wraps the search-close, search-OK, delete-submit and delete-back views in a
 * DebouncingOnClickListener and keeps references to them so unbind can detach their listeners
 * later. unbind clears every field and listener and may run only once.
 */
package com.zentevex.zss.a_community.ui.c_point.bp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class BPFragment_ViewBinding implements Unbinder {
    private BPFragment target;

    private View viewSearchClose;
    private View viewSearchOK;

    private View viewDeleteSubmit;

    private View viewDeleteBack;

    @UiThread
    public BPFragment_ViewBinding(final BPFragment target, View source) {
        this.target = target;

        target.BasePointLV = Utils.findRequiredViewAsType(source, R.id.BasePointLV, "field 'BasePointLV'", ListView.class);
        target.pointImageBack = Utils.findRequiredViewAsType(source, R.id.pointImageBack, "field 'pointImageBack'", ImageView.class);
        target.pointSearchLayout = Utils.findRequiredViewAsType(source, R.id.pointSearchLayout, "field 'pointSearchLayout'", LinearLayout.class);

        View view;
        // Lookup and cast are separate here because the same view also gets a click listener; the
        // message names both the field and the method for error reports.
        view = Utils.findRequiredView(source, R.id.pointSearchClose, "field 'pointSearchClose' and method 'myOnClickListener'");
        target.pointSearchClose = Utils.castView(view, R.id.pointSearchClose, "field 'pointSearchClose'", ImageView.class);
        viewSearchClose = view;
        // The debouncing wrapper ignores repeated clicks in quick succession, so a fast double tap
        // on submit does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.myOnClickListener(clicked);
            }
        });
        target.pointSearchED = Utils.findRequiredViewAsType(source, R.id.pointSearchED, "field 'pointSearchED'", EditText.class);
        view = Utils.findRequiredView(source, R.id.pointSearchOK, "field 'pointSearchOK' and method 'myOnClickListener'");
        target.pointSearchOK = Utils.castView(view, R.id.pointSearchOK, "field 'pointSearchOK'", ImageView.class);
        viewSearchOK = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.myOnClickListener(clicked);
            }
        });
        target.pointDeleteLayout = Utils.findRequiredViewAsType(source, R.id.pointDeleteLayout, "field 'pointDeleteLayout'", LinearLayout.class);
        target.pointDeleteCheck = Utils.findRequiredViewAsType(source, R.id.pointDeleteCheck, "field 'pointDeleteCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.pointDeleteSubmit, "field 'pointDeleteSubmit' and method 'myOnClickListener'");
        target.pointDeleteSubmit = Utils.castView(view, R.id.pointDeleteSubmit, "field 'pointDeleteSubmit'", TextView.class);
        viewDeleteSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.myOnClickListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pointDeleteBack, "field 'pointDeleteBack' and method 'myOnClickListener'");
        target.pointDeleteBack = Utils.castView(view, R.id.pointDeleteBack, "field 'pointDeleteBack'", TextView.class);
        viewDeleteBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.myOnClickListener(clicked);
            }
        });
    }

    /**
     * A second call throws because the first one nulled target; clearing the fields releases the
     * fragment's references to the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        BPFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.BasePointLV = null;
        target.pointImageBack = null;
        target.pointSearchLayout = null;
        target.pointSearchClose = null;
        target.pointSearchED = null;
        target.pointSearchOK = null;
        target.pointDeleteLayout = null;
        target.pointDeleteCheck = null;

        target.pointDeleteSubmit = null;

        target.pointDeleteBack = null;

        // Detaching the listeners removes each view's path back to target through the forwarding
        // callbacks.
        viewSearchClose.setOnClickListener(null);
        viewSearchClose = null;

        viewSearchOK.setOnClickListener(null);
        viewSearchOK = null;

        viewDeleteSubmit.setOnClickListener(null);
        viewDeleteSubmit = null;

        viewDeleteBack.setOnClickListener(null);
        viewDeleteBack = null;
    }
}
