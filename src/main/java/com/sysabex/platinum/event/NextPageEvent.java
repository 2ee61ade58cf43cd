package com.sysabex.platinum.event;

/**
 * The pager is to move to its next page.
 */
public class NextPageEvent {
}
