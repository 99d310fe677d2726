package app.curve5;

import app.curve4.ThrowingAction;

/**
 * A segment of a sampled path; it carries the handler that writes the segment's own values after
 * the fixed fields a pipeline maps.
 */
public class Segment {
    private final ThrowingAction values;

    public Segment(ThrowingAction values) {
        this.values = values;
    }

    public ThrowingAction getValues() {
        return this.values;
    }
}
