/*
 * Opens the settings screen from the Basic tab of an opened project and picks a decimal-place
 * count from the list behind one of the main rows. It then checks that the shared rounding helper
 * uses that count. The after-hook removes the preference so that other tests see the default
 * again.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemParameterActivityTest {

    @After
    public void keepTheDefaultForTheOtherTests() {
        // the preference file outlives the test in this process
        SpUtils.remove("default_decimal");
    }

    /** Basic tab > settings (operateType 0): the decimal places chosen are what results are rounded to. */
    @Test
    public void decimalPlacesChosenAreUsedForResults() {
        BasicFixture.openProject("zss01");
        SystemParameterActivity screen = Robolectric.buildActivity(SystemParameterActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_set_setting)).setup().get();

        // Rows are reached by position: the main view's second child holds the rows, and its
        // fourth row opens the decimal list. Pick index 2, the third entry, gives three places, so
        // 1.2345678 rounds to 1.235. A delta of 0 demands exact equality.
        ViewGroup mainRows = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.setting_main_view)).getChildAt(1);
        mainRows.getChildAt(3).performClick();
        BasicFixture.pickFromList(2);

        assertEquals(1.235, NumberFormatUtils.roundToDefaultDecimals(1.2345678), 0);
    }
}
