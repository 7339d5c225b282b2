package com.zentevex.zss.b_design.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 线路信息表: one road alignment; its elements (AlignmentXY, AlignmentXYNode, AlignmentH,
 * AlignmentBC) point at it through alignment_id = uuid.
 */
@Table(name = "alignment")
public class Alignment extends BaseTable implements Serializable {

    /**
     * Filled in by the database on insert because autoGen is set; this class gives it no accessor.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "alignment_name")
    private String alignment_name;      // 中线名称
    @Column(name = "alignment_prefix")
    private String alignment_prefix;    // 中线名称前缀（桩号前缀）
    @Column(name = "alignment_stake")
    private double alignment_stake;     // 中线起点桩号
    @Column(name = "alignment_type")
    private int alignment_type;         // 0、路线；1、规划；3、沿线设施 4、隧道
    /**
     * Unlike the alignment_ columns, this column name is camel case, so queries must use
     * alignmentMark exactly as written.
     */
    @Column(name = "alignmentMark")
    private int alignmentMark;          // 1: the alignment currently marked as selected
    /**
     * With 3 meaning deleted, a deletion is recorded by setting this column while the row itself
     * stays in the table.
     */
    @Column(name = "uploadState")
    private int uploadState;            // 3: deleted; other values are kept

    public String getAlignment_name() {
        return alignment_name;
    }

    public void setAlignment_name(String alignment_name) {
        this.alignment_name = alignment_name;
    }

    public String getAlignment_prefix() {
        return alignment_prefix;
    }

    public void setAlignment_prefix(String alignment_prefix) {
        this.alignment_prefix = alignment_prefix;
    }

    public double getAlignment_stake() {
        return alignment_stake;
    }

    public void setAlignment_stake(double alignment_stake) {
        this.alignment_stake = alignment_stake;
    }

    public int getAlignment_type() {
        return alignment_type;
    }

    public void setAlignment_type(int alignment_type) {
        this.alignment_type = alignment_type;
    }

    public int getAlignmentMark() {
        return alignmentMark;
    }

    public void setAlignmentMark(int alignmentMark) {
        this.alignmentMark = alignmentMark;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
