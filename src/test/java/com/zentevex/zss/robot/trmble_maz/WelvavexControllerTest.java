/*
 * Checks the same resend-once rule on WelvavexController, which is driven through a SurveyProvider
 * rather than a network client.
 */
package com.zentevex.zss.robot.trmble_maz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.SurveyProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelvavexControllerTest {

    /** A turn the device keeps refusing with "command error" is resent once, then reported as failed. */
    @Test
    public void turnRefusedTwiceIsReportedAsFailure() {
        final List<String> sent = new ArrayList<>();
        final List<DeviceReturn> results = new ArrayList<>();
        // The first constructor argument is null; results reach the list through onReceive.
        WelvavexController device = new WelvavexController(null, 0.03, 0.03, new IMeasureInterface() {
            @Override
            public void onReceive(DeviceReturn result) {
                results.add(result);
            }
        });
        // Only sendInstruction records anything and the other provider methods do nothing, so the
        // count below shows that both the turn and its resend go through sendInstruction.
        device.setProvider(new SurveyProvider() {
            public void ConnectByBluetooth(Machine machine) { }
            public void sendInstruction(String orderInfo) { sent.add(orderInfo); }
            public void onlySendInstruction(String orderInfo) { }
            public void sendInstructionChangeType(String orderInfo) { }
            public void outTime() { }
            public void disconnect() { }
        });
        device.TurnAndPositionToGetAngleDistance(1.25, 1.5);
        // Each refusal is handed to receive directly, as if the device had answered.
        device.receive("command error");
        device.receive("command error");

        // Two instructions are sent and exactly one result comes back, which is not a success.
        assertEquals(2, sent.size());
        assertEquals(1, results.size());
        assertFalse(results.get(0).isSuccess());
    }
}
