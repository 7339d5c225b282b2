/*
 * Gathers everything for one control-network task into a single Serializable object: the task, its
 * project id, the stations, the raw observations, the adjustment inputs and three kinds of error
 * rows. It does no computation. Callers fill it with the setters and read it back with the
 * getters. Each accessor stores or returns the list reference itself, so a change made through one
 * reference is seen by every holder of it. Any field that is never set stays null.
 */
package com.zentevex.zss.f_cp.entity;

import com.zentevex.zss.f_cp.entity.error.CpCircleEachError;
import com.zentevex.zss.f_cp.entity.error.CpPointEachError;
import com.zentevex.zss.f_cp.entity.error.CpZeroError;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every field type and every list element can
 * be serialized; the three error types in this package implement Serializable.
 */
public class CpUpData implements Serializable {

    private CpTask cpTask;//工程测量控制网任务
    private String projectId;//项目uuid

    private List<CpStation> traverseStationList;//全部测站
    /**
     * Holds CpZeroError rows, one per saved record.
     */
    private List<CpZeroError> zeroErrorList;
    private List<CpRawData> pointRawDataList;//全部点的全部原始观测数据和信息
    private List<CpForAdjustData> pointAdjustDataList;//全部点的用于平差计算和平差表格计算和平差报告计算的数据

    private List<CpCircleEachError> circleEachErrorList;//每一圈测的误差信息
    private List<CpPointEachError> pointEachErrorList;//每个点每一圈测的误差信息

    /**
     * Returns the stored list, not a copy, so edits made through it change this holder's data.
     */
    public List<CpCircleEachError> getCircleEachErrorList() {
        return circleEachErrorList;
    }

    public CpTask getCpTask() {
        return cpTask;
    }

    public List<CpForAdjustData> getPointAdjustDataList() {
        return pointAdjustDataList;
    }

    public List<CpPointEachError> getPointEachErrorList() {
        return pointEachErrorList;
    }

    public List<CpRawData> getPointRawDataList() {
        return pointRawDataList;
    }

    public String getProjectId() {
        return projectId;
    }

    public List<CpStation> getTraverseStationList() {
        return traverseStationList;
    }

    public List<CpZeroError> getZeroErrorList() {
        return zeroErrorList;
    }

    /**
     * Keeps the caller's list reference; passing null clears the field.
     */
    public void setCircleEachErrorList(List<CpCircleEachError> circleEachErrorList) {
        this.circleEachErrorList = circleEachErrorList;
    }

    public void setCpTask(CpTask cpTask) {
        this.cpTask = cpTask;
    }

    public void setPointAdjustDataList(List<CpForAdjustData> pointAdjustDataList) {
        this.pointAdjustDataList = pointAdjustDataList;
    }

    public void setPointEachErrorList(List<CpPointEachError> pointEachErrorList) {
        this.pointEachErrorList = pointEachErrorList;
    }

    public void setPointRawDataList(List<CpRawData> pointRawDataList) {
        this.pointRawDataList = pointRawDataList;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setTraverseStationList(List<CpStation> traverseStationList) {
        this.traverseStationList = traverseStationList;
    }

    public void setZeroErrorList(List<CpZeroError> zeroErrorList) {
        this.zeroErrorList = zeroErrorList;
    }
}
