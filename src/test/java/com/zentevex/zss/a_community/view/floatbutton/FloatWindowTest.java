/*
 * Opens the over/under-break stakeout screen on a prepared site, with the instrument link
 * shadowed. It finds the floating menu among the shown dialogs and checks that the tunnel button
 * is visible and the conical one is hidden. Finally it checks that the alignment button opens an
 * alignment edit dialog.
 */
package com.zentevex.zss.a_community.view.floatbutton;

import android.app.Dialog;

import com.zentevex.zss.R;
import com.zentevex.zss.b_design.view.AlignmentEditDialog;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.ui.g_cqw.TunnelCqwActivity;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The floating quick-design menu over a stakeout screen (the over/under-break screen shows
 * it in its tunnel mode): alignment, section and tunnel buttons; with no alignment stored, the
 * alignment button opens a new alignment's dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class FloatWindowTest {

    @Test
    public void tunnelModeOffersTheTunnelDesignsAndOpensANewAlignment() throws Exception {
        LoftFixture.openSite();
        TunnelCqwActivity screen = Robolectric.buildActivity(TunnelCqwActivity.class).setup().get();
        FloatWindow menu = null;
        // The screen can show several dialogs, so the last FloatWindow among them is taken. If
        // none is found, menu stays null and the next assertion fails.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof FloatWindow) menu = (FloatWindow) d;
        }
        assertTrue(menu != null && menu.isShowing());
        assertEquals(android.view.View.VISIBLE, menu.findViewById(R.id.tunnel_button).getVisibility());
        assertEquals(android.view.View.GONE, menu.findViewById(R.id.conical).getVisibility());

        menu.findViewById(R.id.alignment).performClick();
        // Only the dialog's type is checked; that it starts a new alignment rests on the site
        // holding none.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlignmentEditDialog);
    }
}
