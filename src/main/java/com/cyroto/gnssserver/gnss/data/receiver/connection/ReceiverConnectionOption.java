/*
 * Exposes the settings for one connection attempt through getters only, with Bluetooth as the
 * default way in.
 */
package com.cyroto.gnssserver.gnss.data.receiver.connection;

/**
 * What a direct connect call needs: the product, how it is reached, and the approximate position.
 */
public class ReceiverConnectionOption {
    private String mProductName;
    /**
     * An option that never sets a type is treated as a Bluetooth connection.
     */
    private ConnectionType mConnectionType = ConnectionType.CONNECTION_BLUETOOTH;
    private String mBluetoothAddress;
    private String mBluetoothName;
    private double mB;
    private double mL;
    private double mH;
    /**
     * Read by isReConnect(); false by default.
     */
    private boolean mReConnect;

    public String getProductName() {
        return mProductName;
    }

    public ConnectionType getConnectionType() {
        return mConnectionType;
    }

    public String getBluetoothAddress() {
        return mBluetoothAddress;
    }

    public String getBluetoothName() {
        return mBluetoothName;
    }

    public double getB() {
        return mB;
    }

    public double getL() {
        return mL;
    }

    public double getH() {
        return mH;
    }

    public boolean isReConnect() {
        return mReConnect;
    }

    @Override
    public String toString() {
        // Joins the product, type, Bluetooth name and address with commas. mB, mL, mH and the
        // reconnect flag are left out, and unset strings print as "null".
        return mProductName + "," + mConnectionType + "," + mBluetoothName + "," + mBluetoothAddress;
    }
}
