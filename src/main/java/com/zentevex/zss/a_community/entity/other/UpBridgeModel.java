/*
 * Groups one bridge model's data for transfer: a project ID, the base BridgeModel, a list of
 * section type records and a list of section point records. Fields are only stored and returned.
 * Nothing here links the lists to the model or checks that they agree, so whoever fills the object
 * must keep them consistent.
 */
package com.zentevex.zss.a_community.entity.other;

import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;

import java.io.Serializable;
import java.util.List;

public class UpBridgeModel implements Serializable {

    /*
        BridgeModel 桥梁模型基础数据
        BridgeModelType 桥梁模型截面分类信息
        BridgeModelPoint 桥梁模型截面点坐标列表
    */
    private String project_id;//所属项目Id
    private BridgeModel bridgeModel;//桥梁模型基础数据
    private List<BridgeModelType> bridgeModelTypeList;//桥梁模型截面分类集合
    private List<BridgeModelPoint> bridgeModelPointList;//桥梁模型点坐标集合

    public BridgeModel getBridgeModel() {
        return bridgeModel;
    }

    public List<BridgeModelPoint> getBridgeModelPointList() {
        return bridgeModelPointList;
    }

    public List<BridgeModelType> getBridgeModelTypeList() {
        return bridgeModelTypeList;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setBridgeModel(BridgeModel bridgeModel) {
        this.bridgeModel = bridgeModel;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through the
     * getter.
     */
    public void setBridgeModelPointList(List<BridgeModelPoint> list) {
        bridgeModelPointList = list;
    }

    public void setBridgeModelTypeList(List<BridgeModelType> list) {
        bridgeModelTypeList = list;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }
}
