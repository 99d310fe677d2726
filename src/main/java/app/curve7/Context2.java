package app.curve7;

import java.util.HashSet;
import java.util.Set;

/** Keeps track of the windows still open, by handle. */
public class Context2 {
    public static final Set<Long> open = new HashSet<>();

    /** Closes the window with this handle; closing one already closed does nothing. */
    public static void close(long handle) {
        open.remove(handle);
    }
}
