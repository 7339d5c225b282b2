package com.zentevex.zss.robot.a_type;

/**
 * 对仪器的deviceCode进行判断。
 */
public class DeviceCodeCheck {
    /**
     * 判断code是否为3或5。
     *
     * @param code 仪器的deviceCode
     * @return code为3或5时返回true
     */
    public static boolean isThreeOrFive(int code) {
        // Same result as isThreeOrFiveModel; both are kept, with different parameter names.
        return code == 3 || code == 5;
    }

    /**
     * 判断code是否为2、3、5或21。
     *
     * @param deviceCode 仪器的deviceCode
     * @return deviceCode为2、3、5或21时返回true
     */
    public static boolean isSupportedDeviceCode(int deviceCode) {
        // Accepts exactly 2, 3, 5 and 21, the deviceCodes used by the Welvavex models; any other
        // code, including negatives, is false.
        return deviceCode == 2 ||
                deviceCode == 3 ||
                deviceCode == 5 ||
                deviceCode == 21;
    }

    /**
     * 判断code是否为3或5。
     *
     * @param deviceCode 仪器的deviceCode
     * @return deviceCode为3或5时返回true
     */
    public static boolean isThreeOrFiveModel(int deviceCode) {
        return deviceCode == 3 ||
                deviceCode == 5;
    }

    /**
     * 判断code是否为5。
     *
     * @param code 仪器的deviceCode
     * @return code为5时返回true
     */
    public static boolean isFiveCode(int code) {
        return code == 5;
    }
}
