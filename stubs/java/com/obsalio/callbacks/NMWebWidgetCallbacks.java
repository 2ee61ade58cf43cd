package com.obsalio.callbacks;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the host app's web widget hooks. */
public interface NMWebWidgetCallbacks {
    void onDeeplinkTriggered(String deeplink);

    void onOpenUrlTriggered(String url);
}
