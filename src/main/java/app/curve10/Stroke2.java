package app.curve10;

import app.curve4.ThrowingAction;

public class Stroke2 {
    /** The step that leaves the packet as it is. */
    public static final ThrowingAction EMPTY_ACTION = writer -> {
    };
}
