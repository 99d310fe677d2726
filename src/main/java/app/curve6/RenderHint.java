package app.curve6;

import app.Interval;
import app6.Environment;

/** A hint handed to an environment, which also answers the bounds it applies to. */
public class RenderHint extends hints.render.RenderHint {
    public RenderHint(Environment owner, boolean value) {
        super(owner, value);
    }

    /** The owner's bounds, as the hint spans them. */
    public Interval getBounds() {
        return Environment.defaultBounds(this.owner);
    }
}
