/*
 * Bundles the settings for a detector connection (connection mode, detector type and a Bluetooth
 * name) and moves them between processes as a Parcelable. Both enums start at NONE and are written
 * as ordinals, with -1 for null, and the name follows as a string. readFromParcel consumes the
 * same three values in the same order, so the write and read sequences must change together.
 */
package com.cyroto.gnssserver.gnss.data.pipeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.ConnectionMode;

public class PipelineDetectorOption implements Parcelable {
    private ConnectionMode mConnectionMode;
    private PipelineDetectorType mDeviceType;

    /**
     * Has no default and stays null until set; writeString and readString carry a null through the
     * parcel unchanged.
     */
    private String mBluetoothName;

    public PipelineDetectorOption() {
        this.mConnectionMode = ConnectionMode.NONE;
        this.mDeviceType = PipelineDetectorType.NONE;
    }

    public ConnectionMode getConnectionMode() {
        return this.mConnectionMode;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        this.mConnectionMode = connectionMode;
    }

    public PipelineDetectorType getDeviceType() {
        return this.mDeviceType;
    }

    public void setDeviceType(PipelineDetectorType deviceType) {
        this.mDeviceType = deviceType;
    }

    public String getBluetoothName() {
        return this.mBluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.mBluetoothName = bluetoothName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Sets the NONE defaults first, and readFromParcel then overwrites both enum fields, with null
     * when the parcel holds -1.
     */
    protected PipelineDetectorOption(Parcel in) {
        this.mConnectionMode = ConnectionMode.NONE;
        this.mDeviceType = PipelineDetectorType.NONE;
        this.readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        int tmpMConnectionMode = in.readInt();
        // The int is an ordinal into values(), not a mode-specific code, and -1 maps back to null.
        this.mConnectionMode = tmpMConnectionMode == -1 ? null : ConnectionMode.values()[tmpMConnectionMode];
        int tmpMDeviceType = in.readInt();
        this.mDeviceType = tmpMDeviceType == -1 ? null : PipelineDetectorType.values()[tmpMDeviceType];
        this.mBluetoothName = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        if(this.mConnectionMode == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mConnectionMode.ordinal());
        }

        if(this.mDeviceType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mDeviceType.ordinal());
        }

        dest.writeString(this.mBluetoothName);
    }

    public static final Creator<PipelineDetectorOption> CREATOR = new Creator<PipelineDetectorOption>() {
        public PipelineDetectorOption createFromParcel(Parcel in) {
            return new PipelineDetectorOption(in);
        }

        public PipelineDetectorOption[] newArray(int size) {
            return new PipelineDetectorOption[size];
        }
    };
}
