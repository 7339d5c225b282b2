/*
 * Builds one DeviceInfo for each EnumProductionName except UNKNOWN, once, when the singleton is
 * created, and picks each device's protocol from its name. getDeviceInfo finds an entry by product
 * name, and getDeviceInfos hands out a copy of the list so callers cannot change the stored set.
 */
package com.cyroto.gnssserver.device;

import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.gnss.data.device.EnumDeviceProtocol;
import com.cyroto.gnssserver.gnss.data.device.EnumProductionName;

import java.util.ArrayList;
import java.util.List;

/**
 * The built-in devices, one per product name: the phone's own GNSS ("Auto"), the smart RTK
 * ("i80"), plain NMEA 0183 receivers, and receivers of the GNSS RTK protocol for the rest.
 */
public class DeviceInfoManager {
    private static final DeviceInfoManager sInstance = new DeviceInfoManager();
    private final List<DeviceInfo> mDeviceInfos = new ArrayList<>();

    /**
     * The constructor is private, so the list is filled only once, in the order of
     * EnumProductionName.values().
     */
    private DeviceInfoManager() {
        for (EnumProductionName name : EnumProductionName.values()) {
            if (name == EnumProductionName.UNKNOWN) {
                continue;
            }
            DeviceInfo info = new DeviceInfo(name.getName());
            info.setNameplate(name.getName());
            if (name == EnumProductionName.ANDROID_LOCAL) {
                info.setDevProtocol(EnumDeviceProtocol.LOCAL);
            } else if (name == EnumProductionName.SMART_RTK) {
                info.setDevProtocol(EnumDeviceProtocol.SMART_RTK);
            } else if (name == EnumProductionName.NMEA0183) {
                info.setDevProtocol(EnumDeviceProtocol.PERIPHERAL);
            } else {
                // Every name not singled out above gets GNSS_RTK, including any constant added to
                // the enum later.
                info.setDevProtocol(EnumDeviceProtocol.GNSS_RTK);
            }
            mDeviceInfos.add(info);
        }
    }

    public static DeviceInfoManager getInstance() {
        return sInstance;
    }

    public List<DeviceInfo> getDeviceInfos() {
        // Each call returns a new list, but its DeviceInfo objects are the stored ones, so a
        // change to one of them is seen by every caller.
        return new ArrayList<>(mDeviceInfos);
    }

    /**
     * The device of that product name, or null for an unknown one.
     */
    public DeviceInfo getDeviceInfo(String productName) {
        for (DeviceInfo info : mDeviceInfos) {
            // Uses exact, case-sensitive equals. A product name with no entry falls through to the
            // null return.
            if (info.getProductionName().equals(productName)) {
                return info;
            }
        }
        return null;
    }
}
