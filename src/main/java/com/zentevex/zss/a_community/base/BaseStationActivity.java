/*
 * Collects the choices a total-station screen needs, instrument and target, from the project store
 * and the saved preferences, and owns one DeviceController per screen. Several pairs of fields
 * carry the same value under different names; every setter here writes all of a pair at once, so
 * subclasses may read either. loadMachines opens the link as a side effect, and the chosen target
 * is remembered between sessions by its prism name. On destroy the link is closed only when it is
 * marked connected.
 */
package com.zentevex.zss.a_community.base;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;

import custom.e_root.a_type.DeviceType;

/**
 * Base of the screens that measure with a total station. loadMachines reads the stored
 * instruments (the default one becomes machine) and makes the DeviceController (commonInterface)
 * that talks to it, handed to the screen through setDeviceOperator; loadTargetTypes reads the
 * stored prisms/targets (targetTypeInfo). The instrument's replies come to onDeviceReturn on the
 * main thread; setConnected records the link and tells onConnectionChanged. The link is closed
 * when the screen goes.
 */
public class BaseStationActivity extends BaseActivity {
    /**
     * Preference key under which the prism name of the last chosen target is stored.
     */
    private static final String TARGET_TYPE_KEY = "current_target_type";
    /** Default turning tolerance of the drivers, 2 degrees, when the project has none. */
    private static final double DEFAULT_TOLERANCE = 0.034906585;

    private List<Machine> machines;
    private List<TargetTypeInfo> targetTypes;

    /** The instrument link; device and deviceOperator are the same object under other names. */
    protected DeviceController commonInterface;
    protected DeviceController device;
    protected DeviceController deviceOperator;
    /** Whether the instrument is connected; isConnected always holds the same value. */
    protected boolean connected;
    protected boolean isConnected;
    /** The chosen instrument; currentMachine is the same. */
    protected Machine machine;
    protected Machine currentMachine;
    /** The chosen prism/target; currentTargetType is the same. */
    protected TargetTypeInfo targetTypeInfo;
    protected TargetTypeInfo currentTargetType;
    /** Pickers of the stored instruments ("name/type/Bluetooth name") and targets (names). */
    protected DialogList<String> machineDialog;
    protected DialogList<String> targetTypeDialog;
    /** Deviations are shown in metres (unitScale 1), as on the RTK screens. */
    protected double unitScale = 1;

    /**
     * Reads the stored instruments; false when there is none. The default instrument becomes
     * machine, and the first call makes the link to talk to the instruments.
     */
    public boolean loadMachines() {
        machines = new ProjectStore().getMachines();
        // A null or empty list ends here before the link is opened, so with no stored instrument
        // commonInterface stays null.
        if (machines == null || machines.isEmpty()) {
            return false;
        }
        List<String> names = new ArrayList<>();
        Machine chosen = null;
        for (Machine m : machines) {
            DeviceType type = DeviceType.getDeviceType(m.getDevice());
            names.add(m.getMachineName() + "/" + (type == null ? "" : type.getName()) + "/" + m.getBlueName());
            // The last default found wins; with no default, machine and currentMachine both become
            // null, replacing an earlier choice.
            if (m.isIsdefault()) {
                chosen = m;
            }
        }
        machine = currentMachine = chosen;
        machineDialog = new DialogList<>(this, names, "选择仪器");
        // Opened after the picker is made; a second loadMachines keeps the existing link.
        openInstrumentLink();
        return true;
    }

