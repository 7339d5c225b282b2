/*
 * Records the reply to one receiver command, made up of a raw status code, its enum form and the
 * command id, and parcels them as three ints. isResponseStatusOccupied and isSoftWareConfigError
 * derive flags from these fields. The first accepts either the enum or the raw code, while the
 * second needs the command id and the enum together. The raw code and the enum are set separately,
 * so nothing here keeps them in agreement.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class CmdResponse implements Parcelable {
    /**
     * The command id that isSoftWareConfigError compares against.
     */
    private static final int CMD_DEVICE_CODE = 0x324;

    //命令回应状态代码
    private int mResponse = -1;
    //回应状态枚举
    private EnumCmdResponseStatus mEnumResponse = EnumCmdResponseStatus.CHC_RESPONSE_STATUS_UNKNOWN;
    //命令代码
    private int mCmdId = -1;

    public CmdResponse() {
    }

    public int getCmdId() {
        return mCmdId;
    }

    /**
     * 获取回应状态码
     */
    public EnumCmdResponseStatus getEnumResponse() {
        return mEnumResponse;
    }

    public int getResponse() {
        return mResponse;
    }

    /**
     * 是否是忙碌状态
     */
    public boolean isResponseStatusOccupied() {
        // True if the enum is OCCUPIED or the raw code is 0x0007, so a reply whose raw code is 7
        // still counts as busy while its enum is UNKNOWN.
        return getEnumResponse() == EnumCmdResponseStatus.CHC_RESPONSE_STATUS_OCCUPIED ||
                mResponse == 0x0007;
    }

    /**
     * 当且仅当发送编号为0x324的命令回应失败时，说明软件配置出错，反之回应成功说明获取正确
     *
     * @return true if软件配置错误
     */
    public boolean isSoftWareConfigError() {
        // Both conditions must hold: a CHECK_ERR reply to any other command id returns false, and
        // so does any other status for command 0x324.
        return getCmdId() == CMD_DEVICE_CODE
                && (getEnumResponse() == EnumCmdResponseStatus.CHC_RESPONSE_STATUS_CHECK_ERR);
    }

    public void readFromParcel(Parcel in) {
        mResponse = in.readInt();
        // -1 stands for a null enum, as writeToParcel encodes it. Any other number was written
        // with getValue() rather than the ordinal, and it is passed to valueOf(int).
        int tmpMEnumResponse = in.readInt();
        this.mEnumResponse = tmpMEnumResponse == -1 ?
                null : EnumCmdResponseStatus.valueOf(tmpMEnumResponse);
        mCmdId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCmdId(int cmdId) {
        this.mCmdId = cmdId;
    }

    public void setEnumResponse(EnumCmdResponseStatus enumResponse) {
        this.mEnumResponse = enumResponse;
    }

    public void setResponse(int response) {
        this.mResponse = response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mResponse);
        // A null enum is written as -1 so that readFromParcel can restore null.
        dest.writeInt(this.mEnumResponse == null ? -1 : this.mEnumResponse.getValue());
        dest.writeInt(this.mCmdId);
    }

    public static final Creator<CmdResponse> CREATOR = new Creator<CmdResponse>() {
        @Override
        public CmdResponse createFromParcel(Parcel in) {
            return new CmdResponse(in);
        }

        @Override
        public CmdResponse[] newArray(int size) {
            return new CmdResponse[size];
        }
    };

    protected CmdResponse(Parcel in) {
        readFromParcel(in);
    }
}
