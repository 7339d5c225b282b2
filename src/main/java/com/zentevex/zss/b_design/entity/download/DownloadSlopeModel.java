/*
 * Defines one side slope model: a name and type code, a horizontal and vertical offset, and a list
 * of SlopeModelLine segments, each bounded by a left and a right point. The class computes nothing
 * and checks nothing; values go in and out through plain accessors. In the sample, each line's
 * left and right points are identical, so a line's two ends need not differ.
 */
package com.zentevex.zss.b_design.entity.download;

import com.zentevex.zss.b_design.entity.side_slope.SlopeModelLine;

import java.io.Serializable;
import java.util.List;

/**
 * 边坡模型
 */
public class DownloadSlopeModel implements Serializable{

    /**
     * dataStatus : 0
     * sideSlopeModelName : 回填模型
     * sideSlopeOffsetH : 0
     * sideSlopeOffsetV : 0
     * sideSlopeType : 0
     * slopeModelLines : [{"dataStatus":0,"flag":1,"gradient":0,"slopeModelLineMark":"FL6","slopeModelPointLeft":{"horizontal":0.2,"point_name":"1","point_type":1,"point_uuid":"2C006FBDA76B4A52B64CB58E1B7D5830","vertical":0.2},"slopeModelPointRight":{"horizontal":0.2,"point_name":"1","point_type":1,"point_uuid":"2C006FBDA76B4A52B64CB58E1B7D5830","vertical":0.2},"uuid":"6806EE4E30DD4D3C8C28BC35FD5B2509"},{"dataStatus":0,"flag":1,"gradient":0,"slopeModelLineMark":"FL6","slopeModelPointLeft":{"horizontal":0.8,"point_name":"1","point_type":1,"point_uuid":"8995099F4DA64AB0888D12BAAD8CA831","vertical":2},"slopeModelPointRight":{"horizontal":0.8,"point_name":"1","point_type":1,"point_uuid":"8995099F4DA64AB0888D12BAAD8CA831","vertical":2},"uuid":"BFF593B6BE4B47E6BDA49C881EF105D1"}]
     * uuid : 4C6ACEB71BE94A818C5341AFCA631F14
     */

    private int dataStatus;
    private String sideSlopeModelName;                  // 边坡名称
    /**
     * Both offsets are raw doubles, 0 in the sample, and no sign rule is enforced here.
     */
    private double sideSlopeOffsetH;                    // 水平偏移
    private double sideSlopeOffsetV;                    // 竖直偏移
    /**
     * The setter accepts any int, not just the three listed codes.
     */
    private int sideSlopeType;                          // 边坡模型的类型（0普通路基边坡、1台边坡、2任意边坡）
    /**
     * The two sample lines share the mark FL6, so a mark is not unique within a model.
     */
    private List<SlopeModelLine> slopeModelLines;       // 边坡线集合
    /**
     * Has no note and is filled only through its setter or a deserializer.
     */
    private String uuid;

    public int getDataStatus() {
        return dataStatus;
    }

    public String getSideSlopeModelName() {
        return sideSlopeModelName;
    }

    public double getSideSlopeOffsetH() {
        return sideSlopeOffsetH;
    }

    public double getSideSlopeOffsetV() {
        return sideSlopeOffsetV;
    }

    public int getSideSlopeType() {
        return sideSlopeType;
    }

    public List<SlopeModelLine> getSlopeModelLines() {
        return slopeModelLines;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setSideSlopeModelName(String sideSlopeModelName) {
        this.sideSlopeModelName = sideSlopeModelName;
    }

    public void setSideSlopeOffsetH(double sideSlopeOffsetH) {
        this.sideSlopeOffsetH = sideSlopeOffsetH;
    }

    public void setSideSlopeOffsetV(double sideSlopeOffsetV) {
        this.sideSlopeOffsetV = sideSlopeOffsetV;
    }

    public void setSideSlopeType(int sideSlopeType) {
        this.sideSlopeType = sideSlopeType;
    }

    public void setSlopeModelLines(List<SlopeModelLine> slopeModelLines) {
        this.slopeModelLines = slopeModelLines;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
