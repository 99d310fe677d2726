package app.render;

import app2.Enchantment;

/** The shared enchantment instances, compared by identity. */
public final class Direction2 {
    public static final Enchantment ALL = new Enchantment();
    public static final Enchantment ARMOR = new Enchantment();
    public static final Enchantment DEFAULT = new Enchantment();
    public static final Enchantment DOWN = new Enchantment();
    public static final Enchantment HORIZONTAL = new Enchantment();
    public static final Enchantment UP = new Enchantment();
    public static final Enchantment VERTICAL = new Enchantment();

    /** The enchantment that cannot be combined with the one that names it; none until one is registered. */
    public static Enchantment exclusiveEnchantment;

    private Direction2() {
    }
}
