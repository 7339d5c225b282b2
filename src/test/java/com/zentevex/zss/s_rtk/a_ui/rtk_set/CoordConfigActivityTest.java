/*
 * Tests saving a coordinate-system template. The list screen's add button starts the edit screen,
 * and that screen's save button stores a template in ProjectStore only when the name and number
 * fields pass its checks. A refused save leaves the stored list null or empty; malformed numbers
 * also raise the input-error toast. After a good save the screen finishes.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.s_rtk.RtkTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A new coordinate-system template from the template list; a template without a name is
 * not saved. Opened from the RTK hub's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class CoordConfigActivityTest {

    @After
    public void tearDown() {
        // Resets the shared support state after each test so one test's project does not carry
        // into the next.
        RtkTestSupport.reset();
    }

    @Test
    public void newTemplateIsSavedOnlyWithAName() {
        RtkTestSupport.openProject();
        CoordConfigListActivity list = Robolectric.buildActivity(CoordConfigListActivity.class,
                RtkTestSupport.openFromHub(R.id.rtk_main_coord_config)).setup().get();
        list.findViewById(R.id.coord_config_list_add_tv).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The add button's intent is checked to target the edit screen before that screen is built
        // from the same intent.
        assertEquals(CoordConfigActivity.class.getName(), next.getComponent().getClassName());

        CoordConfigActivity config = Robolectric.buildActivity(CoordConfigActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        EditText name = config.findViewById(R.id.coordConfigName);
        name.setText("");
        config.findViewById(R.id.coordConfigSaveBT).performClick();
        // With nothing saved the list may come back null or empty, so both count as no template.
        List<CoordConfigModel> none = new ProjectStore().getCoordConfigList();
        assertTrue(none == null || none.isEmpty());

        // Moves the looper's clock one second forward between the two save clicks.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        name.setText("Site grid");
        config.findViewById(R.id.coordConfigSaveBT).performClick();
        List<CoordConfigModel> saved = new ProjectStore().getCoordConfigList();
        assertEquals(1, saved.size());
        assertEquals("Site grid", saved.get(0).getModelName());
        // A new template is expected to default to the CGCS2000 ellipsoid and a 105 degree
        // meridian, stored in radians.
        assertEquals("CGCS2000", saved.get(0).getEllipsoidName());
        assertEquals(Math.toRadians(105), saved.get(0).getMeridian(), 1e-12);
        assertTrue(config.isFinishing());
    }

    @Test
    public void aLoneSignInAThreeParameterShiftIsRefused() {
        RtkTestSupport.openProject();
        // Built without an intent, straight into an empty edit screen.
        CoordConfigActivity config = Robolectric.buildActivity(CoordConfigActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) config.findViewById(R.id.coordConfigName)).setText("Site grid");
        config.findViewById(R.id.benchmarkType).performClick();
        // Item 2 of the benchmark-type menu is the type whose delta X field is filled next, the
        // three-parameter shift named by the test.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list)).performItemClick(2);
        ((EditText) config.findViewById(R.id.benchmarkDeltaX)).setText("-");
        config.findViewById(R.id.coordConfigSaveBT).performClick();
        assertEquals(config.getString(R.string.param_setting_input_error), ShadowToast.getTextOfLatestToast());
        List<CoordConfigModel> none = new ProjectStore().getCoordConfigList();
        assertTrue(none == null || none.isEmpty());
    }

    @Test
    public void aLonePointInTheCentralMeridianIsRefused() {
        RtkTestSupport.openProject();
        CoordConfigActivity config = Robolectric.buildActivity(CoordConfigActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) config.findViewById(R.id.coordConfigName)).setText("Site grid");
        ((EditText) config.findViewById(R.id.fCC_ProjectionMeridian)).setText(".");
        config.findViewById(R.id.coordConfigSaveBT).performClick();
        assertEquals(config.getString(R.string.param_setting_input_error), ShadowToast.getTextOfLatestToast());
        List<CoordConfigModel> none = new ProjectStore().getCoordConfigList();
        assertTrue(none == null || none.isEmpty());
    }
}
