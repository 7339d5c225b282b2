/*
 * A read-only record of the update service's answer: it has no setters or constructor, so its
 * fields stay 0 or null unless the code that builds it sets them directly.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

/**
 * The newest app version, as the update service answers.
 */
public class AppUpdateInfo implements Serializable {
    private int version;  // version code
    private String name;
    private String description;
    private int updateRequired;  // 0 = optional
    private String downloadURL;

    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getUpdateRequired() {
        return updateRequired;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
