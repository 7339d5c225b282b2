/*
 * A mutable host and port pair: the host starts as an empty string and the port as 0 until they
 * are set.
 */
package com.cyroto.gnssserver.data;

/**
 * A server address: host name or IP and port.
 */
public class AddressInfo {
    private String mIp = "";
    private int mPort;

    public String getIp() {
        return mIp;
    }

    public int getPort() {
        return mPort;
    }

    public void setIp(String ip) {
        mIp = ip;
    }

    public void setPort(int port) {
        mPort = port;
    }
}
