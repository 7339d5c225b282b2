/*
 * Gives every entity that extends it a uuid column and a createTime column, both filled in by the
 * constructor, so a new object needs no further set-up before it is saved.
 */
package com.zentevex.zss.a_community.entity;

import com.zentevex.zss.a_community.utils.DateUtils;

import java.io.Serializable;
import java.util.UUID;

import org.xutils.db.annotation.Column;

/**
 * Base class of the xUtils entities that are linked by uuid: each new object gets a random uuid
 * (32 hex characters, hyphens stripped) and the current time; rows loaded from the database get
 * their stored values through the setters.
 */
public class BaseTable implements Serializable {
    @Column(name = "uuid")
    private String uuid;
    @Column(name = "createTime")
    private String createTime;//创建时间

    public BaseTable() {
        // A random UUID string is 36 characters long and contains four hyphens; removing them
        // leaves 36 − 4 = 32 characters.
        this.setUuid(UUID.randomUUID().toString().replaceAll("-", ""));
        this.setCreateTime(DateUtils.getCurrentDateTime());
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
