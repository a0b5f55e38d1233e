/*
 * Callback contract for one HTTP call: whatever parse returns is what onSuccess receives, and
 * onFinish is the only hook with a default, which does nothing.
 */
package com.quaberia.libs.net.http.handler;

import com.squareup.okhttp.Response;

/**
 * Turns an HTTP response into a result off the main thread (parse), then receives the outcome on
 * the main thread: onSuccess or onFailure, always followed by onFinish.
 */
public abstract class ResponseHandler {

    public abstract Object parse(Response response) throws Exception;

    public abstract void onSuccess(Object result);

    public abstract void onFailure(Exception e);

    public void onFinish() {
    }
}
