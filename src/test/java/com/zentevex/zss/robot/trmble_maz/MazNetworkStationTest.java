/*
 * Checks that MazNetworkStation sends a turn command again after the first "command error" and
 * reports the second refusal as a failed result.
 */
package com.zentevex.zss.robot.trmble_maz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.RobotNetworkClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MazNetworkStationTest {

    /** A turn the device keeps refusing with "command error" is resent once, then reported as failed. */
    @Test
    public void turnRefusedTwiceIsReportedAsFailure() {
        final List<String> sent = new ArrayList<>();
        final List<DeviceReturn> results = new ArrayList<>();
        MazNetworkStation station = new MazNetworkStation(RuntimeEnvironment.getApplication(), 0.03, 0.03, results::add);
        // The private networkClient is replaced by reflection with one that records each message
        // instead of sending it, so no network is used.
        ReflectionHelpers.setField(station, "networkClient", new RobotNetworkClient(null, station) {
            @Override
            public void sendMessage(String message) {
                sent.add(message);
            }
        });
        station.TurnAndPositionToGetAngleDistance(1.25, 1.5);
        // Each refusal is handed straight to receive as the device's reply to the last command.
        station.receive("command error");
        station.receive("command error");

        // Two messages are sent, the turn and its one resend, and the second refusal ends the turn
        // with a single unsuccessful result.
        assertEquals(2, sent.size());
        assertEquals(1, results.size());
        assertFalse(results.get(0).isSuccess());
    }
}
