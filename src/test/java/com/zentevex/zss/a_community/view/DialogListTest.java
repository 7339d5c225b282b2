/*
 * Opens a DialogList of three strings on a bare activity, marks the second entry as current and
 * attaches a pick listener. It checks that row 1 shows a visible, non-blank mark, and that picking
 * row 2 delivers that row's text.
 */
package com.zentevex.zss.a_community.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialogListTest {

    /**
     * The pickers' common form (mark the current entry, then hand over the listener) opens the
     * list with a visible mark on the current entry, and a pick hands back the row's text.
     */
    @Test
    public void markedListOpensAndHandsBackThePick() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DialogList<String> list = new DialogList<>(host, new String[]{"1", "2", "3"}, "retries");
        List<String> picked = new ArrayList<>();
        list.setSelectedItem("2");
        // No show call is made; the list is expected to be showing once the mark and the listener
        // are set.
        list.setOnMenuItemClick((selected, position, item) -> picked.add(item));
        assertTrue(list.isShowing());
        // Running the main looper lets the list view lay out its rows, so getChildAt can return
        // them.
        ShadowLooper.idleMainLooper();
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list);
        TextView mark = rows.getChildAt(1).findViewById(R.id.item_context_menu_checked);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertFalse("the current entry's mark shows something", mark.getText().toString().trim().isEmpty());
        // Row index 2 holds "3", so the listener receives that string, and only once.
        BasicFixture.pickFromList(2);
        assertEquals("[3]", picked.toString());
    }
}
