package clock

/** The agent's wall clock. */
class AgentClock {
    fun now(): Long = System.currentTimeMillis()
}
