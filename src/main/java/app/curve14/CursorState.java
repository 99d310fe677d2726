package app.curve14;

/** The states a cursor's int state field takes; a cursor starts in the default one. */
public final class CursorState {
    public static final int DEFAULT_STATE = 0;

    private CursorState() {
    }
}
