/*
 * Two-way callback with untyped results; receivers cast the object to the parsed type or exception
 * they expect.
 */
package com.quaberia.ace.net.callback;

/**
 * Answer of a request to a third-party sign-in server (WechatApiClient), on the main thread:
 * the parsed result, or the exception that ended the request.
 */
public interface ResponseCallback {

    void onSuccess(Object obj);

    void onFailure(Object obj);
}
