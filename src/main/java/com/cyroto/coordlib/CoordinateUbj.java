/*
 * Static native bindings to the crsUbj library, each taking a CRSRF together with either a file
 * path or a byte buffer.
 */
package com.cyroto.coordlib;

import com.cyroto.coordlib.data.CRSRF;

public class CoordinateUbj
{
	static
	{
		System.loadLibrary("crsUbj");
	}

	// 读文件
	public static native boolean readCrdFile(String strPath, CRSRF crs);

	// 写文件
	public static native boolean writeCrdFile(String strPath, CRSRF crs);

	public static native boolean readCrdMemeryByByte(byte[] pTemp, int length, CRSRF mcrs);
}
