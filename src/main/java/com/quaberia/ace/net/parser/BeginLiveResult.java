/*
 * Reply that adds the upStream string to the BaseResult status fields, set and read through one
 * getter and setter pair.
 */
package com.quaberia.ace.net.parser;

/**
 * 获取推流地址
 */
public class BeginLiveResult extends BaseResult {

    private String upStream;

    public String getUpStream() {
        return upStream;
    }

    public void setUpStream(String upStream) {
        this.upStream = upStream;
    }
}
