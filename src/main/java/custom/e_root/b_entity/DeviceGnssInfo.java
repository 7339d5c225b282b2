/*
 * Carries one set of positioning readings as a plain data holder: each value is set and read on
 * its own, with nothing computed, converted or validated. All fields except latitudeType and
 * longitudeType are public as well as having accessors, so callers may bypass the setters for
 * those; the two type strings can only be reached through their accessors.
 */
package custom.e_root.b_entity;

import java.io.Serializable;

public class DeviceGnssInfo implements Serializable {
    /**
     * Capitalised names such as H, X and Y let setH write H = h without this; renaming the field
     * to lower case would turn that line into a self-assignment that drops the value.
     */
    public double H;
    public double X;
    public double Y;
    public double course;
    public double diffAge;
    public double hDop;
    public double hRMS;
    /**
     * height and H are separate fields; writing one never updates the other.
     */
    public double height;
    public double latitude;
    public double longitude;
    public double pDop;
    public int posType;
    public double speed;
    /**
     * staCount and staUseCount are independent counts; nothing keeps staUseCount at or below
     * staCount.
     */
    public int staCount;
    public int staUseCount;
    /**
     * Kept as a raw string with no parsing or format check, and null on an unset instance.
     */
    public String time;
    public double vDop;
    public double vRMS;
    /**
     * The string label is stored apart from the numeric latitude, so a caller changing one must
     * set the other itself.
     */
    private String latitudeType;
    private String longitudeType;

    public double getCourse() {
        return course;
    }

    public double getDiffAge() {
        return diffAge;
    }

    public double getH() {
        return H;
    }

    public double getHeight() {
        return height;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLatitudeType() {
        return latitudeType;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLongitudeType() {
        return longitudeType;
    }

    public int getPosType() {
        return posType;
    }

    public double getSpeed() {
        return speed;
    }

    public int getStaCount() {
        return staCount;
    }

    public int getStaUseCount() {
        return staUseCount;
    }

    public String getTime() {
        return time;
    }

    public double getX() {
        return X;
    }

    public double getY() {
        return Y;
    }

    /**
     * Lower-case second letters give accessor names like gethDop, which JavaBeans introspection
     * maps back to the property hDop.
     */
    public double gethDop() {
        return hDop;
    }

    public double gethRMS() {
        return hRMS;
    }

    public double getpDop() {
        return pDop;
    }

    public double getvDop() {
        return vDop;
    }

    public double getvRMS() {
        return vRMS;
    }

    public void setCourse(double course) {
        this.course = course;
    }

    public void setDiffAge(double diffAge) {
        this.diffAge = diffAge;
    }

    public void setH(double h) {
        H = h;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLatitudeType(String latitudeType) {
        this.latitudeType = latitudeType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLongitudeType(String longitudeType) {
        this.longitudeType = longitudeType;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStaCount(int staCount) {
        this.staCount = staCount;
    }

    public void setStaUseCount(int staUseCount) {
        this.staUseCount = staUseCount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setX(double x) {
        X = x;
    }

    public void setY(double y) {
        Y = y;
    }

    public void sethDop(double hDop) {
        this.hDop = hDop;
    }

    public void sethRMS(double hRMS) {
        this.hRMS = hRMS;
    }

    public void setpDop(double pDop) {
        this.pDop = pDop;
    }

    public void setvDop(double vDop) {
        this.vDop = vDop;
    }

    public void setvRMS(double vRMS) {
        this.vRMS = vRMS;
    }

}
