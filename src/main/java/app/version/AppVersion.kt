package app.version

/** The monitored app's version: its name and code as the package manager has them. */
data class AppVersion(val name: String?, val code: Long)
