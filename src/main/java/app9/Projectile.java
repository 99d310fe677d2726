package app9;

import CurveFactory.Cache;
import app.animation.curve.Entity;
import app.text.layout.Vector3;
import app2.Context;

/** A shot fired by a mob at its target, starting from the shooter along an axis. */
public class Projectile {
    public Context world;
    public Cache shooter;
    public Entity target;
    public Vector3 axis;

    public Projectile() {
    }

    public Projectile(Context world, Cache shooter, Entity target, Vector3 axis) {
        this.world = world;
        this.shooter = shooter;
        this.target = target;
        this.axis = axis;
    }
}
