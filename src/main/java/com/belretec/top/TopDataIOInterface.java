/*
 * Abstract data link contract: list available devices, select one by name or index, and report the
 * link kind. It connects, disconnects and sends byte arrays with an int code. TopDataIOListener
 * and ConnectListener instances are registered here for IO and connection callbacks.
 */
package com.belretec.top;

public abstract class TopDataIOInterface {
    public abstract int GetSelectedDeviceItem();

    public abstract String GetSelectedDeviceName();

    public abstract TopDataIOFactory.DataLinkerType GetDataLinkerType();

    public abstract boolean SetSelectedDevice(final String s);

    public abstract boolean SetSelectedDevice(final int n);

    public abstract String[] GetAvailableDevices();

    public abstract void RegIOListener(final TopDataIOListener topDataIOListener);

    public abstract void UnRegIOListener();

    public abstract void Connect();

    public abstract void DisConnect();

    public abstract boolean SendData(final int n, final byte[] array);

    public abstract void RegConnectListener(final ConnectListener connectListener);
}
