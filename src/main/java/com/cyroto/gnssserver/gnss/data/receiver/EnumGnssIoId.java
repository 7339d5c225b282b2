/*
 * Identifies the receiver's data IO channels: serial ports, Bluetooth, radio, netlink and network
 * services, WIFI and GSM. Each channel other than NONE has its own power-of-two code, from 1 up to
 * 131072 (bit 17), so codes can be ORed into a mask covering several channels.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 数据IO对应的标识
 */
public enum EnumGnssIoId
{
    GNSS_IO_ID_NONE(0),
    GNSS_IO_ID_COM_1(1),                    //com1 ip
    GNSS_IO_ID_COM_2(2),                    //com2 ip
    GNSS_IO_ID_COM_3(4),                    //com3 ip
    GNSS_IO_ID_BT(8),                       //蓝牙
    GNSS_IO_ID_RADIO(16),                   //CHCRADIO
    GNSS_IO_ID_NETLINK_ROVER(32),           //netlink服务
    GNSS_IO_ID_NETLINK_1(64),               //netlink服务，预留
    GNSS_IO_ID_NETLINK_2(128),              //netlink服务，预留
    GNSS_IO_ID_NETLINK_3(256),              //netlink服务，预留
    GNSS_IO_ID_NETLINK_4(512),              //netlink服务，预留
    GNSS_IO_ID_NETLINK_5(1024),             //netlink服务，预留
    GNSS_IO_ID_NETLINK_6(2048),             //netlink服务，预留
    GNSS_IO_ID_NETSERVER_1(4096),           //网络服务
    GNSS_IO_ID_NETSERVER_2(8192),           //网络服务
    GNSS_IO_ID_NETSERVER_3(16384),          //网络服务
    GNSS_IO_ID_NETSERVER_4(32768),          //网络服务
    GNSS_IO_ID_WIFI(65536),                      //数据IO标识，WIFI
    GNSS_IO_ID_GSM(131072);                      //数据IO标识，GSM

    int val;
    EnumGnssIoId(int value){val = value;}

    public int getValue() { return val;}

    /**
     * Matches only a single exact code. A combined mask such as 3 (COM_1 | COM_2), or any unknown
     * value, returns GNSS_IO_ID_NONE, so masks are not decoded here.
     */
    public static EnumGnssIoId valueOf(int value)
    {
        for (EnumGnssIoId val : EnumGnssIoId.values())
        {
            if (val.getValue() == value)
                return val;
        }
        return GNSS_IO_ID_NONE;
    }
}
