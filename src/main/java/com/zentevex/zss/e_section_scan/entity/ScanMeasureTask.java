/*
 * Stores one task of the task list as a row of the xUtils table scanMeasureTask. It holds the
 * task's name, int survey and design type codes, completion state, a boolean list type, a
 * free-text remark, and the UUID and name of the tunnel design it uses. All values are plain
 * fields read and written through getters and setters with no checks.
 */
package com.zentevex.zss.e_section_scan.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 专门用来存储查看用的 每一个任务列表的任务
 */
@Table(name = "scanMeasureTask")
public class ScanMeasureTask extends BaseTable implements Serializable {
    /**
     * autoGen is true, so the database generates this key; a new instance holds 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "taskName")
    private String taskName;//任务名称
    @Column(name = "surveyType")
    private int surveyType;//测量类型
    @Column(name = "taskState")
    private int taskState;//任务完成状态
    @Column(name = "designType")
    private int designType;//设计类型
    /**
     * Because listType is a boolean, its getter is isListType rather than getListType.
     */
    @Column(name = "listType")
    private boolean listType;//列表类型
    @Column(name = "comment")
    private String comment;//任务的备注
    /**
     * The design's UUID and name are stored as two copies, so renaming the design leaves the old
     * name here until setTunnelDesignName is called.
     */
    @Column(name = "tunnelDesignUuid")
    private String tunnelDesignUuid;//任务对应的隧道设计中Uuid
    @Column(name = "tunnelDesignName")
    private String tunnelDesignName;//任务对应的隧道设计中的名称

    public String getComment() {
        return comment;
    }

    public int getDesignType() {
        return designType;
    }

    public int getId() {
        return id;
    }

    public int getSurveyType() {
        return surveyType;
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

    public void setDesignType(int designType) {
        this.designType = designType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListType(boolean listType) {
        this.listType = listType;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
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
