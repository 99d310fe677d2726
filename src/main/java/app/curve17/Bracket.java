package app.curve17;

import app.Interval;

import app.render.Anchor;

/**
 * A bracket defines a start and an end boundary and filters anchor
 * candidates.
 */
public interface Bracket {
    /**
     * Get the segment start-boundary interval.
     * @return the interval
     */
    Interval getStart();

    /**
     * Get the segment end-boundary interval.
     * @return the interval
     */
    Interval getEnd();

    /**
     * Test whether the anchor is to be accepted.
     * @param anchor the anchor to test
     * @return {@code true} if the anchor is accepted; otherwise {@code false}
     */
    boolean accept(Anchor anchor);
}
