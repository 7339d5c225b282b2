/*
 * Defines the xUtils table of traverse survey tasks. Each row has a name, a comment, int codes for
 * precision, heat, type and state, and the planned numbers of stations and of survey rounds. The
 * class extends BaseTable and only stores values through plain getters and setters; no code here
 * checks the codes or the counts.
 */
package com.zentevex.zss.f_traverse.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * <pre>
 *     Description: 导线测量任务
 * </pre>
 */
@Table(name = "traverseMeasureTask")
public class TraverseMeasureTask extends BaseTable implements Serializable {

    /**
     * Primary key generated by the database on insert; a new unsaved task holds 0.
     */
    @Column(name = "id",autoGen = true,isId = true)
    private int id;//任务id

    @Column(name = "comment")
    private String comment;//备注
    @Column(name = "taskName")
    private String taskName;//任务名
    /**
     * taskPre, taskHeat, taskType and taskState are bare int codes whose meanings are not defined
     * in this class.
     */
    @Column(name = "taskPre")
    private int taskPre;//任务精度
    @Column(name = "taskHeat")
    private int taskHeat;//任务热度
    @Column(name = "taskType")
    private int taskType;//任务类型
    /**
     * taskStationNum and taskSurveyTimes are stored counts. Nothing here makes sure they are
     * positive or that the station and round rows saved elsewhere match them.
     */
    @Column(name = "taskStationNum")
    private int taskStationNum;//任务测站数
    @Column(name = "taskSurveyTimes")
    private int taskSurveyTimes;//任务测回数
    @Column(name = "taskState")
    private int taskState;//任务状态

    public String getComment() {
        return comment;
    }

    public int getId() {
        return id;
    }

    public int getTaskHeat() {
        return taskHeat;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskPre() {
        return taskPre;
    }

    public int getTaskState() {
        return taskState;
    }

    public int getTaskStationNum() {
        return taskStationNum;
    }

    public int getTaskSurveyTimes() {
        return taskSurveyTimes;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTaskHeat(int taskHeat) {
        this.taskHeat = taskHeat;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskPre(int taskPre) {
        this.taskPre = taskPre;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setTaskStationNum(int taskStationNum) {
        this.taskStationNum = taskStationNum;
    }

    public void setTaskSurveyTimes(int taskSurveyTimes) {
        this.taskSurveyTimes = taskSurveyTimes;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
