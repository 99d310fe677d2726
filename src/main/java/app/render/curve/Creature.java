package app.render.curve;

import java.util.Random;

import app.text.layout.Vector3;

/** A mob that finds its own way about: the creatures that wander, guard and follow targets. */
public class Creature extends app.search2.PathfindingEntity {
    public Creature() {
        super((app.text.layout.EntityType<?>) null, null);
    }

    /** How near it has to come to where it walks to. */
    public double tolerance = 1.0;

    /** The speed it walks to its target or its spawn point at. */
    public double getSpeed() {
        return this.getMoveSpeed();
    }

    public double getTolerance() {
        return this.tolerance;
    }

    // The sounds it makes; none while idle unless a kind names one.
    public app.curve11.CodecWrapper getAmbientSound() {
        return null;
    }

    public app.curve11.CodecWrapper getHurtSound() {
        return app.curve15.SoundEvent.HURT;
    }

    public app.curve11.CodecWrapper getDeathSound() {
        return app.curve15.SoundEvent.DEATH;
    }

    public app.curve11.CodecWrapper getStepSound(app.search.sorted.BlockState state) {
        return app.curve15.SoundEvent.STEP;
    }

    public app.curve11.CodecWrapper getSwimSound() {
        return app.curve15.SoundEvent.SWIM;
    }

    /** The mob's own step on each server tick, after its goals; a plain mob takes none. */
    public void tickSpell() {
    }

    /** The effects the mob shows around itself on each client tick; a plain mob shows none. */
    public void spawnParticles() {
    }

    /** The base walk hands the whole table to the task at once. */
    public void move(app.curve15.RenderTask task, app.curve5.Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    /** Allied with the entity: both mobs are on the same team. */
    public boolean canCollideWith(app10.Entity entity) {
        return this.getTeam() != null && entity instanceof app.curve22.Mob && ((app.curve22.Mob) entity).getTeam() == this.getTeam();
    }

    /** The point it falls back to without a target: its home, or null when it has none. */
    public static Vector3 getSpawnRandom(Creature creature) {
        return creature.getHome();
    }

    // The creature's random, under the names its goals draw from it by.
    public static Random getRandom(Creature creature) {
        return creature.getRandom();
    }

    public static Random getTargetRandom(Creature creature) {
        return creature.getRandom();
    }

    public static Random getWaveRandom(Creature creature) {
        return creature.getRandom();
    }

    public static Random getTargetPredicate(Creature creature) {
        return creature.getRandom();
    }
}
