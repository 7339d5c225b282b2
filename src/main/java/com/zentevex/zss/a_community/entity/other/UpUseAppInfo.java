/*
 * Bundles a production ID string with lists of UseAppInfo and UseWorkInfo records, so both kinds
 * of usage rows travel together as one Serializable object.
 */
package com.zentevex.zss.a_community.entity.other;

import com.zentevex.zss.a_community.entity.user.UseAppInfo;
import com.zentevex.zss.a_community.entity.user.UseWorkInfo;

import java.io.Serializable;
import java.util.List;

public class UpUseAppInfo implements Serializable {

    private String productionID;

    /**
     * Both lists are kept as the exact objects passed in and stay null until their setters run.
     * The getters hand back those same references.
     */
    private List<UseAppInfo> useAppInfoList;

    private List<UseWorkInfo> useWorkInfoList;

    public String getProductionID() {
        return productionID;
    }

    public List<UseAppInfo> getUseAppInfoList() {
        return useAppInfoList;
    }

    public List<UseWorkInfo> getUseWorkInfoList() {
        return useWorkInfoList;
    }

    public void setProductionID(String productionID) {
        this.productionID = productionID;
    }

    public void setUseAppInfoList(List<UseAppInfo> useAppInfoList) {
        this.useAppInfoList = useAppInfoList;
    }

    public void setUseWorkInfoList(List<UseWorkInfo> useWorkInfoList) {
        this.useWorkInfoList = useWorkInfoList;
    }
}
