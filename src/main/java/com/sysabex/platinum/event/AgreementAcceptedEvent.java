package com.sysabex.platinum.event;

/**
 * The user answered the agreement: accepted or not (posted sticky).
 */
public class AgreementAcceptedEvent {
    private final boolean accepted;

    public AgreementAcceptedEvent(boolean accepted) {
        this.accepted = accepted;
    }

    public boolean isAccepted() {
        return accepted;
    }
}
