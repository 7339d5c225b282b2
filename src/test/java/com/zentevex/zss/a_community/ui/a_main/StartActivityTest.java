/*
 * Drives the app's launch path under Robolectric. The launcher intent starts WelcomeActivity, and
 * the intent it starts next is used to build StartActivity. The test then checks the five-page tab
 * pager, the fragments MainFragments holds, and the bottom radio buttons.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.ui.a_start_new.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import standin.server.AccountServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** The launcher opens WelcomeActivity, which hands on to StartActivity with its five tabs. */
    @Test
    public void launcherEndsInStartActivityWithFiveTabs() throws Exception {
        AccountServer.startFromSetting();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a device's storage
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // Runs the messages posted to the main looper during setup, so WelcomeActivity's hand-off
        // to the next activity has happened before it is looked for.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // StartActivity is built from the captured intent itself, so any extras WelcomeActivity
        // put on it reach the screen.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = start.findViewById(R.id.start_viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(MainFragments.getBasicFragment().isAdded());
        assertTrue(MainFragments.getMineFragment().isAdded());
        assertEquals(start.getString(R.string.tab_design),
                ((android.widget.RadioButton) start.findViewById(R.id.design_radio_button)).getText().toString());

        start.findViewById(R.id.start_mine_RB).performClick();
        // The mine button selects the last of the five pages, which is index 4 when pages are
        // counted from 0.
        assertEquals(4, pager.getCurrentItem());
    }
}
