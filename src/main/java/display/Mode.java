package display;

/** The state a display event is rendered in. */
public enum Mode {
    ACTIVE;
}
