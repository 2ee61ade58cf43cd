/*
 * Kinds of work TaskExecutorImpl dispatches on. Task2 stores the constant's name, so renaming one
 * breaks tasks already serialized.
 */
package app.tasks

enum class TaskType {
    RESET_EMERGENCY_STOP_STATUS,
    TRACK_EVENT,
    TRACK_RAGE_TAP,
    SAVE_LOG,
    SAVE_SERVER_ID,
    SAVE_AGENT_CONFIG,
    SAVE_SERVER_CONFIG,
    SAVE_TRANSMISSION_MODE,
    UPDATE_VISIT_ID,
    UPDATE_SESSION_STATE,
    FLOW_NEW_SESSION,
    FLOW_SCHEDULER,
    FLOW_CRASH,
    FLOW_APP_BACKGROUNDED,
    FLOW_STOP,
}
