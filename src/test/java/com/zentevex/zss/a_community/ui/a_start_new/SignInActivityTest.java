/*
 * Covers SignInActivity opened from the mine tab. It checks which form is visible at start and
 * after the switch, then a correct and a wrong password sign-in. Success is judged from what
 * sign-in leaves behind: the user in ProjectStore and the access_token and isLogin preferences.
 * Failure is judged from a toast, an unfinished screen and no stored token.
 */
package com.zentevex.zss.a_community.ui.a_start_new;

import static com.zentevex.zss.a_community.AccountTests.await;
import static com.zentevex.zss.a_community.AccountTests.click;
import static com.zentevex.zss.a_community.AccountTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.config.ProjectStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private SignInActivity openSignIn() {
        return AccountTests.openFromMine(AccountTests.start(), R.id.mine_user_info_name, SignInActivity.class);
    }

    /**
     * Switches to the password form before typing, because the screen opens on the code form.
     * Callers must wait afterwards, as the submit is answered asynchronously.
     */
    private void passwordSignIn(SignInActivity signIn, String phone, String password) {
        click(signIn.findViewById(R.id.signInChangeType));
        type(signIn, R.id.signInPhoneED, phone);
        type(signIn, R.id.signInPPasswordED, password);
        click(signIn.findViewById(R.id.signInSubmitBut));
    }

    /** The screen opens on the code form only; the switch shows the password form only. */
    @Test
    public void showsOnlyTheCurrentForm() {
        SignInActivity signIn = openSignIn();
        // isShown is true only when every ancestor is visible too, so these checks cover the whole
        // form and not just each view's own visibility flag.
        assertTrue(signIn.findViewById(R.id.signInVCodeED).isShown());
        assertTrue(signIn.findViewById(R.id.signInVGetCodeBut).isShown());
        assertFalse(signIn.findViewById(R.id.signInPPasswordED).isShown());
        assertFalse(signIn.findViewById(R.id.signInForgetPassword).isShown());

        click(signIn.findViewById(R.id.signInChangeType));
        assertTrue(signIn.findViewById(R.id.signInPPasswordED).isShown());
        assertTrue(signIn.findViewById(R.id.signInForgetPassword).isShown());
        assertFalse(signIn.findViewById(R.id.signInVCodeED).isShown());
        assertFalse(signIn.findViewById(R.id.signInVGetCodeBut).isShown());
    }

    @Test
    public void signsInWithPhoneAndPassword() {
        AccountTests.register("13912340001", "secret123");
        SignInActivity signIn = openSignIn();
        passwordSignIn(signIn, "13912340001", "secret123");
        // Finishing the activity is the signal that sign-in succeeded and its data was stored.
        await(signIn::isFinishing);

        User user = new ProjectStore().getUser();
        assertEquals("13912340001", user.getPhone());
        assertFalse(((String) SpUtils.get("access_token", "")).isEmpty());
        assertTrue((Boolean) SpUtils.get("isLogin", false));
    }

    @Test
    public void wrongPasswordIsRefused() {
        AccountTests.register("13912340002", "secret123");
        SignInActivity signIn = openSignIn();
        passwordSignIn(signIn, "13912340002", "secret999");
        // The refusal arrives asynchronously as a toast, so the test waits for any toast before
        // checking its exact text.
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
        // The token read back is still the default, so the refused sign-in stored none.
        assertEquals("", SpUtils.get("access_token", ""));
    }
}
