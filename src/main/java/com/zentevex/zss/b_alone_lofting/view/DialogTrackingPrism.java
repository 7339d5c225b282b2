/*
 * Dialog built on BaseDialog that holds one TextView bound by DialogTrackingPrism_ViewBinding and
 * declares a no-argument confirm callback interface.
 */
package com.zentevex.zss.b_alone_lofting.view;

import android.widget.TextView;

import butterknife.BindView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;

public class DialogTrackingPrism extends BaseDialog {
    @BindView(R.id.dialog_TrackingPrismTV)
    TextView dialog_TrackingPrismTV;

    protected DialogTrackingPrism() {
        super(null);
    }

    public void show() {
        throw null;
    }

    public interface OnConfirmClickListener {
        void onClick();
    }
}
