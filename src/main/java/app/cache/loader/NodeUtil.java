package app.cache.loader;

import java.util.Map;
import java.util.WeakHashMap;

public class NodeUtil {
    /** The players who opened a guarded container, each with whether only guards that see them take note. */
    public static final Map<cache.loader.node.Entity, Boolean> ALERTED = new WeakHashMap<>();

    /** Marks that the player opened a guarded container, so the guards nearby turn on them. */
    public static void updateNode(cache.loader.node.Entity player, boolean onlyIfSeen) {
        ALERTED.put(player, onlyIfSeen);
    }
}
