/*
 * Maps numeric event codes to three event kinds, each paired with a fixed description string.
 * getByEventCode resolves an incoming code, and the is-methods test which kind a constant is.
 */
package com.sysabex.dssgate.client.webservice.eventhandler.model;

public enum XBoxEventType {
    DEACTIVATION(1001, "Deaktivasyon"), TRANSFER(6, "Devir"), NUMBER_CHANGE(1, "Numara Değişikliği");

    private int eventCode;
    private String eventDescription;


    /**
     * Scans values() in order and returns the first constant whose code matches, or null when none
     * does. For example, 6 gives TRANSFER and 2 gives null.
     */
    public static XBoxEventType getByEventCode(int pEventType) {
        for (XBoxEventType xBoxEventType : XBoxEventType.values()) {
            if (xBoxEventType.getEventCode() == pEventType) {
                return xBoxEventType;
            }
        }
        return null;
    }




    XBoxEventType(int eventCode, String eventDescription) {
        this.eventCode = eventCode;
        this.eventDescription = eventDescription;
    }

    public int getEventCode() {
        return eventCode;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    /**
     * These compare codes rather than identity. The three codes are distinct, so each check holds
     * for exactly one constant.
     */
    public boolean isDeactivation() {
        return eventCode == DEACTIVATION.eventCode;
    }

    public boolean isNumberChange() {
        return eventCode == NUMBER_CHANGE.eventCode;
    }

    public boolean isTransfer() {
        return eventCode == TRANSFER.eventCode;
    }



}
