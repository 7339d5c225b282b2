/*
 * Represents a set of bridge piers along one alignment: the set names its alignment, counts its
 * piers, spans a start and end mileage and lists BridgeSetPier entries. In the sample, the pier's
 * bridgeSetUuid equals the set's uuid and its alignmentUuid equals the set's alignmentUuid, which
 * is how a pier points back to its set. Nothing here enforces those matches. All fields go through
 * plain accessors.
 */
package com.zentevex.zss.b_design.entity.download;

import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;

import java.io.Serializable;
import java.util.List;

/**
 * 桥梁桥墩
 */
public class DownloadBridgeSet implements Serializable {

    /**
     * alignmentUuid : BF3287FC812A44CEAA7CBEF8E9E55E67
     * bridgePierNum : 1
     * bridgeSetName : 梁桥锥坡
     * bridgeSetPiers : [{"alignmentUuid":"BF3287FC812A44CEAA7CBEF8E9E55E67","bridgePierFlag":1,"bridgePierMiddle":true,"bridgePierMileage":32.768337195634384,"bridgeSetUuid":"B9C00017F24A46B79492774DCB12A83D","dataStatus":0,"flag":-1,"uuid":"62E97482A46F432A9236252CA131E180","y":-107.75324378060376}]
     * dataStatus : 0
     * endMileage : 0
     * flag : 0
     * startMileage : 0
     * uuid : B9C00017F24A46B79492774DCB12A83D
     */

    private String alignmentUuid;   // 关联线路UUID
    /**
     * Kept apart from bridgeSetPiers, so the count and the list size can differ; the sample shows
     * 1 with a one-entry list.
     */
    private int bridgePierNum;      // 桥墩数量
    private String bridgeSetName;   // 桥墩名称
    private List<BridgeSetPier> bridgeSetPiers;  // 桥墩数据
    /**
     * Has no note; the sample set and its pier both carry 0.
     */
    private int dataStatus;
    /**
     * Both ends are 0 in the sample, even though its pier sits at a mileage near 32.77, so a zero
     * span does not mean the set has no piers.
     */
    private double endMileage;                 // 终点桩号
    /**
     * The sample set carries 0 here while its pier carries -1, so set and pier flags are
     * independent values.
     */
    private int flag;
    private double startMileage;
    /**
     * The id that each pier's bridgeSetUuid repeats in the sample.
     */
    private String uuid;

    public String getAlignmentUuid() {
        return alignmentUuid;
    }

    public int getBridgePierNum() {
        return bridgePierNum;
    }

    public String getBridgeSetName() {
        return bridgeSetName;
    }

    public List<BridgeSetPier> getBridgeSetPiers() {
        return bridgeSetPiers;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public double getEndMileage() {
        return endMileage;
    }

    public int getFlag() {
        return flag;
    }

    public double getStartMileage() {
        return startMileage;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAlignmentUuid(String alignmentUuid) {
        this.alignmentUuid = alignmentUuid;
    }

    public void setBridgePierNum(int bridgePierNum) {
        this.bridgePierNum = bridgePierNum;
    }

    public void setBridgeSetName(String bridgeSetName) {
        this.bridgeSetName = bridgeSetName;
    }

    public void setBridgeSetPiers(List<BridgeSetPier> bridgeSetPiers) {
        this.bridgeSetPiers = bridgeSetPiers;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setEndMileage(double endMileage) {
        this.endMileage = endMileage;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setStartMileage(double startMileage) {
        this.startMileage = startMileage;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
