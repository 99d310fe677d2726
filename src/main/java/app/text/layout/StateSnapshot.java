package app.text.layout;

public class StateSnapshot {
    /** Whether the state the snapshot holds is switched on. */
    public boolean enabled;
}
