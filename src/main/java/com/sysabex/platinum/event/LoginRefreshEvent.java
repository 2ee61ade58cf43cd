package com.sysabex.platinum.event;

/**
 * The login was renewed; screens reload what depends on it.
 */
public class LoginRefreshEvent {
}
