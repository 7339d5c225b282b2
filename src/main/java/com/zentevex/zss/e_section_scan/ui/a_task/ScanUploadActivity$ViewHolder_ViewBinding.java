/*
 * Binds the four text views of one upload-list row into a ScanUploadActivity.ViewHolder when
 * constructed, and clears them on unbind. The constructor runs once per inflated row, and unbind
 * can succeed only once per instance.
 */
package com.zentevex.zss.e_section_scan.ui.a_task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class ScanUploadActivity$ViewHolder_ViewBinding implements Unbinder {
    private ScanUploadActivity.ViewHolder target;

    @UiThread
    public ScanUploadActivity$ViewHolder_ViewBinding(ScanUploadActivity.ViewHolder target, View source) {
        this.target = target;
        // Each lookup requires the id to exist under the row view and to be a TextView. Otherwise
        // it throws, with the quoted field name in the message.
        target.itemSectionUpNameTV = Utils.findRequiredViewAsType(source, R.id.itemSectionUpNameTV, "field 'itemSectionUpNameTV'", TextView.class);
        target.itemSectionUpTimeTV = Utils.findRequiredViewAsType(source, R.id.itemSectionUpTimeTV, "field 'itemSectionUpTimeTV'", TextView.class);
        target.itemSectionUpSpaceTV = Utils.findRequiredViewAsType(source, R.id.itemSectionUpSpaceTV, "field 'itemSectionUpSpaceTV'", TextView.class);
        target.itemSectionUpHeightTV = Utils.findRequiredViewAsType(source, R.id.itemSectionUpHeightTV, "field 'itemSectionUpHeightTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanUploadActivity.ViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than silently clearing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.itemSectionUpNameTV = null;
        target.itemSectionUpTimeTV = null;
        target.itemSectionUpSpaceTV = null;
        target.itemSectionUpHeightTV = null;
    }
}
