/*
 * Exercises three ways of setting a station from the basic tab: free station from two known
 * points, known point with a backsight, and by azimuth. Each test runs against a MazTotalStation
 * placed by BasicFixture and reached through ShadowInstrumentLink. Each test stores known points,
 * opens the station type from LastStationActivity and picks points in the list dialog. It aims the
 * instrument with setTarget before each measure press, then submits and confirms. The station
 * saved in StationStore is compared with where the instrument was placed.
 */
package com.zentevex.zss.a_community.ui.add_Station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.config.StationStore;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.Arrays;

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
public class AddStationActivityTest {

    /**
     * Basic tab > station > free station: two known points measured with the stand-in instrument
     * give the station's position, saved and shown as the last station.
     */
    @Test
    public void freeStationFromTwoMeasuredKnownPoints() {
        BasicFixture.openProject("zss06");
        // The instrument is placed at east 500, north 1000, height 20. Its arguments run east,
        // north, height, the reverse of point(), as the later asserts of X 1000 and Y 500 show.
        MazTotalStation instrument = BasicFixture.defaultInstrument(500, 1000, 20);
        BasicFixture.reflectorTarget();
        // X north, Y east
        BasePoint north = point("K1", 1040, 530, 22.5);
        // Seen from the station, K1 lies 40 north and 30 east, and K2 lies 40 south and 30 west.
        // Both are 50 away on opposite sides, with height differences of +2.5 and -2.
        BasePoint south = point("K2", 960, 470, 18);
        new UploadPointStore().saveBasePoints(Arrays.asList(north, south));

        LastStationActivity last = Robolectric.buildActivity(LastStationActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_station)).setup().get();
        BasicFixture.click(last.findViewById(R.id.last_station_add_two));
        Intent next = shadowOf(last).getNextStartedActivity();
        AddStationActivity screen = Robolectric.buildActivity(AddStationActivity.class, next).setup().get();
        assertEquals("Free station", ((TextView) screen.findViewById(R.id.add_station_type)).getText().toString());

        BasicFixture.click(screen.findViewById(R.id.add_station_add_bp));
        pick(0, 1);

        ListView measured = screen.findViewById(R.id.station_bp_List);
        // setTarget also takes east, north, height, so 530, 1040, 22.5 aims at K1. From the
        // station that is a direction of about 36.87° (the arctangent of 30/40) over a distance of
        // 50.
        instrument.setTarget(530, 1040, 22.5);
        BasicFixture.click(screen.findViewById(R.id.add_station_measure));
        // The measure press returns before the reading arrives, and the row's isHadMeasure turns
        // true once the reading does.
        BasicFixture.waitFor(() -> ((BasePoint) measured.getAdapter().getItem(0)).isHadMeasure());
        // Clicking the second row's name makes K2 the row that the next measure press applies to.
        BasicFixture.click(measured.getAdapter().getView(1, null, measured).findViewById(R.id.itemStationBPName));
        instrument.setTarget(470, 960, 18);
        BasicFixture.click(screen.findViewById(R.id.add_station_measure));
        BasicFixture.waitFor(() -> ((BasePoint) measured.getAdapter().getItem(1)).isHadMeasure());
        // With the instrument connected, the remote entry opens the remote control.
        BasicFixture.click(screen.findViewById(R.id.add_station_layout));
        Dialog remote = ShadowDialog.getLatestDialog();
        assertTrue(remote instanceof DialogRemoteControl && remote.isShowing());
        remote.dismiss();

