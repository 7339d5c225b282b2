package com.zentevex.zss.a_community.entity.user;

import com.zentevex.zss.a_community.utils.DateUtils;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "useAppInfo")
public class UseAppInfo implements Serializable {

    /*
     *  自增长ID
     */
    @Column(autoGen = true, isId = true, name = "id")
    private int id;

    /*
     *  所属手机号
     */
    @Column(name = "phone")
    private String phone;

    /*
     *  启动时间
     */
    @Column(name = "startTime")
    private String startTime;

    /*
     *  退出时间
     */
    @Column(name = "endTime")
    private String endTime;

    /**
     * first, second and third carry no logic here. Left unset, they keep Java defaults of 0, 0.0
     * and null.
     */
    @Column(name = "first")
    private int first;

    @Column(name = "second")
    private double second;

    @Column(name = "third")
    private String third;

    /**
     * Any instance made with this constructor starts with the current date-time text from
     * DateUtils as its start time. A later setStartTime call replaces that value.
     */
    public UseAppInfo() {
        setStartTime(DateUtils.getCurrentDateTime());
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getFirst() {
        return this.first;
    }

    public int getId() {
        return this.id;
    }

    public String getPhone() {
        return this.phone;
    }

    public double getSecond() {
        return this.second;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getThird() {
        return this.third;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSecond(double second) {
        this.second = second;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
