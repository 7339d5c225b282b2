package com.zentevex.zss.a_community.utils;

import com.cyroto.gnssserver.gnss.data.DeviceConnectionArgs;
import com.cyroto.gnssserver.gnss.data.device.EnumProductionName;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.s_rtk.entity.RTKBaseStationConfig;

import custom.a_rtk_device.a_type.RTKDeviceType;
import custom.a_rtk_device.b_entity.RTKConfig;

/**
 * Builds what the RTK receiver (custom.a_rtk_device.RtkDevice) is given from the stored records.
 */
public class CommandUtil {

    /**
     * The connection of a stored receiver: its Bluetooth name, and the product the GNSS server
     * knows it as. The Qianxun Lite and the Zenith 15 send plain NMEA 0183; the other receivers
     * speak the GNSS RTK protocol.
     */
    public static DeviceConnectionArgs buildConnect(MachineRtk machine) {
        RTKDeviceType type = RTKDeviceType.getDeviceType(machine.getDevice());
        EnumProductionName product = type == RTKDeviceType.QXLite || type == RTKDeviceType.Zenith15
                ? EnumProductionName.NMEA0183 : EnumProductionName.GNSS_RTK;
        return new DeviceConnectionArgs().setProductName(product.getName()).setBluetoothName(machine.getBlueName());
    }

    /**
     * The receiver settings of a stored rover or base-station configuration.
     */
    public static RTKConfig buildConfig(RTKBaseStationConfig config) {
        RTKConfig rtk = new RTKConfig();
        rtk.setmWorkWay(config.getmWorkWay());
        rtk.setDatalinkType(config.getDatalinkType());
        rtk.setDiffDataType(config.getDiffDataType());
        rtk.setDiffIP(config.getDiffIP());
        rtk.setDiffPort(config.getDiffPort());
        rtk.setDiffMountName(config.getDiffMountName());
        rtk.setDiffUserName(config.getDiffUserName());
        rtk.setDiffPassword(config.getDiffPassword());
        rtk.setDiffStationId(config.getDiffStationId());
        rtk.setDiffFormat(config.getDiffFormat());
        rtk.setDtBaudrate(config.getmBaudrate() != 0 ? config.getmBaudrate() : config.getDtBaudrate());
        rtk.setProtocol(config.getProtocol());
        rtk.setFrequency(config.getFrequency());
        rtk.setPower(config.getPower());
        rtk.setChannel(config.getChannel());
        return rtk;
    }
}
