/*
 * Single entry point that owns the current device. connect disconnects any earlier device, opens a
 * GATT connection that reports to a new SimilarityTransform's callback, and keeps that object as
 * the device getDevice returns. Scanning is handed to the Helmert7Params singleton with
 * Options.scanPeriod.
 */
package com.lanlanix.whand;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;

import com.lanlanix.whand.device.IDevice;
import com.lanlanix.whand.scan.ScanCallback;

import sdk.internal.core.device.SimilarityTransform;
import sdk.internal.core.scan.Helmert7Params;
import sdk.internal.core.debug.BaseDialog;

public class WHandManager {

    public IDevice device;

    public static WHandManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * connect device
     */
    public IDevice connect(Context context, BluetoothDevice bluetoothDevice) {
        // Disconnects the old device first so that only one is driven at a time; the field is then
        // replaced, not cleared.
        if (device != null) {
            device.disconnect();
        }

        boolean isAuto = Options.isAutoConnect;
        // The GATT handle is stored in a static SimilarityTransform field, so each connect
        // overwrites the handle that all instances share.
        SimilarityTransform newDevice = new SimilarityTransform();
        // from Android 6.0 on, force the LE transport
        SimilarityTransform.bluetoothGatt = Build.VERSION.SDK_INT >= 23
                ? bluetoothDevice.connectGatt(context, isAuto, newDevice.gattCallback, BluetoothDevice.TRANSPORT_LE)
                : bluetoothDevice.connectGatt(context, isAuto, newDevice.gattCallback);
        device = newDevice;
        return newDevice;
    }


    /**
     * init
     */
    public void init(boolean isDebug) {
        if (isDebug) {
            BaseDialog.enabled = true;
        } else {
            BaseDialog.enabled = false;
        }
    }

    /**
     * start scan
     */
    public void startScan(ScanCallback scanCallback) {

        Helmert7Params.InstanceHolder.INSTANCE.startScan(scanCallback, Options.scanPeriod);
    }

    /**
     * stop scan
     */
    public void stopScan() {

        Helmert7Params.InstanceHolder.INSTANCE.stopScan();
    }

    /**
     * get device
     */
    public IDevice getDevice() {
        return device;
    }

    /**
     * The holder class delays creating the singleton until getInstance first touches it, and class
     * initialization makes that happen once.
     */
    public static class InstanceHolder {
        public static final WHandManager INSTANCE = new WHandManager();
    }

}
