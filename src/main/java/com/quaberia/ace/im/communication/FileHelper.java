/*
 * Static pass-through that returns the message file save path and the read path from
 * AppInitializer.
 */
package com.quaberia.ace.im.communication;

import com.quaberia.libs.common.AppInitializer;

public class FileHelper {

	public static String getMsgFileSavePath() {
		return AppInitializer.getMessageFileSavePath();
	}

	public static String getReadPath() {
		return AppInitializer.getReadPath();
	}
}
