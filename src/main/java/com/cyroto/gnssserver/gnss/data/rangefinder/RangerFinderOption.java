/*
 * Connection settings for a range finder: the connection mode, the device model, and the Bluetooth
 * name and address, made Parcelable so they can be passed in a Parcel. Both enums are parcelled by
 * ordinal with -1 for null, followed by the two strings, and readFromParcel consumes them in
 * exactly that order.
 */
package com.cyroto.gnssserver.gnss.data.rangefinder;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.ConnectionMode;

public class RangerFinderOption implements Parcelable {
    /**
     * 连接方式，默认无链接方式
     */
    private ConnectionMode mConnectionMode = ConnectionMode.NONE;
    /**
     * 测距仪类型
     */
    private RangerFinderType mDeviceType = RangerFinderType.NONE;
    /**
     * The Bluetooth identity of the device. Both strings are null on a new instance until set, and
     * they are parcelled as they are.
     */
    private String mBluetoothName;
    private String mBluetoothAddress;

    public ConnectionMode getConnectionMode() {
        return mConnectionMode;
    }

    public RangerFinderType getDeviceType() {
        return mDeviceType;
    }

    public String getBluetoothName() {
        return mBluetoothName;
    }

    public String getBluetoothAddress() {
        return mBluetoothAddress;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        mConnectionMode = connectionMode;
    }

    public void setDeviceType(RangerFinderType deviceType) {
        mDeviceType = deviceType;
    }

    public void setBluetoothName(String bluetoothName) {
        mBluetoothName = bluetoothName;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        mBluetoothAddress = bluetoothAddress;
    }


    public RangerFinderOption() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null mode writes -1, which readFromParcel turns back into null rather than the
        // ConnectionMode.NONE default.
        dest.writeInt(this.mConnectionMode == null ? -1 : this.mConnectionMode.ordinal());
        // The ordinal is written, not getValue(). For RangerFinderType the two currently match
        // (BOSCH_GLM_120C is ordinal 5 and value 5), but reordering constants would change the
        // parcelled number.
        dest.writeInt(this.mDeviceType == null ? -1 : this.mDeviceType.ordinal());
        dest.writeString(this.mBluetoothName);
        dest.writeString(this.mBluetoothAddress);
    }

    public void readFromParcel(Parcel in) {
        int tmpMConnectionMode = in.readInt();
        this.mConnectionMode = tmpMConnectionMode == -1 ? null : ConnectionMode.values()[tmpMConnectionMode];
        int tmpMDeviceType = in.readInt();
        this.mDeviceType = tmpMDeviceType == -1 ? null : RangerFinderType.values()[tmpMDeviceType];
        this.mBluetoothName = in.readString();
        this.mBluetoothAddress = in.readString();
    }

    protected RangerFinderOption(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<RangerFinderOption> CREATOR = new Creator<RangerFinderOption>() {
        @Override
        public RangerFinderOption createFromParcel(Parcel source) {
            return new RangerFinderOption(source);
        }

        @Override
        public RangerFinderOption[] newArray(int size) {
            return new RangerFinderOption[size];
        }
    };
}
