package com.sysabex.platinum.event;

/**
 * The concierge asks for the mail compose screen.
 */
public class ConciergeComposeFragment {
}
