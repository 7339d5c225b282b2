/*
 * Defines two radio work modes, master and relay, identified by declaration order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 电台工作模式
 */
public enum EnumRadioWorkMode {
    RADIO_WORK_MODE_MASTER,              //电台主模式
    RADIO_WORK_MODE_REPLAY;              //电台中继模式
}
