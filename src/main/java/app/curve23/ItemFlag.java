package app.curve23;

import app.animation.curve.Entity;
import app.render5.Vec3;

/** A place to look or walk at that follows an entity: its eyes, or its feet. */
public class ItemFlag {
    private final Entity entity;
    private final boolean eyeHeight;

    public ItemFlag(Entity entity, boolean eyeHeight) {
        this.entity = entity;
        this.eyeHeight = eyeHeight;
    }

    public Entity getEntity() {
        return this.entity;
    }

    /** Where the entity is now: at its eyes when eyeHeight was asked for, else at its feet. */
    public Vec3 getPos() {
        return new Vec3(this.entity.getX(), this.eyeHeight ? this.entity.getEyeY() : this.entity.getY(), this.entity.getZ());
    }
}
