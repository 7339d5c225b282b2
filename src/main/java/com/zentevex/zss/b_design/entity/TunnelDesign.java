/*
 * Maps one row of the xUtils table tunnelDesign to a serializable bean: a named design tied to an
 * alignment by a UUID string, with a design type and an upload state. It holds no logic, and the
 * database layer reads and writes it through the annotated fields and plain getters and setters.
 */
package com.zentevex.zss.b_design.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "tunnelDesign")
public class TunnelDesign extends BaseTable implements Serializable{
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "alignmentUuid")
    private String alignmentUuid;
    @Column(name = "tunnelDesignName")
    private String tunnelDesignName;
    @Column(name = "tunnelDesignType",property = "DEFAULT 0")
    private int tunnelDesignType;
    /**
     * The column is created with SQL default 1, unlike the Java field, which starts at 0 on a new
     * object unless setUploadState is called.
     */
    @Column(name = "uploadState",property = "DEFAULT 1")
    private int uploadState;

    public String getAlignmentUuid() {
        return alignmentUuid;
    }

    public int getId() {
        return id;
    }

    public String getTunnelDesignName() {
        return tunnelDesignName;
    }

    public int getTunnelDesignType() {
        return tunnelDesignType;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setAlignmentUuid(String alignmentUuid) {
        this.alignmentUuid = alignmentUuid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTunnelDesignName(String tunnelDesignName) {
        this.tunnelDesignName = tunnelDesignName;
    }

    public void setTunnelDesignType(int tunnelDesignType) {
        this.tunnelDesignType = tunnelDesignType;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
