package app.search5;

public class Handler {
    /** Writes a message's ids on the host's side; there is nothing to write here. */
    public static void handle() {
    }
}
