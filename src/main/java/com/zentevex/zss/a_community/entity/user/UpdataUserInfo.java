/*
 * A request body for a profile change. It is built only through setters and never read back in
 * this class. It carries the same editable fields as User, with sex as an int and birthday as a
 * string, and any field left unset keeps its Java default.
 */
package com.zentevex.zss.a_community.entity.user;

import java.io.Serializable;

/**
 * Body of the profile update request.
 */
public class UpdataUserInfo implements Serializable {
    private String name;
    private int sex;
    private String birthday;
    private String email;
    private String province;
    private String city;
    private String district;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
