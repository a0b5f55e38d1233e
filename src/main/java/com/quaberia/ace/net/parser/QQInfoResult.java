/*
 * Holds the QQ user's nickname and avatar address; it does not extend BaseResult, so it cannot be
 * the result type of a RequestBuilder.
 */
package com.quaberia.ace.net.parser;

/**
 * QQ用户信息
 */
public class QQInfoResult {

    private String nickname;
    /**
     * 100×100的QQ头像
     */
    private String figureurl_qq_2;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }
}
