package app.config

/**
 * The tenant's replay configuration, as the use cases name it: the preferences the agent writes.
 */
typealias TenantConfiguration = PreferencesConfig
