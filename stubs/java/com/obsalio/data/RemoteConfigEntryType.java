package com.obsalio.data;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the value type of a remote config entry. */
public enum RemoteConfigEntryType {
    NUMBER, STRING, BOOLEAN, UNDEFINED
}
