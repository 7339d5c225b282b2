/*
 * Turns stored receiver, configuration and level records into the connection arguments and
 * settings objects that the instrument drivers take. Each method is a static conversion that keeps
 * no state. The receiver path reads a MachineRtk for the link and an RTKBaseStationConfig for the
 * settings. The level path reads a MachineLevel, and buildSettingCommand starts from
 * getConnectCommand's result and appends setup commands to it.
 */
package com.zentevex.zss.a_community.utils;

import com.cyroto.gnssserver.gnss.data.DeviceConnectionArgs;
import com.cyroto.gnssserver.gnss.data.device.EnumProductionName;
import com.zentevex.zss.a_community.entity.MachineLevel;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.s_rtk.entity.RTKBaseStationConfig;

import custom.a_rtk_device.a_type.RTKDeviceType;
import custom.a_rtk_device.b_entity.RTKConfig;
import custom.f_level.b_provider.LevelConnection;
import custom.f_level.b_provider.LevelDeviceType;

/**
 * Builds what the RTK receiver (custom.a_rtk_device.RtkDevice) and the digital level
 * (custom.f_level.LevelDevice) are given from the stored records.
 */
public class CommandUtil {

    /**
     * The connection of a stored receiver: its Bluetooth name, and the product the GNSS server
     * knows it as. The Qianxun Lite and the Zenith 15 send plain NMEA 0183; the other receivers
     * speak the GNSS RTK protocol.
     */
    public static DeviceConnectionArgs buildConnect(MachineRtk machine) {
        // The stored device string is resolved to an RTKDeviceType, and the product name picked
        // from that type decides how the GNSS server parses the stream.
        RTKDeviceType type = RTKDeviceType.getDeviceType(machine.getDevice());
        // Only the QXLite and Zenith15 types map to NMEA0183. Any other result of the lookup, null
        // included, falls to GNSS_RTK.
        EnumProductionName product = type == RTKDeviceType.QXLite || type == RTKDeviceType.Zenith15
                ? EnumProductionName.NMEA0183 : EnumProductionName.GNSS_RTK;
        return new DeviceConnectionArgs().setProductName(product.getName()).setBluetoothName(machine.getBlueName());
    }

    /**
     * The receiver settings of a stored rover or base-station configuration.
     */
    public static RTKConfig buildConfig(RTKBaseStationConfig config) {
        // A new RTKConfig is built on each call, so changing the returned object leaves the stored
        // config object as it was.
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
        // A nonzero mBaudrate wins over DtBaudrate. For example, mBaudrate 0 with DtBaudrate 19200
        // gives 19200, while mBaudrate 9600 gives 9600 whatever DtBaudrate holds.
        rtk.setDtBaudrate(config.getmBaudrate() != 0 ? config.getmBaudrate() : config.getDtBaudrate());
        rtk.setProtocol(config.getProtocol());
        rtk.setFrequency(config.getFrequency());
        rtk.setPower(config.getPower());
        rtk.setChannel(config.getChannel());
        return rtk;
    }

    /**
     * The link to a stored level: its Bluetooth address and model.
     */
    public static LevelConnection getConnectCommand(MachineLevel level) {
        return new LevelConnection(level.getBluetooth(), LevelDeviceType.getDeviceType(level.getProtocol()));
    }

    /**
     * The link to a level being paired, with the settings it gets: its GSI format (SET/137: 0
     * GSI-8, 1 GSI-16) and metres with 0.1 mm for distances and readings (SET/41/6).
     */
    public static LevelConnection buildSettingCommand(MachineLevel level) {
        LevelConnection connection = getConnectCommand(level);
        // The GSI setting follows the model's isGsi16 flag: a GSI-16 model gets SET/137/1 and any
        // other model gets SET/137/0. SET/41/6 is added after it on the same connection.
        return connection.addSetting("SET/137/" + (connection.getType().isGsi16() ? 1 : 0)).addSetting("SET/41/6");
    }
}
