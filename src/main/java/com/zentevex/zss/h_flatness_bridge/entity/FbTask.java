/*
 * Represents one flatness survey task, stored as a row in the xUtils table "fbTask" with its type,
 * survey kind, workflow state, grid link, bridge number and remark. It also carries four fields
 * that have no @Column annotation, so xUtils neither stores nor loads them: the project id, the
 * preparation data, the design lines and the result list. Code that loads a task must attach these
 * separately, for example by matching FbReadyData and FbMeasureResult rows on the task's UUID. The
 * getters return the stored list references themselves, so changes a caller makes to a returned
 * list show up in the task.
 */
package com.zentevex.zss.h_flatness_bridge.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

//平整度测量任务

@Table(name = "fbTask")
public class FbTask extends BaseTable implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "taskName")
    private String taskName;
    /**
     * With type 2 the grid task works from gridUuid/gridName. The remark says the model is not
     * checked for that type, and nothing in this class enforces it.
     */
    @Column(name = "taskType")
    private int taskType;   //任务类型：1断面任务，2网格任务（模型不检测）
    @Column(name = "surveyType")
    private int surveyType;   //测量类型：1高程，2坡度
    /**
     * The codes run in workflow order, 1 created to 5 pre-inspection done. They are plain ints, so
     * nothing here stops a state from skipping ahead or moving backward.
     */
    @Column(name = "taskState")
    private int taskState;  //1,2,3,4,5分别为：创建，准备完成，测量中，自检完成，预职检查完成
    @Column(name = "gridUuid")
    private String gridUuid;  //网格任务uuid
    @Column(name = "gridName")
    private String gridName;  //网格任务名称
    @Column(name = "bridgeNum")
    private String bridgeNum; //桥梁编号
    @Column(name = "comment")
    private String comment; //任务备注
    private String projectId; //不存数据库

    private FbReadyData fbReadyData; //不存数据库 准备数据

    /**
     * The elements are GridModelLine rows, which sort ascending by lineLength through their
     * compareTo.
     */
    private List<GridModelLine> modelLineList; //不存数据库 设计线
    private List<FbMeasureResult> resultList; //不存数据库 测量结果

    public String getBridgeNum() {
        return bridgeNum;
    }

    public String getComment() {
        return comment;
    }

    public FbReadyData getFbReadyData() {
        return fbReadyData;
    }

    public String getGridName() {
        return gridName;
    }

    public String getGridUuid() {
        return gridUuid;
    }

    public int getId() {
        return id;
    }

    public List<GridModelLine> getModelLineList() {
        return modelLineList;
    }

    public String getProjectId() {
        return projectId;
    }

    public List<FbMeasureResult> getResultList() {
        return resultList;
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

    public int getTaskType() {
        return taskType;
    }

    public void setBridgeNum(String bridgeNum) {
        this.bridgeNum = bridgeNum;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFbReadyData(FbReadyData fbReadyData) {
        this.fbReadyData = fbReadyData;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    public void setGridUuid(String gridUuid) {
        this.gridUuid = gridUuid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModelLineList(List<GridModelLine> modelLineList) {
        this.modelLineList = modelLineList;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setResultList(List<FbMeasureResult> resultList) {
        this.resultList = resultList;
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

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
