/*
 * Reply that adds a visitUrl string to the BaseResult status fields; the value is stored and
 * returned unchanged.
 */
package com.quaberia.ace.net.parser;

/**
 * 上传头像返回数据
 */

public class UpdatePortraitResult extends BaseResult {

    /**
     * 头像路径
     */
    private String visitUrl;

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }
}
