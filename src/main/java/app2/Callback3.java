package app2;

/** Called with the arguments of an event. */
public interface Callback3 {
    void invoke(Object... args);
}
