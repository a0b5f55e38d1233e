/*
 * Holds the access token and openid that a WeChat authorization code is exchanged for; it is not a
 * BaseResult, so it carries no exeStatus.
 */
package com.quaberia.ace.net.parser;

/**
 * 微信授权码换取的access_token
 */
public class WechatTokenResult {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
