/*
 * Test helpers for the tool screens. start reaches a tool the way a user does, through the start
 * screen's Tools tab, and returns the live activity. tap, type and text act on views by id, number
 * reads a labelled result, enterPoint fills the enter-point dialog, and toast returns the newest
 * toast's text. Every tap advances the shadow clock and drains the main looper around the click,
 * so each call leaves the screen settled for the next.
 */
package com.zentevex.zss.j_tools.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.ui.a_main.MainFragments;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.utils.StoragePaths;

import java.io.File;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

/** Opens a tool from the start screen's Tools tab and types and taps on its screen. */
final class ToolScreens {
    private ToolScreens() {
    }

    /**
     * Taps the tool's entry on the Tools tab of the start screen and builds the screen it opens;
     * the start screen is closed again, as the tabs are single fragments.
     */
    static <T extends Activity> T start(int entryId, Class<T> tool) {
        // Initialised here so a test can call start without preparing xUtils itself.
        x.Ext.init(RuntimeEnvironment.getApplication());
        // The device's shared storage, where the app keeps its databases.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.getDbDir()).mkdirs();
        // setup() takes the start screen through create, start and resume, so its fragments and
        // views exist before the tab is tapped.
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        Intent intent;
        try {
            tap(start.get(), R.id.start_tool_RB);
            // The entry is looked up in the Tools fragment's view, which the radio-button tap has
            // just brought up.
            View entry = MainFragments.getToolFragment().getView().findViewById(entryId);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            entry.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The click only records the intent it started; the tool is built from that intent
            // below.
            intent = shadowOf(start.get()).getNextStartedActivity();
        } finally {
            // Runs even when a step above throws, so the start screen is always torn down before
            // the tool is built or the test fails.
            start.pause().stop().destroy();
        }
        // A null intent, or one for another class, means the entry opened nothing or a different
        // screen; the error shows which.
        if (intent == null || !tool.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the entry opened " + intent);
        }
        // The tool receives exactly the intent its entry built, extras included, and is taken to
        // resumed.
        return Robolectric.buildActivity(tool, intent).setup().get();
    }

    /** A tap well after the previous one, so the double-tap filters let it through. */
    static void tap(Activity activity, int id) {
        // One second per tap keeps taps far enough apart. The idle before lets earlier queued work
        // run, and the idle after lets the click's own posted work, such as toasts and dialogs,
        // finish before the caller checks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * String.valueOf writes 100 as "100" and 45.5 as "45.5", and an empty string clears the field.
     */
    static void type(Activity activity, int id, Object text) {
        ((TextView) activity.findViewById(id)).setText(String.valueOf(text));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The number after a label such as "x:" in a result text. */
    static double number(Activity activity, int id) {
        String s = text(activity, id);
        // For "x: 12.5" the text after the colon is " 12.5", trimmed to 12.5. Without a colon,
        // indexOf gives -1 and the whole text is parsed.
        return Double.parseDouble(s.substring(s.indexOf(':') + 1).trim());
    }

    /** Adds a point through the tool's enter-point dialog (DialogToolsEnterPoint). */
    static void enterPoint(Activity activity, int buttonId, double x, double y, double h) {
        tap(activity, buttonId);
        // The dialog is the latest one shown. Doubles are typed through String.valueOf, so 10
        // becomes "10.0".
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialog_enterPoint_x)).setText(String.valueOf(x));
        ((TextView) dialog.findViewById(R.id.dialog_enterPoint_y)).setText(String.valueOf(y));
        ((TextView) dialog.findViewById(R.id.dialog_enterPoint_h)).setText(String.valueOf(h));
        // Confirming the dialog adds the point; the idle then lets the screen catch up.
        dialog.findViewById(R.id.dialog_enterPoint_determine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        // Only the newest toast counts, so an older toast is returned if the last tap showed none.
        return ShadowToast.getTextOfLatestToast();
    }
}
