/*
 * Locks an SMS send button for a set number of seconds while showing the time left, then
 * re-enables it, reporting each tick and the end to a callback.
 */
package com.zentevex.zss.a_community.utils;

import android.os.CountDownTimer;
import android.widget.Button;

import com.zentevex.zss.a_community.R;

/**
 * 验证码计时
 */
public class SmsCodeHelper {
    private final long intervalMillis;

    private Button button;

    public SmsCodeHelper(Button button, long smsIntervalSecond) {
        this.intervalMillis = smsIntervalSecond * 1000;
        this.button = button;
    }

    /**
     * Each call starts its own timer; call(false) fires on every tick and call(true) once at the
     * end.
     */
    public void startCountDown(final SmsTimerCall smsTimerCall) {
        new CountDownTimer(intervalMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                button.setClickable(false);
                button.setEnabled(false);
                button.setBackgroundResource(R.drawable.sms_send_butt_g);
                // Adding 1 rounds up, so 59,400 ms left shows 60 rather than 59.
                button.setText(String.format("%s秒后重试", millisUntilFinished / 1000 + 1));
                smsTimerCall.call(false);
            }

            public void onFinish() {
                button.setText("重新获取");
                button.setClickable(true);
                button.setEnabled(true);
                button.setBackgroundResource(R.drawable.sms_send_butt);
                smsTimerCall.call(true);
            }
        }.start();
    }

    public interface SmsTimerCall {
        /**
         * 倒计时回调
         *
         * @param finish if finish
         */
        void call(boolean finish);
    }
}
