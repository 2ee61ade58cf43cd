/*
 * Records a startup phase with its start time. Two instances are equal only when phase and
 * startTime both match, and hashCode combines them with the usual 31 multiplier, so equal
 * instances hash alike.
 */
package startup

internal class AppStartupPhaseWithTiming (val phase: AppStartupPhase, val startTime: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppStartupPhaseWithTiming) return false
        if (phase != other.phase) return false
        if (startTime != other.startTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = phase.hashCode()
        result = 31 * result + startTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppStartupPhaseWithTiming(phase=$phase, start=$startTime)"
    }
}
