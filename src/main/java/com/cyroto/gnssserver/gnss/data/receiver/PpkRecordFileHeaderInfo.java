/*
 * Holds the header values for a recorded file: device, model, antenna, survey method, OEM type, a
 * start date and time, observer, agency, point position, marker, firmware, antenna serial, data
 * frequency and station type. It moves these values through Android Parcels. writeToParcel emits
 * every field in one fixed order, and the Parcel constructor and readFromParcel consume them in
 * that same order, so all three must be edited together. Each of the three enums travels as its
 * ordinal, with -1 written for null. On reading, -1 becomes that enum's default rather than null,
 * so a null enum arrives on the other side as the default.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.device.EnumOemType;

public class PpkRecordFileHeaderInfo implements Parcelable {
    private String mDeviceID;
    private String mModel;
    private String mAnteType;
    /**
     * No initialiser, so a new instance holds 0.0f here; the date and time ints and mSec below
     * likewise start at 0.
     */
    private float mAnteHeight;
    private EnumFileRecordSurveyMethod mEnumFileRecordSurveyMethod;
    private EnumOemType mEnumOemType;
    /**
     * mDay through mSec hold separate date and time parts; no setter or reader checks ranges, so
     * any int or double passes through unchanged.
     */
    private int mDay;
    private int mHour;
    private int mMin;
    private int mMonth;
    private int mYear;
    private double mSec;
    private String mObserver;
    private String mAgency;
    private Position mPointPosition;
    private String mMarkerName;
    private String mMarkerNumber;
    private String mFirmVersion;
    private String mAntSn;
    private EnumDataFrequency mEnumDataFrequency;
    //站点类别
    private String mStationType;

    /**
     * Gives every String an empty value and each enum its default, so a freshly built header has
     * no null fields; the numeric fields stay 0.
     */
    public PpkRecordFileHeaderInfo() {
        mDeviceID = "";
        mModel = "";
        mAnteType = "";
        mEnumFileRecordSurveyMethod = EnumFileRecordSurveyMethod.FILE_RECORD_SURVEY_METHOD_VERTICAL;
        mEnumOemType = EnumOemType.OEM_TYPE_AUTO;
        mObserver = "";
        mAgency = "";
        mPointPosition = new Position();
        mMarkerName = "";
        mMarkerNumber = "";
        mFirmVersion = "";
        mAntSn = "";
        mEnumDataFrequency = EnumDataFrequency.DATA_FREQUENCY_AUTO;
        mStationType = "";
    }

    /**
     * Parcel fields are positional: each read must match the corresponding write in writeToParcel,
     * or every later field is decoded from the wrong bytes.
     */
    public PpkRecordFileHeaderInfo(Parcel in) {
        mDeviceID = in.readString();
        mModel = in.readString();
        mAnteType = in.readString();
        mAnteHeight = in.readFloat();
        // Code -1 means null was written and maps back to VERTICAL, the same default the no-arg
        // constructor uses. Any other code is an ordinal, so 1 selects values()[1]. A code at or
        // beyond values().length throws ArrayIndexOutOfBoundsException. Reordering the enum
        // constants changes which constant a stored code decodes to.
        int mEnumFileRecordSurveyMethodCode = in.readInt();
        if (-1 == mEnumFileRecordSurveyMethodCode) {
            mEnumFileRecordSurveyMethod = EnumFileRecordSurveyMethod.FILE_RECORD_SURVEY_METHOD_VERTICAL;
        } else {
            mEnumFileRecordSurveyMethod = EnumFileRecordSurveyMethod.values()[mEnumFileRecordSurveyMethodCode];
        }
        // Same -1 rule as above, with OEM_TYPE_AUTO as the value a written null turns into.
        int mEnumOemTypeCode = in.readInt();
        if (-1 == mEnumOemTypeCode) {
            mEnumOemType = EnumOemType.OEM_TYPE_AUTO;
        } else {
            mEnumOemType = EnumOemType.values()[mEnumOemTypeCode];
        }
        // The sequence is day, hour, minute, month, year, then seconds as a double, not calendar
        // order; writeToParcel uses the identical sequence.
        mDay = in.readInt();
        mHour = in.readInt();
        mMin = in.readInt();
        mMonth = in.readInt();
        mYear = in.readInt();
        mSec = in.readDouble();
        mObserver = in.readString();
        mAgency = in.readString();
        // The Position class loader lets the Parcel find Position's CREATOR; a null position
        // written by writeToParcel comes back as null here.
        mPointPosition = in.readParcelable(Position.class.getClassLoader());
        mMarkerName = in.readString();
        mMarkerNumber = in.readString();
        mFirmVersion = in.readString();
        mAntSn = in.readString();
        // Same -1 rule, decoding a written null as DATA_FREQUENCY_AUTO.
        int mEnumDataFrequencyCode = in.readInt();
        if (-1 == mEnumDataFrequencyCode) {
            mEnumDataFrequency = EnumDataFrequency.DATA_FREQUENCY_AUTO;
        } else {
            mEnumDataFrequency = EnumDataFrequency.values()[mEnumDataFrequencyCode];
        }
        // Station type is the last value in the stream, after the data frequency code.
        mStationType = in.readString();
    }

    public String getDeviceID() {
        return mDeviceID;
    }

    public void setDeviceID(String mDeviceID) {
        this.mDeviceID = mDeviceID;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String mModel) {
        this.mModel = mModel;
    }

    public String getAnteType() {
        return mAnteType;
    }

    public void setAnteType(String mAnteType) {
        this.mAnteType = mAnteType;
    }

    public float getAnteHeight() {
        return mAnteHeight;
    }

    public void setAnteHeight(float mAnteHeight) {
        this.mAnteHeight = mAnteHeight;
    }

    public EnumFileRecordSurveyMethod getEnumFileRecordSurveyMethod() {
        return mEnumFileRecordSurveyMethod;
    }

    public void setEnumFileRecordSurveyMethod(EnumFileRecordSurveyMethod mEnumFileRecordSurveyMethod) {
        this.mEnumFileRecordSurveyMethod = mEnumFileRecordSurveyMethod;
    }

    public EnumOemType getEnumOemType() {
        return mEnumOemType;
    }

    public void setEnumOemType(EnumOemType mEnumOemType) {
        this.mEnumOemType = mEnumOemType;
    }

    public int getDay() {
        return mDay;
    }

    public void setDay(int mDay) {
        this.mDay = mDay;
    }

    public int getHour() {
        return mHour;
    }

    public void setHour(int mHour) {
        this.mHour = mHour;
    }

    public int getMin() {
        return mMin;
    }

    public void setMin(int mMin) {
        this.mMin = mMin;
    }

    public int getMonth() {
        return mMonth;
    }

    public void setMonth(int mMonth) {
        this.mMonth = mMonth;
    }

    public int getYear() {
        return mYear;
    }

    public void setYear(int mYear) {
        this.mYear = mYear;
    }

    public double getSec() {
        return mSec;
    }

    public void setSec(double mSec) {
        this.mSec = mSec;
    }

    public String getObserver() {
        return mObserver;
    }

    public void setObserver(String mObserver) {
        this.mObserver = mObserver;
    }

    public String getAgency() {
        return mAgency;
    }

    public void setAgency(String mAgency) {
        this.mAgency = mAgency;
    }

    /**
     * Returns the stored Position reference itself, so changes made through it alter this header.
     */
    public Position getPointPosition() {
        return mPointPosition;
    }

    public void setPointPosition(Position mPointPosition) {
        this.mPointPosition = mPointPosition;
    }

    public String getMarkerName() {
        return mMarkerName;
    }

    public void setMarkerName(String mMarkerName) {
        this.mMarkerName = mMarkerName;
    }

    public String getMarkerNumber() {
        return mMarkerNumber;
    }

    public void setMarkerNumber(String mMarkerNumber) {
        this.mMarkerNumber = mMarkerNumber;
    }

    public String getFirmVersion() {
        return mFirmVersion;
    }

    public void setFirmVersion(String mFirmVersion) {
        this.mFirmVersion = mFirmVersion;
    }

    public String getAntSn() {
        return mAntSn;
    }

    public void setAntSn(String mAntSn) {
        this.mAntSn = mAntSn;
    }

    public EnumDataFrequency getEnumDataFrequency() {
        return mEnumDataFrequency;
    }

    public void setEnumDataFrequency(EnumDataFrequency mEnumDataFrequency) {
        this.mEnumDataFrequency = mEnumDataFrequency;
    }
    public String getStationType() {
        return mStationType;
    }

    public void setStationType(String mStationType) {
        this.mStationType = mStationType;
    }
    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDeviceID);
        dest.writeString(mModel);
        dest.writeString(mAnteType);
        dest.writeFloat(mAnteHeight);
        // A null enum is written as -1 so the reader can tell it apart from ordinal 0.
        if (null == mEnumFileRecordSurveyMethod) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumFileRecordSurveyMethod.ordinal());
        }
        if (null == mEnumOemType) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumOemType.ordinal());
        }
        dest.writeInt(mDay);
        dest.writeInt(mHour);
        dest.writeInt(mMin);
        dest.writeInt(mMonth);
        dest.writeInt(mYear);
        dest.writeDouble(mSec);
        dest.writeString(mObserver);
        dest.writeString(mAgency);
        // flags are passed on to Position's own writeToParcel.
        dest.writeParcelable(mPointPosition, flags);
        dest.writeString(mMarkerName);
        dest.writeString(mMarkerNumber);
        dest.writeString(mFirmVersion);
        dest.writeString(mAntSn);
        if (null == mEnumDataFrequency) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumDataFrequency.ordinal());
        }
        dest.writeString(mStationType);
    }

    /**
     * Android looks up this static CREATOR to unparcel the class. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<PpkRecordFileHeaderInfo> CREATOR = new Creator<PpkRecordFileHeaderInfo>() {
        @Override
        public PpkRecordFileHeaderInfo createFromParcel(Parcel in) {
            return new PpkRecordFileHeaderInfo(in);
        }

        @Override
        public PpkRecordFileHeaderInfo[] newArray(int size) {
            return new PpkRecordFileHeaderInfo[size];
        }
    };

    /**
     * Refills an existing instance with the same read sequence and -1 defaults as the Parcel
     * constructor. It replaces every field, including mPointPosition, with a freshly read value.
     */
    public void readFromParcel(Parcel src) {
        mDeviceID = src.readString();
        mModel = src.readString();
        mAnteType = src.readString();
        mAnteHeight = src.readFloat();
        int mEnumFileRecordSurveyMethodCode = src.readInt();
        if (-1 == mEnumFileRecordSurveyMethodCode) {
            mEnumFileRecordSurveyMethod = EnumFileRecordSurveyMethod.FILE_RECORD_SURVEY_METHOD_VERTICAL;
        } else {
            mEnumFileRecordSurveyMethod = EnumFileRecordSurveyMethod.values()[mEnumFileRecordSurveyMethodCode];
        }
        int mEnumOemTypeCode = src.readInt();
        if (-1 == mEnumOemTypeCode) {
            mEnumOemType = EnumOemType.OEM_TYPE_AUTO;
        } else {
            mEnumOemType = EnumOemType.values()[mEnumOemTypeCode];
        }
        mDay = src.readInt();
        mHour = src.readInt();
        mMin = src.readInt();
        mMonth = src.readInt();
        mYear = src.readInt();
        mSec = src.readDouble();
        mObserver = src.readString();
        mAgency = src.readString();
        mPointPosition = src.readParcelable(Position.class.getClassLoader());
        mMarkerName = src.readString();
        mMarkerNumber = src.readString();
        mFirmVersion = src.readString();
        mAntSn = src.readString();
        int mEnumDataFrequencyCode = src.readInt();
        if (-1 == mEnumDataFrequencyCode) {
            mEnumDataFrequency = EnumDataFrequency.DATA_FREQUENCY_AUTO;
        } else {
            mEnumDataFrequency = EnumDataFrequency.values()[mEnumDataFrequencyCode];
        }
        mStationType = src.readString();
    }
}
