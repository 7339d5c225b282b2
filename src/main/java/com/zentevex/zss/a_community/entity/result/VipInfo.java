/*
 * A read-only record of one membership. The dates are kept as the strings received, and left_days
 * is a separate count rather than a value worked out here from expire_time.
 */
package com.zentevex.zss.a_community.entity.result;

import java.io.Serializable;

/**
 * One membership of the signed-in user, as the VIP service lists it.
 */
public class VipInfo implements Serializable {
    private String name;  // membership name
    private int level;  // 0 = none
    private String create_time;
    private String expire_time;
    private int left_days;

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public int getLeft_days() {
        return left_days;
    }
}
