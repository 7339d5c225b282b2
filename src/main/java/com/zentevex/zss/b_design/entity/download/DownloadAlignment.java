/*
 * Describes one centre line and nests its full design data as a DownloadAData object, forming the
 * top of the alignment download tree. The sample record shows the nesting: alignment_datas carries
 * hle_data, vle_data and broken_chain_data lists, and each of their rows carries its own
 * alignment_id. Values pass through plain accessors.
 */
package com.zentevex.zss.b_design.entity.download;

import java.io.Serializable;

/**
 * 线路信息表
 */
public class DownloadAlignment implements Serializable{

    /**
     * alignment_datas : {"broken_chain_data":[],"hle_data":[{"alignment_id":"03DA40E6DCDE4D4A9B9BC574591A5BEE","azimuth":0,"deflection_direction":0,"east":-491218.9653152535,"end_radius":0,"flag":0,"line_type":0,"long_curve":0,"mileage":0,"north":2881681.3652160922,"serial_number":0,"turn_radius":0,"update_time":""}],"vle_data":[{"alignment_id":"76C2FBB215B046D8970EBD4A9FD158BA","elevation":0,"flag":0,"mileage":0,"mileageReal":0,"radius":0,"serial_number":0,"slope":0,"slope_point_type":0,"update_time":""}]}
     * alignment_id : 2D1320CD096C45C0BCDCA65E09E3E6AD
     * alignment_name : GA
     * alignment_prefix : ss
     * alignment_stake : 50
     * alignment_type : 0
     */

    private DownloadAData alignment_datas;                   // 线路设计数据
    private String alignment_id;                             // 中线ID
    private String alignment_name;                           // 中线名称
    private String alignment_prefix;                         // 中线名称前缀
    /**
     * Held as a double, so a fractional stake is kept; the sample shows 50.
     */
    private double alignment_stake;                          // 中线桩号
    /**
     * The listed codes skip 2, and the setter accepts any int, so code that reads this must handle
     * values outside the list.
     */
    private int alignment_type;                              // 0、路线；1、规划；3、沿线设施 4、隧道

    /**
     * Returns the nested object itself, or null if none was set.
     */
    public DownloadAData getAlignment_datas() {
        return alignment_datas;
    }

    public String getAlignment_id() {
        return alignment_id;
    }

    public String getAlignment_name() {
        return alignment_name;
    }

    public String getAlignment_prefix() {
        return alignment_prefix;
    }

    public double getAlignment_stake() {
        return alignment_stake;
    }

    public int getAlignment_type() {
        return alignment_type;
    }

    public void setAlignment_datas(DownloadAData alignment_datas) {
        this.alignment_datas = alignment_datas;
    }

    public void setAlignment_id(String alignment_id) {
        this.alignment_id = alignment_id;
    }

    public void setAlignment_name(String alignment_name) {
        this.alignment_name = alignment_name;
    }

    public void setAlignment_prefix(String alignment_prefix) {
        this.alignment_prefix = alignment_prefix;
    }

    public void setAlignment_stake(double alignment_stake) {
        this.alignment_stake = alignment_stake;
    }

    public void setAlignment_type(int alignment_type) {
        this.alignment_type = alignment_type;
    }
}
