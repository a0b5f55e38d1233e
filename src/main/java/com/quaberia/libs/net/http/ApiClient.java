package com.quaberia.libs.net.http;

import android.os.Handler;
import android.os.Looper;

import com.quaberia.libs.net.http.handler.ResponseHandler;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One OkHttp client for the app's API calls. Requests run on OkHttp's threads; results reach the
 * handler on the main thread.
 */
public class ApiClient {

    private static ApiClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiClient() {
        client.setConnectTimeout(10, TimeUnit.SECONDS);
        client.setReadTimeout(10, TimeUnit.SECONDS);
        client.setHostnameVerifier(new ApiClient$1(this));
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Posts the params form-encoded to url. The tag is what cancel(tag) matches.
     */
    public void post(String url, Map<String, String> params, Object tag, ResponseHandler responseHandler) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        Request request = new Request.Builder().url(url).tag(tag).post(form.build()).build();
        client.newCall(request).enqueue(new ApiClient$2(this, responseHandler));
    }

    public void cancel(Object tag) {
        client.cancel(tag);
    }

    void deliverSuccess(Object result, ResponseHandler responseHandler) {
        mainHandler.post(new ApiClient$4(this, responseHandler, result));
    }

    void deliverFailure(Exception e, ResponseHandler responseHandler) {
        mainHandler.post(new ApiClient$3(this, responseHandler, e));
    }
}
