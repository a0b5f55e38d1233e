/*
 * Collects a url, form parameters and a cancel tag through chained setters, then callback() posts
 * them through the shared ApiClient. The answer body is parsed by fastjson into the result class,
 * and the outcome is routed: a successful result goes to onSuccess, and anything else goes to
 * onFailure with either the parsed result or an error result built here.
 */
package com.quaberia.ace.net.request;

import com.alibaba.fastjson.JSON;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.libs.net.http.ApiClient;
import com.quaberia.libs.net.http.handler.ResponseHandler;
import com.squareup.okhttp.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds an API request; callback(...) sends it. The answer's JSON is read into the result class.
 */
public class RequestBuilder<T extends BaseResult> {

    private final Class<T> resultClass;
    private String url;
    private Object tag;
    /**
     * Keys are unique: a second param() call with the same key replaces the earlier value.
     */
    private final Map<String, String> params = new HashMap<String, String>();

    public RequestBuilder(Class<T> resultClass) {
        this.resultClass = resultClass;
    }

    public RequestBuilder<T> url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> param(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * A null map adds nothing.
     */
    public RequestBuilder<T> params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public RequestBuilder<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Sends at once with the values set so far, so url, params and tag must be set before this
     * call; the returned Request only records the url and tag.
     */
    public Request callback(final ResultCallback<T> callback) {
        ApiClient.getInstance().post(url, params, tag, new ResponseHandler() {
            @Override
            public Object parse(Response response) throws Exception {
                // Reads the whole body as one string and maps it onto resultClass, so a body that
                // does not fit the class ends in onFailure with the parse exception.
                return JSON.parseObject(response.body().string(), resultClass);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result) {
                T answer = (T) result;
                // A null parse result still goes to onFailure, with a fresh error result, so
                // callbacks never receive null.
                if (answer != null && answer.isSuccess()) {
                    callback.onSuccess(answer);
                } else {
                    callback.onFailure(answer != null ? answer : failed(null));
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A transport or parse failure becomes an error result whose errMsg holds the
                // exception's message.
                callback.onFailure(failed(e));
            }
        });
        return new Request(url, tag);
    }

    /**
     * Builds the error result by reflection, so every result class needs a no-argument
     * constructor; errMsg is empty when no exception exists and the text "null" when the exception
     * has no message.
     */
    private T failed(Exception e) {
        try {
            T result = resultClass.newInstance();
            result.setExeStatus(BaseResult.ERROR);
            result.setErrMsg(e == null ? "" : String.valueOf(e.getMessage()));
            return result;
        } catch (Exception ex) {
            // If instantiation fails, the error is thrown from the response path rather than
            // reported to the callback.
            throw new IllegalStateException(ex);
        }
    }
}
