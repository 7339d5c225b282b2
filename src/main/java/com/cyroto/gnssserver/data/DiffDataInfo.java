/*
 * Mutable description of a correction source, carried by CorsConnectEvent. The source kind
 * defaults to CORS, the server address is one final AddressInfo that is edited through its getter,
 * and the string fields stay null until they are set.
 */
package com.cyroto.gnssserver.data;

import com.cyroto.gnssserver.gnss.data.diff.EnumDiffSourceType;
import com.cyroto.gnssserver.gnss.data.diff.QxDiffInfo;

/**
 * Where the correction stream comes from: the source kind, the caster's address, the mount point
 * and the account.
 */
public class DiffDataInfo {
    private EnumDiffSourceType mSourceType = EnumDiffSourceType.DIFF_SOURCE_TYPE_CORS;
    /**
     * This field is final and never replaced, so callers change the address by calling setIp and
     * setPort on the object the getter returns.
     */
    private final AddressInfo mServerAddress = new AddressInfo();
    /**
     * The account, password, station, diff type and mount point have no defaults, so their getters
     * return null until the matching setter runs.
     */
    private String mUserName;
    private String mPassword;
    private String mStationId;
    private String mDiffType;
    private String mMountName;
    private QxDiffInfo mQxDiffInfo;

    public EnumDiffSourceType getSourceType() {
        return mSourceType;
    }

    public AddressInfo getServerAddress() {
        return mServerAddress;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getMountName() {
        return mMountName;
    }

    public void setSourceType(EnumDiffSourceType sourceType) {
        mSourceType = sourceType;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setStationId(String stationId) {
        mStationId = stationId;
    }

    public void setDiffType(String diffType) {
        mDiffType = diffType;
    }

    public void setMountName(String mountName) {
        mMountName = mountName;
    }

    public void setQxDiffInfo(QxDiffInfo qxDiffInfo) {
        mQxDiffInfo = qxDiffInfo;
    }
}
