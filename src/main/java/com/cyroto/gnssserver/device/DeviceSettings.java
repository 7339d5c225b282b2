/*
 * Answers questions about the device from ReceiverParams' current DeviceInfo and from the
 * "gnss_server" preferences.
 */
package com.cyroto.gnssserver.device;

import android.content.Context;

import com.cyroto.gnssserver.AppContext;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.sdk.receiver.params.ReceiverParams;

/**
 * Settings of the connected device.
 */
public class DeviceSettings {
    private static final DeviceSettings sInstance = new DeviceSettings();

    public static DeviceSettings getInstance() {
        return sInstance;
    }

    /**
     * Whether the current device offers the connection kinds of flag (1 Bluetooth, 2 Wi-Fi, 4 UDP).
     */
    public boolean isSupported(int flag) {
        DeviceInfo info = ReceiverParams.getDeviceInfo();
        // One shared bit is enough: connType 3 with flag 6 gives 3 & 6 = 2, so true, and with flag
        // 4 gives 0, so false. When there is no current device the result is false.
        return info != null && (info.getConnType() & flag) != 0;
    }

    /**
     * Whether the service connects the last receiver when it starts; off unless set.
     */
    public boolean isAutoConnect() {
        // AppContext.init must have run first; otherwise getContext returns null and this throws.
        return AppContext.getInstance().getContext().getSharedPreferences("gnss_server", Context.MODE_PRIVATE)
                .getBoolean("auto_connect", false);
    }
}
