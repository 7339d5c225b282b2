/*
 * Couples a Position with an EnumSolveStatus and carries both through an Android Parcel. The
 * Position is written as a nested Parcelable, followed by the status ordinal, or -1 for a null
 * status. The Parcel constructor used by CREATOR and readFromParcel read the same two items in the
 * same order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查询卫星弱指位置
 */

public class SatellitePosition implements Parcelable {


    /**
     * With the no-argument constructor, both getters return non-null values until a setter or the
     * other constructor replaces them.
     */
    private Position mPosition = new Position();
    private EnumSolveStatus mEnumSolveStatus = EnumSolveStatus.SOLVE_STATUS_NONE;

    public Position getPosition() {
        return mPosition;
    }

    public EnumSolveStatus getEnumSolveStatus() {
        return mEnumSolveStatus;
    }

    public void setPosition(Position position) {
        mPosition = position;
    }

    public void setEnumSolveStatus(EnumSolveStatus statue) {
        mEnumSolveStatus = statue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name along with the data so the reader can rebuild the
        // object; a null Position is written as a null marker and read back as null.
        dest.writeParcelable(this.mPosition, flags);
        dest.writeInt(this.mEnumSolveStatus == null ? -1 : this.mEnumSolveStatus.ordinal());
    }

    public SatellitePosition() {
    }

    public SatellitePosition(Position mPosition, EnumSolveStatus enumSolveStatus) {
        this.mPosition = mPosition;
        this.mEnumSolveStatus = enumSolveStatus;
    }

    protected SatellitePosition(Parcel in) {
        // Passes Position's class loader so the class named in the Parcel can be found during
        // unmarshalling.
        this.mPosition = in.readParcelable(Position.class.getClassLoader());
        int tmpMEnumSolveStatus = in.readInt();
        // Decodes -1 back to null; any other value indexes values(), so the enum order must match
        // on both sides.
        this.mEnumSolveStatus = tmpMEnumSolveStatus == -1 ? null : EnumSolveStatus.values()[tmpMEnumSolveStatus];
    }

    public static final Creator<SatellitePosition> CREATOR = new Creator<SatellitePosition>() {
        @Override
        public SatellitePosition createFromParcel(Parcel source) {
            return new SatellitePosition(source);
        }

        @Override
        public SatellitePosition[] newArray(int size) {
            return new SatellitePosition[size];
        }
    };

    public void readFromParcel(Parcel source) {
        this.mPosition = source.readParcelable(Position.class.getClassLoader());
        int tmpMEnumSolveStatus = source.readInt();
        this.mEnumSolveStatus = tmpMEnumSolveStatus == -1 ? null : EnumSolveStatus.values()[tmpMEnumSolveStatus];
    }

}
