package app.curve23;

/** The line breaker a protocol registry keeps under its LINE_BREAKER key. */
public class LineBreaker {
}
