/*
 * Drives the cone-slope dialog directly on a bare host activity, in a fresh project with a
 * straight alignment, and reads back both the callback's list and the records in
 * ConicalDataManager. The constructor's second argument selects a new entry (0, with no existing
 * set) or an edit (1, with the stored set). The last argument is the callback, which receives each
 * saved set.
 */
package com.zentevex.zss.b_design.ui.h_conical.dialog;

import static com.zentevex.zss.b_design.DesignFixture.tap;

import static com.zentevex.zss.b_design.DesignFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.DesignFixture;
import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.design.db.ConicalDataManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogAddConicalTest {

    /**
     * Cone slope: a cone whose apex stands 6 m right of K0+500 on the current alignment (due
     * north from 0, 0) gets its apex at X 500, Y 6 facing across the line; a cone without a name
     * is refused.
     */
    @Test
    public void apexIsPlacedFromStakeAndOffset() {
        BasicFixture.openProject();
        DesignFixture.straightAlignment();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<ConicalSet> saved = new ArrayList<>();
        // saved::add collects every set the dialog reports as saved, so the list's size counts
        // accepted saves.
        new DialogAddConical(host, 0, null, saved::add).showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Stake 500 and offset 6 to the right. The alignment runs due north from 0, 0, so X points
        // north and Y points east.
        type(dialog, R.id.dialog_add_conical_value_1, "500");
        type(dialog, R.id.dialog_add_conical_value_1_offset, "6");
        type(dialog, R.id.dialog_add_conical_value_1_height, "105");
        type(dialog, R.id.dialog_add_conical_value_5, "4");
        type(dialog, R.id.dialog_add_conical_value_3_v, "1.5");
        // Every field except the name is filled, so this save must be refused and the callback
        // must not be called.
        tap(dialog.findViewById(R.id.dialog_add_conical_save));
        assertTrue(saved.isEmpty());
        type(dialog, R.id.dialog_add_conical_value, "abutment cone");
        tap(dialog.findViewById(R.id.dialog_add_conical_save));

        assertEquals(1, saved.size());
        ConicalSet stored = new ConicalDataManager().getConicalSets().get(0);
        assertEquals("abutment cone", stored.getConicalName());
        // K0+500 due north puts the stake at X 500, and 6 m right of a north-running line is 6 m
        // east, giving Y 6.
        assertEquals(500, stored.getResultTopX(), 1e-6);
        assertEquals(6, stored.getResultTopY(), 1e-6);
        // An azimuth of π/2 points east, at right angles across the north-running line.
        assertEquals(Math.PI / 2, stored.getResultTopAzimuth(), 1e-9);
        assertEquals(1.5, stored.getInputRatioV(), 1e-9);
    }

    /**
     * Cone slope: a slope angle of 75°30' is stored as +75.5° and the edit form shows it back as
     * 75 30; changed there to -20° it is stored as -20°.
     */
    @Test
    public void slopeAngleKeepsItsSign() {
        BasicFixture.openProject();
        DesignFixture.straightAlignment();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new DialogAddConical(host, 0, null, set -> { }).showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.dialog_add_conical_value, "abutment cone");
        type(dialog, R.id.dialog_add_conical_value_1, "500");
        type(dialog, R.id.dialog_add_conical_value_1_height, "105");
        type(dialog, R.id.dialog_add_conical_value_5, "4");
        // 75 degrees and 30 minutes give 75 + 30/60 = 75.5 degrees, which is stored in radians.
        type(dialog, R.id.dialog_add_conical_input_degree, "75");
        type(dialog, R.id.dialog_add_conical_input_minute, "30");
        tap(dialog.findViewById(R.id.dialog_add_conical_save));
        ConicalSet stored = new ConicalDataManager().getConicalSets().get(0);
        assertEquals(Math.toRadians(75.5), stored.getInputSlopeAngle(), 1e-9);

        // Mode 1 with the stored set reopens that set for editing, with the fields filled from it.
        new DialogAddConical(host, 1, stored, set -> { }).showDialog();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The stored radians are shown back split into whole degrees and minutes.
        assertEquals("75", ((EditText) edit.findViewById(R.id.dialog_add_conical_input_degree)).getText().toString());
        assertEquals("30", ((EditText) edit.findViewById(R.id.dialog_add_conical_input_minute)).getText().toString());
        type(edit, R.id.dialog_add_conical_input_degree, "-20");
        // A blank minute field counts as 0, so the angle is exactly -20 degrees; the minus sign on
        // the degrees must survive the save.
        type(edit, R.id.dialog_add_conical_input_minute, "");
        tap(edit.findViewById(R.id.dialog_add_conical_save));
        assertEquals(Math.toRadians(-20), new ConicalDataManager().getConicalSets().get(0).getInputSlopeAngle(), 1e-9);
    }
}
