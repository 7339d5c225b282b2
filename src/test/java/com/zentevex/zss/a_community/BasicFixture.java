package com.zentevex.zss.a_community;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.user.MemberValid;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.ui.a_start_new.StartDataUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import custom.e_root.a_type.DeviceType;
import standin.instrument.MazTotalStation;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.xutils.DbManager;
import org.xutils.x;

/**
 * The Basic tab's starting point in the tests, set up through the app's own stores: a signed-in
 * member with the given valid codes and a new open project (the state StartActivity.isReady and
 * ProjectStore.hasPermission check).
 */
public final class BasicFixture {
    public static final String PHONE = "13900000006";
    public static final String INSTRUMENT_ADDRESS = "00:11:22:33:44:55";

    private BasicFixture() {
    }

    public static Project openProject(String... validCodes) {
        resetProcessState();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.getDbDir()).mkdirs();
        DatabaseManager.markPermissionGranted();
        // Signed in as the sign-in screen leaves it, then a new project opened as the start
        // screen opens one.
        User user = new Gson().fromJson("{\"phone\":\"" + PHONE + "\",\"name\":\"surveyor\"}", User.class);
        StartDataUtils.saveUserSettings(user);
        ProjectStore store = new ProjectStore();
        Project project = new Project();
        project.setProjectName("site");
        project.setUserName(PHONE);
        store.saveProjects(Collections.singletonList(project));
        ZmosItem item = store.getZmosItem();
        item.setCurrentProjectName(project.getProjectName());
        item.setCurrentProjectCode(project.getUuid());
        store.saveZmosItem(item);
        DatabaseManager.selectProject(project);
        List<MemberValid> valids = new ArrayList<>();
        for (String code : validCodes) {
            MemberValid valid = new MemberValid();
            valid.setPhone(PHONE);
            valid.setValidCode(code);
            valids.add(valid);
        }
        store.saveMemberValids(PHONE, valids);
        return project;
    }

    /**
     * What the app keeps in statics outlives a test in this process: the xUtils application (the
     * preferences follow it), the click filters' memory and the open databases, whose files sit
     * in one directory for the whole run. Each test starts from a fresh one.
     */
    private static void resetProcessState() {
        try {
            Field app = x.Ext.class.getDeclaredField("app");
            app.setAccessible(true);
            app.set(null, RuntimeEnvironment.getApplication());
            Field lastClick = ClickFilter.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.set(null, Long.MIN_VALUE / 2);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            Field open = DatabaseManager.class.getDeclaredField("managers");
            open.setAccessible(true);
            Map<?, ?> managers = (Map<?, ?>) open.get(null);
            for (Object db : managers.values()) {
                ((DbManager) db).close();
            }
            managers.clear();
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
        File[] files = new File(StoragePaths.getDbDir()).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Runs the main looper until the condition holds (the instrument answers on its own threads);
     * fails after a minute (a loaded machine answers slowly).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last message: " + ShadowToast.getTextOfLatestToast()
                        + (ShadowAlertDialog.getLatestAlertDialog() == null ? "" : ", dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A default instrument of the first type (the MAZ driver) joined to the stand-in total
     * station standing at easting, northing, height (see ShadowInstrumentLink).
     */
    public static MazTotalStation defaultInstrument(double easting, double northing, double height) {
        MazTotalStation instrument = standInInstrument(easting, northing, height);
        Machine machine = new Machine();
        machine.setMachineName("TS");
        machine.setDevice(DeviceType.values()[0].getCode());
        machine.setBluetooth(INSTRUMENT_ADDRESS);
        machine.setBlueName("TS-BT");
        machine.setIsNoBond(1);
        machine.setMyDeviceType(1);
        ProjectStore store = new ProjectStore();
        store.saveMachine(machine);
        store.setDefaultMachine(machine);
        return instrument;
    }

    /**
     * The stand-in total station at easting, northing, height, paired with the phone (Bluetooth on
     * and allowed) at INSTRUMENT_ADDRESS.
     */
    public static MazTotalStation standInInstrument(double easting, double northing, double height) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        BluetoothDevice paired = adapter.getRemoteDevice(INSTRUMENT_ADDRESS);
        shadowOf(paired).setName("TS-BT");
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        MazTotalStation instrument = new MazTotalStation();
        instrument.setPosition(easting, northing, height);
        ShadowInstrumentLink.instrument = instrument;
        return instrument;
    }

    /** A reflector target (no prism constant or height) stored for the measuring screens. */
    public static void reflectorTarget() {
        TargetTypeInfo target = new TargetTypeInfo();
        target.setPrismName("sheet");
        target.setPrismType(0);
        new ProjectStore().saveTargetType(target);
    }

    /**
     * Taps an entry of the Basic tab on the start screen and hands back the screen it opens (null
     * when the entry refuses); the start screen is closed again, as the tabs are single fragments.
     */
    public static Intent openFromBasicTab(int entryId) {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        try {
            ShadowLooper.idleMainLooper();
            click(start.get().findViewById(entryId));
            return shadowOf(start.get()).getNextStartedActivity();
        } finally {
            start.pause().stop().destroy();
        }
    }

    /**
     * Taps the view as a user would: the bound click handlers let one tap through until the main
     * looper has run, so it runs after each tap.
     */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks the row at position in the list dialog on screen (DialogList). */
    public static void pickFromList(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.context_menu_list);
        list.performItemClick(list.getChildAt(position), position, position);
        ShadowLooper.idleMainLooper();
    }
}
