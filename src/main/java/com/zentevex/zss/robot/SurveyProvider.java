/*
 * SurveyProvider is the link-independent set of calls to the instrument. Each send mode matches
 * one way of reading the reply, and replies arrive through CommonInterface.receive.
 */
package com.zentevex.zss.robot;

import com.zentevex.zss.a_community.entity.Machine;

/**
 * 与仪器之间的通信链路（蓝牙、USB等）：连接、发送命令，仪器的应答经 CommonInterface.receive 回调。
 */
public interface SurveyProvider {
    void ConnectByBluetooth(Machine machine);//连接仪器，结果经 connectBack 回调

    void sendInstruction(String orderInfo);//发送命令并读取一行应答

    void onlySendInstruction(String orderInfo);//只发送命令，不回调应答

    void sendInstructionChangeType(String orderInfo);//发送设置测量类型的命令，读取带符号的回执

    void outTime();//超时，停止等待应答

    void disconnect();//断开连接
}
