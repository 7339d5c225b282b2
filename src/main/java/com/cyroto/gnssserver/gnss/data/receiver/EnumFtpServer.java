/*
 * FTP_SERVER_NONE is the sole constant, with ordinal 0.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * FTP push channel of the file record; parcelled by ordinal.
 */
public enum EnumFtpServer {
    FTP_SERVER_NONE
}
