package com.quaberia.ace.stub;

import com.alibaba.fastjson.JSONObject;

/**
 * System requests: 009-001 system info, 009-002 banners, 009-003 binding a mobile number (an
 * 11-digit number starting with 1, bound at most once).
 */
class SystemEndpoints {

    static void register(ApiServer server, final State state) {
        server.add("service/009-001", params -> {
            JSONObject answer = State.ok();
            answer.putAll(state.data.getJSONObject("system"));
            return answer;
        });
        server.add("service/009-002", params -> {
            JSONObject answer = State.ok();
            answer.put("ad", state.list("banners"));
            return answer;
        });
        server.add("service/009-003", params -> {
            String mobileNo = params.get("mobileNo");
            if (mobileNo == null || !mobileNo.matches("1\\d{10}")) {
                return State.error(1, "手机号格式不对");
            }
            if (state.list("mobiles").contains(mobileNo)) {
                return State.error(2, "该手机号已绑定");
            }
            state.list("mobiles").add(mobileNo);
            return State.ok();
        });
    }
}
