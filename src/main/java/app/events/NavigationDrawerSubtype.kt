package app.events

/** What happened in a [NavigationDrawerEvent]; stored by name. */
enum class NavigationDrawerSubtype { OPENED, CLOSED }
