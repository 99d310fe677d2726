package app.curve21;

import app.render4.Knot;

/**
 * A provider of {@link Knot} objects.
 */
public interface Provider {
    /**
     * Returns one Knot on each call.
     */
    Knot provide();
}
