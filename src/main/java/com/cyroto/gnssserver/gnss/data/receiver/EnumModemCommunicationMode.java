/*
 * Only ordinal 0 decodes, to MODEM_COMMUNICATION_MODE_NONE.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Communication mode of the receiver's modem; parcelled by ordinal.
 */
public enum EnumModemCommunicationMode {
    MODEM_COMMUNICATION_MODE_NONE
}
