/*
 * Builds the CRLF-terminated command strings that CommandStation sends through its provider.
 */
package com.zentevex.zss.robot.command;

public class CommandBuilder {

	public String buildLaserCommand(int mode) {

		return "%V1T,5113:" + mode + "\r\n";

	}

	public String buildMeasureAngleCommand() {

		return "%V1T,5101:1,1" + "\r\n";

	}

	public String buildMeasureAngleDistanceCommand() {

		return "%V1T,5100:1,1" + "\r\n";

	}

	/**
	 * Remaps the mode: 0 sends 2, 1 sends 0, and any other value, including negatives, sends 1.
	 */
	public String buildChangeTargetCommand(int mode) {
		if(mode==0){
			return "%V1T,5115:" + 2 + "\r\n";
		}else if (mode==1){
			return "%V1T,5115:" + 0 + "\r\n";
		}else {
			return "%V1T,5115:" + 1 + "\r\n";
		}

	}

}
