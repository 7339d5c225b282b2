/*
 * Drives the coordinate stakeout screen under Robolectric against a simulated total station. Each
 * test stores design points and places the prism with setTarget. It then builds the activity from
 * the intent LoftFixture.openTask gives for the coordinate-loft menu entry, and checks what the
 * screen shows, what it paints on its height scale and what LoftDao stores. measureFirstPoint
 * keeps the order every measuring test needs: connect, then measure, then wait for the result
 * text. The scale tests read painted text by drawing the view onto a Canvas subclass whose
 * drawText records its arguments instead of painting.
 */
package com.zentevex.zss.b_lofting.ui.a_coordinate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class LoftingmeasureActivityTest {

    /**
     * Builds an unsaved design point of the task with name, X (north), Y (east), height and choose
     * status 1; the caller saves it through LoftDao.
     */
    private static MeasurePointResult design(LoftMeasureTask task, String name, double x, double y, double h) {
        MeasurePointResult p = new MeasurePointResult();
        p.setTaskUuid(task.getUuid());
        p.setSpName(name);
        p.setSpX(x);
        p.setSpY(y);
        p.setSpH(h);
        p.setChooseStatus(1);
        return p;
    }

    /** Opens the task's stakeout, connects the stand-in instrument and measures the first point. */
    private static LoftingmeasureActivity measureFirstPoint(LoftMeasureTask task) throws Exception {
        Intent intent = LoftFixture.openTask(R.id.advanced_loft_coordinate, task);
        LoftingmeasureActivity screen = Robolectric.buildActivity(LoftingmeasureActivity.class, intent).setup().get();
        // Taps the instrument button and picks the first entry of the list it opens, then polls
        // until the screen reports a connection; the measure button is tapped only after that
        // wait.
        BasicFixture.click(screen.loftMachine);
        BasicFixture.pickFromList(0);
        LoftFixture.waitFor(() -> screen.getMyIsConnect());
        BasicFixture.click(screen.loftStartMeasureBT);
        // The X difference reads "--" until a result is shown, so its change marks the end of the
        // measuring round trip.
        LoftFixture.waitFor(() -> !"--".equals(screen.loftChangeX.getText().toString()));
        return screen;
    }

    /**
     * Coordinate stakeout (Advanced > coordinate loft, a task of type 0): the prism held near the
     * first design point is measured; the screen shows design minus measured in mm and which way
     * to move, seen from the instrument.
     */
    @Test
    public void measuredPrismGivesDifferencesAndDirections() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss17");
        LoftMeasureTask task = LoftFixture.task(0);
        new LoftDao().saveMeasurePointResults(Arrays.asList(design(task, "P1", 960, 530, 22.5),
                design(task, "P2", 1010, 520, 20.3)));
        // setTarget takes east, north, height: the screen's actual X is the second argument and
        // its actual Y the first.
        instrument.setTarget(530.012, 959.995, 22.48);

        LoftingmeasureActivity screen = measureFirstPoint(task);

        assertEquals("959.995", screen.loftActualX.getText().toString());
        assertEquals("530.012", screen.loftActualY.getText().toString());
        // Differences are design minus measured, in mm with one decimal: X 960 - 959.995 = 0.005 m
        // gives 5.0, Y 530 - 530.012 = -0.012 m gives -12.0, H 22.5 - 22.48 = 0.02 m gives 20.0.
        assertEquals("5.0", screen.loftChangeX.getText().toString());
        assertEquals("-12.0", screen.loftChangeY.getText().toString());
        assertEquals("20.0", screen.loftChangeH.getText().toString());
        // From the station (1000, 500) the prism is at azimuth atan2(30.012, -40.005): the design
        // point lies (0.005, -0.012) away, i.e. across and along that line of sight:
        double a = Math.atan2(30.012, -40.005);
        // across and along rotate the design-minus-measured vector (dX 0.005, dY -0.012) into the
        // frame of azimuth a; the sign of each picks the first or second label, and its magnitude
        // is the distance in metres.
        double across = -0.005 * Math.sin(a) + -0.012 * Math.cos(a);
        double along = 0.005 * Math.cos(a) + -0.012 * Math.sin(a);
        assertEquals(across > 0 ? "右" : "左", screen.lofing_aboutTV.getText().toString());
        // Only the first seven characters are compared (one digit, the point, five decimals), so
        // the shown text may carry more digits; this holds while the distance is under 10 m.
        assertEquals(String.format("%.5f", Math.abs(across)), screen.lofing_about.getText().toString().substring(0, 7));
        assertEquals(along > 0 ? "前" : "后", screen.lofing_aroundTV.getText().toString());
        assertEquals(String.format("%.5f", Math.abs(along)), screen.lofing_around.getText().toString().substring(0, 7));
        // get(0) is P1, the first point saved; it is stored as measured (state 1), with its Y
        // difference in metres, -0.012, not the -12.0 mm shown.
        MeasurePointResult saved = new LoftDao().findChosenMeasurePointResults(task.getUuid()).get(0);
        assertEquals(1, saved.getMeasureState());
        assertEquals(-0.012, saved.getChangeY(), 1e-9);
    }

    /** The height scale paints its offset, unit and heights in white: it stands on a dark ground. */
    @Test
    public void scaleStandsOnDarkGround() throws Exception {
        LoftFixture.openSite("zss17");
        Intent intent = LoftFixture.openTask(R.id.advanced_loft_coordinate, LoftFixture.task(0));
        LoftingmeasureActivity screen = Robolectric.buildActivity(LoftingmeasureActivity.class, intent).setup().get();
        Object ground = screen.loftScale.getBackground();
        // Color.luminance below 0.05 means a near-black colour; a background that is not a plain
        // ColorDrawable fails as well, with the drawable in the message.
        assertTrue("scale background " + ground, ground instanceof ColorDrawable
                && Color.luminance(((ColorDrawable) ground).getColor()) < 0.05f);
    }

    /**
     * A point measured 8 cm above its design height: the height scale shows both heights, the
     * design's and the measured one, within its bounds.
     */
    @Test
    public void scaleShowsBothHeightsOfPointMeasuredAboveDesign() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss17");
        LoftMeasureTask task = LoftFixture.task(0);
        new LoftDao().saveMeasurePointResults(Arrays.asList(design(task, "W2", 1010, 520, 21.7)));
        // Measured 21.78 against the design 21.7, 8 cm higher; both height labels start with
        // "21.7", the prefix the recording canvas filters on.
        instrument.setTarget(520, 1010, 21.78);

        LoftingmeasureActivity screen = measureFirstPoint(task);

        List<String> heights = new ArrayList<>();
        List<String> offScale = new ArrayList<>();
        // Bitmap.createBitmap refuses a zero width or height, so this relies on setup having laid
        // out the scale. Only the drawText(String, float, float, Paint) overload is intercepted,
        // and it paints nothing.
        screen.loftScale.draw(new Canvas(Bitmap.createBitmap(screen.loftScale.getWidth(),
                screen.loftScale.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (text.startsWith("21.7")) {
                    heights.add(text);
                    // getHeight here is the canvas's, equal to the scale's height; a baseline
                    // above 0 or below that height puts the label outside the visible scale.
                    if (y < 0 || y > getHeight()) {
                        offScale.add(text + " at y " + y + " of " + getHeight());
                    }
                }
            }
        });
        // Exactly two: one label for the design height and one for the measured height; a repeated
        // label fails here too.
        assertEquals("heights drawn " + heights, 2, heights.size());
        assertTrue("off the scale: " + offScale, offScale.isEmpty());
    }

    /** The unit the height scale paints in its corner, such as "[5mm". */
    private static String scaleUnit(View scale) {
        List<String> units = new ArrayList<>();
        scale.draw(new Canvas(Bitmap.createBitmap(scale.getWidth(), scale.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Only text starting with "[" counts as the unit label; get(0) throws if the scale
                // paints none.
                if (text.startsWith("[")) units.add(text);
            }
        });
        return units.get(0);
    }

    /** Two fingers on the scale, span apart on a vertical line. */
    private static void pinch(View scale, int action, float span) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The second pointer needs its own id, 1; the first keeps the default 0. Both sit at x 50,
        // so span is their vertical distance.
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = coords[1].x = 50;
        coords[0].y = 20;
        coords[1].y = 20 + span;
        // Two-pointer event at time 0; the trailing arguments are meta and button state 0,
        // precision 1 on both axes, and device, edge flags, source and flags 0.
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Fingers drawn together on the height scale from 200 to 100 px, then held there: the unit
     * follows the pinch to twice its start (5 mm to 10 mm) and stays there while they are held.
     */
    @Test
    public void pinchOnScaleFollowsTheFingers() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss17");
        LoftMeasureTask task = LoftFixture.task(0);
        new LoftDao().saveMeasurePointResults(Arrays.asList(design(task, "W2", 1010, 520, 21.7)));
        instrument.setTarget(520, 1010, 21.78);

        LoftingmeasureActivity screen = measureFirstPoint(task);
        assertEquals("[5mm", scaleUnit(screen.loftScale));

        // A single-finger ACTION_DOWN must come before the second pointer goes down, as in a real
        // gesture.
        screen.loftScale.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 20, 0));
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action adds the second finger,
        // 200 px below the first.
        pinch(screen.loftScale, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200);
        // Moves close the span from 190 to 100 in 10 px steps, half the 200 px start.
        for (int span = 190; span >= 100; span -= 10) {
            pinch(screen.loftScale, MotionEvent.ACTION_MOVE, span);
        }
        // Two more moves at the same 100 px: a scale that kept zooming while the fingers rest
        // would no longer show 10mm.
        pinch(screen.loftScale, MotionEvent.ACTION_MOVE, 100);
        pinch(screen.loftScale, MotionEvent.ACTION_MOVE, 100);
        // 200 / 100 = 2 times the starting 5 mm unit.
        assertEquals("[10mm", scaleUnit(screen.loftScale));
    }
}
