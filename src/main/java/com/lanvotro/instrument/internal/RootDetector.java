package com.lanvotro.instrument.internal;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Root Detector
 */
public final class RootDetector {
	/**
	 * Runs the su probe through TaskRunner rather than inline. It logs code -43 only when the
	 * probe finds a binary, and returns nothing to the caller.
	 */
	public static void check() {
		TaskRunner.execute(new Runnable() {
			@Override
			public void run() {
				if (RootDetector.isSuBinaryPresent()) {
					Logger.log(-43, "", null);
				}
			}
		});
	}

	// Asks "which" for an su binary; any output means one was found.
	private static boolean isSuBinaryPresent() {
		BufferedReader bufferedReader = null;
		Process process = null;
		boolean hasSu = false;
		try {
			// Any exception, including a missing "which" command, leaves hasSu false.
			process = Runtime.getRuntime().exec(new String[]{"which", "su"});
			bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			hasSu = bufferedReader.readLine() != null;
		} catch (Throwable ignored) {
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (Throwable ignored) {
				}
			}
			// The process is destroyed in finally, so it is released even when exec or the read
			// fails.
			if (process != null) {
				process.destroy();
			}
		}
		return hasSu;
	}
}
