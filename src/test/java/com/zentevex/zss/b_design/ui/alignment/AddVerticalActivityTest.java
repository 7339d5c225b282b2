/*
 * Opens the profile point form for the seeded straight alignment, which already has two profile
 * points. It picks the grade-break type by its label, enters stake 500 and height 103, and checks
 * that a third profile point is stored.
 */
package com.zentevex.zss.b_design.ui.alignment;

import static com.zentevex.zss.b_design.DesignFixture.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.DesignFixture;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.bridge.dao.DesignDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile point form: a grade break picked and typed in is added to the alignment's profile. */
@RunWith(RobolectricTestRunner.class)
public class AddVerticalActivityTest {
    @Test
    public void addsAGradeBreak() {
        BasicFixture.openProject();
        Alignment alignment = DesignFixture.straightAlignment();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddVerticalActivity.class)
                .putExtra("alignment", alignment);
        AddVerticalActivity form = Robolectric.buildActivity(AddVerticalActivity.class, open).setup().get();
        // Opens the type menu as a dialog. The entry is found by its text rather than its
        // position, so reordering the menu does not break the test.
        tap(form.findViewById(R.id.addVerticalLineType));
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list);
        int broken = 0;
        while (!"折线点".equals(String.valueOf(types.getAdapter().getItem(broken)))) {
            broken++;
        }
        shadowOf(types).performItemClick(broken);
        ((EditText) form.findViewById(R.id.addVerticalMileage)).setText("500");
        ((EditText) form.findViewById(R.id.addVerticalHeight)).setText("103");
        tap(form.findViewById(R.id.addVerticalSubmitOver));
        // The count is the two points from DesignFixture plus the one just added.
        assertEquals(3, new DesignDao().getAlignmentHs(alignment.getUuid()).size());
    }
}
