package agent.merge

import agent.enrichment.AttributeEntry
import agent.enrichment.EnrichedEvent
import app.attribute.AttributeFilters
import org.json.JSONObject

/**
 * Merges what event modifiers returned into the enriched event: starts from a copy of the enriched JSON and counts
 * the attributes added; a session event (one that had session properties) takes session properties, others event
 * properties.
 */
class EventMerger(event: EnrichedEvent, val isSession: Boolean) {
    val eventJson = JSONObject(event.json.toString())
    val overriddenFields: MutableList<AttributeEntry> = event.overriddenFields.toMutableList()
    val droppedKeys = mutableListOf<String>()
    var addedCount = 0
    val addSanitizers = listOf(AttributeFilters.PROPERTIES_ONLY, AttributeFilters.STRING_LENGTH)
    val overwriteSanitizers = listOf(AttributeFilters.STRING_LENGTH)
}
