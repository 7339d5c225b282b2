/*
 * A generic upload body that pairs a project id with a list of records of any type T, so one class
 * serves every upload call whatever kind of record the list holds.
 */
package com.zentevex.zss.a_community.entity.other;

import java.io.Serializable;
import java.util.List;

/**
 * Body of an upload request: the project and the list of records sent.
 */
public class UploadEntity<T> implements Serializable {
    private String projectId;
    private List<T> data;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
