/*
 * Builds shield segment templates and their lines through the list screen, header dialog, line
 * dialog and line screen, then checks what ShieldDatabase stores. newRingTemplate opens a fresh
 * project and saves a ring of radius 3 with a chosen centre offset, returning the template screen.
 * openLineScreen leaves such a template while it has no lines and accepts the prompt, which starts
 * the separate line screen. Line type 0 is the circle and type 1 is the height line, and the tests
 * find stored lines by type rather than by position.
 */
package com.zentevex.zss.b_design.ui.shield;

import static com.zentevex.zss.b_design.DesignFixture.tap;

import static com.zentevex.zss.b_design.DesignFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.DesignFixture;
import com.zentevex.zss.b_design.entity.shield.ShieldLine;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.bridge.dao.ShieldDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShieldModelJobTest {

    /**
     * Design > shield segment templates: a ring of radius 3 centred 0.2 m right of the tunnel
     * centre with its crown/invert line and a level line 1.8 m above the centre, which meets the
     * ring 2.4 m either side of it; a line above the crown is refused.
     */
    @Test
    public void levelLineMeetsTheRing() {
        ShieldModelActivity screen = newRingTemplate("0.2");
        tap(screen.findViewById(R.id.shield_model_add_tv));
        Dialog lines = ShadowDialog.getLatestDialog();
        // Index 0 of the line-type list is the circle.
        tap(lines.findViewById(R.id.dialog_line_type_text));
        BasicFixture.pickFromList(0);
        // Save-and-continue stores the line and keeps the dialog open for the next one.
        tap(lines.findViewById(R.id.dialog_save_continue));
        tap(lines.findViewById(R.id.dialog_line_type_text));
        BasicFixture.pickFromList(1);
        // A height of 3.5 is above the crown at 3, so this save is refused and stores nothing; the
        // height field is then overwritten.
        type(lines, R.id.dialog_line_height_input, "3.5");
        tap(lines.findViewById(R.id.dialog_save_continue));
        type(lines, R.id.dialog_line_height_input, "1.8");
        // Save-and-close stores the 1.8 line, and idling the main looper lets any posted work
        // finish before the reads.
        tap(lines.findViewById(R.id.dialog_save_close));
        ShadowLooper.idleMainLooper();

        ShieldModel model = new ShieldDatabase().findModelsNotUploaded().get(0);
        List<ShieldLine> stored = new ShieldDatabase().findLinesByModel(model.getUuid());
        assertEquals(2, stored.size());
        // Stored order is not relied on, so the circle is found by its type 0.
        ShieldLine ring = stored.get(0).getShieldLineType() == 0 ? stored.get(0) : stored.get(1);
        ShieldLine level = ring == stored.get(0) ? stored.get(1) : stored.get(0);
        // The circle's heights are the crown at +3 and the invert at -3: radius 3 above and below
        // a centre at height 0.
        assertEquals(3, ring.getShieldLineLeftHeight(), 1e-9);
        assertEquals(-3, ring.getShieldLineRightHeight(), 1e-9);
        assertEquals(1.8, level.getShieldLineLeftHeight(), 1e-9);
        // At height 1.8 the half-chord is √(3² - 1.8²) = √5.76 = 2.4, so the level line runs from
        // 0.2 - 2.4 = -2.2 to 0.2 + 2.4 = 2.6.
        assertEquals(0.2 - 2.4, level.getShieldLineLeftOffset(), 1e-9);
        assertEquals(0.2 + 2.4, level.getShieldLineRightOffset(), 1e-9);
    }

    /** After a circle is saved, the next add dialog stores the typed height as a height line. */
    @Test
    public void heightLineAfterACircleIsStoredAsAHeightLine() {
        ShieldModelActivity screen = newRingTemplate("0");

        tap(screen.findViewById(R.id.shield_model_add_tv));
        Dialog circle = ShadowDialog.getLatestDialog();
        tap(circle.findViewById(R.id.dialog_line_type_text));
        BasicFixture.pickFromList(0);
        // The first dialog saves a circle and closes.
        tap(circle.findViewById(R.id.dialog_save_close));
        tap(screen.findViewById(R.id.shield_model_add_tv));
        Dialog height = ShadowDialog.getLatestDialog();
        // No type is picked here, so only the second dialog's default type can make this a stored
        // height line.
        type(height, R.id.dialog_line_height_input, "1.8");
        tap(height.findViewById(R.id.dialog_save_close));
        ShadowLooper.idleMainLooper();

        ShieldModel model = new ShieldDatabase().findModelsNotUploaded().get(0);
        List<ShieldLine> stored = new ShieldDatabase().findLinesByModel(model.getUuid());
        assertEquals(2, stored.size());
        ShieldLine level = stored.get(0).getShieldLineType() == 1 ? stored.get(0) : stored.get(1);
        assertEquals(1, level.getShieldLineType());
        assertEquals(1.8, level.getShieldLineLeftHeight(), 1e-9);
    }

    /** The line-type picker lists the two types a line is stored as: the circle and the height line. */
    @Test
    public void pickerListsTheCircleAndTheHeightLine() {
        ShieldModelActivity screen = newRingTemplate("0");
        tap(screen.findViewById(R.id.shield_model_add_tv));
        // Tapping the type label opens the list dialog, which becomes the latest dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_line_type_text));

        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list);
        // List position matches the stored type: item 0 is the circle (type 0) and item 1 is the
        // height line (type 1).
        assertEquals(2, types.getAdapter().getCount());
        assertEquals("Circle", types.getAdapter().getItem(0).toString());
        assertEquals("Height line", types.getAdapter().getItem(1).toString());
    }

    /** Leaving a template with no line opens the line screen, which names its default type, the height line. */
    @Test
    public void lineScreenNamesTheHeightLineItStoresByDefault() {
        AddShieldLineActivity line = openLineScreen();
        assertEquals("Height line", ((TextView) line.findViewById(R.id.add_section_line_choose_type_text_view)).getText().toString());
    }

    /**
     * The line screen asks for a height only for a height line: picking Circle (crown and invert,
     * fixed by the ring) hides the height input, picking the height line shows it again.
     */
    @Test
    public void circleHidesTheHeightInput() {
        AddShieldLineActivity line = openLineScreen();
        View height = line.findViewById(R.id.add_section_line_height_edit_text);
        // The height line is the default type, so its height input starts out visible.
        assertTrue(height.isShown());
        tap(line.findViewById(R.id.add_section_line_choose_type_text_view));
        BasicFixture.pickFromList(0);
        assertFalse(height.isShown());
        tap(line.findViewById(R.id.add_section_line_choose_type_text_view));
        BasicFixture.pickFromList(1);
        assertTrue(height.isShown());
    }

    private static AddShieldLineActivity openLineScreen() {
        ShieldModelActivity screen = newRingTemplate("0");
        // Going back from a template that has no line shows an alert, and its positive button
        // starts the line screen.
        tap(screen.findViewById(R.id.shield_model_back_iv));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        return Robolectric.buildActivity(AddShieldLineActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /**
     * Design > shield segment templates > add: a ring of radius 3 named "ring 6m" whose centre is
     * the given offset right of the tunnel centre, at height 0; returns the template's screen.
     */
    private static ShieldModelActivity newRingTemplate(String centerOffset) {
        BasicFixture.openProject();
        ShieldModelListActivity list = Robolectric.buildActivity(ShieldModelListActivity.class,
                DesignFixture.openTile(R.id.design_f_shield_model)).setup().get();
        // Types the name, radius 3, the given centre offset and centre height 0; confirming starts
        // the template screen from the list.
        tap(list.findViewById(R.id.shield_model_add_iv));
        Dialog header = ShadowDialog.getLatestDialog();
        type(header, R.id.nameEdit_shield_model_dialog, "ring 6m");
        type(header, R.id.radiusEdit, "3");
        type(header, R.id.centerOffsetEdit, centerOffset);
        type(header, R.id.centerHeightEdit, "0");
        tap(header.findViewById(R.id.confirmButton_shield_model_dialog));
        ShieldModelActivity screen = Robolectric.buildActivity(ShieldModelActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        return screen;
    }
}
