/*
 * Checks that a password sign-in with a phone the account service has no record of leads to
 * BindPhoneActivity, where an SMS code completes the sign-up. The code is read from the service's
 * sentCode record rather than from a message. The result is checked in ProjectStore and in the
 * isLogin preference.
 */
package com.zentevex.zss.a_community.ui.a_start_new;

import static com.zentevex.zss.a_community.AccountTests.await;
import static com.zentevex.zss.a_community.AccountTests.click;
import static com.zentevex.zss.a_community.AccountTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.config.ProjectStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    /**
     * Password sign-in of a phone the service does not know leads to verifying it, which signs it
     * up; Submit before the code is typed asks for the code.
     */
    @Test
    public void unknownPhoneIsVerifiedAndSignedUp() {
        SignInActivity signIn = AccountTests.openFromMine(AccountTests.start(), R.id.mine_user_info_name, SignInActivity.class);
        // The sign-in screen opens on the code form, so the switch is needed before the password
        // field can be filled.
        click(signIn.findViewById(R.id.signInChangeType));
        type(signIn, R.id.signInPhoneED, "13912340021");
        type(signIn, R.id.signInPPasswordED, "secret123");
        click(signIn.findViewById(R.id.signInSubmitBut));
        await(() -> org.robolectric.Shadows.shadowOf(signIn).peekNextStartedActivity() != null);
        BindPhoneActivity bind = AccountTests.next(signIn, BindPhoneActivity.class);

        click(bind.findViewById(R.id.bind_phone_submit_but));
        assertEquals(bind.getString(R.string.account_enter_code), ShadowToast.getTextOfLatestToast());

        click(bind.findViewById(R.id.bind_phone_get_code_but));
        // The code request is asynchronous, and sentCode returns null for this phone until the
        // service has issued a code.
        await(() -> AccountTests.server().service.sentCode("13912340021") != null);
        type(bind, R.id.bind_phone_code_ed, AccountTests.server().service.sentCode("13912340021"));
        click(bind.findViewById(R.id.bind_phone_submit_but));
        // Finishing the bind screen marks the end of the sign-up, and only then are the stored
        // user and login flag checked.
        await(bind::isFinishing);

        assertEquals("13912340021", new ProjectStore().getUser().getPhone());
        assertTrue((Boolean) SpUtils.get("isLogin", false));
    }
}
