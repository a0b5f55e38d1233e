package com.quaberia.ace.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The stand-in servers' one shared state: what seed.json holds at start, changed by the requests
 * and messages that arrive. Endpoints run one at a time (they lock State.class).
 */
public class State {

    public final JSONObject data;

    public State() throws Exception {
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public JSONArray list(String name) {
        return data.getJSONArray(name);
    }

    /**
     * The element of the named list whose field equals value, or null.
     */
    public JSONObject find(String list, String field, String value) {
        for (int i = 0; i < list(list).size(); i++) {
            JSONObject item = list(list).getJSONObject(i);
            if (value != null && value.equals(item.getString(field))) {
                return item;
            }
        }
        return null;
    }

    /**
     * The next number of a counter kept in the state, e.g. for new user ids.
     */
    public int next(String counter) {
        int value = data.getIntValue(counter) + 1;
        data.put(counter, value);
        return value;
    }

    public static JSONObject ok() {
        JSONObject answer = new JSONObject();
        answer.put("exeStatus", 1);
        return answer;
    }

    public static JSONObject error(int code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("exeStatus", -1);
        answer.put("errCode", code);
        answer.put("errMsg", message);
        return answer;
    }
}
