/*
 * Status values for a command response, coded -1 through 0x08, with lookup from a code and Android
 * Parcel support. Unlike most of these enums, the codes here do not equal the ordinals, because
 * UNKNOWN sits at ordinal 0 with code -1. As a result, the raw int in a parcel is not the same as
 * getValue().
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum  EnumCmdResponseStatus implements Parcelable {
    /**
     * 未知
     */
    CHC_RESPONSE_STATUS_UNKNOWN(-1),
    /**
     * 开始
     */
    CHC_RESPONSE_STATUS_START(0x00),
    /**
     * 正常反馈
     */
    CHC_RESPONSE_STATUS_OK(0x01),
    /**
     * 产品返回其他类型错误
     */
    CHC_RESPONSE_STATUS_ERR(0x02),
    /**
     * 表示超时未收到
     */
    CHC_RESPONSE_STATUS_OUTTIME(0x03),
    /**
     * 返回校验错误
     */
    CHC_RESPONSE_STATUS_CHECK_ERR(0x04),
    /**
     * 返回数据参数错误
     */
    CHC_RESPONSE_STATUS_PARAM_ERR(0x05),
    /**
     * 产品不支持的命令
     */
    CHC_RESPONSE_STATUS_NOT_SUPPORT(0x06),
    /**
     * 产品正在执行指令
     */
    CHC_RESPONSE_STATUS_OCCUPIED(0x07),
    /**
     * 结束
     */
    CHC_RESPONSE_STATUS_END(0x08);

    private int mValue;

    EnumCmdResponseStatus(int val) {
        mValue = val;
    }

    public int getValue() {
        return mValue;
    }

    public void readFromParcel(Parcel in) {
        mValue = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, which here is the code plus one. UNKNOWN (-1) is written as 0 and
        // CHC_RESPONSE_STATUS_OK (0x01) as 2, so a reader must not pass this int to valueOf.
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EnumCmdResponseStatus> CREATOR = new Parcelable.Creator<EnumCmdResponseStatus>() {
        @Override
        public EnumCmdResponseStatus createFromParcel(Parcel in) {
            // Does the inverse of writeToParcel: reading 2 gives values()[2], which is
            // CHC_RESPONSE_STATUS_OK. An index outside 0..9 throws.
            return EnumCmdResponseStatus.values()[in.readInt()];
        }

        @Override
        public EnumCmdResponseStatus[] newArray(int size) {
            return new EnumCmdResponseStatus[size];
        }
    };

    /**
     * Looks up by code, not by ordinal. For example, 0x07 gives CHC_RESPONSE_STATUS_OCCUPIED, and
     * 9 finds no match. The value -1 returns UNKNOWN through a real match rather than through the
     * fallback.
     */
    public static EnumCmdResponseStatus valueOf(int val) {
        for (EnumCmdResponseStatus responseStatus : values()) {
            if (responseStatus.getValue() == val) {
                return responseStatus;
            }
        }

        return CHC_RESPONSE_STATUS_UNKNOWN;
    }
}
