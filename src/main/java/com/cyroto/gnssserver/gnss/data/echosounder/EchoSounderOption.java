/*
 * Bundles the echo sounder settings (connection mode, device type, Bluetooth name and address) and
 * parcels them. The two enums are written as ordinals, or -1 for null, followed by the two
 * strings. readFromParcel reads the same four items in the same order and rebuilds the enums
 * through values(). Both enums default to NONE, and the Bluetooth strings default to null.
 */
package com.cyroto.gnssserver.gnss.data.echosounder;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.ConnectionMode;

/**
 * 测深仪参数
 */
public class EchoSounderOption implements Parcelable {

    private ConnectionMode mConnectionMode = ConnectionMode.NONE;
    private EchoSounderType mDeviceType = EchoSounderType.NONE;
    private String mBluetoothName;
    private String mBluetoothAddress;


    public ConnectionMode getConnectionMode() {
        return mConnectionMode;
    }

    public EchoSounderType getDeviceType() {
        return mDeviceType;
    }

    public String getBluetoothAddress() {
        return mBluetoothAddress;
    }

    public String getBluetoothName() {
        return mBluetoothName;
    }


    public void setBluetoothAddress(String bluetoothAddress) {
        mBluetoothAddress = bluetoothAddress;
    }

    public void setBluetoothName(String bluetoothName) {
        mBluetoothName = bluetoothName;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        mConnectionMode = connectionMode;
    }

    public void setDeviceType(EchoSounderType deviceType) {
        mDeviceType = deviceType;
    }


    /**
     * Repeats the field initializers. Both enums start at NONE, while the name and address stay
     * null.
     */
    public EchoSounderOption() {
        mConnectionMode = ConnectionMode.NONE;
        mDeviceType = EchoSounderType.NONE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mConnectionMode == null) {
            dest.writeInt(-1);
        } else {
            // ConnectionMode is parcelled by ordinal, so its declaration order must agree on both
            // ends.
            dest.writeInt(mConnectionMode.ordinal());
        }
        if (mDeviceType == null) {
            dest.writeInt(-1);
        } else {
            // Writes the ordinal, not getValue(). EchoSounderType's ordinals currently equal its
            // codes, running from NONE 0 to DFX 4.
            dest.writeInt(mDeviceType.ordinal());
        }

        dest.writeString(mBluetoothName);
        dest.writeString(mBluetoothAddress);
    }

    public void readFromParcel(Parcel source) {
        int index = source.readInt();
        if (index == -1) {
            mConnectionMode = null;
        } else {
            // A value of -1 restores null. Any other index outside values() throws
            // ArrayIndexOutOfBoundsException.
            mConnectionMode = ConnectionMode.values()[index];
        }
        index = source.readInt();
        if (index == -1) {
            mDeviceType = null;
        } else {
            mDeviceType = EchoSounderType.values()[index];
        }
        // The strings follow the two ints, matching the order in writeToParcel.
        mBluetoothName = source.readString();
        mBluetoothAddress = source.readString();
    }

    protected EchoSounderOption(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Parcelable.Creator<EchoSounderOption> CREATOR = new Parcelable.Creator<EchoSounderOption>() {
        @Override
        public EchoSounderOption createFromParcel(Parcel source) {
            return new EchoSounderOption(source);
        }

        @Override
        public EchoSounderOption[] newArray(int size) {
            return new EchoSounderOption[size];
        }
    };
}
