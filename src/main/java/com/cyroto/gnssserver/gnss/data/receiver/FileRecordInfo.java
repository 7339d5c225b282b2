/*
 * Holds a flat set of file recording settings and passes them between Android components as a
 * Parcelable. writeToParcel writes every field in a fixed order, and readFromParcel reads them
 * back in exactly that order, so the two methods must change together: a field added to one and
 * not the other shifts every later value. Enum fields travel as their ordinal, with -1 standing
 * for null, and the two nested objects travel through writeParcelable. The Parcel constructor used
 * by CREATOR delegates to readFromParcel, which can also refill an existing instance.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class FileRecordInfo implements Parcelable {
    /**
     * 文件名称
     */
    public String name;
    /**
     * 文件存储方式:
     * true:覆盖
     * false:不覆盖
     */
    public boolean cycleStorage;
    /**
     * 开始时间使能:
     * true:设置
     * false:不设置
     */
    public boolean startTimeEnable;

    /**
     * 开始记录小时
     */
    public int startHour;
    /**
     * 开始记录分钟
     */
    public int startMinute;
    /**
     * 记录时长
     */
    public int duration;
    /**
     * 输出文件格式hcnformat:
     * true:快速
     * false:标准
     */
    public boolean hcnFmt;
    /**
     * rinex 时间间隔
     */
    public int rinexFmt;
    /**
     * 存储空间:
     * true:内部存储空间
     * false:外置SD存储空间
     */
    public boolean internalMemory;

    /**
     * ftp推送 通道
     */
    public EnumFtpServer ftpPushChannel = EnumFtpServer.FTP_SERVER_NONE;
    /**
     * 采样率
     */
    public EnumDataFrequency sampleFreq = EnumDataFrequency.DATA_FREQUENCY_1HZ;
    /**
     * 记录时长
     */
    public EnumRecordTimeLenght timePeriod = EnumRecordTimeLenght.TIME_12H;

    /**
     * 记录 总内存
     */
    public EnumFileRecordTotalMemory totalMemory = EnumFileRecordTotalMemory.FILE_RECORD_TOTAL_MEMORY_16G;

    /**
     * 记录器高度角掩码
     */
    public int elevMask;

    /**
     * 记录器点名长度
     */
    public int pointNameLength;

    /**
     * 测量方法
     */
    public EnumFileRecordSurveyMethod surveyMethod = EnumFileRecordSurveyMethod.FILE_RECORD_SURVEY_METHOD_BOTTOM;

    /**
     * 静态测量方法
     */

    public EnumFileRecordMethod method = EnumFileRecordMethod.FILE_RECORD_METHOD_AUTO;

    /**
     * 天线类型
     */
    public String anteType;
    /**
     * 天线高度
     */
    public double antHeight;

    /**
     * 自己填写参数agency信息
     */
    public Agency agency;

    /**
     * 点名
     */
    public String pointName;
    /**
     * These fields carry no description; they are serialized after agency in the order written in
     * writeToParcel, which differs from their declaration order (startYear, startMonth, startDay
     * on the wire), so follow writeToParcel when adding or moving one.
     */
    public boolean binexFmt;
    public boolean clockSharp;
    public boolean hcmFmt;
    public boolean hrcFmt;
    public long memeryStorage;
    public StaticObserver observer;
    public int recordId;
    public boolean rinexdFmt;
    public boolean singleSampling;
    public boolean startDateEnable;
    public int startDay;
    public int startMonth;
    public int startYear;

    /**
     * Overwrites every field from the Parcel in the order writeToParcel used; the field
     * initializers are replaced, so a -1 enum code yields null rather than the declared default.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        anteType = in.readString();
        antHeight = in.readDouble();
        pointName = in.readString();
        cycleStorage = in.readByte() != 0;
        startTimeEnable = in.readByte() != 0;
        startHour = in.readInt();
        startMinute = in.readInt();
        duration = in.readInt();
        hcnFmt = in.readByte() != 0;
        rinexFmt = in.readInt();
        internalMemory = in.readByte() != 0;
        // Enum codes are ordinals: -1 decodes to null, and any other value indexes values(), so a
        // code outside 0..length-1 throws ArrayIndexOutOfBoundsException, and both ends need the
        // same enum constant order. Example: sampleFreq written as 0 reads back as the first
        // EnumDataFrequency constant.
        int tmpFtpPushChannel = in.readInt();
        ftpPushChannel = tmpFtpPushChannel == -1 ? null : EnumFtpServer.values()[tmpFtpPushChannel];
        int tmpSampleFreq = in.readInt();
        sampleFreq = tmpSampleFreq == -1 ? null : EnumDataFrequency.values()[tmpSampleFreq];
        int tmpTimePeriod = in.readInt();
        timePeriod = tmpTimePeriod == -1 ? null : EnumRecordTimeLenght.values()[tmpTimePeriod];
        int tmpTotalMemory = in.readInt();
        totalMemory = tmpTotalMemory == -1 ? null : EnumFileRecordTotalMemory.values()[tmpTotalMemory];
        elevMask = in.readInt();
        pointNameLength = in.readInt();
        int tmpSurveyMethod = in.readInt();
        surveyMethod = tmpSurveyMethod == -1 ? null : EnumFileRecordSurveyMethod.values()[tmpSurveyMethod];
        int tmpMethod = in.readInt();
        method = tmpMethod == -1 ? null : EnumFileRecordMethod.values()[tmpMethod];
        // Nested Parcelables are read with their own class loader; a null written by
        // writeParcelable reads back as null, so agency and observer can be null after unparceling
        // even though the no-arg constructor fills them.
        agency = in.readParcelable(Agency.class.getClassLoader());
        binexFmt = in.readByte() != 0;
        clockSharp = in.readByte() != 0;
        hcmFmt = in.readByte() != 0;
        hrcFmt = in.readByte() != 0;
        memeryStorage = in.readLong();
        observer = in.readParcelable(StaticObserver.class.getClassLoader());
        recordId = in.readInt();
        rinexdFmt = in.readByte() != 0;
        singleSampling = in.readByte() != 0;
        startDateEnable = in.readByte() != 0;
        startYear = in.readInt();
        startMonth = in.readInt();
        startDay = in.readInt();
    }

    /**
     * Lets Parcel code rebuild instances and typed arrays; newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator<FileRecordInfo> CREATOR = new Creator<FileRecordInfo>() {
        @Override
        public FileRecordInfo createFromParcel(Parcel in) {
            return new FileRecordInfo(in);
        }

        @Override
        public FileRecordInfo[] newArray(int size) {
            return new FileRecordInfo[size];
        }
    };

    /**
     * Zero, since no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes booleans as one byte (1 or 0), enums as their ordinal or -1 for null, and the nested
     * objects through writeParcelable, passing flags on to them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(anteType);
        dest.writeDouble(antHeight);
        dest.writeString(pointName);
        dest.writeByte((byte) (cycleStorage ? 1 : 0));
        dest.writeByte((byte) (startTimeEnable ? 1 : 0));
        dest.writeInt(startHour);
        dest.writeInt(startMinute);
        dest.writeInt(duration);
        dest.writeByte((byte) (hcnFmt ? 1 : 0));
        dest.writeInt(rinexFmt);
        dest.writeByte((byte) (internalMemory ? 1 : 0));
        // A null enum is written as -1 so the reader can tell it apart from ordinal 0.
        if (ftpPushChannel == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(ftpPushChannel.ordinal());
        }
        if (sampleFreq == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(sampleFreq.ordinal());
        }
        if (timePeriod == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(timePeriod.ordinal());
        }
        if (totalMemory == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(totalMemory.ordinal());
        }
        dest.writeInt(elevMask);
        dest.writeInt(pointNameLength);
        if (surveyMethod == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(surveyMethod.ordinal());
        }
        if (method == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(method.ordinal());
        }
        dest.writeParcelable(agency, flags);
        dest.writeByte((byte) (binexFmt ? 1 : 0));
        dest.writeByte((byte) (clockSharp ? 1 : 0));
        dest.writeByte((byte) (hcmFmt ? 1 : 0));
        dest.writeByte((byte) (hrcFmt ? 1 : 0));
        dest.writeLong(memeryStorage);
        dest.writeParcelable(observer, flags);
        dest.writeInt(recordId);
        dest.writeByte((byte) (rinexdFmt ? 1 : 0));
        dest.writeByte((byte) (singleSampling ? 1 : 0));
        dest.writeByte((byte) (startDateEnable ? 1 : 0));
        dest.writeInt(startYear);
        dest.writeInt(startMonth);
        dest.writeInt(startDay);
    }

    //结构序列化与反序列化实现

    public FileRecordInfo() {
        // Sets the flags explicitly and creates empty agency and observer objects, so a fresh
        // instance does not have those two null; other fields keep their Java or declared
        // defaults.
        cycleStorage = false;
        startTimeEnable = false;
        hcnFmt = false;
        rinexFmt = 0;
        internalMemory = false;
        agency = new Agency();
        observer = new StaticObserver();
    }

    /**
     * CREATOR builds instances through this constructor; all state comes from readFromParcel.
     */
    protected FileRecordInfo(Parcel in) {
        readFromParcel(in);
    }
}
