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

    /** The branches the host has set aside, which refresh nothing. */
    public static final java.util.Set<sampling.Branch> EXCLUDED = new java.util.HashSet<>();

    /** The leaf each branch was last given. */
    public static final Map<sampling.Branch, app.layout.SearchLeaf> LEAVES = new WeakHashMap<>();

    public static boolean isExcluded(sampling.Branch branch) {
        return EXCLUDED.contains(branch);
    }

    /** Gives the branch the leaf. */
    public static void attachLeaf(sampling.Branch branch, app.layout.SearchLeaf leaf) {
        LEAVES.put(branch, leaf);
    }

    /** Acts on the mob in the host; nothing is kept here. */
    public static void resetLinks(sampling.Branch branch) {
    }

    /** Acts on the mob in the host; nothing is kept here. */
    public static void applyLeaf(sampling.Branch branch, app.layout.SearchLeaf leaf) {
    }

    /** Acts on the mob in the host; nothing is kept here. */
    public static void finishRefresh(sampling.Branch branch) {
    }

    /** The entities the host counts as collidable; the rule is the host's, so callers fill this. */
    public static final java.util.Set<store.cache.loader.Entity> COLLIDABLE = java.util.Collections.newSetFromMap(new WeakHashMap<>());

    /** The entities the host lets pass; the rule is the host's, so callers fill this. */
    public static final java.util.Set<store.cache.loader.Entity> PASSABLE = java.util.Collections.newSetFromMap(new WeakHashMap<>());

    /** The entity kinds that count as solid. */
    public static final java.util.Set<app.text.layout.EntityType<?>> SOLID_TYPES = new java.util.HashSet<>();

    public static boolean isCollidable(store.cache.loader.Entity entity) {
        return COLLIDABLE.contains(entity);
    }

    public static boolean canPass(store.cache.loader.Entity entity) {
        return PASSABLE.contains(entity);
    }

    public static boolean isSolid(app.text.layout.EntityType<?> type) {
        return SOLID_TYPES.contains(type);
    }
}
