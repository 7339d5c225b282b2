/*
 * Describes one standard cross section: an id and name, a type code, an arch height and a
 * horizontal offset, and the line elements that draw its outline as SectionLine rows. In the
 * sample, the element rows carry section_id values that differ from this model's section_id, so a
 * row's section_id is not assumed to match its parent. Values pass through plain accessors with no
 * checks.
 */
package com.zentevex.zss.b_design.entity.download;

import com.zentevex.zss.b_design.entity.SectionLine;

import java.io.Serializable;
import java.util.List;

/**
 * 标准横断面
 */
public class DownloadSectionModel implements Serializable{

    /**
     * section_id : 0624DBECEFD345298A9856E9D5DEE67E
     * section_name : ag1
     * section_type : 0
     * arch_point_high : 0
     * horizontal_offset : 0
     * line_element_data : [{"alignment_id":"AFACA9536A6D4CE28E71B3D5B3168DF6","horzontal":0,"line_element_point_code":"h","line_element_point_type":"q","line_element_point_x":0,"line_element_point_y":0,"section_id":"AFACA9536A6D4CE28E71B3D5B3168DF6"},{"alignment_id":"4A411BE2FCDA4375A10734F7FF303800","horzontal":0,"line_element_point_code":"h","line_element_point_type":"q","line_element_point_x":0,"line_element_point_y":0,"section_id":"4A411BE2FCDA4375A10734F7FF303800"}]
     */

    private double arch_point_high;                        // 起拱高度（hL1）
    /**
     * Defaults to 0 when unset, as in the sample; any sign is accepted.
     */
    private double horizontal_offset;                      // 水平偏移（b）：用于记录双洞时相对中线的偏移值
    /**
     * The getter returns this list itself, and the list is null until it is set.
     */
    private List<SectionLine> line_element_data;           // 标准横断面线元数据
    /**
     * Has no note; it is the value the sample lists first.
     */
    private String section_id;
    private String section_name;
    /**
     * Accepts any int, so codes outside 0 to 4 pass through unchecked.
     */
    private int section_type;                              // 类型,0任意标准横断面 1（圆形） 2（直线边墙），3（曲线边墙）4 （门式)

    public double getArch_point_high() {
        return arch_point_high;
    }

    public double getHorizontal_offset() {
        return horizontal_offset;
    }

    public List<SectionLine> getLine_element_data() {
        return line_element_data;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public int getSection_type() {
        return section_type;
    }

    public void setArch_point_high(double arch_point_high) {
        this.arch_point_high = arch_point_high;
    }

    public void setHorizontal_offset(double horizontal_offset) {
        this.horizontal_offset = horizontal_offset;
    }

    public void setLine_element_data(List<SectionLine> line_element_data) {
        this.line_element_data = line_element_data;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public void setSection_type(int section_type) {
        this.section_type = section_type;
    }
}
