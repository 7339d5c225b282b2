/*
 * Robolectric tests for the pipe jacking screen: a measurement against a saved tag, the header
 * icons, the prism height dialog and scrolling in a small window. The measurement test stores a
 * TopPipSet tag and types the pipe's design offset and depth into the screen. One click on the
 * measure button then connects and shoots, and the pipe centre deviation is the tag reading minus
 * the tag's own offset and height. The prism tests switch the project's first target type to prism
 * type 1 before building the screen. The last test runs under a fixed window size and checks only
 * visibility.
 */
package com.zentevex.zss.b_lofting.ui.i_top_piping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.MeasurePipResult;
import com.zentevex.zss.b_lofting.entity.TopPipSet;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class TopPipActivityTest {

    /**
     * Pipe jacking (no menu entry): the pipe runs 1 m below the straight alignment's
     * profile; tag T1 sits 0.2 m right of and 0.5 m above the pipe centre. The tag is measured at
     * stake 150, 0.25 m right of the line, 0.47 m below the profile (H 21.03): the centre is 5 cm
     * right and 3 cm high; the point is saved under its name.
     */
    @Test
    public void measuredTagGivesPipeCentreDeviation() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss17");
        LoftFixture.straightAlignment();
        TopPipSet tag = new TopPipSet();
        tag.setInputName("T1");
        // The tag sits 0.2 m right of and 0.5 m above the pipe centre, so the centre is found by
        // taking these off the measured tag position.
        tag.setInputDs(0.2);
        tag.setInputDh(0.5);
        DatabaseManager.getCurrentDb().save(tag);
        // Stake 1050 - 900 = 150 and offset 510.25 - 510 = 0.25 m right. The design profile there
        // is 20 + 1.5 = 21.5, so the tag at 21.03 is 0.47 below it.
        instrument.setTarget(510.25, 1050, 21.03);

        TopPipActivity screen = Robolectric.buildActivity(TopPipActivity.class).setup().get();
        screen.topPipDs.setText("0");
        // Design pipe centre: on the line and 1 m below the profile, at H 20.5 for stake 150.
        screen.topPipDh.setText("-1");
        // Not connected yet: the measure button connects to the default instrument, then measures.
        BasicFixture.click(screen.topPipMeasureBut);
        LoftFixture.waitFor(() -> screen.measureStakeTV.getText().length() > 0);

        assertEquals("150.00000", screen.measureStakeTV.getText().toString());
        // Right deviation 0.25 - 0.2 - 0 = 0.05; height deviation (21.03 - 0.5) - 20.5 = 0.03.
        assertEquals("0.05000", screen.topPipLeftRight.getText().toString());
        assertEquals("0.03000", screen.topPipUpDown.getText().toString());

        // The record is saved under the name typed here.
        screen.topPipName.setText("P1");
        BasicFixture.click(screen.topPipSaveBT);
        // Only the count is checked: one save gives one MeasurePipResult.
        assertEquals(1, DatabaseManager.getCurrentDb().selector(MeasurePipResult.class).count());
    }

    /**
     * The header: the Bluetooth icon opens the instrument list and connects the one picked, the
     * control icon then opens the remote control, and with a prism target the prism label opens
     * the prism height dialog.
     */
    @Test
    public void headerIconsOpenTheirDialogs() throws Exception {
        LoftFixture.openSite("zss17");
        TargetTypeInfo prism = new ProjectStore().findTargetTypes().get(0);
        prism.setPrismType(1);
        new ProjectStore().saveTargetType(prism);
        TopPipActivity screen = Robolectric.buildActivity(TopPipActivity.class).setup().get();

        BasicFixture.click(screen.topBluetoothIV);
        BasicFixture.pickFromList(0);
        // The connection is recognised by the Bluetooth icon switching to its bluetooth_start
        // image.
        LoftFixture.waitFor(() -> shadowOf(screen.topBluetoothIV.getDrawable()).getCreatedFromResId() == R.mipmap.bluetooth_start);
        BasicFixture.click(screen.topControlIV);
        Dialog remote = ShadowDialog.getLatestDialog();
        assertTrue(remote instanceof DialogRemoteControl && remote.isShowing());
        // The remote control is dismissed before the prism label is tried.
        remote.dismiss();
        BasicFixture.click(screen.topPrismC);
        // The prism dialog is recognised by its title text rather than by its class.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.update_title);
        assertEquals(screen.getString(R.string.text_input_prism_height), title.getText().toString());
    }

    /**
     * A prism height confirmed in the prism height dialog is stored with the target: the screen
     * opened again reads it.
     */
    @Test
    public void confirmedPrismHeightIsKept() throws Exception {
        LoftFixture.openSite("zss17");
        TargetTypeInfo prism = new ProjectStore().findTargetTypes().get(0);
        prism.setPrismType(1);
        new ProjectStore().saveTargetType(prism);
        TopPipActivity screen = Robolectric.buildActivity(TopPipActivity.class).setup().get();
        BasicFixture.click(screen.topPrismC);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.project_name)).setText("0.15");
        BasicFixture.click(dialog.findViewById(R.id.confirm));

        // A fresh screen instance fills its label from stored data, so this checks persistence
        // rather than the first screen's view.
        TopPipActivity reopened = Robolectric.buildActivity(TopPipActivity.class).setup().get();
        assertEquals("0.15", reopened.topPrismH.getText().toString());
        // Delta 0 requires the stored height to equal 0.15 exactly.
        assertEquals(0.15, new ProjectStore().findTargetTypes().get(0).getPrismH(), 0);
    }

    /**
     * The screen holds more than the runs' window (w400dp-h780dp): the save button lies below the
     * bottom edge, and the screen's ScrollView brings it whole into the window.
     */
    @Test
    @Config(qualifiers = "w400dp-h780dp")
    public void saveButtonScrollsIntoView() throws Exception {
        TopPipActivity screen = Robolectric.buildActivity(TopPipActivity.class).setup().get();
        // The rectangle is in the button's own coordinates and covers all of it.
        Rect button = new Rect(0, 0, screen.topPipSaveBT.getWidth(), screen.topPipSaveBT.getHeight());
        // Passing immediate true asks the enclosing ScrollView to jump rather than animate.
        screen.topPipSaveBT.requestRectangleOnScreen(button, true);
        // Idling the main looper runs any queued layout and scroll work before visibility is
        // measured.
        ShadowLooper.idleMainLooper();

        Rect shown = new Rect();
        assertTrue(screen.topPipSaveBT.getGlobalVisibleRect(shown));
        // getGlobalVisibleRect is true when any part shows, so the height comparison is what
        // proves the whole button is in view.
        assertEquals(screen.topPipSaveBT.getHeight(), shown.height());
    }
}
