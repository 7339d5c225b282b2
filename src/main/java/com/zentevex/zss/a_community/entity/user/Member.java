/*
 * Maps one membership of a user to the member table through xUtils. Each row is keyed by an
 * autoGen id and linked to its user only by the phone column. It does not extend BaseTable, so it
 * has no uuid or createTime. Every field except id and overageDays can be read back.
 */
package com.zentevex.zss.a_community.entity.user;

import java.io.Serializable;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One membership of a user (from VipInfo), kept in the user database.
 */
@Table(name = "member")
public class Member implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * This is a plain text column, not a foreign key, so several rows may share one phone, and a
     * user's memberships are found by matching it.
     */
    @Column(name = "phone")
    private String phone;
    @Column(name = "memberName")
    private String memberName;
    @Column(name = "memberLevel")
    private int memberLevel;  // above 0 unlocks the advanced tab
    /**
     * Start and end times are stored as text, so comparing them requires parsing them first, and
     * nothing here checks that endTime comes after startTime.
     */
    @Column(name = "startTime")
    private String startTime;
    @Column(name = "endTime")
    private String endTime;
    @Column(name = "overageDays")
    private int overageDays;  // days left

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOverageDays(int overageDays) {
        this.overageDays = overageDays;
    }
}
