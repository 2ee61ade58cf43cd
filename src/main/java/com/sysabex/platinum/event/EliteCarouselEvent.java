package com.sysabex.platinum.event;

/**
 * Where the home carousel stands (page of total, neighbours) and whether its page is elite content.
 */
public class EliteCarouselEvent {
    private final int total;
    private final int position;
    private final boolean invalidateOverlay;
    private final boolean hasPrevious;
    private final boolean hasNext;
    private final boolean elite;

    public EliteCarouselEvent(boolean elite) {
        this(0, 0, false, false, false, elite);
    }

    public EliteCarouselEvent(int total, int position, boolean invalidateOverlay, boolean hasPrevious,
                              boolean hasNext, boolean elite) {
        this.total = total;
        this.position = position;
        this.invalidateOverlay = invalidateOverlay;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
        this.elite = elite;
    }

    public int getTotal() {
        return total;
    }

    public int getPosition() {
        return position;
    }

    public boolean isInvalidateOverlay() {
        return invalidateOverlay;
    }

    public boolean hasPrevious() {
        return hasPrevious;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public boolean isElite() {
        return elite;
    }
}
