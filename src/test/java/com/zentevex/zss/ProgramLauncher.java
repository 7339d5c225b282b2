package com.zentevex.zss;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Environment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import com.zentevex.zss.robot.ShadowInstrumentLink;
import com.zentevex.zss.robot.ShadowInstrumentUsb;

import standin.gnss.NtripCaster;
import standin.server.AccountServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program under Robolectric as the host: launches an activity (WelcomeActivity, the
 * launcher, unless -Dactivity names another), follows the screens the app itself starts, then
 * prints the screen it ends on (activity and visible texts) and writes a PNG screenshot.
 * Not part of the test run (surefire excludes it); the README gives the command.
 *   -Dactivity=com.zentevex.zss...SomeActivity   -Dextras=key=value,key2=value2   -Dscreenshot=path.png
 *   -Dzss.instrument.position=E,N,H   -Dzss.instrument.target=E,N,H   (the stand-in total station)
 *   -Dzss.instrument.type=Laika2   (its protocol; default: the type of the instrument the app connects to)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp-port-mdpi", shadows = {ShadowInstrumentLink.class, ShadowInstrumentUsb.class})
public class ProgramLauncher {

    @Test
    public void launch() throws Exception {
        AccountServer.startFromSetting();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a device's storage
        NtripCaster.startFromSetting();
        // The stand-in total station at the far end of the Bluetooth link (ShadowInstrumentLink picks
        // it by instrument type); it places itself and the target from -Dzss.instrument.position /
        // -Dzss.instrument.target.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        ShadowInstrumentUsb.plugIn(); // and on the USB cable (WelvavexSPS)
        // An unknown class name makes Class.forName throw, ending the launch before any screen is
        // built.
        String name = System.getProperty("activity",
                "com.zentevex.zss.a_community.ui.a_start_new.WelcomeActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        // Extras are comma-separated key=value pairs. A value made of an optional minus and digits
        // becomes an int, anything else a String, so a=5,b=x,c=-3 gives 5, "x" and -3.
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            // eq > 0 skips pairs with no '=' and pairs with an empty key, including the single
            // empty pair that an unset property yields.
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                if (value.matches("-?\\d+")) {
                    intent.putExtra(pair.substring(0, eq), Integer.parseInt(value));
                } else {
                    intent.putExtra(pair.substring(0, eq), value);
                }
            }
        }
        // setup() creates, starts, resumes and shows the activity, so its startup work is queued
        // before the first settle.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
        // Follow the screens the app starts by itself (the launcher opens the main screen).
        for (int hops = 0; hops < 10; hops++) {
            // Ten hops bound a chain of screens that keep starting others; settling first gives
            // the current screen time to start its successor.
            settle();
            // Each started intent is taken off the shadow's record, so it is followed only once;
            // null means this screen started nothing.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The next activity is built from the same intent, so the extras the app set carry
            // over.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
        settle();
        View root = activity.getWindow().getDecorView();
        System.out.println("SCREEN: " + activity.getClass().getName());
        printTexts(root, "  ");
        File png = new File(System.getProperty("screenshot", "target/screen.png")).getAbsoluteFile();
        // Math.max(1, ...) keeps the width and height above zero, which createBitmap requires,
        // even when the root has no size yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT: " + png);
    }

    /** Runs what the main looper has queued, giving background requests time to answer. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idle plus a 100 ms sleep give background threads about two seconds of
        // real time to post results; the last idle runs what the final sleep let in.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view, String indent) {
        // isShown is false if this view or any ancestor is not visible, so hidden subtrees print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // Any TextView subclass, buttons and edit fields included, prints when its text is not
        // empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the same indent, so the output is a flat list in depth-first
                // order.
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
