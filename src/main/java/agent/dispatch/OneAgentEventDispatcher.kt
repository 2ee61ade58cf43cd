/*
 * Turns RUM event JSON into stored agent events. Each send method stamps timing fields and then
 * enqueues a suspend block on the SessionGrail queue. That block calls enrichAndDispatch with its
 * own attribute source. enrichAndDispatch checks capture settings, then layers auto-enrichment and
 * protected attributes onto a copy of the event. It runs the registered modifiers and merges their
 * output back under EventMerger's rules. Finally it updates the session counters held in
 * rumSessionState and launches storage if the event fits the size limit.
 */
package agent.dispatch

import agent.core.SessionInformationProvider

import agent.attributes.AttributeMap
import lifecycle.LifecycleEventDispatcher
import agent.core.EventData
import agent.enrichment.AppAttribute
import agent.enrichment.AttributeEntry
import agent.enrichment.ContextFormatter
import agent.enrichment.EnrichedEvent
import agent.enrichment.MetricsAttribute
import agent.enrichment.RumSessionAttribute
import agent.enrichment.SessionMetricsAttribute
import logging.Logger
import agent.merge.EventMerger
import agent.modifier.EventModifier
import grail.EventRateLimiter
import grail.SessionGrail
import config.CommunicationConfig
import agent.storage.AgentEvent
import agent.storage.EventRepository

import app.attribute.AttributeFilters
import app.attribute.JsonAttribute
import app.listeners.EventUtils
import prefs.DeviceInfoPreferences
import app.metrics.MetricsDataModel
import throttling.EventThrottlingGrail
import app.sessionconfig.RecordingState
import state.StateHolder

import java.util.Collections
import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Schedules events, applies event enrichment and event modifiers
 * and hands the resulting event on asynchronously.
 */
