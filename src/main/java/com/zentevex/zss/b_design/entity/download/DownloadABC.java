/*
 * Holds one broken-chain record for a centre line as a serializable bean of ten fields, each read
 * and written by a plain getter and setter with no checks. Records are gathered in the
 * broken_chain_data list of DownloadAData. No serialVersionUID is declared, so Java derives one
 * from the class shape, and adding or removing a field changes it; after that, instances
 * serialized before the change no longer deserialize.
 */
package com.zentevex.zss.b_design.entity.download;

import java.io.Serializable;

/**
 * 断链数据
 */
public class DownloadABC implements Serializable{

    /**
     * alignment_id : 2D1320CD096C45C0BCDCA65E09E3E6AD
     * broken_chain_length : 200
     * broken_chain_type : 1
     * broken_mileage : 20000
     * broken_mileage_prefix : K
     * continuous_mileage : 20000
     * mileage : 20000
     * mileage_prefix : K
     * serial_number : 0
     * update_time :
     */

    private String alignment_id;               // 中线id
    /**
     * Stored as a raw double with no sign check, so positive and negative lengths both pass
     * through unchanged, and an unset value reads as 0.
     */
    private double broken_chain_length;        // 断链长(正为断链，负为重链)（加链）
    /**
     * Only the two codes in the note have a stated meaning, and the setter accepts any int.
     */
    private int broken_chain_type;             // 断链类型（0、十字型，1、之字型）
    private double broken_mileage;             // 断链里程(小桩号)
    private String broken_mileage_prefix;      // 断链里程(小桩号)前缀
    private double continuous_mileage;         // 断链里程(大桩号)(连续里程)
    private double mileage;                    // 断链里程(大桩号)(加链里程)
    private String mileage_prefix;             // 断链里程(大桩号)(加链里程)前缀
    /**
     * Defaults to 0 when never set, the same value the sample record carries, so a 0 alone does
     * not show whether it was assigned.
     */
    private int serial_number;                 // 序号
    /**
     * Kept as text and never parsed in this class; an unset field is null.
     */
    private String update_time;                // 更新时间

    /**
     * Every accessor below passes the value straight through, so a getter returns exactly what its
     * setter last stored.
     */
    public String getAlignment_id() {
        return alignment_id;
    }

    public double getBroken_chain_length() {
        return broken_chain_length;
    }

    public int getBroken_chain_type() {
        return broken_chain_type;
    }

    public double getBroken_mileage() {
        return broken_mileage;
    }

    public String getBroken_mileage_prefix() {
        return broken_mileage_prefix;
    }

    public double getContinuous_mileage() {
        return continuous_mileage;
    }

    public double getMileage() {
        return mileage;
    }

    public String getMileage_prefix() {
        return mileage_prefix;
    }

    public int getSerial_number() {
        return serial_number;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAlignment_id(String alignment_id) {
        this.alignment_id = alignment_id;
    }

    public void setBroken_chain_length(double broken_chain_length) {
        this.broken_chain_length = broken_chain_length;
    }

    public void setBroken_chain_type(int broken_chain_type) {
        this.broken_chain_type = broken_chain_type;
    }

    public void setBroken_mileage(double broken_mileage) {
        this.broken_mileage = broken_mileage;
    }

    public void setBroken_mileage_prefix(String broken_mileage_prefix) {
        this.broken_mileage_prefix = broken_mileage_prefix;
    }

    public void setContinuous_mileage(double continuous_mileage) {
        this.continuous_mileage = continuous_mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setMileage_prefix(String mileage_prefix) {
        this.mileage_prefix = mileage_prefix;
    }

    public void setSerial_number(int serial_number) {
        this.serial_number = serial_number;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
