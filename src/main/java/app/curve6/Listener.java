package app.curve6;

/** A state of the environment's reading: the environment it belongs to. */
public class Listener {
    public final app6.Environment owner;

    public Listener() {
        this(null, null);
    }

    /** The state for the environment; the second argument only marks who may make it, and is not kept. */
    public Listener(app6.Environment owner, Object access) {
        this.owner = owner;
    }
}
