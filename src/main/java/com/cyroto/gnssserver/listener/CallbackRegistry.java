package com.cyroto.gnssserver.listener;

import android.os.RemoteCallbackList;

import com.cyroto.gnssserver.IGnssCallback;

/**
 * The registered client callbacks of GnssService, each with its ListenerCookie.
 */
public class CallbackRegistry extends RemoteCallbackList<IGnssCallback> {
}
