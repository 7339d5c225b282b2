/*
 * Maps a project to the project table through xUtils, adding name, owner, note and upload state to
 * the uuid and createTime it inherits from BaseTable. Only the name can be read back through this
 * class; the other columns are written through setters so they can be saved.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 工程: a project of a user. Its uuid is the project code; each project has its own database
 * file named projectName@@uuid (see DatabaseManager.selectProject).
 */
@Table(name = "project")
public class Project extends BaseTable implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "projectName")
    private String projectName;     // 工程名称
    @Column(name = "userName")
    private String userName;        // 所属用户（手机号）
    @Column(name = "comment")
    private String comment;         // 备注
    /**
     * A fresh object holds the int default 0, which is neither 1 nor 3, so a newly created project
     * counts as waiting for upload until another state is set.
     */
    @Column(name = "uploadState")
    private int uploadState;        // 1 uploaded, 3 deleted, other values wait for upload

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
