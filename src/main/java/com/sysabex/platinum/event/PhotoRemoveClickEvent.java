package com.sysabex.platinum.event;

/**
 * The profile photo is to be removed.
 */
public class PhotoRemoveClickEvent {
}
