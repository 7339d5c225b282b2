package com.zentevex.zss.j_tools.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

/** Starts a tool the way the Tools tab does (a plain intent) and types and taps on its screen. */
final class ToolScreens {
    private ToolScreens() {
    }

    static <T extends Activity> T start(Class<T> tool) {
        x.Ext.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), tool);
        return Robolectric.buildActivity(tool, intent).setup().get();
    }

    /** A tap well after the previous one, so the double-tap filters let it through. */
    static void tap(Activity activity, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, Object text) {
        ((TextView) activity.findViewById(id)).setText(String.valueOf(text));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The number after a label such as "x:" in a result text. */
    static double number(Activity activity, int id) {
        String s = text(activity, id);
        return Double.parseDouble(s.substring(s.indexOf(':') + 1).trim());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
