/*
 * Snapshot of one GNSS fix: position, projected coordinates, dilution and RMS figures, course,
 * speed, satellite counts, a time string and per-satellite status, all as public fields. It
 * crosses process boundaries as a Parcelable, with readFromParcel mirroring writeToParcel field
 * for field.
 */
package com.cyroto.gnssserver.gnss.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GnssInfo implements Parcelable {

    public double latitude;     ///< 纬度
    public double longitude;    ///< 经度
    public double altitude;     ///< 海拔高度
    public double east;         ///< 东坐标
    public double north;        ///< 北坐标
    public double height;       ///< 高程
    public double hDop;         ///< 水平精度因子
    public double vDop;         ///< 垂直精度因子
    public double pDop;         ///< 位置精度因子
    public double hRMS;
    public double vRMS;
    public double course;       ///< 航向数据(地面航迹向)
    public double speed;        ///< 速度

    public int posType;         ///< 当前定位类型
    public int staUseCount;     ///< 参与解算的卫星总数
    public int staCount;        ///< 卫星总数

    public double diffAge;

    public String time;
    /**
     * Created empty so readTypedList in readFromParcel has a list to fill; setting it to null
     * before reading would throw.
     */
    public ArrayList<SatelliteInfo> satelliteInfoArrayList = new ArrayList<>();
    //  卫星状态信息

    public GnssInfo() {
    }

    @Override
    public String toString() {
        // Prints only the three position values; the other fields are left out.
        return "GnssInfo::latitude:"+latitude+",longitude:"+longitude+",altitude:"+altitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        altitude = in.readDouble();
        east = in.readDouble();
        north = in.readDouble();
        height = in.readDouble();
        hDop = in.readDouble();
        vDop = in.readDouble();
        pDop = in.readDouble();
        hRMS = in.readDouble();
        vRMS = in.readDouble();
        course = in.readDouble();
        speed = in.readDouble();
        posType = in.readInt();
        staUseCount = in.readInt();
        staCount = in.readInt();
        time = in.readString();
        // Each element is rebuilt through SatelliteInfo.CREATOR, matching writeTypedList, which
        // writes a count and then each element.
        in.readTypedList(satelliteInfoArrayList, SatelliteInfo.CREATOR);
        // diffAge is declared before time but travels last, after the satellite list; both methods
        // must keep that position.
        diffAge = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeDouble(east);
        dest.writeDouble(north);
        dest.writeDouble(height);
        dest.writeDouble(hDop);
        dest.writeDouble(vDop);
        dest.writeDouble(pDop);
        dest.writeDouble(hRMS);
        dest.writeDouble(vRMS);
        dest.writeDouble(course);
        dest.writeDouble(speed);
        dest.writeInt(posType);
        dest.writeInt(staUseCount);
        dest.writeInt(staCount);
        dest.writeString(time);
        dest.writeTypedList(satelliteInfoArrayList);
        dest.writeDouble(diffAge);
    }

    /**
     * Private, so instances come from a parcel only through CREATOR.
     */
    private GnssInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<GnssInfo> CREATOR = new Creator<GnssInfo>() {
        @Override
        public GnssInfo createFromParcel(Parcel in) {
            return new GnssInfo(in);
        }

        @Override
        public GnssInfo[] newArray(int size) {
            return new GnssInfo[size];
        }
    };
}
