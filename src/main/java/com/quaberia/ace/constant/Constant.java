/*
 * Holds app-wide constants. logicType maps each kind of coin movement in an account record to the
 * string type code that records carry, read through getValue.
 */
package com.quaberia.ace.constant;

/**
 * 常量
 */
public class Constant {

    /**
     * What moved the coins of an account record: an order's recharge, a gift sent, coins added by
     * the system, an exchange. getValue() is the record's type code; each type has its own.
     */
    public enum logicType {
        ORDER("1"), SEND_GIFT("2"), SYS_ADD_MONEY("3"), EXCHANGE("4");

        private final String value;

        logicType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
