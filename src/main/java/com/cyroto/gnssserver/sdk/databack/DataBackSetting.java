/*
 * Holds the data-center settings in one lazily created instance. These are the center address,
 * which starts as a new AddressInfo, and the folder where differential and observation files are
 * written.
 */
package com.cyroto.gnssserver.sdk.databack;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyroto.gnssserver.data.AddressInfo;

/**
 * 数据中心设置、包括中心地址、数据存储位置设置等
 */

public class DataBackSetting {

    private static DataBackSetting sInstance;

    private DataBackSetting() {
    }

    /**
     * 中心地址
     */
    @NonNull
    private AddressInfo mAddressInfo = new AddressInfo();

    /**
     * 差分数据、观测数据文件存储目录
     */
    private String mRecordFolder;

    public static DataBackSetting getInstance() {
        if (null == sInstance) {
            synchronized (DataBackSetting.class) {
                sInstance = new DataBackSetting();
            }
        }
        return sInstance;
    }

    @NonNull
    public AddressInfo getAddress() {
        return mAddressInfo;
    }

    public void setAddress(@NonNull AddressInfo addressInfo) {
        mAddressInfo = addressInfo;
    }

    @Nullable
    public String getRecordFolder() {
        return mRecordFolder;
    }

    public void setRecordFolder(@Nullable String recordFolder) {
        mRecordFolder = recordFolder;
    }
}
