/*
 * A dialog with two buttons: continue hands the click to the caller's listener, and cancel
 * dismisses it.
 */
package com.zentevex.zss.a_community.ui.a_member.Dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;

/**
 * Asked when a payment is closed: continuing runs the caller's listener, giving up closes this.
 */
public class ConfirmDialog extends BaseDialog {
    private final View.OnClickListener continueListener;

    public ConfirmDialog(Activity activity, View.OnClickListener continueListener) {
        super(activity);
        this.continueListener = continueListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_confirm);
        initWindow();
        // Continue does not dismiss this dialog; the listener passed in decides what happens to
        // it.
        findViewById(R.id.member_confirm_continue).setOnClickListener(continueListener);
        findViewById(R.id.member_confirm_cancel).setOnClickListener(v -> dismiss());
    }
}
