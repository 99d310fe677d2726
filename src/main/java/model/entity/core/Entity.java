package model.entity.core;

import app.sampling.Creature;

/** An entity, as the creature code names it. */
public class Entity extends app.animation.curve.Entity {
    private int distanceTo;

    public int distanceTo(Creature creature) {
        return this.distanceTo;
    }
}
