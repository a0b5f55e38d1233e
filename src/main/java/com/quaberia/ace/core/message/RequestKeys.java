/*
 * Names two request keys; the other senders use literal key strings.
 */
package com.quaberia.ace.core.message;

public interface RequestKeys {

	/***
	 * 常规请求key
	 */
	String REQUEST_KEY_GENERAL = "001-001";
	/**
	 * 用户进入直播间
	 */
	String REQUEST_KEY_ENTER_SHOW = "002-001";
}
