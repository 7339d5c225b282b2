/*
 * Collects helpers shared by the design tests. They store a simple straight alignment with its
 * profile through DesignDao, open a design tile's screen, tap views in a way that survives
 * ButterKnife's debounce, and type into dialog fields. Test classes import tap and type
 * statically.
 */
package com.zentevex.zss.b_design;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.bridge.dao.DesignDao;

/**
 * Design data the later design jobs start from, stored through the design DAO as the alignment
 * screens store it: a straight alignment due north from (0, 0) over K0+000 to K1+000, rising from
 * 100 m to 110 m, marked as the current one.
 */
public final class DesignFixture {
    /**
     * Has only static helpers and is never instantiated.
     */
    private DesignFixture() {
    }

    /**
     * Saves the alignment first; the nodes and profile points saved after it refer to it through
     * getUuid().
     */
    public static Alignment straightAlignment() {
        DesignDao dao = new DesignDao();
        Alignment alignment = new Alignment();
        alignment.setAlignment_name("main line");
        alignment.setAlignment_prefix("K");
        alignment.setAlignment_type(1);
        alignment.setAlignmentMark(1);
        dao.saveAlignment(alignment);
        // Runs two passes. Pass 0 stores JD0 at x = 0 with a profile point at mileage 0, elevation
        // 100, type 0. Pass 1 stores JD1 at x = 1000 with mileage 1000, elevation 110, type 3.
        for (int i = 0; i < 2; i++) {
            AlignmentXYNode node = new AlignmentXYNode();
            node.setAlignment_id(alignment.getUuid());
            node.setIntersection_point("JD" + i);
            node.setCoordinate_x(1000 * i);
            node.setSerial_number(i);
            dao.saveAlignmentXyNode(alignment, node);
            AlignmentH point = new AlignmentH();
            point.setAlignment_id(alignment.getUuid());
            point.setSlope_point_type(i == 0 ? 0 : 3);
            point.setMileage(1000 * i);
            point.setMileageReal(1000 * i);
            point.setElevation(100 + 10 * i);
            dao.saveAlignmentH(point);
        }
        return alignment;
    }

    /**
     * Taps a tile of the Design tab on the start screen and hands back the intent of the screen it
     * opens (the start screen's pager holds all five tabs, so any tab's entry can be tapped).
     */
    public static Intent openTile(int tileId) {
        // Delegates to the start-screen helper, which also reaches the Design tab's tiles.
        return BasicFixture.openFromBasicTab(tileId);
    }

    /**
     * Taps a view. ButterKnife's click debounce is one flag for the whole process, turned back on
     * by a message on the main looper; a test that ended right after a tap leaves it off, so it is
     * set on before the tap and the looper is run after it.
     */
    public static void tap(View view) {
        // The field is static, so setBoolean takes null as its target.
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure stops the test at once instead of letting the tap be silently
            // swallowed.
            throw new IllegalStateException(e);
        }
        view.performClick();
        // Runs the posted message that turns the debounce flag back on, along with any other work
        // queued by the click.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * The view with this id must be an EditText in the dialog.
     */
    public static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }
}
