package com.sysabex.platinum.event;

/**
 * A touch on the offer's swipe control: the pager around it is not to take the gesture.
 */
public class DisallowInterceptEvent {
}
