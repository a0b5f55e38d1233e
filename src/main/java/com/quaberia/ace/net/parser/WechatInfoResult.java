/*
 * Holds the WeChat user's openid, unionid, nickname and avatar address as plain strings that stay
 * null when unset; it is not a BaseResult, so RequestBuilder cannot parse it.
 */
package com.quaberia.ace.net.parser;

/**
 * 微信用户信息
 */
public class WechatInfoResult {

    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
