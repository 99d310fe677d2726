package app.render;

public enum Direction2 {
    ALL,
    ARMOR,
    DEFAULT,
    DOWN,
    HORIZONTAL,
    UP,
    VERTICAL;

    /** The enchantment that cannot be combined with the one that names it; none until one is registered. */
    public static app2.Enchantment exclusiveEnchantment;
}
