/*
 * Connects RemoteActivity to its layout: for each of four view ids it finds the view, casts and
 * stores it in the matching field, and attaches a listener that forwards to myListener or
 * itemClick. unbind undoes this by nulling the fields and detaching the listeners, and may be
 * called only once.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.remote;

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

public class RemoteActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    private RemoteActivity target;

    /**
     * Kept so unbind can detach the listener after the activity's field has been nulled.
     */
    private View remoteBackView;

    private View remoteAddView;

    private View remoteListView;

    private View remoteDownView;

    @UiThread
    public RemoteActivity_ViewBinding(final RemoteActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.remoteBackIV, "field 'remoteBackIV' and method 'myListener'");
        target.remoteBackIV = Utils.castView(view, R.id.remoteBackIV, "field 'remoteBackIV'", ImageView.class);
        remoteBackView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession before calling
        // doClick, in addition to the ClickFilter check inside myListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remoteAddTV, "field 'remoteAddTV' and method 'myListener'");
        target.remoteAddTV = Utils.castView(view, R.id.remoteAddTV, "field 'remoteAddTV'", TextView.class);
        remoteAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remoteLV, "field 'remoteLV' and method 'itemClick'");
        target.remoteLV = Utils.castView(view, R.id.remoteLV, "field 'remoteLV'", ListView.class);
        remoteListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.itemClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.remoteDownIv, "field 'remoteDownIv' and method 'myListener'");
        target.remoteDownIv = Utils.castView(view, R.id.remoteDownIv, "field 'remoteDownIv'", ImageView.class);
        remoteDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoteActivity target = this.target;
        // A second call throws instead of running again on already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remoteBackIV = null;
        target.remoteAddTV = null;
        target.remoteLV = null;
        target.remoteDownIv = null;

        // Listeners are removed so the views no longer hold a reference to the activity.
        remoteBackView.setOnClickListener(null);
        remoteBackView = null;
        remoteAddView.setOnClickListener(null);
        remoteAddView = null;
        ((AdapterView<?>) remoteListView).setOnItemClickListener(null);
        remoteListView = null;
        remoteDownView.setOnClickListener(null);
        remoteDownView = null;
    }
}
