package com.quaberia.ace.stub;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's HTTP API server (not available here). It answers the paths the app calls,
 * such as service/009-001, from the shared State; each area's endpoints live in their own class.
 */
public class ApiServer {

    /**
     * One request path; params are the query and form fields.
     */
    public interface Endpoint {
        JSONObject answer(Map<String, String> params);
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<String, Endpoint>();
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();

    public ApiServer(State state) throws Exception {
        SystemEndpoints.register(this, state);
        MoneyEndpoints.register(this, state);
        UserEndpoints.register(this, state);
        LiveEndpoints.register(this, state);
        RelationEndpoints.register(this, state);
        BroadcastEndpoints.register(this, state);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void add(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /**
     * Serves the bytes (e.g. an uploaded picture) at the path; answers their address.
     */
    public String serve(String path, byte[] body) {
        files.put(path, body);
        return baseUrl() + path;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        Map<String, String> params = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] file = files.get(path);
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Endpoint endpoint = endpoints.get(path);
        JSONObject answer;
        int status = 200;
        if (endpoint == null) {
            status = 404;
            answer = State.error(404, "no such path");
        } else {
            synchronized (State.class) {
                answer = endpoint.answer(params);
            }
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> params) throws java.io.UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
