/*
 * Looks up the address of a paired Bluetooth device by an exact match on its name.
 */
package com.cyroto.gnssserver.channel.connect.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

/**
 * Finds a paired device's address by its name.
 */
public class BluetoothAddressFinder {
    private static final BluetoothAddressFinder sInstance = new BluetoothAddressFinder();

    public static BluetoothAddressFinder getInstance() {
        return sInstance;
    }

    /**
     * The address of the first paired device with that name, or null when none is paired.
     */
    @SuppressLint("MissingPermission")
    public String findAddress(String name) {
        // The lint warning is suppressed here, so the Bluetooth permission must already be granted
        // before this is called.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A missing adapter, a null or empty name, or a null bonded set each return null before
        // the loop runs.
        if (adapter == null || TextUtils.isEmpty(name) || adapter.getBondedDevices() == null) {
            return null;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            // name is the object that equals is called on, so a device with a null name simply
            // does not match.
            if (name.equals(device.getName())) {
                return device.getAddress();
            }
        }
        return null;
    }
}
