/*
 * Adds a prism through the target-type screen's add dialog. It then checks that the project store
 * holds exactly one target, with the typed name, the constant and the type.
 */
package com.zentevex.zss.a_community.ui.target_type;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.config.ProjectStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TargetTypeActivityTest {

    /** Basic tab > target type: a prism added here is one the measuring screens can pick. */
    @Test
    public void addedPrismIsStoredForTheMeasuringScreens() {
        BasicFixture.openProject("zss02");
        TargetTypeActivity screen = Robolectric.buildActivity(TargetTypeActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_target_type)).setup().get();

        screen.findViewById(R.id.target_type_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("round prism");
        ((EditText) dialog.findViewById(R.id.edit_value)).setText("-30");
        dialog.findViewById(R.id.button_confirm).performClick();

        List<TargetTypeInfo> stored = new ProjectStore().findTargetTypes();
        assertEquals(1, stored.size());
        assertEquals("round prism", stored.get(0).getPrismName());
        assertEquals(-30, stored.get(0).getPrismC(), 0);
        // The type is not entered in the dialog; this assertion fixes 1 as the type given to
        // targets added here.
        assertEquals(1, stored.get(0).getPrismType());
    }
}
