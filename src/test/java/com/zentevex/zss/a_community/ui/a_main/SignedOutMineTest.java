package com.zentevex.zss.a_community.ui.a_main;

import static com.zentevex.zss.a_community.AccountTests.await;
import static com.zentevex.zss.a_community.AccountTests.click;
import static com.zentevex.zss.a_community.AccountTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.ui.a_start_new.SignInActivity;
import com.zentevex.zss.a_community.ui.system_parameter.UserInfoActivity;
import com.zentevex.zss.a_community.view.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignedOutMineTest {

    private static void signIn(StartActivity start) {
        SignInActivity signIn = AccountTests.openFromMine(start, R.id.mine_user_info_name, SignInActivity.class);
        click(signIn.findViewById(R.id.signInChangeType));
        type(signIn, R.id.signInPhoneED, "13912340191");
        type(signIn, R.id.signInPPasswordED, "secret123");
        click(signIn.findViewById(R.id.signInSubmitBut));
        await(signIn::isFinishing);
        backTo(start);
    }

    /** The start screen comes to the front again once the screen above it is gone. */
    private static void backTo(StartActivity start) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(start);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(start);
    }

    /** After a log-out the Mine tab shows "点击登录" again, and its name opens sign-in. */
    @Test
    public void logOutShowsSignedOutMineTab() {
        AccountTests.register("13912340191", "secret123");
        StartActivity start = AccountTests.start();
        TextView name = start.findViewById(R.id.mine_user_info_name);
        signIn(start);
        assertNotEquals("点击登录", name.getText().toString());

        UserInfoActivity userInfo = AccountTests.openFromMine(start, R.id.mine_set_user_layout, UserInfoActivity.class);
        click(userInfo.findViewById(R.id.user_info_logout_but));
        AccountTests.next(userInfo, SignInActivity.class);
        backTo(start);

        assertEquals("点击登录", name.getText().toString());
        assertEquals("", ((TextView) start.findViewById(R.id.mine_user_info_value)).getText().toString());
        signIn(start);
    }

    /** Cancelling the log-out question leaves the member signed in. */
    @Test
    public void cancelledLogOutKeepsSignedIn() {
        AccountTests.register("13912340191", "secret123");
        StartActivity start = AccountTests.start();
        signIn(start);
        ConfirmDialog question = new ConfirmDialog(start);
        question.show();
        click(question.findViewById(R.id.cancel_logout));

        assertNotEquals("点击登录", ((TextView) start.findViewById(R.id.mine_user_info_name)).getText().toString());
    }
}
