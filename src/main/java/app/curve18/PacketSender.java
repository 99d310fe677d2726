package app.curve18;

import java.util.ArrayList;
import java.util.List;

public class PacketSender {
    private static final List<Object> EVENTS = new ArrayList<>();

    public static void onStateChange(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }

    public static void forwardToDispatcher(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }

    /** Records the path a mob follows in a world, with how near it must come to each node. */
    public static void applyFloatUpdate(Object world, Object mob, Object path, float nodeReach) {
        EVENTS.add(new Object[] {world, mob, path, nodeReach});
    }
}
