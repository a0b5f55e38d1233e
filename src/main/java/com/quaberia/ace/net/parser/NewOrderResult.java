/*
 * Parsed new-order answer carrying one string, returnInfo, which stays null when the answer lacks
 * it.
 */
package com.quaberia.ace.net.parser;

/**
 * 新订单
 */
public class NewOrderResult extends BaseResult {

    /**
     * The order info the payment provider is handed.
     */
    private String returnInfo;

    public String getReturnInfo() {
        return returnInfo;
    }

    public void setReturnInfo(String returnInfo) {
        this.returnInfo = returnInfo;
    }
}
