/*
 * Holds the running Service: attach stores it, detach clears it, and getService returns null
 * outside that span.
 */
package com.cyroto.gnssserver;

import android.app.Service;

/**
 * The running GNSS service, if any.
 */
public class ServiceRegistry {
    private static final ServiceRegistry sInstance = new ServiceRegistry();
    private Service mService;

    public static ServiceRegistry getInstance() {
        return sInstance;
    }

    public void attach(Service service) {
        mService = service;
    }

    public void detach() {
        mService = null;
    }

    public Service getService() {
        return mService;
    }
}
