/*
 * A read-only holder for one entry of the list that getDownloadProject returns. It has no setters
 * and no constructor with arguments, so its fields can only be filled from outside the class, for
 * example when the answer is parsed.
 */
package com.zentevex.zss.a_community.entity.other;

import java.io.Serializable;

/**
 * A project as the project data service lists it.
 */
public class DownProject implements Serializable {
    private String project_id;
    private String project_name;
    private String comment;
    private int dataStatus;  // 0 = deleted

    public String getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getComment() {
        return comment;
    }

    public int getDataStatus() {
        return dataStatus;
    }
}
