package com.cyroto.gnssserver.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The Wi-Fi network the phone is on.
 */
public class WifiInfoHelper {
    private final Context mContext;

    public WifiInfoHelper(Context context) {
        mContext = context;
    }

    /**
     * The SSID without quotes, or "" when there is no Wi-Fi connection.
     */
    public String getSsid() {
        WifiManager manager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        return ssid == null ? "" : ssid.replace("\"", "");
    }
}
