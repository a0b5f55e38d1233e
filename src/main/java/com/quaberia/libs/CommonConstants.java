/*
 * Declares an empty final class with no members.
 */
package com.quaberia.libs;

public final class CommonConstants {
}
