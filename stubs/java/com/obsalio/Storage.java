package com.obsalio;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the SDK's key/value store. */
public interface Storage {
    void put(String key, String value);

    String get(String key);

    void remove(String key);
}
