/*
 * Holds the url and tag of a sent request; its package-private constructor means only this package
 * creates one.
 */
package com.quaberia.ace.net.request;

/**
 * A request that RequestBuilder has sent; its tag is what NetRequestCanceller cancels by.
 */
public class Request {

    private final String url;
    private final Object tag;

    Request(String url, Object tag) {
        this.url = url;
        this.tag = tag;
    }
}
