/*
 * Carries one reading of position, satellite count, motion, laser distance and power as an Android
 * Parcelable, so it can pass between components inside a Parcel. writeToParcel writes the
 * seventeen fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order. The fields are public, so the getters and setters are only
 * optional access to the same state.
 */
package com.lanlanix.whand;

import android.os.Parcel;
import android.os.Parcelable;

public class WHandInfo implements Parcelable {

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel hands off to
     * the Parcel constructor, and newArray returns a WHandInfo array of the requested size with
     * null entries.
     */
    public static final Creator<WHandInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new WHandInfo(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new WHandInfo[i];
        }
    };
    public double latitude;
    public double longitude;
    public double altitude;
    public double altitudeErr;
    public int gpsNum;
    public int rtkType;
    public int accuracyFlat;
    public int accuracyAlt;

    // acceleration of x axis
    public long accelerationX;
    // acceleration of y axis
    public long accelerationY;
    // acceleration of z axis
    public long accelerationZ;

    public long spinX;
    public long spinY;
    public long spinZ;
    public int laserDistance;
    public int accelerationLaser;
    public int power;

    /**
     * Leaves every field at zero, so an unset reading looks the same as a real reading of zero.
     */
    public WHandInfo() {
    }

    /**
     * Reads fields in the same order and widths as writeToParcel: four doubles, four ints, six
     * longs, three ints. A Parcel carries no field names, so adding, removing or reordering a
     * field here without the same change there shifts every later value.
     */
    public WHandInfo(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        altitude = in.readDouble();
        altitudeErr = in.readDouble();
        gpsNum = in.readInt();
        rtkType = in.readInt();
        accuracyFlat = in.readInt();
        accuracyAlt = in.readInt();
        // Acceleration and spin are read as longs (eight bytes each); reading one with readInt
        // would misalign everything after it.
        accelerationX = in.readLong();
        accelerationY = in.readLong();
        accelerationZ = in.readLong();
        spinX = in.readLong();
        spinY = in.readLong();
        spinZ = in.readLong();
        laserDistance = in.readInt();
        accelerationLaser = in.readInt();
        power = in.readInt();
    }

    public int getAccelerationLaser() {
        return accelerationLaser;
    }

    public long getAccelerationX() {
        return accelerationX;
    }

    public long getAccelerationY() {
        return accelerationY;
    }

    public long getAccelerationZ() {
        return accelerationZ;
    }

    public int getAccuracyAlt() {
        return accuracyAlt;
    }

    public int getAccuracyFlat() {
        return accuracyFlat;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getAltitudeErr() {
        return altitudeErr;
    }

    public int getGpsNum() {
        return gpsNum;
    }

    public int getLaserDistance() {
        return laserDistance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPower() {
        return power;
    }

    public int getRtkType() {
        return rtkType;
    }

    public long getSpinX() {
        return spinX;
    }

    public long getSpinY() {
        return spinY;
    }

    public long getSpinZ() {
        return spinZ;
    }

    public void setAccelerationLaser(int accelerationLaser) {
        this.accelerationLaser = accelerationLaser;
    }

    public void setAccelerationX(long accelerationX) {
        this.accelerationX = accelerationX;
    }

    public void setAccelerationY(long accelerationY) {
        this.accelerationY = accelerationY;
    }

    public void setAccelerationZ(long accelerationZ) {
        this.accelerationZ = accelerationZ;
    }

    public void setAccuracyAlt(int accuracyAlt) {
        this.accuracyAlt = accuracyAlt;
    }

    public void setAccuracyFlat(int accuracyFlat) {
        this.accuracyFlat = accuracyFlat;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAltitudeErr(double altitudeErr) {
        this.altitudeErr = altitudeErr;
    }

    public void setGpsNum(int gpsNum) {
        this.gpsNum = gpsNum;
    }

    public void setLaserDistance(int laserDistance) {
        this.laserDistance = laserDistance;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setRtkType(int rtkType) {
        this.rtkType = rtkType;
    }

    public void setSpinX(long spinX) {
        this.spinX = spinX;
    }

    public void setSpinY(long spinY) {
        this.spinY = spinY;
    }

    public void setSpinZ(long spinZ) {
        this.spinZ = spinZ;
    }

    @Override
    public String toString() {
        // Not part of the Parcel format, so changing this text has no effect on data that is
        // already written.
        return "WHandInfo{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", altitude=" + altitude +
                ", altitudeErr=" + altitudeErr +
                ", gpsNum=" + gpsNum +
                ", rtkType=" + rtkType +
                ", accuracyFlat=" + accuracyFlat +
                ", accuracyAlt=" + accuracyAlt +
                ", accelerationX=" + accelerationX +
                ", accelerationY=" + accelerationY +
                ", accelerationZ=" + accelerationZ +
                ", spinX=" + spinX +
                ", spinY=" + spinY +
                ", spinZ=" + spinZ +
                ", laserDistance=" + laserDistance +
                ", accelerationLaser=" + accelerationLaser +
                ", power=" + power +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are in the flattened data, which holds because
        // only primitive numbers are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order defines the layout the Parcel constructor reads back; the flags
        // argument i is not used.
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeDouble(altitude);
        parcel.writeDouble(altitudeErr);
        parcel.writeInt(gpsNum);
        parcel.writeInt(rtkType);
        parcel.writeInt(accuracyFlat);
        parcel.writeInt(accuracyAlt);
        parcel.writeLong(accelerationX);
        parcel.writeLong(accelerationY);
        parcel.writeLong(accelerationZ);
        parcel.writeLong(spinX);
        parcel.writeLong(spinY);
        parcel.writeLong(spinZ);
        parcel.writeInt(laserDistance);
        parcel.writeInt(accelerationLaser);
        parcel.writeInt(power);
    }
}
