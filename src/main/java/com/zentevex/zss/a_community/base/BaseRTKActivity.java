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
public class BaseRTKActivity extends BaseActivity implements RtkDevice.Listener {
    protected RtkDevice rtkDevice;
    protected boolean connected;
    protected MachineRtk currentMachine;
    protected DialogList<String> machineDialog;
    protected double unitScale = 1;
    private List<MachineRtk> machines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        rtkDevice = RtkDevice.getInstance(this);
        connected = rtkDevice.isConnected();
        super.onCreate(savedInstanceState);
        rtkDevice.setListener(this);
        onRtkDeviceChanged(rtkDevice);
    }

    @Override
    protected void onResume() {
        super.onResume();
        rtkDevice.setListener(this);
        if (connected != rtkDevice.isConnected()) {
            setConnected(rtkDevice.isConnected());
        }
    }

    @Override
    protected void onDestroy() {
        rtkDevice.removeListener(this);
        super.onDestroy();
    }

    /**
     * The receiver this screen works with is ready (screens with a presenter hand it on).
     */
    public void onRtkDeviceChanged(RtkDevice rtkDevice) {
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
        onConnectionChanged(connected);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
    }

    @Override
    public void onGnssInfo(DeviceGnssInfo deviceGnssInfo) {
    }

    /**
     * Reads the stored receivers; false when there is none.
     */
    public boolean loadMachines() {
        machines = new ProjectStore().getMachineRtkList();
        if (machines == null || machines.isEmpty()) {
            return false;
        }
        List<String> names = new ArrayList<>();
        for (MachineRtk m : machines) {
            RTKDeviceType type = RTKDeviceType.getDeviceType(m.getDevice());
            names.add(m.getMachineName() + "/" + (type == null ? "" : type.getName()) + "/" + m.getBlueName());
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
        currentMachine = machines.get(position);
        return currentMachine;
    }

    /**
     * The unit of the deviations, shown after their labels.
     */
    public String getUnitSuffix() {
        return unitScale == 1000 ? "(mm)" : "(m)";
    }
}
