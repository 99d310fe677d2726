package hints.render;

import app6.Environment;

/** A hint handed to an environment: whom it is for, and whether it is set. */
public class RenderHint {
    public final Environment owner;
    public final boolean value;

    public RenderHint(Environment owner, boolean value) {
        this.owner = owner;
        this.value = value;
    }
}
