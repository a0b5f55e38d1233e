/*
 * Declares a final class with no fields or methods beyond the implicit constructor.
 */
package com.quaberia.ace;

public final class EmptyHolder {}
