/*
 * Loads the push-message inbox from the Obsalio SDK and exposes it to the UI as three LiveData
 * values: loading, error and the current push objects. Its deletion and read methods change
 * message status through the last inbox that was fetched, and they can only work after a
 * successful fetch has stored that inbox.
 */
package com.lorrolix.main.ui.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsalio.Obsalio
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioInboxFilter
import com.obsalio.ObsalioPushObject

class NotificationViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val notificationError = MutableLiveData<Boolean>()
    val notifications = MutableLiveData<List<ObsalioPushObject>>()
    /**
     * Stays null until a fetch succeeds. While it is null, `markAsDeleted` skips the status update
     * and also the refetch that would follow it.
     */
    private var mObsalioInbox: ObsalioInbox? = null

    init {
        // The load starts as soon as the ViewModel is built, so `loading` is already true when the
        // UI first observes it.
        fetchInbox()
    }

    fun fetchInbox() {
        loading.value = true
        // The filter is built with no options set, unlike the status-and-page-size filter in
        // `markAsReadOne`.
        val filter = ObsalioInboxFilter.Builder()
            .build()
        Obsalio.fetchInbox(
            filter
        ) { inbox, error ->
            if (error == null) {
                mObsalioInbox = inbox
                notifications.value = inbox.pushObjects()
            } else {
                notificationError.value = true
            }
            // Set on both the success path and the error path, so the loading indicator always
            // clears once the callback runs.
            loading.value = false
        }
    }

    fun markAsDeleted(pushObject: ObsalioPushObject) {
        val obsalioPushObjectList: MutableList<ObsalioPushObject> = ArrayList()
        // A push object whose `inboxStatus` is 0 is left out. The update is then sent with an
        // empty list, but the refetch still happens.
        if (pushObject.inboxStatus != 0) {
            obsalioPushObjectList.add(pushObject)
        }
        mObsalioInbox?.updateStatus(
            obsalioPushObjectList,
            4
        ) {
            // The inbox is fetched again whether or not the update failed
            fetchInbox()
        }
    }

    fun markAsRead(pushList: MutableList<ObsalioPushObject>) {
        // Only the caller's list is changed. For example, statuses [0, 1, 2] become [0, 2].
        // Nothing is sent to the inbox.
        pushList.removeAll { it.inboxStatus == 1 }
    }

    fun markAsReadOne(
        read: () -> Any,
        pushObject: ObsalioPushObject
    ) {
        // A separate filtered fetch replaces mObsalioInbox before updating; on error nothing is
        // updated and read is never invoked.
        Obsalio.fetchInbox(
            ObsalioInboxFilter.Builder().status(2).pageSize(5).build()
        ) { inbox, error ->
            if (error == null) {
                mObsalioInbox = inbox
                val obsalioPushObjectList: MutableList<ObsalioPushObject> = ArrayList()
                obsalioPushObjectList.add(pushObject)
                // Status 1 is sent for just this one object, and the caller's `read` callback runs
                // from inside the update's completion.
                mObsalioInbox?.updateStatus(
                    obsalioPushObjectList, 1
                ) { read.invoke() }
            }
        }
    }
}
