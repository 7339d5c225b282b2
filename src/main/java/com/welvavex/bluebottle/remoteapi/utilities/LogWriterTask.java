/*
 * Runs logcat as a child process that writes to a rotating set of files, keeping the Process
 * handle so stopLogging can kill it. The setters only affect the next startLogging call.
 */
package com.welvavex.bluebottle.remoteapi.utilities;

import java.io.IOException;

public class LogWriterTask {
	private String filename;
	private Process logprocess = null;
	char logLevel;

	private int logcatFileSplitSizeMB = 200;
	private int maxLogcatFiles = 2;

	public LogWriterTask(String targetFile, char level) {
		filename = targetFile;
		this.logLevel = level;
	}

	private Process runCommand(String[] command) {
		Process process = null;
		try {
			process = Runtime.getRuntime().exec(command);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return process;
	}

	public void clearLogcat() {
		try {
			runCommand(new String[] { "logcat", "-c" }).waitFor();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/** Set max logcat file split size in MB */
	public void setLogcatFileSplitSizeMB(int size) {
		logcatFileSplitSizeMB = size;
	}

	/** Set max logcat files that are generated */
	public void setMaxLogcatFiles(int size) {
		maxLogcatFiles = size;
	}

	public void startLogging() {
		// logcat's -r takes kilobytes, so the MB value is shifted left by 10, turning 200 into
		// 204800. The -n option caps the number of rotated files, and *:level keeps messages at
		// that level and above.
		logprocess = runCommand(new String[] { "logcat", "-v", "time", "-f", filename, "-n" + maxLogcatFiles, "-r" + (logcatFileSplitSizeMB << 10), "*:" + logLevel });
	}

	public void stopLogging() {
		if (logprocess != null) {
			logprocess.destroy();
			logprocess = null;
		}
	}
}
