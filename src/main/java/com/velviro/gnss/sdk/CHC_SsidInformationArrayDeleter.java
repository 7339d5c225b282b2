/*
 * Forwards a native array handle to CHC_ReceiverJNI for release.
 */
package com.velviro.gnss.sdk;

class CHC_SsidInformationArrayDeleter {

	public static void Delete(long handle) {
		CHC_ReceiverJNI.CHC_SsidInformationArrayDeleter_Delete(handle);
	}

	private void delete() {
	}
}
