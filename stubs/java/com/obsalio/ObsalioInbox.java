package com.obsalio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): one fetched inbox page, and status updates
   of its items on the server. */
public class ObsalioInbox {

    public interface ObsalioInboxFetchCallback {
        void onFetchInbox(ObsalioInbox inbox, ObsalioError error);
    }

    public interface ObsalioInboxStatusCallback {
        void onSetStatusInbox(ObsalioError error);
    }

    private final ObsalioInboxFilter filter;
    private final List<ObsalioPushObject> pushObjects;

    ObsalioInbox(ObsalioInboxFilter filter, List<ObsalioPushObject> pushObjects) {
        this.filter = filter;
        this.pushObjects = pushObjects == null ? new ArrayList<>() : pushObjects;
    }

    public ObsalioInboxFilter getFilter() {
        return filter;
    }

    public List<ObsalioPushObject> pushObjects() {
        return Collections.unmodifiableList(pushObjects);
    }

    /**
     * Sets the status of the given items on the server; on success the items here take the new status. An empty
     * list sends nothing and answers at once.
     */
    public void updateStatus(List<ObsalioPushObject> list, int status, ObsalioInboxStatusCallback callback) {
        if (list == null || list.isEmpty()) {
            callback.onSetStatusInbox(null);
            return;
        }
        final List<ObsalioPushObject> items = new ArrayList<>(list);
        NMSDKModule.getRequestSender().updateInboxStatus(items, status, error -> {
            if (error == null) {
                for (ObsalioPushObject item : items) item.setInboxStatus(status);
            }
            callback.onSetStatusInbox(error);
        });
    }
}
