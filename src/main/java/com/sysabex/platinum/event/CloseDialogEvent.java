package com.sysabex.platinum.event;

/**
 * The home onboarding dialog closed.
 */
public class CloseDialogEvent {
}
