/*
 * Drives the CAD stakeout screen under Robolectric, with the instrument link shadowed and the
 * total station object that LoftFixture.openSite returns. The helpers write a DXF text to a file
 * and save a task that points to it. They then open the screen from the menu and wait until the
 * drawing is charted. Where a test needs it, they also connect the instrument and pick a chart
 * vertex, which opens the point dialog. The tests check the measured and saved differences, that
 * turning to a vertex leaves the result label empty, that a non-numeric stake is reported without
 * a dialog, and that a block insertion is placed relative to its base point.
 */
package com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.cad_lofting.view.CadLoftingDialog;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.instrument.MazTotalStation;

/**
 * ShadowInstrumentLink stands in for the instrument link in every test of this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class CadLoftingMeasureActivityTest {
    /**
     * A minimal DXF: a PIERS layer table and two entities on that layer. The first is a LINE from
     * (530, 960) to (540, 970); the second is a CIRCLE at (545, 975) with radius 0.75. Group codes
     * 10/20 are x/y, 11/21 the line end and 40 the radius.
     */
    private static final String DXF = "0\nSECTION\n2\nTABLES\n0\nTABLE\n2\nLAYER\n0\nLAYER\n2\nPIERS\n70\n0\n62\n1\n0\nENDTAB\n"
            + "0\nENDSEC\n0\nSECTION\n2\nENTITIES\n0\nLINE\n8\nPIERS\n10\n530.0\n20\n960.0\n30\n0\n11\n540.0\n21\n970.0\n31\n0\n"
            + "0\nCIRCLE\n8\nPIERS\n10\n545.0\n20\n975.0\n40\n0.75\n0\nENDSEC\n0\nEOF\n";

    /**
     * CAD stakeout (Advanced > CAD loft): the task's DXF drawing is drawn, a vertex of it (the
     * line's start, drawing x 530 = Y east, y 960 = X north) is measured and recorded.
     */
    @Test
    public void drawingVertexIsMeasuredAndRecorded() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss11");
        LoftMeasureTask task = drawingTask();
        // The target is given east first: the measured X shown later is 960.003, and the saved
        // differences are design minus measured, 960 - 960.003 = -0.003 and 530 - 530.004 =
        // -0.004.
        instrument.setTarget(530.004, 960.003, 20.0);

        CadLoftingMeasureActivity screen = openConnected(task);
        // The two DXF entities, the LINE and the CIRCLE, are expected to appear as two chart
        // lines.
        assertEquals(2, screen.dxfModeView.getLineChartData().getLines().size());
        Dialog dialog = chooseLineStart(screen);
        BasicFixture.click(dialog.findViewById(R.id.MeasureBut));
        TextView actualX = dialog.findViewById(R.id.resultActualX);
        // Measuring is asynchronous; the label is polled until it holds a north value starting
        // with 9, and only then checked exactly.
        LoftFixture.waitFor(() -> actualX.getText().toString().startsWith("X:9"));
        assertEquals("X:960.003", actualX.getText().toString());
        BasicFixture.click(dialog.findViewById(R.id.RecordBut));

        // Recording saves one row per task, in which drawing y became the design X (960) and
        // drawing x became the design Y (530).
        List<MeasurePointResult> saved = new LoftDao().findTaskMeasurePointResults(task.getUuid());
        assertEquals(1, saved.size());
        assertEquals(960, saved.get(0).getSpX(), 1e-9);
        assertEquals(530, saved.get(0).getSpY(), 1e-9);
        assertEquals(-0.003, saved.get(0).getChangeX(), 1e-9);
        assertEquals(-0.004, saved.get(0).getChangeY(), 1e-9);
    }

    /**
     * Turning to the chosen vertex only turns the instrument: its reply is no measurement, so the
     * dialog shows no measured coordinates until the user measures.
     */
    @Test
    public void turnToVertexMeasuresNothing() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss11");
        LoftMeasureTask task = drawingTask();
        instrument.setTarget(530.004, 960.003, 20.0);

        Dialog dialog = chooseLineStart(openConnected(task));
        TextView actualX = dialog.findViewById(R.id.resultActualX);
        // The angle is read before turning, so the wait below ends as soon as the instrument has
        // moved.
        double before = instrument.getHorizontalAngle();
        BasicFixture.click(dialog.findViewById(R.id.TurnToBT));
        LoftFixture.waitFor(() -> instrument.getHorizontalAngle() != before);
        // For up to 3 s, the main looper is drained every 10 ms so any UI update posted after the
        // turn can arrive. The loop ends early only if a measured X shows up, which the assertion
        // then rejects.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end && !actualX.getText().toString().startsWith("X:9")) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertFalse(actualX.getText().toString(), actualX.getText().toString().startsWith("X:9"));
    }

    /**
     * In the alignment mode a stake that is no number (a lone minus sign, typed before the digits)
     * is reported when a vertex is chosen; the screen stays open and no point dialog opens.
     */
    @Test
    public void nonNumericStakeIsReported() throws Exception {
        // No instrument is connected in this test; only the drawing and the alignment are loaded.
        LoftFixture.openSite("zss11");
        LoftMeasureTask task = drawingTask();
        // An alignment is attached and the task saved again, so the screen opens with the
        // alignment available.
        task.setAlignmentUuid(LoftFixture.straightAlignment().getUuid());
        new LoftDao().saveLoftMeasureTask(task);
        Intent intent = LoftFixture.openTask(R.id.advanced_loft_cad, task);
        CadLoftingMeasureActivity screen = Robolectric.buildActivity(CadLoftingMeasureActivity.class, intent).setup().get();
        LoftFixture.waitFor(() -> !screen.dxfModeView.getLineChartData().getLines().isEmpty());
        // Alignment mode with scale 1 and X 530, Y 960; the stake field is the only input that is
        // not a number.
        screen.cadLoftingAlignmentRB.setChecked(true);
        screen.cadLoftingAlignmentSetStake.setText("-");
        screen.cadLoftingAlignmentSetScale.setText("1");
        screen.cadLoftingAlignmentSetX.setText("530");
        screen.cadLoftingAlignmentSetY.setText("960");
        // Cleared so that the toast checked below can only come from choosePoint.
        ShadowToast.reset();

        screen.choosePoint(530, 960);

        // The latest dialog may be null or some other dialog; only a CadLoftingDialog would mean
        // the point dialog opened.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CadLoftingDialog);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** Block P, based at (10,5), holds a point at (11,5); inserted at (100,200) it is drawn at (101,200). */
    @Test
    public void blockIsDrawnFromItsBasePoint() throws Exception {
        LoftFixture.openSite("zss11");
        // The BLOCKS section defines P with its base from the 10/20 pair and one POINT inside; the
        // ENTITIES section holds only an INSERT of P on layer PIERS, so every chart line comes
        // from the block.
        Intent intent = LoftFixture.openTask(R.id.advanced_loft_cad, drawingTask("0\nSECTION\n2\nBLOCKS\n0\nBLOCK\n2\nP"
                + "\n10\n10\n20\n5\n0\nPOINT\n8\n0\n10\n11\n20\n5\n0\nENDBLK\n0\nENDSEC\n0\nSECTION\n2\nENTITIES"
                + "\n0\nINSERT\n8\nPIERS\n2\nP\n10\n100\n20\n200\n0\nENDSEC\n0\nEOF\n"));
        CadLoftingMeasureActivity screen = Robolectric.buildActivity(CadLoftingMeasureActivity.class, intent).setup().get();
        LoftFixture.waitFor(() -> !screen.dxfModeView.getLineChartData().getLines().isEmpty());
        // The first value of the first chart line is taken as the inserted point.
        PointValue p = screen.dxfModeView.getLineChartData().getLines().get(0).getValues().get(0);
        assertEquals(101, p.getX(), 1e-9);
        assertEquals(200, p.getY(), 1e-9);
    }

    /** A stakeout task whose drawing is DXF, saved in the open project. */
    private static LoftMeasureTask drawingTask() throws Exception {
        return drawingTask(DXF);
    }

    private static LoftMeasureTask drawingTask(String dxf) throws Exception {
        // A fixed file name in the app's files directory; every call overwrites it, so a task
        // points to the text written most recently.
        File drawing = new File(RuntimeEnvironment.getApplication().getFilesDir(), "piers.dxf");
        Files.write(drawing.toPath(), dxf.getBytes("UTF-8"));
        // The task is saved only after the drawing path is set, so the screen finds the file
        // through the stored task.
        LoftMeasureTask task = LoftFixture.task(4);
        task.setCadFilePath(drawing.getPath());
        new LoftDao().saveLoftMeasureTask(task);
        return task;
    }

    /** The task's CAD stakeout screen, opened from the menu, drawn and connected to the instrument. */
    private static CadLoftingMeasureActivity openConnected(LoftMeasureTask task) throws Exception {
        Intent intent = LoftFixture.openTask(R.id.advanced_loft_cad, task);
        CadLoftingMeasureActivity screen = Robolectric.buildActivity(CadLoftingMeasureActivity.class, intent).setup().get();
        // The drawing loads asynchronously; waiting for a non-empty chart ensures that callers see
        // the drawn lines.
        LoftFixture.waitFor(() -> !screen.dxfModeView.getLineChartData().getLines().isEmpty());
        // Tapping the instrument button and picking the first list entry starts the connection.
        // The helper returns only after the exact success toast text has appeared.
        BasicFixture.click(screen.loftMachine);
        BasicFixture.pickFromList(0);
        LoftFixture.waitFor(() -> "蓝牙连接成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        return screen;
    }

    /** Chooses the line's start (drawing x 530, y 960) and returns the point dialog it opens. */
    private static Dialog chooseLineStart(CadLoftingMeasureActivity screen) {
        // The first value of the first chart line is the LINE start, drawing (530, 960), next to
        // which the tests place the instrument target.
        PointValue start = screen.dxfModeView.getLineChartData().getLines().get(0).getValues().get(0);
        screen.choosePoint(start.getX(), start.getY());
        // Returns whichever dialog opened last; callers take it to be the point dialog that
        // choosePoint opened.
        return ShadowDialog.getLatestDialog();
    }
}
