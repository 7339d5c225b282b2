package com.cyroto.gnssserver.sdk.receiver.params;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyroto.gnssserver.AppContext;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.gnss.data.device.EnumDeviceProtocol;
import com.cyroto.gnssserver.gnss.data.receiver.Position;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionType;

import java.util.EnumSet;

/**
 * The parameters of the receiver connection. Each constant holds one text value that can be
 * saved; the static part holds the rest of the current connection.
 */
public enum ReceiverParams {
    emProductionName,
    emCnnType,
    emSelectedWifiSsid,
    emCurDev,
    devProtocol;

    private String mValue = "";

    private static Position sPosition = new Position();
    private static String sBluetoothAddress;
    private static String sBluetoothName;
    private static DeviceInfo sDeviceInfo;

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value == null ? "" : value;
    }

    public static Position getPosition() {
        return sPosition;
    }

    public static void setPosition(Position position) {
        sPosition = position;
    }

    public static String getBluetoothAddress() {
        return sBluetoothAddress;
    }

    public static void setBluetoothAddress(String address) {
        sBluetoothAddress = address;
    }

    public static String getBluetoothName() {
        return sBluetoothName;
    }

    public static void setBluetoothName(String name) {
        sBluetoothName = name;
    }

    public static DeviceInfo getDeviceInfo() {
        return sDeviceInfo;
    }

    public static void setDeviceInfo(DeviceInfo deviceInfo) {
        sDeviceInfo = deviceInfo;
    }

    public static ConnectionType getConnectionType() {
        try {
            return ConnectionType.valueOf(Integer.parseInt(emCnnType.mValue));
        } catch (NumberFormatException e) {
            return ConnectionType.CONNECTION_BLUETOOTH;
        }
    }

    /**
     * The device protocol of the connected product; its name is the location provider's name.
     */
    public static EnumDeviceProtocol getProviderType() {
        try {
            return EnumDeviceProtocol.valueOf(Integer.parseInt(devProtocol.mValue));
        } catch (NumberFormatException e) {
            return EnumDeviceProtocol.UNKNOWN;
        }
    }

    /**
     * A connection can be made: the product is known and, over Bluetooth, its address too.
     */
    public static boolean isReady() {
        return sDeviceInfo != null
                && (getConnectionType() != ConnectionType.CONNECTION_BLUETOOTH || sBluetoothAddress != null);
    }

    /**
     * Keeps these values for the next start of the server.
     */
    public static void save(EnumSet<ReceiverParams> params) {
        SharedPreferences.Editor editor = AppContext.getInstance().getContext()
                .getSharedPreferences("receiver_params", Context.MODE_PRIVATE).edit();
        for (ReceiverParams p : params) {
            editor.putString(p.name(), p.mValue);
        }
        editor.apply();
    }
}
