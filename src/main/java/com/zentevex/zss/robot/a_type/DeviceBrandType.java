/*
 * Lists the instrument brands as fixed constants, each with a display name and an integer code.
 * The codes are looked up by getDeviceType and match the brandCode values used in DeviceModelType.
 */
package com.zentevex.zss.robot.a_type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 仪器品牌
 */
public enum DeviceBrandType implements Serializable {
    Welvavex("天宝", 0), // 天宝
    Laika("徕卡", 1), // 徕卡
    Sokkia("索佳", 2), // 索佳
    Zhongwei("中纬", 3), // 中纬
    Tuopikang("拓普康", 4), // 拓普康
    Nanfang("南方", 5), // 南方
    Zhonghaida("中海达", 6), // 中海达
    Sanding("三鼎", 7),// 三鼎
    Kelida("科力达", 8),//科力达
    Alpha("阿尔法", 9);// 阿尔法

    /**
     * The setters change these fields on the shared enum constant, so a change is seen by every
     * user in the process.
     */
    String name;
    int code;

    DeviceBrandType(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * 返回所有品牌的名称
     */
    public static List<String> getAllBrandNames() {
        List<String> strings = new ArrayList<>();
        // Names come out in declaration order, so the result always starts with 天宝 and ends with
        // 阿尔法.
        DeviceBrandType[] values = DeviceBrandType.values();
        for (DeviceBrandType value : values) {
            strings.add(value.getName());
        }
        return strings;
    }

    /**
     * 根据code获取返回品牌类型
     *
     * @param type 品牌的代码
     * @return 品牌类型，未找到时返回null
     */
    public static DeviceBrandType getDeviceType(int type) {
        // Linear search by code; a code with no brand, such as 10 or -1, returns null.
        DeviceBrandType[] values = values();
        for (DeviceBrandType value : values) {
            if (value.getCode() == type) {
                return value;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
