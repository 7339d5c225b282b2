/*
 * Bundles six Position slots for one point (rawBlh, wgsBlh, wgsXyz, localBlh, localXyz, localNeh)
 * and carries them across Android Parcels. Each slot starts as its own new Position and is
 * annotated non-null. There are two kinds of update. The plain setters and setKernal swap in the
 * caller's Position objects. The ByValue setters, setKernalValue and clear instead call setValue
 * on the kernel's existing objects. writeToParcel and readFromParcel handle the slots in one fixed
 * order.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyroto.gnssserver.gnss.data.receiver.Position;

/**
 * 描述：坐标实体核心
 */
public class CoorKernal implements Parcelable {
    public static final Creator<CoorKernal> CREATOR = new Creator<CoorKernal>() {
        @Override
        public CoorKernal createFromParcel(Parcel in) {
            return new CoorKernal(in);
        }

        @Override
        public CoorKernal[] newArray(int size) {
            return new CoorKernal[size];
        }
    };
    @NonNull
    private Position rawBlh = new Position();
    @NonNull
    private Position wgsBlh = new Position();
    @NonNull
    private Position wgsXyz = new Position();
    @NonNull
    private Position localBlh = new Position();
    @NonNull
    private Position localXyz = new Position();
    @NonNull
    private Position localNeh = new Position();

    public CoorKernal() {
    }

    /**
     * Calls setValue on this object's freshly created Positions rather than taking kernal's
     * objects, so the two kernels hold separate Position instances.
     */
    public CoorKernal(@NonNull CoorKernal kernal) {
        setKernalValue(kernal);
    }

    protected CoorKernal(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Calls setValue(0.0, 0.0, 0.0) on each existing Position instead of creating new ones, so
     * anyone holding these objects keeps the same instances.
     */
    public void clear() {

        rawBlh.setValue(0.0, 0.0, 0.0);
        wgsBlh.setValue(0.0, 0.0, 0.0);
        wgsXyz.setValue(0.0, 0.0, 0.0);
        localBlh.setValue(0.0, 0.0, 0.0);
        localXyz.setValue(0.0, 0.0, 0.0);
        localNeh.setValue(0.0, 0.0, 0.0);
    }

    @NonNull
    public Position getLocalBlh() {
        return localBlh;
    }

    @NonNull
    public Position getLocalNeh() {
        return localNeh;
    }

    @NonNull
    public Position getLocalXyz() {
        return localXyz;
    }

    @NonNull
    public Position getRawBlh() {
        return rawBlh;
    }

    @NonNull
    public Position getWgsBlh() {
        return wgsBlh;
    }

    @NonNull
    public Position getWgsXyz() {
        return wgsXyz;
    }

    /**
     * Returns false for null. wgsBlh is compared with Position's two-argument equals and a
     * tolerance of 1e-8, and the other four slots with its one-argument equals. rawBlh takes no
     * part, so two kernels that differ only in rawBlh count as equal.
     */
    public boolean isAllCrdEqual(@Nullable CoorKernal coorKernal) {
        if (coorKernal == null) {
            return false;
        }
        return (wgsBlh.equals(coorKernal.wgsBlh, 1e-8) &&
                wgsXyz.equals(coorKernal.wgsXyz) &&
                localBlh.equals(coorKernal.localBlh) &&
                localNeh.equals(coorKernal.localNeh) &&
                localXyz.equals(coorKernal.localXyz));
    }


    /**
     * Replaces all six slot objects with Positions read in the order writeToParcel wrote them,
     * rather than updating the existing ones. Changing the order in either method swaps
     * coordinates between slots.
     */
    public void readFromParcel(Parcel in) {
        rawBlh = in.readParcelable(Position.class.getClassLoader());
        wgsBlh = in.readParcelable(Position.class.getClassLoader());
        wgsXyz = in.readParcelable(Position.class.getClassLoader());
        localBlh = in.readParcelable(Position.class.getClassLoader());
        localXyz = in.readParcelable(Position.class.getClassLoader());
        localNeh = in.readParcelable(Position.class.getClassLoader());
    }

    /**
     * Points the fields at kernal's six Position objects instead of copying them, so a later
     * change made through one of those objects shows in both kernels. Use setKernalValue to keep
     * separate objects.
     */
    public void setKernal(@NonNull CoorKernal kernal) {
        rawBlh = kernal.rawBlh;
        wgsBlh = kernal.wgsBlh;
        wgsXyz = kernal.wgsXyz;
        localBlh = kernal.localBlh;
        localXyz = kernal.localXyz;
        localNeh = kernal.localNeh;
    }

    /**
     * Updates this kernel's own Positions from kernal's through setValue, and keeps the current
     * object references.
     */
    public void setKernalValue(@NonNull CoorKernal kernal) {
        rawBlh.setValue(kernal.rawBlh);
        wgsBlh.setValue(kernal.wgsBlh);
        wgsXyz.setValue(kernal.wgsXyz);
        localBlh.setValue(kernal.localBlh);
        localXyz.setValue(kernal.localXyz);
        localNeh.setValue(kernal.localNeh);
    }

    /**
     * Each plain setter stores the given object itself, while its ByValue twin passes the object
     * to setValue on the existing slot.
     */
    public void setLocalBlh(@NonNull Position localBlh) {
        this.localBlh = localBlh;
    }

    public void setLocalBlhByValue(@NonNull Position localBlh) {
        this.localBlh.setValue(localBlh);
    }

    public void setLocalNeh(@NonNull Position localNeh) {
        this.localNeh = localNeh;
    }

    public void setLocalNehByValue(@NonNull Position localNeh) {
        this.localNeh.setValue(localNeh);
    }

    public void setLocalXyz(@NonNull Position localXyz) {
        this.localXyz = localXyz;
    }

    public void setLocalXyzByValue(@NonNull Position localXyz) {
        this.localXyz.setValue(localXyz);
    }

    public void setRawBlh(@NonNull Position rawBlh) {
        this.rawBlh = rawBlh;
    }

    public void setRawBlhByValue(@NonNull Position rawBlh) {
        this.rawBlh.setValue(rawBlh);
    }

    public void setWgsBlh(@NonNull Position wgsBlh) {
        this.wgsBlh = wgsBlh;
    }

    public void setWgsBlhByValue(@NonNull Position wgsBlh) {
        this.wgsBlh.setValue(wgsBlh);
    }

    public void setWgsXyz(@NonNull Position wgsXyz) {
        this.wgsXyz = wgsXyz;
    }

    public void setWgsXyzByValue(@NonNull Position wgsXyz) {
        this.wgsXyz.setValue(wgsXyz);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeParcelable records each Position's class along with its data, so readParcelable can
        // rebuild it using Position's class loader.
        dest.writeParcelable(rawBlh, flags);
        dest.writeParcelable(wgsBlh, flags);
        dest.writeParcelable(wgsXyz, flags);
        dest.writeParcelable(localBlh, flags);
        dest.writeParcelable(localXyz, flags);
        dest.writeParcelable(localNeh, flags);
    }
}
