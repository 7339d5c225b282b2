package com.zentevex.zss.e_section_scan.one_point_scan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.instrument.MazTotalStation;

/**
 * From the Advanced tab's one-point scan entry: one point of the
 * tunnel wall measured at stake 110, 0.2 m inside the design circle on the right at crown height
 * minus 3 m, reads as under-break by 0.2 m at that stake and offset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class OnePointScanActivityTest {

    @Test
    public void measuredPointShowsItsUnderBreak() throws Exception {
        MazTotalStation instrument = ScanFixture.openSite("zss12");
        ScanFixture.tunnelDesign();
        // On the circle of radius 4.8 around the alignment point (Y 510, H 21.1 at stake 110):
        // offset 3.84, height 2.88 above the axis.
        instrument.setTarget(510 + 3.84, 1010, 21.1 + 2.88);

        Intent open = ScanFixture.tapAdvanced(R.id.advanced_one_scan_TV);
        assertEquals(OnePointScanActivity.class.getName(), open.getComponent().getClassName());
        OnePointScanActivity screen = Robolectric.buildActivity(OnePointScanActivity.class, open).setup().get();
        // The tap opens the design list, and pickFromList(0) takes its first entry, the design
        // made above.
        ScanFixture.tap(screen.findViewById(R.id.one_scan_chooseDesign));
        BasicFixture.pickFromList(0);
        ScanFixture.tap(screen.findViewById(R.id.one_scan_measureBut));
        // The result arrives from the instrument's threads, so the test waits for the over/under
        // field to get text.
        ScanFixture.waitFor(() -> ((TextView) screen.findViewById(R.id.one_scan_resultCQW)).length() > 0);

        // The title reads 欠: for under-break, and the value is shown with a trailing m.
        assertEquals("欠:", ((TextView) screen.findViewById(R.id.one_scan_resultCQWTitle)).getText().toString());
        assertEquals(0.2, Double.parseDouble(((TextView) screen.findViewById(R.id.one_scan_resultCQW)).getText().toString().replace("m", "")), 1e-3);
        assertEquals(110, Double.parseDouble(((TextView) screen.findViewById(R.id.one_scan_resultMileage)).getText().toString()), 1e-3);
        assertEquals(3.84, Double.parseDouble(((TextView) screen.findViewById(R.id.one_scan_resultOffset)).getText().toString()), 1e-3);
    }
}
