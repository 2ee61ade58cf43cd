package app.crash2;

/** Hears a CountdownTask: each reported count, and that the countdown finished. */
public interface CountdownTarget {
    void onCount(int count);

    void onFinish();
}
