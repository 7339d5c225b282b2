/*
 * Bundles ten nested Parcelable objects, three EnumDiffFormat choices, an EnumModemBandMode, a
 * file-record auto-start flag and a long into one Parcelable, so they can cross a Binder or Intent
 * boundary together. Getters and setters only swap references and neither copy nor check anything.
 * writeToParcel lays the fields out in a fixed order and readFromParcel consumes them in exactly
 * that order, so the two must always be changed together. Enums travel as ordinals with -1 for
 * null, and nested objects travel through writeParcelable, which records the class so
 * readParcelable can rebuild each one or hand back null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NewDeviceInfo implements Parcelable {
    /**
     * Opaque 64-bit value, written first in the parcel; nothing in this class interprets its bits.
     */
    private long mSupport;

    private ReceiverInfo mReceiverInfo;

    private WorkModeParams mWorkModeParams;
    private RadioInfo mRadioInfo;
    private GprsInfo mGprsInfo;
    private CorsInfo mCorsInfo;
    /**
     * Reached through getModemDialParams and setModemDialParams, not through accessors named after
     * the field.
     */
    private ModemDialParams mApnInfo;
    private CsdInfo mCsdInfo;

    private ExpireDate mExpireDate;

    private FileRecordInfo mFileRecordInfo;
    /**
     * These three fields share one enum type and are parcelled in the order in, out, net; swapping
     * two reads would exchange their values without any error, since all decode through
     * EnumDiffFormat.values().
     */
    private EnumDiffFormat mInRadioEnumDiffFormat;
    private EnumDiffFormat mOutRaioEnumDiffFormat;
    private EnumDiffFormat mNetEnumDiffFormat;

    /**
     * Parcelled as an int (1 or 0), not as a byte like the flags in the sibling classes.
     */
    private boolean mIsFileRecordAutoStart;

    private ReceiverMode mReceiverMode;
    private EnumModemBandMode mEnumModemBandMode;

    public CorsInfo getCorsInfo() {
        return mCorsInfo;
    }

    public CsdInfo getCsdInfo() {
        return mCsdInfo;
    }

    public EnumModemBandMode getEnumModemBandMode() {
        return mEnumModemBandMode;
    }

    public ExpireDate getExpireDate() {
        return mExpireDate;
    }

    public FileRecordInfo getFileRecordInfo() {
        return mFileRecordInfo;
    }

    public boolean getFilerecordAutoStart() {
        return mIsFileRecordAutoStart;
    }

    public GprsInfo getGprsInfo() {
        return mGprsInfo;
    }

    public EnumDiffFormat getInRadioEnumDiffFormat() {
        return mInRadioEnumDiffFormat;
    }

    public ModemDialParams getModemDialParams() {
        return mApnInfo;
    }

    public EnumDiffFormat getNetEnumDiffFormat() {
        return mNetEnumDiffFormat;
    }

    public EnumDiffFormat getOutRaioEnumDiffFormat() {
        return mOutRaioEnumDiffFormat;
    }

    public RadioInfo getRadioInfo() {
        return mRadioInfo;
    }

    public ReceiverInfo getReceiverInfo() {
        return mReceiverInfo;
    }

    public ReceiverMode getReceiverMode() {
        return mReceiverMode;
    }

    public long getSupport() {
        return mSupport;
    }

    public WorkModeParams getWorkModeParams() {
        return mWorkModeParams;
    }


    public void setCorsInfo(CorsInfo corsInfo) {
        this.mCorsInfo = corsInfo;
    }

    public void setCsdInfo(CsdInfo csdInfo) {
        this.mCsdInfo = csdInfo;
    }

    public void setEnumModemBandMode(EnumModemBandMode enumModemBandMode) {
        this.mEnumModemBandMode = enumModemBandMode;
    }

    public void setExpireDate(ExpireDate expireDate) {
        this.mExpireDate = expireDate;
    }

    public void setFileRecordInfo(FileRecordInfo fileRecordInfo) {
        this.mFileRecordInfo = fileRecordInfo;
    }

    public void setFilerecordAutoStart(boolean filerecordAutoStart) {
        this.mIsFileRecordAutoStart = filerecordAutoStart;
    }

    public void setGprsInfo(GprsInfo gprsInfo) {
        this.mGprsInfo = gprsInfo;
    }

    public void setInRadioEnumDiffFormat(EnumDiffFormat inRadioEnumDiffFormat) {
        this.mInRadioEnumDiffFormat = inRadioEnumDiffFormat;
    }

    public void setModemDialParams(ModemDialParams apnInfo) {
        this.mApnInfo = apnInfo;
    }

    public void setNetEnumDiffFormat(EnumDiffFormat netEnumDiffFormat) {
        this.mNetEnumDiffFormat = netEnumDiffFormat;
    }

    public void setOutRaioEnumDiffFormat(EnumDiffFormat outRaioEnumDiffFormat) {
        this.mOutRaioEnumDiffFormat = outRaioEnumDiffFormat;
    }

    public void setRadioInfo(RadioInfo radioInfo) {
        this.mRadioInfo = radioInfo;
    }

    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.mReceiverInfo = receiverInfo;
    }

    public void setReceiverMode(ReceiverMode receiverMode) {
        this.mReceiverMode = receiverMode;
    }

    public void setSupport(long support) {
        this.mSupport = support;
    }

    public void setWorkModeParams(WorkModeParams workModeParams) {
        this.mWorkModeParams = workModeParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: long, ten nested parcelables, three diff-format ordinals, the auto-start int,
        // the receiver-mode parcelable, then the band ordinal.
        dest.writeLong(this.mSupport);
        dest.writeParcelable(this.mReceiverInfo, flags);
        dest.writeParcelable(this.mWorkModeParams, flags);
        dest.writeParcelable(this.mRadioInfo, flags);
        dest.writeParcelable(this.mGprsInfo, flags);
        dest.writeParcelable(this.mCorsInfo, flags);
        dest.writeParcelable(this.mApnInfo, flags);
        dest.writeParcelable(this.mCsdInfo, flags);
        dest.writeParcelable(this.mExpireDate, flags);
        dest.writeParcelable(this.mFileRecordInfo, flags);
        // -1 marks null because real ordinals start at 0; adding or reordering EnumDiffFormat
        // constants changes which constant an already-written int decodes to.
        if (this.mInRadioEnumDiffFormat == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mInRadioEnumDiffFormat.ordinal());
        }
        if (this.mOutRaioEnumDiffFormat == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mOutRaioEnumDiffFormat.ordinal());
        }
        if (this.mNetEnumDiffFormat == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mNetEnumDiffFormat.ordinal());
        }
        // The reader treats only 1 as true, so any other int decodes as false.
        dest.writeInt(this.mIsFileRecordAutoStart ? 1 : 0);
        dest.writeParcelable(this.mReceiverMode, flags);
        // mEnumModemBandMode is written last, by ordinal, with -1 standing for null.
        if (this.mEnumModemBandMode == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mEnumModemBandMode.ordinal());
        }
    }

    /**
     * Leaves every reference null, the flag false and mSupport 0; writeToParcel accepts that
     * state, turning null enums into -1 and null nested objects into the framework's null marker.
     */
    public NewDeviceInfo() {

    }

    /**
     * Public so an existing instance can be refilled from a parcel. It must read the same types in
     * the same order as writeToParcel, or every later field is misaligned. Each nested read passes
     * that class's own loader so the framework can find the concrete class named in the parcel.
     */
    public void readFromParcel(Parcel source) {
        this.mSupport = source.readLong();
        this.mReceiverInfo = source.readParcelable(ReceiverInfo.class.getClassLoader());
        this.mWorkModeParams = source.readParcelable(WorkModeParams.class.getClassLoader());
        this.mRadioInfo = source.readParcelable(RadioInfo.class.getClassLoader());
        this.mGprsInfo = source.readParcelable(GprsInfo.class.getClassLoader());
        this.mCorsInfo = source.readParcelable(CorsInfo.class.getClassLoader());
        this.mApnInfo = source.readParcelable(ModemDialParams.class.getClassLoader());
        this.mCsdInfo = source.readParcelable(CsdInfo.class.getClassLoader());
        this.mExpireDate = source.readParcelable(ExpireDate.class.getClassLoader());
        this.mFileRecordInfo = source.readParcelable(FileRecordInfo.class.getClassLoader());
        int tmpMInRadioEnumDiffFormat = source.readInt();
        if (tmpMInRadioEnumDiffFormat == -1) {
            this.mInRadioEnumDiffFormat = null;
        } else {
            // An int that is neither -1 nor a valid index, for example 7 when EnumDiffFormat has
            // fewer than eight constants, makes values()[...] throw
            // ArrayIndexOutOfBoundsException.
            this.mInRadioEnumDiffFormat = EnumDiffFormat.values()[tmpMInRadioEnumDiffFormat];
        }
        int tmpMOutRaioEnumDiffFormat = source.readInt();
        if (tmpMOutRaioEnumDiffFormat == -1) {
            this.mOutRaioEnumDiffFormat = null;
        } else {
            this.mOutRaioEnumDiffFormat = EnumDiffFormat.values()[tmpMOutRaioEnumDiffFormat];
        }
        int tmpMNetEnumDiffFormat = source.readInt();
        if (tmpMNetEnumDiffFormat == -1) {
            this.mNetEnumDiffFormat = null;
        } else {
            this.mNetEnumDiffFormat = EnumDiffFormat.values()[tmpMNetEnumDiffFormat];
        }
        this.mIsFileRecordAutoStart = source.readInt() == 1;
        this.mReceiverMode = source.readParcelable(ReceiverMode.class.getClassLoader());
        int tmpMEnumModemBandMode = source.readInt();
        if (tmpMEnumModemBandMode == -1) {
            this.mEnumModemBandMode = null;
        } else {
            this.mEnumModemBandMode = EnumModemBandMode.values()[tmpMEnumModemBandMode];
        }
    }

    /**
     * Called from CREATOR; it delegates entirely to readFromParcel so both ways of decoding behave
     * identically.
     */
    protected NewDeviceInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The framework looks up this public static field by name to build instances; newArray
     * supplies correctly typed arrays for typed-array reads.
     */
    public static final Creator<NewDeviceInfo> CREATOR = new Creator<NewDeviceInfo>() {
        @Override
        public NewDeviceInfo createFromParcel(Parcel source) {
            return new NewDeviceInfo(source);
        }

        @Override
        public NewDeviceInfo[] newArray(int size) {
            return new NewDeviceInfo[size];
        }
    };
}
