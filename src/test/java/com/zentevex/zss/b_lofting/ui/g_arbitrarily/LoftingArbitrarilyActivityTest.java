/*
 * Robolectric tests for the arbitrary-point stakeout screen. The first checks only that the
 * Advanced tab's arbitrary entry resolves to this screen. The second opens project zss13, creates
 * the straight alignment and places the instrument target. It then builds the screen from that
 * same Advanced intent, picks the alignment and measures. Finally it checks the shown stake,
 * offset and height difference, the stored record and the record list's row.
 */
package com.zentevex.zss.b_lofting.ui.g_arbitrarily;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.ui.lofting_arbitrarily.LoftingAPointResult;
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
public class LoftingArbitrarilyActivityTest {

    /** The Advanced tab's arbitrary stakeout entry opens the arbitrary-point stakeout. */
    @Test
    public void advancedEntryOpensTheScreen() {
        BasicFixture.openProject("zss13");
        Intent open = LoftFixture.tapAdvanced(R.id.advanced_loft_arbitrarily);
        // Only the target class of the returned intent is compared; any extras it carries are not
        // checked.
        assertEquals(LoftingArbitrarilyActivity.class.getName(), open.getComponent().getClassName());
    }

    /**
     * Arbitrary-point stakeout (Advanced > arbitrary loft) on the straight alignment: a free point
     * measured 2.03 m east of stake 60.01 gives its stake, offset and height difference to the
     * road, and is saved; its record shows no over/under-break.
     */
    @Test
    public void measuredFreePointGivesStakeOffsetAndIsSaved() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss13");
        LoftFixture.straightAlignment();
        // Arguments run east (Y), north (X), height. The straight alignment runs north from X 900
        // on Y 510, so this shot lands 960.01 - 900 = 60.01 m along it and 512.03 - 510 = 2.03 m
        // to its right.
        instrument.setTarget(512.03, 960.01, 20.9);

        LoftingArbitrarilyActivity screen = Robolectric.buildActivity(LoftingArbitrarilyActivity.class,
                LoftFixture.tapAdvanced(R.id.advanced_loft_arbitrarily)).setup().get();
        BasicFixture.click(screen.loftArbitrarilyChooseAlignment);
        // The first list entry is expected to be the straight alignment just created.
        BasicFixture.pickFromList(0);
        BasicFixture.click(screen.loftArbitrarilyMeasureBut);
        // Measuring is asynchronous: the mileage field stays empty until a result arrives, so its
        // first non-empty text marks completion.
        LoftFixture.waitFor(() -> !screen.loftArbitrarilyResultMileage.getText().toString().isEmpty());

        assertEquals(60.01, Double.parseDouble(screen.loftArbitrarilyResultMileage.getText().toString()), 1e-6);
        assertEquals(2.03, Double.parseDouble(screen.loftArbitrarilyResultOffset.getText().toString()), 1e-6);
        // design height at stake 60.01: 20 + 0.01 * 60.01
        assertEquals(0.2999, Double.parseDouble(screen.loftArbitrarilyResultHeightDiff.getText().toString()), 1e-6);
        BasicFixture.click(screen.loftArbitrarilySaveBT);
        List<LoftingAPointResult> saved = new LoftDao().findLoftingAPointResults();
        assertEquals(1, saved.size());
        // The stored actual X is the northing, the second setTarget argument, not the east
        // coordinate.
        assertEquals(960.01, saved.get(0).getResultActualX(), 1e-6);
        // findViewById returns the first matching view in the freshly built record screen, that is
        // the first row's over/under-break field, which must be empty for this record.
        assertEquals("", ((TextView) Robolectric.buildActivity(LoftAResultActivity.class).setup().get().findViewById(R.id.item_a_result_cqw)).getText().toString());
    }
}