class OneAgentEventDispatcher(
    val appInfo: AgentConfig,
    val sessionSettings: CommunicationConfig,
    val sessionInfoProvider: EventRepository,
    val eventSanitizer: LifecycleEventDispatcher,
    val coroutineScope: CoroutineScope,
    val rumSessionState: EventThrottlingGrail,
    val captureSettings: DeviceInfoPreferences,
    val agentStateProvider: StateHolder,
    val eventTimer: EventRateLimiter,
    val dispatchQueue: SessionGrail,
    val contextProvider: SessionInformationProvider
) : EventSink {

    /**
     * Modifiers run in insertion order on every dispatch; the concurrent queue lets other threads
     * add modifiers while a dispatch iterates it.
     */
    val eventModifiers = ConcurrentLinkedQueue<EventModifier>()

    /**
     * Timing and the API flag are written into the caller's object right away, not in the queued
     * block, so the caller's JSONObject changes even if the event is later dropped. The flag is
     * removed when isApiReported is false, so a stale flag never survives.
     */
    override fun sendEvent(
        jsonObject: JSONObject,
        startTime: Long,
        duration: Long,
        sessionInformationMetrics: EventData,
        isApiReported: Boolean,
        contextArgs: Array<out Any?>?
    ) {
        jsonObject.put("start_time", startTime)
        jsonObject.put("duration", duration)
        if (isApiReported) {
            jsonObject.put("characteristics.is_api_reported", true)
        } else {
            jsonObject.remove("characteristics.is_api_reported")
        }

        val dispatchCode: suspend () -> Unit = {
            launchDispatch(jsonObject, startTime, listOf(SessionMetricsAttribute(sessionInformationMetrics)), contextArgs)
        }
        dispatchQueue.enqueue(dispatchCode)
    }

    /**
     * Uses the timing already present in the JSON: both fields must be Long or Int, and a Double
     * such as 12.0 or a String rejects the event with only a log line. Only start_time is passed
     * on, and no context arguments reach the modifiers.
     */
    override fun sendPrivacyChecked(
        jsonObject: JSONObject,
        sessionInformationMetrics: EventData
    ) {
        val sanitizedStartTime = jsonObject.opt("start_time")
        val sanitizedDuration = jsonObject.opt("duration")

        if (sanitizedStartTime !is Long && sanitizedStartTime !is Int) {
            Logger.log("dtxDispatchingEvents", "The given JSON event must have a valid start_time! json: $jsonObject")
            return
        }
        if (sanitizedDuration !is Long && sanitizedDuration !is Int) {
            Logger.log("dtxDispatchingEvents", "The given JSON event must have a valid duration! json: $jsonObject")
            return
        }
        val dispatchCode: suspend () -> Unit = {
            launchDispatch(
                jsonObject,
                (sanitizedStartTime as Number).toLong(),
                listOf(SessionMetricsAttribute(sessionInformationMetrics)),
                null
            )
        }
        dispatchQueue.enqueue(dispatchCode)
    }

    /**
     * Forces duration to 0 and clears the API flag; enrichment attributes come from the given
     * metrics model instead of the config's agentEventProperties.
     */
    @Throws(JSONException::class)
    override fun sendDelayed(
        jsonObject: JSONObject,
        startTime: Long,
        sessionInformationMetrics: EventData,
        metricsDataModel: MetricsDataModel
    ) {
        jsonObject.put("start_time", startTime)
        jsonObject.put("duration", 0)
        jsonObject.remove("characteristics.is_api_reported")

        val dispatchCode: suspend () -> Unit = {
            enrichAndDispatch(
                jsonObject,
                startTime,
                listOf(SessionMetricsAttribute(sessionInformationMetrics)),
                null
            ) { listOf(MetricsAttribute(metricsDataModel)) }
        }
        dispatchQueue.enqueue(dispatchCode)
    }

    /**
     * agentEventProperties is read when the queued block runs, not when the event was sent.
     */
    fun launchDispatch(
        jsonObject: JSONObject,
        sanitizedStartTime: Long,
        protectedAttributeSources: List<Any>,
        contextArgs: Array<out Any?>?
    ) {
        enrichAndDispatch(jsonObject, sanitizedStartTime, protectedAttributeSources, contextArgs) {
            sessionSettings.agentEventProperties
        }
    }

    /**
     * attributeProvider supplies attributes that yield to values already in the event, while
     * protectedAttributeSources and the app version and id always overwrite. The result is either
     * handed to storage or dropped with a log line.
     */
    fun enrichAndDispatch(
        rumEvent: JSONObject,
        sanitizedStartTime: Long,
        protectedAttributeSources: List<Any>,
        context: Array<out Any?>?,
        attributeProvider: () -> List<Any>
    ) {
        val privacyConfig = captureSettings.getPrivacyConfig()
        val recordingState = agentStateProvider.state

        // Dispatch needs capture enabled, an Enabled recording state and no high-priority-only
        // restriction; every event built here is non-high-priority, so that restriction drops them
        // all.
        if (!(privacyConfig.isCaptureEnabled && recordingState is RecordingState.Enabled)
            || recordingState.onlyHighPriorityEvents
        ) {
            Logger.log(
                "dtxDispatchingEvents",
                "event not dispatched because capture is off: $privacyConfig"
            )
            return
        }

        // Auto-enrichment: the provider's attributes plus the current RUM session if one exists;
        // the order they are applied in comes from sortedMap.
        val events = buildList<Any> {
            addAll(attributeProvider.invoke())
            addAll(emptyList())
            rumSessionState.sessionInfo?.let { session ->
                add(RumSessionAttribute(session))
            }
        }
        val enrichAttributes = AttributeMap(events)

        val sessionAppPair = buildList<Any> {
            add(AppAttribute(appInfo.applicationVersion, appInfo.applicationId))
            addAll(protectedAttributeSources)
        }
        val supplementaryAttributes = AttributeMap(sessionAppPair)

        val overriddenAttributes = mutableListOf<AttributeEntry>()
        Logger.log("dtxEnrichment", "rum event: $rumEvent")
        val sortedAttributeEntries = enrichAttributes.sortedMap()
        // Enrichment works on a copy, so the caller's JSON is not changed further.
        val newJson = EventUtils.copy(rumEvent)
        // Only key names of a prior overridden_fields list are known, so each string key gets the
        // placeholder value "unknown" and non-string items are dropped. The array is then removed
        // and rebuilt from the collected entries at the end.
        newJson.optJSONArray("dt.internal.api.overridden_fields")?.let { jsonArray ->
            val mutableOverriddenAttributes = mutableListOf<AttributeEntry>()
            for (i in 0 until jsonArray.length()) {
                if (jsonArray.get(i) is String) {
                    val key = jsonArray.getString(i)
                    AttributeEntry(key, "unknown").let { mutableOverriddenAttributes.add(it) }
                } else {
                    Logger.log(
                        "dtxEnrichment",
                        "dropped existing overridden_key because it was no String: ${jsonArray.get(i)}"
                    )
                }
            }
            overriddenAttributes.addAll(mutableOverriddenAttributes)
        }
        newJson.apply { remove("dt.internal.api.overridden_fields") }
        // An enrichment value is written only if the key is absent or already holds the same
        // value. Example: the event has key k = 5 and enrichment offers 7, so 5 stays; if k is a
        // duration attribute, the enrichment entry (value 7) is recorded as overridden.
        for (entry in sortedAttributeEntries) {
            val optVal = newJson.opt(entry.key)
            if (optVal == null || optVal == entry.value.value) {
                newJson.put(entry.key, entry.value.value)
            } else {
                Logger.log(
                    "dtxEnrichment",
                    "auto-enrichment value overwritten: ${entry.value} " +
                            "is overwritten with custom value: $optVal"
                )
                if (AttributeFilters.DURATION_ATTRIBUTES.contains(entry.key)) {
                    val newValue = entry.value

                    // replace entry in overriddenAttributes list
                    val listOverriddenAttributes = overriddenAttributes
                    // Keeps one entry per key: an entry carried over from the prior
                    // overridden_fields list is replaced rather than duplicated.
                    val index = listOverriddenAttributes.indexOfFirst { it.key == newValue.key }
                    if (index >= 0) {
                        Logger.log("dtxEnrichment", "key '${newValue.key}' already in overridden keys list. Replacing it.")
                        listOverriddenAttributes[index] = newValue
                    } else {
                        listOverriddenAttributes.add(newValue)
                    }
                }
            }
        }

        // Protected attributes overwrite existing keys; the log only notes the replacement.
        for (entry in supplementaryAttributes.sortedMap()) {
            if (newJson.has(entry.key)) {
                Logger.log(
                    "dtxEnrichment",
                    "protected attribute integration: encountered key '${entry.key}' which is protected and will be overwritten with ${entry.value}"
                )
            }
            newJson.put(entry.key, entry.value.value)
        }
        var enrichedEvent: EnrichedEvent? = EnrichedEvent(newJson, overriddenAttributes)

        Logger.log(
            "dtxEnrichment",
            "rum event after basic enrichment: " +
                    "overridden attributes: $overriddenAttributes; event: $newJson"
        )

        if (eventModifiers.isNotEmpty()) {
            Logger.log(
                "dtxEnrichment",
                "apply modifications: with ${eventModifiers.size} modifier(s); context: ${context?.joinToString(", ", "[", "]", transform = ContextFormatter(0))}"
            )
            var exceptionDuringModificationHappened = false
            val jsonRebeforeModifications = enrichedEvent!!.json
            var newJson: JSONObject? = EventUtils.copy(jsonRebeforeModifications)
            // Each modifier gets the previous output. If one throws, newJson keeps the last good
            // value and the chain continues with a flag set. If one returns null, the event is
            // dropped and later modifiers are skipped.
            for (eventModifier in eventModifiers) {
                try {
                    newJson = eventModifier.modify(newJson!!)
                } catch (e: Exception) {
                    Logger.log(
                        "dtxEnrichment",
                        "apply modifications: event modifier caused exception." +
                                " EventModifier: ${eventModifier::class.simpleName}"
                    )
                    exceptionDuringModificationHappened = true
                }
                if (newJson == null) {
                    Logger.log(
                        "dtxEnrichment",
                        "apply modifications: event dropped by event modifier. EventModifier: ${eventModifier::class.simpleName}"
                    )
                    break
                }
            }
            // The merge starts from the pre-modification event and applies only the differences
            // found in the modifier output, under the merger's limits and sanitizers.
            enrichedEvent = if (newJson == null) {
                null
            } else {
                val hadSessionProperties = EventUtils.isFlagSet(
                    "characteristics.has_session_properties",
                    jsonRebeforeModifications
                )
                val eventMerger = EventMerger(enrichedEvent!!, hadSessionProperties)
                val unifiedOverridden = eventMerger.overriddenFields
                val tobeRemovedAttrKeys = mutableListOf<AttributeEntry>()
                val tobeRemovedAttr = mutableListOf<String>()
                val unifiedJson = eventMerger.eventJson
                // A key missing from the modifier output is a removal. Only session_properties.
                // keys (for session events) or event_properties. keys (otherwise) are removed and
                // recorded as overridden with their old value; any other key is kept.
                unifiedJson.keys().forEach { key ->
                    if (!newJson.has(key)) {
                        val protected = if (eventMerger.isSession) {
                            key.startsWith("session_properties.")
                        } else {
                            key.startsWith("event_properties.")
                        }
                        if (protected) {
                            tobeRemovedAttrKeys.add(AttributeEntry(key, unifiedJson.get(key)))
                            tobeRemovedAttr.add(key)
                            Logger.log(
                                "dtxEnrichment",
                                "merge modifications: attribute '$key' has been removed by event modifier"
                            )
                        } else {
                            Logger.log(
                                "dtxEnrichment",
                                "merge modifications: removing of protected attribute '$key' is not allowed and thus ignored"
                            )
                        }
                    }
                }
                // Removals happen after the keys() loop so the key set is not modified while it is
                // being iterated.
                tobeRemovedAttr.forEach(unifiedJson::remove)
                unifiedOverridden.addAll(tobeRemovedAttrKeys)
                // Sorting fixes the processing order, which decides which keys get in under the
                // add limit. With 49 additions already counted and new keys b and a, a is
                // considered first; if it passes the sanitizers it takes the last slot and b is
                // dropped.
                val modifierKeys = newJson.keys().asSequence().toMutableList()
                if (modifierKeys.size > 1) {
                    Collections.sort(modifierKeys)
                }
                val droppedKeys = eventMerger.droppedKeys
                for (key in modifierKeys) {
                    val newValue = JsonAttribute(key, EventUtils.toAttributeValue(newJson.get(key)))
                    // A new key is accepted only while fewer than 50 have been added, and it must
                    // pass every add sanitizer in order. A null from any sanitizer, or reaching
                    // the limit, puts the key in droppedKeys.
                    if (!unifiedJson.has(newValue.key)) {
                        if (eventMerger.addedCount < 50) {
                            var sanitizedAttr: JsonAttribute? = newValue
                            for (sanitizer in eventMerger.addSanitizers) {
                                sanitizedAttr = sanitizer.transform(sanitizedAttr!!)
                                if (sanitizedAttr == null) {
                                    break
                                }
                            }
                            if (sanitizedAttr != null) {
                                unifiedJson.put(sanitizedAttr.key, sanitizedAttr.value)
                                eventMerger.addedCount += 1
                            } else {
                                droppedKeys.add(newValue.key)
                            }
                        } else {
                            Logger.log(
                                "dtxEnrichment",
                                "merge modifications: adding more than 50 attributes using event modifiers is not allowed; dropping: '${newValue.key}'"
                            )
                            droppedKeys.add(newValue.key)
                        }
                    } else if (unifiedJson.get(newValue.key) != newValue.value) {
                        var sanitizedAttr: JsonAttribute? = newValue
                        for (sanitizer in eventMerger.overwriteSanitizers) {
                            sanitizedAttr = sanitizer.transform(sanitizedAttr!!)
                            if (sanitizedAttr == null) {
                                break
                            }
                        }
                        if (sanitizedAttr != null) {
                            AttributeEntry(newValue.key, unifiedJson.get(newValue.key)).let {
                                unifiedJson.put(sanitizedAttr.key, sanitizedAttr.value)
                                unifiedOverridden.add(it)
                            }
                            Logger.log(
                                "dtxEnrichment",
                                "merge modifications: attribute '${newValue.key}' is overwritten by $sanitizedAttr"
                            )
                        } else {
                            droppedKeys.add(newValue.key)
                        }
                    }
                }

                // The dropped flag is set if this merge dropped any key or the event already
                // carried the flag; it is never cleared here.
                val hasDroppedCustomProperties = unifiedJson.optBoolean("dt.internal.api.has_dropped_custom_properties")

                if (droppedKeys.isNotEmpty() || hasDroppedCustomProperties) {
                    unifiedJson.put("dt.internal.api.has_dropped_custom_properties", true)
                }

                EnrichedEvent(
                    json = unifiedJson,
                    overriddenFields = unifiedOverridden
                ).apply {
                    // Marks events whose modifier chain threw, even though the last good output
                    // was still merged.
                    if (exceptionDuringModificationHappened) {
                        this.json.put("dt.internal.api.has_enrich_exception", true)
                    }
                }
            }
        }

        val finalJson = if (enrichedEvent == null) {
            null
        } else {
            val jsonAttributes = enrichedEvent.overriddenFields
            val jsonOperator = enrichedEvent.json
            Logger.log(
                "dtxEnrichment",
                "rum event after modifications: overridden attributes: $jsonAttributes; event: $jsonOperator"
            )
            // Any overridden_fields value still in the event is discarded and rebuilt from the
            // collected entries' keys alone; an empty list leaves the field out.
            if (jsonOperator.remove("dt.internal.api.overridden_fields") != null) {
                Logger.log(
                    "dtxEnrichment",
                    "protected attribute integration: encountered key 'dt.internal.api.overridden_fields' which is protected and will be removed"
                )
            }
            if (jsonAttributes.isNotEmpty()) {
                jsonOperator.put("dt.internal.api.overridden_fields", JSONArray(jsonAttributes.map { it.key }))
            }
            // Brings has_event_properties in line with the final content: it is set when event
            // properties exist and removed when none remain.
            if (EventUtils.hasEventProperties(jsonOperator)
                && !EventUtils.isFlagSet("characteristics.has_event_properties", jsonOperator)
            ) {
                jsonOperator.put("characteristics.has_event_properties", true)
            } else if (EventUtils.isFlagSet("characteristics.has_event_properties", jsonOperator)
                && !EventUtils.hasEventProperties(jsonOperator)
            ) {
                jsonOperator.remove("characteristics.has_event_properties")
            }
            Logger.log("dtxEnrichment", "rum event after full enrichment: $jsonOperator")
            jsonOperator
        }

        // Counters are updated before the size check, so an event later dropped as too large is
        // still counted. hasCrash only ever turns on.
        if (finalJson != null) {

            val hasRequest = finalJson.optBoolean("characteristics.has_request")
            val hasError = finalJson.optBoolean("characteristics.has_error")
            val hasException = finalJson.optBoolean("characteristics.has_exception")
            val hasFailedRequest = finalJson.optBoolean("characteristics.has_failed_request")
            // -1 stands for a missing status code and sends the request to the else branch below.
            val responseCode = finalJson.optInt("http.response.status_code", -1)

            rumSessionState.hasCrash = rumSessionState.hasCrash ||
                    finalJson.optBoolean("characteristics.has_crash")
            if (hasException) {
                rumSessionState.exceptionCount++
            }
            if (hasError) {
                rumSessionState.errorCount++
            }
            if (hasRequest) {
                // 1xx-3xx status codes count as successful; codes outside 100..599 only count as failed when flagged
                when (responseCode) {
                    in 100..399 -> rumSessionState.successRequestCount++
                    in 400..499 -> rumSessionState.clientErrorCount++
                    in 500..599 -> rumSessionState.serverErrorCount++
                    else -> if (hasFailedRequest || hasException) {
                        rumSessionState.failedRequestCount++
                    }
                }
            }

            val jsonString = finalJson.toString()
            val jsonByteArray = jsonString.toByteArray(Charsets.UTF_8)
            val jsonByteArraySize = jsonByteArray.size
            // The limit counts UTF-8 bytes: with maxEventSizeKb = 64, up to 65536 bytes pass, and
            // a multi-byte character counts as several bytes.
            if (jsonByteArraySize <= privacyConfig.maxEventSizeKb * 1024) {
                val item = AgentEvent(
                    isHighPriority = false,
                    data = jsonString, dtId = 0,
                    startTime = sanitizedStartTime,
                    dataSize = jsonByteArraySize
                )
                // Storage runs in its own coroutine, so this method does not wait for the write.
                coroutineScope.launch {
                    StoreEventCoroutine(this@OneAgentEventDispatcher, item)()
                }
            } else {
                Logger.log("dtxDispatchingEvents", "event is dropped because its too big: $jsonByteArraySize bytes")
            }
        } else {
            Logger.log("dtxDispatchingEvents", "event has been dropped during enrichment")
        }
    }
}
