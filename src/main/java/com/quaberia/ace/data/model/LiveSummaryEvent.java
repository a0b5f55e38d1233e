/*
 * A plain holder: callers set and read the public string fields directly, with no checks or
 * formatting.
 */
package com.quaberia.ace.data.model;

/**
 * The end-of-show figures the anchor's close view shows: money the gifts brought, fans, audience,
 * live time in seconds and praises.
 */
public class LiveSummaryEvent {

    public String money;
    public String fans;
    public String audience;
    public String liveTime;
    public String praise;
}
