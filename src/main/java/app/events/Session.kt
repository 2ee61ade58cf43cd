/*
 * Serializable session record: ids, device size, send and crash flags, nullable last event
 * timestamp and recording state.
 */
package app.events

import java.io.Serializable

data class Session(
    val visitorId: String,
    val visitId: String,
    val deviceHeight: Int,
    val deviceWidth: Int,
    val isPartiallySent: Boolean,
    val didCrash: Boolean,
    val lastEventTimestamp: Long?,
    val sessionState: RecordingState
) : Serializable
