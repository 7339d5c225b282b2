/*
 * Resets a registered account's password through ResetPasswordActivity, using the SMS code
 * recorded by the account service. The result is then checked by signing in directly against the
 * API instead of through a screen, once with each password.
 */
package com.zentevex.zss.a_community.ui.a_start_new;

import static com.zentevex.zss.a_community.AccountTests.await;
import static com.zentevex.zss.a_community.AccountTests.click;
import static com.zentevex.zss.a_community.AccountTests.type;
import static org.junit.Assert.assertEquals;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.entity.other.SignInInfo;
import com.zentevex.zss.a_community.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    /**
     * Posts a SignInInfo with check type 2 as a JSON request body and blocks on the first
     * response. It returns that response's code field, so both passwords can be tried without
     * opening the sign-in screen again.
     */
    private static int passwordSignIn(String phone, String password) {
        SignInInfo info = new SignInInfo();
        info.setCheckType(2);
        info.setPhone(phone);
        info.setPassword(password);
        return AccountTests.api().postSignInSubmit(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(info))).blockingFirst().code;
    }

    @Test
    public void forgottenPasswordIsSetAgainBySmsCode() {
        AccountTests.register("13912340011", "oldpass1");
        SignInActivity signIn = AccountTests.openFromMine(AccountTests.start(), R.id.mine_user_info_name, SignInActivity.class);
        click(signIn.findViewById(R.id.signInForgetPassword));
        ResetPasswordActivity reset = AccountTests.next(signIn, ResetPasswordActivity.class);

        type(reset, R.id.resetPPhoneED, "13912340011");
        click(reset.findViewById(R.id.resetPGetCodeBut));
        // The code request runs asynchronously, so the test waits until the service has recorded a
        // code for this phone before typing it.
        await(() -> AccountTests.server().service.sentCode("13912340011") != null);
        type(reset, R.id.resetPCodeED, AccountTests.server().service.sentCode("13912340011"));
        type(reset, R.id.resetPasswordOneED, "newpass2");
        type(reset, R.id.resetPasswordTwoED, "newpass2");
        click(reset.findViewById(R.id.resetPSubmitBut));
        await(reset::isFinishing);

        assertEquals(0, passwordSignIn("13912340011", "newpass2"));
        // A 3002 code for the old password shows that it no longer signs in, while the new one
        // returns 0.
        assertEquals(3002, passwordSignIn("13912340011", "oldpass1"));
    }
}
