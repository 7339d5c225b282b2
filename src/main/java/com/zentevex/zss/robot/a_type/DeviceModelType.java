/*
 * Lists the instrument models, tying each one to a brand code, a device code and a display name.
 * The two static lookups filter the constants by brand code, and both keep declaration order.
 */
package com.zentevex.zss.robot.a_type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 仪器型号
 */
public enum DeviceModelType implements Serializable {
    Welvavex01(0, 3, "Focus35"), // Focus35
    Welvavex02(0, 5, "MAZ"), // MAZ
    Welvavex07(0, 2, "Focus50"), // Focus50
    Welvavex03(0, 5, "S5/S7/S9"), // S5/S7/S9
    Welvavex04(0, 5, "S6/S8"), // S6/S8
    Welvavex05(0, 21, "SPS930"),  //SPS930
    Welvavex06(0, 5, "其它"), // 其它
    Laika01(1, 1, "1100/1200系列"), // 1100/1200系列
    Laika02(1, 1, "TZ系列"), // TZ系列
    Laika03(1, 1, "TS系列(11,15,16,30,50,60)"), // TS系列(11,15,16,30,50,60)
    Laika04(1, 1, "TS系列(02,06,09)"), // TS系列(02,06,09)
    Laika05(1, 1, "TM系列"), // TM系列
    Laika06(1, 1, "TCR802"), // TCR802
    Laika07(1, 1, "TCA2003"),  //TCA2003
    Laika08(1, 15, "徕卡2其它仪器"), // 徕卡2其它仪器
    Laika09(1, 16, "徕卡3其它仪器"), // 徕卡3其它仪器
    Laika10(1, 1, "其它"), // 其它
    Sokkia01(2, 22, "SET系列"), // SET系列
    Sokkia02(2, 4, "IM系列"), // IM系列
    Sokkia03(2, 4, "NET-1X"), // NET-1X
    Sokkia04(2, 22, "NET机器人系列"), // NET机器人系列
    Sokkia05(2, 22, "CX系列"), // CX系列
    Sokkia06(2, 22, "FX系列"), // FX系列
    Sokkia07(2, 4, "其它"), // 其它
    Zhongwei01(3, 17, "ZTS-602S"), // ZTS-602S
    Zhongwei02(3, 18, "ZT35/ZT80"), // ZT35/ZT80
    Zhongwei03(3, 18, "ZOOM-20Pro/ZOOM-30Pro"), // ZOOM-20Pro/ZOOM-30Pro
    Zhongwei04(3, 20, "ZT30R"), // ZT30R
    Zhongwei05(3, 20, "ZT30-Pro"), // ZT30-Pro
    Zhongwei06(3, 17, "其它"), // 其它
    Tuopikang01(4, 9, "GPT-3002LN"), // GPT-3002LN
    Tuopikang02(4, 19, "GPT系列"), //GPT系列
    Tuopikang03(4, 19, "ES系列"),  // ES系列
    Tuopikang04(4, 19, "OS系列"), // OS系列
    Tuopikang05(4, 19, "DS系列"), // DS系列
    Tuopikang06(4, 19, "MS系列"), // MS系列
    Tuopikang07(4, 19, "GM100系列"), // GM100系列
    Tuopikang08(4, 19, "其它"), // 其它
    Nanfang01(5, 9, "NTS系列"), // NTS系列
    Nanfang02(5, 9, "其它"), // 其它
    Zhonghaida01(6, 10, "其它"), // 其它
    Sanding01(7, 11, "三鼎362/722"), // 三鼎362/722
    Sanding02(7, 13, "三鼎752/762"), // 三鼎752/762
    Sanding03(7, 1, "STS752-R"), // STS752-R
    Sanding05(7, 11, "其它"), // 其它
    Alpha01(9, 23, "其它"), // 其它
    Kelida01(8, 8, "其它");  // 其它

    String name;

    /**
     * Matches the code of a DeviceBrandType constant, where 0 is 天宝 and 9 is 阿尔法.
     */
    int brandCode;
    /**
     * Not unique and not tied to the brand. For example, 1 is used by Laika01 to Laika07, Laika10
     * and also Sanding03 of brand 7, so a brand cannot be recovered from it.
     */
    int deviceCode;

    /**
     * The arguments come in the order brand code, device code, name, which differs from the field
     * order.
     */
    DeviceModelType(int brandCode, int deviceCode, String name) {
        this.brandCode = brandCode;
        this.deviceCode = deviceCode;
        this.name = name;
    }

    /**
     * 根据brandCode获取对应model的名称。
     *
     * @param brandCode 品牌代码
     * @return 返回该品牌型号的名称
     */
    public static List<String> getDeviceModelNames(int brandCode) {
        // A brand code with no models gives an empty list rather than null. The names repeat
        // across brands (each brand has a "其它"), so a name is unique only within a brand.
        List<String> result = new ArrayList<>();
        DeviceModelType[] values = values();
        // Follows declaration order, not device code. For example, brand 0 gives seven names:
        // Focus35, MAZ, Focus50, S5/S7/S9, S6/S8, SPS930, 其它.
        for (DeviceModelType value : values) {
            if (value.getBrandCode() == brandCode) {
                result.add(value.getName());
            }
        }
        return result;
    }

    /**
     * 返回指定品牌的型号
     *
     * @param brandCode 品牌编码
     * @return 该品牌下所有的型号
     */
    public static List<DeviceModelType> getDeviceBrandType(int brandCode) {
        // Same filter as getDeviceModelNames but returns the constants, so callers can read each
        // model's deviceCode.
        List<DeviceModelType> result = new ArrayList<>();
        DeviceModelType[] values = values();
        for (DeviceModelType value : values) {
            if (value.getBrandCode() == brandCode) {
                result.add(value);
            }
        }
        return result;
    }

    public int getBrandCode() {
        return brandCode;
    }

    public int getDeviceCode() {
        return deviceCode;
    }

    public String getName() {
        return name;
    }

    /**
     * The setters change the shared enum constant, so later lookups by brand code see the new
     * values.
     */
    public void setBrandCode(int brandCode) {
        this.brandCode = brandCode;
    }

    public void setDeviceCode(int deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
