/*
 * The request fields are collected through setters before the object becomes a request body.
 * Fields that are never set keep their Java defaults: null for the strings and 0 for the ints. A
 * checkType of 0 therefore means the SMS-code mode.
 */
package com.zentevex.zss.a_community.entity.other;

import java.io.Serializable;

/**
 * Body of the sign-in, verification-code and account-deletion requests.
 */
public class SignInInfo implements Serializable {
    private String phone;
    private String password;
    private String rePassword;
    private String code;  // SMS code
    private int checkType;  // 0 SMS code, 2 password
    private int source;
    private String productionID;
    private String invitationCode;

    /**
     * phone is the only field with a getter, so it is the one value this class lets callers read
     * back after the request has been built.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setProductionID(String productionID) {
        this.productionID = productionID;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
