package com.sina.weibo.sdk.exception;

/** Stand-in for the Weibo SDK's error (not served by any registry). */
public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
