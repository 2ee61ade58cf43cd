package agent;

/** What the app may do with the agent's session, each allowed or not by the user's privacy choice. */
public enum SessionEvent {
    IDENTIFY_USER
}
