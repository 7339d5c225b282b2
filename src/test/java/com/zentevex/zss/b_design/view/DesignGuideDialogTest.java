/*
 * Drives the design-readiness guide from the tunnel design list. On a project with no alignment,
 * tapping add must show a DesignGuideDialog that is not ready. That dialog's action button must
 * start the alignment list. After an alignment is stored, a newly built guide on the same list
 * must report ready.
 */
package com.zentevex.zss.b_design.view;

import static com.zentevex.zss.b_design.DesignFixture.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.DesignFixture;
import com.zentevex.zss.b_design.ui.alignment.AlignmentListActivity;
import com.zentevex.zss.b_design.ui.tunneldesign.TunnelDesignListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DesignGuideDialogTest {

    /**
     * Design-readiness guide: a tunnel design needs an alignment first, so adding one on an empty
     * project opens the guide, whose button leads to the alignment list; with a complete
     * alignment the guide is satisfied.
     */
    @Test
    public void guideLeadsToTheMissingAlignment() {
        BasicFixture.openProject();
        TunnelDesignListActivity list = Robolectric.buildActivity(TunnelDesignListActivity.class,
                DesignFixture.openTile(R.id.design_f_tunnel_design)).setup().get();
        // DesignFixture.openTile supplies the intent that the design tile would send, so the list
        // starts as it does from the Design tab.
        tap(list.findViewById(R.id.tunnel_design_add_iv));

        // getLatestDialog() returns the last dialog shown, so the add tap just above has to be
        // what opened it.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof DesignGuideDialog);
        assertFalse(((DesignGuideDialog) guide).isReady());
        // The action button is expected to start an activity rather than only close the guide; the
        // started intent is read from the list's shadow.
        tap(guide.findViewById(R.id.action_btn));
        assertEquals(AlignmentListActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        DesignFixture.straightAlignment();
        // A new guide is built after the alignment is saved and asked for readiness; the earlier
        // dialog is not reused.
        assertTrue(new DesignGuideDialog(list, 4).isReady());
    }
}