    /**
     * Makes the link to talk to the instruments, once (loadMachines does; the instrument screens
     * call it for an instrument not stored yet).
     */
    protected void openInstrumentLink() {
        // The guard turns later calls into no-ops, so the tolerances are fixed when the first link
        // is made.
        if (commonInterface == null) {
            ZmosItem item = new ProjectStore().getZmosItem();
            // A zero or negative stored angle, or no item at all, falls back to the default; for
            // example a stored 0 gives 0.034906585.
            double hTolerance = item != null && item.getCurrentHAngle() > 0 ? item.getCurrentHAngle() : DEFAULT_TOLERANCE;
            double vTolerance = item != null && item.getCurrentVAngle() > 0 ? item.getCurrentVAngle() : DEFAULT_TOLERANCE;
            setDeviceOperator(new DeviceController(hTolerance, vTolerance, this, new IMeasureInterface() {
                @Override
                public void onReceive(final DeviceReturn result) {
                    // Replies are posted with runOnUiThread, so onDeviceReturn always runs on the
                    // main thread whichever thread the controller answers on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onDeviceReturn(result);
                        }
                    });
                }
            }));
        }
    }

    /** Makes the instrument at this position of machineDialog the one to use. */
    public Machine selectMachine(int position) {
        // Valid only after loadMachines returned true; position must be below the number of stored
        // instruments.
        machine = currentMachine = machines.get(position);
        return machine;
    }

    /**
     * Reads the stored targets; false when there is none. The target chosen last time (else the
     * first) becomes targetTypeInfo.
     */
    public boolean loadTargetTypes() {
        targetTypes = new ProjectStore().findTargetTypes();
        if (targetTypes == null || targetTypes.isEmpty()) {
            return false;
        }
        // The last choice is matched by prism name; with no match the first target stays chosen,
        // and with repeated names the last match wins.
        String last = SpUtils.get(TARGET_TYPE_KEY, "");
        List<String> names = new ArrayList<>();
        TargetTypeInfo chosen = targetTypes.get(0);
        for (TargetTypeInfo t : targetTypes) {
            names.add(t.getPrismName());
            if (last.equals(t.getPrismName())) {
                chosen = t;
            }
        }
        targetTypeInfo = currentTargetType = chosen;
        targetTypeDialog = new DialogList<>(this, names, "目标类型");
        return true;
    }

    /** Makes the target at this position of targetTypeDialog the one to use, also next time. */
    public TargetTypeInfo selectTargetType(int position) {
        targetTypeInfo = currentTargetType = targetTypes.get(position);
        // Saving the name makes the next loadTargetTypes pick this target again.
        SpUtils.put(TARGET_TYPE_KEY, targetTypeInfo.getPrismName());
        return targetTypeInfo;
    }

    /** Stores this target (e.g. its height just edited) and makes it the one to use, also next time. */
    public void setTargetType(TargetTypeInfo info) {
        targetTypeInfo = currentTargetType = info;
        // Both the project copy and the remembered name are updated, so the next loadTargetTypes
        // finds this target with these values.
        new ProjectStore().saveTargetType(info);
        SpUtils.put(TARGET_TYPE_KEY, info.getPrismName());
    }

    /** The unit of shown deviations, for their labels. */
    public String getUnitSuffix() {
        return unitScale == 1000 ? "(mm)" : "(m)";
    }

    /** Whether a station has been set up in the open project. */
    public boolean hasStation() {
        // Queries the database on every call; nothing is cached.
        return new LocalDbQuery().findStation() != null;
    }

    /** Keeps the instrument link; screens with a presenter hand it on when they override this. */
    public void setDeviceOperator(DeviceController operator) {
        // An override that skips super leaves commonInterface null, so every openInstrumentLink
        // call would then make a new controller.
        commonInterface = device = deviceOperator = operator;
    }

    public void setConnected(boolean connected) {
        // Both flags are set before the hook, so onConnectionChanged already sees them updated.
        this.connected = isConnected = connected;
        onConnectionChanged(connected);
    }

    /** The link to the instrument was made or lost (e.g. to switch the instrument icon). */
    public void onConnectionChanged(boolean connected) {
    }

    /** A reply or a failure of the instrument, on the main thread. */
    public void onDeviceReturn(DeviceReturn deviceReturn) {
    }

    @Override
    protected void onDestroy() {
        // Closed before the base's teardown, and only when marked connected; a link that never
        // connected is not closed here.
        if (commonInterface != null && connected) {
            commonInterface.close();
        }
        super.onDestroy();
    }
}
