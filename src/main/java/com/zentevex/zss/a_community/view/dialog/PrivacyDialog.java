/*
 * Shows the dialog_privacy layout in a window that neither the back key nor a tap outside can
 * cancel, so the user must press one of the two buttons to leave it.
 */
package com.zentevex.zss.a_community.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;

/**
 * Asks the user to agree to the user agreement and privacy policy. Agreeing runs the caller's
 * listener (which stores the consent); declining closes the screen that asked.
 */
public class PrivacyDialog extends BaseDialog {
    private final View.OnClickListener agreeListener;

    public PrivacyDialog(Context context, View.OnClickListener agreeListener) {
        super(context);
        this.agreeListener = agreeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initWindow();
        // The caller's listener alone decides what agreeing does; no code here dismisses the
        // dialog on agree.
        findViewById(R.id.privacy_agree_but).setOnClickListener(agreeListener);
        findViewById(R.id.privacy_disagree_but).setOnClickListener(v -> {
            // The dialog is dismissed before the host activity finishes; activity is the inherited
            // field, and when it is null only the dialog closes.
            dismiss();
            if (activity != null) {
                activity.finish();
            }
        });
    }
}
