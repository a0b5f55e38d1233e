/*
 * Carries the new balance string from a 001-003 message; the constructor fixes the type at 15.
 */
package com.quaberia.ace.data.event;

/**
 * The user's balance changed (type 15), e.g. after a gift.
 */
public class BalanceEvent extends BaseEvent {

    private String balance;

    public BalanceEvent(String balance) {
        super(15);
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }
}
