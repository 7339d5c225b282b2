/*
 * Wraps a confirm dialog around the caller's listener: onCreate sets the layout, the window and
 * both buttons, and showDialog and dismissDialog simply show and close it.
 */
package com.zentevex.zss.b_lofting.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;

/**
 * Asks before the points to stake are generated in a batch at the chosen stake; the confirm
 * button runs the given listener, cancel closes the dialog.
 */
public class LoftConfirmDialog extends BaseDialog {
    private final View.OnClickListener onConfirm;

    public LoftConfirmDialog(Context context, View.OnClickListener onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or both lookups return null.
        setContentView(R.layout.dialog_loft_confirm);
        initWindow();
        // Confirm runs only the caller's listener and does not close the dialog; the caller closes
        // it, for example with dismissDialog.
        findViewById(R.id.loft_confirm_ok).setOnClickListener(onConfirm);
        findViewById(R.id.loft_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
