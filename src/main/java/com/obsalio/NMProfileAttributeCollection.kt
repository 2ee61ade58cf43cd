/*
 * Queues add and remove requests for a collection-valued profile attribute. Each call copies its
 * argument into a new list and appends a change request tagged ADD or REMOVE to the list passed to
 * NMProfileAttribute, so requests pile up in call order. Null or empty input records nothing and
 * only writes a debug log.
 */
package com.obsalio

class NMProfileAttributeCollection<T : Collection<*>>(
    nmProfileAttributeChangeRequests: MutableList<NMProfileAttributeChangeRequest<T>> = arrayListOf()
) :
    NMProfileAttribute<T>(nmProfileAttributeChangeRequests) {
    fun add(collection: T?) {
        // toList makes a copy, so later changes to the caller's collection don't alter the queued
        // request; a null argument stays null here.
        val immutableCollection = collection?.toList() as? T
        if (immutableCollection != null && immutableCollection.isNotEmpty()) {
            nmProfileAttributeChangeRequests.add(
                NMProfileAttributeChangeRequest(
                    immutableCollection,
                    NMProfileOperation.ADD
                )
            )
        } else {
            // Duplicates are not merged, so calling add twice with the same list queues two
            // requests.
            NMSDKModule.logger.d("ignore NMProfileAttributeCollection::add. value is ${if (immutableCollection == null) "null" else "empty"}")
        }
    }

    fun remove(collection: T?) {
        val immutableCollection = collection?.toList() as? T
        if (immutableCollection != null && immutableCollection.isNotEmpty()) {
            nmProfileAttributeChangeRequests.add(
                NMProfileAttributeChangeRequest(
                    immutableCollection,
                    NMProfileOperation.REMOVE
                )
            )
        } else {
            NMSDKModule.logger.d("ignore NMProfileAttributeCollection::remove. value is ${if (immutableCollection == null) "null" else "empty"}")
        }
    }
}
