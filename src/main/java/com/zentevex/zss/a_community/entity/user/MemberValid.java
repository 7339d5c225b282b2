/*
 * Stores one granted permission code per row, tied to a user only by phone. A user with several
 * codes therefore has several rows, and finding out whether a user holds a code means matching
 * both phone and validCode.
 */
package com.zentevex.zss.a_community.entity.user;

import java.io.Serializable;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A permission code (zss01...) the user's membership grants, kept in the user database.
 */
@Table(name = "memberValid")
public class MemberValid implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "phone")
    private String phone;
    @Column(name = "validCode")
    private String validCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}
