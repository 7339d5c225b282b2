/*
 * Maps one row of the segmentMeasureTask table through xUtils annotations, with each @Column field
 * stored in a column of the same name. The accessor pairs only copy values in and out, with no
 * checks or side effects. The class also extends BaseTable and implements Serializable, so an
 * instance can be written with Java serialization.
 */
package com.zentevex.zss.i_segment_attitude.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "segmentMeasureTask")
public class SegmentMeasureTask extends BaseTable implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "taskName")
    private String taskName;

    @Column(name = "tunnelDesignUuid")
    private String tunnelDesignUuid;//隧道设计参数uuid

    @Column(name = "tunnelDesignName")
    private String tunnelDesignName;//所选隧道名称

    /**
     * Plain int with no range enforced here, so any value is stored as given.
     */
    @Column(name = "taskState")
    private int taskState;

    @Column(name = "comment")
    private String comment; //备注

    /**
     * SQLite has no boolean type, so this flag is kept as a number in the column.
     */
    @Column(name = "listType")
    private boolean listType;

    public String getComment() {
        return comment;
    }

    public int getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskState() {
        return taskState;
    }

    public String getTunnelDesignName() {
        return tunnelDesignName;
    }

    public String getTunnelDesignUuid() {
        return tunnelDesignUuid;
    }

    public boolean isListType() {
        return listType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListType(boolean listType) {
        this.listType = listType;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setTunnelDesignName(String tunnelDesignName) {
        this.tunnelDesignName = tunnelDesignName;
    }

    public void setTunnelDesignUuid(String tunnelDesignUuid) {
        this.tunnelDesignUuid = tunnelDesignUuid;
    }
}
