/*
 * Binds the four views of one remote-device list row to the holder's fields and clears them again
 * on unbind. Each lookup is by id within the row view and throws if the view is missing or of
 * another type. unbind may run only once, since it nulls the target reference and a second call
 * throws.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class RemoteFragment$RemoteDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RemoteFragment.RemoteDeviceAdapter.ViewHolder target;

    @UiThread
    public RemoteFragment$RemoteDeviceAdapter$ViewHolder_ViewBinding(RemoteFragment.RemoteDeviceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemRemoteLayout = Utils.findRequiredViewAsType(source, R.id.item_remote_Layout, "field 'itemRemoteLayout'", RelativeLayout.class);
        target.itemRemoteNameTV = Utils.findRequiredViewAsType(source, R.id.item_remote_nameTV, "field 'itemRemoteNameTV'", TextView.class);
        target.itemRemoteTypeTV = Utils.findRequiredViewAsType(source, R.id.item_remote_typeTV, "field 'itemRemoteTypeTV'", TextView.class);
        target.itemIsdefaultIV = Utils.findRequiredViewAsType(source, R.id.item_isdefaultIV, "field 'itemIsdefaultIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is nulled, so the holder's fields can
        // still be cleared after the binding drops its reference.
        RemoteFragment.RemoteDeviceAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemRemoteLayout = null;
        target.itemRemoteNameTV = null;
        target.itemRemoteTypeTV = null;
        target.itemIsdefaultIV = null;
    }
}
