package com.zentevex.zss.b_design.ui.h_conical.dialog;

import static com.zentevex.zss.b_design.DesignFixture.tap;

import static com.zentevex.zss.b_design.DesignFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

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
        new DialogAddConical(host, 0, null, saved::add).showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.dialog_add_conical_value_1, "500");
        type(dialog, R.id.dialog_add_conical_value_1_offset, "6");
        type(dialog, R.id.dialog_add_conical_value_1_height, "105");
        type(dialog, R.id.dialog_add_conical_value_5, "4");
        type(dialog, R.id.dialog_add_conical_value_3_v, "1.5");
        tap(dialog.findViewById(R.id.dialog_add_conical_save));
        assertTrue(saved.isEmpty());
        type(dialog, R.id.dialog_add_conical_value, "abutment cone");
        tap(dialog.findViewById(R.id.dialog_add_conical_save));

        assertEquals(1, saved.size());
        ConicalSet stored = new ConicalDataManager().getConicalSets().get(0);
        assertEquals("abutment cone", stored.getConicalName());
        assertEquals(500, stored.getResultTopX(), 1e-6);
        assertEquals(6, stored.getResultTopY(), 1e-6);
        assertEquals(Math.PI / 2, stored.getResultTopAzimuth(), 1e-9);
        assertEquals(1.5, stored.getInputRatioV(), 1e-9);
    }
}
