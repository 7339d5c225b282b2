/*
 * Drives the point-library stakeout screen under Robolectric, with ShadowInstrumentLink in place
 * of the instrument connection. Each test stores loft files and points, saves a type-10 task that
 * names the files, and then opens the screen through the real Advanced entry and task list.
 * Measuring needs a strict order: connect through the machine button, wait for getMyIsConnect, tap
 * measure, then wait for the change fields to leave "--". The twoFiles and pickFile helpers cover
 * stepping across several files.
 */
package com.zentevex.zss.b_lofting.ui.a_coor_loft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class LoftPointActivityTest {

    /**
     * Saves one design point into the given file, with north X, east Y and height H, and returns
     * it so its UUID can be used in result lookups.
     */
    private static LoftSurveyPoint point(LoftSurveyFile file, String name, double x, double y, double h) throws Exception {
        LoftSurveyPoint p = new LoftSurveyPoint();
        p.setLoftFileUuid(file.getUuid());
        p.setSpName(name);
        p.setSpX(x);
        p.setSpY(y);
        p.setSpH(h);
        DatabaseManager.getCurrentDb().save(p);
        return p;
    }

    /**
     * Point-library stakeout (Advanced > new coordinate loft, a task of type 10 on a loft point
     * file): the first point of the file is staked out; the result is stored against it, and the
     * measured height, the last of the measured values, can be scrolled into the launcher's window.
     */
    @Test
    @Config(qualifiers = "w400dp-h780dp-mdpi")
    public void firstPointOfTheFileIsMeasuredAgainstItsDesign() throws Exception {
        // The site puts the station at north 1000 and east 500. Z1 lies 20 m north and 20 m west
        // of it.
        MazTotalStation instrument = LoftFixture.openSite("zss17");
        LoftSurveyFile file = new LoftSurveyFile();
        file.setFileName("piles");
        DatabaseManager.getCurrentDb().save(file);
        LoftSurveyPoint first = point(file, "Z1", 1020, 480, 19.5);
        point(file, "Z2", 1025, 490, 19.6);
        LoftMeasureTask task = LoftFixture.task(10);
        task.setLoftFileUuid(file.getUuid());
        new LoftDao().saveLoftMeasureTask(task);
        // The target is placed east 479.99, north 1020.02, H 19.51, just off Z1, so each
        // difference has a known size.
        instrument.setTarget(479.99, 1020.02, 19.51);

        Intent intent = LoftFixture.openTask(R.id.advanced_loft_coordinate_new, task);
        LoftPointActivity screen = Robolectric.buildActivity(LoftPointActivity.class, intent).setup().get();
        assertEquals("Z1", screen.loftPointChangePoint.getText().toString());
        // Connects through the machine button, then picks the first entry of the list that
        // appears.
        BasicFixture.click(screen.loftMachine);
        BasicFixture.pickFromList(0);
        LoftFixture.waitFor(() -> screen.getMyIsConnect());
        BasicFixture.click(screen.loftPointMeasureBT);
        // "--" is shown until a result arrives, so the wait ends when the north difference is
        // filled in.
        LoftFixture.waitFor(() -> !"--".equals(screen.loftPointChangeX.getText().toString()));

        // The shown values match design minus measured in millimetres. North: 1020 − 1020.02 =
        // −0.02 m → "-20.0". East: 480 − 479.99 = 0.01 m → "10.0". Height: 19.5 − 19.51 = −0.01 m
        // → "-10.0".
        assertEquals("-20.0", screen.loftPointChangeX.getText().toString());
        assertEquals("10.0", screen.loftPointChangeY.getText().toString());
        assertEquals("-10.0", screen.loftPointChangeH.getText().toString());
        MeasurePointResult stored = new LoftDao().findMeasurePointResultBySpAndTask(first.getUuid(), task.getUuid());
        // The stored actual X is the target's north value, 1020.02, which confirms that setTarget
        // takes east first.
        assertEquals(1020.02, stored.getResultActualX(), 1e-9);
        assertEquals(1, stored.getMeasureState());
        TextView h = screen.loftPointActualH;
        // The screen size is fixed by the test's qualifiers. Requesting the view's full rectangle
        // with immediate true scrolls it at once, and the view then counts only if its whole
        // height is visible.
        h.requestRectangleOnScreen(new Rect(0, 0, h.getWidth(), h.getHeight()), true);
        Rect shown = new Rect();
        assertTrue("measured H at y " + h.getTop() + " of the screen cannot be scrolled into the window",
                h.getGlobalVisibleRect(shown) && shown.height() == h.getHeight());
    }

    /**
     * A lone "." typed as the prism height is refused: the dialog closes and the screen keeps the
     * height it showed.
     */
    @Test
    public void aLoneDotAsPrismHeightKeepsTheHeight() throws Exception {
        LoftFixture.openSite("zss17");
        // The first target type is given a prism type and a 1.5 height, so the screen shows a
        // prism height that the dialog could change.
        TargetTypeInfo prism = new ProjectStore().findTargetTypes().get(0);
        prism.setPrismType(1);
        prism.setPrismH(1.5);
        new ProjectStore().saveTargetType(prism);
        LoftSurveyFile file = new LoftSurveyFile();
        file.setFileName("piles");
        DatabaseManager.getCurrentDb().save(file);
        point(file, "Z1", 1020, 480, 19.5);
        LoftMeasureTask task = LoftFixture.task(10);
        task.setLoftFileUuid(file.getUuid());
        new LoftDao().saveLoftMeasureTask(task);

        Intent intent = LoftFixture.openTask(R.id.advanced_loft_coordinate_new, task);
        LoftPointActivity screen = Robolectric.buildActivity(LoftPointActivity.class, intent).setup().get();
        String shown = screen.totalPrismH.getText().toString();
        BasicFixture.click(screen.totalPrismH);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.prismHeightInput)).setText(".");
        // The OK button is clicked directly, with "." as the only input.
        dialog.findViewById(R.id.btnOk).performClick();

        assertEquals(shown, screen.totalPrismH.getText().toString());
    }

    /**
     * "Next" steps through the file's points and the other button steps back; a measurement at the
     * second point is stored on that point, the first keeps none.
     */
    @Test
    public void nextAndPreviousStepThroughThePoints() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss17");
        LoftSurveyFile file = new LoftSurveyFile();
        file.setFileName("piles");
        DatabaseManager.getCurrentDb().save(file);
        LoftSurveyPoint first = point(file, "Z1", 1020, 480, 19.5);
        LoftSurveyPoint second = point(file, "Z2", 1025, 490, 19.6);
        point(file, "Z3", 1030, 500, 19.7);
        LoftMeasureTask task = LoftFixture.task(10);
        task.setLoftFileUuid(file.getUuid());
        new LoftDao().saveLoftMeasureTask(task);
        // The target sits exactly on Z2 (east 490, north 1025, H 19.6), so the stored actual X
        // must be 1025.
        instrument.setTarget(490, 1025, 19.6);

        LoftPointActivity screen = Robolectric.buildActivity(LoftPointActivity.class,
                LoftFixture.openTask(R.id.advanced_loft_coordinate_new, task)).setup().get();
        // Two "next" taps go Z1 → Z2 → Z3, and one tap on loftPointUpper comes back to Z2.
        BasicFixture.click(screen.loftPointNext);
        BasicFixture.click(screen.loftPointNext);
        assertEquals("Z3", screen.loftPointChangePoint.getText().toString());
        BasicFixture.click(screen.loftPointUpper);
        assertEquals("Z2", screen.loftPointChangePoint.getText().toString());
        BasicFixture.click(screen.loftMachine);
        BasicFixture.pickFromList(0);
        LoftFixture.waitFor(() -> screen.getMyIsConnect());
        BasicFixture.click(screen.loftPointMeasureBT);
        LoftFixture.waitFor(() -> !"--".equals(screen.loftPointChangeX.getText().toString()));

        assertEquals(1025, new LoftDao().findMeasurePointResultBySpAndTask(second.getUuid(), task.getUuid()).getResultActualX(), 1e-9);
        // No measurement was taken while Z1 was current, so Z1 must have no stored result.
        assertNull(new LoftDao().findMeasurePointResultBySpAndTask(first.getUuid(), task.getUuid()));
    }

    /**
     * The point-library screen on a task with two stake-out files, "piles" (Z1, Z2, ...) and
     * "walls" (W1, W2, ...), with that many points each.
     */
    private static LoftPointActivity twoFiles(int points) throws Exception {
        LoftFixture.openSite("zss17");
        LoftSurveyFile piles = new LoftSurveyFile();
        piles.setFileName("piles");
        DatabaseManager.getCurrentDb().save(piles);
        LoftSurveyFile walls = new LoftSurveyFile();
        walls.setFileName("walls");
        DatabaseManager.getCurrentDb().save(walls);
        // Points of the two files share east and height but differ by 20 m in north: Z1 is at
        // north 1020 and W1 at 1040.
        for (int i = 0; i < points; i++) {
            point(piles, "Z" + (i + 1), 1020 + 5 * i, 480 + 10 * i, 19.5 + 0.1 * i);
        }
        for (int i = 0; i < points; i++) {
            point(walls, "W" + (i + 1), 1040 + 5 * i, 480 + 10 * i, 19.5 + 0.1 * i);
        }
        LoftMeasureTask task = LoftFixture.task(10);
        // The task names both files as their UUIDs joined by a comma, piles first.
        task.setLoftFileUuid(piles.getUuid() + "," + walls.getUuid());
        new LoftDao().saveLoftMeasureTask(task);
        return Robolectric.buildActivity(LoftPointActivity.class,
                LoftFixture.openTask(R.id.advanced_loft_coordinate_new, task)).setup().get();
    }

    /** Picks the file at that row of the file spinner. */
    private static void pickFile(LoftPointActivity screen, int row) {
        BasicFixture.click(screen.loftPointChangeFile);
        // The file picker opens as a popup window, so its list is taken from the application's
        // latest popup rather than from the activity.
        ListView files = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.spinner_list_view);
        // Row 1 is the second file, walls, as the W-point assertions in the tests expect.
        files.performItemClick(null, row, row);
    }

    /**
     * The second file picked, then "Choose point file" submitted again: the screen is back on the
     * first file, and picking the second in the spinner again shows and steps through its points.
     */
    @Test
    public void theSameFilePickedAfterChoosingFilesAgainShowsItsPoints() throws Exception {
        LoftPointActivity screen = twoFiles(2);
        pickFile(screen, 1);
        BasicFixture.click(screen.loftPointChooseFile);
        // The chooser is built from the intent the screen started for a result, because
        // Robolectric does not launch it on its own.
        ShadowActivity.IntentForResult choose = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        ChooseLoftFileActivity chooser = Robolectric.buildActivity(ChooseLoftFileActivity.class, choose.intent).setup().get();
        BasicFixture.click(chooser.chooseLoftFileSubmit);
        // The chooser's result intent is returned to the screen as RESULT_OK, under the same
        // request intent the screen sent.
        Shadows.shadowOf(screen).receiveResult(choose.intent, Activity.RESULT_OK, Shadows.shadowOf(chooser).getResultIntent());
        // After the files are chosen again, the screen is back on the first file and its first
        // point.
        assertEquals("piles", screen.loftPointChangeFile.getText().toString());
        assertEquals("Z1", screen.loftPointChangePoint.getText().toString());
        // Picking walls again must load its points anew: W1 is shown, and "next" reaches W2.
        pickFile(screen, 1);
        assertEquals("W1", screen.loftPointChangePoint.getText().toString());
        BasicFixture.click(screen.loftPointNext);

        assertEquals("W2", screen.loftPointChangePoint.getText().toString());
    }

    /** After stepping along one file, choosing another starts at its first point, and "next" goes to its second. */
    @Test
    public void anotherFileStartsAtItsFirstPoint() throws Exception {
        LoftPointActivity screen = twoFiles(3);
        // Two "next" taps move piles to Z3 before the file is switched.
        BasicFixture.click(screen.loftPointNext);
        BasicFixture.click(screen.loftPointNext);
        // Changing files resets the position, so walls starts at W1 rather than at its third
        // point.
        pickFile(screen, 1);
        assertEquals("W1", screen.loftPointChangePoint.getText().toString());
        BasicFixture.click(screen.loftPointNext);

        assertEquals("W2", screen.loftPointChangePoint.getText().toString());
    }
}
