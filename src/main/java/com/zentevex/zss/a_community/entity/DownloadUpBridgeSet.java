/*
 * Groups a project id, a BridgeSet, a list of NbSetPier and a list of NbModel in one Serializable
 * object. It has no @Table annotation, so unlike the entity classes beside it, xUtils does not map
 * it to a table.
 */
package com.zentevex.zss.a_community.entity;

import com.zentevex.zss.b_design.entity.bridge_new.NbModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge_new.NbSetPier;

import java.io.Serializable;
import java.util.List;

public class DownloadUpBridgeSet implements Serializable {

    private String project_id;
    private BridgeSet bridgeSet;
    /**
     * The lists are held by reference, so changing a list returned from a getter changes this
     * object's contents. Both lists stay null until they are set. Serializing this object also
     * requires BridgeSet, NbSetPier and NbModel to be serializable.
     */
    private List<NbSetPier> bridgeSetPiers;
    private List<NbModel> bridgeModelList;

    public List<NbModel> getBridgeModelList() {
        return bridgeModelList;
    }

    public void setBridgeModelList(List<NbModel> bridgeModelList) {
        this.bridgeModelList = bridgeModelList;
    }

    public BridgeSet getBridgeSet() {
        return bridgeSet;
    }

    public void setBridgeSet(BridgeSet bridgeSet) {
        this.bridgeSet = bridgeSet;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public List<NbSetPier> getBridgeSetPiers() {
        return bridgeSetPiers;
    }

    public void setBridgeSetPiers(List<NbSetPier> bridgeSetPiers) {
        this.bridgeSetPiers = bridgeSetPiers;
    }

}
