package app2.cache.loader;

public class SampleStore {
    public static final SampleStore DEFAULT_STATE = new SampleStore();
    public static final SampleStore UPDATE = new SampleStore();

    /** Set on a client's copy, which hands nothing back itself. */
    public boolean empty;

    /** Whether the owner is active; an inactive one uses its items only once. */
    public boolean active = true;

    public SampleStore() {
    }
}
