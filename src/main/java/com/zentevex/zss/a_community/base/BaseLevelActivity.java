package com.zentevex.zss.a_community.base;

import com.zentevex.zss.a_community.entity.MachineLevel;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.config.ProjectStore;

import java.util.ArrayList;
import java.util.List;

import custom.f_level.a_interface.LevelDeviceReturn;
import custom.f_level.b_provider.LevelDevice;
import custom.f_level.b_provider.LevelDeviceType;

/**
 * Base of the screens that work with a digital level: loadMachineLevels reads the stored levels
 * (the default one becomes currentLevel) with a picker of them (machineDialog); levelDevice is the
 * link, whose answers come to onDeviceReturn on the thread that asked; setConnected records the
 * link and tells onConnectionChanged. The link is closed when the screen goes.
 */
public class BaseLevelActivity extends BaseActivity {
    private List<MachineLevel> machineLevels;

    protected final LevelDevice levelDevice = new LevelDevice(this::onDeviceReturn);
    protected MachineLevel currentLevel;
    protected DialogList<String> machineDialog;
    protected boolean connected;

    /** Reads the stored levels; false when there is none. */
    public boolean loadMachineLevels() {
        machineLevels = new ProjectStore().queryMachineLevels();
        if (machineLevels == null || machineLevels.isEmpty()) {
            return false;
        }
        List<String> names = new ArrayList<>();
        for (MachineLevel level : machineLevels) {
            names.add(level.getMachineName() + "/" + LevelDeviceType.getDeviceType(level.getProtocol()).getName()
                    + "/" + level.getBlueName());
            if (level.isIsdefault()) {
                currentLevel = level;
            }
        }
        machineDialog = new DialogList<>(this, names, "选择水准仪");
        return true;
    }

    /** Makes the level at this position of machineDialog the one to use. */
    public MachineLevel selectMachineLevel(int position) {
        currentLevel = machineLevels.get(position);
        return currentLevel;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
        onConnectionChanged(connected);
    }

    public void onConnectionChanged(boolean connected) {
    }

    /** An answer of the level. */
    public void onDeviceReturn(LevelDeviceReturn levelReturn) {
    }

    @Override
    protected void onDestroy() {
        if (connected) {
            levelDevice.disconnect();
        }
        super.onDestroy();
    }
}
