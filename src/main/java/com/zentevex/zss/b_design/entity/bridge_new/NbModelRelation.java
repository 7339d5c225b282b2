/*
 * Stores one xUtils row of nbModelRelation that ties an abutment or pier set, identified by
 * bridgeSetPierUuid, to the component models chosen for it and to their sizes. The fields come in
 * groups by prefix (ds, dm, ct, zj, dd and lt); each group holds a model uuid, that model's name
 * and one or more numbers. The lt group also holds a second, right-side uuid and name. The class
 * only stores values: every getter returns its field and every setter overwrites it, with no
 * checks, unit conversion or links between groups.
 */
package com.zentevex.zss.b_design.entity.bridge_new;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 新桥-桥台桥墩关系
 */
@Table(name = "nbModelRelation")
public class NbModelRelation extends BaseTable implements Serializable {
    /**
     * ID
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * 桥台桥墩的uuid
     */
    @Column(name = "bridgeSetPierUuid")
    private String bridgeSetPierUuid;
    /**
     * 墩身uuid
     */
    @Column(name = "dsModelUuid")
    private String dsModelUuid;
    /**
     * 墩身模型名称
     */
    @Column(name = "dsModelName")
    private String dsModelName;
    /**
     * 墩顶帽模型-uuid
     */
    @Column(name = "dmModelUuid")
    private String dmModelUuid;
    /**
     * 墩顶帽模型-名称
     */
    @Column(name = "dmModelName")
    private String dmModelName;

    //墩顶高度为墩身里面 顶帽下边
    /**
     * 墩身-当前墩-前
     */
    @Column(name = "dsFrontH")
    private double dsFrontH;
    /**
     * 墩身-当前墩-后
     */
    @Column(name = "dsAfterH")
    private double dsAfterH;
    /**
     * 台帽下部uuid
     */
    @Column(name = "ctModelUuid")
    private String ctModelUuid;
    /**
     * 台帽下部模型名称
     */
    @Column(name = "ctModelName")
    private String ctModelName;
    /**
     * 台帽下部-厚1
     */
    @Column(name = "ctOneThick")
    private double ctOneThick;
    /**
     * 台帽下部-厚2
     */
    @Column(name = "ctTwoThick")
    private double ctTwoThick;
    /**
     * 台帽下部-高
     */
    @Column(name = "ctBottomH")
    private double ctBottomH;
    /**
     * 帽梁uuid
     */
    @Column(name = "zjModelUuid")
    private String zjModelUuid;
    /**
     * 帽梁模型名称
     */
    @Column(name = "zjModelName")
    private String zjModelName;
    /**
     * 帽梁-顶面高程
     */
    @Column(name = "zjTopH")
    private double zjTopH;
    /**
     * 挡渣墙uuid
     */
    @Column(name = "ddModelUuid")
    private String ddModelUuid;
    /**
     * 挡渣墙模型名称
     */
    @Column(name = "ddModelName")
    private String ddModelName;
    /**
     * 挡渣墙-厚
     */
    @Column(name = "ddThick")
    private double ddThick;
    /**
     * 拦土墙uuid
     */
    @Column(name = "ltModelUuid")
    private String ltModelUuid;
    /**
     * 拦土墙模型名称
     */
    @Column(name = "ltModelName")
    private String ltModelName;
    /**
     * 拦土墙-前
     */
    @Column(name = "ltFrontF")
    private double ltFrontF;
    /**
     * 拦土墙-后
     */
    @Column(name = "ctAfterF")
    private double ltAfterF;
    /**
     * 拦土墙-夹角
     */
    @Column(name = "ltAngle")
    private double ltAngle;
    /**
     * 拦土墙-右侧uuid
     */
    @Column(name = "ltRightModelUuid")
    private String ltRightModelUuid;
    /**
     * 拦土墙-右侧名称
     */
    @Column(name = "ltRightModelName")
    private String ltRightModelName;
    /**
     * 顶帽梁厚度
     */
    @Column(name = "dmThick")
    private double dmThick;

    /*  ------------------------------- 各种get -------------------------------  */

    public String getBridgeSetPierUuid() {
        // The only field here that points at the owning set; it is null until set.
        return bridgeSetPierUuid;
    }

    public double getCtBottomH() {
        // Read on its own: nothing here ties this height to the two ct thicknesses or to the pier
        // heights.
        return ctBottomH;
    }

    public String getCtModelName() {
        return ctModelName;
    }

    /**
     * A uuid and its model name are stored separately, so the pair stays consistent only if both
     * setters are called together.
     */
    public String getCtModelUuid() {
        return ctModelUuid;
    }

    public double getCtOneThick() {
        return ctOneThick;
    }

    public double getCtTwoThick() {
        return ctTwoThick;
    }

    public String getDdModelName() {
        return ddModelName;
    }

    public String getDdModelUuid() {
        return ddModelUuid;
    }

    /**
     * The dimensions are primitive doubles, so an unfilled one reads 0.0 rather than null; a zero
     * thickness cannot be told apart from a missing one here.
     */
    public double getDdThick() {
        return ddThick;
    }

