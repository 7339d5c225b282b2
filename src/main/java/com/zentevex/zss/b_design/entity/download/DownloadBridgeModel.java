/*
 * Holds one bridge cross-section model: a named, typed shape given as a list of BridgeModelPoint
 * offsets plus a list of BridgeModelType links. In the sample, every model_type_id in
 * bridgeModelTypeList matches a point_uuid in bridgeModelPoints, and each link's bridge_model_id
 * equals the model's uuid, which is how the two lists tie together. The class itself keeps no such
 * link and runs no check on it. dataStatus separates general cross sections from those that belong
 * to a bridge.
 */
package com.zentevex.zss.b_design.entity.download;

import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;

import java.io.Serializable;
import java.util.List;

/**
 * 桥梁模型
 */
public class DownloadBridgeModel implements Serializable {

    /**
     * bridgeModelName : 梁桥横断面
     * bridgeModelNum : 3
     * bridgeModelPoints : [{"horizontal":5.5,"point_name":"A","point_type":0,"point_uuid":"A585D360D96E408784D5F38EF7197288","vertical":0},{"horizontal":-5.5,"point_name":"B","point_type":0,"point_uuid":"90E6EB50AC864C658CA3DA65228FC256","vertical":0},{"horizontal":-5.5,"point_name":"C","point_type":0,"point_uuid":"CC8564A4EC57491BA97123A82D0BAC9D","vertical":0},{"horizontal":5.5,"point_name":"D","point_type":0,"point_uuid":"9EF0E40AFDEA46DD9B9A057ED2C7CADF","vertical":0},{"horizontal":5.5,"point_name":"E","point_type":1,"point_uuid":"587A30C05ADD4019B0938EFFD5418201","vertical":1.2},{"horizontal":5.5,"point_name":"F","point_type":1,"point_uuid":"C86AA0DD523F4CA0BF38601D71E6E3BE","vertical":2},{"horizontal":-5.5,"point_name":"G","point_type":1,"point_uuid":"2575FF2F8AAE4DD6BAAD91A756C23A22","vertical":1.2},{"horizontal":-5.5,"point_name":"H","point_type":1,"point_uuid":"B1B6A6E1A53E428DAFA3EAD09F6ACDC5","vertical":2},{"horizontal":-2.2,"point_name":"M","point_type":5,"point_uuid":"624E17974EB54B9AB7A45BC688E08022","vertical":0},{"horizontal":-2.2,"point_name":"T","point_type":5,"point_uuid":"B376A83B089B50288E046FE75CCE2F9F","vertical":0.28}]
     * bridgeModelType : 0
     * bridgeModelTypeList : [{"bridge_model_id":"7BD6659EC2604CF59CEB045028E297B9","model_type_id":"CC8564A4EC57491BA97123A82D0BAC9D"},{"bridge_model_id":"7BD6659EC2604CF59CEB045028E297B9","model_type_id":"90E6EB50AC864C658CA3DA65228FC256"},{"bridge_model_id":"7BD6659EC2604CF59CEB045028E297B9","model_type_id":"2575FF2F8AAE4DD6BAAD91A756C23A22"},{"bridge_model_id":"7BD6659EC2604CF59CEB045028E297B9","model_type_id":"B1B6A6E1A53E428DAFA3EAD09F6ACDC5"},{"bridge_model_id":"7BD6659EC2604CF59CEB045028E297B9","model_type_id":"B376A83B089B50288E046FE75CCE2F9F"},{"bridge_model_id":"7BD6659EC2604CF59CEB045028E297B9","model_type_id":"C86AA0DD523F4CA0BF38601D71E6E3BE"},{"bridge_model_id":"7BD6659EC2604CF59CEB045028E297B9","model_type_id":"A585D360D96E408784D5F38EF7197288"},{"bridge_model_id":"7BD6659EC2604CF59CEB045028E297B9","model_type_id":"624E17974EB54B9AB7A45BC688E08022"},{"bridge_model_id":"7BD6659EC2604CF59CEB045028E297B9","model_type_id":"587A30C05ADD4019B0938EFFD5418201"},{"bridge_model_id":"7BD6659EC2604CF59CEB045028E297B9","model_type_id":"9EF0E40AFDEA46DD9B9A057ED2C7CADF"}]
     * includedAngle : 0
     * uuid : 7BD6659EC2604CF59CEB045028E297B9
     */

    private String bridgeModelName;                    // 模型名称(横断面数据)
    /**
     * The sample model carries 3 here; nothing ties it to the size of either list.
     */
    private int bridgeModelNum;                        // 模型序列号(类型，出现在状态栏)
    /**
     * Stored as a bare int, so codes past 16 or below 0 are accepted without complaint.
     */
    private int bridgeModelType;                       // 模型类型（0边坡线，1护栏线，2路面线，3路基线,4中央分隔带，5内侧车道，6外侧车道、7内侧土路肩、8外侧土路肩、9基坑线、10立柱线、11注浆线、12管棚线、13管幕线，14超挖线，15平行物管线，16穿越物管线）
    /**
     * Stored raw as a double; the sample gives 0.
     */
    private double includedAngle;                      // 交角
    /**
     * In the sample, points sit at horizontal offsets of 5.5 and -5.5, or -2.2, with vertical
     * values of 0, 1.2, 2 or 0.28. Each point carries its own point_type, which is separate from
     * bridgeModelType.
     */
    private List<BridgeModelPoint> bridgeModelPoints;  // 模型点数据
    /**
     * The sample holds ten links, one for each of the ten sample points. Because the getter
     * returns this list itself, removing a link through it does not remove the matching point.
     */
    private List<BridgeModelType> bridgeModelTypeList; // 在线模型类型数据
    /**
     * Absent from the sample record, so it stays at its default of 0 unless the source supplies
     * it.
     */
    private int flag;
    /**
     * The value that each link's bridge_model_id repeats in the sample.
     */
    private String uuid;
    /**
     * Also absent from the sample, so it reads 0, the general case, unless it is set.
     */
    private int dataStatus;   // 0为通用横断面数据，不为0为桥梁所属的横断面数据

    public String getBridgeModelName() {
        return bridgeModelName;
    }

    public int getBridgeModelNum() {
        return bridgeModelNum;
    }

    public List<BridgeModelPoint> getBridgeModelPoints() {
        return bridgeModelPoints;
    }

    public int getBridgeModelType() {
        return bridgeModelType;
    }

    public List<BridgeModelType> getBridgeModelTypeList() {
        return bridgeModelTypeList;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public int getFlag() {
        return flag;
    }

    public double getIncludedAngle() {
        return includedAngle;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBridgeModelName(String bridgeModelName) {
        this.bridgeModelName = bridgeModelName;
    }

    public void setBridgeModelNum(int bridgeModelNum) {
        this.bridgeModelNum = bridgeModelNum;
    }

    public void setBridgeModelPoints(List<BridgeModelPoint> bridgeModelPoints) {
        this.bridgeModelPoints = bridgeModelPoints;
    }

    public void setBridgeModelType(int bridgeModelType) {
        this.bridgeModelType = bridgeModelType;
    }

    public void setBridgeModelTypeList(List<BridgeModelType> bridgeModelTypeList) {
        this.bridgeModelTypeList = bridgeModelTypeList;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIncludedAngle(double includedAngle) {
        this.includedAngle = includedAngle;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
