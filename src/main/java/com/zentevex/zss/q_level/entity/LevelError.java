/*
 * Describes one named leveling error standard as a row of levelError, with a remark, a default
 * flag and an upload state, and holds in memory the list of LevelGrade limits that go with it. The
 * grade list has no @Column annotation, so saving this row stores none of it; it is filled and
 * read only through its accessors.
 */
package com.zentevex.zss.q_level.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 水准仪误差表
 */
@Table(name = "levelError")
public class LevelError extends BaseTable implements Serializable {
    @Column(autoGen = true, isId = true, name = "id")
    private int id;
    // 错误名称 --  --  为启用缺省标准建立不同误差模块
    @Column(name = "errorName")
    private String errorName;

    //误差的备注
    @Column(name = "comment")
    private String comment;

    //是否为默认误差
    //0-否   1-真
    @Column(name = "isDefault")
    private int isDefault;

    //是否已上传的标志位     0-重新上传等级    1-已上传等级    2-本地等级
    @Column(name = "uploadState")
    private int uploadState;
    // 误差等级和标准 ----  对应的误差等级和标准
    public List<LevelGrade> levelGradeList;


    public String getComment() {
        return comment;
    }

    public String getErrorName() {
        return errorName;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * Returns the list as held, which stays null until setLevelGradeList is called, since nothing
     * here initializes it.
     */
    public List<LevelGrade> getLevelGradeList() {
        return levelGradeList;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setErrorName(String errorName) {
        this.errorName = errorName;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Takes any int; the field's comment names only 0 for not default and 1 for default, and
     * nothing here rejects other values.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setLevelGradeList(List<LevelGrade> levelGradeList) {
        this.levelGradeList = levelGradeList;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
