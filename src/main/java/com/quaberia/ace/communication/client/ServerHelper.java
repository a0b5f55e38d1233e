package com.quaberia.ace.communication.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ServerHelper {

    public static JSONObject getServer() {
        StringBuffer sb = new StringBuffer(System.getProperty("ace.im.server", ""));
        JSONObject json;
        if (sb.length() == 0) {
            json = new JSONObject();

            json.put("ip", "127.0.0.1");
            json.put("port", "9999");

        } else
            json = JSON.parseObject(sb.toString());

        return json;
    }
}
