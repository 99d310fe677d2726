package app.layout;

/** An entity that counts its age in ticks, as the item layers draw it. */
public class Entity extends app.animation.curve.Entity {
    /** Ticks the entity has existed. */
    public int age;

    /** A removed entity is no longer valid to draw. */
    public boolean isInvalid() {
        return this.isRemoved();
    }

    public boolean isLive() {
        return this.isAlive();
    }
}
