package app.curve8;

import java.util.HashMap;
import java.util.Map;

/**
 * What the host keeps on a held ranged weapon: whether it is charged and how long it takes to
 * charge. The host's items are not in this project; these plain stand-ins keep what callers set.
 */
public class MathHelper3 {
    /** The charged flag of each item, as set by {@link #markDirty}. */
    public static final Map<Object, Boolean> CHARGED = new HashMap<>();
    /** The charge time, in ticks, of each item; callers put it in. */
    public static final Map<Object, Integer> CHARGE_TIMES = new HashMap<>();

    /** Sets the item's charged flag. */
    public static void markDirty(Object item, boolean charged) {
        CHARGED.put(item, charged);
    }

    /** The item's charge time; 0 for an item none was given for. */
    public static int getSearchRadius(Object item) {
        return CHARGE_TIMES.getOrDefault(item, 0);
    }

    /**
     * Fires the held weapon's shot from the shooter. Making and launching the projectile is the
     * host's work; this stand-in does nothing.
     */
    public static void fireProjectile(Object world, Object shooter, Object hand, Object stack, float power, int inaccuracy) {
    }
}
