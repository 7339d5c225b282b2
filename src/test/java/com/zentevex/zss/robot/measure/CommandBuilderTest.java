/*
 * Checks the angle-and-distance query that the command builder makes for the USB instrument,
 * checksum included.
 */
package com.zentevex.zss.robot.measure;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandBuilderTest {

    /** A USB (SPS930) command ends in '*', the XOR of its characters as two hex digits, and CRLF. */
    @Test
    public void commandsCarryTheirXorChecksum() {
        // P^I^,^1^6^=^1 = 0x3E
        assertEquals("PI,16=1*3E\r\n", new CommandBuilder().buildAngleDistanceQuery());
    }
}
