/*
 * Parcelable holder of an expiry date as year, month and day longs, plus an expiry status, an
 * extended flag, a function type and two deprecated flags. writeToParcel and readFromParcel must
 * stay in lockstep: three longs, two boolean bytes, a status int, a boolean byte, then a function
 * type int. Changing one side without the other misreads every later field. Android rebuilds
 * instances through CREATOR, which calls the private constructor and so readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpireDate implements Parcelable {
    private long mYear;
    private long mMonth;
    private long mDay;
    @Deprecated
    private boolean mExpire;
    @Deprecated
    private boolean mIsGetCurrentTime;
    /**
     * Defaults to EXPIRED and the RTK device type when built with the no-argument constructor. A
     * parcel read replaces both and may set them to null.
     */
    private EnumExpireStatus mExpireStatus = EnumExpireStatus.EXPIRED;
    private boolean mIsExtend = false;
    private EnumExpireFunctionType mFunctionType = EnumExpireFunctionType.FUNCTION_RTK_DEVICE;

    public static final Creator<ExpireDate> CREATOR = new Creator<ExpireDate>() {
        @Override
        public ExpireDate createFromParcel(Parcel in) {
            return new ExpireDate(in);
        }

        @Override
        public ExpireDate[] newArray(int size) {
            return new ExpireDate[size];
        }
    };

    public ExpireDate() {
    }


    private ExpireDate(Parcel in) {
        readFromParcel(in);
    }

    public long getDay() {
        return mDay;
    }

    public EnumExpireStatus getEnumExpireStatus() {
        return mExpireStatus;
    }

    @Deprecated
    public boolean getExpire() {
        return mExpire;
    }

    public EnumExpireFunctionType getFunctionType() {
        return mFunctionType;
    }

    public long getMonth() {
        return mMonth;
    }

    public long getYear() {
        return mYear;
    }

    public boolean isExtend() {
        return mIsExtend;
    }

    @Deprecated
    public boolean isGetCurrentTime() {
        return mIsGetCurrentTime;
    }

    /**
     * Public so an existing object can be refilled in place. It overwrites every field, including
     * the defaults.
     */
    public void readFromParcel(Parcel in) {
        mYear = in.readLong();
        mMonth = in.readLong();
        mDay = in.readLong();
        // Any nonzero byte reads as true, which matches the 1 and 0 bytes that writeToParcel
        // emits.
        mExpire = in.readByte() != 0x00;
        mIsGetCurrentTime = in.readByte() != 0x00;
        // -1 encodes null. Any other value is an ordinal into EnumExpireStatus.values(), so writer
        // and reader need the same constant order. For example, ordinal 1 reads back the second
        // declared constant, and an out-of-range value throws ArrayIndexOutOfBoundsException.
        int enumExpireStatusValue = in.readInt();
        if (enumExpireStatusValue == -1) {
            mExpireStatus = null;
        } else {
            mExpireStatus = EnumExpireStatus.values()[enumExpireStatusValue];
        }

        mIsExtend = in.readByte() != 0x00;
        int enumExpireFunctionTypeValue = in.readInt();
        if (enumExpireFunctionTypeValue == -1) {
            mFunctionType = null;
        } else {
            mFunctionType = EnumExpireFunctionType.values()[enumExpireFunctionTypeValue];
        }
    }

    public void setDay(long day) {
        mDay = day;
    }

    public void setEnumExpireStatus(EnumExpireStatus expireStatus) {
        mExpireStatus = expireStatus;
    }

    @Deprecated
    public void setExpire(boolean expire) {
        mExpire = expire;
    }

    public void setExtend(boolean extend) {
        mIsExtend = extend;
    }

    public void setFunctionType(EnumExpireFunctionType functionType) {
        mFunctionType = functionType;
    }

    @Deprecated
    public void setIsGetCurrentTime(boolean isGetCurrentTime) {
        this.mIsGetCurrentTime = isGetCurrentTime;
    }

    public void setMonth(long month) {
        mMonth = month;
    }

    public void setYear(long year) {
        mYear = year;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mYear);
        dest.writeLong(mMonth);
        dest.writeLong(mDay);
        dest.writeByte((byte) (mExpire ? 0x01 : 0x00));
        dest.writeByte((byte) (mIsGetCurrentTime ? 0x01 : 0x00));
        // Stores the ordinal rather than the name, with -1 standing for null so the reader can
        // restore it.
        if (mExpireStatus == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mExpireStatus.ordinal());
        }

        dest.writeByte((byte) (mIsExtend ? 0x01 : 0x00));
        if (mFunctionType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mFunctionType.ordinal());
        }
    }
}
