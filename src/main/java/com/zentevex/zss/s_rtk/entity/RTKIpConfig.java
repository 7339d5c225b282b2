/*
 * Stores one named network address as a row of the rtkIpConfig table: link type, IP, port and a
 * systemOrUserType marker, with an id filled by the database. Getters and setters pass values
 * through unchanged.
 */
package com.zentevex.zss.s_rtk.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "rtkIpConfig")
public class RTKIpConfig extends BaseTable implements Serializable {
    /**
     ** 主键id
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     ** 配置名称
     */
    @Column(name = "name")
    private String name;

    /**
     * 连接方式
     */
    @Column(name = "datalinkType")
    private int datalinkType;
    /**
     * IP地址
     */
    @Column(name = "diffIP")
    private String diffIP;
    /**
     * 端口
     */
    @Column(name = "diffPort")
    private int diffPort;
    /**
     * systemOrUserType is an int whose allowed values are not defined in this class. It reads as 0
     * when never set.
     */
    @Column(name = "systemOrUserType")
    private int systemOrUserType;



    public int getDatalinkType() {
        return datalinkType;
    }

    public String getDiffIP() {
        return diffIP;
    }

    public int getDiffPort() {
        return diffPort;
    }

    public String getName() {
        return name;
    }

    public int getSystemOrUserType() {
        return systemOrUserType;
    }

    /**
     * Setters do not check the IP text or the port range; for example, a port of 0 or 70000 is
     * stored as given.
     */
    public void setDatalinkType(int datalinkType) {
        this.datalinkType = datalinkType;
    }

    public void setDiffIP(String diffIP) {
        this.diffIP = diffIP;
    }

    public void setDiffPort(int diffPort) {
        this.diffPort = diffPort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSystemOrUserType(int systemOrUserType) {
        this.systemOrUserType = systemOrUserType;
    }
}
