/*
 * Base for persisted entities that need only a creation timestamp: each new instance starts with
 * the current date-time string in its createTime column.
 */
package com.zentevex.zss.a_community.entity;

import com.zentevex.zss.a_community.utils.DateUtils;

import java.io.Serializable;

import org.xutils.db.annotation.Column;

public class BaseTableNoUuid implements Serializable {
    @Column(name = "createTime")
    private String createTime;//创建时间

    /**
     * A later setCreateTime call replaces the stamp.
     */
    public BaseTableNoUuid() {
        this.setCreateTime(DateUtils.getCurrentDateTime());
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


}
