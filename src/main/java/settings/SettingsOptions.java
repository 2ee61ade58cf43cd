package settings;

import java.util.Objects;

/** The privacy settings the app hands the agent: collection level and the crash/replay opt-ins. */
public final class SettingsOptions {
    private final DataPrivacy dataCollectionLevel;
    private final boolean crashReportingOptedIn;
    private final boolean crashReplayOptedIn;
    private final Boolean screenRecordOptedIn;

    public SettingsOptions(Builder builder) {
        dataCollectionLevel = builder.dataCollectionLevel;
        crashReportingOptedIn = builder.crashReportingOptedIn;
        crashReplayOptedIn = builder.crashReplayOptedIn;
        screenRecordOptedIn = builder.screenRecordOptedIn;
    }

    public DataPrivacy getDataCollectionLevel() {
        return dataCollectionLevel;
    }

    public boolean getCrashReportingOptedIn() {
        return crashReportingOptedIn;
    }

    public boolean getCrashReplayOptedIn() {
        return crashReplayOptedIn;
    }

    /** null: the user was not asked. */
    public Boolean getScreenRecordOptedIn() {
        return screenRecordOptedIn;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SettingsOptions)) return false;
        SettingsOptions other = (SettingsOptions) o;
        return dataCollectionLevel == other.dataCollectionLevel && crashReportingOptedIn == other.crashReportingOptedIn
                && crashReplayOptedIn == other.crashReplayOptedIn && Objects.equals(screenRecordOptedIn, other.screenRecordOptedIn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dataCollectionLevel, crashReportingOptedIn, crashReplayOptedIn, screenRecordOptedIn);
    }

    public static final class Builder {
        private DataPrivacy dataCollectionLevel = DataPrivacy.OFF;
        private boolean crashReportingOptedIn;
        private boolean crashReplayOptedIn;
        private Boolean screenRecordOptedIn;

        public Builder() {
        }

        public Builder(SettingsOptions options) {
            dataCollectionLevel = options.dataCollectionLevel;
            crashReportingOptedIn = options.crashReportingOptedIn;
            crashReplayOptedIn = options.crashReplayOptedIn;
            screenRecordOptedIn = options.screenRecordOptedIn;
        }

        public Builder setDataCollectionLevel(DataPrivacy level) {
            dataCollectionLevel = level;
            return this;
        }

        public boolean getCrashReportingOptedIn() {
            return crashReportingOptedIn;
        }

        public void setCrashReportingOptedIn(boolean value) {
            crashReportingOptedIn = value;
        }

        public boolean getCrashReplayOptedIn() {
            return crashReplayOptedIn;
        }

        public void setCrashReplayOptedIn(boolean value) {
            crashReplayOptedIn = value;
        }

        public Boolean getScreenRecordOptedIn() {
            return screenRecordOptedIn;
        }

        public void setScreenRecordOptedIn(Boolean value) {
            screenRecordOptedIn = value;
        }
    }
}
