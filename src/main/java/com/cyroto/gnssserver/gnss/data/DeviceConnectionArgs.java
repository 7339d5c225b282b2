/*
 * Holds the settings for a device connection request and carries them between components as a
 * Parcelable. Setters return this so calls can be chained, toString prints every field, and the
 * parcel methods write and read the fields in one fixed order, so both must change together.
 */
package com.cyroto.gnssserver.gnss.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceConnectionArgs implements Parcelable{
    private int action = 0;
    private int connectionType = 0; //连接类型
    /**
     * Defaults to "Auto" rather than empty, so an unset product name is still parceled as that
     * text.
     */
    private String productName = "Auto";
    private String bluetoothName = "";

    /**
     * mB, mL and mH default to 0.0 and are parceled as doubles right after bluetoothName.
     */
    private double mB;
    private double mL;
    private double mH;

    // 标识是否是重连
    private boolean mIsReConnect = false;

    public DeviceConnectionArgs() {
    }

    public int getAction() {
        return action;
    }

    /**
     * action and connectionType are plain ints with no range check; any value is stored and
     * parceled.
     */
    public DeviceConnectionArgs setAction(int action) {
        this.action = action;
        return this;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public DeviceConnectionArgs setConnectionType(int connectionType) {
        this.connectionType = connectionType;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public DeviceConnectionArgs setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public DeviceConnectionArgs setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
        return this;
    }

    public double getB() {
        return mB;
    }

    public DeviceConnectionArgs setB(double b) {
        mB = b;
        return this;
    }

    public double getL() {
        return mL;
    }

    public DeviceConnectionArgs setL(double l) {
        mL = l;
        return this;
    }

    public double getH() {
        return mH;
    }

    public DeviceConnectionArgs setH(double h) {
        mH = h;
        return this;
    }

    public boolean isReConnect() {
        return mIsReConnect;
    }

    public DeviceConnectionArgs setReConnect(boolean reConnect) {
        mIsReConnect = reConnect;
        return this;
    }

    @Override
    public String toString() {
        return "DeviceConnectionArgs{" +
                "action=" + action +
                ", connectionType=" + connectionType +
                ", productName='" + productName + '\'' +
                ", bluetoothName='" + bluetoothName + '\'' +
                ", mB=" + mB +
                ", mL=" + mL +
                ", mH=" + mH +
                ", mIsReConnect=" + mIsReConnect +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the exact order writeToParcel wrote; swapping two reads of the same type would
     * silently exchange their values, while a type mismatch corrupts every later field.
     */
    public void readFromParcel(Parcel in) {
        action = in.readInt();
        connectionType = in.readInt();
        productName = in.readString();
        bluetoothName = in.readString();
        mB = in.readDouble();
        mL = in.readDouble();
        mH = in.readDouble();
        // The flag travels as an int: writeToParcel sends 1 or 0, and any positive int reads back
        // as true.
        mIsReConnect = in.readInt() > 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(action);
        dest.writeInt(connectionType);
        dest.writeString(productName);
        dest.writeString(bluetoothName);
        dest.writeDouble(mB);
        dest.writeDouble(mL);
        dest.writeDouble(mH);
        dest.writeInt(mIsReConnect ? 1 : 0);
    }

    /**
     * Used by CREATOR to rebuild an instance from a parcel.
     */
    protected DeviceConnectionArgs(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<DeviceConnectionArgs> CREATOR = new Creator<DeviceConnectionArgs>() {
        @Override
        public DeviceConnectionArgs createFromParcel(Parcel in) {
            return new DeviceConnectionArgs(in);
        }

        @Override
        public DeviceConnectionArgs[] newArray(int size) {
            return new DeviceConnectionArgs[size];
        }
    };
}
