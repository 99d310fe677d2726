package engine.cache.loader;

/** A player using items, with the abilities that decide whether using one spends it. */
public class Entity extends cursor.animation.curve.PageItem {
    public final Abilities state = new Abilities();

    public static class Abilities {
        /** Whether the player builds without using up what it uses. */
        public boolean active;
    }
}
