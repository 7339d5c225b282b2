/*
 * Decides whether HRCX observation data should be read from the receiver by keeping one boolean
 * vote per caller key. registerStart stores the vote and recomputes the combined flag, which is
 * true when any stored vote is true. When the flag is true, it posts a command event on the app
 * bus asking for HRCX output at 10 Hz. isNeedRead reports the result of the last registerStart.
 */
package com.cyroto.gnssserver.sdk.databack;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.AppContext;
import com.cyroto.gnssserver.event.receiver.ReceiverCommandEvent;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 读取接受机观测数据
 */

public class HrcxDataReader {

    public static final String KEY_READ_HRC_DATA_SAVING = "ObserveDataRecord";
    public static final String KEY_READ_HRC_REAL_TIME = "ObserveDataUpload";

    private static final HrcxDataReader sInstance = new HrcxDataReader();

    /**
     * Combined result of the last registerStart; false before any call.
     */
    private boolean mIsNeedRead = false;

    private HrcxDataReader() {}

    /**
     * 记录各模块是否需要读取hrcx观测数据，只有当有一个模块需要读取数据时才会去读取
     */
    @NonNull
    private final Map<String, Boolean> mReceiverMap = new HashMap<>();

    public static HrcxDataReader getInstance() {
        return sInstance;
    }

    public boolean isNeedRead() {
        return mIsNeedRead;
    }

    /**
     * @param key      设置参数的KEY {@link #KEY_READ_HRC_DATA_SAVING}、{@link #KEY_READ_HRC_REAL_TIME}
     * @param isNeedRead 是否需要读取
     *                 <p>
     * 只要其中一个需要读取hrcx就开始读取，
     * 如果都确定不读取了，才不再读取
     */
    public void registerStart(@NonNull String key, boolean isNeedRead) {
        // A repeated key overwrites its earlier vote, so each module counts once. For example,
        // saving true then false leaves the flag false unless the upload key still holds true.
        mReceiverMap.put(key, isNeedRead);

        boolean isNeedReadData = false;
        if (mReceiverMap.size() > 0) {
            for (Map.Entry<String, Boolean> entry : mReceiverMap.entrySet()) {
                Boolean value = entry.getValue();
                if (value) {
                    isNeedReadData = true;
                    break;
                }
            }
        }

        mIsNeedRead = isNeedReadData;

        // Only a true result posts a command; a false result only updates the flag.
        if (mIsNeedRead) {
            //开启接收hrcx链接数据
            AppContext.EventBus2.post(
                    new ReceiverCommandEvent(EnumReceiverCmd.RECEIVER_CMD_SET_OUTPUT_HRCX_DATA,
                            EnumDataFrequency.DATA_FREQUENCY_10HZ));
        }
    }
}
