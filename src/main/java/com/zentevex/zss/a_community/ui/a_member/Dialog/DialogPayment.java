/*
 * Shows a package's name and price with two payment choices. A choice is reported to the menu
 * listener as a type, and the close icon is handed to the pay listener or simply dismisses the
 * dialog.
 */
package com.zentevex.zss.a_community.ui.a_member.Dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.user.SetMeal;
import com.zentevex.zss.a_community.view.BaseDialog;

/**
 * Pays for a package: shows its name and price and the payment methods (2 = WeChat app pay,
 * 1 = a code to scan); picking one reports its type. Closing reports a click to the pay listener,
 * which asks whether to give up.
 */
public class DialogPayment extends BaseDialog {
    public static final int PAY_WECHAT = 2;
    public static final int PAY_QR = 1;

    private final SetMeal setMeal;
    private OnMenuItemClick menuItemClick;
    private View.OnClickListener payClickListener;

    public interface OnMenuItemClick {
        void onItemClick(int type);
    }

    public DialogPayment(Activity activity, SetMeal setMeal) {
        super(activity);
        this.setMeal = setMeal;
    }

    public void setOnMenuItemClickListener(OnMenuItemClick listener) {
        this.menuItemClick = listener;
    }

    public void setOnPayClickListener(View.OnClickListener listener) {
        this.payClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment);
        // Touching outside does nothing, so the dialog only leaves through the close icon or its
        // listeners.
        setCanceledOnTouchOutside(false);
        initWindow();
        ((TextView) findViewById(R.id.payment_name_tv)).setText(setMeal.getPackageName());
        ((TextView) findViewById(R.id.payment_price_tv)).setText(setMeal.getNowPrice() + context.getString(R.string.text_rmb));
        findViewById(R.id.payment_wechat_tv).setOnClickListener(v -> pick(PAY_WECHAT));
        findViewById(R.id.payment_qr_tv).setOnClickListener(v -> pick(PAY_QR));
        // When a pay listener is set, the dialog stays open and the listener must dismiss it.
        // Without one, the close icon dismisses the dialog directly.
        findViewById(R.id.payment_close_iv).setOnClickListener(v -> {
            if (payClickListener != null) {
                payClickListener.onClick(v);
            } else {
                dismiss();
            }
        });
    }

    private void pick(int type) {
        // Without a menu listener, picking a method does nothing, and a pick never dismisses the
        // dialog on its own.
        if (menuItemClick != null) {
            menuItemClick.onItemClick(type);
        }
    }
}
