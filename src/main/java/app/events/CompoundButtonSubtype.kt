package app.events

/** What happened in a [CompoundButtonEvent]; stored by name. */
enum class CompoundButtonSubtype { UNDEFINED, OFF, ON }
