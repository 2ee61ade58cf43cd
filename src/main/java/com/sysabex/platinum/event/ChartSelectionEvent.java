package com.sysabex.platinum.event;

/**
 * A slice of a bill chart was selected.
 */
public class ChartSelectionEvent {
    private final int position;

    public ChartSelectionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
