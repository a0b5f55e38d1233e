/*
 * Holds the status fields shared by the reply types in this package: an error code, an error
 * message and an execution status. isSuccess judges the outcome from the status alone.
 */
package com.quaberia.ace.net.parser;

import java.io.Serializable;

public class BaseResult implements Serializable{
	private static final long serialVersionUID = 1L;

	/** exeStatus 执行状态（-1：执行失败；1：执行正常）; */
	public static final int ERROR = -1; // 失败
	/** 错误码 */
	private int errCode;
	/** 错误信息 */
	private String errMsg;

	private int exeStatus;

	public int getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public int getExeStatus() {
		return exeStatus;
	}

	/**
	 * Only a status of exactly 1 counts as success; ERROR (-1) and the default 0 of a freshly
	 * built object both return false.
	 */
	public boolean isSuccess() {
		return getExeStatus() == 1;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setExeStatus(int exeStatus) {
		this.exeStatus = exeStatus;
	}

}