        BasicFixture.click(screen.findViewById(R.id.add_station_submit));
        // Submit asks for confirmation in a result dialog, and the station is read from
        // StationStore only after that dialog's confirm.
        BasicFixture.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_result_chose_confirm));

        Station saved = new StationStore().findLatestStation();
        assertNotNull(saved);
        assertEquals(1000, saved.getStationX(), 1e-3);
        assertEquals(500, saved.getStationY(), 1e-3);
        assertEquals(20, saved.getStationH(), 1e-3);
        LastStationActivity shown = Robolectric.buildActivity(LastStationActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_station)).setup().get();
        assertEquals(saved.getStationName(), ((EditText) shown.findViewById(R.id.last_station_name)).getText().toString());
    }

    /**
     * Basic tab > station > known point: with the instrument in face 2 (hz + 180°, zenith above
     * 180°) the backsight gives the orientation and check errors of face 1 (the stand-in's circle
     * reads 0 towards grid north).
     */
    @Test
    public void knownPointStationInFaceTwo() {
        BasicFixture.openProject("zss06");
        MazTotalStation instrument = BasicFixture.defaultInstrument(500, 1000, 20);
        BasicFixture.reflectorTarget();
        // K0 is exactly where the instrument was placed, so occupying K0 and backsighting K1
        // should leave neither an orientation offset nor a check error.
        new UploadPointStore().saveBasePoints(Arrays.asList(point("K0", 1000, 500, 20), point("K1", 1040, 530, 22.5)));

        LastStationActivity last = Robolectric.buildActivity(LastStationActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_station)).setup().get();
        BasicFixture.click(last.findViewById(R.id.last_station_add_three));
        AddStationActivity screen = Robolectric.buildActivity(AddStationActivity.class,
                shadowOf(last).getNextStartedActivity()).setup().get();
        // The occupied point is picked first, and then the backsight through the add button, each
        // as row 0 of the dialog showing at that moment.
        BasicFixture.click(screen.findViewById(R.id.add_station_points));
        pick(0);
        BasicFixture.click(screen.findViewById(R.id.add_station_add_bp));
        pick(0);
        // The face-change request is fed to the instrument before aiming, so the backsight is
        // taken in face 2.
        instrument.answer("MAZ-REQ:ChangeFaceTo(Face2)");
        instrument.setTarget(530, 1040, 22.5);
        ListView measured = screen.findViewById(R.id.station_bp_List);
        BasicFixture.click(screen.findViewById(R.id.add_station_measure));
        BasicFixture.waitFor(() -> ((BasePoint) measured.getAdapter().getItem(0)).isHadMeasure());
        // The measured backsight gives a trial station, so turn-to is offered.
        assertTrue(screen.findViewById(R.id.add_station_turn_to_bt).isClickable());
        BasicFixture.click(screen.findViewById(R.id.add_station_submit));
        BasicFixture.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_result_chose_confirm));

        Station saved = new StationStore().findLatestStation();
        // The 180° of face 2 must not reach the stored orientation: after wrapToPi it has to be
        // within 1e-6 of zero.
        assertEquals(0, AngleUtil.wrapToPi(saved.getAzimuthDiff()), 1e-6);
        // Check errors within 0.01 of zero show that the measured backsight agrees with K1's
        // stored coordinates.
        assertEquals(0, saved.getErrorX(), 0.01);
        assertEquals(0, saved.getErrorY(), 0.01);
    }

    /**
     * Basic tab > station > by azimuth: a decimal degree is refused with a message on submit (the
     * screen stays); a whole degree gives the station.
     */
    @Test
    public void azimuthStationRefusesDecimalDegree() {
        BasicFixture.openProject("zss06");
        MazTotalStation instrument = BasicFixture.defaultInstrument(500, 1000, 20);
        BasicFixture.reflectorTarget();
        new UploadPointStore().saveBasePoints(Arrays.asList(point("K0", 1000, 500, 20)));

        LastStationActivity last = Robolectric.buildActivity(LastStationActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_station)).setup().get();
        BasicFixture.click(last.findViewById(R.id.last_station_add_four));
        AddStationActivity screen = Robolectric.buildActivity(AddStationActivity.class,
                shadowOf(last).getNextStartedActivity()).setup().get();
        BasicFixture.click(screen.findViewById(R.id.add_station_points));
        pick(0);
        EditText degree = screen.findViewById(R.id.add_station_measure_angle_degree_et);
        // The degree field is filled before measuring, and the value is checked only on submit,
        // where 36.5 is refused.
        degree.setText("36.5");
        instrument.setTarget(530, 1040, 22.5);
        TextView angle = screen.findViewById(R.id.add_station_measure_angle_tv);
        BasicFixture.click(screen.findViewById(R.id.add_station_measure));
        // The angle label stays empty until the measurement arrives, so any text in it marks the
        // measurement done.
        BasicFixture.waitFor(() -> angle.getText().length() > 0);
        BasicFixture.click(screen.findViewById(R.id.add_station_submit));
        assertEquals(screen.getString(R.string.station_error_msg_2), ShadowToast.getTextOfLatestToast());
        assertNull(new StationStore().findLatestStation());

        // Only the degree field changes and the earlier measurement is reused, so this submit goes
        // on to the confirm dialog.
        degree.setText("36");
        BasicFixture.click(screen.findViewById(R.id.add_station_submit));
        BasicFixture.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_result_chose_confirm));
        // Only K0 was stored and picked, and the X of 1000 read back here matches it.
        assertEquals(1000, new StationStore().findLatestStation().getStationX(), 1e-3);
    }

    /** Ticks the rows of the point dialog on screen and confirms it. */
    private static void pick(int... positions) {
        // Uses whichever dialog was shown last, so it must be called straight after the click that
        // opens the picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView rows = picker.findViewById(R.id.dialog_single_list);
        for (int position : positions) {
            // Each position is passed as both the position and the id, and a null view still
            // reaches the list's item-click listener.
            rows.performItemClick(null, position, position);
        }
        BasicFixture.click(picker.findViewById(R.id.dialog_single_confirm));
    }

    private static BasePoint point(String name, double x, double y, double h) {
        BasePoint p = new BasePoint();
        p.setBpName(name);
        p.setBpX(x);
        p.setBpY(y);
        p.setBpH(h);
        return p;
    }
}
