/*
 * Persisted xUtils row describing one stake-out survey file: its name, state flags, point counts
 * and remark, stored in the loftSurveyFile table. The point list travels with the object in memory
 * only, while each LoftSurveyPoint row refers to its file through its own loftFileUuid column.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * @ClassName: LoftSurveyFile
 * @Description: 放样测量文件
 */
@Table(name = "loftSurveyFile")
public class LoftSurveyFile extends BaseTable implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "fileName")
    private String fileName; // 文件名
    @Column(name = "fileState") // 文件状态
    private int fileState;
    @Column(name = "uploadState")
    // 是否上传成功
    private int uploadState;
    /**
     * The three counts are independent fields, and nothing here keeps the total equal to yes plus
     * no, so callers must update them together.
     */
    @Column(name = "loftAllNum")
    private int loftAllNum;// 放样总数
    @Column(name = "loftYesNum")
    private int loftYesNum;// 已放样数量
    @Column(name = "loftNoNum")
    private int loftNoNum;// 未放样数量
    @Column(name = "comment")
    private String comment;// 放样备注

    private List<LoftSurveyPoint> loftSurveyPointList;// 放样文件中的点数据

    public String getComment() {
        return comment;
    }

    public String getFileName() {
        return fileName;
    }

    // 默认不写文件状态 为0
    public int getFileState() {
        return fileState;
    }

    public int getId() {
        return id;
    }

    public int getLoftAllNum() {
        return loftAllNum;
    }

    public int getLoftNoNum() {
        return loftNoNum;
    }

    /**
     * Returns the held list itself, so changes made through it show up in this object.
     */
    public List<LoftSurveyPoint> getLoftSurveyPointList() {
        return loftSurveyPointList;
    }

    public int getLoftYesNum() {
        return loftYesNum;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileState(int fileState) {
        this.fileState = fileState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoftAllNum(int loftAllNum) {
        this.loftAllNum = loftAllNum;
    }

    public void setLoftNoNum(int loftNoNum) {
        this.loftNoNum = loftNoNum;
    }

    public void setLoftSurveyPointList(List<LoftSurveyPoint> loftSurveyPointList) {
        this.loftSurveyPointList = loftSurveyPointList;
    }

    public void setLoftYesNum(int loftYesNum) {
        this.loftYesNum = loftYesNum;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }


}
