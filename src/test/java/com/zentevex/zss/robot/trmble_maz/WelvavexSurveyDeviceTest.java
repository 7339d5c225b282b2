/*
 * Tests the survey device's command exchange. Each test calls one device operation, feeds reply
 * strings through receive, and checks two things: which instructions reached the provider, and
 * what reached the measure interface. JUnit builds a new instance for every test method, so both
 * lists start empty each time.
 */
package com.zentevex.zss.robot.trmble_maz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.SurveyProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelvavexSurveyDeviceTest {
    /**
     * Holds every string passed to sendInstruction, in order, so a resent command shows up as a
     * repeated entry.
     */
    private final List<String> sent = new ArrayList<>();
    private final List<DeviceReturn> results = new ArrayList<>();
    private WelvavexSurveyDevice device;

    @Before
    public void setUp() {
        // The callback appends each report it gets, so results.size() counts how many times the
        // device reported back.
        device = new WelvavexSurveyDevice(null, 0.03, 0.03, new IMeasureInterface() {
            @Override
            public void onReceive(DeviceReturn result) {
                results.add(result);
            }
        });
        // Only sendInstruction records anything; a command sent through any of the other provider
        // methods would not appear in sent.
        device.setProvider(new SurveyProvider() {
            public void ConnectByBluetooth(Machine machine) { }
            public void sendInstruction(String orderInfo) { sent.add(orderInfo); }
            public void onlySendInstruction(String orderInfo) { }
            public void sendInstructionChangeType(String orderInfo) { }
            public void outTime() { }
            public void disconnect() { }
        });
    }

    /** Turn then measure: "command error" resends the turn, the turn's acknowledgement starts the measurement. */
    @Test
    public void turnAndMeasureRetriesTheTurnThenReportsOnlyTheMeasurement() {
        device.TurnAndMeasure(1.25, 1.5);
        // Trace: this error makes the device resend TurnTo, which is the second entry in sent. The
        // next "MAZ-RES:True" acknowledges the turn, so Measure is sent. The reply after that,
        // with three values, is the measurement.
        device.receive("command error");
        device.receive("MAZ-RES:True");
        device.receive("MAZ-RES:True(1.25,1.5,12.345)");

        assertEquals(Arrays.asList("MAZ-REQ:TurnTo(1.25,1.5)\r\n", "MAZ-REQ:TurnTo(1.25,1.5)\r\n",
                "MAZ-REQ:Measure(AnglesAndDistance)\r\n"), sent);
        // Only one report arrives: neither the turn's error nor its acknowledgement reaches the
        // callback.
        assertEquals(1, results.size());
        assertEquals(Arrays.asList("1.25", "1.5", "12.345"), results.get(0).getValues());
    }

    /** A turn the device keeps refusing with "command error" is resent once, then reported as failed. */
    @Test
    public void turnRefusedTwiceIsReportedAsFailure() {
        device.TurnAndPositionToGetAngleDistance(1.25, 1.5);
        device.receive("command error");
        device.receive("command error");

        // Two sends are expected: the turn and its single resend. The second error yields a failed
        // report instead of a third send.
        assertEquals(2, sent.size());
        assertEquals(1, results.size());
        assertFalse(results.get(0).isSuccess());
    }

    /** A refusal carries its three-character code, reported with the code's message. */
    @Test
    public void refusalIsReportedWithTheMessageOfItsCode() {
        device.PositionAndGetAngleDistance();
        device.receive("MAZ-RES:False(E07)");

        assertEquals(1, results.size());
        assertFalse(results.get(0).isSuccess());
        // The code inside the parentheses of the refusal is what selects both this code and the
        // message checked next.
        assertEquals(-3, results.get(0).getCode());
        assertEquals("未找到目标", results.get(0).getMessage());
    }
}
