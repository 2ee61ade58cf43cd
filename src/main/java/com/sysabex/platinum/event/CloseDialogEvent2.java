package com.sysabex.platinum.event;

/**
 * The last home onboarding page asks its dialog to close.
 */
public class CloseDialogEvent2 {
}
