package handlers.aim;

import java.util.HashMap;
import java.util.Map;

/**
 * The ids that change between two versions of the protocol: onEvent takes an id to the newer
 * version, onError takes it back. An id with no entry stays the same both ways.
 */
public class Callback {
    private static final Map<Integer, Integer> FORWARD = new HashMap<>();
    private static final Map<Integer, Integer> BACK = new HashMap<>();

    /** Records that id from in the older version is id to in the newer one. */
    public static synchronized void map(int from, int to) {
        FORWARD.put(from, to);
        BACK.put(to, from);
    }

    public static synchronized int onEvent(int id) {
        return FORWARD.getOrDefault(id, id);
    }

    public static synchronized int onError(int id) {
        return BACK.getOrDefault(id, id);
    }
}
