/*
 * Only ordinal 0, NETWORK_PROTOCOL_APIS_BASE, has a constant here.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Network protocol of the receiver's modem; parcelled by ordinal.
 */
public enum EnumNetworkProtocol {
    NETWORK_PROTOCOL_APIS_BASE
}
