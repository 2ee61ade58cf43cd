package settings;

import agent.SessionEvent;

/* Stand-in for the monitoring agent's public API (the agent core is not in the repository), written from its one
   caller, com.lorrolix.main.extensions.configureDynatrace. Nothing in this build starts the agent, so it stays
   "not started" and holds only the opt-in state and user tag it is given. */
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
