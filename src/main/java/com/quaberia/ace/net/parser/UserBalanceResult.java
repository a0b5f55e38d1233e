/*
 * Reply that adds the blance value, kept as a String rather than a number, to the BaseResult
 * status fields.
 */
package com.quaberia.ace.net.parser;

/**
 * 用户帐户余额
 */
public class UserBalanceResult extends BaseResult {

    private String blance;

    public String getBlance() {
        return blance;
    }

    public void setBlance(String blance) {
        this.blance = blance;
    }
}
