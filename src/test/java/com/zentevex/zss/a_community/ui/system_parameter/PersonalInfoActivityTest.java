/*
 * Exercises the profile editor. A helper signs in, opens the personal-info screen from the Mine
 * tab, switches it to edit mode and types a name and email. One test saves and checks both the
 * local user record and the service's copy. The other swaps in a token the service does not know
 * before saving, then expects the app to sign out, clear the user and open sign-in.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import static com.zentevex.zss.a_community.AccountTests.await;
import static com.zentevex.zss.a_community.AccountTests.click;
import static com.zentevex.zss.a_community.AccountTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.ui.a_start_new.SignInActivity;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.config.ProjectStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    /**
     * Leaves the screen in edit mode with the fields filled but not saved. Callers press the same
     * modify control a second time to submit, so that control toggles between editing and saving.
     */
    private PersonalInfoActivity editProfile(String phone, String name, String email) {
        StartActivity start = AccountTests.start();
        AccountTests.signedIn(phone);
        PersonalInfoActivity info = AccountTests.openFromMine(start, R.id.mine_user_info_image, PersonalInfoActivity.class);
        click(info.findViewById(R.id.per_info_modify_tv));
        type(info, R.id.per_info_uname_et, name);
        type(info, R.id.per_info_uemail_et, email);
        return info;
    }

    @Test
    public void editedProfileIsSavedOnServiceAndDevice() {
        PersonalInfoActivity info = editProfile("13912340031", "张工", "zhang@survey.example");
        click(info.findViewById(R.id.per_info_modify_tv));
        // Saving is asynchronous. The local name changing is the wait condition, so by the time it
        // ends the email and the service record are expected to be written too.
        await(() -> "张工".equals(new ProjectStore().getUser().getName()));

        assertEquals("zhang@survey.example", new ProjectStore().getUser().getEmail());
        User onService = AccountTests.api().postGetUserInfo().blockingFirst().getData();
        assertEquals("张工", onService.getName());
        assertEquals("zhang@survey.example", onService.getEmail());
    }

    /** A session the service no longer knows (40003) ends it and asks to sign in again. */
    @Test
    public void expiredTokenSignsOut() {
        PersonalInfoActivity info = editProfile("13912340032", "李工", "");
        // The token is replaced only after the form is filled, so the save request is the only
        // call that carries the unknown token.
        SpUtils.put("access_token", "token-of-an-ended-session");
        click(info.findViewById(R.id.per_info_modify_tv));
        await(() -> Shadows.shadowOf(info).peekNextStartedActivity() != null);

        assertEquals(SignInActivity.class.getName(), Shadows.shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertFalse((Boolean) SpUtils.get("isLogin", true));
        assertNull(new ProjectStore().getUser());
    }
}
