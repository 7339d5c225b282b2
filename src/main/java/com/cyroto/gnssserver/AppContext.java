/*
 * Holds the process-wide Android context and the two EventBus instances that the server's parts
 * post to. AppContext.init must be called once before getContext or FeatureFlags.resources are
 * read, because both stay unset until then.
 */
package com.cyroto.gnssserver;

import android.content.Context;

import com.cyroto.gnssserver.util.FeatureFlags;

import org.greenrobot.eventbus.EventBus;

/**
 * The GNSS server's context and its event buses: eventBus carries the bytes that come from the
 * receiver, EventBus2 the commands for the receiver and the correction stream.
 */
public class AppContext {
    /**
     * Both buses are built with no-subscriber logging turned off, so a post that finds no
     * subscriber leaves no log line.
     */
    public static final EventBus eventBus = EventBus.builder().logNoSubscriberMessages(false).build();
    public static final EventBus EventBus2 = EventBus.builder().logNoSubscriberMessages(false).build();

    private static final AppContext sInstance = new AppContext();
    private Context mContext;

    public static AppContext getInstance() {
        return sInstance;
    }

    /**
     * Given by the client that binds the service, before the service starts.
     */
    public void init(Context context) {
        // The application context is kept instead of the caller's context, so an Activity passed
        // here is not held.
        mContext = context.getApplicationContext();
        FeatureFlags.resources = mContext.getResources();
    }

    public Context getContext() {
        return mContext;
    }
}
