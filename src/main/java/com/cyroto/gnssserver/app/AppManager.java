/*
 * Keeps one SatelliteListener for the app. It is null until set, and passing null clears it.
 */
package com.cyroto.gnssserver.app;

/**
 * Holds the app's listener for satellite reports.
 */
public class AppManager {
    private static final AppManager sInstance = new AppManager();
    private SatelliteListener mSatelliteListener;

    public static AppManager getInstance() {
        return sInstance;
    }

    /**
     * Can return null, so callers check it before forwarding satellite info.
     */
    public SatelliteListener getSatelliteListener() {
        return mSatelliteListener;
    }

    public void setSatelliteListener(SatelliteListener listener) {
        mSatelliteListener = listener;
    }

    /**
     * Told of the satellite information a client reports.
     */
    public interface SatelliteListener {
        void onSatelliteInfo(int suppTmgsFlag, String sysName, String prnNum, String info);
    }
}
