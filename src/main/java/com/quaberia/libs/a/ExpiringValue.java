package com.quaberia.libs.a;

import java.io.Serializable;

/**
 * Serializable pair of a cached object and the absolute time in milliseconds at which it expires,
 * checked against System.currentTimeMillis.
 */
final class ExpiringValue implements Serializable {

    private long expiryMillis;
    private Object value;

    ExpiringValue(Object value, long expiryMillis) {
        this.value = value;
        this.expiryMillis = expiryMillis;
    }

    public Object getValue() {
        return value;
    }

    public long getExpiryMillis() {
        return expiryMillis;
    }
}
