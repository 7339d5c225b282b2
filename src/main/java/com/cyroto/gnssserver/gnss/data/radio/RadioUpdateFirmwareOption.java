/*
 * Collects what a radio firmware update needs (connection mode, radio type, firmware file path and
 * Bluetooth address) and passes it across processes as a Parcelable. Both enums default to NONE
 * and are written as ordinals, with -1 standing for null, followed by the two strings.
 * readFromParcel reads the same four values in that order.
 */
package com.cyroto.gnssserver.gnss.data.radio;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.ConnectionMode;

public class RadioUpdateFirmwareOption implements Parcelable {
    private ConnectionMode mConnectionMode;
    private RadioType mRadioType;
    /**
     * Both strings start null and are not validated; a null survives a parcel round trip through
     * writeString and readString.
     */
    private String mFilePath;
    private String mBluetoothAddress;

    public RadioUpdateFirmwareOption() {
        this.mConnectionMode = ConnectionMode.NONE;
        this.mRadioType = RadioType.NONE;
    }

    public ConnectionMode getConnectionMode() {
        return this.mConnectionMode;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        this.mConnectionMode = connectionMode;
    }

    public RadioType getRadioType() {
        return this.mRadioType;
    }

    public void setRadioType(RadioType radioType) {
        this.mRadioType = radioType;
    }

    public String getFilePath() {
        return this.mFilePath;
    }

    public void setFilePath(String filePath) {
        this.mFilePath = filePath;
    }

    public String getBluetoothAddress() {
        return this.mBluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.mBluetoothAddress = bluetoothAddress;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The NONE defaults hold only until readFromParcel replaces them, possibly with null.
     */
    protected RadioUpdateFirmwareOption(Parcel in) {
        this.mConnectionMode = ConnectionMode.NONE;
        this.mRadioType = RadioType.NONE;
        this.readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        int tmpMConnectionMode = in.readInt();
        this.mConnectionMode = tmpMConnectionMode == -1 ? null : ConnectionMode.values()[tmpMConnectionMode];
        int tmpMRadioType = in.readInt();
        // Decoding uses the ordinal, not RadioType.getValue(). The two agree for the current
        // constants (0 and 1) but diverge if the codes or the constant order change.
        this.mRadioType = tmpMRadioType == -1 ? null : RadioType.values()[tmpMRadioType];
        this.mFilePath = in.readString();
        this.mBluetoothAddress = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        if(this.mConnectionMode == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mConnectionMode.ordinal());
        }

        if(this.mRadioType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mRadioType.ordinal());
        }

        // The path precedes the address; swapping these writes without swapping the reads would
        // exchange the two strings on the receiving side.
        dest.writeString(this.mFilePath);
        dest.writeString(this.mBluetoothAddress);
    }

    public static final Creator<RadioUpdateFirmwareOption> CREATOR = new Creator<RadioUpdateFirmwareOption>() {
        public RadioUpdateFirmwareOption createFromParcel(Parcel in) {
            return new RadioUpdateFirmwareOption(in);
        }

        public RadioUpdateFirmwareOption[] newArray(int size) {
            return new RadioUpdateFirmwareOption[size];
        }
    };
}
