package app.cache.loader;

import java.util.Map;
import java.util.WeakHashMap;

public class NodeUtil {
    /** The players who opened a guarded container, each with whether only guards that see them take note. */
    public static final Map<cache.loader.node.Entity, Boolean> ALERTED = new WeakHashMap<>();

    /** The items the guards go for when they see them lying about. */
    public static final java.util.Set<Object> WANTED = new java.util.HashSet<>();

    /** Whether the item is one the guards go for. */
    public static boolean isValid(Object item) {
        return item != null && WANTED.contains(item);
    }

    /** Marks that the player opened a guarded container, so the guards nearby turn on them. */
    public static void updateNode(cache.loader.node.Entity player, boolean onlyIfSeen) {
        ALERTED.put(player, onlyIfSeen);
    }

    /** Drops the node the entity keeps under the entity key, so its cache refills on the next refresh. */
    public static void evict(app.animation.curve.Entity entity) {
        entity.getStore().remove(app.curve16.Key.ENTITY_KEY);
    }
}
