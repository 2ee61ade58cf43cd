package com.obsalio;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository, not served by any registry): written from the repository's callers only. */
public interface NMProvider {
    void register(android.content.Context context);
}
