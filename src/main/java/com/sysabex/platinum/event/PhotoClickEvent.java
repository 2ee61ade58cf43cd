package com.sysabex.platinum.event;

/**
 * The profile photo was tapped.
 */
public class PhotoClickEvent {
}
