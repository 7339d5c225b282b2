/*
 * Checks the About screen's user-agreement entry. It must open the in-app browser with the
 * agreement title, the page must load in the browser's body, and the back arrow must finish the
 * browser.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import static com.zentevex.zss.a_community.AccountTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.web.WebBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void userAgreementOpensInTheBrowserScreen() {
        AboutActivity about = AccountTests.openFromMine(AccountTests.start(), R.id.mine_set_about_layout, AboutActivity.class);
        click(about.findViewById(R.id.about_user_agreement));
        WebBrowserActivity browser = AccountTests.next(about, WebBrowserActivity.class);

        assertEquals(about.getString(R.string.temu_user_agreement),
                ((TextView) browser.findViewById(R.id.webBrowserTitleTV)).getText().toString());
        // The WebView is reached by position, as the body layout's first child, not by id. Its
        // shadow records the last URL requested without touching any network.
        WebView page = (WebView) ((LinearLayout) browser.findViewById(R.id.webBrowserBodyLayout)).getChildAt(0);
        assertEquals("https://www.app-site.example/file/agreement.html", shadowOf(page).getLastLoadedUrl());

        click(browser.findViewById(R.id.webBrowserBackIV));
        assertTrue(browser.isFinishing());
    }
}
