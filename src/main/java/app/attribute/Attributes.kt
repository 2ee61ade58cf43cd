package app.attribute

/** A key and value an event modifier set. */
data class JsonAttribute(val key: String, val value: Any?)

/** Turns an attribute an event modifier adds or overwrites into the one kept, or null to drop it. */
fun interface AttributeSanitizer {
    fun transform(attribute: JsonAttribute): JsonAttribute?
}

object AttributeFilters {
    /** The timing attributes whose enrichment value is recorded when a custom value replaces it. */
    val DURATION_ATTRIBUTES = setOf("start_time", "duration")

    /** Modifiers may only add event or session properties. */
    val PROPERTIES_ONLY = AttributeSanitizer { attr ->
        attr.takeIf { it.key.startsWith("event_properties.") || it.key.startsWith("session_properties.") }
    }

    /** Values too long for the beacon (over 5000 characters) are cut. */
    val STRING_LENGTH = AttributeSanitizer { attr ->
        val v = attr.value
        if (v is String && v.length > 5000) attr.copy(value = v.take(5000)) else attr
    }
}
