/*
 * Describes a measurement target type, meaning a prism or reflector, as an xUtils-mapped row of
 * table targetTypeInof. It holds the target's name, constant, height, type code and a tag, each
 * behind a plain getter and setter with no validation.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "targetTypeInof")
public class TargetTypeInfo implements Serializable {

    /**
     * 点的目标类型
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;      //主键
    @Column(name = "prismC")
    private double prismC;    // 目标常数
    @Column(name = "prismH")
    private double prismH;    // 目标高度
    @Column(name = "prismName")
    private String prismName; // 目标类型名称
    @Column(name = "prismTag")
    private int prismTag;   // 用于区别目标类型是自定义还是常用
    /**
     * The setter accepts any int, so values outside the four codes listed are stored unchanged.
     */
    @Column(name = "prismType")
    private int prismType;    // 目标的类型，-1:跟随目标 0:反射片 1:单棱镜 2:三棱镜
    private int systemOrUserType;//区分系统棱镜管理中的棱镜类型，0是系统，1是自定义。

    public int getId() {
        return id;
    }

    public double getPrismC() {
        return prismC;
    }

    public double getPrismH() {
        return prismH;
    }

    public String getPrismName() {
        return prismName;
    }

    public int getPrismTag() {
        return prismTag;
    }

    public int getPrismType() {
        return prismType;
    }

    public int getSystemOrUserType() {
        return systemOrUserType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrismC(double prismC) {
        this.prismC = prismC;
    }

    public void setPrismH(double prismH) {
        this.prismH = prismH;
    }

    public void setPrismName(String prismName) {
        this.prismName = prismName;
    }

    public void setPrismTag(int prismTag) {
        this.prismTag = prismTag;
    }

    public void setPrismType(int prismType) {
        this.prismType = prismType;
    }

    public void setSystemOrUserType(int systemOrUserType) {
        this.systemOrUserType = systemOrUserType;
    }


}
