/*
 * Records differential correction data to hourly files ending in -GT.diff. start and close also
 * subscribe and unsubscribe this object on the app-wide event bus. Each DiffDataEvent is then
 * marked as received and handed to writeData.
 */
package com.cyroto.gnssserver.sdk.databack.record;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.AppContext;
import com.cyroto.gnssserver.event.cmd.DiffDataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 差分数据记录器
 */

public class DiffDataRecorder extends BaseObserveDataRecorder {

    public static String SUFFIX = "-GT.diff";

    /**
     * The isRegistered check lets start run again without a duplicate registration error from the
     * bus.
     */
    private void register() {
        EventBus eventBus = AppContext.EventBus2;
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    private void unregister() {
        EventBus eventBus = AppContext.EventBus2;
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected void start() {
        super.start();
        register();
    }

    @Override
    protected void close() {
        super.close();
        unregister();
    }

    @Override
    @NonNull
    protected String getSuffix() {
        return SUFFIX;
    }

    /**
     * Despite its name, the handler runs on a bus background thread. Setting mIsReceivedData first
     * lets createOutputStream open a file for this very block.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(DiffDataEvent rawDataEvent) {
        try {
            mIsReceivedData = true;
            writeData(rawDataEvent.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
