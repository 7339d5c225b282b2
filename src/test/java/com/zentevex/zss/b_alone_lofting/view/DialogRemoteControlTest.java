package com.zentevex.zss.b_alone_lofting.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.ui.c_point.PointListActivity;
import com.zentevex.zss.a_community.ui.c_point.sp.AddSPActivity;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class DialogRemoteControlTest {

    /**
     * Basic tab > known points > survey point > remote control: the turn-by-90° key turns the
     * connected stand-in instrument a quarter turn to the right.
     */
    @Test
    public void quarterTurnKeyTurnsTheInstrument() {
        BasicFixture.openProject("zss05");
        MazTotalStation instrument = BasicFixture.defaultInstrument(0, 0, 0);
        BasicFixture.reflectorTarget();
        PointListActivity points = Robolectric.buildActivity(PointListActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_knownpoint)).setup().get();
        ((TabLayout) points.findViewById(R.id.point_manage_tab_layout)).getTabAt(1).select();
        BasicFixture.click(points.findViewById(R.id.point_manage_add_iv));
        AddSPActivity screen = Robolectric.buildActivity(AddSPActivity.class,
                shadowOf(points).getNextStartedActivity()).setup().get();

        BasicFixture.click(screen.findViewById(R.id.add_s_p_machine));
        BasicFixture.pickFromList(0);
        String connectedMessage = screen.getString(R.string.connect_success);
        BasicFixture.waitFor(() -> connectedMessage.equals(ShadowToast.getTextOfLatestToast()));
        double before = instrument.getHorizontalAngle();
        BasicFixture.click(screen.findViewById(R.id.remote_control));
        BasicFixture.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rc_angleLNinety));
        BasicFixture.waitFor(() -> Math.abs(instrument.getHorizontalAngle() - before) > 1e-9);

        assertEquals(Math.PI / 2, instrument.getHorizontalAngle() - before, 1e-9);
    }
}
