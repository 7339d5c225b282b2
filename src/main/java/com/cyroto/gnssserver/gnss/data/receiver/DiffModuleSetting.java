/*
 * Holds a single differential-module type enum and moves it between processes as a Parcelable,
 * encoding the constant as its ordinal or -1 for null. The no-argument constructor starts at
 * DIFF_MODULE_TYPE_NONE, so the field is null only when set so explicitly or when read from a
 * parcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class DiffModuleSetting implements Parcelable {
    private EnumDiffModuleType mDiffModuleType;

    public DiffModuleSetting() {
        mDiffModuleType = EnumDiffModuleType.DIFF_MODULE_TYPE_NONE;
    }

     public EnumDiffModuleType getDiffModuleType() {
        return mDiffModuleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DiffModuleSetting> CREATOR = new Creator<DiffModuleSetting>() {
        @Override
        public DiffModuleSetting createFromParcel(Parcel in) {
            return new DiffModuleSetting(in);
        }

        @Override
        public DiffModuleSetting[] newArray(int size) {
            return new DiffModuleSetting[size];
        }
    };

    /**
     * The int is an index into values() in declaration order. A -1 restores null rather than the
     * NONE default, and an index outside the array throws.
     */
    public void readFromParcel(Parcel in) {
        int tmpDiffModuleType = in.readInt();
        mDiffModuleType = tmpDiffModuleType == -1 ? null : EnumDiffModuleType.values()[tmpDiffModuleType];
    }

    public void setDiffModuleType(EnumDiffModuleType diffModuleType) {
        mDiffModuleType = diffModuleType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mDiffModuleType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mDiffModuleType.ordinal());
        }
    }

    public DiffModuleSetting(EnumDiffModuleType enumDiffModuleType) {
        mDiffModuleType = enumDiffModuleType;
    }

    protected DiffModuleSetting(Parcel in) {
        readFromParcel(in);
    }
}
