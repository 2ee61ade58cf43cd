/*
 * Converts a Unix time in milliseconds into GPS time: total seconds, the second within the week,
 * and the week count split into a 1024-week round and the week number inside that round. The
 * constructor computes everything once through setTime, and the getters return the stored values.
 * Every switch on type has identical branches, so the value of type changes no result.
 */
package gps;

import java.util.Locale;

public final class GpsWeekTime {
    public int weekRound;
    public int weekNumber;
    public int weekSecond;
    public long totalSeconds;
    public final int type;

    public GpsWeekTime(int type, long msSinceEpoch) {
        this.type = type;
        switch (type) {
            case 1:
                setTime(msSinceEpoch);
                break;
            default:
                setTime(msSinceEpoch);
                break;
        }
    }

    public final int getWeekNumber() {
        switch (type) {
            case 0:
                return this.weekNumber;
            default:
                return this.weekNumber;
        }
    }

    public final int getWeekRound() {
        switch (type) {
            case 0:
                return this.weekRound;
            default:
                return this.weekRound;
        }
    }

    public final long getTotalSeconds() {
        switch (type) {
            case 0:
                return this.totalSeconds;
            default:
                return this.totalSeconds;
        }
    }

    public final int getWeekSecond() {
        switch (type) {
            case 0:
                return this.weekSecond;
            default:
                return this.weekSecond;
        }
    }

    /**
     * Milliseconds are truncated to whole seconds first. Example: if seconds comes to 665280100,
     * then weekSecond = 100, weeks = 1100, weekRound = 1 and weekNumber = 76. Times before the GPS
     * epoch make seconds negative, and Java's / and % then give a negative week count and
     * weekSecond.
     */
    public final void setTime(long msSinceEpoch) {
        switch (type) {
            case 0: {
                // seconds since the GPS epoch (1980-01-06), plus 18 leap seconds
                long seconds = msSinceEpoch / 1000L - 315964800L + 18;
                this.totalSeconds = seconds;
                // 604800 is 7 × 86400, the number of seconds in a week.
                this.weekSecond = (int) (seconds % 604800L);
                int weeks = (int) (seconds / 604800L);
                this.weekNumber = weeks;
                this.weekRound = weeks / 1024;
                // Overwrites the full week count stored just above with its remainder inside the
                // current round.
                this.weekNumber = weeks % 1024;
                break;
            }
            default: {
                long seconds = msSinceEpoch / 1000L - 315964800L + 18;
                this.totalSeconds = seconds;
                this.weekSecond = (int) (seconds % 604800L);
                int weeks = (int) (seconds / 604800L);
                this.weekNumber = weeks;
                this.weekRound = weeks / 1024;
                this.weekNumber = weeks % 1024;
                break;
            }
        }
    }

    @Override
    public final String toString() {
        switch (type) {
            case 0:
                return String.format(Locale.ENGLISH, "weekRound: %d weekNumber = %d weekSecond: %d", this.weekRound, this.weekNumber, this.weekSecond);
            default:
                return String.format(Locale.ENGLISH, "weekRound: %d weekNumber = %d weekSecond: %d", this.weekRound, this.weekNumber, this.weekSecond);
        }
    }
}
