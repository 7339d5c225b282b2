/*
 * Maps the signed-in user to the user table through xUtils. It does not extend BaseTable, so rows
 * are told apart by the autoGen id and the phone column. Only name, sex, birthday and email have
 * setters. Phone, the address fields, the invitation code and sDevice can only be read through
 * this class.
 */
package com.zentevex.zss.a_community.entity.user;

import java.io.Serializable;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The signed-in user, as the account service returns it; one row per phone in the user database.
 */
@Table(name = "user")
public class User implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "phone")
    private String phone;
    @Column(name = "name")
    private String name;
    /**
     * Any other value, including the int default 0 when sex was never filled in, matches neither
     * listed case.
     */
    @Column(name = "sex")
    private int sex;  // 1 male, 2 female
    @Column(name = "birthday")
    private String birthday;
    @Column(name = "email")
    private String email;
    @Column(name = "province")
    private String province;
    @Column(name = "city")
    private String city;
    @Column(name = "district")
    private String district;
    @Column(name = "invitation_code")
    private String invitation_code;  // the user's own code, shown on the invitation poster
    /**
     * An int flag, so every value other than 1, including the default 0, means access is not
     * granted.
     */
    @Column(name = "sDevice")
    private int sDevice;  // 1 when the user may use the Welvavex S station

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    /**
     * Spelled getsDevice because bean introspection keeps a name unchanged when its first two
     * letters are capitals, so this spelling maps the getter to the property sDevice.
     */
    public int getsDevice() {
        return sDevice;
    }
}
