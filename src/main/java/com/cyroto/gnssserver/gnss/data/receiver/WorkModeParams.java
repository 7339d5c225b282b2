/*
 * Holds the receiver's work settings and parcels them: a work way enum, two deprecated datalink
 * enums, an X/Y/Z coordinate and two integer datalink codes. The three enum codes are written
 * first, each as an ordinal or -1 for null, followed by the three doubles and then the two ints.
 * readFromParcel must read them in that same order. This class does not keep the deprecated enums
 * and the int datalink fields in step with each other.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Work mode params.
 */
public class WorkModeParams implements Parcelable {

    /**
     * Work way.
     */
    private EnumWorkWay mWorkWay;

    /**
     * Work mode hardware datalink.
     */
    @Deprecated
    private EnumWorkModeHardwareDatalink mWorkModeHardwareDatalink;

    /**
     * Work mode software datalink.
     */
    @Deprecated
    private EnumWorkModeSoftwareDatalink mWorkModeSoftwareDatalink;

    /**
     * X coordinate.
     */
    private double mX;

    /**
     * Y coordinate.
     */
    private double mY;

    /**
     * Z coordinate.
     */
    private double mZ;

    /**
     * Hardware datalink.
     */
    private int mHardwareDatalink;

    /**
     * Software datalink.
     */
    private int mSoftwareDatalink;


    /**
     * Returns the plain int code, which is stored alongside the deprecated enum and not derived
     * from it.
     */
    public int getHardwareDatalink() {
        return mHardwareDatalink;
    }

    public int getSoftwareDatalink() {
        return mSoftwareDatalink;
    }

    /**
     * Still parcelled even though deprecated, so removing the field would shift the layout the
     * other side reads.
     */
    @Deprecated
    public EnumWorkModeHardwareDatalink getWorkModeHardwareDatalink() {
        return mWorkModeHardwareDatalink;
    }

    @Deprecated
    public EnumWorkModeSoftwareDatalink getWorkModeSoftwareDatalink() {
        return mWorkModeSoftwareDatalink;
    }

    public EnumWorkWay getWorkWay() {
        return mWorkWay;
    }

    public double getX() {
        return mX;
    }

    public double getY() {
        return mY;
    }

    public double getZ() {
        return mZ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in writeToParcel's order: three enum codes, then X, Y and Z, then the two datalink
     * ints. A code of -1 restores null, and any other code indexes values(), so an out-of-range
     * code throws and reordering constants changes meaning.
     */
    public void readFromParcel(Parcel in) {
        int enumTmpWay = in.readInt();
        if (enumTmpWay == -1) {
            mWorkWay = null;
        }else {
            mWorkWay = EnumWorkWay.values()[enumTmpWay];
        }

        // The deprecated enums must be decoded even if unused, because skipping their ints would
        // misalign the doubles that follow.
        int enumTempHardware = in.readInt();
        if (enumTempHardware == -1) {
            mWorkModeHardwareDatalink = null;
        }else {
            mWorkModeHardwareDatalink = EnumWorkModeHardwareDatalink.values()[enumTempHardware];
        }


        int enumTmpSoftware = in.readInt();
        if (enumTmpSoftware == -1) {
            mWorkModeSoftwareDatalink = null;
        }else {
            mWorkModeSoftwareDatalink = EnumWorkModeSoftwareDatalink.values()[enumTmpSoftware];
        }
        // Coordinates are stored as received, with no unit or frame conversion here.
        mX = in.readDouble();
        mY = in.readDouble();
        mZ = in.readDouble();
        mHardwareDatalink = in.readInt();
        mSoftwareDatalink = in.readInt();
    }

    /**
     * Setting the int does not update the deprecated enum, and the enum setters do not update the
     * int.
     */
    public void setHardwareDatalink(int hardwareDatalink) {
        mHardwareDatalink = hardwareDatalink;
    }

    public void setSoftwareDatalink(int softwareDatalink) {
        mSoftwareDatalink = softwareDatalink;
    }

    @Deprecated
    public void setWorkModeHardwareDatalink(EnumWorkModeHardwareDatalink workModeHardwareDatalink) {
        mWorkModeHardwareDatalink = workModeHardwareDatalink;
    }

    @Deprecated
    public void setWorkModeSoftwareDatalink(EnumWorkModeSoftwareDatalink workModeSoftwareDatalink) {
        mWorkModeSoftwareDatalink = workModeSoftwareDatalink;
    }

    public void setWorkWay(EnumWorkWay workWay) {
        mWorkWay = workWay;
    }

    public void setX(double x) {
        mX = x;
    }

    public void setY(double y) {
        mY = y;
    }

    public void setZ(double z) {
        mZ = z;
    }

    /**
     * The framework uses this under this exact field name to rebuild instances through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<WorkModeParams> CREATOR = new Creator<WorkModeParams>() {
        @Override
        public WorkModeParams createFromParcel(Parcel in) {
            return new WorkModeParams(in);
        }

        @Override
        public WorkModeParams[] newArray(int newSize) {
            return new WorkModeParams[newSize];
        }
    };

    /**
     * Ignores flags. Each enum goes out as its ordinal, or as -1 when null, so the reader can tell
     * the two cases apart.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mWorkWay == null) {
            dest.writeInt(-1);
        }else {
            dest.writeInt(mWorkWay.ordinal());
        }
        if (mWorkModeHardwareDatalink == null) {
            dest.writeInt(-1);
        }else {
            dest.writeInt(mWorkModeHardwareDatalink.ordinal());
        }
        if (mWorkModeSoftwareDatalink == null) {
            dest.writeInt(-1);
        }else {
            dest.writeInt(mWorkModeSoftwareDatalink.ordinal());
        }

        // The doubles and ints follow the three enum codes in the order readFromParcel consumes
        // them.
        dest.writeDouble(mX);
        dest.writeDouble(mY);
        dest.writeDouble(mZ);
        dest.writeInt(mHardwareDatalink);
        dest.writeInt(mSoftwareDatalink);
    }

    protected WorkModeParams(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Leaves all three enums null and every number 0. Such an instance parcels as three -1 codes,
     * three 0.0 doubles and two 0 ints.
     */
    public WorkModeParams() {
    }
}
