/*
 * Builds the text commands sent to the instrument, each ending in CRLF.
 */
package com.zentevex.zss.robot.gsi;

public class GsiCommands {



	public String buildLaserSwitchCommand(int state) {
		return "SET/36/" + state + "\r\n";
	}


	public String buildAngleDistanceReadCommand() {
		return "GET/M/WI21/WI22/WI31" + "\r\n";
	}

}
