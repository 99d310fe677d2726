package render;

import app.search4.EntityTags;
import app7.Mode2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import level.Hand;

public class Config18 {
    public static boolean disabled;
    /** How much the boats do: OFF, FULL or anything between. */
    public static Mode2 mode;
    /** The tags in force. */
    private static final Set<EntityTags> registry = new HashSet<>();
    /** What was spawned, each as { source, x, y, z, f, flag, hand }. */
    public static final List<Object[]> spawns = new ArrayList<>();

    public static Mode2 getMode() {
        return mode;
    }

    public static Set<EntityTags> getRegistry() {
        return registry;
    }

    public static void spawn(Object source, double x, double y, double z, float f, boolean flag, Hand hand) {
        spawns.add(new Object[] { source, x, y, z, f, flag, hand });
    }
}
