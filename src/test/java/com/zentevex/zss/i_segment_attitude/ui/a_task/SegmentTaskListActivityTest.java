package com.zentevex.zss.i_segment_attitude.ui.a_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.i_segment_attitude.entity.SegmentResultData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentSection;
import com.zentevex.zss.i_segment_attitude.ui.c_measure.SegmentMeasureActivity;
import com.zentevex.zss.robot.ShadowInstrumentLink;
import com.zentevex.zss.segment.db.SegmentDao;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import standin.instrument.MazTotalStation;

/**
 * From the Advanced tab: a segment attitude task on the shield design, ring 1 measured the
 * two-point way at stake 110: a 6 m ruler across the ring's invert with its prisms 0.2 m above it,
 * both ends measured through the stand-in total station. The ring sits 8 mm low and 12 mm to one
 * side of its design centre, and the result says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class SegmentTaskListActivityTest {

    /**
     * Places the target directly (east, X 1010, height) and spaces the tap a second from the last
     * on the simulated clock. It then presses the given measure button and waits until the
     * matching field fills; the two ends use different buttons and fields.
     */
    private static void measure(SegmentMeasureActivity screen, MazTotalStation instrument, int button, int field,
                                double east, double height) throws Exception {
        instrument.setTarget(east, 1010, height);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ScanFixture.tap(screen.findViewById(button));
        ScanFixture.waitFor(() -> ((TextView) screen.findViewById(field)).length() > 0);
    }

    @Test
    public void ringCentreDeviationFromTheRulerEnds() throws Exception {
        MazTotalStation instrument = ScanFixture.openSite("zss20");
        ScanFixture.shieldDesign();

        Intent open = ScanFixture.tapAdvanced(R.id.advanced_segment_scan_TV);
        assertEquals(SegmentTaskListActivity.class.getName(), open.getComponent().getClassName());
        SegmentTaskListActivity list = Robolectric.buildActivity(SegmentTaskListActivity.class, open).setup().get();
        ScanFixture.tap(list.findViewById(R.id.segment_task_add));
        Dialog taskDialog = ShadowDialog.getLatestDialog();
        ScanFixture.tap(taskDialog.findViewById(R.id.design_name_text));
        // Picks the first entry of the design list opened from the task dialog.
        BasicFixture.pickFromList(0);
        ScanFixture.tap(taskDialog.findViewById(R.id.segment_task_save));
        ListView tasks = list.findViewById(R.id.segment_task_lv);
        tasks.performItemClick(tasks.getChildAt(0), 0, 0);
        Intent measureIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(SegmentMeasureActivity.class.getName(), measureIntent.getComponent().getClassName());

        SegmentMeasureActivity ring = Robolectric.buildActivity(SegmentMeasureActivity.class, measureIntent).setup().get();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.work_name)).setText("1");
        // Option 1 is chosen before saving, and the section later reads back work type 1.
        ScanFixture.tap(add.findViewById(R.id.work_option_1));
        ScanFixture.tap(add.findViewById(R.id.fsm_button_save));

        // The design centre at stake 110 is X 1010, Y 510, H 21.1; the ring's is 12 mm east, 8 mm low.
        double east = 510.012;
        // The centre at 21.1 less 8 mm is 21.092, the invert 4 m below is 17.092, and the prisms
        // 0.2 m up are at 17.292. The 4 m drop fits a 6 m ruler with its ends on a 5 m radius,
        // since 3² + 4² = 5².
        double prism = 21.1 - 0.008 - 4 + 0.2;
        // The two ends sit at east 507.012 and 513.012, at equal height, so the ruler is centred
        // on the displaced centre.
        measure(ring, instrument, R.id.work_segment_measure_but, R.id.work_segment_point_x, east - 3, prism);
        measure(ring, instrument, R.id.work_segment_measure_but_one, R.id.work_segment_point_x_one, east + 3, prism);
        ((EditText) ring.findViewById(R.id.work_segment_ruler_length)).setText("6");
        ((EditText) ring.findViewById(R.id.work_segment_ruler_h)).setText("0.2");
        // The result is read right after this tap, with no wait.
        ScanFixture.tap(ring.findViewById(R.id.work_segment_calculate_tv));

        SegmentMeasureTask task = (SegmentMeasureTask) measureIntent.getSerializableExtra("measureTask");
        // Takes the task's first section; the false and -1 arguments are passed as they stand.
        List<SegmentSection> sections = new SegmentDao().querySectionsByWorkType(task.getUuid(), false, -1);
        SegmentResultData result = new SegmentDao().findResultData(task.getUuid(), sections.get(0).getUuid());
        assertNotNull(result);
        // The level deviation is compared only in size, 12 mm to either side. The vertical
        // deviation must be -0.008, negative for a ring below its design.
        assertEquals(0.012, Math.abs(result.getLevelDeviation()), 1e-3);
        assertEquals(-0.008, result.getVerticalDeviation(), 1e-3);
        assertEquals(1, sections.get(0).getWorkType());
    }
}
