/*
 * Enumerates instrument models, tying each to a brand code, a device code and a display label.
 * getDeviceBrandType and getDeviceModelNames filter values() by brand code in declaration order,
 * so for the same brand code the two lists line up: the name at position i belongs to the model at
 * position i. Every device code declared here has a matching constant in DeviceType, so
 * DeviceType.getDeviceType on a model's device code finds a constant as long as no setter has
 * changed either side.
 */
package custom.e_root.a_type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备型号枚举.
 */
public enum DeviceModelType implements Serializable {
    // 天宝机型.
    Welvavex01(0, 3, "Focus35"),
    /**
     * brandCode matches DeviceBrandType.code, and deviceCode matches DeviceType.code. Several
     * models may share one deviceCode, e.g. Welvavex02 and Welvavex06 both use 5.
     */
    Welvavex02(0, 5, "MAZ"),
    /**
     * Declaration order, not the numeric suffix, sets list order, so Welvavex07 is listed before
     * Welvavex03 in the brand 0 results.
     */
    Welvavex07(0, 2, "Focus50"),
    Welvavex03(0, 6, "S5/S7/S9"),
    Welvavex04(0, 6, "S6/S8"),
    Welvavex05(0, 21, "SPS930"),
    Welvavex06(0, 5, "其它"),
    // 徕卡机型.
    Laika01(1, 1, "1100/1200系列"),
    Laika02(1, 1, "TZ系列(08...)"),
    Laika03(1, 1, "TS系列(16,60...)"),
    Laika04(1, 15, "TS系列(02,06,09)"),
    Laika05(1, 1, "TM系列"),
    Laika06(1, 1, "TCR802"),
    Laika07(1, 1, "TCA2003"),
    Laika08(1, 15, "徕卡2其它仪器"),
    Laika09(1, 16, "徕卡3其它仪器"),
    Laika10(1, 1, "其它"),
    // 索佳机型.
    Sokkia01(2, 22, "SET系列"),
    Sokkia02(2, 4, "IM系列"),
    Sokkia03(2, 4, "NET-1X"),
    Sokkia04(2, 22, "NET机器人系列"),
    Sokkia08(2, 22, "IX机器人系列"),
    Sokkia05(2, 22, "CX系列"),
    Sokkia06(2, 22, "FX系列"),
    Sokkia07(2, 4, "其它"),
    // 中纬机型
    Zhongwei01(3, 17, "ZTS-602S"),
    Zhongwei02(3, 18, "ZT35/ZT80"),
    Zhongwei03(3, 18, "ZOOM-20/30Pro"),
    Zhongwei04(3, 20, "ZT30R"),
    Zhongwei05(3, 20, "ZT30-Pro"),
    Zhongwei16(3, 35, "ZT10R/16R"),
    Zhongwei75(3, 26, "Zoom75"),
    Zhongwei95(3, 27, "Zoom95"),
    Zhongwei06(3, 17, "其它"),
    // 拓普康机型.
    Tuopikang01(4, 9, "GPT-3002LN"),
    Tuopikang010(4, 24, "GT1001/1201"),
    Tuopikang02(4, 19, "GPT系列"),
    Tuopikang03(4, 19, "ES系列"),
    Tuopikang04(4, 19, "OS系列"),
    Tuopikang05(4, 24, "DS/GS系列"),
    Tuopikang06(4, 24, "MS系列"),
    Tuopikang07(4, 19, "GM100系列"),
    Tuopikang09(4, 32, "拓普康LN150"),
    Tuopikang10(4, 34, "GTS系列"),
    Tuopikang08(4, 19, "其它"),
    // 南方机型
    Nanfang01(5, 9, "NTS系列"),
    Nanfang02(5, 9, "其它"),
    // 中海达机器人
    Zhonghaida01(6, 36, "中海达(机器人)"),
    Zhonghaida02(6, 10, "其它"),
    // 三鼎机型.
    Sanding01(7, 11, "三鼎362/722"),
    Sanding02(7, 13, "三鼎752/762"),
    Sanding03(7, 1, "STS752-R"),
    Sanding05(7, 11, "其它"),
    // 阿尔法机型.
    Alpha01(9, 23, "其它"),
    // 科力达机型.
    Kelida01(8, 8, "其它"),
    Kelida02(8, 28, "科力达NTS372"),
    Kelida03(8, 29, "科力达NTS342"),
    Kelida04(8, 30, "科力达NTS552"),
    /**
     * Kelida06 shares device code 30 with Kelida04, so a lookup by device code reaches the same
     * device type for both models.
     */
    Kelida06(8, 30, "科力达NTS582"),
    Kelida05(8, 31, "科力达NTS591"),
    // 尼康机型.
    Nikon01(10, 25, "尼康");

    int brandCode;
    int deviceCode;
    String name;

    DeviceModelType(int brandCode, int deviceCode, String name) {
        this.brandCode = brandCode;
        this.deviceCode = deviceCode;
        this.name = name;
    }

    /**
     * 获取对应品牌下的型号.
     */
    public static List<DeviceModelType> getDeviceBrandType(int aBrandCode) {
        // Returns an empty list, never null, for a brand code with no models; for example 9 yields
        // only Alpha01 and 11 yields nothing.
        List<DeviceModelType> list = new ArrayList<DeviceModelType>();

        for (DeviceModelType d : values()) {
            if (d.getBrandCode() == aBrandCode) {
                list.add(d);
            }
        }

        return list;
    }

    /**
     * 获取对应品牌下的型号名称.
     */
    public static List<String> getDeviceModelNames(int aBrandCode) {
        List<String> list = new ArrayList<String>();

        for (DeviceModelType d : values()) {
            if (d.getBrandCode() == aBrandCode) {
                list.add(d.getName());
            }
        }

        return list;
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
     * Changing brandCode on a constant moves it between brand lists for every caller, since the
     * constant is shared across the program.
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
