package com.sysabex.platinum.event;

/**
 * The phone number of the contact the user picked.
 */
public class ContactPickedEvent {
    private final String phoneNumber;

    public ContactPickedEvent(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
