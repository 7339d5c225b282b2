package com.zentevex.zss.i_eight_point.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 盾构测量任务
 */
@Table(name = "shieldMeasureTask")
public class ShieldMeasureTask extends BaseTable implements Serializable {
    /**数据库序号 自增 唯一*/
    @Column(name = "id",autoGen = true,isId = true)
    private int id;

    /**列表类型*/
    @Column(name = "listType")
    private boolean listType;

    /**
     * listType is a boolean, so its getter follows the isX naming rather than getX.
     */
    public boolean isListType() {
        return listType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListType(boolean listType) {
        this.listType = listType;
    }

    /**关联的隧道设计Uuid*/
    @Column(name = "tunnelDesignUuid")
    private String tunnelDesignUuid;

    /**关联的隧道设计名称*/
    @Column(name = "tunnelDesignName")
    private String tunnelDesignName;

    /**任务名*/
    @Column(name = "taskName")
    private String taskName;
    /*备注*/
    @Column(name = "comment")
    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**任务状态*/
    @Column(name = "taskState")
    private int taskState;

    /**
     * taskState is a plain int with no values defined in this class.
     */
    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    /**
     * The tunnel design's uuid and name are stored side by side as copies, so the name kept here
     * changes only when setTunnelDesignName is called.
     */
    public String getTunnelDesignUuid() {
        return tunnelDesignUuid;
    }

    public void setTunnelDesignUuid(String tunnelDesignUuid) {
        this.tunnelDesignUuid = tunnelDesignUuid;
    }

    public String getTunnelDesignName() {
        return tunnelDesignName;
    }

    public void setTunnelDesignName(String tunnelDesignName) {
        this.tunnelDesignName = tunnelDesignName;
    }
}
