/*
 * Checks the instrument timeout with a handler that records each message's what code. A timeout
 * that is started and stopped at once delivers nothing, even after 30 s. One left running delivers
 * exactly one timeout message and clears the waiting flag.
 */
package com.zentevex.zss.a_community.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * An instrument that never answers must end the wait: the screen's handler gets -2; an answer
 * in time (stopTimeout) cancels it.
 */
@RunWith(RobolectricTestRunner.class)
public class HandlerUtilTest {

    @Test
    public void unansweredRequestTimesOutAndAnsweredOneDoesNot() {
        final List<Integer> received = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add(msg.what);
            }
        };

        HandlerUtil.startTimeout(handler);
        assertTrue(HandlerUtil.isWaiting());
        HandlerUtil.stopTimeout();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(received.isEmpty());

        HandlerUtil.startTimeout(handler);
        // Idling 19 s and then 2 s more brackets the timeout. Nothing arrives by 19 s and one
        // message by 21 s, so the delay lies in (19, 21] seconds.
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
        assertTrue(received.isEmpty());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, received.size());
        assertEquals(HandlerUtil.TIMEOUT_WHAT, (int) received.get(0));
        assertFalse(HandlerUtil.isWaiting());
    }
}
