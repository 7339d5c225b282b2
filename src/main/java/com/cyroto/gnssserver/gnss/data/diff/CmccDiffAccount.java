/*
 * Holds a mobile differential account: mId, mSn and a coordinate frame code that is one of the
 * three int constants, with WGS84 as the default.
 */
package com.cyroto.gnssserver.gnss.data.diff;

import androidx.annotation.Nullable;

/**
 * 移动账号信息类
 * */
public class CmccDiffAccount {
    public static final int CGCS2000 = 0;
    public static final int WGS84 = 1;
    public static final int ITRF2008 = 2;


    @Nullable
    private String mId;
    @Nullable
    private String mSn;
    /**
     * There is no range check, so setCoor stores any int, not only CGCS2000, WGS84 or ITRF2008.
     */
    private  int mCoor = WGS84;



    public int getCoor() {
        return mCoor;
    }

    @Nullable
    public String getId() {
        return mId;
    }

    @Nullable
    public String getSn() {
        return mSn;
    }


    public void  setCoor(int coor) {
        mCoor = coor;
    }

    public void setId(@Nullable String id) {
        mId = id;
    }

    public void setSn(@Nullable String sn) {
        mSn = sn;
    }
}
