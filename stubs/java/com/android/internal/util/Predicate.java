package com.android.internal.util;

/**
 * Stand-in for the Android platform interface of this name, which Fresco 0.9.0 calls and which
 * Android removed in API 30.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
