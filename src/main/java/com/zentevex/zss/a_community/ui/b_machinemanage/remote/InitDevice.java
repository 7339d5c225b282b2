/*
 * A write-only holder for the setup sent to a remote box: it has setters but no getters, so its
 * fields are read only by whatever serializes it.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.remote;

/**
 * The setup a remote box is sent (JSON after "initDevice@"): its name, the server it reports to
 * and the account and project it works for.
 */
public class InitDevice {
    private String deviceAlias;
    private String host;
    private String password;
    private String projectId;
    private String username;
    /**
     * Stays 0 unless setMachineCode is called, and each string field stays null when its setter is
     * skipped.
     */
    private int machineCode;

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMachineCode(int machineCode) {
        this.machineCode = machineCode;
    }
}
