package agent.attributes

import agent.enrichment.AttributeEntry
import agent.enrichment.AttributeSource

import java.util.SortedMap

/** The attributes of the given sources (attribute sources or single entries), the later source winning a key. */
class AttributeMap(private val sources: List<Any>) {
    fun sortedMap(): SortedMap<String, AttributeEntry> {
        val map = sortedMapOf<String, AttributeEntry>()
        for (source in sources) {
            val entries = when (source) {
                is AttributeSource -> source.attributes()
                is AttributeEntry -> listOf(source)
                else -> emptyList()
            }
            entries.forEach { map[it.key] = it }
        }
        return map
    }
}
