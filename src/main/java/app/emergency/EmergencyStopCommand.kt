package app.emergency

/**
 * A command to the replay task service's emergency stop; Reset lets it take tasks again.
 */
enum class EmergencyStopCommand {
    Reset
}
