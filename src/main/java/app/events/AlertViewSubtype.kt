package app.events

/** What happened in a [AlertViewEvent]; stored by name. */
enum class AlertViewSubtype { SHOWN, DISMISSED }
