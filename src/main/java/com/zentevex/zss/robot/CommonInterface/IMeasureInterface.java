/*
 * The callback through which the UI gets each instrument result.
 */
package com.zentevex.zss.robot.CommonInterface;

import com.zentevex.zss.robot.DeviceReturn;

public interface IMeasureInterface {
    /**
     * 界面需要实现的回调函数
     *
     * @param result 仪器端反馈的结果
     */
    void onReceive(DeviceReturn result);
}
