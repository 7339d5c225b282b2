/*
 * Deletes a signed-in account through the user-info screen. A verification code is requested, read
 * from the test service, typed and submitted, and the confirmation dialog's positive button is
 * pressed. Afterwards the local user is gone and the start screen is back on its basic tab. The
 * old token, put back, is refused by the service with 40003.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import static com.zentevex.zss.a_community.AccountTests.await;
import static com.zentevex.zss.a_community.AccountTests.click;
import static com.zentevex.zss.a_community.AccountTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.RadioButton;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.config.ProjectStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UserInfoDeleteActivityTest {

    @Test
    public void deletedAccountIsGoneFromServiceAndDevice() {
        StartActivity start = AccountTests.start();
        AccountTests.signedIn("13912340041");
        UserInfoActivity userInfo = AccountTests.openFromMine(start, R.id.mine_set_user_layout, UserInfoActivity.class);
        click(userInfo.findViewById(R.id.user_info_delete_layout));
        UserInfoDeleteActivity delete = AccountTests.next(userInfo, UserInfoDeleteActivity.class);

        click(delete.findViewById(R.id.user_delete_get_code_but));
        // Sending the code is asynchronous. The service returns null until a code for this number
        // is recorded, so the wait ends once one exists.
        await(() -> AccountTests.server().service.sentCode("13912340041") != null);
        // The token is saved before deletion, because deletion clears the stored token. It is
        // restored at the end to show that the service itself no longer accepts it.
        String token = (String) SpUtils.get("access_token", "");
        type(delete, R.id.user_delete_code_ed, AccountTests.server().service.sentCode("13912340041"));
        click(delete.findViewById(R.id.user_delete_submit_but));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The default differs from the cleared value, so a missing key cannot end the wait early.
        // The wait ends once the token is stored as empty.
        await(() -> "".equals(SpUtils.get("access_token", "x")));

        assertNull(new ProjectStore().getUser());
        // The start screen is reset to its first tab.
        assertTrue(((RadioButton) start.findViewById(R.id.start_basic_RB)).isChecked());
        SpUtils.put("access_token", token);
        assertEquals(40003, AccountTests.api().postGetUserInfo().blockingFirst().code);
    }
}
