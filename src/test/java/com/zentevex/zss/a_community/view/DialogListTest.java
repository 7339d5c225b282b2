package com.zentevex.zss.a_community.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zentevex.zss.a_community.BasicFixture;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogListTest {

    /**
     * The pickers' common form (mark the current entry, then hand over the listener) opens the
     * list, and a pick hands back the row's text.
     */
    @Test
    public void markedListOpensAndHandsBackThePick() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DialogList<String> list = new DialogList<>(host, new String[]{"1", "2", "3"}, "retries");
        List<String> picked = new ArrayList<>();
        list.setSelectedItem("2");
        list.setOnMenuItemClick((selected, position, item) -> picked.add(item));
        assertTrue(list.isShowing());
        BasicFixture.pickFromList(2);
        assertEquals("[3]", picked.toString());
    }
}
