package com.sysabex.platinum.event;

/**
 * The screen's content is to be loaded again.
 */
public class RefreshEvent {
}
