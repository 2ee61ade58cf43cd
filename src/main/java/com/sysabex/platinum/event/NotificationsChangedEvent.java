package com.sysabex.platinum.event;

/**
 * The notification inbox changed.
 */
public class NotificationsChangedEvent {
}
