/*
 * LevelTask is one row of the xUtils-mapped table levelTask, and each field is stored in the
 * column of the same name. The class holds only data: plain getters and setters with no checks.
 * The integer codes keep the meanings listed in the class comment, and nothing here enforces those
 * ranges. Because it is Serializable, a task can be put into an Intent or Bundle extra as a whole.
 */
package com.zentevex.zss.q_level.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A levelling task: readings order (taskType, e.g. BFFB, BF), line kind (taskTypeHead: 0 single line,
 * 1 main line with branch points, 2 points sighted from the benchmark), grade of its tolerance template (0 none), state
 * (0 measuring, 1 adjusted, 2 finished), number of stations and the running number of its turning points.
 */
@Table(name = "levelTask")
public class LevelTask extends BaseTable implements Serializable {
    /**
     * autoGen makes the database assign this key on insert, so code creating a new task does not
     * set it.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "taskName")
    private String taskName;
    /**
     * The readings order is kept as free text such as "BFFB", and nothing here checks it against
     * the allowed orders.
     */
    @Column(name = "taskType")
    private String taskType;
    @Column(name = "taskTypeHead")
    private int taskTypeHead;
    /**
     * A value of 0 means the task has no tolerance template. Any other value is the template's
     * grade.
     */
    @Column(name = "taskGrade")
    private int taskGrade;
    @Column(name = "errorUuid")
    private String errorUuid;
    @Column(name = "taskState")
    private int taskState;
    /**
     * These two counters are stored as given, and no code here increases them.
     */
    @Column(name = "taskStationNumber")
    private int taskStationNumber;
    @Column(name = "taskTurnNumber")
    private int taskTurnNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public int getTaskTypeHead() {
        return taskTypeHead;
    }

    public void setTaskTypeHead(int taskTypeHead) {
        this.taskTypeHead = taskTypeHead;
    }

    public int getTaskGrade() {
        return taskGrade;
    }

    public void setTaskGrade(int taskGrade) {
        this.taskGrade = taskGrade;
    }

    public String getErrorUuid() {
        return errorUuid;
    }

    public void setErrorUuid(String errorUuid) {
        this.errorUuid = errorUuid;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public int getTaskStationNumber() {
        return taskStationNumber;
    }

    public void setTaskStationNumber(int taskStationNumber) {
        this.taskStationNumber = taskStationNumber;
    }

    public int getTaskTurnNumber() {
        return taskTurnNumber;
    }

    public void setTaskTurnNumber(int taskTurnNumber) {
        this.taskTurnNumber = taskTurnNumber;
    }
}
