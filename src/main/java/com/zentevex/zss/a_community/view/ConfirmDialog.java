/*
 * Modal two-button dialog shown over an Activity; because it is neither cancelable nor closed by
 * outside touches, the user has to pick a button. Confirm logs out through AccountUtils and then
 * may call proceed on StartActivity, while cancel skips the logout.
 */
package com.zentevex.zss.a_community.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.zentevex.zss.a_community.R;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.utils.AccountUtils;

public class ConfirmDialog extends Dialog {
    private Button confirmButton;
    private Button cancelButton;
    private Activity activity;

    public ConfirmDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.layout_confirm_dialog);
        // Replaces the default window background with a transparent colour, so only what the
        // layout itself draws is visible.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        confirmButton = findViewById(R.id.confirm_logout);
        cancelButton = findViewById(R.id.cancel_logout);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only confirm logs out, and only confirm checks that this dialog's activity is
                // StartActivity before proceeding.
                dismiss();
                AccountUtils.logout(activity);
                if (StartActivity.instance != null && activity == StartActivity.instance) {
                    StartActivity.instance.proceed();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel calls proceed whenever a StartActivity instance is registered, whichever
                // activity hosts this dialog.
                dismiss();
                if (StartActivity.instance != null) {
                    StartActivity.instance.proceed();
                }
            }
        });

    }


}
