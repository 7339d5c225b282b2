/*
 * Drives the invitation screen under Robolectric. A signed-in account opens it from the Mine tab,
 * and the code shown must equal the invitation code stored for the user. The poster button then
 * leads to the share screen with exactly one poster page. Sharing to friends ends in the
 * not-installed toast, because the device has no such app.
 */
package com.zentevex.zss.a_community.ui.operational_activities;

import static com.zentevex.zss.a_community.AccountTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.config.ProjectStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InvitationMinActivityTest {

    @Test
    public void invitationCodeMakesAPosterForWeChat() {
        StartActivity start = AccountTests.start();
        AccountTests.signedIn("13912340061");
        InvitationMinActivity invite = AccountTests.openFromMine(start, R.id.mine_invitation_min_TV, InvitationMinActivity.class);
        // The code is read back from the local store after sign-in, so the screen text is compared
        // with the account data rather than a literal. The emptiness check stops the equality from
        // passing when both are blank.
        String code = new ProjectStore().getUser().getInvitation_code();
        assertFalse(code.isEmpty());
        assertEquals(code, ((TextView) invite.findViewById(R.id.invitation_min_code_tv)).getText().toString());

        click(invite.findViewById(R.id.invitation_min_poster_but));
        InvitationShareActivity share = AccountTests.next(invite, InvitationShareActivity.class);
        assertEquals(1, ((ViewPager) share.findViewById(R.id.invitation_share_view_pager)).getAdapter().getCount());

        // the real WeChat SDK finds no WeChat app on this device
        click(share.findViewById(R.id.invitation_share_friend));
        assertEquals(share.getString(R.string.wx_not_install), ShadowToast.getTextOfLatestToast());
    }
}
