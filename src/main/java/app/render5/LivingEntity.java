package app.render5;

import app.curve17.Creature;

/** A living entity: an entity that creatures can target and keep in range. */
public class LivingEntity extends app.animation.curve.Entity {
    /** Squared distance from this entity to the creature. */
    public double distanceSq(Creature creature) {
        return this.distanceSqr(creature);
    }

    /** The height at the given fraction of the entity's size above its feet. */
    public double getY(double fraction) {
        return this.getYAtHeight(fraction);
    }
}
