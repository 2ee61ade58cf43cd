package app.callbacks

import sessionconfig.SessionConfigBlock

/** The recorder's stop action. */
typealias StopCallback = SessionConfigBlock
