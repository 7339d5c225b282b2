/*
 * Status of one tracked satellite: signal-to-noise per frequency band, PRN, elevation, azimuth,
 * lock flag and system type, parceled as an element of GnssInfo's satellite list. set fills every
 * field at once and the eleven-argument constructor delegates to it.
 */
package com.cyroto.gnssserver.gnss.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SatelliteInfo implements Parcelable{
    /**
     * L1 and azimuth start at -1 while the other numbers start at 0, and the no-argument
     * constructor keeps these.
     */
    public float L1 = -1;           ///< L1频点信噪比
    public float L2 = 0;           ///< L2频点信噪比
    public float L5 = 0;
    public float B1 = 0;
    public float B2 = 0;
    public float B3 = 0;
    /**
     * prn and elevation are signed bytes, so only -128 to 127 survive; passing (byte) 200 stores
     * -56.
     */
    public byte prn = 0;           ///< 星号
    public byte elevation = 0;          ///< 俯仰角
    public int azimuth = -1;            ///< 方位角
    public int locked = 0;              ///< 是否锁定
    public int satType = 0;             ///< 卫星系统

    /**
     * Mirrors writeToParcel, where B1, B2 and B3 follow satType rather than sitting beside L5 as
     * in the field list; reordering either side shifts every value after it.
     */
    public void readFromParcel(Parcel in) {
        L1 = in.readFloat();
        L2 = in.readFloat();
        L5 = in.readFloat();
        prn = in.readByte();
        elevation = in.readByte();
        azimuth = in.readInt();
        locked = in.readInt();
        satType = in.readInt();
        B1 = in.readFloat();
        B2 = in.readFloat();
        B3 = in.readFloat();
    }

    /**
     * Argument order follows the field declarations, B1 to B3 before prn, which differs from the
     * parcel order.
     */
    public void set(float l1, float l2, float l5, float b1, float b2, float b3, byte prn, byte elevation, int azimuth, int locked, int satType) {
        this.L1 = l1;
        this.L2 = l2;
        this.L5 = l5;
        this.B1 = b1;
        this.B2 = b2;
        this.B3 = b3;
        this.prn = prn;
        this.elevation = elevation;
        this.azimuth = azimuth;
        this.locked = locked;
        this.satType = satType;
    }

    public SatelliteInfo() {
    }

    public SatelliteInfo(float l1, float l2, float l5, float b1, float b2, float b3, byte prn, byte elevation, int azimuth, int locked, int satType) {
        set(l1, l2, l5, b1, b2, b3, prn, elevation, azimuth, locked, satType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(L1);
        dest.writeFloat(L2);
        dest.writeFloat(L5);
        dest.writeByte(prn);
        dest.writeByte(elevation);
        dest.writeInt(azimuth);
        dest.writeInt(locked);
        dest.writeInt(satType);
        dest.writeFloat(B1);
        dest.writeFloat(B2);
        dest.writeFloat(B3);
    }

    /**
     * Private, reached only through CREATOR.
     */
    private SatelliteInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<SatelliteInfo> CREATOR = new Creator<SatelliteInfo>() {
        @Override
        public SatelliteInfo createFromParcel(Parcel in) {
            return new SatelliteInfo(in);
        }

        @Override
        public SatelliteInfo[] newArray(int size) {
            return new SatelliteInfo[size];
        }
    };
}
