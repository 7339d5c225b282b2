package com.zentevex.zss.a_community.ui.memory_measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.config.PointRepository;
import com.zentevex.zss.config.StationStore;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class MemoryMeasureActivityTest {
    /**
     * Set only by openConnected, so every test must call that before using it.
     */
    private MazTotalStation instrument;

    /**
     * Basic tab > measured results: a point measured with the stand-in instrument from the last
     * station is stored under its name with the coordinates of the target.
     */
    @Test
    public void measuredPointIsStoredWithTheTargetsCoordinates() {
        MemoryMeasureActivity screen = openConnected();
        // Arguments run Y, X, height: the asserts below read 960 as X and 530 as Y.
        instrument.setTarget(530, 960, 22.5);
        ((EditText) screen.findViewById(R.id.tv_rv_point_name)).setText("P1");
        BasicFixture.click(screen.findViewById(R.id.a_rt_footer));
        TextView x = screen.findViewById(R.id.tv_x);
        // The measurement arrives asynchronously; saving before tv_x fills would store nothing
        // measured.
        BasicFixture.waitFor(() -> x.getText().length() > 0);
        BasicFixture.click(screen.findViewById(R.id.measure_save));

        // Exactly one point is expected because openConnected opens a fresh project.
        List<SurveyPoint> stored = new UploadPointStore().findUnuploadedSurveyPoints();
        assertEquals(1, stored.size());
        assertEquals("P1", stored.get(0).getSpName());
        assertEquals(960, stored.get(0).getSpX(), 1e-3);
        assertEquals(530, stored.get(0).getSpY(), 1e-3);
        assertEquals(22.5, stored.get(0).getSpH(), 1e-3);
    }

    /**
     * Choose mode: a stored point is picked, the instrument (in face 2) turned to it, into face 1,
     * and the point measured; the result is stored under the stored point's name.
     */
    @Test
    public void storedPointIsMeasuredInChooseMode() {
        MemoryMeasureActivity screen = openConnected();
        SurveyPoint point = new SurveyPoint();
        point.setSpName("K5");
        point.setSpX(960);
        point.setSpY(530);
        point.setSpH(22.5);
        new UploadPointStore().saveSurveyPoint(point);

        BasicFixture.click(screen.findViewById(R.id.modeChoose));
        BasicFixture.click(screen.findViewById(R.id.measure_choose_point_tv));
        BasicFixture.pickFromList(0);
        // Puts the instrument into face 2 so the turn below must also change face; the assert at
        // the end expects face 1.
        instrument.answer("MAZ-REQ:ChangeFaceTo(Face2)");
        // The angle before the turn; the turn must leave a different one.
        double aim = instrument.getHorizontalAngle();
        // Snapshot of the toast count, so the wait below ends only on a toast shown after the
        // click.
        int toasts = ShadowToast.shownToastCount();
        BasicFixture.click(screen.findViewById(R.id.btn_turn_to));
        // the turn's answer reaches the screen (a toast) before the next request goes out
        BasicFixture.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertNotEquals(aim, instrument.getHorizontalAngle(), 1e-9);
        assertEquals(1, instrument.getFace());
        instrument.setTarget(530, 960, 22.5);
        BasicFixture.click(screen.findViewById(R.id.a_rt_footer));
        TextView x = screen.findViewById(R.id.tv_x);
        BasicFixture.waitFor(() -> x.getText().length() > 0);
        BasicFixture.click(screen.findViewById(R.id.measure_save));

        // Results are looked up by the picked point's uuid, so this checks they are linked to the
        // stored point, not only named after it.
        List<MemoryPointResult> stored = new PointRepository().findMemoryResults(point.getUuid());
        assertEquals(1, stored.size());
        assertEquals("K5", stored.get(0).getPointName());
        assertEquals(960, stored.get(0).getResultX(), 1e-3);
    }

    /**
     * Stored point, then New point: Measure stores a new point at the prism's coordinates, in face 1
     * and again with the instrument in face 2, each with a positive horizontal distance.
     */
    @Test
    public void newPointsAreMeasuredInBothFaces() {
        MemoryMeasureActivity screen = openConnected();
        BasicFixture.click(screen.findViewById(R.id.modeChoose));
        // Going to choose mode and back checks that switching returns the screen to new-point
        // measuring.
        BasicFixture.click(screen.findViewById(R.id.modeNew));
        instrument.setTarget(530, 960, 22.5);
        ((EditText) screen.findViewById(R.id.tv_rv_point_name)).setText("P1");
        TextView x = screen.findViewById(R.id.tv_x);
        TextView distance = screen.findViewById(R.id.tv_measure_h_distance);
        for (int face = 1; face <= 2; face++) {
            if (face == 2) {
                // The second pass measures the same target in face 2, so both stored points must
                // carry the same coordinates.
                instrument.answer("MAZ-REQ:ChangeFaceTo(Face2)");
            }
            BasicFixture.click(screen.findViewById(R.id.a_rt_footer));
            BasicFixture.waitFor(() -> x.getText().length() > 0);
            // Station S1 is at X 1000, Y 500 and the target at X 960, Y 530: dX = -40 and dY = 30,
            // so the distance is sqrt(1600 + 900) = 50.
            assertEquals(50, Double.parseDouble(distance.getText().toString()), 1e-3);
            BasicFixture.click(screen.findViewById(R.id.measure_save));
        }

        // Both points are named P1 and are still stored as two separate rows.
        List<SurveyPoint> stored = new UploadPointStore().findUnuploadedSurveyPoints();
        assertEquals(2, stored.size());
        for (SurveyPoint point : stored) {
            assertEquals(960, point.getSpX(), 1e-3);
            assertEquals(530, point.getSpY(), 1e-3);
            assertEquals(22.5, point.getSpH(), 1e-3);
        }
    }

    /** The screen opened from the Basic tab with the stand-in instrument connected, at station S1. */
    private MemoryMeasureActivity openConnected() {
        BasicFixture.openProject("zss07");
        // Same Y, X, height order as setTarget, matching S1 at X 1000, Y 500, height 20.
        instrument = BasicFixture.defaultInstrument(500, 1000, 20);
        BasicFixture.reflectorTarget();
        Station station = new Station();
        station.setStationName("S1");
        station.setStationX(1000);
        station.setStationY(500);
        station.setStationH(20);
        new StationStore().saveStation(station);

        MemoryMeasureActivity screen = Robolectric.buildActivity(MemoryMeasureActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_measure_results)).setup().get();
        // Picking the first listed machine starts the connection.
        BasicFixture.click(screen.findViewById(R.id.a_censu_head_machine_select));
        BasicFixture.pickFromList(0);
        String connected = screen.getString(R.string.con_success);
        // Returning before the success toast would let a test measure while still unconnected.
        BasicFixture.waitFor(() -> connected.equals(ShadowToast.getTextOfLatestToast()));
        return screen;
    }
}
