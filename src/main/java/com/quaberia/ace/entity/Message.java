/*
 * Pairs a Summary with a JSONObject body and can produce a copy of itself.
 */
package com.quaberia.ace.entity;

import com.alibaba.fastjson.JSONObject;

public class Message implements Cloneable {

	private Summary sumy;
	private JSONObject body;

	public Summary getSumy() {
		return sumy;
	}

	public JSONObject getBody() {
		return body;
	}

	public void setSumy(Summary sumy) {
		this.sumy = sumy;
	}

	public void setBody(JSONObject body) {
		this.body = body;
	}

	/**
	 * The copy gets its own Summary through Summary.clone but shares the same body JSONObject;
	 * sumy must be non-null here, because it is dereferenced.
	 */
	public Object clone() throws CloneNotSupportedException {
		Message message = (Message) super.clone();
		message.sumy = (Summary) message.sumy.clone();
		return message;
	}

}
