/*
 * Stakes out a point given by stake, offset and height offset on the straight test alignment
 * through the line-loft screen, and checks the stored result. The typed field values are read when
 * the turn-to button is tapped. The test then polls LoftDao until a result list for the task
 * exists before reading it.
 */
package com.zentevex.zss.b_lofting.ui.a_line;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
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
public class LoftLineActivityTest {

    /**
     * Line stakeout (Advanced > line loft, a task on an alignment): stake 60, 2 m right, on grade;
     * the prism is measured and stored with its own stake, offset and height offset and the
     * differences to the design.
     */
    @Test
    public void stakeAndOffsetAreStakedOutAndCompared() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss11");
        LoftMeasureTask task = LoftFixture.task(1);
        task.setAlignmentUuid(LoftFixture.straightAlignment().getUuid());
        new LoftDao().saveLoftMeasureTask(task);
        // Prism at east 512.03, north 960.01, height 20.58: 1 cm along and 3 cm right of the
        // design point X 960, Y 512.
        instrument.setTarget(512.03, 960.01, 20.58);

        Intent intent = LoftFixture.openTask(R.id.advanced_loft_line, task);
        LoftLineActivity screen = Robolectric.buildActivity(LoftLineActivity.class, intent).setup().get();
        screen.loftLineStake.setText("60");
        screen.loftLineDs.setText("2");
        screen.loftLineDh.setText("0");
        BasicFixture.click(screen.loftLineTurnToBT);
        LoftFixture.waitFor(() -> new LoftDao().findMeasurePointResultsByTask(task.getUuid()) != null);

        // A new LoftDao is made for each read, as in the poll above; exactly one row is expected
        // for the single staked point.
        List<MeasurePointResult> saved = new LoftDao().findMeasurePointResultsByTask(task.getUuid());
        assertEquals(1, saved.size());
        MeasurePointResult p = saved.get(0);
        assertEquals(960, p.getSpX(), 1e-6);
        assertEquals(512, p.getSpY(), 1e-6);
        assertEquals(20.6, p.getSpH(), 1e-6);
        // Measured stake 60.01 and offset 2.03 give changes of design minus measured: 60 - 60.01 =
        // -0.01 and 2 - 2.03 = -0.03.
        assertEquals(60.01, p.getResultActualC(), 1e-6);
        assertEquals(2.03, p.getResultActualDS(), 1e-6);
        assertEquals(-0.01, p.getChangeC(), 1e-9);
        assertEquals(-0.03, p.getChangeDS(), 1e-9);
        // 0.0201 is 0.0001 more than the design height 20.6 minus the measured 20.58.
        assertEquals(0.0201, p.getChangeDH(), 1e-9);
        assertEquals(-0.01, p.getChangeX(), 1e-9);
    }
}
