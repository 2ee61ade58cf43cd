package app.events

/** What happened in a [NavigationEvent]; stored by name. */
enum class NavigationSubtype { BACK, HOME, RECENTS }
