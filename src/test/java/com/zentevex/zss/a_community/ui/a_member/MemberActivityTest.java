/*
 * Runs the membership purchase through the UI against AccountService. A signed-in user opens the
 * member screen from the mine tab, orders the first package to be paid by code, and closes the
 * code dialog with its done button. One test leaves the order unpaid and expects membership level
 * 0 without the "zss11" permission. The other marks the order paid on the service first and waits
 * for level 1 with that permission.
 */
package com.zentevex.zss.a_community.ui.a_member;

import static com.zentevex.zss.a_community.AccountTests.await;
import static com.zentevex.zss.a_community.AccountTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.ui.a_member.Dialog.PayQrDialog;
import com.zentevex.zss.config.ProjectStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.AccountService;

@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    /** Orders the first package, to be paid by scanning a code; returns the dialog showing the code. */
    private PayQrDialog orderByCode(String phone) {
        StartActivity start = AccountTests.start();
        AccountTests.signedIn(phone);
        MemberActivity member = AccountTests.openFromMine(start, R.id.mine_member_layout, MemberActivity.class);
        // Opening the member screen also shows an invitation dialog, which is closed first so that
        // later getLatestDialog lookups find the purchase dialogs.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.invitation_dialog_close_iv));
        RecyclerView packages = member.findViewById(R.id.member_buy_recycler_view);
        // The package list fills asynchronously, and the wait ends only once its adapter holds
        // exactly two items.
        await(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2);

        TextView protocol = member.findViewById(R.id.member_protocol_tv);
        ((Spanned) protocol.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(protocol);
        click(member.findViewById(R.id.member_submit_but));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.payment_qr_tv));
        await(() -> ShadowDialog.getLatestDialog() instanceof PayQrDialog);
        return (PayQrDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void unpaidOrderLeavesMembershipFree() {
        PayQrDialog pay = orderByCode("13912340051");
        // A trade-number text longer than four characters shows that the order was given a number
        // before payment.
        assertTrue(((TextView) pay.findViewById(R.id.pay_qr_trade_tv)).getText().length() > 4);
        RecyclerView packages = MemberActivity.instance.findViewById(R.id.member_buy_recycler_view);
        RecyclerView.Adapter<?> before = packages.getAdapter();
        click(pay.findViewById(R.id.pay_qr_done_but));
        // the membership reloaded from the service rebuilds the package list
        await(() -> packages.getAdapter() != before);

        assertEquals(0, new ProjectStore().getMember().getMemberLevel());
        assertFalse(new ProjectStore().hasPermission("zss11"));
    }

    /** Only the billing stand-in's own switch pays an order; then the membership and its codes come. */
    @Test
    public void paidOrderRaisesMembership() {
        PayQrDialog pay = orderByCode("13912340052");
        // The order is marked paid before the done button is pressed, since that press is what
        // reads the membership back from the service.
        AccountService.markPaid("13912340052");
        click(pay.findViewById(R.id.pay_qr_done_but));
        await(() -> new ProjectStore().getMember().getMemberLevel() == 1);

        assertTrue(new ProjectStore().hasPermission("zss11"));
    }
}
