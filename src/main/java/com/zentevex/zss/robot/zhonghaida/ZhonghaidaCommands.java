/*
 * Builds two command strings, each ending with control character 3 and then CRLF.
 */
package com.zentevex.zss.robot.zhonghaida;

public class ZhonghaidaCommands {
	public String buildTargetAngleCommand() {
		return "C067" + (char) 3 + "\r\n";
	}

	public String buildMeasureCommand() {
		return "Z34093" + (char) 3 + "\r\n";
	}

}
