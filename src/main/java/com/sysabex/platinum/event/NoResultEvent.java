package com.sysabex.platinum.event;

/**
 * A search found nothing.
 */
public class NoResultEvent {
}
