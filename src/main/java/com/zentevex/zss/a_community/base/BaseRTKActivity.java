/*
 * Registers one listener on the shared receiver that forwards its callbacks to overridable hooks,
 * sets it again on every resume and removes it on destroy. The connected flag follows the link: it
 * is read from the receiver at creation, updated by the listener before the hook runs, and brought
 * back in line on resume. loadMachines must succeed before selectMachine, since it fills the list
 * that the picker positions index into.
 */
package com.zentevex.zss.a_community.base;

import android.os.Bundle;

import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;

import custom.a_rtk_device.RtkDevice;
import custom.a_rtk_device.a_type.RTKDeviceType;
import custom.e_root.b_entity.DeviceGnssInfo;

/**
 * Base of the RTK screens. They share the app's one GNSS receiver (rtkDevice); while a screen is
 * in front it gets the receiver's replies (onDeviceReturn), positions (onGnssInfo) and connection
 * changes (onConnectionChanged), all on the main thread. loadMachines reads the stored receivers
 * for the picker (machineDialog, items "name/type/Bluetooth name"); the default one becomes
 * currentMachine. Deviations are shown in metres (unitScale 1).
 */
public class BaseRTKActivity extends BaseActivity {
    protected RtkDevice rtkDevice;
    protected boolean connected;
    protected MachineRtk currentMachine;
    protected DialogList<String> machineDialog;
    protected double unitScale = 1;
    /**
     * The list behind machineDialog's items, in the same order; null until loadMachines finds
     * receivers.
     */
    private List<MachineRtk> machines;
    /**
     * Passes the receiver's news to this screen's hooks; a change of the link also sets connected
     * first, so every screen knows the link's state whatever its own hook does.
     */
    private final RtkDevice.Listener deviceListener = new RtkDevice.Listener() {
        @Override
        public void onDeviceReturn(DeviceReturn deviceReturn) {
            BaseRTKActivity.this.onDeviceReturn(deviceReturn);
        }

        @Override
        public void onGnssInfo(DeviceGnssInfo deviceGnssInfo) {
            BaseRTKActivity.this.onGnssInfo(deviceGnssInfo);
        }

        @Override
        public void onConnectionChanged(boolean value) {
            connected = value;
            BaseRTKActivity.this.onConnectionChanged(value);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are set before super.onCreate, so anything the base's creation runs already sees
        // the receiver and its link state.
        rtkDevice = RtkDevice.getInstance(this);
        connected = rtkDevice.isConnected();
        super.onCreate(savedInstanceState);
        // The listener is set after the base's creation, and then onRtkDeviceChanged lets
        // subclasses pass the receiver on.
        rtkDevice.setListener(deviceListener);
        onRtkDeviceChanged(rtkDevice);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Other RTK screens set their own listener in onCreate and onResume, so this takes the
        // callbacks back on return; a link change that happened meanwhile is caught by comparing
        // connected with the receiver and replayed through setConnected.
        rtkDevice.setListener(deviceListener);
        if (connected != rtkDevice.isConnected()) {
            setConnected(rtkDevice.isConnected());
        }
    }

    @Override
    protected void onDestroy() {
        // Dropped before the base's own teardown, which ends the callbacks to this screen's hooks.
        rtkDevice.removeListener(deviceListener);
        super.onDestroy();
    }

    /**
     * The receiver this screen works with is ready (screens with a presenter hand it on).
     */
    public void onRtkDeviceChanged(RtkDevice rtkDevice) {
    }

    /**
     * Sets the flag before calling the hook, the same order the listener uses.
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
        onConnectionChanged(connected);
    }

    public void onConnectionChanged(boolean connected) {
    }

    public void onDeviceReturn(DeviceReturn deviceReturn) {
    }

    public void onGnssInfo(DeviceGnssInfo deviceGnssInfo) {
    }

    /**
     * Reads the stored receivers; false when there is none.
     */
    public boolean loadMachines() {
        machines = new ProjectStore().getMachineRtkList();
        // A null list and an empty one both end here, leaving machineDialog and currentMachine as
        // they were.
        if (machines == null || machines.isEmpty()) {
            return false;
        }
        List<String> names = new ArrayList<>();
        for (MachineRtk m : machines) {
            RTKDeviceType type = RTKDeviceType.getDeviceType(m.getDevice());
            names.add(m.getMachineName() + "/" + (type == null ? "" : type.getName()) + "/" + m.getBlueName());
            // With several defaults the last one wins; with none, currentMachine keeps its earlier
            // value. A receiver whose device matches no type shows as "name//Bluetooth name".
            if (m.isIsdefault()) {
                currentMachine = m;
            }
        }
        machineDialog = new DialogList<>(this, names, "选择接收机");
        return true;
    }

    /**
     * Makes the receiver at this position of machineDialog the one to use.
     */
    public MachineRtk selectMachine(int position) {
        // Valid only after loadMachines returned true; position must be below the number of stored
        // receivers, else get throws.
        currentMachine = machines.get(position);
        return currentMachine;
    }

    /**
     * The unit of the deviations, shown after their labels.
     */
    public String getUnitSuffix() {
        // Only a scale of exactly 1000 gives "(mm)"; any other, including the default 1, shows
        // "(m)".
        return unitScale == 1000 ? "(mm)" : "(m)";
    }
}
