/*
 * Maps a logic type to a fixed Chinese display label by comparing its value with the values of
 * four known types. Any other type gets the empty string, which is never null.
 */
package com.quaberia.ace.constant;

public class Translater {

    public static String getLogicName(Constant.logicType type) {
        String ret = "";

        if (type.getValue().equals(Constant.logicType.ORDER.getValue())) {
            ret = "订单充值";
        } else if (type.getValue().equals(Constant.logicType.SEND_GIFT.getValue())) {
            ret = "赠送礼物";
        } else if (type.getValue().equals(Constant.logicType.SYS_ADD_MONEY.getValue())) {
            ret = "系统加币";
        } else if (type.getValue().equals(Constant.logicType.EXCHANGE.getValue())) {
            ret = "兑点";
        }

        return ret;
    }
}
