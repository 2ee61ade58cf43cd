package settings;

/** How much the agent may collect. */
public enum DataPrivacy {
    OFF, PERFORMANCE, USER_BEHAVIOR
}
