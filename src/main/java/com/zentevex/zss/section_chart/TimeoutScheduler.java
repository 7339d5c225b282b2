package com.zentevex.zss.section_chart;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 超时调度器（到达预设时间后通过handler发送超时消息）
 */
public class TimeoutScheduler {

    private static Timer timer;
    private static TimerTask timeoutTask;

    /**
     * @param handler 用于发送超时消息（定时）
     */
    public static void startTimeout(final Handler handler) {
        if (timer == null) {
            timer = new Timer();
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        timeoutTask = new TimerTask() {
            public void run() {
                // 超时消息
                handler.sendEmptyMessage(-2);
            }
        };
        // A pending task is cancelled and a new one created on every call, because
        // Timer.schedule throws for a task that was already scheduled.
        timer.schedule(timeoutTask, 20 * 1000);
    }

    /**
     * 取消超时提醒
     */
    public static void cancelTimeout() {
        // The timer is cancelled and dropped, and the task cancelled.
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