    public String getDmModelName() {
        return dmModelName;
    }

    public String getDmModelUuid() {
        return dmModelUuid;
    }

    /**
     * Declared last of all the fields, yet it belongs with the dm uuid and name by its prefix.
     */
    public double getDmThick() {
        return dmThick;
    }

    public double getDsAfterH() {
        return dsAfterH;
    }

    /**
     * The front and back heights are two independent values; nothing here keeps them equal or
     * ordered.
     */
    public double getDsFrontH() {
        return dsFrontH;
    }

    public String getDsModelName() {
        return dsModelName;
    }

    public String getDsModelUuid() {
        return dsModelUuid;
    }

    public int getId() {
        return id;
    }

    public double getLtAfterF() {
        return ltAfterF;
    }

    /**
     * Returned exactly as stored; this class does not fix the unit of the angle, so degree or
     * radian handling is left to the code that uses it.
     */
    public double getLtAngle() {
        return ltAngle;
    }

    public double getLtFrontF() {
        return ltFrontF;
    }

    public String getLtModelName() {
        return ltModelName;
    }

    public String getLtModelUuid() {
        return ltModelUuid;
    }

    public String getLtRightModelName() {
        return ltRightModelName;
    }

    /**
     * The right-side uuid and name form a second lt slot beside ltModelUuid and ltModelName, so
     * one relation can refer to two lt models.
     */
    public String getLtRightModelUuid() {
        return ltRightModelUuid;
    }

    public String getZjModelName() {
        return zjModelName;
    }

    public String getZjModelUuid() {
        return zjModelUuid;
    }

    /**
     * Unlike the other numbers, which are sizes, this one is labelled an elevation; it is returned
     * without adjustment.
     */
    public double getZjTopH() {
        return zjTopH;
    }

    /*  ------------------------------- 各种set -------------------------------  */


    public void setBridgeSetPierUuid(String bridgeSetPierUuid) {
        // Accepts null or any string without checking that a matching set exists.
        this.bridgeSetPierUuid = bridgeSetPierUuid;
    }

    public void setCtBottomH(double ctBottomH) {
        this.ctBottomH = ctBottomH;
    }

    public void setCtModelName(String ctModelName) {
        this.ctModelName = ctModelName;
    }

    public void setCtModelUuid(String ctModelUuid) {
        this.ctModelUuid = ctModelUuid;
    }

    public void setCtOneThick(double ctOneThick) {
        this.ctOneThick = ctOneThick;
    }

    public void setCtTwoThick(double ctTwoThick) {
        this.ctTwoThick = ctTwoThick;
    }

    public void setDdModelName(String ddModelName) {
        this.ddModelName = ddModelName;
    }

    public void setDdModelUuid(String ddModelUuid) {
        this.ddModelUuid = ddModelUuid;
    }

    public void setDdThick(double ddThick) {
        this.ddThick = ddThick;
    }

    public void setDmModelName(String dmModelName) {
        this.dmModelName = dmModelName;
    }

    public void setDmModelUuid(String dmModelUuid) {
        this.dmModelUuid = dmModelUuid;
    }

    public void setDmThick(double dmThick) {
        // Stores the thickness as given; negative or NaN values are accepted, since no setter here
        // validates its input.
        this.dmThick = dmThick;
    }

    public void setDsAfterH(double dsAfterH) {
        this.dsAfterH = dsAfterH;
    }

    public void setDsFrontH(double dsFrontH) {
        this.dsFrontH = dsFrontH;
    }

    public void setDsModelName(String dsModelName) {
        this.dsModelName = dsModelName;
    }

    public void setDsModelUuid(String dsModelUuid) {
        this.dsModelUuid = dsModelUuid;
    }

    public void setId(int id) {
        // Overwrites the key; the column is marked isId and autoGen, so this is the value the
        // table uses to identify the row.
        this.id = id;
    }

    public void setLtAfterF(double ltAfterF) {
        this.ltAfterF = ltAfterF;
    }

    public void setLtAngle(double ltAngle) {
        // Any double is stored, including values beyond a full turn; nothing normalizes the angle.
        this.ltAngle = ltAngle;
    }

    public void setLtFrontF(double ltFrontF) {
        this.ltFrontF = ltFrontF;
    }

    public void setLtModelName(String ltModelName) {
        this.ltModelName = ltModelName;
    }

    public void setLtModelUuid(String ltModelUuid) {
        this.ltModelUuid = ltModelUuid;
    }

    public void setLtRightModelName(String ltRightModelName) {
        this.ltRightModelName = ltRightModelName;
    }

    public void setLtRightModelUuid(String ltRightModelUuid) {
        this.ltRightModelUuid = ltRightModelUuid;
    }

    public void setZjModelName(String zjModelName) {
        this.zjModelName = zjModelName;
    }

    public void setZjModelUuid(String zjModelUuid) {
        this.zjModelUuid = zjModelUuid;
    }

    public void setZjTopH(double zjTopH) {
        // Stores the elevation unchanged; nothing derives it from, or checks it against, the ct or
        // ds heights.
        this.zjTopH = zjTopH;
    }
}
