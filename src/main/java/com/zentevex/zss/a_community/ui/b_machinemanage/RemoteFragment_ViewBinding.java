/*
 * Binds the remote list and the empty-state image into a RemoteFragment and routes row clicks to
 * its onItemClick with the row position. The list view is kept in its own field so unbind can
 * remove the click listener after the fragment's fields are cleared. unbind works once and throws
 * on a second call.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class RemoteFragment_ViewBinding implements Unbinder {
    private RemoteFragment target;

    private View viewRemoteLV;

    @UiThread
    public RemoteFragment_ViewBinding(final RemoteFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing, and the cast below throws if the view is not a
        // ListView.
        view = Utils.findRequiredView(source, R.id.remote_LV, "field 'remoteLV' and method 'onItemClick'");
        target.remoteLV = Utils.castView(view, R.id.remote_LV, "field 'remoteLV'", ListView.class);
        viewRemoteLV = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
                target.onItemClick(position);
            }
        });
        target.remoteImageBack = Utils.findRequiredViewAsType(source, R.id.remote_imageBack, "field 'remoteImageBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remoteLV = null;
        target.remoteImageBack = null;

        ((AdapterView<?>) viewRemoteLV).setOnItemClickListener(null);
        viewRemoteLV = null;
    }
}
