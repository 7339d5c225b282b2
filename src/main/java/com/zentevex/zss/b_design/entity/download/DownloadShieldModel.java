/*
 * Holds one shield tunnel model: a circle given by a radius and two centre offsets, a separate
 * tunnel centre offset, a name, a type and a uuid, and the ShieldLine elements that make up its
 * section outline. All eight fields are read and written through plain accessors, and nothing is
 * derived or validated.
 */
package com.zentevex.zss.b_design.entity.download;

import com.zentevex.zss.b_design.entity.shield.ShieldLine;

import java.io.Serializable;
import java.util.List;

/**
 * 盾构模型数据
 */
public class DownloadShieldModel implements Serializable {

    private double circleCenterHeight;                // 上下
    private double circleCenterOffset;                // 左右
    /**
     * Has no note; it is 0 when unset, and nothing here rejects a zero or negative radius.
     */
    private double circleRadius;
    /**
     * The getter returns this list itself, and the list is null until it is set.
     */
    private List<ShieldLine> line_element_data;       // 标准横断面线元数据
    private String shieldName;
    /**
     * No codes are documented for this int, and any value is accepted.
     */
    private int shieldType;
    private String shieldUuid;
    /**
     * Stored independently of circleCenterOffset; no relation between the two is computed here.
     */
    private double tunnelCenterOffset;

    public double getCircleCenterHeight() {
        return circleCenterHeight;
    }

    public double getCircleCenterOffset() {
        return circleCenterOffset;
    }

    public double getCircleRadius() {
        return circleRadius;
    }

    public List<ShieldLine> getLine_element_data() {
        return line_element_data;
    }

    public String getShieldName() {
        return shieldName;
    }

    public int getShieldType() {
        return shieldType;
    }

    public String getShieldUuid() {
        return shieldUuid;
    }

    public double getTunnelCenterOffset() {
        return tunnelCenterOffset;
    }

    public void setCircleCenterHeight(double circleCenterHeight) {
        this.circleCenterHeight = circleCenterHeight;
    }

    public void setCircleCenterOffset(double circleCenterOffset) {
        this.circleCenterOffset = circleCenterOffset;
    }

    public void setCircleRadius(double circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setLine_element_data(List<ShieldLine> line_element_data) {
        this.line_element_data = line_element_data;
    }

    public void setShieldName(String shieldName) {
        this.shieldName = shieldName;
    }

    public void setShieldType(int shieldType) {
        this.shieldType = shieldType;
    }

    public void setShieldUuid(String shieldUuid) {
        this.shieldUuid = shieldUuid;
    }

    public void setTunnelCenterOffset(double tunnelCenterOffset) {
        this.tunnelCenterOffset = tunnelCenterOffset;
    }
}
