package app.curve21;

public class Context {
    /** The store this entry opens as; null until a caller sets it. */
    public app.curve12.ResourceStore store;

    /** The entry as a resource store. Opening it is the host's work; this stand-in gives the store set. */
    public app.curve12.ResourceStore wrap() {
        return this.store;
    }
}
