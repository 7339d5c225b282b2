/*
 * Serializable value holder for one invitation record, pairing a day count and an invite time
 * string with the invited user; it carries no xUtils table or column annotations.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

public class InvitationRecordInfo implements Serializable{

    /**
     * Starts at 0 until set; no range is checked.
     */
    private int days;
    private String inviteTime;
    private String invitedUser;

    public int getDays() {
        return days;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getInvitedUser() {
        return invitedUser;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setInvitedUser(String invitedUser) {
        this.invitedUser = invitedUser;
    }
}
