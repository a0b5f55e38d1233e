package com.quaberia.ace.data.event;

/**
 * A gift view finished its run and is free for the next queued gift (type 6, set by the poster).
 */
public class GiftAnimEndEvent extends BaseEvent {
}
