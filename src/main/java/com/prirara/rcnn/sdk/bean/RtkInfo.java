/*
 * Extends BaseData with a full positioning and sensor record: north/east coordinates, latitude,
 * longitude, altitude and its error, diffAge, three satellite counts, rtkType, accuracy values,
 * hrms, vrms, acceleration, spin, laser values and power. Every field is public and also has a
 * getter and setter. clearData lets one instance be reused between readings, while the inherited
 * command string and ok flag sit alongside the numbers.
 */
package com.prirara.rcnn.sdk.bean;

public class RtkInfo extends BaseData {

    /**
     * North/east coordinates are kept separately from latitude/longitude; nothing here converts
     * one pair into the other, so each pair must be set on its own.
     */
    public double northCoordinate;
    public double eastCoordinate;
    public double latitude;
    public double longitude;
    public double altitude;
    public double diffAge;

    public double altitudeErr;
    /**
     * gpsNum, gpsResolvingNum and gpsVisibleNum are independent counts; no relation between them
     * is enforced.
     */
    public int gpsNum;
    public int gpsResolvingNum;
    public int gpsVisibleNum;
    public int rtkType;
    /**
     * Held as double here, while WHandInfo stores accuracyFlat and accuracyAlt as int, so copying
     * a value across needs a cast that drops the fraction, e.g. 1.8 becomes 1.
     */
    public double accuracyFlat;
    public double accuracyAlt;
    /**
     * hrms and vrms are not reset by clearData, so they keep the last values set.
     */
    public double hrms;
    public double vrms;

    /**
     * Acceleration and spin are longs, while laser distance, accelerationLaser and power are ints,
     * so they do not share one numeric range.
     */
    public long accelerationX;
    public long accelerationY;
    public long accelerationZ;
    public long spinX;
    public long spinY;
    public long spinZ;
    public int laserDistance;
    public int accelerationLaser;
    public int power;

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

    public double getAccuracyAlt() {
        return accuracyAlt;
    }

    public double getAccuracyFlat() {
        return accuracyFlat;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getAltitudeErr() {
        return altitudeErr;
    }

    public double getDiffAge() {
        return diffAge;
    }

    public double getEastCoordinate() {
        return eastCoordinate;
    }

    public int getGpsNum() {
        return gpsNum;
    }

    public int getGpsResolvingNum() {
        return gpsResolvingNum;
    }

    public int getGpsVisibleNum() {
        return gpsVisibleNum;
    }

    public double getHrms() {
        return hrms;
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

    public double getNorthCoordinate() {
        return northCoordinate;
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


    public double getVrms() {
        return vrms;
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

    public void setAccuracyAlt(double accuracyAlt) {
        this.accuracyAlt = accuracyAlt;
    }

    public void setAccuracyFlat(double accuracyFlat) {
        this.accuracyFlat = accuracyFlat;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAltitudeErr(double altitudeErr) {
        this.altitudeErr = altitudeErr;
    }

    public void setDiffAge(double diffAge) {
        this.diffAge = diffAge;
    }

    public void setEastCoordinate(double eastCoordinate) {
        this.eastCoordinate = eastCoordinate;
    }

    public void setGpsNum(int gpsNum) {
        this.gpsNum = gpsNum;
    }

    public void setGpsResolvingNum(int gpsResolvingNum) {
        this.gpsResolvingNum = gpsResolvingNum;
    }

    public void setGpsVisibleNum(int gpsVisibleNum) {
        this.gpsVisibleNum = gpsVisibleNum;
    }

    public void setHrms(double hrms) {
        this.hrms = hrms;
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

    public void setNorthCoordinate(double northCoordinate) {
        this.northCoordinate = northCoordinate;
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


    public void setVrms(double vrms) {
        this.vrms = vrms;
    }

    @Override
    public String toString() {
        // Lists this class's own fields only; the inherited command and ok flag are not included.
        return "RtkInfo{" +
                "northCoordinate=" + northCoordinate +
                ", eastCoordinate=" + eastCoordinate +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", altitude=" + altitude +
                ", diffAge=" + diffAge +
                ", altitudeErr=" + altitudeErr +
                ", gpsNum=" + gpsNum +
                ", gpsResolvingNum=" + gpsResolvingNum +
                ", gpsVisibleNum=" + gpsVisibleNum +
                ", rtkType=" + rtkType +
                ", accuracyFlat=" + accuracyFlat +
                ", accuracyAlt=" + accuracyAlt +
                ", hrms=" + hrms +
                ", vrms=" + vrms +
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

    /**
     * Zeroes every reading except hrms and vrms, and leaves the inherited command and ok flag as
     * they are, so a caller reusing the object must reset those separately if stale values matter.
     * Zero is a valid value for most fields, so a cleared object looks like a reading at latitude
     * 0, longitude 0 rather than an empty one.
     */
    public void clearData() {
        northCoordinate = 0.0;
        eastCoordinate = 0.0;
        latitude = 0.0;
        longitude = 0.0;
        altitude = 0.0;
        diffAge = 0.0;
        altitudeErr = 0.0;
        gpsNum = 0;
        gpsResolvingNum = 0;
        gpsVisibleNum = 0;
        rtkType = 0;
        accuracyFlat = 0.0;
        accuracyAlt = 0.0;
        // Clearing Z before Y has no effect, since each write is independent.
        accelerationX = 0L;
        accelerationZ = 0L;
        accelerationY = 0L;
        spinX = 0L;
        spinY = 0L;
        spinZ = 0L;
        laserDistance = 0;
        accelerationLaser = 0;
        power = 0;
    }
}
