package settings;

import agent.SessionEvent;

/** The user's privacy choice for the agent: what it may collect. */
public final class OptInState {
    /** Before the user was asked: nothing collected. */
    public static final OptInState defaults = new OptInState(new SettingsOptions(new SettingsOptions.Builder()));

    public final SettingsOptions options;

    public OptInState(SettingsOptions options) {
        this.options = options;
    }

    public SettingsOptions getOptions() {
        return options;
    }

    /** Identifying the user needs the user-behaviour level. */
    public boolean isAllowed(SessionEvent event) {
        return options.getDataCollectionLevel() == DataPrivacy.USER_BEHAVIOR;
    }
}
