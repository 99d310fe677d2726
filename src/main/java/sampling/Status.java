package sampling;

/** What a handler made of an event: it dealt with it, or passed it on. */
public enum Status {
    HANDLED,
    PASS;
}
