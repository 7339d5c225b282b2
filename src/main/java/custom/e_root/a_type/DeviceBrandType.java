/*
 * Enumerates instrument brands, each constant pairing a display label with an integer code;
 * getDeviceType maps a code back to its constant and getAllBrandNames lists the labels.
 */
package custom.e_root.a_type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备品牌类型.
 */
public enum DeviceBrandType implements Serializable {
    Welvavex("天宝", 0),
    Laika("徕卡", 1),
    Sokkia("索佳", 2),
    Zhongwei("中纬", 3),
    Tuopikang("拓普康", 4),
    Nanfang("南方", 5),
    Zhonghaida("中海达", 6),
    Sanding("三鼎", 7),
    Kelida("科力达", 8),
    Alpha("阿尔法", 9),
    Nikon("尼康", 10);

    String name;
    int code;

    DeviceBrandType(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * 获取品牌的名称.
     */
    public static List<String> getAllBrandNames() {
        List<String> list = new ArrayList<String>();

        // Codes run 0 to 10 in declaration order, so index i of the result holds the label for
        // code i unless setCode has reassigned one.
        for (DeviceBrandType v : DeviceBrandType.values()) {
            list.add(v.getName());
        }

        return list;
    }

    /**
     * 根据代码获取品牌.
     */
    public static DeviceBrandType getDeviceType(int aCode) {
        for (DeviceBrandType v : values()) {
            if (v.getCode() == aCode) {
                return v;
            }
        }

        // An unknown code such as 11 or -1 yields null rather than an exception.
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Each enum constant is a single shared instance, so this changes the code for every user of
     * the constant.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
