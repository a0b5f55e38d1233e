package com.quaberia.ace.stub;

import com.alibaba.fastjson.JSONObject;

/**
 * Goods and orders: 001-004 goods list, 001-008 new order. A new order is kept unpaid in the state
 * ("orders"); no paid result reaches this server, so no balance is credited here.
 */
class MoneyEndpoints {

    static void register(ApiServer server, final State state) {
        server.add("service/001-004", params -> {
            JSONObject answer = State.ok();
            answer.put("goodList", state.list("goods"));
            return answer;
        });
        server.add("service/001-008", params -> {
            JSONObject good = state.find("goods", "id", params.get("goodId"));
            if (good == null) {
                return State.error(404, "商品不存在");
            }
            if (state.find("users", "userId", params.get("payerId")) == null
                    || state.find("users", "userId", params.get("receiverId")) == null) {
                return State.error(404, "用户不存在");
            }
            if (!params.getOrDefault("goodCnt", "").matches("[1-9][0-9]{0,3}")) {
                return State.error(400, "商品数量不对");
            }
            int count = Integer.parseInt(params.get("goodCnt"));
            JSONObject order = new JSONObject();
            order.put("orderId", String.valueOf(state.next("lastOrderId")));
            order.put("payerId", params.get("payerId"));
            order.put("receiverId", params.get("receiverId"));
            order.put("goodId", good.getString("id"));
            order.put("goodCnt", count);
            order.put("payChannel", params.get("payChannel"));
            order.put("rmb", good.getIntValue("rmbPrice") * count);
            order.put("coins", good.getIntValue("coinPrice") * count);
            order.put("status", "unpaid");
            state.list("orders").add(order);
            JSONObject answer = State.ok();
            answer.put("returnInfo", "out_trade_no=\"" + order.getString("orderId") + "\"&subject=\""
                    + order.getIntValue("coins") + "币\"&total_fee=\"" + order.getIntValue("rmb") + "\"");
            return answer;
        });
    }
}
