/*
 * Walks the structure-loft flow end to end. On the task list for the structure menu entry, the add
 * button starts LoftStructureActivity. That form takes a stake, left and right lengths, front and
 * back widths and an angle. Calculate fills in the four corner coordinates, and Go to measure
 * saves a type-8 task with four chosen points and starts LoftStructureMeasureActivity. The test
 * then connects, measures the front-left corner and steps through the points with next and
 * previous.
 */
package com.zentevex.zss.b_lofting.ui.e_structure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.ui.TaskLoftmainActivity;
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
public class LoftStructureActivityTest {

    /**
     * Structure stakeout (Advanced > structure loft, new task): a 6 x 4 m structure square to the
     * alignment at stake 100 gives its four corners; the front-left corner is then staked out.
     */
    @Test
    public void cornersFromStakeAndSizeAreStakedOut() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss11");
        LoftFixture.straightAlignment();
        // The add button's intent is taken from the list's shadow and built into the form here,
        // rather than being launched.
        TaskLoftmainActivity list = LoftFixture.taskList(com.zentevex.zss.R.id.advanced_loft_structure);
        BasicFixture.click(list.findViewById(com.zentevex.zss.R.id.task_loft_add));
        LoftStructureActivity form = Robolectric.buildActivity(LoftStructureActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        form.loftStructStake.setText("100");
        form.loftStructLeftLength.setText("3");
        form.loftStructRightLength.setText("3");
        form.loftStructFountWidth.setText("2");
        form.loftStructBackWidth.setText("2");
        // A decimal degree is refused (degrees and minutes are whole numbers), the screen stays.
        form.LoftStructDegree.setText("89.5");
        BasicFixture.click(form.loftStructCalculate);
        // An empty X for the first left corner shows that Calculate refused the input and filled
        // nothing.
        assertEquals("", form.loftLeftX1.getText().toString());
        form.LoftStructDegree.setText("90");
        BasicFixture.click(form.loftStructCalculate);
        // At stake 100 the alignment is at X 1000, Y 510; square to it, the front-left corner lies
        // 2 m ahead and 3 m left (X 1002, Y 507), the back-right one X 998, Y 513, with design
        // height 21.0.
        assertEquals("1002.0", form.loftLeftX1.getText().toString());
        assertEquals("507.0", form.loftLeftY1.getText().toString());
        assertEquals("998.0", form.loftRightX2.getText().toString());
        assertEquals("513.0", form.loftRightY2.getText().toString());
        assertEquals("21.0", form.loftLeftH1.getText().toString());
        BasicFixture.click(form.loftStructGoToMeasure);

        // The task is found by type 8; get(0) takes the first such task.
        LoftMeasureTask task = new LoftDao().findLoftMeasureTasksByType(8).get(0);
        assertEquals(4, new LoftDao().findChosenMeasurePointResults(task.getUuid()).size());
        // Prism 1 cm north and 4 mm east of the front-left corner.
        instrument.setTarget(507.004, 1002.01, 21.0);
        LoftStructureMeasureActivity screen = Robolectric.buildActivity(LoftStructureMeasureActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        BasicFixture.click(screen.loftMachine);
        BasicFixture.pickFromList(0);
        LoftFixture.waitFor(() -> screen.getMyIsConnect());
        BasicFixture.click(screen.loftStartMeasureBT);
        LoftFixture.waitFor(() -> !"--".equals(screen.loftChangeX.getText().toString()));

        // X 1002 - 1002.01 = -0.01 m and Y 507 - 507.004 = -0.004 m, both shown in mm.
        assertEquals("-10.0", screen.loftChangeX.getText().toString());
        assertEquals("-4.0", screen.loftChangeY.getText().toString());
        // dS: design -3.0 (3 m left), measured 507.004 - 510 = -2.996: -3.0 - (-2.996) = -0.004 m
        assertEquals("-4.0", screen.loftChangeDS.getText().toString());
        // Next point shows the front-right corner (Y 513), Previous point the front-left one again
        // (X 1002, not the back-left corner's 998).
        BasicFixture.click(screen.lofing_pointNext);
        assertEquals("513.0", screen.loftTheoryY.getText().toString());
        BasicFixture.click(screen.lofing_pointUpper);
        assertEquals("507.0", screen.loftTheoryY.getText().toString());
        assertEquals("1002.0", screen.loftTheoryX.getText().toString());
        List<MeasurePointResult> points = new LoftDao().findChosenMeasurePointResults(task.getUuid());
        // The first chosen point, the front-left corner just measured, is stored with state 1.
        assertEquals(1, points.get(0).getMeasureState());
    }
}
