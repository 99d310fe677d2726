package util;

public class Util2 {
    /** Reads a message's ids on the host's side; there is nothing to read here. */
    public static void apply() {
    }
}
