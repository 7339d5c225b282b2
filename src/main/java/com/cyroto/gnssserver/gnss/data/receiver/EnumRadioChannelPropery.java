package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Property of a radio channel; parcelled by ordinal.
 */
public enum EnumRadioChannelPropery {
}
