package app.crash2;

import java.util.TimerTask;

/**
 * A task that counts down on each run. While the count is above zero it is decremented and,
 * if the repeat flag is set, the new count is reported to the target. Once the count has run
 * out, the target is told that the countdown finished and the count is reported again.
 */
public final class CountdownTask extends TimerTask {

    public final CountdownTarget target;
    public final boolean repeat;
    public int count;

    /**
     * @param aTarget     - receives the countdown updates.
     * @param config      - the initial count.
     * @param isRepeating - whether every tick is reported to the target.
     */
    public CountdownTask(CountdownTarget aTarget, int config, boolean isRepeating) {
        super();

        target = aTarget;
        repeat = isRepeating;
        count  = config;
    }

    /**
     * Ticks the countdown down and informs the target of the count, notifying it first
     * when the countdown has finished.
     */
    @Override
    public final void run() {
        // Starting at 2 with repeat set, the runs report 1, then 0, then onFinish followed by 0.
        if (count > 0) {
            count -= 1;
            // Without repeat, ticks above zero are silent, so the target hears only at the end.
            if (!repeat) {
                return;
            }
        } else {
            // This fires on every run once count is at or below zero, including the first run when
            // the initial count is zero or negative.
            target.onFinish();
        }

        target.onCount(count);
    } // run
} // CountdownTask
