/*
 * Draws the payment code as a QR image with the trade number under it. The done button closes the
 * dialog and, when the host is MemberActivity, refreshes its VIP info.
 */
package com.zentevex.zss.a_community.ui.a_member.Dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.ui.a_member.MemberActivity;
import com.zentevex.zss.a_community.ui.operational_activities.InvitationShareActivity;
import com.zentevex.zss.a_community.view.BaseDialog;

/**
 * Shows an order's payment code (the code URL as a QR code) and its trade number; "paid" closes it
 * and reloads the membership from the service.
 */
public class PayQrDialog extends BaseDialog {
    private final String codeUrl;
    private final String tradeNum;

    public PayQrDialog(Activity activity, String codeUrl, String tradeNum) {
        super(activity);
        this.codeUrl = codeUrl;
        this.tradeNum = tradeNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_qr);
        initWindow();
        // 200 dp converted to pixels; for example, a density of 3.0 gives a 600-pixel square.
        int size = Math.round(200 * context.getResources().getDisplayMetrics().density);
        ((ImageView) findViewById(R.id.pay_qr_image)).setImageBitmap(InvitationShareActivity.createQrCode(codeUrl, size));
        ((TextView) findViewById(R.id.pay_qr_trade_tv)).setText(context.getString(R.string.account_trade_num) + tradeNum);
        findViewById(R.id.pay_qr_done_but).setOnClickListener(v -> {
            dismiss();
            // Any other host activity only sees the dialog close.
            if (activity instanceof MemberActivity) {
                ((MemberActivity) activity).refreshVipInfo();
            }
        });
    }
}
