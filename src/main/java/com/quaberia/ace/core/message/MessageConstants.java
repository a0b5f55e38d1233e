/*
 * Declares no members; this is an empty final holder class.
 */
package com.quaberia.ace.core.message;

public final class MessageConstants {
}
