/*
 * A dialog whose invite button runs the caller's listener and whose close icon dismisses it.
 */
package com.zentevex.zss.a_community.ui.a_member.Dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;

/**
 * Offers membership days for inviting friends; "invite" runs the caller's listener (the poster).
 */
public class InvitationDialog extends BaseDialog {
    private final View.OnClickListener inviteListener;

    public InvitationDialog(Activity activity, View.OnClickListener inviteListener) {
        super(activity);
        this.inviteListener = inviteListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invitation);
        initWindow();
        // The invite click does not dismiss this dialog; the listener passed in decides.
        findViewById(R.id.invitation_dialog_go_but).setOnClickListener(inviteListener);
        findViewById(R.id.invitation_dialog_close_iv).setOnClickListener(v -> dismiss());
    }
}
