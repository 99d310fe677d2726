package app.curve4;

import java.util.BitSet;

/** Keeps every bit handed to it. */
public class BitTracker {
    private static final BitSet tracked = new BitSet();

    public static synchronized void addAll(BitSet bits) {
        tracked.or(bits);
    }
}
