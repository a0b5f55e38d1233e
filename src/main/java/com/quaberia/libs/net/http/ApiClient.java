/*
 * Holds one OkHttpClient with 10-second connect and read timeouts and posts form-encoded requests
 * through it. Each call runs asynchronously. Status codes 400 to 599, network errors and any
 * exception thrown by the handler's parse become failures; every other response goes through parse
 * to success. Both outcomes are posted to a main-looper Handler, so ResponseHandler callbacks run
 * on the main thread and end with onFinish.
 */
package com.quaberia.libs.net.http;

import android.os.Handler;
import android.os.Looper;

import com.quaberia.libs.net.http.handler.ResponseHandler;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * One OkHttp client for the app's API calls. Requests run on OkHttp's threads; results reach the
 * handler on the main thread.
 */
public class ApiClient {

    /**
     * Created lazily by getInstance under the class lock, so only one client and its connection
     * pool exist.
     */
    private static ApiClient instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so Runnables posted from OkHttp's threads run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiClient() {
        client.setConnectTimeout(10, TimeUnit.SECONDS);
        client.setReadTimeout(10, TimeUnit.SECONDS);
        client.setHostnameVerifier(new HostnameVerifier() {
            /**
             * Delegates to the platform default verifier, so hostname checks match plain
             * HttpsURLConnection.
             */
            @Override
            public boolean verify(String hostname, SSLSession sslSession) {
                // 使用系统默认的主机名校验
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
            }
        });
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
    public void post(String url, Map<String, String> params, Object tag, final ResponseHandler responseHandler) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // A null value is sent as an empty field rather than dropped; a null params map throws
            // before any request is made.
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        Request request = new Request.Builder().url(url).tag(tag).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Network errors, timeouts and cancelled calls arrive here.
                deliverFailure(e, responseHandler);
            }

            @Override
            public void onResponse(Response response) {
                // 4xx/5xx 状态码按失败处理，响应体作为错误信息
                if ((response.code() >= 400) && (response.code() <= 599)) {
                    try {
                        // The error body becomes the exception message. Reading it consumes the
                        // response body.
                        deliverFailure(new RuntimeException(response.body().string()), responseHandler);
                        // Returning here means parse never sees an error response.
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        // If the body cannot be read, the read error is reported instead of the
                        // status.
                        deliverFailure(e, responseHandler);
                        return;
                    }
                }
                try {
                    // Any exception from parse, checked or unchecked, goes to deliverFailure. Codes
                    // outside 400–599 always reach parse.
                    Object result = responseHandler.parse(response);
                    // Success is delivered only after parse returns, so the handler receives the
                    // parsed object rather than the raw response.
                    deliverSuccess(result, responseHandler);
                    return;
                } catch (Exception e) {
                    deliverFailure(e, responseHandler);
                }
            }
        });
    }

    public void cancel(Object tag) {
        // Stops every queued or running call whose request carries this tag.
        client.cancel(tag);
    }

    private void deliverSuccess(final Object result, final ResponseHandler responseHandler) {
        mainHandler.post(new Runnable() {
            /**
             * onFinish always follows onSuccess in the same run, on whichever thread executes this.
             */
            @Override
            public void run() {
                responseHandler.onSuccess(result);
                responseHandler.onFinish();
            }
        });
    }

    private void deliverFailure(final Exception e, final ResponseHandler responseHandler) {
        mainHandler.post(new Runnable() {
            /**
             * onFinish always follows onFailure in the same run, on whichever thread executes this.
             */
            @Override
            public void run() {
                responseHandler.onFailure(e);
                responseHandler.onFinish();
            }
        });
    }
}
