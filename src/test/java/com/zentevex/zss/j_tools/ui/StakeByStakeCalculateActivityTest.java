/*
 * Computes stakes along the fixture alignment with the stake-by-stake tool and exports them. An
 * interval wider than the span is refused with a toast, and a valid one fills the list. The save
 * dialog then writes an .xls workbook, which is read back with jxl to check one row's coordinates.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.b_lofting.LoftFixture;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The stakes from start to end at the interval on the current alignment (LoftFixture's
 * straight alignment: due north from X 900, Y 510, H 20 at stake 0 rising 1 %), listed and
 * exported as a table.
 */
@RunWith(RobolectricTestRunner.class)
public class StakeByStakeCalculateActivityTest {

    @Test
    public void stakesAtTheIntervalAreListedAndExported() throws Exception {
        BasicFixture.openProject();
        LoftFixture.straightAlignment();
        StakeByStakeCalculateActivity a = ToolScreens.start(R.id.tools_main_stake_by_stake_calculate, StakeByStakeCalculateActivity.class);
        type(a, R.id.stakeByStakeStart, 0);
        type(a, R.id.stakeByStakeEnd, 50);
        type(a, R.id.stakeByStakeInterval, 60);
        tap(a, R.id.stakeByStakeCompute);
        // The span from 0 to 50 is only 50, shorter than the 60 interval.
        assertEquals(a.getString(R.string.interval_too_large), toast());

        type(a, R.id.stakeByStakeInterval, 20);
        tap(a, R.id.stakeByStakeCompute);
        ListView list = a.findViewById(R.id.stakeByStakePointLV);
        // Stakes 0, 20 and 40 are listed. The next step of 60 would pass the end at 50, and the
        // end itself is not added as a row.
        assertEquals(3, list.getAdapter().getCount());

        tap(a, R.id.stakeByStakeSubmitNew);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.dialog_save_name_ET)).setText("stakes");
        dialog.findViewById(R.id.dialog_save_save_But).performClick();
        // Lets any work the save queued on the main thread finish before the file is opened.
        shadowOf(Looper.getMainLooper()).idle();
        File file = new File(StoragePaths.getExternalRoot() + StoragePaths.getExportDirForCode("zss35"), "stakes.xls");
        Workbook book = Workbook.getWorkbook(file);
        Sheet sheet = book.getSheet(0);
        // a header row, then stakes 0, 20 and 40: X, Y, H
        assertEquals(4, sheet.getRows());
        // Row 3 is stake 40: X 900 + 40 = 940, Y unchanged at 510, H 20 + 40 × 1 % = 20.4. Column
        // 0 is not checked.
        assertEquals(940.0, Double.parseDouble(sheet.getCell(1, 3).getContents()), 1e-3);
        assertEquals(510.0, Double.parseDouble(sheet.getCell(2, 3).getContents()), 1e-3);
        assertEquals(20.4, Double.parseDouble(sheet.getCell(3, 3).getContents()), 1e-3);
        book.close();
    }
}
