/*
 * Records HRCX raw observation data to hourly files ending in -GT.hrcx. Between start and close it
 * is subscribed on the service event bus. It also votes in HrcxDataReader under the data-saving
 * key so the receiver is asked for HRCX output while recording runs, and it withdraws that vote on
 * close.
 */
package com.cyroto.gnssserver.sdk.databack.record;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.event.RawDataEvent;
import com.cyroto.gnssserver.sdk.databack.HrcxDataReader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HRCX数据记录器
 */

public class HrxcDataRecorder extends BaseObserveDataRecorder {

    public static String SUFFIX = "-GT.hrcx";

    private void register() {
        EventBus eventBus = GnssService.eventBus;
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    private void unregister() {
        EventBus eventBus = GnssService.eventBus;
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    @NonNull
    protected String getSuffix() {
        return SUFFIX;
    }

    /**
     * Runs on a bus background thread. The flag is set before writeData so the first block can
     * open a file.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(RawDataEvent rawDataEvent) {
        try {
            mIsReceivedData = true;
            writeData(rawDataEvent.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setIsStartReadHrcxData(boolean isNeedRead) {
        HrcxDataReader.getInstance().registerStart(HrcxDataReader.KEY_READ_HRC_DATA_SAVING, isNeedRead);
    }

    @Override
    protected void start() {
        super.start();
        register();
        // A true vote makes HrcxDataReader post the 10 Hz HRCX output command.
        setIsStartReadHrcxData(true);
    }

    @Override
    protected void close() {
        super.close();
        unregister();
        // Withdrawing the vote leaves reading on if the real-time upload key still votes true.
        setIsStartReadHrcxData(false);
    }
}
