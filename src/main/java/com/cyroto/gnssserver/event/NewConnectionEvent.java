/*
 * Immutable event naming the channel and the connection mode that another device took, so a
 * listener can act on the link it names.
 */
package com.cyroto.gnssserver.event;

import com.cyroto.gnssserver.channel.ChannelType;
import com.cyroto.gnssserver.gnss.data.ConnectionMode;

/**
 * Another device took a link (total station or receiver channel, over Bluetooth or Wi-Fi).
 */
public class NewConnectionEvent {
    private final ChannelType mChannel;
    private final ConnectionMode mMode;

    public NewConnectionEvent(ChannelType channel, ConnectionMode mode) {
        mChannel = channel;
        mMode = mode;
    }

    public ChannelType getChannel() {
        return mChannel;
    }

    public ConnectionMode getMode() {
        return mMode;
    }
}
