/*
 * Bundles a project id with one traverse measurement task and its raw observations, computed
 * results and point mappings, to be passed on together. It is a serializable bean with only
 * getters and setters. Lists are stored and returned as the same references, with no copying or
 * checks, so a change made through either holder is seen by the other.
 */
package com.zentevex.zss.f_traverse.entity.update;

import com.zentevex.zss.f_traverse.entity.PointRawData;
import com.zentevex.zss.f_traverse.entity.PointResultData;
import com.zentevex.zss.f_traverse.entity.TraverseMeasureTask;
import com.zentevex.zss.f_traverse.entity.TraversePointMapping;

import java.io.Serializable;
import java.util.List;

/**
 * 封装出参数
 */

public class UpTraverseDate implements Serializable {

    /**
     * Stored on its own; nothing here ties it to measureTask.
     */
    private String projectId;//项目UUID
    /**
     * 导线测量任务信息
     */
    private TraverseMeasureTask measureTask;
    /**
     * 原始数据
     */
    private List<PointRawData> pointRawDataList;

    /**
     * 结果数据
     */
    private List<PointResultData> pointResultDataList;

    /**
     * 测量转换选点（例如A站、A后、A前、已知点）
     */
    private List<TraversePointMapping> traversePointMappingList;

    public TraverseMeasureTask getMeasureTask() {
        return measureTask;
    }

    public List<PointRawData> getPointRawDataList() {
        return pointRawDataList;
    }

    public List<PointResultData> getPointResultDataList() {
        return pointResultDataList;
    }

    public String getProjectId() {
        return projectId;
    }

    public List<TraversePointMapping> getTraversePointMappingList() {
        return traversePointMappingList;
    }

    public void setMeasureTask(TraverseMeasureTask measureTask) {
        this.measureTask = measureTask;
    }

    public void setPointRawDataList(List<PointRawData> pointRawDataList) {
        this.pointRawDataList = pointRawDataList;
    }

    public void setPointResultDataList(List<PointResultData> pointResultDataList) {
        this.pointResultDataList = pointResultDataList;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Each mapping links a measured role, such as station, backsight, foresight or known point, to
     * a point; the list is stored as passed.
     */
    public void setTraversePointMappingList(List<TraversePointMapping> traversePointMappingList) {
        this.traversePointMappingList = traversePointMappingList;
    }


}
