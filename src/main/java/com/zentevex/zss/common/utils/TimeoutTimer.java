/*
 * Keeps one pending 20-second timeout in static fields shared by all callers and sends message -2
 * to the given handler when it fires.
 */
package com.zentevex.zss.common.utils;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 超时定时器
 */
public class TimeoutTimer {


    private static Timer timer;
    private static TimerTask timeoutTask;

    /**
     * 开始计时，20秒后向handler发送超时消息
     */
    public static void startTimeout(final Handler handler) {
        //当前还存在timeout闹钟，先提前取消
        cancelTimeout();
        // cancelTimeout just nulled both fields, so a fresh Timer and task are built each time. A
        // cancelled Timer or TimerTask cannot be scheduled again.
        if (timer == null) {
            timer = new Timer();
        }
        if (timeoutTask == null) {
            timeoutTask = new TimerTask() {

                @Override
                public void run() {
                    handler.sendEmptyMessage(-2);
                }
            };
        }
        timer.schedule(timeoutTask, 20 * 1000);
    }

    /**
     * 取消当前的超时闹钟
     */
    public static void cancelTimeout() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

}
