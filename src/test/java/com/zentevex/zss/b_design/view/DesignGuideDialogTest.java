package com.zentevex.zss.b_design.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.DesignFixture;
import com.zentevex.zss.b_design.ui.alignment.AlignmentListActivity;
import com.zentevex.zss.b_design.ui.tunneldesign.TunnelDesignListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), TunnelDesignListActivity.class);
        tile.putExtra("tunnelDesignType", 0);
        TunnelDesignListActivity list = Robolectric.buildActivity(TunnelDesignListActivity.class, tile).setup().get();
        list.findViewById(R.id.tunnel_design_add_iv).performClick();

        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof DesignGuideDialog);
        assertFalse(((DesignGuideDialog) guide).isReady());
        guide.findViewById(R.id.action_btn).performClick();
        assertEquals(AlignmentListActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        DesignFixture.straightAlignment();
        assertTrue(new DesignGuideDialog(list, 4).isReady());
    }
}
