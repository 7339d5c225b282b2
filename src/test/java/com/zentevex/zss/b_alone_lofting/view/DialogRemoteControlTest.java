package com.zentevex.zss.b_alone_lofting.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;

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

/**
 * ShadowInstrumentLink takes the place of the instrument link class for every test in this class.
 */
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
        Dialog remote = openRemoteControl();
        // The angle is recorded first so the assertion measures the turn relative to wherever the
        // instrument started.
        double before = instrument.getHorizontalAngle();
        BasicFixture.click(remote.findViewById(R.id.dialog_rc_angleLNinety));
        // The turn can arrive after the click returns, so this polls until the angle has moved by
        // more than 1e-9.
        BasicFixture.waitFor(() -> Math.abs(instrument.getHorizontalAngle() - before) > 1e-9);

        // A quarter turn is π/2 rad. The signed difference also checks the direction of the turn.
        assertEquals(Math.PI / 2, instrument.getHorizontalAngle() - before, 1e-9);
    }

    /** By distance: Turn to with the fields left empty asks for the missing values, not for an angle. */
    @Test
    public void emptyDistanceAsksForTheMissingValues() {
        BasicFixture.openProject("zss05");
        BasicFixture.defaultInstrument(0, 0, 0);
        Dialog remote = openRemoteControl();
        ((RadioButton) remote.findViewById(R.id.dialog_rc_distanceTv)).setChecked(true);
        // Distance mode is selected and both fields are left empty before Turn to is tapped.
        BasicFixture.click(remote.findViewById(R.id.dialog_rc_distanceTurnTo));

        assertEquals("Enter the missing values", ShadowToast.getTextOfLatestToast());
    }

    /** By distance: Turn to with a lone point as the distance is refused with a message. */
    @Test
    public void lonePointDistanceIsRefused() {
        BasicFixture.openProject("zss05");
        BasicFixture.defaultInstrument(0, 0, 0);
        Dialog remote = openRemoteControl();
        ((RadioButton) remote.findViewById(R.id.dialog_rc_distanceTv)).setChecked(true);
        ((EditText) remote.findViewById(R.id.dialog_rc_distanceLevelEd)).setText("2");
        ((EditText) remote.findViewById(R.id.dialog_rc_distanceEd)).setText(".");
        // A lone "." cannot be read as a number, so Turn to shows the refusal toast instead of
        // turning.
        BasicFixture.click(remote.findViewById(R.id.dialog_rc_distanceTurnTo));

        assertEquals("请输入正确的数值！", ShadowToast.getTextOfLatestToast());
    }

    /** Basic tab > known points > survey point: connects the default instrument and opens the remote control. */
    private static Dialog openRemoteControl() {
        BasicFixture.reflectorTarget();
        PointListActivity points = Robolectric.buildActivity(PointListActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_knownpoint)).setup().get();
        ((TabLayout) points.findViewById(R.id.point_manage_tab_layout)).getTabAt(1).select();
        // With the second tab selected, the add button starts AddSPActivity. Its intent is taken
        // from the shadow's next started activity.
        BasicFixture.click(points.findViewById(R.id.point_manage_add_iv));
        AddSPActivity screen = Robolectric.buildActivity(AddSPActivity.class,
                shadowOf(points).getNextStartedActivity()).setup().get();

        // The remote control needs a connection. The first listed instrument is picked, and the
        // method waits for the connect-success toast before going on.
        BasicFixture.click(screen.findViewById(R.id.add_s_p_machine));
        BasicFixture.pickFromList(0);
        String connectedMessage = screen.getString(R.string.connect_success);
        BasicFixture.waitFor(() -> connectedMessage.equals(ShadowToast.getTextOfLatestToast()));
        BasicFixture.click(screen.findViewById(R.id.remote_control));
        // Returns the dialog shown by the remote_control tap, which is the most recent dialog.
        return ShadowDialog.getLatestDialog();
    }
}
