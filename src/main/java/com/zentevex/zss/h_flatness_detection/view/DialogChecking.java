/*
 * Shows a dialog pinned to the bottom of the screen, with a pause/resume button and a terminate
 * button, and reports each action through one OnConfirmClickListener; touching outside does not
 * cancel it. A pause/resume click first passes the state being left (2 while running, 1 while
 * paused), then flips the label and checkState. Terminate goes through dismiss, which passes 0.
 * The listener is called without a null check, so setConfirmListener must run before the dialog is
 * dismissed or either button is pressed.
 */
package com.zentevex.zss.h_flatness_detection.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;

public class DialogChecking extends BaseDialog {
    @BindView(R.id.checking_suspend)
    TextView checkingSuspend;
    @BindView(R.id.checking_termination)
    TextView checkingTermination;
    private OnConfirmClickListener confirmListener;
    private int checkState = 2;//2：进行中，1：已暂停

    public DialogChecking(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // Every dismissal path, including the terminate button, reports state 0 before the window
        // closes.
        confirmListener.onClick(0);
        super.dismiss();
    }

    public void setConfirmListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_checking);
        setCanceledOnTouchOutside(false);
        // Binding has to come after setContentView, because both TextViews are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setDimAmount(0.5f);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // This value is applied by setAttributes after the setDimAmount call, so the dim that
            // takes effect is 0.2, not 0.5.
            params.dimAmount = 0.2f;
            window.setAttributes(params);
        }
        checkingTermination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        checkingSuspend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onClick(checkState);
                if (checkState == 2) {
                    checkingSuspend.setText("继续");
                    checkState = 1;
                } else {
                    checkingSuspend.setText("暂停");
                    checkState = 2;
                }
            }
        });
    }

    public interface OnConfirmClickListener {
        void onClick(int state);
    }
}
