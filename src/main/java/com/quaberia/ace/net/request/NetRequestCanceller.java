/*
 * Forwards to the shared ApiClient; pass the object that was given to RequestBuilder.tag() when
 * the request was sent.
 */
package com.quaberia.ace.net.request;

import com.quaberia.libs.net.http.ApiClient;

/**
 * Cancels the requests sent with a tag, e.g. an activity that is going away.
 */
public class NetRequestCanceller {

    public static void cancel(Object tag) {
        ApiClient.getInstance().cancel(tag);
    }
}
