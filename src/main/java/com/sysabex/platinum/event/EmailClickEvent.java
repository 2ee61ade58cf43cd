package com.sysabex.platinum.event;

/**
 * The e-mail row of the settings was tapped.
 */
public class EmailClickEvent {
}
