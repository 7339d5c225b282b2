package com.zentevex.zss.j_tools.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.ui.a_main.MainFragments;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.ShadowInstrumentLink;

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

import custom.e_root.a_type.DeviceType;
import standin.instrument.MazTotalStation;

/** Opens a tool from the start screen's Tools tab and types and taps on its screen. */
final class ToolScreens {
    private ToolScreens() {
    }

    /**
     * Taps the tool's entry on the Tools tab of the start screen and builds the screen it opens;
     * the start screen is closed again, as the tabs are single fragments.
     */
    static <T extends Activity> T start(int entryId, Class<T> tool) {
        x.Ext.init(RuntimeEnvironment.getApplication());
        // The device's shared storage, where the app keeps its databases.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.getDbDir()).mkdirs();
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        Intent intent;
        try {
            tap(start.get(), R.id.start_tool_RB);
            View entry = MainFragments.getToolFragment().getView().findViewById(entryId);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            entry.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(start.get()).getNextStartedActivity();
        } finally {
            start.pause().stop().destroy();
        }
        if (intent == null || !tool.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the entry opened " + intent);
        }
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

    /** Adds a point through the tool's enter-point dialog (DialogToolsEnterPoint). */
    static void enterPoint(Activity activity, int buttonId, double x, double y, double h) {
        tap(activity, buttonId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialog_enterPoint_x)).setText(String.valueOf(x));
        ((TextView) dialog.findViewById(R.id.dialog_enterPoint_y)).setText(String.valueOf(y));
        ((TextView) dialog.findViewById(R.id.dialog_enterPoint_h)).setText(String.valueOf(h));
        dialog.findViewById(R.id.dialog_enterPoint_determine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A project with one prism and the stand-in total station as its instrument (the test class
     * needs ShadowInstrumentLink), set up at E 100, N 200, H 50 with the prism 30 m north at this
     * zenith angle.
     */
    static void instrumentSighting(double zenithDegrees) {
        x.Ext.init(RuntimeEnvironment.getApplication());
        BasicFixture.openProject();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        MazTotalStation instrument = new MazTotalStation();
        instrument.setPosition(100.0, 200.0, 50.0);
        instrument.setTarget(100.0, 230.0, 50.0 + 30.0 / Math.tan(Math.toRadians(zenithDegrees)));
        ShadowInstrumentLink.instrument = instrument;
        Machine machine = new Machine();
        machine.setMachineName("TS");
        machine.setDevice(DeviceType.values()[0].getCode());
        machine.setBluetooth("00:11:22:33:44:55");
        machine.setIsNoBond(1);
        machine.setMyDeviceType(1);
        machine.setIsdefault(true);
        new ProjectStore().saveMachine(machine);
        TargetTypeInfo prism = new TargetTypeInfo();
        prism.setPrismName("P1");
        prism.setPrismType(1);
        new ProjectStore().saveTargetType(prism);
    }

    /** Taps a Measure button and waits until the instrument's reading fills the given box. */
    static void measure(Activity activity, int buttonId, int filledId) throws InterruptedException {
        tap(activity, buttonId);
        long end = System.currentTimeMillis() + 60000;
        while (text(activity, filledId).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
