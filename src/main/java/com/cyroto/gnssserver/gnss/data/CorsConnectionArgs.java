/*
 * Holds the settings for a CORS login or logout and carries them inside an intent as a Parcelable.
 * Callers build it with chained setters, each returning this. The parcel holds values without
 * names, so writeToParcel and readFromParcel must list fields in the same order, and a new field
 * must go at the same position in both.
 */
package com.cyroto.gnssserver.gnss.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.diff.QxDiffInfo;

public class CorsConnectionArgs implements Parcelable {
    /**
     * PdaDiffOperate sends 0 to disconnect, and since 0 is also the default, an args object on
     * which setAction was never called asks for a disconnect.
     */
    private int action = 0;     //断开和连接
    private int type = 0;
    private String ip = "";     //ip
    /**
     * -1 stays in place until setPort is called, and is parceled as is.
     */
    private int port = -1;      //端口
    private String mountName = "";
    private String diffType = "";
    private String userName = "";
    private String password = "";
    private String stationId = "";

    /**
     * Starts as a new object so the getter returns non-null by default; setQxDiffInfo can replace
     * it with null, which writeParcelable and readParcelable carry through as null.
     */
    private QxDiffInfo mQxDiffInfo = new QxDiffInfo();

    public CorsConnectionArgs() {
    }

    public int getAction() {
        return action;
    }

    public CorsConnectionArgs setAction(int action) {
        this.action = action;
        return this;
    }

    public int getType() {
        return type;
    }

    public CorsConnectionArgs setType(int type) {
        this.type = type;
        return this;
    }

    public String getIp() {
        return ip;
    }

    public CorsConnectionArgs setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public int getPort() {
        return port;
    }

    public CorsConnectionArgs setPort(int port) {
        this.port = port;
        return this;
    }

    public String getMountName() {
        return mountName;
    }

    public CorsConnectionArgs setMountName(String mountName) {
        this.mountName = mountName;
        return this;
    }

    public String getDiffType() {
        return diffType;
    }

    public CorsConnectionArgs setDiffType(String diffType) {
        this.diffType = diffType;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public CorsConnectionArgs setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public CorsConnectionArgs setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getStationId() {
        return stationId;
    }

    public CorsConnectionArgs setStationId(String stationId) {
        this.stationId = stationId;
        return this;
    }

    public QxDiffInfo getQxDiffInfo() {
        return mQxDiffInfo;
    }

    public CorsConnectionArgs setQxDiffInfo(QxDiffInfo qxDiffInfo) {
        mQxDiffInfo = qxDiffInfo;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        action = in.readInt();
        type = in.readInt();
        // readString gives back null where null was written, so string fields that start empty can
        // arrive as null after a round trip if a setter stored null.
        ip = in.readString();
        port = in.readInt();
        mountName = in.readString();
        diffType = in.readString();
        userName = in.readString();
        password = in.readString();
        stationId = in.readString();
        // QxDiffInfo's class loader lets the parcel rebuild the nested object, whose class name
        // writeParcelable stores ahead of its fields.
        mQxDiffInfo = in.readParcelable(QxDiffInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(action);
        dest.writeInt(type);
        dest.writeString(ip);
        dest.writeInt(port);
        dest.writeString(mountName);
        dest.writeString(diffType);
        dest.writeString(userName);
        dest.writeString(password);
        dest.writeString(stationId);
        dest.writeParcelable(mQxDiffInfo, flags);
    }

    protected CorsConnectionArgs(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<CorsConnectionArgs> CREATOR = new Creator<CorsConnectionArgs>() {
        @Override
        public CorsConnectionArgs createFromParcel(Parcel in) {
            return new CorsConnectionArgs(in);
        }

        @Override
        public CorsConnectionArgs[] newArray(int size) {
            return new CorsConnectionArgs[size];
        }
    };
}
