/*
 * A plain holder for a remote box's self-description: serial, model, version, listening port,
 * address, server and hardware.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.remote;

/**
 * What a remote box reports about itself (JSON, in reply to the info command) while it is paired.
 */
public class DeviceInfo {
    /**
     * It has no constructor or setters, so each getter returns null until the fields are filled by
     * whatever builds the object from the reply.
     */
    private String uuid;
    private String serial;
    private String model;
    private String version;
    private String listenPort;
    private String mAddress;
    private String serverIp;
    private String hardware;

    public String getUuid() {
        return uuid;
    }

    public String getSerial() {
        return serial;
    }

    public String getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }

    public String getListenPort() {
        return listenPort;
    }

    public String getMAddress() {
        return mAddress;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getHardware() {
        return hardware;
    }
}
