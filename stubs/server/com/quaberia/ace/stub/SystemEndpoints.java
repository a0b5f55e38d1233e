package com.quaberia.ace.stub;

import com.alibaba.fastjson.JSONObject;

/**
 * System requests: 009-001 system info.
 */
class SystemEndpoints {

    static void register(ApiServer server, final State state) {
        server.add("service/009-001", params -> {
            JSONObject answer = State.ok();
            answer.putAll(state.data.getJSONObject("system"));
            return answer;
        });
    }
}
