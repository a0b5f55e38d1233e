/*
 * Builds message ids from a random UUID with its hyphens removed, which gives 32 hex characters.
 */
package com.quaberia.ace.common;

import java.util.UUID;

/**
 * Ids the app makes itself.
 */
public class IdUtils {

    /**
     * A new id for a message, unique on every call.
     */
    public static String newMsgId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
