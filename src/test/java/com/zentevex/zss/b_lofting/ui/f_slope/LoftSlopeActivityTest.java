package com.zentevex.zss.b_lofting.ui.f_slope;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLineSet;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModelLine;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureSlopeResult;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class LoftSlopeActivityTest {

    /** A slope-loft task on a straight road whose 1:1.5 fill slope starts 5 m out. */
    private static LoftMeasureTask slopeTask() throws Exception {
        String alignment = LoftFixture.straightAlignment().getUuid();
        SlopeModel model = new SlopeModel();
        model.setSideSlopeModelName("F1");
        model.setSideSlopeOffsetH(5);
        DatabaseManager.getCurrentDb().save(model);
        SlopeModelLine face = new SlopeModelLine();
        face.setSideSlopeModelUuid(model.getUuid());
        face.setSerialNumber(1);
        face.setEndOffset(3);
        face.setEndDH(-2);
        face.setRatio(1.5);
        DatabaseManager.getCurrentDb().save(face);
        SlopeLine line = new SlopeLine();
        line.setLineName("S");
        line.setAlignmentUuid(alignment);
        DatabaseManager.getCurrentDb().save(line);
        SlopeLineSet set = new SlopeLineSet();
        set.setSideSlopeLineUuid(line.getUuid());
        set.setStartModelUuid(model.getUuid());
        set.setEndStake(200);
        DatabaseManager.getCurrentDb().save(set);
        LoftMeasureTask task = LoftFixture.task(7);
        task.setTunnelDesignUuid(line.getUuid());
        new LoftDao().saveLoftMeasureTask(task);
        return task;
    }

    /**
     * Side-slope stakeout (Advanced > slope loft, a task on a slope design): the fill slope falls
     * 1:1.5 from the edge 5 m right of the road; a point 6.5 m right of stake 60 measured 0.3 m
     * above the slope gives its distance to the slope and how far it lies above and outside it.
     */
    @Test
    public void pointAboveTheFillSlopeIsMeasuredAgainstIt() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss11");
        LoftMeasureTask task = slopeTask();
        instrument.setTarget(516.5, 960, 19.9);

        LoftSlopeActivity screen = Robolectric.buildActivity(LoftSlopeActivity.class,
                LoftFixture.openTask(R.id.advanced_loft_slope, task)).setup().get();
        BasicFixture.click(screen.loftMachine);
        BasicFixture.pickFromList(0);
        LoftFixture.waitFor(() -> screen.getMyIsConnect());
        BasicFixture.click(screen.loftStartMeasureBT);
        LoftFixture.waitFor(() -> !"--".equals(screen.loftSlopeResultStake.getText().toString()));
        // The nearest slope point is the edge (0.7 m above the point); touching the slope's foot
        // (8 m out, 18.6; with no road lines the slope is the chart's first line) measures to it.
        assertEquals("0.7", screen.loftSlopeUpDownToP.getText().toString());
        PointValue foot = screen.loftSlopeLineChartView.getLineChartData().getLines().get(0).getValues().get(1);
        float px = screen.loftSlopeLineChartView.getChartComputator().valueToPixelX(foot.getX());
        float py = screen.loftSlopeLineChartView.getChartComputator().valueToPixelY(foot.getY());
        long t = SystemClock.uptimeMillis();
        screen.loftSlopeLineChartView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        screen.loftSlopeLineChartView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        assertEquals("1.3", screen.loftSlopeUpDownToP.getText().toString());
        BasicFixture.click(screen.loftSlopeSaveData);

        List<MeasureSlopeResult> saved = new RoadSlopeDao().getMeasureSlopeResults(task.getUuid());
        assertEquals(1, saved.size());
        MeasureSlopeResult p = saved.get(0);
        assertEquals(6.5, p.getResultActualDS(), 1e-3);
        assertEquals(20.6, p.getResultDesignH(), 1e-3);
        // the slope at 6.5 m lies at 20.6 - 1.5 / 1.5 = 19.6; at 19.9 it lies 5 + 0.7 * 1.5 out
        assertEquals(0.3, p.getUpOrDown(), 2e-3);
        assertEquals(0.45, p.getLeftOrRight(), 2e-3);
        assertEquals(0.3 * 3 / Math.sqrt(13), p.getCqw(), 2e-3);
    }

    /**
     * In auto side mode a point lands right; picking "right" then fixes the side, so a later
     * point 6.5 m left is still measured against the right slope.
     */
    @Test
    public void pickedSideHoldsForLaterPoints() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss11");
        LoftMeasureTask task = slopeTask();
        instrument.setTarget(516.5, 960, 19.9);
        LoftSlopeActivity screen = Robolectric.buildActivity(LoftSlopeActivity.class,
                LoftFixture.openTask(R.id.advanced_loft_slope, task)).setup().get();
        BasicFixture.click(screen.loftMachine);
        BasicFixture.pickFromList(0);
        LoftFixture.waitFor(() -> screen.getMyIsConnect());
        BasicFixture.click(screen.loftStartMeasureBT);
        LoftFixture.waitFor(() -> "6.5".equals(screen.loftSlopeResultDS.getText().toString()));
        BasicFixture.click(screen.loftSlopeLeftAndRight);
        BasicFixture.pickFromList(1);

        instrument.setTarget(503.5, 960, 19.9);
        BasicFixture.click(screen.loftStartMeasureBT);
        LoftFixture.waitFor(() -> "-6.5".equals(screen.loftSlopeResultDS.getText().toString()));
        BasicFixture.click(screen.loftSlopeSaveData);
        List<MeasureSlopeResult> saved = new RoadSlopeDao().getMeasureSlopeResults(task.getUuid());
        assertEquals(1, saved.get(saved.size() - 1).getChooseLeftAndRight());
    }
}
