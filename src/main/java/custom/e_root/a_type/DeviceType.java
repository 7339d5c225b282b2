/*
 * Enumerates device types, each with a display label, a unique integer code and the code of its
 * brand. getDeviceType resolves a code by linear scan, and getAllDeviceNames returns every label
 * in declaration order.
 */
package custom.e_root.a_type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备类型枚举.
 */
public enum DeviceType implements Serializable {

    //0.天宝机型.
    Welvavex_MAZ_7("Focus35", 3, 0),
    Welvavex_MAZ_6("MAZ通用", 5, 0),
    Welvavex_F50("Focus50", 2, 0),
    Welvavex_S("WelvavexS", 6, 0),

    //1.徕卡机型.
    Laika1("徕卡1", 1, 1),
    Laika2("徕卡2",15, 1),
    Laika3("徕卡3",16, 1),

    //2.索佳机型.
    Sokkia("索佳1",4, 2),
    Sokkia2("索佳2",22, 2),

    //4.拓普康机型.
    Tuopikang("拓普康1",19, 4),
    Tuopikang2("拓普康2",24, 4),
    Tuopikang4("拓普康GTS",34, 4),
    Tuopikang3("拓普康LN150",32, 4),
    Tuopikang3100("拓普康3100",33, 4),

    //8.科力达机型.
    Kelida("科力达",8, 8),

    //5.南方
    Nanfang("南方",9, 5),

    //6.中海达机型
    Zhonghaida("中海达",10, 6),
    Zhonghaida01("中海达(机器人)",36, 6),

    //7.三鼎机型.
    Sanding722("三鼎722",11, 7),
    Sanding362("三鼎362",12, 7),
    Sanding752("三鼎752",13, 7),
    Sanding762("三鼎762",14, 7),

    //3.中纬1,2,3,4,5,6机型.
    ZhongweiZT80("中纬1",17, 3),
    Zhongwei35("中纬2",18, 3),
    ZhongWeiZT30Pro("中纬ZT30-Pro", 20, 3),
    ZhongweiZT16("中纬ZT10R/16R",35, 3),
    ZhongweiZoom75("中纬Zoom75",26, 3),
    ZhongweiZoom95("中纬Zoom95",27, 3),

    //9.阿尔法机型.
    AlphaT("阿尔法T",23, 9),

    //0.天宝机型.
    WelvavexSPS("天宝SPS930",21, 0),
    //尼康机型.
    Nikon("尼康",25, 0),
    //科力达机型.
    Kelida_NTS372("科力达NTS372",28,8),
    Kelida_NTS342("科力达NTS343",29,8),
    Kelida_NTS552("科力达NTS552",30,8),
    Kelida_NTS591("科力达NTS591",31,8);

    String name;
    int code;
    //品牌代码.
    int brandCode;

    //1.枚举类型的构造函数默认都是private私有的.
    //2.枚举的构造函数可以有多个.
    DeviceType(String name, int code, int aBrandCode) {
        this.name = name;
        this.code = code;
        this.brandCode = aBrandCode;
    }

    /**
     * 获取所有的设备类型名称.
     */
    public static List<String> getAllDeviceNames() {
        List<String> list = new ArrayList<String>();

        // Positions do not equal codes: the first label returned is Focus35, whose code is 3.
        for (DeviceType v : DeviceType.values()) {
            list.add(v.getName());
        }

        return list;
    }

    /**
     * 根据代码获取对应的设备.
     */
    public static DeviceType getDeviceType(int aCode) {
        // Codes 1 to 36 are used except 7, so 7, 0 or anything above 36 returns null.
        for (DeviceType v : values()) {
            if (v.getCode() == aCode) {
                return v;
            }
        }

        return null;
    }

    public int getBrandCode() {
        return brandCode;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setBrandCode(int brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Because the constant is shared program-wide, giving it a code already used elsewhere makes
     * getDeviceType return whichever constant is declared first.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

}
