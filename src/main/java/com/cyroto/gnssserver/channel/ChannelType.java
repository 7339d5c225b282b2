/*
 * Tells which kind of device a link or a NewConnectionEvent concerns.
 */
package com.cyroto.gnssserver.channel;

/**
 * Which device a link serves: the GNSS receiver or a total station.
 */
public enum ChannelType {
    RECEIVER,
    TS
}
