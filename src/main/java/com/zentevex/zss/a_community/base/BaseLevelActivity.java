/*
 * Connects a screen to a digital level and lets the user pick one of the stored levels. Whatever
 * thread LevelDevice calls its listener on, each callback is posted to the main looper before the
 * screen's hooks run. connected and currentLevel hold the state that setConnected and the level
 * choice update.
 */
package com.zentevex.zss.a_community.base;

import android.os.Handler;
import android.os.Looper;

import com.zentevex.zss.a_community.entity.MachineLevel;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.config.ProjectStore;

import java.util.ArrayList;
import java.util.List;

import custom.f_level.LevelDevice;
import custom.f_level.a_interface.LevelDeviceListener;
import custom.f_level.a_interface.LevelDeviceReturn;
import custom.f_level.b_provider.LevelDeviceType;

/**
 * Base of the screens that work with a digital level. levelDevice is the link (custom.f_level);
 * its answers come to onDeviceReturn and its link changes to setConnected, both on the main
 * thread. loadMachineLevels reads the stored levels (the default one becomes currentLevel) into
 * machineDialog. The link is closed when the screen goes.
 */
public class BaseLevelActivity extends BaseActivity {
    private final Handler main = new Handler(Looper.getMainLooper());
    private List<MachineLevel> machineLevels;

    protected final LevelDevice levelDevice = new LevelDevice(new LevelDeviceListener() {
        @Override
        public void onDeviceReturn(final LevelDeviceReturn deviceReturn) {
            // Posted rather than called directly, so the hook always runs later on the main
            // thread, even when the callback already came from it.
            main.post(new Runnable() {
                @Override
                public void run() {
                    BaseLevelActivity.this.onDeviceReturn(deviceReturn);
                }
            });
        }

        @Override
        public void onConnectionChanged(final boolean connected) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    setConnected(connected);
                }
            });
        }
    });
    protected MachineLevel currentLevel;
    protected boolean connected;
    /** Picker of the stored levels ("name/model/Bluetooth name"). */
    protected DialogList<String> machineDialog;

    /** Reads the stored levels; false when there is none. The default one becomes currentLevel. */
    public boolean loadMachineLevels() {
        // Each call reads the store afresh and replaces both machineLevels and machineDialog.
        machineLevels = new ProjectStore().queryMachineLevels();
        if (machineLevels == null || machineLevels.isEmpty()) {
            return false;
        }
        List<String> names = new ArrayList<>();
        for (MachineLevel level : machineLevels) {
            // Names are built in machineLevels order, so a dialog position is also an index into
            // that list.
            names.add(level.getMachineName() + "/" + LevelDeviceType.getDeviceType(level.getProtocol()).getName()
                    + "/" + level.getBlueName());
            // If several levels are marked default the last one wins; if none is, currentLevel
            // keeps its earlier value, possibly null.
            if (level.isIsdefault()) {
                currentLevel = level;
            }
        }
        machineDialog = new DialogList<>(this, names, "选择仪器");
        return true;
    }

    /** Makes the level at this position of machineDialog the one to use. */
    public MachineLevel selectMachineLevel(int position) {
        // Needs an earlier loadMachineLevels that returned true; otherwise machineLevels is null
        // or empty and this throws.
        currentLevel = machineLevels.get(position);
        return currentLevel;
    }

    public void setConnected(boolean connected) {
        // Stores the flag before the hook, so the hook and anything it calls see the new value.
        this.connected = connected;
        onConnectionChanged(connected);
    }

    /** The link to the level was made or lost. */
    public void onConnectionChanged(boolean connected) {
    }

    /** An answer of the level, on the main thread. */
    public void onDeviceReturn(LevelDeviceReturn deviceReturn) {
    }

    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    @Override
    protected void onDestroy() {
        // disconnect runs on its own thread, so onDestroy does not wait for the link to close.
        new Thread(new Runnable() {
            @Override
            public void run() {
                levelDevice.disconnect();
            }
        }).start();
        super.onDestroy();
    }
}
