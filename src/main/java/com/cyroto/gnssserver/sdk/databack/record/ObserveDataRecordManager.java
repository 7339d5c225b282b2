/*
 * Turns observation recording on and off for both recorders, each created on first use. start
 * needs a non-empty record folder. It sets the flag that the recorders read through isRecord,
 * notifies both recorders and starts the expired-file cleaner. stop clears the flag and notifies
 * them again. A start or stop that would not change the state returns early.
 */
package com.cyroto.gnssserver.sdk.databack.record;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.debug.DataRecorder;
import com.cyroto.gnssserver.sdk.databack.DataBackSetting;

/**
 * 观测数据记录
 */

public class ObserveDataRecordManager {

    private static final ObserveDataRecordManager ourInstance = new ObserveDataRecordManager();

    private boolean mIsRecord = false;

    /**
     * Typed as DataRecorder. Both stay null until notifyRecordStatusChanged first asks for them.
     */
    private DataRecorder mHrcxDataRecorder = null;
    private DataRecorder mDiffDataRecorder = null;

    private ObserveDataRecordManager() {
    }

    public static ObserveDataRecordManager getInstance() {
        return ourInstance;
    }

    @NonNull
    private DataRecorder getHrcxDataRecorder() {
        if (null == mHrcxDataRecorder) {
            mHrcxDataRecorder = new HrxcDataRecorder();
        }
        return mHrcxDataRecorder;
    }

    @NonNull
    private DataRecorder getDiffDataRecorder() {
        if (null == mDiffDataRecorder) {
            mDiffDataRecorder = new DiffDataRecorder();
        }
        return mDiffDataRecorder;
    }

    public boolean isRecord() {
        return mIsRecord;
    }

    /**
     * Each recorder's isRecord reads this manager's flag, which is already updated when this runs.
     */
    private void notifyRecordStatusChanged() {
        getHrcxDataRecorder().notifyParameterChanged();
        getDiffDataRecorder().notifyParameterChanged();
    }

    public void start() {
        if (mIsRecord) {
            return;
        }

        // 存储目录没有设置好时不开始记录
        if (TextUtils.isEmpty(DataBackSetting.getInstance().getRecordFolder())) {
            return;
        }

        mIsRecord = true;
        notifyRecordStatusChanged();
        //每次开始数据记录时，开始清理之前过期的数据
        ExpiredFileCleaner.getInstance().start();
    }

    public void stop() {
        if (!mIsRecord) {
            return;
        }

        mIsRecord = false;
        notifyRecordStatusChanged();
    }

}
