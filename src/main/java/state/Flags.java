package state;

import java.util.ArrayDeque;
import java.util.Deque;

/** The drawing flags in force, with a stack to keep them across a stretch of drawing. */
public class Flags {
    /** The flags in force now, one bit each. */
    public static int bits;
    private static final Deque<Integer> saved = new ArrayDeque<>();

    /** Keeps the flags in force now, so flagbits can bring them back. */
    public static void capture() {
        saved.push(bits);
    }

    /** Brings back the flags the last capture kept, and returns them. */
    public static int flagbits() {
        bits = saved.pop();
        return bits;
    }
}
